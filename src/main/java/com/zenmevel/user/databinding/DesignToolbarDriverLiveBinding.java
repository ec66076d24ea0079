/*
 * Declares the binding type for the design_toolbar_driver_live layout, exposing no view fields,
 * and provides static factories that inflate or bind that layout. Each shorter overload supplies
 * DataBindingUtil's default component and forwards to the matching overload taking an explicit
 * component, which calls ViewDataBinding with this layout's id.
 */
package com.zenmevel.user.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;

public abstract class DesignToolbarDriverLiveBinding extends ViewDataBinding {

    public DesignToolbarDriverLiveBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static DesignToolbarDriverLiveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DesignToolbarDriverLiveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DesignToolbarDriverLiveBinding>inflateInternal(inflater, R.layout.design_toolbar_driver_live, root, attachToRoot, component);
    }
    @NonNull
    public static DesignToolbarDriverLiveBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DesignToolbarDriverLiveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DesignToolbarDriverLiveBinding>inflateInternal(inflater, R.layout.design_toolbar_driver_live, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static DesignToolbarDriverLiveBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DesignToolbarDriverLiveBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return ViewDataBinding.<DesignToolbarDriverLiveBinding>bind(component, view, R.layout.design_toolbar_driver_live);
    }
}
