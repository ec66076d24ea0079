/*
 * Gives typed access to the item_23_grid_item layout: a LinearLayout box, a category image, a
 * category name text and the root RelativeLayout. The inflate methods create a new tree, and bind
 * wraps an existing one. The component-free overloads use DataBindingUtil's default component. The
 * overloads with a component pass the layout id to the ViewDataBinding base, which picks the
 * concrete subclass and supplies the views to this constructor.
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

import com.zenmevel.user.R;
import com.view.MTextView;

public abstract class Item23GridItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout boxView;
    @NonNull
    public final AppCompatImageView imgCategory;
    @NonNull
    public final RelativeLayout mainArea;
    @NonNull
    public final MTextView txtCategoryName;

    /**
     * Every argument is stored exactly as received, and the caller is responsible for passing
     * views in this order. For example, mainArea is expected to be the root RelativeLayout.
     */
    public Item23GridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout boxView, AppCompatImageView imgCategory, RelativeLayout mainArea,
            MTextView txtCategoryName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boxView = boxView;
        this.imgCategory = imgCategory;
        this.mainArea = mainArea;
        this.txtCategoryName = txtCategoryName;
    }

    /**
     * When attachToRoot is true the new tree is added to root. When it is false, root only
     * provides layout parameters.
     */
    @NonNull
    public static Item23GridItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Item23GridItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Used when the view already exists, for example a recycled item view, so nothing is inflated
     * again.
     */
    public static Item23GridItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    
  @Deprecated
  @NonNull
  public static Item23GridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Item23GridItemBinding>inflateInternal(inflater, R.layout.item_23_grid_item, root, attachToRoot, component);
  }

  
  @Deprecated
  @NonNull
  public static Item23GridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Item23GridItemBinding>inflateInternal(inflater, R.layout.item_23_grid_item, null, false, component);
  }

  
  @Deprecated
  public static Item23GridItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from item_23_grid_item.
    return (Item23GridItemBinding)bind(component, view, R.layout.item_23_grid_item);
  }
}
