/*
 * Exposes the views of the item_23_more_services layout: a root LinearLayout named contentArea, a
 * rounded image and two NonBreakingPeriodTextView texts. Instances come from the inflate
 * overloads, which inflate the layout, or from bind, which wraps an already inflated root.
 * ViewDataBinding builds the concrete subclass for the layout id and passes it the found views.
 * Each overload without a component uses DataBindingUtil's default component and forwards to the
 * deprecated overload that takes one.
 */
package com.zenmevel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;
import com.utils.NonBreakingPeriodTextView;
import com.view.SelectableRoundedImageView;

public abstract class Item23MoreServicesBinding extends ViewDataBinding {
  @NonNull
  public final NonBreakingPeriodTextView catDescTxt;

  @NonNull
  public final SelectableRoundedImageView catImgView;

  @NonNull
  public final NonBreakingPeriodTextView catNameTxt;

  @NonNull
  public final LinearLayout contentArea;

  /**
   * The views are stored once in final fields; _localFieldCount goes to the base class, which uses
   * it to track observable fields.
   */
  public Item23MoreServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NonBreakingPeriodTextView catDescTxt, SelectableRoundedImageView catImgView,
      NonBreakingPeriodTextView catNameTxt, LinearLayout contentArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catDescTxt = catDescTxt;
    this.catImgView = catImgView;
    this.catNameTxt = catNameTxt;
    this.contentArea = contentArea;
  }

  @NonNull
  public static Item23MoreServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; when attachToRoot is false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Item23MoreServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the resource to inflate and the binding class to create.
    return ViewDataBinding.<Item23MoreServicesBinding>inflateInternal(inflater, R.layout.item_23_more_services, root, attachToRoot, component);
  }

  @NonNull
  public static Item23MoreServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Item23MoreServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters apply and the view is not attached
    // anywhere.
    return ViewDataBinding.<Item23MoreServicesBinding>inflateInternal(inflater, R.layout.item_23_more_services, null, false, component);
  }

  public static Item23MoreServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Item23MoreServicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_23_more_services layout.
    return (Item23MoreServicesBinding)bind(component, view, R.layout.item_23_more_services);
  }
}
