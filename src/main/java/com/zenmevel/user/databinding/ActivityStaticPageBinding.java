/*
 * Typed handle for the activity_static_page layout, exposing an error view, a progress bar, a web
 * view and a nested toolbar binding. The constructor only stores them, and every static inflate
 * and bind overload reaches ViewDataBinding keyed by R.layout.activity_static_page, with the short
 * forms filling in DataBindingUtil's default component.
 */
package com.zenmevel.user.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;

@SuppressWarnings({"unchecked","deprecation"})
public abstract class ActivityStaticPageBinding extends ViewDataBinding {
    @NonNull
    public final com.view.ErrorView errorView;
    @NonNull
    public final android.widget.ProgressBar loading;
    @NonNull
    public final com.view.WKWebView previewWV;
    // A binding object rather than a view, so toolbar views are reached through its own fields.
    @NonNull
    public final com.zenmevel.user.databinding.DesignToolbarGeneralBinding toolbarInclude;

    public ActivityStaticPageBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.view.ErrorView errorView
        , android.widget.ProgressBar loading
        , com.view.WKWebView previewWV
        , com.zenmevel.user.databinding.DesignToolbarGeneralBinding toolbarInclude
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorView = errorView;
        this.loading = loading;
        this.previewWV = previewWV;
        this.toolbarInclude = toolbarInclude;
    }
    @NonNull
    public static ActivityStaticPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityStaticPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityStaticPageBinding>inflateInternal(inflater, R.layout.activity_static_page, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityStaticPageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityStaticPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent: the same as the four-argument form with null root and attachToRoot false.
        return ViewDataBinding.<ActivityStaticPageBinding>inflateInternal(inflater, R.layout.activity_static_page, null, false, component);
    }
    // For a view already inflated from activity_static_page; the cast relies on the layout id
    // selecting this binding type.
    public static ActivityStaticPageBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityStaticPageBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityStaticPageBinding)bind(component, view, R.layout.activity_static_page);
    }
}
