/*
 * Declares the binding type for the footer_list layout, exposing a single LinearLayout named
 * progressContainer, and provides static factories that inflate or bind that layout. Short
 * overloads add DataBindingUtil's default component and forward to the overloads taking one, which
 * call ViewDataBinding with this layout's id.
 */
package com.zenmevel.user.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;

public abstract class FooterListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout progressContainer;

    /**
     * The container is stored once here and never reassigned, since the field is final.
     */
    public FooterListBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.LinearLayout progressContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressContainer = progressContainer;
    }
    @NonNull
    public static FooterListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FooterListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FooterListBinding>inflateInternal(inflater, R.layout.footer_list, root, attachToRoot, component);
    }
    @NonNull
    public static FooterListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FooterListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FooterListBinding>inflateInternal(inflater, R.layout.footer_list, null, false, component);
    }
    /**
     * Binds to a view already inflated from this layout instead of inflating a new one.
     */
    public static FooterListBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FooterListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return ViewDataBinding.<FooterListBinding>bind(component, view, R.layout.footer_list);
    }
}
