/*
 * Concrete binding for the food delivery home layout: it finds its views and three include
 * bindings once, then forwards all rebind work to those includes. The static tables describe a
 * 35-slot array. Slot 0 is the root RelativeLayout; slots 1 to 3 are LinearLayouts hosting the
 * includes in slots 4 to 6; slots 7 to 34 are views found by id. mapBindings fills that array from
 * the view tree, and the second constructor casts each slot into the parent's parameters.
 * mDirtyFlags is guarded by synchronizing on this and carries one bit per include plus an
 * invalidate-all bit. executeBindings clears it and runs each include's pending bindings in turn.
 */
package com.zenmevel.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityFoodDeliveryHome24BindingImpl extends ActivityFoodDeliveryHome24Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        // Each setIncludes names a host slot and the slot of its include binding: host 1 holds
        // deliver_all_no_location_view in 4, host 2 holds footer_list in 5, host 3 holds
        // item_list_rating in 6.
        sIncludes.setIncludes(1, 
            new String[] {"deliver_all_no_location_view"},
            new int[] {4},
            new int[] {com.zenmevel.user.R.layout.deliver_all_no_location_view});
        sIncludes.setIncludes(2, 
            new String[] {"footer_list"},
            new int[] {5},
            new int[] {com.zenmevel.user.R.layout.footer_list});
        sIncludes.setIncludes(3, 
            new String[] {"item_list_rating"},
            new int[] {6},
            new int[] {com.zenmevel.user.R.layout.item_list_rating});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put maps a view id to its slot, e.g. R.id.loading to 34, so bindings[34] is later
        // cast to ProgressBar and passed as loading.
        sViewsWithIds.put(com.zenmevel.user.R.id.swipeRefresh, 7);
        sViewsWithIds.put(com.zenmevel.user.R.id.coordinatorArea, 8);
        sViewsWithIds.put(com.zenmevel.user.R.id.appBarLayout, 9);
        sViewsWithIds.put(com.zenmevel.user.R.id.collapsingToolbar, 10);
        sViewsWithIds.put(com.zenmevel.user.R.id.rvBanner, 11);
        sViewsWithIds.put(com.zenmevel.user.R.id.cuisineArea, 12);
        sViewsWithIds.put(com.zenmevel.user.R.id.cuisinesTxt, 13);
        sViewsWithIds.put(com.zenmevel.user.R.id.rvCuisinesList, 14);
        sViewsWithIds.put(com.zenmevel.user.R.id.storeCounterArea, 15);
        sViewsWithIds.put(com.zenmevel.user.R.id.noOfServiceTxt, 16);
        sViewsWithIds.put(com.zenmevel.user.R.id.filterImage, 17);
        sViewsWithIds.put(com.zenmevel.user.R.id.filterTxtView, 18);
        sViewsWithIds.put(com.zenmevel.user.R.id.listArea, 19);
        sViewsWithIds.put(com.zenmevel.user.R.id.noDataTxt, 20);
        sViewsWithIds.put(com.zenmevel.user.R.id.rvDataList, 21);
        sViewsWithIds.put(com.zenmevel.user.R.id.rvSeeAllDataList, 22);
        sViewsWithIds.put(com.zenmevel.user.R.id.loadingData, 23);
        sViewsWithIds.put(com.zenmevel.user.R.id.topArea, 24);
        sViewsWithIds.put(com.zenmevel.user.R.id.backImgView, 25);
        sViewsWithIds.put(com.zenmevel.user.R.id.headerAddressTxt, 26);
        sViewsWithIds.put(com.zenmevel.user.R.id.viewBg, 27);
        sViewsWithIds.put(com.zenmevel.user.R.id.topSearchFilterArea, 28);
        sViewsWithIds.put(com.zenmevel.user.R.id.searchArea, 29);
        sViewsWithIds.put(com.zenmevel.user.R.id.searchTxtView, 30);
        sViewsWithIds.put(com.zenmevel.user.R.id.filterArea, 31);
        sViewsWithIds.put(com.zenmevel.user.R.id.cartFabIcon, 32);
        sViewsWithIds.put(com.zenmevel.user.R.id.errorView, 33);
        sViewsWithIds.put(com.zenmevel.user.R.id.loading, 34);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView3;

    public ActivityFoodDeliveryHome24BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    public ActivityFoodDeliveryHome24BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, numbered 0 noLocationView, 1 footerInclude,
        // 2 ratingArea in onFieldChange; the casts follow the parent's alphabetical parameter
        // order, so slot numbers jump around.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (com.andremion.counterfab.CounterFab) bindings[32]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (com.view.MTextView) bindings[13]
            , (com.view.ErrorView) bindings[33]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (com.view.MTextView) bindings[18]
            , (com.zenmevel.user.databinding.FooterListBinding) bindings[5]
            , (com.view.MTextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.ProgressBar) bindings[34]
            , (android.widget.ProgressBar) bindings[23]
            , (com.view.MTextView) bindings[20]
            , (com.zenmevel.user.databinding.DeliverAllNoLocationViewBinding) bindings[4]
            , (com.view.MTextView) bindings[16]
            , (com.zenmevel.user.databinding.ItemListRatingBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.zenvitor.files.KmRecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.LinearLayout) bindings[29]
            , (com.view.MTextView) bindings[30]
            , (android.widget.LinearLayout) bindings[15]
            , (com.zenvitor.files.MySwipeRefreshLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.view.View) bindings[27]
            );
        // Marks this binding as the container of the include, so its rebinds run through this
        // binding; the same is done for the other two includes below.
        setContainedBinding(this.footerInclude);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // The tags used to find the three host layouts while mapping are no longer needed, so they
        // are cleared.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.noLocationView);
        setContainedBinding(this.ratingArea);
        // Slot 0 is rootLayout, already stored by the parent, so its mapping tag is cleared here
        // rather than through an mboundView0 field.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer set mDirtyFlags to all ones, and narrows it to 0x8 with
        // every include invalidated.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending include bits 0x1, 0x2 or 0x4; that
                // is harmless since executeBindings runs all three includes anyway.
                mDirtyFlags = 0x8L;
        }
        noLocationView.invalidateAll();
        footerInclude.invalidateAll();
        ratingArea.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks this binding's flags first, then each include in turn; the first pending one ends
        // the check with true.
        if (noLocationView.hasPendingBindings()) {
            return true;
        }
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        if (ratingArea.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is pushed to all three includes so they observe with the same owner
        // as this binding.
        noLocationView.setLifecycleOwner(lifecycleOwner);
        footerInclude.setLifecycleOwner(lifecycleOwner);
        ratingArea.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the include and so the cast; an id outside 0 to 2 changes nothing and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNoLocationView((com.zenmevel.user.databinding.DeliverAllNoLocationViewBinding) object, fieldId);
            case 1 :
                return onChangeFooterInclude((com.zenmevel.user.databinding.FooterListBinding) object, fieldId);
            case 2 :
                return onChangeRatingArea((com.zenmevel.user.databinding.ItemListRatingBinding) object, fieldId);
        }
        return false;
    }
    // 0 is BR._all in the checks below: the whole included binding changed
    public final boolean onChangeNoLocationView(com.zenmevel.user.databinding.DeliverAllNoLocationViewBinding NoLocationView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is noLocationView in the flag mapping; e.g. a change after
                    // invalidateAll turns 0x8 into 0x9, and returning true reports that a rebind
                    // is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFooterInclude(com.zenmevel.user.databinding.FooterListBinding FooterInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is footerInclude; after invalidateAll this gives 0x8 | 0x2 = 0xA, so
                    // hasPendingBindings returns true.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRatingArea(com.zenmevel.user.databinding.ItemListRatingBinding RatingArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is ratingArea; all three bits together with the invalidate bit give
                    // 0xF.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before the includes run, so a change reported during them sets a fresh bit
            // instead of being wiped.
            mDirtyFlags = 0;
        }
        // The includes run in the same order as in invalidateAll and hasPendingBindings; none of
        // them depends on this binding's own values.
        executeBindingsOn(noLocationView);
        executeBindingsOn(footerInclude);
        executeBindingsOn(ratingArea);
    }
    //dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noLocationView
        flag 1 (0x2L): footerInclude
        flag 2 (0x4L): ratingArea
        flag 3 (0x8L): null
    flag mapping end*/
}
