/*
 * Holds typed references to ten views of the activity_ufx_services_23pro layout and builds
 * bindings for it through inflate and bind. All inflate overloads end in inflateInternal with that
 * layout id, taking the default component when none is given. The home screen binding in
 * ActivityUberXhome24BindingImpl includes this layout and reaches it as its UFX23ProArea field.
 * The constructor stores what it receives, so the subclass's slot mapping decides which view fills
 * each field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zenmevel.user.R;
import com.view.MTextView;

public abstract class ActivityUfxServices23proBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout UFXDataArea;

  @NonNull
  public final AppCompatImageView backImgView;

  @NonNull
  public final LinearLayout btnArea;

  @NonNull
  public final View btnType2;

  @NonNull
  public final MTextView headerAddressTxt;

  @NonNull
  public final RecyclerView rvBanner;

  @NonNull
  public final RecyclerView rvUFXServices;

  @NonNull
  public final MTextView selectServiceTxt;

  @NonNull
  public final MTextView servicesTxt;

  @NonNull
  public final LinearLayout topArea;

  /**
   * View arguments are stored without checks; the non-null annotations on the fields rely on the
   * caller passing real views.
   */
  public ActivityUfxServices23proBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout UFXDataArea, AppCompatImageView backImgView,
      LinearLayout btnArea, View btnType2, MTextView headerAddressTxt, RecyclerView rvBanner,
      RecyclerView rvUFXServices, MTextView selectServiceTxt, MTextView servicesTxt,
      LinearLayout topArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.UFXDataArea = UFXDataArea;
    this.backImgView = backImgView;
    this.btnArea = btnArea;
    this.btnType2 = btnType2;
    this.headerAddressTxt = headerAddressTxt;
    this.rvBanner = rvBanner;
    this.rvUFXServices = rvUFXServices;
    this.selectServiceTxt = selectServiceTxt;
    this.servicesTxt = servicesTxt;
    this.topArea = topArea;
  }

  /**
   * Uses the default component; with attachToRoot false the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityUfxServices23proBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUfxServices23proBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUfxServices23proBinding>inflateInternal(inflater, R.layout.activity_ufx_services_23pro, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUfxServices23proBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is detached.
   */
  @Deprecated
  @NonNull
  public static ActivityUfxServices23proBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUfxServices23proBinding>inflateInternal(inflater, R.layout.activity_ufx_services_23pro, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityUfxServices23proBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUfxServices23proBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id chooses which binding is created for the view, and the result is cast to this
    // type.
    return (ActivityUfxServices23proBinding)bind(component, view, R.layout.activity_ufx_services_23pro);
  }
}
