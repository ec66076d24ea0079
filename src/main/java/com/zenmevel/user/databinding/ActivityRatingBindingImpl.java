/*
 * Concrete binding for activity_rating: it locates the layout's 79 binding slots in the inflated
 * tree, hands them to the parent constructor, then runs a dirty-flag cycle that has no expressions
 * to evaluate. sViewsWithIds maps view ids to slots 2 through 78, while slots 0 and 1, the root
 * RelativeLayout and rlSubmitView, are found by layout tags that the constructor then clears. The
 * constructor ends with invalidateAll, which sets a dirty bit and asks the base class to rebind;
 * executeBindings only resets that flag, and hasPendingBindings reports true until it has run. No
 * observable fields are registered, so onFieldChange has nothing to react to.
 */
package com.zenmevel.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zenmevel.user.R;

public class ActivityRatingBindingImpl extends ActivityRatingBinding {

    /**
     * Null means the layout has no included sub-layouts, so mapBindings creates no nested binding
     * objects.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table, filled once by the static block during class initialisation, before any
     * constructor can read it.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The root of the layout, taken from slot 0. It is kept here because the parent class has no
     * field for it.
     */
    @NonNull
    public final RelativeLayout mboundView0;

    // maps view ids to their index in the bindings array
    static {
        // Numbering starts at 2 because slots 0 and 1 are filled by tag. Each number must equal
        // the bindings index that the constructor reads for that view: R.id.TruckDAddr maps to 70,
        // and bindings[70] is the first view argument passed to super.
        sViewsWithIds.put(R.id.btn_type2, 2);
        sViewsWithIds.put(R.id.toolbar_include, 3);
        sViewsWithIds.put(R.id.backImgView, 4);
        sViewsWithIds.put(R.id.titleTxt, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.paymentHeroIcon, 7);
        sViewsWithIds.put(R.id.totalFareTxt, 8);
        sViewsWithIds.put(R.id.fareTxt, 9);
        sViewsWithIds.put(R.id.walletNoteTxt, 10);
        sViewsWithIds.put(R.id.thanksNoteTxt, 11);
        sViewsWithIds.put(R.id.orderTxt, 12);
        sViewsWithIds.put(R.id.mainRatingArea, 13);
        sViewsWithIds.put(R.id.generalCommentArea, 14);
        sViewsWithIds.put(R.id.generalCommentTxt, 15);
        sViewsWithIds.put(R.id.mainAddressArea, 16);
        sViewsWithIds.put(R.id.destarea, 17);
        sViewsWithIds.put(R.id.imagedest, 18);
        sViewsWithIds.put(R.id.destAddressHTxt, 19);
        sViewsWithIds.put(R.id.destAddressTxt, 20);
        sViewsWithIds.put(R.id.intercityReachedDt, 21);
        sViewsWithIds.put(R.id.dashImage, 22);
        sViewsWithIds.put(R.id.sourcearea, 23);
        sViewsWithIds.put(R.id.srcimage, 24);
        sViewsWithIds.put(R.id.sourceAddressHTxt, 25);
        sViewsWithIds.put(R.id.sourceAddressTxt, 26);
        sViewsWithIds.put(R.id.intercityPickupDt, 27);
        sViewsWithIds.put(R.id.belowDateTimeLayout, 28);
        sViewsWithIds.put(R.id.dateVTxt, 29);
        sViewsWithIds.put(R.id.dateTxt, 30);
        sViewsWithIds.put(R.id.squareImgView, 31);
        sViewsWithIds.put(R.id.interCityImagedest, 32);
        sViewsWithIds.put(R.id.interCityDestarea, 33);
        sViewsWithIds.put(R.id.interCityDestAddressHTxt, 34);
        sViewsWithIds.put(R.id.interCityDestAddressTxt, 35);
        sViewsWithIds.put(R.id.intercityEndDt, 36);
        sViewsWithIds.put(R.id.dashImageInterCity, 37);
        sViewsWithIds.put(R.id.videoConuslatAreaRating, 38);
        sViewsWithIds.put(R.id.videoConsultationTxt, 39);
        sViewsWithIds.put(R.id.chargetxt, 40);
        sViewsWithIds.put(R.id.carType, 41);
        sViewsWithIds.put(R.id.farecontainer, 42);
        sViewsWithIds.put(R.id.ratingHeaderTxt, 43);
        sViewsWithIds.put(R.id.ratingCardArea, 44);
        sViewsWithIds.put(R.id.hScrollView, 45);
        sViewsWithIds.put(R.id.rideRatingArea, 46);
        sViewsWithIds.put(R.id.ratingStarsFrame, 47);
        sViewsWithIds.put(R.id.ratingSvgStars, 48);
        sViewsWithIds.put(R.id.ratingSvgStar1, 49);
        sViewsWithIds.put(R.id.ratingSvgStar2, 50);
        sViewsWithIds.put(R.id.ratingSvgStar3, 51);
        sViewsWithIds.put(R.id.ratingSvgStar4, 52);
        sViewsWithIds.put(R.id.ratingSvgStar5, 53);
        sViewsWithIds.put(R.id.ratingBar, 54);
        sViewsWithIds.put(R.id.tripRatingTitleTxt, 55);
        sViewsWithIds.put(R.id.ratingArea, 56);
        sViewsWithIds.put(R.id.lineArea, 57);
        sViewsWithIds.put(R.id.safetyRatingArea, 58);
        sViewsWithIds.put(R.id.safetyRatingBar, 59);
        sViewsWithIds.put(R.id.safetyRatingTitleTxt, 60);
        sViewsWithIds.put(R.id.favArea, 61);
        sViewsWithIds.put(R.id.favDriverTitleTxt, 62);
        sViewsWithIds.put(R.id.favSwitch, 63);
        sViewsWithIds.put(R.id.commentCardArea, 64);
        sViewsWithIds.put(R.id.commentBox, 65);
        sViewsWithIds.put(R.id.uberXRatingLayoutArea, 66);
        sViewsWithIds.put(R.id.ufxPickArea, 67);
        sViewsWithIds.put(R.id.uberXsAddr, 68);
        sViewsWithIds.put(R.id.towTruckdestAddrArea, 69);
        sViewsWithIds.put(R.id.TruckDAddr, 70);
        sViewsWithIds.put(R.id.uberXcarImgView, 71);
        sViewsWithIds.put(R.id.uberXcarType, 72);
        sViewsWithIds.put(R.id.txtSkip, 73);
        sViewsWithIds.put(R.id.txtSubmit, 74);
        sViewsWithIds.put(R.id.loading, 75);
        sViewsWithIds.put(R.id.errorView, 76);
        sViewsWithIds.put(R.id.paymentWebview, 77);
        sViewsWithIds.put(R.id.loaderView, 78);
    }

    /**
     * mapBindings walks the root's tree and fills an array of 79 slots, one more than the highest
     * index 78. A slot whose view is not found in the tree stays null and is passed on as null.
     */
    public ActivityRatingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 79, sIncludes, sViewsWithIds));
    }

    /**
     * Each slot is cast to the declared type of its parameter, so a view in the layout whose class
     * does not match its id's slot fails here with a ClassCastException. The 0 after root is the
     * local field count.
     */
    public ActivityRatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.view.MTextView) bindings[70]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[28]
            , (android.view.View) bindings[2]
            , (com.view.MTextView) bindings[41]
            , (com.view.MTextView) bindings[40]
            , (com.view.editBox.MaterialEditText) bindings[65]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[6]
            , (com.view.DividerView) bindings[22]
            , (com.view.DividerView) bindings[37]
            , (com.view.MTextView) bindings[30]
            , (com.view.MTextView) bindings[29]
            , (com.view.MTextView) bindings[19]
            , (com.view.MTextView) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (com.view.ErrorView) bindings[76]
            , (com.view.MTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[61]
            , (com.view.MTextView) bindings[62]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[63]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (com.view.MTextView) bindings[15]
            , (com.zenvitor.files.CustomHorizontalScrollView) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (com.view.MTextView) bindings[34]
            , (com.view.MTextView) bindings[35]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (com.view.MTextView) bindings[36]
            , (com.view.MTextView) bindings[27]
            , (com.view.MTextView) bindings[21]
            , (android.widget.LinearLayout) bindings[57]
            , (com.view.anim.loader.AVLoadingIndicatorView) bindings[78]
            , (android.widget.ProgressBar) bindings[75]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (com.view.MTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.view.WKWebView) bindings[77]
            , (android.widget.LinearLayout) bindings[56]
            , (com.view.simpleratingbar.SimpleRatingBar) bindings[54]
            , (android.widget.LinearLayout) bindings[44]
            , (com.view.MTextView) bindings[43]
            , (android.widget.FrameLayout) bindings[47]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[51]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[52]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[53]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[58]
            , (com.view.simpleratingbar.SimpleRatingBar) bindings[59]
            , (com.view.MTextView) bindings[60]
            , (com.view.MTextView) bindings[25]
            , (com.view.MTextView) bindings[26]
            , (android.widget.LinearLayout) bindings[23]
            , (android.view.View) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (com.view.MTextView) bindings[11]
            , (com.view.MTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.view.MTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[69]
            , (com.view.MTextView) bindings[55]
            , (com.view.MTextView) bindings[73]
            , (com.view.MTextView) bindings[74]
            , (android.widget.LinearLayout) bindings[66]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[71]
            , (com.view.MTextView) bindings[72]
            , (com.view.MTextView) bindings[68]
            , (android.view.View) bindings[67]
            , (com.view.MTextView) bindings[39]
            , (android.widget.LinearLayout) bindings[38]
            , (com.view.MTextView) bindings[10]
            );
        // The root is read from slot 0 before the tags are cleared; the views from the other slots
        // were already stored by the parent constructor.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to find slots 0 and 1, so getTag() on these two
        // views returns null from this point on.
        this.mboundView0.setTag(null);
        this.rlSubmitView.setTag(null);
        // Stores this binding on the root view, so that later library lookups on the same root
        // return this object instead of building another.
        setRootTag(root);
        // Runs last so that every field is assigned before a rebind is requested.
        invalidateAll();
    }

    /**
     * Replaces the all-ones starting value of mDirtyFlags with a single bit, because there are no
     * variables to track separately. For example, after construction the flags equal 1, and
     * hasPendingBindings returns true until executeBindings has run.
     */
    @Override
    public void invalidateAll() {
        // The flag is read and written under this object's lock, so a call on one thread cannot
        // interleave with executeBindings running on another.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the base class schedules the pending bindings to run instead of
        // running them right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. With the starting value or the value 1 set by
            // invalidateAll, this returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable is registered and this
        // always reports that no rebind is needed.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag, leaving every view exactly as inflated, because there are no
        // binding expressions to apply. After this, hasPendingBindings returns false until
        // invalidateAll is called again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
