/*
 * Declares the binding type for the design_toolbar_general layout, holding its back image and
 * title views, and provides static factories that inflate or bind that layout. Short overloads add
 * DataBindingUtil's default component and forward to the overloads that take one, which call
 * ViewDataBinding with this layout's id; the view fields are final and set once in the
 * constructor.
 */
package com.zenmevel.user.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;

public abstract class DesignToolbarGeneralBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backImgView;
    @NonNull
    public final com.view.MTextView titleTxt;

    /**
     * Stores the views handed in by a subclass; the local field count goes straight to
     * ViewDataBinding.
     */
    public DesignToolbarGeneralBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView backImgView
        , com.view.MTextView titleTxt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImgView = backImgView;
        this.titleTxt = titleTxt;
    }
    @NonNull
    public static DesignToolbarGeneralBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DesignToolbarGeneralBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DesignToolbarGeneralBinding>inflateInternal(inflater, R.layout.design_toolbar_general, root, attachToRoot, component);
    }
    @NonNull
    public static DesignToolbarGeneralBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DesignToolbarGeneralBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DesignToolbarGeneralBinding>inflateInternal(inflater, R.layout.design_toolbar_general, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout rather than creating a new one.
     */
    public static DesignToolbarGeneralBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DesignToolbarGeneralBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return ViewDataBinding.<DesignToolbarGeneralBinding>bind(component, view, R.layout.design_toolbar_general);
    }
}
