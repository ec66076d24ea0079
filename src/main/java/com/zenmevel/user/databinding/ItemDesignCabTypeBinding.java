/*
 * Exposes the views of the cab type item layout as typed, final fields and offers static factories
 * that either inflate that layout or wrap a view already built from it. Each overload without a
 * component argument fetches DataBindingUtil's default component and delegates to its deprecated
 * sibling. That sibling hands R.layout.item_design_cab_type to ViewDataBinding.inflateInternal or
 * to the base bind. Subclasses pass every view to the constructor, so each field is set once and
 * never reassigned.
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

public abstract class ItemDesignCabTypeBinding extends ViewDataBinding {
  @NonNull
  public final MTextView carTypeDesc;

  @NonNull
  public final SelectableRoundedImageView carTypeImgView;

  @NonNull
  public final SelectableRoundedImageView carTypeImgViewselcted;

  @NonNull
  public final MTextView carTypeTitle;

  @NonNull
  public final LinearLayout contentArea;

  @NonNull
  public final FrameLayout imagarea;

  @NonNull
  public final FrameLayout imagareaselcted;

  @NonNull
  public final AppCompatImageView infoimage;

  @NonNull
  public final RelativeLayout mainimagearea;

  @NonNull
  public final MTextView personsizeTxt;

  @NonNull
  public final LinearLayout totalFareArea;

  @NonNull
  public final MTextView totalfare;

  /**
   * Stores each view exactly as received, so the caller alone decides which looked-up view lands
   * in which field. _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  public ItemDesignCabTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MTextView carTypeDesc, SelectableRoundedImageView carTypeImgView,
      SelectableRoundedImageView carTypeImgViewselcted, MTextView carTypeTitle,
      LinearLayout contentArea, FrameLayout imagarea, FrameLayout imagareaselcted,
      AppCompatImageView infoimage, RelativeLayout mainimagearea, MTextView personsizeTxt,
      LinearLayout totalFareArea, MTextView totalfare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carTypeDesc = carTypeDesc;
    this.carTypeImgView = carTypeImgView;
    this.carTypeImgViewselcted = carTypeImgViewselcted;
    this.carTypeTitle = carTypeTitle;
    this.contentArea = contentArea;
    this.imagarea = imagarea;
    this.imagareaselcted = imagareaselcted;
    this.infoimage = infoimage;
    this.mainimagearea = mainimagearea;
    this.personsizeTxt = personsizeTxt;
    this.totalFareArea = totalFareArea;
    this.totalfare = totalfare;
  }

  /**
   * Inflates with no parent, so the returned root is detached and the caller must add it to a
   * container.
   */
  @NonNull
  public static ItemDesignCabTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDesignCabTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means LayoutInflater applies no parent layout params
    // to the root.
    return ViewDataBinding.<ItemDesignCabTypeBinding>inflateInternal(inflater, R.layout.item_design_cab_type, null, false, component);
  }

  /**
   * Passing root lets its layout params apply even when attachToRoot is false; with true, the root
   * view is added to it at once.
   */
  @NonNull
  public static ItemDesignCabTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDesignCabTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDesignCabTypeBinding>inflateInternal(inflater, R.layout.item_design_cab_type, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one, letting a view already in the hierarchy
   * gain typed field access.
   */
  public static ItemDesignCabTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDesignCabTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this type, relying on the layout id passed alongside to pick the
    // matching binding.
    return (ItemDesignCabTypeBinding)bind(component, view, R.layout.item_design_cab_type);
  }
}
