/*
 * Declares the typed handle for the item_common23_banner layout: two final view references plus
 * static factories that either inflate the layout or wrap a view that is already inflated. Each
 * short overload fills in DataBindingUtil's default component and forwards to a deprecated
 * overload that takes the component explicitly. That overload calls
 * ViewDataBinding.inflateInternal or bind with the fixed layout id, and the result comes back as
 * this abstract type. The constructor only stores the views it is given, after the parent
 * constructor runs.
 */
package com.zenmevel.user.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemCommon23BannerBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView bannerImgView;
    @NonNull
    public final LinearLayout mainArea;

    /**
     * Receives views already cast from the slot array; _localFieldCount goes straight to
     * ViewDataBinding.
     */
    public ItemCommon23BannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeableImageView bannerImgView
        , LinearLayout mainArea
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImgView = bannerImgView;
        this.mainArea = mainArea;
    }

    @NonNull
    public static ItemCommon23BannerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommon23BannerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an existing view that was inflated from item_common23_banner instead of inflating a
     * new one.
     */
    public static ItemCommon23BannerBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCommon23BannerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemCommon23BannerBinding>inflateInternal(inflater, R.layout.item_common23_banner, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemCommon23BannerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemCommon23BannerBinding>inflateInternal(inflater, R.layout.item_common23_banner, null, false, component);
    }
    @Deprecated
    public static ItemCommon23BannerBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on the layout id passed here matching this binding type.
        return (ItemCommon23BannerBinding)bind(component, view, R.layout.item_common23_banner);
    }
}
