/*
 * Binds the new cab selection fragment layout. A static table gives each view of interest a slot
 * in a 76-entry array, and the library's mapBindings fills that array from the inflated tree. The
 * constructor then casts each slot into the typed fields of the parent binding. The one included
 * toolbar layout gets its own child binding, and this binding forwards invalidation, the pending
 * check, the lifecycle owner and execution to it. A single dirty flag, read and written while
 * synchronized on this, records whether a rebind is pending. The layout binds no variables or
 * observable fields, so executing bindings only clears that flag and runs the toolbar's bindings.
 */
package com.zenmevel.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenmevel.user.R;

public class FragmentNewCabSelectionBindingImpl extends FragmentNewCabSelectionBinding {

    /**
     * Describes layout includes so mapBindings can create child bindings while walking the tree
     * instead of treating included roots as plain views.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 76 is the highest slot used, 75, plus slot 0 for the root, so every index written below
        // fits the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(76);
        // The view in slot 1 holds one include of design_toolbar_general, and its child binding is
        // stored in slot 8. That is why slot 8 never appears in the id table below.
        sIncludes.setIncludes(1, 
            new String[] {"design_toolbar_general"},
            new int[] {8},
            new int[] {com.zenmevel.user.R.layout.design_toolbar_general});
        // Maps a view id to its slot for views that mapBindings finds by id. Slots 0 to 4 and 8
        // are absent here because they are filled during the tree walk by other means.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.confirm_seats_btn, 5);
        sViewsWithIds.put(R.id.ddNormalRebuildInclude, 6);
        sViewsWithIds.put(R.id.ride_now_btn, 7);
        sViewsWithIds.put(R.id.testBgView, 9);
        sViewsWithIds.put(R.id.ddNormalScreenTitle, 10);
        sViewsWithIds.put(R.id.ddNormalRouteCard, 11);
        sViewsWithIds.put(R.id.ddNormalBackBtn, 12);
        sViewsWithIds.put(R.id.ddPickupEditArea, 13);
        sViewsWithIds.put(R.id.ddPickupTitle, 14);
        sViewsWithIds.put(R.id.ddPickupAddress, 15);
        sViewsWithIds.put(R.id.ddRouteDirectionArrow, 16);
        sViewsWithIds.put(R.id.ddDestinationEditArea, 17);
        sViewsWithIds.put(R.id.ddDestinationTitle, 18);
        sViewsWithIds.put(R.id.ddDestinationAddress, 19);
        sViewsWithIds.put(R.id.legacyCabSelectionContent, 20);
        sViewsWithIds.put(R.id.rentalarea, 21);
        sViewsWithIds.put(R.id.rentIconImage, 22);
        sViewsWithIds.put(R.id.rentalPkg, 23);
        sViewsWithIds.put(R.id.detailArea, 24);
        sViewsWithIds.put(R.id.poolBackImage, 25);
        sViewsWithIds.put(R.id.poolTxt, 26);
        sViewsWithIds.put(R.id.poolFareTxt, 27);
        sViewsWithIds.put(R.id.poolnoseatsTxt, 28);
        sViewsWithIds.put(R.id.poolSeatsRecyclerView, 29);
        sViewsWithIds.put(R.id.poolnoteTxt, 30);
        sViewsWithIds.put(R.id.mainContentArea, 31);
        sViewsWithIds.put(R.id.mProgressBar, 32);
        sViewsWithIds.put(R.id.verticalscrollIndicatorLL, 33);
        sViewsWithIds.put(R.id.verticalscrollIndicator, 34);
        sViewsWithIds.put(R.id.ddNormalMetrics, 35);
        sViewsWithIds.put(R.id.ddDistanceTxt, 36);
        sViewsWithIds.put(R.id.ddTimeTxt, 37);
        sViewsWithIds.put(R.id.ddLivePriceTxt, 38);
        sViewsWithIds.put(R.id.rentalBackImage, 39);
        sViewsWithIds.put(R.id.noServiceTxt, 40);
        sViewsWithIds.put(R.id.carTypeRecyclerView, 41);
        sViewsWithIds.put(R.id.loaderView, 42);
        sViewsWithIds.put(R.id.rentalMainArea, 43);
        sViewsWithIds.put(R.id.rentalPkgDesc, 44);
        sViewsWithIds.put(R.id.design_linear_layout_car_details, 45);
        sViewsWithIds.put(R.id.rentalArea2, 46);
        sViewsWithIds.put(R.id.rentIconImage2, 47);
        sViewsWithIds.put(R.id.rentalPkg2, 48);
        sViewsWithIds.put(R.id.imagecar, 49);
        sViewsWithIds.put(R.id.carTypeTitle, 50);
        sViewsWithIds.put(R.id.personsizeTxt, 51);
        sViewsWithIds.put(R.id.DeliveryHelper, 52);
        sViewsWithIds.put(R.id.fareVTxt, 53);
        sViewsWithIds.put(R.id.pkgMsgTxt, 54);
        sViewsWithIds.put(R.id.mordetailsTxt, 55);
        sViewsWithIds.put(R.id.morwArrow, 56);
        sViewsWithIds.put(R.id.requestPayArea, 57);
        sViewsWithIds.put(R.id.cashcardarea, 58);
        sViewsWithIds.put(R.id.paymentArea, 59);
        sViewsWithIds.put(R.id.errorImage, 60);
        sViewsWithIds.put(R.id.payImgView, 61);
        sViewsWithIds.put(R.id.organizationArea, 62);
        sViewsWithIds.put(R.id.organizationTxt, 63);
        sViewsWithIds.put(R.id.payTypeTxt, 64);
        sViewsWithIds.put(R.id.payTypeHTxt, 65);
        sViewsWithIds.put(R.id.showDropDownArea, 66);
        sViewsWithIds.put(R.id.promoArea, 67);
        sViewsWithIds.put(R.id.promoNote, 68);
        sViewsWithIds.put(R.id.promoTxt, 69);
        sViewsWithIds.put(R.id.promoRemoveBtn, 70);
        sViewsWithIds.put(R.id.arrowImg, 71);
        sViewsWithIds.put(R.id.sendRequestArea, 72);
        sViewsWithIds.put(R.id.scheduleArrowImage, 73);
        sViewsWithIds.put(R.id.imageLaterarea, 74);
        sViewsWithIds.put(R.id.img_ridelater, 75);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    // bindings
    @Nullable
    public final com.zenmevel.user.databinding.DesignToolbarGeneralBinding toolbarBinding;

    /**
     * Walks the inflated tree once through mapBindings to build the 76-slot array that the other
     * constructor consumes. root must be the root view inflated from this layout.
     */
    public FragmentNewCabSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 76, sIncludes, sViewsWithIds));
    }
    /**
     * The parent constructor's parameter order fixes the argument order, not slot number, so
     * bindings[52] comes first and bindings[1] comes near the end. Each cast must match the view
     * type the layout puts in that slot, or it throws ClassCastException here. The 0 tells the
     * base class that no observable fields are tracked.
     */
    public FragmentNewCabSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[52]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[71]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (com.view.MTextView) bindings[50]
            , (android.widget.LinearLayout) bindings[58]
            , (android.view.View) bindings[5]
            , (com.view.MTextView) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (com.view.MTextView) bindings[18]
            , (com.view.MTextView) bindings[36]
            , (com.view.MTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[35]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (com.view.MTextView) bindings[10]
            , (com.view.MTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (com.view.MTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (com.view.MTextView) bindings[37]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[60]
            , (com.view.MTextView) bindings[53]
            , (android.widget.LinearLayout) bindings[74]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[75]
            , (android.widget.LinearLayout) bindings[20]
            , (com.view.anim.loader.AVLoadingIndicatorView) bindings[42]
            , (android.widget.ProgressBar) bindings[32]
            , (android.widget.RelativeLayout) bindings[31]
            , (com.view.MTextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[56]
            , (com.view.MTextView) bindings[40]
            , (android.widget.LinearLayout) bindings[62]
            , (com.view.MTextView) bindings[63]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[61]
            , (com.view.MTextView) bindings[65]
            , (com.view.MTextView) bindings[64]
            , (android.widget.LinearLayout) bindings[59]
            , (com.view.MTextView) bindings[51]
            , (com.view.MTextView) bindings[54]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (com.view.MTextView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (com.view.MTextView) bindings[26]
            , (com.view.MTextView) bindings[28]
            , (com.view.MTextView) bindings[30]
            , (android.widget.LinearLayout) bindings[67]
            , (com.view.MTextView) bindings[68]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[70]
            , (com.view.MTextView) bindings[69]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
            , (android.widget.RelativeLayout) bindings[46]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (android.widget.RelativeLayout) bindings[43]
            , (com.view.MTextView) bindings[23]
            , (com.view.MTextView) bindings[48]
            , (com.view.MTextView) bindings[44]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[57]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[73]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[66]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            );
        // Clears the tag that mapBindings used to locate this view. The same is done for the other
        // views filled from slots 1 to 4, which have no entry in the id table.
        this.bottomSheetCabFragLayout.setTag(null);
        this.btnArea.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 8 holds the toolbar's child binding. setContainedBinding registers this binding as
        // its container, so the child's rebind requests are routed through this one.
        this.toolbarBinding = (com.zenmevel.user.databinding.DesignToolbarGeneralBinding) bindings[8];
        setContainedBinding(this.toolbarBinding);
        this.poolArea.setTag(null);
        this.toolbarArea.setTag(null);
        // Tags the root so a later bind call on the same view returns this instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind, so the views are bound before
        // first display without any caller action.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, then invalidates the toolbar child and requests a
     * rebind. The flag is written before requestRebind, so a pass scheduled by that call sees the
     * pending work.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding's flag is nonzero, or otherwise if the toolbar child reports
     * pending work. The lock is released before the child is queried, so the two checks are not
     * atomic together.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so the id and value are ignored and true is returned for
     * any input.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Gives the toolbar child the same owner, so both bindings follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable field is registered, so this always returns false and a field change never
     * triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag under the lock before doing any work, so an invalidation arriving during
     * execution sets it again rather than being lost. It then runs the toolbar child's bindings,
     * because this binding has no expressions of its own.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
