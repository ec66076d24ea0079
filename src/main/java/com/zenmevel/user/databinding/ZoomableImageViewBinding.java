/*
 * Base type of the binding for zoomable_image_view. It names no child view, only the root held by
 * ViewDataBinding. The static factories inflate that layout or wrap an existing view. Overloads
 * without a component pass DataBindingUtil's default component on to the deprecated overloads that
 * do the work.
 */
package com.zenmevel.user.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;

public abstract class ZoomableImageViewBinding extends ViewDataBinding {

    public ZoomableImageViewBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
    ) {
        // Forwards the observed-field count to ViewDataBinding; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ZoomableImageViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ZoomableImageViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null and attachToRoot is true, the inflated layout is added to root as
        // well as bound.
        return ViewDataBinding.<ZoomableImageViewBinding>inflateInternal(inflater, R.layout.zoomable_image_view, root, attachToRoot, component);
    }
    @NonNull
    public static ZoomableImageViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ZoomableImageViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached from any parent, so the caller is responsible for placing the returned
        // root.
        return ViewDataBinding.<ZoomableImageViewBinding>inflateInternal(inflater, R.layout.zoomable_image_view, null, false, component);
    }
    public static ZoomableImageViewBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ZoomableImageViewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view that already came from this layout rather than inflating another copy.
        return ViewDataBinding.<ZoomableImageViewBinding>bind(component, view, R.layout.zoomable_image_view);
    }
}
