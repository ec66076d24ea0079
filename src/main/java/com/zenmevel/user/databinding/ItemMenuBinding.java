/*
 * Declares typed handles for the menu row layout (two text views and a divider view) plus the
 * static inflate and bind entry points for R.layout.item_menu. Overloads without a binding
 * component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated variants.
 * Those variants call either inflateInternal or the library's bind with the same layout id.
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

public abstract class ItemMenuBinding extends ViewDataBinding {
  @NonNull
  public final MTextView SelnameTxt;

  @NonNull
  public final MTextView nameTxt;

  @NonNull
  public final View viewLine;

  /**
   * The fields are final and set once here from views the subclass has already looked up. They
   * therefore stay tied to a single inflated tree for the life of the binding.
   */
  public ItemMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MTextView SelnameTxt, MTextView nameTxt, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SelnameTxt = SelnameTxt;
    this.nameTxt = nameTxt;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemMenuBinding>inflateInternal(inflater, R.layout.item_menu, null, false, bindingComponent);
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. When a root is given, it
    // supplies the layout params in either case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemMenuBinding>inflateInternal(inflater, R.layout.item_menu, root, attachToRoot, bindingComponent);
  }

  public static ItemMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemMenuBinding)bind(bindingComponent, view, R.layout.item_menu);
  }
}
