/*
 * Gives typed access to the item_notification_view_fresh layout. It has the same seven view fields
 * and factory shapes as the notification row binding, but is tied to its own layout id. The
 * constructor stores the given views into final fields. The inflate overloads call
 * ViewDataBinding.inflateInternal with that id, and the bind overloads call ViewDataBinding.bind.
 * Those without a component argument pass DataBindingUtil.getDefaultComponent(). Use inflate to
 * build a new view tree, and bind when the layout was already inflated elsewhere.
 */
package com.zenmevel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;
import com.view.MTextView;

public abstract class ItemNotificationViewFreshBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cardArea;

  @NonNull
  public final MTextView dateTimeTxt;

  @NonNull
  public final MTextView detailsTxt;

  @NonNull
  public final FrameLayout iconArea;

  @NonNull
  public final ImageView openDetailsImg;

  @NonNull
  public final MTextView titleTxt;

  /**
   * Held as plain View, so only generic View operations are available on it.
   */
  @NonNull
  public final View unreadDot;

  public ItemNotificationViewFreshBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout cardArea, MTextView dateTimeTxt, MTextView detailsTxt,
      FrameLayout iconArea, ImageView openDetailsImg, MTextView titleTxt, View unreadDot) {
    // The final fields are assigned only after the base constructor returns, and never change
    // afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardArea = cardArea;
    this.dateTimeTxt = dateTimeTxt;
    this.detailsTxt = detailsTxt;
    this.iconArea = iconArea;
    this.openDetailsImg = openDetailsImg;
    this.titleTxt = titleTxt;
    this.unreadDot = unreadDot;
  }

  @NonNull
  public static ItemNotificationViewFreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationViewFreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root contributes only layout parameters and the row is not added to
    // it.
    return ViewDataBinding.<ItemNotificationViewFreshBinding>inflateInternal(inflater, R.layout.item_notification_view_fresh, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationViewFreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationViewFreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root wherever it belongs.
    return ViewDataBinding.<ItemNotificationViewFreshBinding>inflateInternal(inflater, R.layout.item_notification_view_fresh, null, false, component);
  }

  public static ItemNotificationViewFreshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationViewFreshBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding class is built for view.
    return ViewDataBinding.<ItemNotificationViewFreshBinding>bind(component, view, R.layout.item_notification_view_fresh);
  }
}
