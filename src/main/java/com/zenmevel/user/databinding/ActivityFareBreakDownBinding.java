/*
 * Holds typed references to the views of the fare breakdown layout, and offers static methods that
 * create or attach an instance. The inflate overloads that take no component fill in the default
 * component. They then reach ViewDataBinding.inflateInternal with
 * R.layout.activity_fare_break_down, while the bind overloads wrap a view tree already inflated
 * from that layout. The constructor is reached only through a concrete subclass, which finds each
 * view and passes it in. toolbarInclude is itself a binding for the included toolbar layout, not a
 * plain view.
 */
package com.zenmevel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;
import com.view.MTextView;

public abstract class ActivityFareBreakDownBinding extends ViewDataBinding {
  @NonNull
  public final MTextView carTypeTitle;

  @NonNull
  public final MTextView fareBreakdownNoteTxt;

  @NonNull
  public final LinearLayout fareDetailDisplayArea;

  @NonNull
  public final LinearLayout mainArea;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final DesignToolbarGeneralBinding toolbarInclude;

  @NonNull
  public final AppCompatImageView vImage;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the subclass in
   * this document passes 1, for its single observed include.
   */
  public ActivityFareBreakDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MTextView carTypeTitle, MTextView fareBreakdownNoteTxt, LinearLayout fareDetailDisplayArea,
      LinearLayout mainArea, ProgressBar progressBar, DesignToolbarGeneralBinding toolbarInclude,
      AppCompatImageView vImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carTypeTitle = carTypeTitle;
    this.fareBreakdownNoteTxt = fareBreakdownNoteTxt;
    this.fareDetailDisplayArea = fareDetailDisplayArea;
    this.mainArea = mainArea;
    this.progressBar = progressBar;
    this.toolbarInclude = toolbarInclude;
    this.vImage = vImage;
  }

  @NonNull
  public static ActivityFareBreakDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Works like LayoutInflater: root supplies layout params and becomes the parent only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFareBreakDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // itself, e.g. with setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFareBreakDownBinding bind(@NonNull View view) {
    // Nothing is inflated here; the view must already come from activity_fare_break_down.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFareBreakDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, so the layout id is named in only these two places and
    // bind's.
    return ViewDataBinding.<ActivityFareBreakDownBinding>inflateInternal(inflater, R.layout.activity_fare_break_down, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFareBreakDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFareBreakDownBinding>inflateInternal(inflater, R.layout.activity_fare_break_down, null, false, component);
  }

  @Deprecated
  public static ActivityFareBreakDownBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type.
    return (ActivityFareBreakDownBinding)bind(component, view, R.layout.activity_fare_break_down);
  }
}
