/*
 * Declares the binding type for the dialog_selectnavigation_view layout, exposing three
 * AppCompatImageView fields, two LinearLayout fields and three MTextView fields, and provides
 * static factories that inflate or bind that layout. Short overloads add DataBindingUtil's default
 * component and forward to the overloads that take one, which call ViewDataBinding with this
 * layout's id. All view fields are final and set only in the constructor.
 */
package com.zenmevel.user.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;

public abstract class DialogSelectnavigationViewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView cancelImg;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView googleArrow;
    @NonNull
    public final android.widget.LinearLayout googleMapArea;
    @NonNull
    public final com.view.MTextView googleMapTxt;
    @NonNull
    public final com.view.MTextView titleTxt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView wazeArrow;
    @NonNull
    public final android.widget.LinearLayout wazeMapArea;
    @NonNull
    public final com.view.MTextView wazeMapTxt;

    /**
     * Arguments must come in this exact order; several share a type, such as the three MTextView
     * parameters, so a misordered call still compiles and wires the wrong view to a field.
     */
    public DialogSelectnavigationViewBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView cancelImg
        , androidx.appcompat.widget.AppCompatImageView googleArrow
        , android.widget.LinearLayout googleMapArea
        , com.view.MTextView googleMapTxt
        , com.view.MTextView titleTxt
        , androidx.appcompat.widget.AppCompatImageView wazeArrow
        , android.widget.LinearLayout wazeMapArea
        , com.view.MTextView wazeMapTxt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelImg = cancelImg;
        this.googleArrow = googleArrow;
        this.googleMapArea = googleMapArea;
        this.googleMapTxt = googleMapTxt;
        this.titleTxt = titleTxt;
        this.wazeArrow = wazeArrow;
        this.wazeMapArea = wazeMapArea;
        this.wazeMapTxt = wazeMapTxt;
    }
    @NonNull
    public static DialogSelectnavigationViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogSelectnavigationViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSelectnavigationViewBinding>inflateInternal(inflater, R.layout.dialog_selectnavigation_view, root, attachToRoot, component);
    }
    @NonNull
    public static DialogSelectnavigationViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogSelectnavigationViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogSelectnavigationViewBinding>inflateInternal(inflater, R.layout.dialog_selectnavigation_view, null, false, component);
    }
    /**
     * Binds an existing view that was inflated from this layout, using the default component.
     */
    public static DialogSelectnavigationViewBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Marked deprecated; a component passed here is used in place of the default one.
     */
    @Deprecated
    public static DialogSelectnavigationViewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return ViewDataBinding.<DialogSelectnavigationViewBinding>bind(component, view, R.layout.dialog_selectnavigation_view);
    }
}
