/*
 * Declares the binding type for the dialog_more_23_pro layout, exposing two MTextView fields, an
 * AppCompatImageView and a RecyclerView, and provides static factories that inflate or bind that
 * layout. Each short overload supplies DataBindingUtil's default component and forwards to the
 * overload that takes one, which calls ViewDataBinding with this layout's id and returns the
 * result as this type.
 */
package com.zenmevel.user.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;

public abstract class DialogMore23ProBinding extends ViewDataBinding {
    @NonNull
    public final com.view.MTextView cancelTxt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeVideoView;
    @NonNull
    public final com.view.MTextView moreTitleTxt;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMoreServices;

    /**
     * Callers must pass the views in this order; cancelTxt and moreTitleTxt share the MTextView
     * type, so swapping them would still compile and bind the wrong view.
     */
    public DialogMore23ProBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.view.MTextView cancelTxt
        , androidx.appcompat.widget.AppCompatImageView closeVideoView
        , com.view.MTextView moreTitleTxt
        , androidx.recyclerview.widget.RecyclerView rvMoreServices
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelTxt = cancelTxt;
        this.closeVideoView = closeVideoView;
        this.moreTitleTxt = moreTitleTxt;
        this.rvMoreServices = rvMoreServices;
    }
    @NonNull
    public static DialogMore23ProBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogMore23ProBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogMore23ProBinding>inflateInternal(inflater, R.layout.dialog_more_23_pro, root, attachToRoot, component);
    }
    @NonNull
    public static DialogMore23ProBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogMore23ProBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogMore23ProBinding>inflateInternal(inflater, R.layout.dialog_more_23_pro, null, false, component);
    }
    /**
     * Binds to a view already inflated from this layout instead of inflating again.
     */
    public static DialogMore23ProBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogMore23ProBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return ViewDataBinding.<DialogMore23ProBinding>bind(component, view, R.layout.dialog_more_23_pro);
    }
}
