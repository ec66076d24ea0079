/*
 * Connects the search-location screen's inflated view tree to the fields of
 * ActivitySearchLocationBinding, and relays binding work to one nested
 * DesignBookSomeoneDetailsBinding. The static tables tell mapBindings which of 89 slots each view
 * lands in. The constructor casts those slots into the superclass fields, clears view tags and
 * calls invalidateAll, so a first pass is scheduled. After that, the dirty-flag word mDirtyFlags
 * is shared under the instance lock by invalidateAll, hasPendingBindings,
 * onChangeBookForSomeoneElseArea and executeBindings. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings also forward to the nested binding, keeping both in step.
 */
package com.zenmevel.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;

public class ActivitySearchLocationBindingImpl extends ActivitySearchLocationBinding  {

    /**
     * Describes the one include: inside the view at slot 1, the layout design_book_someone_details
     * is bound into slot 4. The size 89 matches the slot count passed to mapBindings, so the two
     * numbers must change together.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(89);
        sIncludes.setIncludes(1, 
            new String[] {"design_book_someone_details"},
            new int[] {4},
            new int[] {R.layout.design_book_someone_details});
        // Maps view ids to slots. Slots 0, 1, 2 and 4 are absent: 4 is filled through the include
        // entry, 0 is the root, and 1 and 2 are located by mapBindings through their binding tags
        // rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot index must be unique and below 89, the length of the array mapBindings
        // returns; a repeated index would make two ids write into the same array entry.
        sViewsWithIds.put(R.id.btn_type2, 3);
        sViewsWithIds.put(R.id.backImgView, 5);
        sViewsWithIds.put(R.id.contentArea, 6);
        sViewsWithIds.put(R.id.headerview, 7);
        sViewsWithIds.put(R.id.modernDestinationHeader, 8);
        sViewsWithIds.put(R.id.modernBackButton, 9);
        sViewsWithIds.put(R.id.modernDestinationTitle, 10);
        sViewsWithIds.put(R.id.modernServiceChip, 11);
        sViewsWithIds.put(R.id.searchLocArea, 12);
        sViewsWithIds.put(R.id.searchFrameArea, 13);
        sViewsWithIds.put(R.id.search_img, 14);
        sViewsWithIds.put(R.id.back_img, 15);
        sViewsWithIds.put(R.id.searchTxt, 16);
        sViewsWithIds.put(R.id.imageCancel, 17);
        sViewsWithIds.put(R.id.loaderView, 18);
        sViewsWithIds.put(R.id.cancelTxt, 19);
        sViewsWithIds.put(R.id.stopOverSubPointsArea, 20);
        sViewsWithIds.put(R.id.stopOverPointsSubRecyclerView, 21);
        sViewsWithIds.put(R.id.stopoverAddBtn, 22);
        sViewsWithIds.put(R.id.modernConfirmDestination, 23);
        sViewsWithIds.put(R.id.dataArea, 24);
        sViewsWithIds.put(R.id.placesarea, 25);
        sViewsWithIds.put(R.id.placesInfoArea, 26);
        sViewsWithIds.put(R.id.placearea, 27);
        sViewsWithIds.put(R.id.locPlacesTxt, 28);
        sViewsWithIds.put(R.id.doraQuickActionsArea, 29);
        sViewsWithIds.put(R.id.doraHomeCard, 30);
        sViewsWithIds.put(R.id.doraHomeText, 31);
        sViewsWithIds.put(R.id.doraWorkCard, 32);
        sViewsWithIds.put(R.id.doraWorkText, 33);
        sViewsWithIds.put(R.id.doraCurrentCard, 34);
        sViewsWithIds.put(R.id.doraCurrentText, 35);
        sViewsWithIds.put(R.id.doraMapCard, 36);
        sViewsWithIds.put(R.id.doraMapText, 37);
        sViewsWithIds.put(R.id.homeWorkArea, 38);
        sViewsWithIds.put(R.id.homeImgBack, 39);
        sViewsWithIds.put(R.id.homeroundImage, 40);
        sViewsWithIds.put(R.id.homeLocArea, 41);
        sViewsWithIds.put(R.id.homePlaceTxt, 42);
        sViewsWithIds.put(R.id.homePlaceHTxt, 43);
        sViewsWithIds.put(R.id.homeActionImgView, 44);
        sViewsWithIds.put(R.id.workImgBack, 45);
        sViewsWithIds.put(R.id.workroundImage, 46);
        sViewsWithIds.put(R.id.workLocArea, 47);
        sViewsWithIds.put(R.id.workPlaceTxt, 48);
        sViewsWithIds.put(R.id.workPlaceHTxt, 49);
        sViewsWithIds.put(R.id.workActionImgView, 50);
        sViewsWithIds.put(R.id.myLocationarea, 51);
        sViewsWithIds.put(R.id.currentLocBack, 52);
        sViewsWithIds.put(R.id.currentLocImage, 53);
        sViewsWithIds.put(R.id.mylocHTxtView, 54);
        sViewsWithIds.put(R.id.arrow_right, 55);
        sViewsWithIds.put(R.id.mapLocArea, 56);
        sViewsWithIds.put(R.id.noPlacedata, 57);
        sViewsWithIds.put(R.id.maproundBack, 58);
        sViewsWithIds.put(R.id.maproundImage, 59);
        sViewsWithIds.put(R.id.mapLocTxt, 60);
        sViewsWithIds.put(R.id.ivRightArrow2, 61);
        sViewsWithIds.put(R.id.doraSuggestedArea, 62);
        sViewsWithIds.put(R.id.doraSuggestedTitle, 63);
        sViewsWithIds.put(R.id.doraSuggestionOne, 64);
        sViewsWithIds.put(R.id.doraSuggestionOneText, 65);
        sViewsWithIds.put(R.id.doraSuggestionOneDistance, 66);
        sViewsWithIds.put(R.id.doraSuggestionTwo, 67);
        sViewsWithIds.put(R.id.doraSuggestionTwoText, 68);
        sViewsWithIds.put(R.id.doraSuggestionTwoDistance, 69);
        sViewsWithIds.put(R.id.doraSuggestionThree, 70);
        sViewsWithIds.put(R.id.doraSuggestionThreeText, 71);
        sViewsWithIds.put(R.id.doraSuggestionThreeDistance, 72);
        sViewsWithIds.put(R.id.destinationLaterArea, 73);
        sViewsWithIds.put(R.id.destLaterRoundImage, 74);
        sViewsWithIds.put(R.id.destHTxtView, 75);
        sViewsWithIds.put(R.id.ivRightArrow3, 76);
        sViewsWithIds.put(R.id.recentLocationArea, 77);
        sViewsWithIds.put(R.id.recentLocHTxtView, 78);
        sViewsWithIds.put(R.id.recentScrollView, 79);
        sViewsWithIds.put(R.id.sourceLocationView, 80);
        sViewsWithIds.put(R.id.destLocationView, 81);
        sViewsWithIds.put(R.id.placesRecyclerView, 82);
        sViewsWithIds.put(R.id.googleimagearea, 83);
        sViewsWithIds.put(R.id.stopOverPointsArea, 84);
        sViewsWithIds.put(R.id.stopOverPointsRecyclerView, 85);
        sViewsWithIds.put(R.id.stopOverPointsInfoTxt, 86);
        sViewsWithIds.put(R.id.stopOverPointsSubInfoTxt, 87);
        sViewsWithIds.put(R.id.contactListArea, 88);
    }

    /**
     * Builds the slot array from the live view tree: mapBindings walks root using sIncludes and
     * sViewsWithIds and returns 89 entries, which the second constructor consumes.
     */
    public ActivitySearchLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 89, sIncludes, sViewsWithIds));
    }
    /**
     * Superclass arguments are picked by slot, not in slot order; for example the second argument
     * is slot 55 and the fifth is the nested binding from slot 4. The 1 is the count of observed
     * local fields, matching the single case in onFieldChange.
     */
    public ActivitySearchLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[55]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.zenmevel.user.databinding.DesignBookSomeoneDetailsBinding) bindings[4]
            , (android.view.View) bindings[3]
            , (com.view.MTextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[88]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[52]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[53]
            , (com.zenvitor.files.MyScrollView) bindings[24]
            , (com.view.MTextView) bindings[75]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[74]
            , (android.widget.LinearLayout) bindings[81]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[34]
            , (com.view.MTextView) bindings[35]
            , (android.widget.LinearLayout) bindings[30]
            , (com.view.MTextView) bindings[31]
            , (android.widget.LinearLayout) bindings[36]
            , (com.view.MTextView) bindings[37]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[62]
            , (com.view.MTextView) bindings[63]
            , (android.widget.LinearLayout) bindings[64]
            , (com.view.MTextView) bindings[66]
            , (com.view.MTextView) bindings[65]
            , (android.widget.LinearLayout) bindings[70]
            , (com.view.MTextView) bindings[72]
            , (com.view.MTextView) bindings[71]
            , (android.widget.LinearLayout) bindings[67]
            , (com.view.MTextView) bindings[69]
            , (com.view.MTextView) bindings[68]
            , (android.widget.LinearLayout) bindings[32]
            , (com.view.MTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[83]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[41]
            , (com.view.MTextView) bindings[43]
            , (com.view.MTextView) bindings[42]
            , (android.widget.LinearLayout) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[61]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[76]
            , (com.view.anim.loader.AVLoadingIndicatorView) bindings[18]
            , (com.view.MTextView) bindings[28]
            , (android.widget.LinearLayout) bindings[56]
            , (com.view.MTextView) bindings[60]
            , (android.widget.LinearLayout) bindings[58]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[59]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.view.MTextView) bindings[23]
            , (android.widget.LinearLayout) bindings[8]
            , (com.view.MTextView) bindings[10]
            , (com.view.MTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[51]
            , (com.view.MTextView) bindings[54]
            , (com.view.MTextView) bindings[57]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[82]
            , (android.widget.LinearLayout) bindings[25]
            , (com.view.MTextView) bindings[78]
            , (android.widget.LinearLayout) bindings[77]
            , (android.widget.ScrollView) bindings[79]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.EditText) bindings[16]
            , (android.widget.LinearLayout) bindings[80]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[84]
            , (com.view.MTextView) bindings[86]
            , (androidx.recyclerview.widget.RecyclerView) bindings[85]
            , (com.view.MTextView) bindings[87]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[50]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[47]
            , (com.view.MTextView) bindings[49]
            , (com.view.MTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
            );
        // Clears the view tags on three of the mapped views once mapping has read them.
        this.activitySearchLocation.setTag(null);
        // Marks the nested binding as contained by this one, so it is treated as a child of this
        // binding rather than as a standalone one.
        setContainedBinding(this.bookForSomeoneElseArea);
        this.headerArea.setTag(null);
        this.stopOverDetailsArea.setTag(null);
        // Links root back to this binding so later lookups on the same view find it.
        setRootTag(root);
        // Schedules the first pass; at this point mDirtyFlags still holds its all-ones initial
        // value, which invalidateAll replaces with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only flag 1 (0x2), overwriting any pending 0x1 from the nested binding;
        // executeBindings tests no individual bits, so any nonzero value is enough to mark work
        // pending.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Cascades so the nested binding also marks itself dirty before requestRebind schedules
        // the pass.
        bookForSomeoneElseArea.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags first under the lock, then asks the nested binding outside the
        // lock, so a dirty include keeps this binding reported as pending even when mDirtyFlags is
        // 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bookForSomeoneElseArea.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments: any variableId reports true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base class records the owner for this binding; the nested binding gets the same
        // owner so both follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        bookForSomeoneElseArea.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the nested binding, is handled; any other id returns false, meaning
        // no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeBookForSomeoneElseArea((com.zenmevel.user.databinding.DesignBookSomeoneDetailsBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBookForSomeoneElseArea(com.zenmevel.user.databinding.DesignBookSomeoneDetailsBinding BookForSomeoneElseArea, int fieldId) {
        // fieldId 0 is data binding's whole-object change id, so such a change on the nested
        // binding sets flag 0 (0x1) and returns true to request a rebind; other field ids return
        // false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears all flags before delegating, so a change that arrives during the nested pass sets
        // a fresh bit instead of being wiped afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn obj fields.
        executeBindingsOn(bookForSomeoneElseArea);
    }
    /**
     * Starts with all 64 bits set; the constructor's invalidateAll replaces this with 0x2 before
     * any pass, and executeBindings resets it to 0. Every method shown reads or writes it under
     * the instance lock.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bookForSomeoneElseArea
        flag 1 (0x2L): null
    flag mapping end*/
}
