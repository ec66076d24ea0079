/*
 * Declares the typed handle for the item_dd_normal_vehicle layout, holding nineteen final view
 * references: fourteen MTextViews, four LinearLayouts and one AppCompatImageView. The constructor
 * receives them in field-declaration order, which the implementing subclass fills from mapBindings
 * slots in a different order. The static inflate and bind overloads are the ways to obtain an
 * instance. Those without a component use DataBindingUtil's default component and forward to
 * deprecated overloads, which name R.layout.item_dd_normal_vehicle when calling ViewDataBinding.
 */
package com.zenmevel.user.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;
import com.view.MTextView;

public abstract class ItemDdNormalVehicleBinding extends ViewDataBinding {
    @NonNull
    public final MTextView arrivalTxt;
    @NonNull
    public final MTextView bidAdjustHint;
    @NonNull
    public final LinearLayout bidEditorArea;
    @NonNull
    public final MTextView bidMinus;
    @NonNull
    public final MTextView bidOfferLabel;
    @NonNull
    public final MTextView bidOfferValue;
    @NonNull
    public final MTextView bidPlus;
    @NonNull
    public final MTextView capacityTxt;
    @NonNull
    public final MTextView carTypeDesc;
    @NonNull
    public final AppCompatImageView carTypeImgView;
    @NonNull
    public final MTextView carTypeTitle;
    @NonNull
    public final MTextView expectedFareLabel;
    @NonNull
    public final MTextView infoTxt;
    @NonNull
    public final LinearLayout itemArea;
    @NonNull
    public final MTextView luggageTxt;
    @NonNull
    public final MTextView originalFare;
    @NonNull
    public final LinearLayout pageDots;
    @NonNull
    public final MTextView totalfare;
    @NonNull
    public final LinearLayout vehicleRow;

    /**
     * Nineteen views follow in the same order as the field declarations; swapping two parameters
     * of the same type would compile but bind the wrong views. For example, arrivalTxt is first
     * and receives bindings[10].
     */
    public ItemDdNormalVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MTextView arrivalTxt
        , MTextView bidAdjustHint
        , LinearLayout bidEditorArea
        , MTextView bidMinus
        , MTextView bidOfferLabel
        , MTextView bidOfferValue
        , MTextView bidPlus
        , MTextView capacityTxt
        , MTextView carTypeDesc
        , AppCompatImageView carTypeImgView
        , MTextView carTypeTitle
        , MTextView expectedFareLabel
        , MTextView infoTxt
        , LinearLayout itemArea
        , MTextView luggageTxt
        , MTextView originalFare
        , LinearLayout pageDots
        , MTextView totalfare
        , LinearLayout vehicleRow
    ) {
        // ViewDataBinding must be set up before the final fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies a reference; no view is created or changed here.
        this.arrivalTxt = arrivalTxt;
        this.bidAdjustHint = bidAdjustHint;
        this.bidEditorArea = bidEditorArea;
        this.bidMinus = bidMinus;
        this.bidOfferLabel = bidOfferLabel;
        this.bidOfferValue = bidOfferValue;
        this.bidPlus = bidPlus;
        this.capacityTxt = capacityTxt;
        this.carTypeDesc = carTypeDesc;
        this.carTypeImgView = carTypeImgView;
        this.carTypeTitle = carTypeTitle;
        this.expectedFareLabel = expectedFareLabel;
        this.infoTxt = infoTxt;
        this.itemArea = itemArea;
        this.luggageTxt = luggageTxt;
        this.originalFare = originalFare;
        this.pageDots = pageDots;
        this.totalfare = totalfare;
        this.vehicleRow = vehicleRow;
    }

    @NonNull
    public static ItemDdNormalVehicleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDdNormalVehicleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds to a view already inflated from item_dd_normal_vehicle instead of creating a new one.
     */
    public static ItemDdNormalVehicleBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemDdNormalVehicleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here, so every inflation through this class uses
        // item_dd_normal_vehicle.
        return androidx.databinding.ViewDataBinding.<ItemDdNormalVehicleBinding>inflateInternal(inflater, R.layout.item_dd_normal_vehicle, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemDdNormalVehicleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument form with root null and attachToRoot false.
        return androidx.databinding.ViewDataBinding.<ItemDdNormalVehicleBinding>inflateInternal(inflater, R.layout.item_dd_normal_vehicle, null, false, component);
    }
    @Deprecated
    public static ItemDdNormalVehicleBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // ViewDataBinding's static bind resolves the binding from the layout id; this method only
        // narrows the type.
        return (ItemDdNormalVehicleBinding)bind(component, view, R.layout.item_dd_normal_vehicle);
    }
}
