/*
 * Gives screen code typed, final references to every id-bearing view of the
 * activity_additional_charge layout, plus the nested toolbar binding, so it can read and set the
 * charge rows without view lookups. The concrete subclass finds each view in the inflated tree and
 * passes them all to the constructor in one call. The static bind and inflate methods are the
 * entry points, and all of them end in the data binding library's lookup or inflation for
 * R.layout.activity_additional_charge. Fields are assigned once in the constructor and never
 * reassigned, so a binding keeps pointing at the views of the tree it was created from.
 */
package com.zenmevel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;
import com.view.MTextView;

/**
 * Abstract so that instances come from the library's mapper, which builds the Impl subclass for
 * this layout; callers keep this type.
 */
public abstract class ActivityAdditionalChargeBinding extends ViewDataBinding {

    /**
     * Outer container of the charge rows. The material, misc, toll, other-amount and discount rows
     * each repeat one pattern: a row layout, text views suffixed HTxt, STxt and VTxt or val, a
     * currency text view and an image view.
     */
    @NonNull
    public final LinearLayout addtionalchargearea;

    /**
     * Holds the skip and submit buttons; the concrete class finds it by tag rather than by id,
     * which is why it clears this view's tag after lookup.
     */
    @NonNull
    public final LinearLayout btnArea;

    @NonNull
    public final LinearLayout confirmationCodeArea;

    @NonNull
    public final MTextView currentchargeHTxt;

    @NonNull
    public final MTextView currentchargeVTxt;

    @NonNull
    public final LinearLayout discountArea;

    @NonNull
    public final MTextView discountCurrancyTxt;

    @NonNull
    public final MTextView discountHTxt;

    @NonNull
    public final MTextView discountSTxt;

    @NonNull
    public final MTextView discountVTxt;

    @NonNull
    public final AppCompatImageView discounteditImgView;

    @NonNull
    public final MTextView finalHTxt;

    @NonNull
    public final MTextView finalvalTxt;

    @NonNull
    public final LinearLayout materialFeeLayout;

    @NonNull
    public final AppCompatImageView matrialeditImgView;

    @NonNull
    public final MTextView matrialfeeCurrancyTxt;

    @NonNull
    public final MTextView matrialfeeHTxt;

    @NonNull
    public final MTextView matrialfeeSTxt;

    @NonNull
    public final LinearLayout miscFeelayout;

    @NonNull
    public final MTextView miscfeeCurrancyTxt;

    @NonNull
    public final MTextView miscfeeHTxt;

    @NonNull
    public final MTextView miscfeeSTxt;

    @NonNull
    public final MTextView miscfeeVTxt;

    @NonNull
    public final AppCompatImageView miseeditImgView;

    @NonNull
    public final MTextView noteLbl;

    @NonNull
    public final MTextView noteTxt;

    @NonNull
    public final MTextView otherAmountCurrancyTxt;

    @NonNull
    public final MTextView otherAmountHTxt;

    @NonNull
    public final AppCompatImageView otherAmountImgView;

    @NonNull
    public final MTextView otherAmountSTxt;

    @NonNull
    public final MTextView otherAmountVTxt;

    @NonNull
    public final LinearLayout otherFeelayout;

    @NonNull
    public final LinearLayout serviceCostShowArea;

    /**
     * Typed only as View, so listeners and visibility work directly, but any widget-specific call
     * needs a cast to the class used in the layout.
     */
    @NonNull
    public final View skipBtn;

    @NonNull
    public final View submitBtn;

    /**
     * Belongs to the material-fee row despite its different prefix; the Impl reads it from slot
     * 13, between that row's currency text and edit image.
     */
    @NonNull
    public final MTextView timatrialfeeVTxt;

    @NonNull
    public final MTextView tollCurrancyTxt;

    @NonNull
    public final LinearLayout tollFeelayout;

    @NonNull
    public final MTextView tollHTxt;

    @NonNull
    public final AppCompatImageView tollImgView;

    @NonNull
    public final MTextView tollSTxt;

    @NonNull
    public final MTextView tollvalTxt;

    /**
     * A binding of the included design_toolbar_general layout, not a view; its own views are
     * reached through this object, and the concrete class forwards invalidation, pending checks,
     * lifecycle owner and execution to it.
     */
    @NonNull
    public final DesignToolbarGeneralBinding toolbarInclude;

    @NonNull
    public final MTextView verificationCodeTxt;

    @NonNull
    public final MTextView verificationCodeVTxt;

    /**
     * Takes the views in the same alphabetical order as the fields and stores them unchanged.
     * _localFieldCount tells the base class how many observable slots to track; the concrete class
     * passes 1, for the toolbar include. Two arguments of the same type passed in swapped order
     * would still compile and silently swap views, so the order must match the subclass's bindings
     * indexes.
     */
    public ActivityAdditionalChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout addtionalchargearea, LinearLayout btnArea, LinearLayout confirmationCodeArea,
        MTextView currentchargeHTxt, MTextView currentchargeVTxt, LinearLayout discountArea,
        MTextView discountCurrancyTxt, MTextView discountHTxt, MTextView discountSTxt,
        MTextView discountVTxt, AppCompatImageView discounteditImgView, MTextView finalHTxt,
        MTextView finalvalTxt, LinearLayout materialFeeLayout, AppCompatImageView matrialeditImgView,
        MTextView matrialfeeCurrancyTxt, MTextView matrialfeeHTxt, MTextView matrialfeeSTxt,
        LinearLayout miscFeelayout, MTextView miscfeeCurrancyTxt, MTextView miscfeeHTxt,
        MTextView miscfeeSTxt, MTextView miscfeeVTxt, AppCompatImageView miseeditImgView,
        MTextView noteLbl, MTextView noteTxt, MTextView otherAmountCurrancyTxt, MTextView otherAmountHTxt,
        AppCompatImageView otherAmountImgView, MTextView otherAmountSTxt, MTextView otherAmountVTxt,
        LinearLayout otherFeelayout, LinearLayout serviceCostShowArea, View skipBtn, View submitBtn,
        MTextView timatrialfeeVTxt, MTextView tollCurrancyTxt, LinearLayout tollFeelayout,
        MTextView tollHTxt, AppCompatImageView tollImgView, MTextView tollSTxt, MTextView tollvalTxt,
        DesignToolbarGeneralBinding toolbarInclude, MTextView verificationCodeTxt,
        MTextView verificationCodeVTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addtionalchargearea = addtionalchargearea;
        this.btnArea = btnArea;
        this.confirmationCodeArea = confirmationCodeArea;
        this.currentchargeHTxt = currentchargeHTxt;
        this.currentchargeVTxt = currentchargeVTxt;
        this.discountArea = discountArea;
        this.discountCurrancyTxt = discountCurrancyTxt;
        this.discountHTxt = discountHTxt;
        this.discountSTxt = discountSTxt;
        this.discountVTxt = discountVTxt;
        this.discounteditImgView = discounteditImgView;
        this.finalHTxt = finalHTxt;
        this.finalvalTxt = finalvalTxt;
        this.materialFeeLayout = materialFeeLayout;
        this.matrialeditImgView = matrialeditImgView;
        this.matrialfeeCurrancyTxt = matrialfeeCurrancyTxt;
        this.matrialfeeHTxt = matrialfeeHTxt;
        this.matrialfeeSTxt = matrialfeeSTxt;
        this.miscFeelayout = miscFeelayout;
        this.miscfeeCurrancyTxt = miscfeeCurrancyTxt;
        this.miscfeeHTxt = miscfeeHTxt;
        this.miscfeeSTxt = miscfeeSTxt;
        this.miscfeeVTxt = miscfeeVTxt;
        this.miseeditImgView = miseeditImgView;
        this.noteLbl = noteLbl;
        this.noteTxt = noteTxt;
        this.otherAmountCurrancyTxt = otherAmountCurrancyTxt;
        this.otherAmountHTxt = otherAmountHTxt;
        this.otherAmountImgView = otherAmountImgView;
        this.otherAmountSTxt = otherAmountSTxt;
        this.otherAmountVTxt = otherAmountVTxt;
        this.otherFeelayout = otherFeelayout;
        this.serviceCostShowArea = serviceCostShowArea;
        this.skipBtn = skipBtn;
        this.submitBtn = submitBtn;
        this.timatrialfeeVTxt = timatrialfeeVTxt;
        this.tollCurrancyTxt = tollCurrancyTxt;
        this.tollFeelayout = tollFeelayout;
        this.tollHTxt = tollHTxt;
        this.tollImgView = tollImgView;
        this.tollSTxt = tollSTxt;
        this.tollvalTxt = tollvalTxt;
        this.toolbarInclude = toolbarInclude;
        this.verificationCodeTxt = verificationCodeTxt;
        this.verificationCodeVTxt = verificationCodeVTxt;
    }

    /**
     * Wraps an already inflated root of this layout, using the app-wide default component; the
     * view must be the root of activity_additional_charge.
     */
    public static ActivityAdditionalChargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAdditionalChargeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the library's mapper returns the Impl subclass for this layout
        // id.
        return (ActivityAdditionalChargeBinding)ViewDataBinding.bind(component, view, R.layout.activity_additional_charge);
    }

    /**
     * Inflates a new, unattached tree with the default component; the caller adds getRoot() to the
     * screen.
     */
    @NonNull
    public static ActivityAdditionalChargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAdditionalChargeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the root's XML layout params are not resolved
        // against any parent, and the caller must add the root itself.
        return (ActivityAdditionalChargeBinding)inflateInternal(inflater, R.layout.activity_additional_charge, null, false, component);
    }

    /**
     * Use this form when a parent is at hand, so the root gets layout params made by that parent;
     * with attachToRoot true, the root is also added to it at once.
     */
    @NonNull
    public static ActivityAdditionalChargeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAdditionalChargeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The one- and two-argument inflate overloads and this one all reach inflateInternal with
        // the same layout id, differing only in parent, attach flag and component.
        return (ActivityAdditionalChargeBinding)inflateInternal(inflater, R.layout.activity_additional_charge, root, attachToRoot, component);
    }
}
