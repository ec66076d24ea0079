/*
 * Declares the two text views of R.layout.item_ride_pro_dynamic_view as non-null final fields,
 * plus static helpers that inflate or bind that layout. The overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or bind with the layout id, and the resulting subclass passes
 * the views in through the constructor.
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

public abstract class ItemRideProDynamicViewBinding extends ViewDataBinding {
    @NonNull
    public final MTextView selectedTxt;
    @NonNull
    public final MTextView titleHTxt;
    /**
     * Both parameters are MTextView, so a caller can swap selectedTxt and titleHTxt without a
     * compile error; the order is alphabetical by field name.
     */
    public ItemRideProDynamicViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MTextView selectedTxt, MTextView titleHTxt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectedTxt = selectedTxt;
        this.titleHTxt = titleHTxt;
    }

    @NonNull
    public static ItemRideProDynamicViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRideProDynamicViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller must add the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRideProDynamicViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRideProDynamicViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which binding is built; the type argument only types the result.
        return ViewDataBinding.<ItemRideProDynamicViewBinding>inflateInternal(inflater, R.layout.item_ride_pro_dynamic_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemRideProDynamicViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemRideProDynamicViewBinding>inflateInternal(inflater, R.layout.item_ride_pro_dynamic_view, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemRideProDynamicViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from R.layout.item_ride_pro_dynamic_view.
        return (ItemRideProDynamicViewBinding)bind(component, view, R.layout.item_ride_pro_dynamic_view);
    }
}
