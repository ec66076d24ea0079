/*
 * Holds typed, final references to four views of R.layout.dailog_safety_measure, an ImageView, an
 * ErrorView, an AVLoadingIndicatorView and a WKWebView, set once by a subclass through the
 * constructor. Static factories inflate the layout through inflateInternal or bind an existing
 * tree through ViewDataBinding.bind, substituting DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.zenmevel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;
import com.view.ErrorView;
import com.view.WKWebView;
import com.view.anim.loader.AVLoadingIndicatorView;

public abstract class DailogSafetyMeasureBinding extends ViewDataBinding {
  /**
   * Fields are final and assigned only by the constructor below.
   */
  @NonNull
  public final ImageView backArrowImgView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final AVLoadingIndicatorView loaderView;

  @NonNull
  public final WKWebView webView;

  /**
   * Parameter order matches field order; the subclass passes 0 for _localFieldCount.
   */
  public DailogSafetyMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backArrowImgView, ErrorView errorView, AVLoadingIndicatorView loaderView,
      WKWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrowImgView = backArrowImgView;
    this.errorView = errorView;
    this.loaderView = loaderView;
    this.webView = webView;
  }

  @NonNull
  public static DailogSafetyMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DailogSafetyMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DailogSafetyMeasureBinding bind(@NonNull View view) {
    // Attaches to views already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DailogSafetyMeasureBinding bind(@NonNull View view, @Nullable Object component) {
    return (DailogSafetyMeasureBinding)bind(component, view, R.layout.dailog_safety_measure);
  }

  @Deprecated
  @NonNull
  public static DailogSafetyMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, with the layout ID fixed.
    return (DailogSafetyMeasureBinding)inflateInternal(inflater, R.layout.dailog_safety_measure, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DailogSafetyMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DailogSafetyMeasureBinding)inflateInternal(inflater, R.layout.dailog_safety_measure, null, false, component);
  }
}
