/*
 * Exposes typed fields for the views of the dialog_progress_update layout: a cancel image, two
 * progress bars and three texts. All inflate overloads end in inflateInternal with that layout id,
 * and the bind overloads end in ViewDataBinding.bind with it. Callers that pass no component get
 * DataBindingUtil.getDefaultComponent(). A subclass that has located the views in the inflated
 * tree supplies them to the constructor, which stores them as they are.
 */
package com.zenmevel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;
import com.view.MTextView;

public abstract class DialogProgressUpdateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cancelUpload;

  /**
   * One of two ProgressBar fields; simpleProgressbar is the other, and each maps to its own view
   * in the layout.
   */
  @NonNull
  public final ProgressBar circularProgressbar;

  @NonNull
  public final MTextView pleaseWaitTxt;

  @NonNull
  public final MTextView progressVTxt;

  @NonNull
  public final ProgressBar simpleProgressbar;

  @NonNull
  public final MTextView uploadingTxt;

  /**
   * The base class tracks _localFieldCount observable fields; the view arguments are assigned
   * unchanged.
   */
  public DialogProgressUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView cancelUpload, ProgressBar circularProgressbar, MTextView pleaseWaitTxt,
      MTextView progressVTxt, ProgressBar simpleProgressbar, MTextView uploadingTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelUpload = cancelUpload;
    this.circularProgressbar = circularProgressbar;
    this.pleaseWaitTxt = pleaseWaitTxt;
    this.progressVTxt = progressVTxt;
    this.simpleProgressbar = simpleProgressbar;
    this.uploadingTxt = uploadingTxt;
  }

  @NonNull
  public static DialogProgressUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stands in when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogProgressUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProgressUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; the binding built for this layout id is
    // returned.
    return ViewDataBinding.<DialogProgressUpdateBinding>inflateInternal(inflater, R.layout.dialog_progress_update, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogProgressUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<DialogProgressUpdateBinding>inflateInternal(inflater, R.layout.dialog_progress_update, null, false, component);
  }

  public static DialogProgressUpdateBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProgressUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view comes from dialog_progress_update, the id passed here.
    return (DialogProgressUpdateBinding)bind(component, view, R.layout.dialog_progress_update);
  }
}
