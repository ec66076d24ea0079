/*
 * Exposes the two text views of the opening hours cell layout as typed fields and provides static
 * inflate and bind helpers for it. Overloads without a component delegate, using DataBindingUtil's
 * default, to deprecated ones that take a component. Those pass R.layout.design_opening_hr_cell to
 * the library, which builds the concrete binding.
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

public abstract class DesignOpeningHrCellBinding extends ViewDataBinding {
  @NonNull
  public final MTextView timeHTxt;

  @NonNull
  public final MTextView timeVTxt;

  public DesignOpeningHrCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MTextView timeHTxt, MTextView timeVTxt) {
    // The parent keeps the component and root; the two fields are final and set only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.timeHTxt = timeHTxt;
    this.timeVTxt = timeVTxt;
  }

  @NonNull
  public static DesignOpeningHrCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the cell to root and still returns this binding rather than
    // the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DesignOpeningHrCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DesignOpeningHrCellBinding>inflateInternal(inflater, R.layout.design_opening_hr_cell, root, attachToRoot, component);
  }

  @NonNull
  public static DesignOpeningHrCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DesignOpeningHrCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached cell that the caller must add to a
    // container.
    return ViewDataBinding.<DesignOpeningHrCellBinding>inflateInternal(inflater, R.layout.design_opening_hr_cell, null, false, component);
  }

  public static DesignOpeningHrCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DesignOpeningHrCellBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws if the view was not inflated from this layout, since the library matches the view
    // against the layout id.
    return (DesignOpeningHrCellBinding)bind(component, view, R.layout.design_opening_hr_cell);
  }
}
