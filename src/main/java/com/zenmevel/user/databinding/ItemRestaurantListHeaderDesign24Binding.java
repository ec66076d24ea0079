/*
 * Declares the three text views of R.layout.item_restaurant_list_header_design_24 as non-null
 * final fields, plus static helpers that inflate or bind that layout. Each inflate and bind
 * overload without a component uses DataBindingUtil.getDefaultComponent() and forwards to a
 * deprecated overload with an explicit component. That overload calls
 * ViewDataBinding.inflateInternal or bind with the layout id.
 */
package com.zenmevel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;
import com.view.MTextView;

public abstract class ItemRestaurantListHeaderDesign24Binding extends ViewDataBinding {
    @NonNull
    public final MTextView cateDescTxt;
    @NonNull
    public final MTextView cateTitleTxt;
    @NonNull
    public final MTextView seeAllTxt;
    /**
     * The three MTextView parameters share one type, so only their alphabetical order keeps
     * cateDescTxt, cateTitleTxt and seeAllTxt from being swapped by a caller.
     */
    public ItemRestaurantListHeaderDesign24Binding(Object _bindingComponent, View _root,
            int _localFieldCount, MTextView cateDescTxt, MTextView cateTitleTxt, MTextView seeAllTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cateDescTxt = cateDescTxt;
        this.cateTitleTxt = cateTitleTxt;
        this.seeAllTxt = seeAllTxt;
    }

    @NonNull
    public static ItemRestaurantListHeaderDesign24Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component. With attachToRoot true, the inflated header is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRestaurantListHeaderDesign24Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, leaving the caller to place the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRestaurantListHeaderDesign24Binding bind(@NonNull View view) {
        // Expects the root view of an already inflated header layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRestaurantListHeaderDesign24Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id, not the type argument, determines which binding is created.
        return ViewDataBinding.<ItemRestaurantListHeaderDesign24Binding>inflateInternal(inflater, R.layout.item_restaurant_list_header_design_24, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemRestaurantListHeaderDesign24Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemRestaurantListHeaderDesign24Binding>inflateInternal(inflater, R.layout.item_restaurant_list_header_design_24, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemRestaurantListHeaderDesign24Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for a view from this header layout.
        return (ItemRestaurantListHeaderDesign24Binding)bind(component, view, R.layout.item_restaurant_list_header_design_24);
    }
}
