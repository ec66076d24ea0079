/*
 * Gives typed access to the views of the activity_confirm_emergency_tap layout: a page title, two
 * LinearLayout areas, two LinearLayout image holders, two MTextView labels, two arrow images, and
 * an included toolbar held as its own nested binding. The static bind and inflate methods load or
 * attach that layout and cast the result to this type. Overloads without a component forward with
 * DataBindingUtil's default component. The constructor only stores the references handed to it by
 * the concrete subclass.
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

public abstract class ActivityConfirmEmergencyTapBinding extends ViewDataBinding {
  /**
   * Arrow1 and Arrow2 start with a capital letter because they match the view IDs R.id.Arrow1 and
   * R.id.Arrow2 that the concrete class maps.
   */
  @NonNull
  public final AppCompatImageView Arrow1;

  @NonNull
  public final AppCompatImageView Arrow2;

  @NonNull
  public final LinearLayout alertImgView;

  @NonNull
  public final MTextView callPoliceTxt;

  @NonNull
  public final LinearLayout emeContactArea;

  @NonNull
  public final MTextView pageTitle;

  @NonNull
  public final LinearLayout phoneImgView;

  @NonNull
  public final LinearLayout policeContactArea;

  @NonNull
  public final MTextView sendAlertTxt;

  /**
   * This is a nested binding for the included toolbar layout, so the toolbar's views are reached
   * through it rather than directly.
   */
  @NonNull
  public final DesignToolbarGeneralBinding toolbarInclude;

  /**
   * Stores each reference as passed; the local field count goes to ViewDataBinding, and the
   * subclass gives 1 for the observed toolbar.
   */
  public ActivityConfirmEmergencyTapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView Arrow1, AppCompatImageView Arrow2,
      LinearLayout alertImgView, MTextView callPoliceTxt, LinearLayout emeContactArea,
      MTextView pageTitle, LinearLayout phoneImgView, LinearLayout policeContactArea,
      MTextView sendAlertTxt, DesignToolbarGeneralBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Arrow1 = Arrow1;
    this.Arrow2 = Arrow2;
    this.alertImgView = alertImgView;
    this.callPoliceTxt = callPoliceTxt;
    this.emeContactArea = emeContactArea;
    this.pageTitle = pageTitle;
    this.phoneImgView = phoneImgView;
    this.policeContactArea = policeContactArea;
    this.sendAlertTxt = sendAlertTxt;
    this.toolbarInclude = toolbarInclude;
  }

  /**
   * Returns the binding already attached to this layout root, or creates one, with the default
   * component.
   */
  public static ActivityConfirmEmergencyTapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent supplies layout parameters, and the view is added to it only when attachToRoot is
   * true.
   */
  @NonNull
  public static ActivityConfirmEmergencyTapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmEmergencyTapBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityConfirmEmergencyTapBinding)bind(component, view, R.layout.activity_confirm_emergency_tap);
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmEmergencyTapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityConfirmEmergencyTapBinding)inflateInternal(inflater, R.layout.activity_confirm_emergency_tap, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false; attaching the returned root is left to the
   * caller.
   */
  @NonNull
  public static ActivityConfirmEmergencyTapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmEmergencyTapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityConfirmEmergencyTapBinding)inflateInternal(inflater, R.layout.activity_confirm_emergency_tap, null, false, component);
  }
}
