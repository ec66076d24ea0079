/*
 * Gives typed access to the four views of the item_23_grid layout: two ShapeableImageViews, one
 * MTextView, and the root RelativeLayout. The static inflate methods create a fresh tree, and bind
 * wraps an existing one. The overloads without a component use DataBindingUtil's default
 * component. The overloads with a component pass the layout id to the ViewDataBinding base, which
 * builds the concrete subclass.
 */
package com.zenmevel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.view.MTextView;

public abstract class Item23GridBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView gridImage;
    @NonNull
    public final RelativeLayout mainArea;
    @NonNull
    public final MTextView txtCategoryName;
    @NonNull
    public final ShapeableImageView viewArea;

    /**
     * gridImage and viewArea share the ShapeableImageView type. If their arguments are swapped,
     * the code still compiles but each field refers to the other image.
     */
    public Item23GridBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeableImageView gridImage, RelativeLayout mainArea, MTextView txtCategoryName,
            ShapeableImageView viewArea) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridImage = gridImage;
        this.mainArea = mainArea;
        this.txtCategoryName = txtCategoryName;
        this.viewArea = viewArea;
    }

    /**
     * attachToRoot decides whether the new view is added to root, or only takes root's layout
     * parameters.
     */
    @NonNull
    public static Item23GridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Item23GridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from item_23_grid instead of creating new views.
     */
    public static Item23GridBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    
  @Deprecated
  @NonNull
  public static Item23GridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Item23GridBinding>inflateInternal(inflater, R.layout.item_23_grid, root, attachToRoot, component);
  }

  
  @Deprecated
  @NonNull
  public static Item23GridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Item23GridBinding>inflateInternal(inflater, R.layout.item_23_grid, null, false, component);
  }

  
  @Deprecated
  public static Item23GridBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base building the binding type registered for item_23_grid.
    return (Item23GridBinding)bind(component, view, R.layout.item_23_grid);
  }
}
