/*
 * Declares the typed handles for the seven views of the item_checkout_row layout and its factory
 * methods. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_checkout_row, and bind wraps a tree that is already inflated. The overloads
 * without a component forward DataBindingUtil.getDefaultComponent(). The constructor only stores
 * views a subclass has found, so the handles are fixed once built.
 */
package com.zenmevel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.view.MTextView;

public abstract class ItemCheckoutRowBinding extends ViewDataBinding {
  /**
   * Note the field name starts with capital letters (QTY). Use it exactly as spelled.
   */
  @NonNull
  public final MTextView QTYNumberTxtView;

  @NonNull
  public final AppCompatImageView cancelImg;

  @NonNull
  public final MTextView itemMenuNameTxtView;

  @NonNull
  public final MTextView itemNameTxtView;

  @NonNull
  public final MTextView itemPriceTxtView;

  @NonNull
  public final MTextView itemstrikePriceTxtView;

  /**
   * A material ShapeableImageView, unlike cancelImg, which is an AppCompatImageView.
   */
  @NonNull
  public final ShapeableImageView menuImage;

  /**
   * Parameters are in alphabetical order of field name, with QTYNumberTxtView first because
   * capitals sort first. A subclass must pass its views in this order.
   */
  public ItemCheckoutRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MTextView QTYNumberTxtView, AppCompatImageView cancelImg, MTextView itemMenuNameTxtView,
      MTextView itemNameTxtView, MTextView itemPriceTxtView, MTextView itemstrikePriceTxtView,
      ShapeableImageView menuImage) {
    // _localFieldCount is the number of fields the subclass observes for rebinds.
    super(_bindingComponent, _root, _localFieldCount);
    this.QTYNumberTxtView = QTYNumberTxtView;
    this.cancelImg = cancelImg;
    this.itemMenuNameTxtView = itemMenuNameTxtView;
    this.itemNameTxtView = itemNameTxtView;
    this.itemPriceTxtView = itemPriceTxtView;
    this.itemstrikePriceTxtView = itemstrikePriceTxtView;
    this.menuImage = menuImage;
  }

  @NonNull
  public static ItemCheckoutRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the tree is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCheckoutRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params apply to the new tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCheckoutRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCheckoutRowBinding>inflateInternal(inflater, R.layout.item_checkout_row, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCheckoutRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemCheckoutRowBinding>inflateInternal(inflater, R.layout.item_checkout_row, null, false, component);
  }

  /**
   * For a tree already inflated. The default component is used.
   */
  public static ItemCheckoutRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckoutRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id item_checkout_row tells the library which binding class to build for the given
    // view.
    return (ItemCheckoutRowBinding)bind(component, view, R.layout.item_checkout_row);
  }
}
