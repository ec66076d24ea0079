/*
 * Exposes the views of the vertical cab type item as typed fields, including two nested
 * ItemDesignCabTypeBinding instances, and offers inflate and bind factories. The factories resolve
 * R.layout.item_design_vertical_cab_type through ViewDataBinding.inflateInternal or the base bind.
 * Overloads without a component supply DataBindingUtil's default and delegate to the deprecated
 * variants. A subclass must pass every view and both nested bindings to the constructor, which
 * only stores them, so the fields never change afterwards.
 */
package com.zenmevel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;
import com.view.MTextView;
import com.view.SelectableRoundedImageView;

public abstract class ItemDesignVerticalCabTypeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView DeliveryHelper;

  @NonNull
  public final LinearLayout DeliveryHelperLayout;

  @NonNull
  public final MTextView carTypeDesc;

  @NonNull
  public final SelectableRoundedImageView carTypeImgView;

  @NonNull
  public final SelectableRoundedImageView carTypeImgViewselcted;

  @NonNull
  public final MTextView carTypeTitle;

  @NonNull
  public final LinearLayout horizontalArea;

  /**
   * Holds a whole cab type item binding rather than one view, so its views are reached through its
   * own fields. For example, horizontalView1.carTypeTitle is a different view from the outer
   * carTypeTitle field with the same name.
   */
  @NonNull
  public final ItemDesignCabTypeBinding horizontalView1;

  /**
   * A second, independent cab type binding; its views are distinct from both horizontalView1's and
   * the outer fields of the same names.
   */
  @NonNull
  public final ItemDesignCabTypeBinding horizontalView2;

  @NonNull
  public final FrameLayout imagarea;

  @NonNull
  public final FrameLayout imagareaselcted;

  @NonNull
  public final AppCompatImageView infoimage;

  @NonNull
  public final LinearLayout itemArea;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final RelativeLayout mainimagearea;

  @NonNull
  public final MTextView personsizeTxt;

  @NonNull
  public final LinearLayout totalFareArea;

  @NonNull
  public final MTextView totalfare;

  @NonNull
  public final LinearLayout verticalArea;

  /**
   * Stores the 19 values as given. The nested bindings must already be built, since their fields
   * are only read through these references.
   */
  public ItemDesignVerticalCabTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView DeliveryHelper, LinearLayout DeliveryHelperLayout,
      MTextView carTypeDesc, SelectableRoundedImageView carTypeImgView,
      SelectableRoundedImageView carTypeImgViewselcted, MTextView carTypeTitle,
      LinearLayout horizontalArea, ItemDesignCabTypeBinding horizontalView1,
      ItemDesignCabTypeBinding horizontalView2, FrameLayout imagarea, FrameLayout imagareaselcted,
      AppCompatImageView infoimage, LinearLayout itemArea, LinearLayout llArea,
      RelativeLayout mainimagearea, MTextView personsizeTxt, LinearLayout totalFareArea,
      MTextView totalfare, LinearLayout verticalArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.DeliveryHelper = DeliveryHelper;
    this.DeliveryHelperLayout = DeliveryHelperLayout;
    this.carTypeDesc = carTypeDesc;
    this.carTypeImgView = carTypeImgView;
    this.carTypeImgViewselcted = carTypeImgViewselcted;
    this.carTypeTitle = carTypeTitle;
    this.horizontalArea = horizontalArea;
    this.horizontalView1 = horizontalView1;
    this.horizontalView2 = horizontalView2;
    this.imagarea = imagarea;
    this.imagareaselcted = imagareaselcted;
    this.infoimage = infoimage;
    this.itemArea = itemArea;
    this.llArea = llArea;
    this.mainimagearea = mainimagearea;
    this.personsizeTxt = personsizeTxt;
    this.totalFareArea = totalFareArea;
    this.totalfare = totalfare;
    this.verticalArea = verticalArea;
  }

  /**
   * Inflates with no parent, so the caller must attach the detached root itself.
   */
  @NonNull
  public static ItemDesignVerticalCabTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDesignVerticalCabTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDesignVerticalCabTypeBinding>inflateInternal(inflater, R.layout.item_design_vertical_cab_type, null, false, component);
  }

  /**
   * When root is given, its layout params apply to the inflated root; attachToRoot true also adds
   * the root to it.
   */
  @NonNull
  public static ItemDesignVerticalCabTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDesignVerticalCabTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDesignVerticalCabTypeBinding>inflateInternal(inflater, R.layout.item_design_vertical_cab_type, root, attachToRoot, component);
  }

  /**
   * Binds an existing view instead of inflating a new one.
   */
  public static ItemDesignVerticalCabTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDesignVerticalCabTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning a binding for this layout id.
    return (ItemDesignVerticalCabTypeBinding)bind(component, view, R.layout.item_design_vertical_cab_type);
  }
}
