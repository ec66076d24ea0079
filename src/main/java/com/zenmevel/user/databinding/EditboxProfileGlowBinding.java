/*
 * Declares the binding type for the editbox_profile_glow layout, exposing no view fields, and
 * provides static factories that inflate or bind that layout. Each overload without a component
 * uses DataBindingUtil's default and forwards to its counterpart taking one, which calls
 * ViewDataBinding with this layout's id.
 */
package com.zenmevel.user.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;

public abstract class EditboxProfileGlowBinding extends ViewDataBinding {

    /**
     * Passes the local field count straight to ViewDataBinding; EditboxProfileGlowBindingImpl
     * passes zero.
     */
    public EditboxProfileGlowBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static EditboxProfileGlowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EditboxProfileGlowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EditboxProfileGlowBinding>inflateInternal(inflater, R.layout.editbox_profile_glow, root, attachToRoot, component);
    }
    @NonNull
    public static EditboxProfileGlowBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EditboxProfileGlowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<EditboxProfileGlowBinding>inflateInternal(inflater, R.layout.editbox_profile_glow, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout rather than creating one.
     */
    public static EditboxProfileGlowBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EditboxProfileGlowBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return ViewDataBinding.<EditboxProfileGlowBinding>bind(component, view, R.layout.editbox_profile_glow);
    }
}
