/*
 * Gives typed access to the item_23_recent_location_item layout: a root LinearLayout named
 * contentArea, plus a main text and a sub text. A caller inflates the layout through an inflate
 * overload or wraps an existing root with bind. ViewDataBinding then creates the concrete subclass
 * for that layout id and hands it the located views. The overloads without a component supply
 * DataBindingUtil's default component and delegate to the deprecated forms that accept one.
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

public abstract class Item23RecentLocationItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentArea;

  @NonNull
  public final MTextView recentLocationSubTxt;

  @NonNull
  public final MTextView recentLocationTxt;

  /**
   * Each view is assigned once to a final field, and the base class gets the root and the number
   * of observable fields to track.
   */
  public Item23RecentLocationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentArea, MTextView recentLocationSubTxt,
      MTextView recentLocationTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentArea = contentArea;
    this.recentLocationSubTxt = recentLocationSubTxt;
    this.recentLocationTxt = recentLocationTxt;
  }

  @NonNull
  public static Item23RecentLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only contributes layout parameters and the inflated view stays
    // detached from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Item23RecentLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id tells ViewDataBinding both which resource to inflate and which binding to
    // return.
    return ViewDataBinding.<Item23RecentLocationItemBinding>inflateInternal(inflater, R.layout.item_23_recent_location_item, root, attachToRoot, component);
  }

  @NonNull
  public static Item23RecentLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Item23RecentLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the view is inflated standalone.
    return ViewDataBinding.<Item23RecentLocationItemBinding>inflateInternal(inflater, R.layout.item_23_recent_location_item, null, false, component);
  }

  public static Item23RecentLocationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Item23RecentLocationItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an item_23_recent_location_item layout.
    return (Item23RecentLocationItemBinding)bind(component, view, R.layout.item_23_recent_location_item);
  }
}
