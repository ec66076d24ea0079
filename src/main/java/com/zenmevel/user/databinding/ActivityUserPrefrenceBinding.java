/*
 * Holds typed references to the views of the activity_user_prefrence layout so callers can reach
 * them without findViewById. The class is abstract: its static bind and inflate methods hand the
 * layout id to ViewDataBinding's bind or inflateInternal, which build the concrete binding for
 * that layout and return it cast to this type. Overloads without a component argument fill in
 * DataBindingUtil's default component and call the deprecated overloads. The constructor only
 * stores the views it is given.
 */
package com.zenmevel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmevel.user.R;
import com.view.MTextView;

public abstract class ActivityUserPrefrenceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivPreferenceImg;

  @NonNull
  public final RecyclerView moreinstuction;

  @NonNull
  public final CardView preferenceArea;

  @NonNull
  public final MTextView preferenceImageTxt;

  /**
   * Not a View but the binding object of the included toolbar layout, so its own views are reached
   * through it.
   */
  @NonNull
  public final DesignToolbarGeneralBinding toolbarInclude;

  /**
   * _localFieldCount is how many observable fields the base class tracks for this binding; each
   * view argument is stored unchanged in the matching final field.
   */
  public ActivityUserPrefrenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivPreferenceImg, RecyclerView moreinstuction, CardView preferenceArea,
      MTextView preferenceImageTxt, DesignToolbarGeneralBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPreferenceImg = ivPreferenceImg;
    this.moreinstuction = moreinstuction;
    this.preferenceArea = preferenceArea;
    this.preferenceImageTxt = preferenceImageTxt;
    this.toolbarInclude = toolbarInclude;
  }

  public static ActivityUserPrefrenceBinding bind(@NonNull View view) {
    // The default component is whatever DataBindingUtil holds globally; it may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserPrefrenceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_user_prefrence layout; the layout id tells
    // the base class which binding to create for it.
    return (ActivityUserPrefrenceBinding)bind(component, view, R.layout.activity_user_prefrence);
  }

  public static ActivityUserPrefrenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserPrefrenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the inflated tree is not added to any parent and gets no
    // parent layout params.
    return (ActivityUserPrefrenceBinding)inflateInternal(inflater, R.layout.activity_user_prefrence, null, false, component);
  }

  public static ActivityUserPrefrenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserPrefrenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root before
    // the binding is returned.
    return (ActivityUserPrefrenceBinding)inflateInternal(inflater, R.layout.activity_user_prefrence, root, attachToRoot, component);
  }
}
