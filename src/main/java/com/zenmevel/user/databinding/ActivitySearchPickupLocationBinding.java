/*
 * Declares the typed handle for the activity_search_pickup_location layout: one final field per
 * located view, plus static factories that inflate the layout or attach to an existing view tree.
 * Every factory ends in a ViewDataBinding call keyed by R.layout.activity_search_pickup_location,
 * which yields the concrete binding whose constructor passes in the located views; this
 * constructor only stores them. The short overloads supply DataBindingUtil's default component and
 * delegate to the deprecated ones that take a component.
 */
package com.zenmevel.user.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;

/**
 * Abstract, so the concrete subclass supplies the slot mapping and binding logic while this type
 * only exposes the views.
 */
@SuppressWarnings({"unchecked","deprecation"})
public abstract class ActivitySearchPickupLocationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backImgView;
    @NonNull
    public final android.widget.LinearLayout bottomArea;
    @NonNull
    public final android.widget.TextView clearSearchButton;
    @NonNull
    public final android.widget.ImageView currentLocationFloating;
    // Typed as a plain View, so only View methods such as listeners or visibility are available
    // without a cast.
    @NonNull
    public final android.view.View doneBtn;
    @NonNull
    public final com.view.MTextView homePlaceTxt;
    @NonNull
    public final android.widget.ImageView locationImage;
    @NonNull
    public final android.widget.FrameLayout mapArea;
    @NonNull
    public final android.widget.RelativeLayout mapFragmentContainer;
    @NonNull
    public final android.widget.ImageView micButton;
    @NonNull
    public final com.view.MTextView moveMapHint;
    @NonNull
    public final android.widget.ImageView pinHalo;
    @NonNull
    public final android.widget.ImageView pinImgView;
    @NonNull
    public final android.widget.ImageView pinLoadingRing;
    @NonNull
    public final android.widget.LinearLayout placeArea;
    @NonNull
    public final com.view.MTextView placeTxtView;
    // An EditText, the one field here that accepts typed input.
    @NonNull
    public final android.widget.EditText searchTxt;
    @NonNull
    public final com.view.MTextView selectedAddressLabel;
    @NonNull
    public final android.view.View seperationLine;
    @NonNull
    public final android.widget.FrameLayout sheetDragHandle;
    @NonNull
    public final android.widget.LinearLayout suggestionsArea;
    @NonNull
    public final com.view.MTextView titleTxt;
    @NonNull
    public final android.widget.LinearLayout topHeader;
    @NonNull
    public final com.view.MTextView workPlaceTxt;

    // Only assigns. The argument order must match what the concrete subclass passes: a swap
    // between two views of the same type, such as pinHalo and pinImgView, would still compile but
    // expose the wrong view.
    public ActivitySearchPickupLocationBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView backImgView
        , android.widget.LinearLayout bottomArea
        , android.widget.TextView clearSearchButton
        , android.widget.ImageView currentLocationFloating
        , android.view.View doneBtn
        , com.view.MTextView homePlaceTxt
        , android.widget.ImageView locationImage
        , android.widget.FrameLayout mapArea
        , android.widget.RelativeLayout mapFragmentContainer
        , android.widget.ImageView micButton
        , com.view.MTextView moveMapHint
        , android.widget.ImageView pinHalo
        , android.widget.ImageView pinImgView
        , android.widget.ImageView pinLoadingRing
        , android.widget.LinearLayout placeArea
        , com.view.MTextView placeTxtView
        , android.widget.EditText searchTxt
        , com.view.MTextView selectedAddressLabel
        , android.view.View seperationLine
        , android.widget.FrameLayout sheetDragHandle
        , android.widget.LinearLayout suggestionsArea
        , com.view.MTextView titleTxt
        , android.widget.LinearLayout topHeader
        , com.view.MTextView workPlaceTxt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImgView = backImgView;
        this.bottomArea = bottomArea;
        this.clearSearchButton = clearSearchButton;
        this.currentLocationFloating = currentLocationFloating;
        this.doneBtn = doneBtn;
        this.homePlaceTxt = homePlaceTxt;
        this.locationImage = locationImage;
        this.mapArea = mapArea;
        this.mapFragmentContainer = mapFragmentContainer;
        this.micButton = micButton;
        this.moveMapHint = moveMapHint;
        this.pinHalo = pinHalo;
        this.pinImgView = pinImgView;
        this.pinLoadingRing = pinLoadingRing;
        this.placeArea = placeArea;
        this.placeTxtView = placeTxtView;
        this.searchTxt = searchTxt;
        this.selectedAddressLabel = selectedAddressLabel;
        this.seperationLine = seperationLine;
        this.sheetDragHandle = sheetDragHandle;
        this.suggestionsArea = suggestionsArea;
        this.titleTxt = titleTxt;
        this.topHeader = topHeader;
        this.workPlaceTxt = workPlaceTxt;
    }
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    @NonNull
    public static ActivitySearchPickupLocationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySearchPickupLocationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Resolves the concrete binding for this layout through ViewDataBinding, with the type
        // argument giving the result type.
        return ViewDataBinding.<ActivitySearchPickupLocationBinding>inflateInternal(inflater, R.layout.activity_search_pickup_location, root, attachToRoot, component);
    }
    // Inflates without a parent, so the root view gets no layout parameters from a container until
    // it is attached.
    @NonNull
    public static ActivitySearchPickupLocationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySearchPickupLocationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with root null and attachToRoot false.
        return ViewDataBinding.<ActivitySearchPickupLocationBinding>inflateInternal(inflater, R.layout.activity_search_pickup_location, null, false, component);
    }
    // Wraps a view tree already inflated from this layout; the layout id passed below lets the
    // base class produce the matching binding.
    public static ActivitySearchPickupLocationBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySearchPickupLocationBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Casts the base result to this type; the layout id decides which concrete binding is
        // produced.
        return (ActivitySearchPickupLocationBinding)bind(component, view, R.layout.activity_search_pickup_location);
    }
}
