/*
 * Declares typed handles for the medical service section layout (a text view and a nested
 * RecyclerView) and the static entry points that create or wrap a binding for that layout. Every
 * inflate overload ends in inflateInternal with R.layout.item_medical_service_section. The
 * overloads without a binding component fill in DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated variants. bind wraps a view that has already been inflated instead of
 * inflating a new one, and the cast on its result expects that view to come from this layout.
 */
package com.zenmevel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmevel.user.R;
import com.view.MTextView;

public abstract class ItemMedicalServiceSectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dataListRecyclerViewMore;

  @NonNull
  public final MTextView eTypeTxt;

  /**
   * Receives views the subclass has already located. ItemMedicalServiceSectionBindingImpl passes a
   * local field count of 0 because it tracks no observables.
   */
  public ItemMedicalServiceSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView dataListRecyclerViewMore, MTextView eTypeTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataListRecyclerViewMore = dataListRecyclerViewMore;
    this.eTypeTxt = eTypeTxt;
  }

  @NonNull
  public static ItemMedicalServiceSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root is inflated without a container, so no
    // layout params from a parent are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMedicalServiceSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemMedicalServiceSectionBinding>inflateInternal(inflater, R.layout.item_medical_service_section, null, false, bindingComponent);
  }

  @NonNull
  public static ItemMedicalServiceSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMedicalServiceSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemMedicalServiceSectionBinding>inflateInternal(inflater, R.layout.item_medical_service_section, root, attachToRoot, bindingComponent);
  }

  public static ItemMedicalServiceSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMedicalServiceSectionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemMedicalServiceSectionBinding)bind(bindingComponent, view, R.layout.item_medical_service_section);
  }
}
