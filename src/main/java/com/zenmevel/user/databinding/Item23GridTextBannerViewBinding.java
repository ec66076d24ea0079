/*
 * Gives typed access to the eight views of the item_23_grid_text_banner_view layout: two
 * RelativeLayouts, a LinearLayout, an image, a RecyclerView and three MTextViews. The static
 * inflate methods build a new tree, and bind wraps an existing one. The overloads without a
 * component pass DataBindingUtil's default component. The overloads with a component give the
 * layout resource id to the ViewDataBinding base, which builds the concrete subclass and hands the
 * views into this constructor.
 */
package com.zenmevel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmevel.user.R;
import com.view.MTextView;

public abstract class Item23GridTextBannerViewBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout cardViewBanner;
    @NonNull
    public final LinearLayout imgArea;
    @NonNull
    public final AppCompatImageView imgCategory;
    @NonNull
    public final RelativeLayout mainArea;
    @NonNull
    public final RecyclerView rvServices;
    @NonNull
    public final MTextView subTextArea;
    @NonNull
    public final MTextView subTextFullArea;
    @NonNull
    public final MTextView txtTitle;

    /**
     * Each parameter is stored in the field of the same name. Three MTextView parameters and two
     * RelativeLayout parameters sit side by side, so a caller that swaps any of them still
     * compiles but points fields at the wrong views.
     */
    public Item23GridTextBannerViewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RelativeLayout cardViewBanner, LinearLayout imgArea,
            AppCompatImageView imgCategory, RelativeLayout mainArea, RecyclerView rvServices,
            MTextView subTextArea, MTextView subTextFullArea, MTextView txtTitle) {
        // The super call must come first. The field assignments after it run only once the base
        // has recorded the root view and the local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardViewBanner = cardViewBanner;
        this.imgArea = imgArea;
        this.imgCategory = imgCategory;
        this.mainArea = mainArea;
        this.rvServices = rvServices;
        this.subTextArea = subTextArea;
        this.subTextFullArea = subTextFullArea;
        this.txtTitle = txtTitle;
    }

    /**
     * With attachToRoot true the new view is added to root. With false, root only lends its layout
     * parameters and the caller adds the view later.
     */
    @NonNull
    public static Item23GridTextBannerViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Item23GridTextBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Reuses a view that was already inflated from this layout instead of inflating another copy.
     */
    public static Item23GridTextBannerViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    
  @Deprecated
  @NonNull
  public static Item23GridTextBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id given here and returns the binding that the base
    // builds for it, typed as this class.
    return ViewDataBinding.<Item23GridTextBannerViewBinding>inflateInternal(inflater, R.layout.item_23_grid_text_banner_view, root, attachToRoot, component);
  }

  
  @Deprecated
  @NonNull
  public static Item23GridTextBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Item23GridTextBannerViewBinding>inflateInternal(inflater, R.layout.item_23_grid_text_banner_view, null, false, component);
  }

  
  @Deprecated
  public static Item23GridTextBannerViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from item_23_grid_text_banner_view.
    return (Item23GridTextBannerViewBinding)bind(component, view, R.layout.item_23_grid_text_banner_view);
  }
}
