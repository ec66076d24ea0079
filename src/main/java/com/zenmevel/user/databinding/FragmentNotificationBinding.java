/*
 * Declares the typed view holder for the notification fragment layout. It has four non-null fields
 * for the error view, progress bar, empty-state text and list, assigned once by the constructor
 * that a concrete subclass calls. The static bind and inflate overloads substitute the default
 * component when none is given. They all end in the library's bind or inflateInternal with
 * R.layout.fragment_notification and cast the result to this type.
 */
package com.zenmevel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmevel.user.R;
import com.view.ErrorView;
import com.view.MTextView;

public abstract class FragmentNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final MTextView noDataTxt;

  @NonNull
  public final RecyclerView notificationRV;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The four views are
   * stored exactly as received, with no null checks.
   */
  public FragmentNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ErrorView errorView, ProgressBar mProgressBar, MTextView noDataTxt,
      RecyclerView notificationRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.mProgressBar = mProgressBar;
    this.noDataTxt = noDataTxt;
    this.notificationRV = notificationRV;
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, also becomes the parent of the
   * inflated tree.
   */
  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes an explicit component, which may be null. All the shorter bind overloads
   * end here.
   */
  @Deprecated
  public static FragmentNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentNotificationBinding)bind(component, view, R.layout.fragment_notification);
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentNotificationBinding)inflateInternal(inflater, R.layout.fragment_notification, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentNotificationBinding)inflateInternal(inflater, R.layout.fragment_notification, null, false, component);
  }
}
