/*
 * Holds typed references to the three views of the taxi bid retry dialog layout and provides
 * inflate and bind entry points for it. The inflate overloads all end in inflateInternal with
 * R.layout.dialog_taxi_bid_offer_retry, and the bind overloads end in ViewDataBinding.bind with
 * the same id. The forms without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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

public abstract class DialogTaxiBidOfferRetryBinding extends ViewDataBinding {
  /**
   * cancelBtn and retryBtn are typed as plain View, so only View methods such as click listeners
   * are available without a cast.
   */
  @NonNull
  public final View cancelBtn;

  @NonNull
  public final MTextView noDriverText;

  @NonNull
  public final View retryBtn;

  /**
   * DialogTaxiBidOfferRetryBindingImpl passes the views in this parameter order (cancel, text,
   * retry), taking them from its bindings slots 3, 4 and 2.
   */
  public DialogTaxiBidOfferRetryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View cancelBtn, MTextView noDriverText, View retryBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.noDriverText = noDriverText;
    this.retryBtn = retryBtn;
  }

  @NonNull
  public static DialogTaxiBidOfferRetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTaxiBidOfferRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTaxiBidOfferRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTaxiBidOfferRetryBinding>inflateInternal(inflater, R.layout.dialog_taxi_bid_offer_retry, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogTaxiBidOfferRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root unattached.
    return ViewDataBinding.<DialogTaxiBidOfferRetryBinding>inflateInternal(inflater, R.layout.dialog_taxi_bid_offer_retry, null, false, component);
  }

  public static DialogTaxiBidOfferRetryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTaxiBidOfferRetryBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTaxiBidOfferRetryBinding)bind(component, view, R.layout.dialog_taxi_bid_offer_retry);
  }
}
