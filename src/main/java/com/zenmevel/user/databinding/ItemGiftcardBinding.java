/*
 * Declares the two views of the gift card item (an outer LinearLayout and an image) and the static
 * ways to build the binding. The short overloads supply the default binding component and forward
 * to the deprecated ones. Those pass the fixed item_giftcard layout id to the base class and cast
 * the result to this type.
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
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemGiftcardBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout mainArea;

  @NonNull
  public final ShapeableImageView sendGiftCardImg;

  /**
   * Views arrive resolved from a subclass; _localFieldCount goes to the base class.
   */
  public ItemGiftcardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mainArea, ShapeableImageView sendGiftCardImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainArea = mainArea;
    this.sendGiftCardImg = sendGiftCardImg;
  }

  public static ItemGiftcardBinding bind(@NonNull View view) {
    // The view is expected to be the root of item_giftcard, since the layout id is fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGiftcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot true the item is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGiftcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftcardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGiftcardBinding)bind(component, view, R.layout.item_giftcard);
  }

  @Deprecated
  @NonNull
  public static ItemGiftcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the base class returning the binding for this layout id.
    return (ItemGiftcardBinding)inflateInternal(inflater, R.layout.item_giftcard, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemGiftcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the item comes back unattached.
    return (ItemGiftcardBinding)inflateInternal(inflater, R.layout.item_giftcard, null, false, component);
  }
}
