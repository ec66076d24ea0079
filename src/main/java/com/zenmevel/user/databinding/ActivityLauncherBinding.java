/*
 * Gives typed access to the views of the activity_launcher layout: an app image, two MTextView
 * texts and an AVLoadingIndicatorView loader. The static inflate overloads build a new view tree
 * from that layout, and the bind overloads wrap a tree that already exists. Overloads without a
 * component argument fill in the default component from DataBindingUtil and forward to the
 * deprecated overloads. Those overloads pass the layout id to the ViewDataBinding base class,
 * which creates the concrete subclass that fills the final fields.
 */
package com.zenmevel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;
import com.view.MTextView;
import com.view.anim.loader.AVLoadingIndicatorView;

public abstract class ActivityLauncherBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appImage;

  @NonNull
  public final MTextView appNameTxt;

  @NonNull
  public final MTextView drawOverMsgTxtView;

  @NonNull
  public final AVLoadingIndicatorView loaderView;

  /**
   * Each view field is assigned exactly once, after the base constructor has stored the component,
   * root and local field count; subclasses supply the views already cast to these types.
   */
  public ActivityLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appImage, MTextView appNameTxt, MTextView drawOverMsgTxtView,
      AVLoadingIndicatorView loaderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appImage = appImage;
    this.appNameTxt = appNameTxt;
    this.drawOverMsgTxtView = drawOverMsgTxtView;
    this.loaderView = loaderView;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to the window or a container itself, for example through
    // setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityLauncherBinding>inflateInternal(inflater, R.layout.activity_launcher, null, false, component);
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Standard LayoutInflater rules apply: with attachToRoot true and a non-null root, the tree is
    // added to root; with false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityLauncherBinding>inflateInternal(inflater, R.layout.activity_launcher, root, attachToRoot, component);
  }

  public static ActivityLauncherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLauncherBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for the activity_launcher layout id, and the result is
    // cast to this abstract type, so the view must come from that layout.
    return (ActivityLauncherBinding)bind(component, view, R.layout.activity_launcher);
  }
}
