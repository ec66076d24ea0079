/*
 * Gives typed access to the notification section header layout, whose only exposed view is the
 * title text. Static factories either inflate the layout fresh or attach to a view that was
 * already inflated. Every factory funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_notification_section_header. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent().
 */
package com.zenmevel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;
import com.view.MTextView;

public abstract class ItemNotificationSectionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final MTextView sectionTitleTxt;

  public ItemNotificationSectionHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MTextView sectionTitleTxt) {
    // _localFieldCount tells the base class how many observable fields to track, and the Impl
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionTitleTxt = sectionTitleTxt;
  }

  @NonNull
  public static ItemNotificationSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemNotificationSectionHeaderBinding>inflateInternal(inflater, R.layout.item_notification_section_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned view is detached and has no container layout
    // parameters.
    return ViewDataBinding.<ItemNotificationSectionHeaderBinding>inflateInternal(inflater, R.layout.item_notification_section_header, null, false, component);
  }

  public static ItemNotificationSectionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationSectionHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is built for view.
    return ViewDataBinding.<ItemNotificationSectionHeaderBinding>bind(component, view, R.layout.item_notification_section_header);
  }
}
