/*
 * Holds typed references to the views of the add_money_layout layout: title and note texts, three
 * MTextViews named as buttons, an AutoFitEditText framed by plus and minus images, currency and
 * cancel texts, a plain View button and an included edit-box form. The static bind and inflate
 * methods pass the layout id to ViewDataBinding's bind or inflateInternal, which create the
 * concrete binding and return it cast to this type. Overloads without a component argument fill in
 * DataBindingUtil's default component. The constructor only copies its view arguments into the
 * final fields.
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
import com.view.AutoFitEditText;
import com.view.MTextView;

public abstract class AddMoneyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView addImageView;

  @NonNull
  public final MTextView addMoneyNote;

  @NonNull
  public final MTextView addMoneybtn1;

  @NonNull
  public final MTextView addMoneybtn2;

  @NonNull
  public final MTextView addMoneybtn3;

  @NonNull
  public final AutoFitEditText autofitEditText;

  /**
   * Typed only as View, so callers have to cast it to use anything more specific.
   */
  @NonNull
  public final View btnType2;

  @NonNull
  public final MTextView cancelTxt;

  @NonNull
  public final MTextView currencyTxt;

  @NonNull
  public final AppCompatImageView minusImageView;

  /**
   * The binding of the included editbox_form_design layout, not a View itself.
   */
  @NonNull
  public final EditboxFormDesignBinding rechargeBox;

  @NonNull
  public final MTextView titleTxt;

  /**
   * _localFieldCount goes to the base class, and each argument lands in the field of the same
   * name.
   */
  public AddMoneyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView addImageView, MTextView addMoneyNote, MTextView addMoneybtn1,
      MTextView addMoneybtn2, MTextView addMoneybtn3, AutoFitEditText autofitEditText,
      View btnType2, MTextView cancelTxt, MTextView currencyTxt,
      AppCompatImageView minusImageView, EditboxFormDesignBinding rechargeBox,
      MTextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImageView = addImageView;
    this.addMoneyNote = addMoneyNote;
    this.addMoneybtn1 = addMoneybtn1;
    this.addMoneybtn2 = addMoneybtn2;
    this.addMoneybtn3 = addMoneybtn3;
    this.autofitEditText = autofitEditText;
    this.btnType2 = btnType2;
    this.cancelTxt = cancelTxt;
    this.currencyTxt = currencyTxt;
    this.minusImageView = minusImageView;
    this.rechargeBox = rechargeBox;
    this.titleTxt = titleTxt;
  }

  public static AddMoneyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddMoneyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated add_money_layout; the layout id tells the base
    // class which binding to build.
    return (AddMoneyLayoutBinding)bind(component, view, R.layout.add_money_layout);
  }

  public static AddMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the tree stands alone and gets no layout params from a parent.
    return (AddMoneyLayoutBinding)inflateInternal(inflater, R.layout.add_money_layout, null, false, component);
  }

  public static AddMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true and root is non-null, the inflated tree is added to root.
    return (AddMoneyLayoutBinding)inflateInternal(inflater, R.layout.add_money_layout, root, attachToRoot, component);
  }
}
