/*
 * Declares the binding type for the editbox_form_design layout, with no view fields of its own,
 * and provides static factories that inflate or bind that layout. Overloads without a component
 * use DataBindingUtil's default and forward to those that take one, which call ViewDataBinding
 * with this layout's id.
 */
package com.zenmevel.user.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;

public abstract class EditboxFormDesignBinding extends ViewDataBinding {

    public EditboxFormDesignBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static EditboxFormDesignBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EditboxFormDesignBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EditboxFormDesignBinding>inflateInternal(inflater, R.layout.editbox_form_design, root, attachToRoot, component);
    }
    @NonNull
    public static EditboxFormDesignBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EditboxFormDesignBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<EditboxFormDesignBinding>inflateInternal(inflater, R.layout.editbox_form_design, null, false, component);
    }
    /**
     * Attaches a binding to a view already inflated from this layout.
     */
    public static EditboxFormDesignBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EditboxFormDesignBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return ViewDataBinding.<EditboxFormDesignBinding>bind(component, view, R.layout.editbox_form_design);
    }
}
