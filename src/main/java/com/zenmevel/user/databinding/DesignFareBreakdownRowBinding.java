/*
 * Gives typed access to the two text views of the fare breakdown row layout and offers static ways
 * to create or attach that binding. Each inflate and bind overload without a component passes
 * DataBindingUtil's default component to its deprecated twin. That twin calls the library with
 * R.layout.design_fare_breakdown_row, so the class does nothing of its own beyond holding the two
 * views.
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

public abstract class DesignFareBreakdownRowBinding extends ViewDataBinding {
  @NonNull
  public final MTextView titleHTxt;

  @NonNull
  public final MTextView titleVTxt;

  public DesignFareBreakdownRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MTextView titleHTxt, MTextView titleVTxt) {
    // Subclasses pass a local field count of 0, since the layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleHTxt = titleHTxt;
    this.titleVTxt = titleVTxt;
  }

  @NonNull
  public static DesignFareBreakdownRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new row is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DesignFareBreakdownRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DesignFareBreakdownRowBinding>inflateInternal(inflater, R.layout.design_fare_breakdown_row, root, attachToRoot, component);
  }

  @NonNull
  public static DesignFareBreakdownRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DesignFareBreakdownRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row's root view gets no parent layout params and must be
    // added by the caller.
    return ViewDataBinding.<DesignFareBreakdownRowBinding>inflateInternal(inflater, R.layout.design_fare_breakdown_row, null, false, component);
  }

  public static DesignFareBreakdownRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DesignFareBreakdownRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the cast relies on the library returning the
    // matching binding class, and the library throws otherwise.
    return (DesignFareBreakdownRowBinding)bind(component, view, R.layout.design_fare_breakdown_row);
  }
}
