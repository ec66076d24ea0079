/*
 * Holds final references to six views of the item_25_home_on_going_order_item layout: two
 * LinearLayouts and four MTextViews. It also offers the static calls that produce such a holder.
 * The inflate overloads build the tree through ViewDataBinding.inflateInternal with this layout
 * id. The bind overloads wrap an existing tree. Component-less overloads forward
 * DataBindingUtil.getDefaultComponent(). Fields are final and assigned once, so a holder's view
 * references never change after construction.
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

import com.zenmevel.user.R;
import com.view.MTextView;

public abstract class Item25HomeOnGoingOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final MTextView btnOrderAction;

  @NonNull
  public final LinearLayout restaurantAdptrLayout;

  @NonNull
  public final LinearLayout storeIconAre;

  @NonNull
  public final MTextView tvDesc;

  @NonNull
  public final MTextView tvOrderType;

  @NonNull
  public final MTextView tvStoreName;

  /**
   * Parameter order is alphabetical by field name rather than by slot. The subclass therefore
   * reorders the mapped array when it calls this constructor.
   */
  public Item25HomeOnGoingOrderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MTextView btnOrderAction, LinearLayout restaurantAdptrLayout,
      LinearLayout storeIconAre, MTextView tvDesc, MTextView tvOrderType, MTextView tvStoreName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOrderAction = btnOrderAction;
    this.restaurantAdptrLayout = restaurantAdptrLayout;
    this.storeIconAre = storeIconAre;
    this.tvDesc = tvDesc;
    this.tvOrderType = tvOrderType;
    this.tvStoreName = tvStoreName;
  }

  @NonNull
  public static Item25HomeOnGoingOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The registered default component may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Item25HomeOnGoingOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root and attachToRoot false, the view is returned detached and its top-level layout_
    // attributes are not applied.
    return ViewDataBinding.<Item25HomeOnGoingOrderItemBinding>inflateInternal(inflater, R.layout.item_25_home_on_going_order_item, null, false, component);
  }

  @NonNull
  public static Item25HomeOnGoingOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the future parent lets layout params be built for it, while attachToRoot decides
    // whether it is added now.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Item25HomeOnGoingOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths reach inflateInternal with item_25_home_on_going_order_item.
    return ViewDataBinding.<Item25HomeOnGoingOrderItemBinding>inflateInternal(inflater, R.layout.item_25_home_on_going_order_item, root, attachToRoot, component);
  }

  public static Item25HomeOnGoingOrderItemBinding bind(@NonNull View view) {
    // Expects a view inflated from item_25_home_on_going_order_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Item25HomeOnGoingOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library returning the binding registered for this layout id.
    return (Item25HomeOnGoingOrderItemBinding)bind(component, view, R.layout.item_25_home_on_going_order_item);
  }
}
