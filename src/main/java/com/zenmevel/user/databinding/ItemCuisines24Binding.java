/*
 * Declares the typed handle for the item_cuisines24 layout, holding four final view references: an
 * image, a text view and two LinearLayouts. The static factories either inflate the layout or bind
 * an already-inflated view. The overloads without a component supply DataBindingUtil's default one
 * and delegate to the deprecated overloads, which pass R.layout.item_cuisines24 to
 * ViewDataBinding. The implementing subclass builds instances by casting slots from mapBindings
 * and passing them to the constructor.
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

public abstract class ItemCuisines24Binding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView cuisinesImg;
    @NonNull
    public final MTextView cuisinesTxt;
    @NonNull
    public final LinearLayout imgBgArea;
    @NonNull
    public final LinearLayout mainArea;

    /**
     * Parameters come in field-declaration order, not slot order; the subclass passes bindings[2],
     * [3], [1] and [0] in that sequence.
     */
    public ItemCuisines24Binding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView cuisinesImg
        , MTextView cuisinesTxt
        , LinearLayout imgBgArea
        , LinearLayout mainArea
    ) {
        // The parent constructor must run before the final fields can be assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.cuisinesImg = cuisinesImg;
        this.cuisinesTxt = cuisinesTxt;
        this.imgBgArea = imgBgArea;
        this.mainArea = mainArea;
    }

    @NonNull
    public static ItemCuisines24Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCuisines24Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Builds the binding over a view that already exists rather than inflating one.
     */
    public static ItemCuisines24Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCuisines24Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so every call inflates the same item_cuisines24 layout.
        return androidx.databinding.ViewDataBinding.<ItemCuisines24Binding>inflateInternal(inflater, R.layout.item_cuisines24, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemCuisines24Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with root null and attachToRoot false.
        return androidx.databinding.ViewDataBinding.<ItemCuisines24Binding>inflateInternal(inflater, R.layout.item_cuisines24, null, false, component);
    }
    @Deprecated
    public static ItemCuisines24Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Delegates to ViewDataBinding's static bind and casts the result to this type.
        return (ItemCuisines24Binding)bind(component, view, R.layout.item_cuisines24);
    }
}
