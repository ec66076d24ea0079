/*
 * Declares the typed handle for the item_cuisines layout, exposing an image view, a text view and
 * the LinearLayout called mainArea. The static inflate and bind overloads are the entry points.
 * Those without a component argument substitute DataBindingUtil's default component and call the
 * deprecated versions, which pass R.layout.item_cuisines to ViewDataBinding's inflateInternal or
 * bind. The constructor is called only with views that are already cast and stores them as final
 * fields.
 */
package com.zenmevel.user.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;
import com.view.MTextView;

public abstract class ItemCuisinesBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView cuisinesImg;
    @NonNull
    public final MTextView cuisinesTxt;
    @NonNull
    public final LinearLayout mainArea;

    /**
     * Order is cuisinesImg, cuisinesTxt, mainArea; the subclass supplies them from slots 3, 2 and
     * 1.
     */
    public ItemCuisinesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView cuisinesImg
        , MTextView cuisinesTxt
        , LinearLayout mainArea
    ) {
        // Must come first; the final fields are assigned after ViewDataBinding is set up.
        super(_bindingComponent, _root, _localFieldCount);
        this.cuisinesImg = cuisinesImg;
        this.cuisinesTxt = cuisinesTxt;
        this.mainArea = mainArea;
    }

    @NonNull
    public static ItemCuisinesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCuisinesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Use when the view already exists, for example one inflated elsewhere from item_cuisines.
     */
    public static ItemCuisinesBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCuisinesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The only place, along with the two-argument form, where the layout id is chosen for
        // inflation.
        return androidx.databinding.ViewDataBinding.<ItemCuisinesBinding>inflateInternal(inflater, R.layout.item_cuisines, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemCuisinesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemCuisinesBinding>inflateInternal(inflater, R.layout.item_cuisines, null, false, component);
    }
    @Deprecated
    public static ItemCuisinesBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Relies on ViewDataBinding's static bind for the layout id; this method only casts the
        // result.
        return (ItemCuisinesBinding)bind(component, view, R.layout.item_cuisines);
    }
}
