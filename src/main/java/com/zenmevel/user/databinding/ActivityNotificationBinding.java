/*
 * Gives typed access to the activity_notification layout: a back image, a title MTextView, a
 * header area holding a bell image and a badge View, and a FrameLayout container. The inflate
 * overloads create the tree from that layout and the bind overloads wrap an existing one. Calls
 * without a component fill in DataBindingUtil's default and forward to the deprecated overloads,
 * which pass R.layout.activity_notification to the ViewDataBinding base.
 */
package com.zenmevel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;
import com.view.MTextView;

public abstract class ActivityNotificationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backImgView;

  @NonNull
  public final FrameLayout headerNotificationArea;

  /**
   * Typed only as View, so this field exposes nothing beyond the base View methods, such as
   * visibility.
   */
  @NonNull
  public final View headerNotificationBadge;

  @NonNull
  public final AppCompatImageView headerNotificationBell;

  /**
   * Declared as a FrameLayout, so it can host a child view or fragment placed at runtime.
   */
  @NonNull
  public final FrameLayout notificationContainer;

  @NonNull
  public final MTextView titleTxt;

  /**
   * Parameters come in alphabetical order, and the subclass passes its array casts in that order.
   * The two AppCompatImageView arguments and the two FrameLayout arguments could be swapped
   * without a compile error.
   */
  public ActivityNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backImgView, FrameLayout headerNotificationArea,
      View headerNotificationBadge, AppCompatImageView headerNotificationBell,
      FrameLayout notificationContainer, MTextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImgView = backImgView;
    this.headerNotificationArea = headerNotificationArea;
    this.headerNotificationBadge = headerNotificationBadge;
    this.headerNotificationBell = headerNotificationBell;
    this.notificationContainer = notificationContainer;
    this.titleTxt = titleTxt;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root to the screen.
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, null, false, component);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the tree is attached to root; otherwise root
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, root, attachToRoot, component);
  }

  public static ActivityNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the activity_notification id and casts it, so the view must come
    // from that layout.
    return (ActivityNotificationBinding)bind(component, view, R.layout.activity_notification);
  }
}
