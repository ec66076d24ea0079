/*
 * Declares the typed view fields of the item_24_icon_text_view layout. That layout adds a
 * LinearLayout background area around a ShapeableImageView. The class also holds the static
 * factories that inflate or bind that layout. The two-argument inflate and one-argument bind forms
 * fetch DataBindingUtil's default component and forward to the deprecated overloads. Those
 * overloads call ViewDataBinding.inflateInternal or bind with R.layout.item_24_icon_text_view. A
 * subclass such as Item24IconTextViewBindingImpl passes the six views to the constructor.
 */
package com.zenmevel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.utils.NonBreakingPeriodTextView;
import com.view.MTextView;

public abstract class Item24IconTextViewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout boxView;
  @NonNull
  public final LinearLayout imgBgArea;
  @NonNull
  public final ShapeableImageView imgView;
  @NonNull
  public final RelativeLayout mainArea;
  @NonNull
  public final NonBreakingPeriodTextView subTitleTxt;
  @NonNull
  public final MTextView titleTxt;
  /**
   * The six views arrive in alphabetical order of field name. Subclasses must match that order,
   * since three of the parameters share the type LinearLayout or RelativeLayout and a swap would
   * still compile.
   */
  public Item24IconTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout boxView, LinearLayout imgBgArea, ShapeableImageView imgView,
      RelativeLayout mainArea, NonBreakingPeriodTextView subTitleTxt, MTextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxView = boxView;
    this.imgBgArea = imgBgArea;
    this.imgView = imgView;
    this.mainArea = mainArea;
    this.subTitleTxt = subTitleTxt;
    this.titleTxt = titleTxt;
  }

  @NonNull
  public static Item24IconTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Item24IconTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This form gives no parent, so the root comes back detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Item24IconTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call, which ties the result to item_24_icon_text_view.
    return ViewDataBinding.<Item24IconTextViewBinding>inflateInternal(inflater, R.layout.item_24_icon_text_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static Item24IconTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false are fixed here for the parentless form.
    return ViewDataBinding.<Item24IconTextViewBinding>inflateInternal(inflater, R.layout.item_24_icon_text_view, null, false, component);
  }

  public static Item24IconTextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Item24IconTextViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_24_icon_text_view, because bind is
    // given that layout id.
    return (Item24IconTextViewBinding)bind(component, view, R.layout.item_24_icon_text_view);
  }
}
