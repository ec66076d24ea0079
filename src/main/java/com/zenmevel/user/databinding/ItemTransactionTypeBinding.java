/*
 * Holds typed references to the container, image, text and line views of the item_transaction_type
 * layout. The inflate overloads create the layout through inflateInternal, and the bind overloads
 * wrap a view already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.zenmevel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;
import com.view.MTextView;

/**
 * Abstract so that inflate and bind return the subclass that the runtime resolves for this layout.
 */
public abstract class ItemTransactionTypeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout typeContainerView;

  @NonNull
  public final ImageView typeImgView;

  @NonNull
  public final MTextView typeTxt;

  @NonNull
  public final View viewLine;

  /**
   * Views are matched by position, so the subclass must pass them in exactly this order.
   */
  public ItemTransactionTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout typeContainerView, ImageView typeImgView, MTextView typeTxt, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typeContainerView = typeContainerView;
    this.typeImgView = typeImgView;
    this.typeTxt = typeTxt;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemTransactionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes wait until the view is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTransactionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTransactionTypeBinding>inflateInternal(inflater, R.layout.item_transaction_type, null, false, component);
  }

  @NonNull
  public static ItemTransactionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is also added to root; either way, its layout
    // params resolve against root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTransactionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTransactionTypeBinding>inflateInternal(inflater, R.layout.item_transaction_type, root, attachToRoot, component);
  }

  public static ItemTransactionTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransactionTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having come from item_transaction_type.
    return (ItemTransactionTypeBinding)bind(component, view, R.layout.item_transaction_type);
  }
}
