/*
 * Declares the typed view handles for the item_address_design layout and the static factories that
 * produce them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_address_design. The bind overloads wrap a view tree that is already inflated.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones. The constructor only stores the seven views a subclass has located, so the
 * handles stay fixed for the life of the binding.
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

import com.zenmevel.user.R;
import com.view.MTextView;

public abstract class ItemAddressDesignBinding extends ViewDataBinding {
  /**
   * Each handle is final and set once by the constructor. ItemAddressDesignBindingImpl casts it
   * from the mapped view array; this one comes from slot 7.
   */
  @NonNull
  public final MTextView addressNotAvailTxtView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout deliveryAddressArea;

  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final AppCompatImageView radioImg;

  @NonNull
  public final MTextView tAddressTxt;

  @NonNull
  public final MTextView titleTxt;

  /**
   * _localFieldCount is how many observed fields the subclass registers.
   * ItemAddressDesignBindingImpl passes 0.
   */
  public ItemAddressDesignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MTextView addressNotAvailTxtView, LinearLayout container, LinearLayout deliveryAddressArea,
      AppCompatImageView imgDelete, AppCompatImageView radioImg, MTextView tAddressTxt,
      MTextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressNotAvailTxtView = addressNotAvailTxtView;
    this.container = container;
    this.deliveryAddressArea = deliveryAddressArea;
    this.imgDelete = imgDelete;
    this.radioImg = radioImg;
    this.tAddressTxt = tAddressTxt;
    this.titleTxt = titleTxt;
  }

  @NonNull
  public static ItemAddressDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the new tree is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAddressDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the new tree is neither attached nor given a container's layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddressDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddressDesignBinding>inflateInternal(inflater, R.layout.item_address_design, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAddressDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemAddressDesignBinding>inflateInternal(inflater, R.layout.item_address_design, null, false, component);
  }

  /**
   * For a view tree that already exists. The layout id item_address_design is passed so the
   * matching binding class is chosen.
   */
  public static ItemAddressDesignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressDesignBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAddressDesignBinding)bind(component, view, R.layout.item_address_design);
  }
}
