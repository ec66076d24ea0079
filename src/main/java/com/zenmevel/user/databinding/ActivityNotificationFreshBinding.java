/*
 * Gives typed access to the three views of the notification fresh layout: a back image, a title
 * text and a frame container. Static factories either inflate that layout or bind a view already
 * inflated from it. The convenience overloads supply DataBindingUtil's default component and
 * delegate to the component-taking overloads, which pass the layout id to the base class and cast
 * its result to this type. The view references are final and assigned once, in the constructor.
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

public abstract class ActivityNotificationFreshBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backImgView;

  @NonNull
  public final FrameLayout notificationContainer;

  @NonNull
  public final MTextView titleTxt;

  /**
   * The concrete class passes 0 for _localFieldCount, since nothing in this layout is observed.
   */
  public ActivityNotificationFreshBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backImgView, FrameLayout notificationContainer,
      MTextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImgView = backImgView;
    this.notificationContainer = notificationContainer;
    this.titleTxt = titleTxt;
  }

  /**
   * Works on a view already inflated from this layout; no new view is created.
   */
  public static ActivityNotificationFreshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNotificationFreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root at once or only takes layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationFreshBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityNotificationFreshBinding)bind(component, view, R.layout.activity_notification_fresh);
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationFreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityNotificationFreshBinding)inflateInternal(inflater, R.layout.activity_notification_fresh, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationFreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationFreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false yield a detached view with no layout parameters from a parent.
    return (ActivityNotificationFreshBinding)inflateInternal(inflater, R.layout.activity_notification_fresh, null, false, component);
  }
}
