/*
 * Holds typed references to the views of the auth_dialog_layout layout: amount and estimate texts,
 * a card image with its text, a close image, a confirm button typed as plain View with its text, a
 * checkbox and an HTextView note. The static bind and inflate methods pass the layout id to
 * ViewDataBinding's bind or inflateInternal, which build the concrete binding and return it cast
 * to this type. Overloads without a component argument use DataBindingUtil's default component.
 * The constructor only copies its arguments into the final fields.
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
import com.view.HTextView;
import com.view.MTextView;

public abstract class AuthDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MTextView amountTxt;

  @NonNull
  public final AppCompatImageView cardImg;

  @NonNull
  public final MTextView cardTxt;

  @NonNull
  public final AppCompatImageView closeBtn;

  /**
   * Plain View type; cast it to reach anything more specific.
   */
  @NonNull
  public final View confirmBtn;

  @NonNull
  public final MTextView confirmHTxt;

  @NonNull
  public final AppCompatCheckBox doNotAskBox;

  @NonNull
  public final MTextView estimateAmountTxt;

  /**
   * An HTextView, unlike the MTextView fields around it.
   */
  @NonNull
  public final HTextView noteTxt;

  /**
   * _localFieldCount goes to the base class; each view argument is stored unchanged.
   */
  public AuthDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MTextView amountTxt, AppCompatImageView cardImg, MTextView cardTxt,
      AppCompatImageView closeBtn, View confirmBtn, MTextView confirmHTxt,
      AppCompatCheckBox doNotAskBox, MTextView estimateAmountTxt, HTextView noteTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTxt = amountTxt;
    this.cardImg = cardImg;
    this.cardTxt = cardTxt;
    this.closeBtn = closeBtn;
    this.confirmBtn = confirmBtn;
    this.confirmHTxt = confirmHTxt;
    this.doNotAskBox = doNotAskBox;
    this.estimateAmountTxt = estimateAmountTxt;
    this.noteTxt = noteTxt;
  }

  public static AuthDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated auth_dialog_layout; the layout id selects the
    // binding to build.
    return (AuthDialogLayoutBinding)bind(component, view, R.layout.auth_dialog_layout);
  }

  public static AuthDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the tree stands alone and gets no parent layout params.
    return (AuthDialogLayoutBinding)inflateInternal(inflater, R.layout.auth_dialog_layout, null, false, component);
  }

  public static AuthDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root.
    return (AuthDialogLayoutBinding)inflateInternal(inflater, R.layout.auth_dialog_layout, root, attachToRoot, component);
  }
}
