/*
 * Declares the typed view fields for the item_24_card_icon_text_view layout, plus static entry
 * points that either inflate that layout or attach to a view already inflated from it. Every
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind, with this layout id
 * fixed. The default binding component is used when none is passed. A subclass such as
 * Item24CardIconTextViewBindingImpl supplies the five views through the constructor.
 */
package com.zenmevel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;
import com.utils.NonBreakingPeriodTextView;
import com.view.MTextView;

public abstract class Item24CardIconTextViewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout boxView;
  @NonNull
  public final AppCompatImageView imgView;
  @NonNull
  public final RelativeLayout mainArea;
  @NonNull
  public final NonBreakingPeriodTextView subTitleTxt;
  @NonNull
  public final MTextView titleTxt;
  /**
   * Parameters come in alphabetical field order, and each view is stored as given.
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  public Item24CardIconTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout boxView, AppCompatImageView imgView, RelativeLayout mainArea,
      NonBreakingPeriodTextView subTitleTxt, MTextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxView = boxView;
    this.imgView = imgView;
    this.mainArea = mainArea;
    this.subTitleTxt = subTitleTxt;
    this.titleTxt = titleTxt;
  }

  @NonNull
  public static Item24CardIconTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component and delegates to the overload that takes one, so parent and
    // attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Item24CardIconTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated with a null parent and attachToRoot false,
    // which leaves the root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Item24CardIconTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this class can only inflate item_24_card_icon_text_view,
    // whatever component is passed.
    return ViewDataBinding.<Item24CardIconTextViewBinding>inflateInternal(inflater, R.layout.item_24_card_icon_text_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static Item24CardIconTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Item24CardIconTextViewBinding>inflateInternal(inflater, R.layout.item_24_card_icon_text_view, null, false, component);
  }

  public static Item24CardIconTextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Item24CardIconTextViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is told which layout to expect. The cast holds only when the view is the root
    // of an item_24_card_icon_text_view inflation.
    return (Item24CardIconTextViewBinding)bind(component, view, R.layout.item_24_card_icon_text_view);
  }
}
