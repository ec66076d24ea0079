/*
 * Holds typed references to the views of the age_confirm_dialog layout: a confirm button typed as
 * plain View, a cancel image, a checkbox and two MTextViews. The static bind and inflate methods
 * give the layout id to ViewDataBinding's bind or inflateInternal, which create the concrete
 * binding and return it cast to this type. Overloads without a component argument fill in
 * DataBindingUtil's default component. The constructor only stores the views it is passed.
 */
package com.zenmevel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;
import com.view.MTextView;

public abstract class AgeConfirmDialogBinding extends ViewDataBinding {
  /**
   * Plain View type; cast it before using anything more specific.
   */
  @NonNull
  public final View btnConfirm;

  @NonNull
  public final AppCompatImageView cancelImg;

  @NonNull
  public final AppCompatCheckBox confirmChkBox;

  @NonNull
  public final MTextView confirmTxt;

  @NonNull
  public final MTextView subTitleTxt;

  /**
   * _localFieldCount goes to the base class; the views are stored as given.
   */
  public AgeConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnConfirm, AppCompatImageView cancelImg, AppCompatCheckBox confirmChkBox,
      MTextView confirmTxt, MTextView subTitleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.cancelImg = cancelImg;
    this.confirmChkBox = confirmChkBox;
    this.confirmTxt = confirmTxt;
    this.subTitleTxt = subTitleTxt;
  }

  public static AgeConfirmDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AgeConfirmDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated age_confirm_dialog layout.
    return (AgeConfirmDialogBinding)bind(component, view, R.layout.age_confirm_dialog);
  }

  public static AgeConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AgeConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated tree is not attached to any parent and gets no parent layout params.
    return (AgeConfirmDialogBinding)inflateInternal(inflater, R.layout.age_confirm_dialog, null, false, component);
  }

  public static AgeConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AgeConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the tree is added to root.
    return (AgeConfirmDialogBinding)inflateInternal(inflater, R.layout.age_confirm_dialog, root, attachToRoot, component);
  }
}
