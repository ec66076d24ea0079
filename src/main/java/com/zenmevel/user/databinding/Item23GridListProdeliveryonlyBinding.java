/*
 * Gives typed access to the item_23_grid_list_prodeliveryonly layout, whose root is a LinearLayout
 * holding a RecyclerView and an MTextView. The static inflate methods create the tree, and bind
 * wraps one that already exists. The component-free overloads pass DataBindingUtil's default
 * component on to the overloads that take one. Those overloads give the layout id to the
 * ViewDataBinding base, which builds the concrete subclass and calls this constructor with the
 * views it found.
 */
package com.zenmevel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmevel.user.R;
import com.view.MTextView;

public abstract class Item23GridListProdeliveryonlyBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout mainArea;
    @NonNull
    public final RecyclerView rvGridView;
    @NonNull
    public final MTextView sendParcelBtn;

    /**
     * All three parameters have different types, so a swapped argument fails to compile. The
     * constructor only stores the views and does no setup on the RecyclerView.
     */
    public Item23GridListProdeliveryonlyBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout mainArea, RecyclerView rvGridView,
            MTextView sendParcelBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainArea = mainArea;
        this.rvGridView = rvGridView;
        this.sendParcelBtn = sendParcelBtn;
    }

    /**
     * When attachToRoot is true the inflated LinearLayout is added to root. Otherwise root only
     * supplies layout parameters.
     */
    @NonNull
    public static Item23GridListProdeliveryonlyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Item23GridListProdeliveryonlyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing view of this layout instead of inflating a new one.
     */
    public static Item23GridListProdeliveryonlyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    
  @Deprecated
  @NonNull
  public static Item23GridListProdeliveryonlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Item23GridListProdeliveryonlyBinding>inflateInternal(inflater, R.layout.item_23_grid_list_prodeliveryonly, root, attachToRoot, component);
  }

  
  @Deprecated
  @NonNull
  public static Item23GridListProdeliveryonlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Item23GridListProdeliveryonlyBinding>inflateInternal(inflater, R.layout.item_23_grid_list_prodeliveryonly, null, false, component);
  }

  
  @Deprecated
  public static Item23GridListProdeliveryonlyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from item_23_grid_list_prodeliveryonly.
    return (Item23GridListProdeliveryonlyBinding)bind(component, view, R.layout.item_23_grid_list_prodeliveryonly);
  }
}
