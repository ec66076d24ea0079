/*
 * Turns an inflated booking layout into a binding object whose fields point at its views. A static
 * table maps each of 77 view ids to a slot from 1 to 77, and the root takes slot 0. mapBindings
 * fills a 78-slot array, which the constructor casts and passes to FragmentBookingLayoutBinding in
 * that constructor's parameter order. The layout has no variables and no observed fields, so the
 * binding cycle only moves a dirty-flag word. invalidateAll sets it and schedules a rebind,
 * executeBindings clears it and hasPendingBindings reads it, each under the lock on this.
 */
package com.zenmevel.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;

/**
 * The Class FragmentBookingLayoutBindingImpl.
 */
public class FragmentBookingLayoutBindingImpl extends FragmentBookingLayoutBinding  {

    /**
     * No layouts are pulled in through include tags here, so mapBindings is given null and
     * reserves no slots for child bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keyed by view id, valued by the slot that view takes in the bindings array. Each slot number
     * from 1 to 77 appears once, and a view whose id is not listed gets no slot.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id contentArea lands in bindings[1], which the constructor
        // casts to LinearLayout and passes as the eleventh view argument.
        sViewsWithIds.put(R.id.contentArea, 1);
        sViewsWithIds.put(R.id.headerArea, 2);
        sViewsWithIds.put(R.id.ddBookingCarGlow, 3);
        sViewsWithIds.put(R.id.ddBookingCarIcon, 4);
        sViewsWithIds.put(R.id.historyNoHTxt, 5);
        sViewsWithIds.put(R.id.historyNoVTxt, 6);
        sViewsWithIds.put(R.id.typeArea, 7);
        sViewsWithIds.put(R.id.SelectedTypeNameTxt, 8);
        sViewsWithIds.put(R.id.statusArea, 9);
        sViewsWithIds.put(R.id.ddBookingStatusIcon, 10);
        sViewsWithIds.put(R.id.statusVTxt, 11);
        sViewsWithIds.put(R.id.videoImageView, 12);
        sViewsWithIds.put(R.id.packageTxt, 13);
        sViewsWithIds.put(R.id.ddBookingBody, 14);
        sViewsWithIds.put(R.id.driverDataArea, 15);
        sViewsWithIds.put(R.id.driverImageView, 16);
        sViewsWithIds.put(R.id.driverNameTxt, 17);
        sViewsWithIds.put(R.id.driverRatingView, 18);
        sViewsWithIds.put(R.id.driverRatingVTxt, 19);
        sViewsWithIds.put(R.id.noneUfxMultiArea, 20);
        sViewsWithIds.put(R.id.sourcearea, 21);
        sViewsWithIds.put(R.id.srcimage, 22);
        sViewsWithIds.put(R.id.aboveLine, 23);
        sViewsWithIds.put(R.id.pickupLocArea, 24);
        sViewsWithIds.put(R.id.sourceAddressHTxt, 25);
        sViewsWithIds.put(R.id.sourceAddressTxt, 26);
        sViewsWithIds.put(R.id.destarea, 27);
        sViewsWithIds.put(R.id.squareImgView, 28);
        sViewsWithIds.put(R.id.imagedest, 29);
        sViewsWithIds.put(R.id.interCityaboveLine, 30);
        sViewsWithIds.put(R.id.dropoffLocArea, 31);
        sViewsWithIds.put(R.id.destAddressHTxt, 32);
        sViewsWithIds.put(R.id.destAddressTxt, 33);
        sViewsWithIds.put(R.id.interCityDropOffLayout, 34);
        sViewsWithIds.put(R.id.interCityImagedest, 35);
        sViewsWithIds.put(R.id.interCityDestAddressHTxt, 36);
        sViewsWithIds.put(R.id.interCityDestAddressTxt, 37);
        sViewsWithIds.put(R.id.ufxMultiArea, 38);
        sViewsWithIds.put(R.id.providerImgView, 39);
        sViewsWithIds.put(R.id.ratingBar, 40);
        sViewsWithIds.put(R.id.providerNameTxt, 41);
        sViewsWithIds.put(R.id.ratingview, 42);
        sViewsWithIds.put(R.id.driverRating, 43);
        sViewsWithIds.put(R.id.location, 44);
        sViewsWithIds.put(R.id.sAddressTxt, 45);
        sViewsWithIds.put(R.id.ddBookingCalendarIcon, 46);
        sViewsWithIds.put(R.id.dateTxt, 47);
        sViewsWithIds.put(R.id.timeTxt, 48);
        sViewsWithIds.put(R.id.timeTxtHorizontal, 49);
        sViewsWithIds.put(R.id.totalHtxt, 50);
        sViewsWithIds.put(R.id.totalVtxt, 51);
        sViewsWithIds.put(R.id.noneUfxMultiBtnArea, 52);
        sViewsWithIds.put(R.id.reBookingarea, 53);
        sViewsWithIds.put(R.id.btn_type_rebooking, 54);
        sViewsWithIds.put(R.id.reScheduleArea, 55);
        sViewsWithIds.put(R.id.btn_type_reschedule, 56);
        sViewsWithIds.put(R.id.cancelArea, 57);
        sViewsWithIds.put(R.id.btn_type_cancel, 58);
        sViewsWithIds.put(R.id.viewCancelReasonArea, 59);
        sViewsWithIds.put(R.id.btn_type_view_cancel_reason, 60);
        sViewsWithIds.put(R.id.ufxMultiBtnArea, 61);
        sViewsWithIds.put(R.id.reScheduleBtnArea, 62);
        sViewsWithIds.put(R.id.reScheduleBtn, 63);
        sViewsWithIds.put(R.id.cancelBookingBtnArea, 64);
        sViewsWithIds.put(R.id.cancelBookingBtn, 65);
        sViewsWithIds.put(R.id.reBookingBtnArea, 66);
        sViewsWithIds.put(R.id.reBookingBtn, 67);
        sViewsWithIds.put(R.id.viewCancelReasonBtnArea, 68);
        sViewsWithIds.put(R.id.viewCancelReasonBtn, 69);
        sViewsWithIds.put(R.id.liveTrackBtnArea, 70);
        sViewsWithIds.put(R.id.liveTrackBtn, 71);
        sViewsWithIds.put(R.id.viewDetailsBtnArea, 72);
        sViewsWithIds.put(R.id.viewDetailsBtn, 73);
        sViewsWithIds.put(R.id.viewRequestedServiceBtnArea, 74);
        sViewsWithIds.put(R.id.viewRequestedServiceBtn, 75);
        sViewsWithIds.put(R.id.viewAdditionalChargesBtnArea, 76);
        sViewsWithIds.put(R.id.viewAdditionalChargesBtn, 77);
    }

    /**
     * Instantiates a new Fragment booking layout binding impl.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public FragmentBookingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 78 is one more than the highest slot, 77, because slot 0 holds the root. mapBindings
        // walks the tree under root and hands the filled array to the three-argument constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 78, sIncludes, sViewsWithIds));
    }
    /**
     * Expects an array laid out by sViewsWithIds. Every cast below assumes the view found in that
     * slot has that type, and a mismatch throws ClassCastException.
     */
    public FragmentBookingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, so onFieldChange has nothing to match.
        // The argument order follows the base constructor's parameters, not the slot numbers, so
        // bindings[8] comes first and the root, bindings[0], third.
        super(bindingComponent, root, 0
            , (com.view.MTextView) bindings[8]
            , (com.view.DividerView) bindings[23]
            , (android.widget.LinearLayout) bindings[0]
            , (com.view.MTextView) bindings[58]
            , (com.view.MTextView) bindings[54]
            , (com.view.MTextView) bindings[56]
            , (com.view.MTextView) bindings[60]
            , (android.widget.LinearLayout) bindings[57]
            , (com.view.MTextView) bindings[65]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[1]
            , (com.view.MTextView) bindings[47]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (com.view.MTextView) bindings[32]
            , (com.view.MTextView) bindings[33]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[15]
            , (com.view.SelectableRoundedImageView) bindings[16]
            , (com.view.MTextView) bindings[17]
            , (com.view.MTextView) bindings[43]
            , (com.view.MTextView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[2]
            , (com.view.MTextView) bindings[5]
            , (com.view.MTextView) bindings[6]
            , (android.widget.ImageView) bindings[29]
            , (com.view.MTextView) bindings[36]
            , (com.view.MTextView) bindings[37]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.view.View) bindings[30]
            , (com.view.MTextView) bindings[71]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[52]
            , (com.view.MTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[24]
            , (com.view.SelectableRoundedImageView) bindings[39]
            , (com.view.MTextView) bindings[41]
            , (com.view.simpleratingbar.SimpleRatingBar) bindings[40]
            , (android.widget.LinearLayout) bindings[42]
            , (com.view.MTextView) bindings[67]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[55]
            , (com.view.MTextView) bindings[63]
            , (android.widget.LinearLayout) bindings[62]
            , (com.view.MTextView) bindings[45]
            , (com.view.MTextView) bindings[25]
            , (com.view.MTextView) bindings[26]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[9]
            , (com.view.MTextView) bindings[11]
            , (com.view.MTextView) bindings[48]
            , (com.view.MTextView) bindings[49]
            , (com.view.MTextView) bindings[50]
            , (com.view.MTextView) bindings[51]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[61]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.view.MTextView) bindings[77]
            , (android.widget.LinearLayout) bindings[76]
            , (android.widget.LinearLayout) bindings[59]
            , (com.view.MTextView) bindings[69]
            , (android.widget.LinearLayout) bindings[68]
            , (com.view.MTextView) bindings[73]
            , (android.widget.LinearLayout) bindings[72]
            , (com.view.MTextView) bindings[75]
            , (android.widget.LinearLayout) bindings[74]
            );
        // bookingArea is the root view from slot 0. Clearing its tag removes the marker left for
        // mapBindings before setRootTag stores this binding on the root.
        this.bookingArea.setTag(null);
        setRootTag(root);
        // Runs last in the constructor. The field initializer has just set mDirtyFlags to all ones
        // after super returned, so this call drops the word to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Invalidate all.
     */
    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x1 is the only bit this class uses, so a full invalidation
        // leaves exactly that bit set whatever was there before.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Only schedules the pass, and executeBindings runs later. Until then hasPendingBindings
        // reports true.
        requestRebind();
    }

    /**
     * With no expressions to evaluate, a pass amounts to clearing the flags. hasPendingBindings
     * then returns false until the next invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Has pending bindings boolean.
     *
     * @return the boolean
     */
    @Override
    public boolean hasPendingBindings() {
        // The lock matches the writes in invalidateAll and executeBindings, so a flag word of 0x1
        // gives true and 0 gives false.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets variable.
     *
     * @param variableId the variable id
     * @param variable   the variable
     * @return the boolean
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so nothing is stored and the method reports
        // true for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * On field change boolean.
     *
     * @param localFieldId the local field id
     * @param object       the object
     * @param fieldId      the field id
     * @return the boolean
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change can mark this binding dirty, and false is
        // returned for every localFieldId.
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
