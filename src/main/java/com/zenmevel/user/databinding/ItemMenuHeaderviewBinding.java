/*
 * Exposes the menu header layout's single text view and the static factories that either inflate
 * R.layout.item_menu_headerview or bind a view already inflated from it. Each overload without a
 * binding component forwards with DataBindingUtil.getDefaultComponent(). The cast in bind expects
 * the view to come from this layout.
 */
package com.zenmevel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;
import com.view.MTextView;

public abstract class ItemMenuHeaderviewBinding extends ViewDataBinding {
  @NonNull
  public final MTextView menuHeaderTxt;

  /**
   * Stores the header text view found by the subclass and passes the local field count to
   * ViewDataBinding unchanged.
   */
  public ItemMenuHeaderviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MTextView menuHeaderTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuHeaderTxt = menuHeaderTxt;
  }

  @NonNull
  public static ItemMenuHeaderviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMenuHeaderviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns the header root detached, so the caller must
    // add it to a container itself.
    return ViewDataBinding.<ItemMenuHeaderviewBinding>inflateInternal(inflater, R.layout.item_menu_headerview, null, false, bindingComponent);
  }

  @NonNull
  public static ItemMenuHeaderviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMenuHeaderviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemMenuHeaderviewBinding>inflateInternal(inflater, R.layout.item_menu_headerview, root, attachToRoot, bindingComponent);
  }

  public static ItemMenuHeaderviewBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated instead of creating a new tree, for example a header
    // already placed in the hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuHeaderviewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemMenuHeaderviewBinding)bind(bindingComponent, view, R.layout.item_menu_headerview);
  }
}
