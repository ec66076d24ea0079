/*
 * Gives typed access to the notification row layout: a card container, an icon frame, an unread
 * dot, an open-details image and three text views. Static factories create the binding, and the
 * constructor only stores the seven views it is handed into final fields. Which view lands in
 * which field depends entirely on the argument order the subclass uses. The inflate overloads go
 * through ViewDataBinding.inflateInternal with R.layout.item_notification_view, and the bind
 * overloads go through ViewDataBinding.bind. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemNotificationViewBinding extends ViewDataBinding {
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
   * Typed as plain View, so callers get only generic View operations on it, such as visibility or
   * background.
   */
  @NonNull
  public final View unreadDot;

  public ItemNotificationViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cardArea, MTextView dateTimeTxt, MTextView detailsTxt, FrameLayout iconArea,
      ImageView openDetailsImg, MTextView titleTxt, View unreadDot) {
    // The fields are final and assigned only here, so each view reference stays fixed for the life
    // of the binding.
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
  public static ItemNotificationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root, or root merely supplies its
    // layout parameters.
    return ViewDataBinding.<ItemNotificationViewBinding>inflateInternal(inflater, R.layout.item_notification_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the row comes back detached for the caller to place.
    return ViewDataBinding.<ItemNotificationViewBinding>inflateInternal(inflater, R.layout.item_notification_view, null, false, component);
  }

  public static ItemNotificationViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class built for view.
    return ViewDataBinding.<ItemNotificationViewBinding>bind(component, view, R.layout.item_notification_view);
  }
}
