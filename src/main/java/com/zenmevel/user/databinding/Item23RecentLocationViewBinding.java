/*
 * Exposes the views of the item_23_recent_location_view layout as final fields: a main area, a
 * "now" button area with its text, a "where to" area with its text, and a RecyclerView for recent
 * locations. Callers obtain an instance by inflating the layout with one of the inflate overloads
 * or by attaching to an inflated root with bind. In both cases ViewDataBinding creates the
 * concrete subclass for the layout id and passes the found views in. The overloads without a
 * component argument use DataBindingUtil's default component and forward to the deprecated ones.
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

public abstract class Item23RecentLocationViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainArea;

  @NonNull
  public final LinearLayout nowBtnArea;

  @NonNull
  public final MTextView nowTxt;

  /**
   * Nothing here sets up this list; the caller must give it an adapter and a layout manager before
   * it can show items.
   */
  @NonNull
  public final RecyclerView rvRecentLocationList;

  @NonNull
  public final LinearLayout whereToArea;

  @NonNull
  public final MTextView whereToTxt;

  /**
   * The constructor receives the six views already located and stores each once. _localFieldCount
   * is passed through so the base class knows how many observable fields to track.
   */
  public Item23RecentLocationViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout mainArea, LinearLayout nowBtnArea, MTextView nowTxt,
      RecyclerView rvRecentLocationList, LinearLayout whereToArea, MTextView whereToTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainArea = mainArea;
    this.nowBtnArea = nowBtnArea;
    this.nowTxt = nowTxt;
    this.rvRecentLocationList = rvRecentLocationList;
    this.whereToArea = whereToArea;
    this.whereToTxt = whereToTxt;
  }

  @NonNull
  public static Item23RecentLocationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; when attachToRoot is false it only supplies layout parameters and does not
    // become the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Item23RecentLocationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id determines both the resource to inflate and the binding type that
    // ViewDataBinding returns.
    return ViewDataBinding.<Item23RecentLocationViewBinding>inflateInternal(inflater, R.layout.item_23_recent_location_view, root, attachToRoot, component);
  }

  @NonNull
  public static Item23RecentLocationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Item23RecentLocationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view has no parent layout parameters
    // and is returned detached.
    return ViewDataBinding.<Item23RecentLocationViewBinding>inflateInternal(inflater, R.layout.item_23_recent_location_view, null, false, component);
  }

  public static Item23RecentLocationViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Item23RecentLocationViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an item_23_recent_location_view layout for this cast to hold.
    return (Item23RecentLocationViewBinding)bind(component, view, R.layout.item_23_recent_location_view);
  }
}
