/*
 * Gives typed access to three views of the deliver_all_no_location_view layout, two MTextView
 * fields and one MButton, and static factories that inflate that layout or wrap a view already
 * inflated from it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call the ViewDataBinding
 * runtime with R.layout.deliver_all_no_location_view.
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
import com.view.MButton;
import com.view.MTextView;

public abstract class DeliverAllNoLocationViewBinding extends ViewDataBinding {
  @NonNull
  public final MTextView deliveryAreaTxt;

  @NonNull
  public final MButton editLocationBtn;

  @NonNull
  public final MTextView outAreaTitle;

  /**
   * Parameters are in alphabetical field order, so deliveryAreaTxt comes before outAreaTitle
   * whatever their order in the layout.
   */
  public DeliverAllNoLocationViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MTextView deliveryAreaTxt, MButton editLocationBtn,
      MTextView outAreaTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryAreaTxt = deliveryAreaTxt;
    this.editLocationBtn = editLocationBtn;
    this.outAreaTitle = outAreaTitle;
  }

  /**
   * No parent and attachToRoot false, so the returned root must be added to a container by the
   * caller.
   */
  @NonNull
  public static DeliverAllNoLocationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeliverAllNoLocationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliverAllNoLocationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the runtime built for it, cast
    // to this type.
    return ViewDataBinding.<DeliverAllNoLocationViewBinding>inflateInternal(inflater, R.layout.deliver_all_no_location_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DeliverAllNoLocationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeliverAllNoLocationViewBinding>inflateInternal(inflater, R.layout.deliver_all_no_location_view, null, false, component);
  }

  /**
   * For a view that already exists; nothing is inflated.
   */
  public static DeliverAllNoLocationViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliverAllNoLocationViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from R.layout.deliver_all_no_location_view, or the cast does
    // not hold.
    return (DeliverAllNoLocationViewBinding)bind(component, view, R.layout.deliver_all_no_location_view);
  }
}
