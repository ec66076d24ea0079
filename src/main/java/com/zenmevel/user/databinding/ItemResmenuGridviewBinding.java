/*
 * Declares typed, non-null references to the twelve views of R.layout.item_resmenu_gridview, plus
 * static factories that inflate or bind that layout. The short inflate and bind overloads add
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads taking an explicit
 * component. Those overloads call ViewDataBinding.inflateInternal or bind with this layout id. A
 * concrete subclass supplies the views through the constructor, which stores them in final fields
 * once.
 */
package com.zenmevel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;
import com.view.MTextView;

public abstract class ItemResmenuGridviewBinding extends ViewDataBinding {
    @NonNull
    public final MTextView addBtn;
    @NonNull
    public final LinearLayout mainLayout;
    @NonNull
    public final AppCompatImageView menuImage;
    @NonNull
    public final AppCompatImageView nonVegImage;
    @NonNull
    public final MTextView offerPrice;
    @NonNull
    public final AppCompatImageView presImage;
    @NonNull
    public final MTextView price;
    @NonNull
    public final AppCompatImageView tagImage;
    @NonNull
    public final MTextView tagTxt;
    @NonNull
    public final MTextView title;
    @NonNull
    public final MTextView vCategoryNameTxt;
    @NonNull
    public final AppCompatImageView vegImage;
    /**
     * Parameters are ordered alphabetically by field name. Because seven MTextView and
     * AppCompatImageView arguments are interleaved, a subclass that swaps two of them still
     * compiles but binds the wrong views.
     */
    public ItemResmenuGridviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MTextView addBtn, LinearLayout mainLayout, AppCompatImageView menuImage
        , AppCompatImageView nonVegImage, MTextView offerPrice, AppCompatImageView presImage
        , MTextView price, AppCompatImageView tagImage, MTextView tagTxt
        , MTextView title, MTextView vCategoryNameTxt, AppCompatImageView vegImage
    ) {
        // Hands the component, root and local-field count to ViewDataData binding's base state
        // before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.addBtn = addBtn;
        this.mainLayout = mainLayout;
        this.menuImage = menuImage;
        this.nonVegImage = nonVegImage;
        this.offerPrice = offerPrice;
        this.presImage = presImage;
        this.price = price;
        this.tagImage = tagImage;
        this.tagTxt = tagTxt;
        this.title = title;
        this.vCategoryNameTxt = vCategoryNameTxt;
        this.vegImage = vegImage;
    }

    @NonNull
    public static ItemResmenuGridviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component. Passing attachToRoot true attaches the inflated layout to
        // root during inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemResmenuGridviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attachment; the caller must add the returned root view to a
        // hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemResmenuGridviewBinding bind(@NonNull View view) {
        // Expects the root view of an already inflated item_resmenu_gridview layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemResmenuGridviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic argument only fixes the return type; the layout id selects which binding is
        // built.
        return ViewDataBinding.<ItemResmenuGridviewBinding>inflateInternal(inflater, R.layout.item_resmenu_gridview, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemResmenuGridviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<ItemResmenuGridviewBinding>inflateInternal(inflater, R.layout.item_resmenu_gridview, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemResmenuGridviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from R.layout.item_resmenu_gridview.
        return (ItemResmenuGridviewBinding)bind(component, view, R.layout.item_resmenu_gridview);
    }
}
