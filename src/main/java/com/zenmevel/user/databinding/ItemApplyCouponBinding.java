/*
 * Declares the typed handles for the fifteen views of the item_apply_coupon layout, together with
 * the factories that inflate or bind it. The inflate overloads that take no component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated forms, which call
 * ViewDataBinding.inflateInternal with R.layout.item_apply_coupon. bind wraps a tree that is
 * already inflated. The constructor only assigns the views a subclass supplies.
 */
package com.zenmevel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;
import com.view.MTextView;

public abstract class ItemApplyCouponBinding extends ViewDataBinding {
  /**
   * Filled from slot 13 of ItemApplyCouponBindingImpl's array, the view whose id is btn_type2.
   */
  @NonNull
  public final MTextView btnType2;

  /**
   * Filled from slot 15, the last mapped id.
   */
  @NonNull
  public final MTextView dExpiryDateVTxt;

  @NonNull
  public final LinearLayout detailArea;

  @NonNull
  public final LinearLayout expiryArea;

  @NonNull
  public final MTextView giftRecipientTxt;

  @NonNull
  public final LinearLayout giftTitleBadge;

  /**
   * The FrameLayout at slot 1, the first mapped view after the root.
   */
  @NonNull
  public final FrameLayout giftTitleFrame;

  /**
   * A plain View, not a text view, taken from slot 2.
   */
  @NonNull
  public final View giftTitleGlow;

  @NonNull
  public final MTextView giftTitleTxt;

  /**
   * The only image handle in this binding, from slot 4.
   */
  @NonNull
  public final AppCompatImageView imgRightMark;

  @NonNull
  public final LinearLayout promoArea;

  @NonNull
  public final MTextView remainingUsesTxt;

  @NonNull
  public final MTextView tDescriptionVTxt;

  @NonNull
  public final MTextView useAmountVTxt;

  @NonNull
  public final MTextView useCodeVTxt;

  /**
   * Parameters are in alphabetical order of field name, so a subclass must pass its views in that
   * order regardless of slot numbers. With 15 views, a missing or swapped argument either fails to
   * compile or fails a cast at runtime.
   */
  public ItemApplyCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MTextView btnType2, MTextView dExpiryDateVTxt, LinearLayout detailArea,
      LinearLayout expiryArea, MTextView giftRecipientTxt, LinearLayout giftTitleBadge,
      FrameLayout giftTitleFrame, View giftTitleGlow, MTextView giftTitleTxt,
      AppCompatImageView imgRightMark, LinearLayout promoArea, MTextView remainingUsesTxt,
      MTextView tDescriptionVTxt, MTextView useAmountVTxt, MTextView useCodeVTxt) {
    // _localFieldCount is the number of observed fields. ItemApplyCouponBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnType2 = btnType2;
    this.dExpiryDateVTxt = dExpiryDateVTxt;
    this.detailArea = detailArea;
    this.expiryArea = expiryArea;
    this.giftRecipientTxt = giftRecipientTxt;
    this.giftTitleBadge = giftTitleBadge;
    this.giftTitleFrame = giftTitleFrame;
    this.giftTitleGlow = giftTitleGlow;
    this.giftTitleTxt = giftTitleTxt;
    this.imgRightMark = imgRightMark;
    this.promoArea = promoArea;
    this.remainingUsesTxt = remainingUsesTxt;
    this.tDescriptionVTxt = tDescriptionVTxt;
    this.useAmountVTxt = useAmountVTxt;
    this.useCodeVTxt = useCodeVTxt;
  }

  @NonNull
  public static ItemApplyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the tree is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemApplyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemApplyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemApplyCouponBinding>inflateInternal(inflater, R.layout.item_apply_coupon, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemApplyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemApplyCouponBinding>inflateInternal(inflater, R.layout.item_apply_coupon, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout. It uses the default component.
   */
  public static ItemApplyCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApplyCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemApplyCouponBinding)bind(component, view, R.layout.item_apply_coupon);
  }
}
