/*
 * Holds typed references to the views of the notification details layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * views are the title, date and body text, the image container and image, and the nested toolbar
 * binding. The one- and three-argument factories fetch DataBindingUtil's default component and
 * pass it to their component-taking overloads. Those overloads hand the layout id to the base
 * class and cast what it returns to this type. Every view reference is final and is set once, in
 * the constructor.
 */
package com.zenmevel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;
import com.view.MTextView;

public abstract class ActivityNotificationDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MTextView dateTxt;

  @NonNull
  public final MTextView detailsTxt;

  @NonNull
  public final LinearLayout imgArea;

  @NonNull
  public final AppCompatImageView newsImage;

  @NonNull
  public final MTextView notificationTitleTxt;

  @NonNull
  public final DesignToolbarGeneralBinding toolbarInclude;

  /**
   * _localFieldCount tells the base class how many observable local fields it tracks; the concrete
   * class passes 1, for the toolbar binding.
   */
  public ActivityNotificationDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MTextView dateTxt, MTextView detailsTxt, LinearLayout imgArea,
      AppCompatImageView newsImage, MTextView notificationTitleTxt,
      DesignToolbarGeneralBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTxt = dateTxt;
    this.detailsTxt = detailsTxt;
    this.imgArea = imgArea;
    this.newsImage = newsImage;
    this.notificationTitleTxt = notificationTitleTxt;
    this.toolbarInclude = toolbarInclude;
  }

  /**
   * Attaches to a view already inflated from this layout instead of creating a new one.
   */
  public static ActivityNotificationDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the view
   * itself.
   */
  @NonNull
  public static ActivityNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityNotificationDetailsBinding)bind(component, view, R.layout.activity_notification_details);
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityNotificationDetailsBinding)inflateInternal(inflater, R.layout.activity_notification_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a view with no parent and no layout parameters taken from a
    // parent.
    return (ActivityNotificationDetailsBinding)inflateInternal(inflater, R.layout.activity_notification_details, null, false, component);
  }
}
