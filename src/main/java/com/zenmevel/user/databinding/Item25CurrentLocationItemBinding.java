/*
 * Holds final references to five views of the item_25_current_location_item layout: three
 * LinearLayouts and two MTextViews. It also offers the static ways to obtain such a holder. The
 * inflate overloads create the view tree through ViewDataBinding.inflateInternal with this layout
 * id. The bind overloads attach a holder to a tree that is already inflated. Overloads lacking a
 * component argument forward DataBindingUtil.getDefaultComponent() to the variant that takes one.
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
import com.view.MTextView;

public abstract class Item25CurrentLocationItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainArea;

  @NonNull
  public final LinearLayout nowBtnArea;

  @NonNull
  public final MTextView nowTxt;

  @NonNull
  public final LinearLayout whereToArea;

  @NonNull
  public final MTextView whereToTxt;

  /**
   * Receives views already located in the tree. The subclass passes 0 for _localFieldCount, so no
   * observable fields are tracked.
   */
  public Item25CurrentLocationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout mainArea, LinearLayout nowBtnArea, MTextView nowTxt,
      LinearLayout whereToArea, MTextView whereToTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainArea = mainArea;
    this.nowBtnArea = nowBtnArea;
    this.nowTxt = nowTxt;
    this.whereToArea = whereToArea;
    this.whereToTxt = whereToTxt;
  }

  @NonNull
  public static Item25CurrentLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component comes from DataBindingUtil and may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Item25CurrentLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false return a detached view whose top-level layout_ attributes
    // get no parent to build params for.
    return ViewDataBinding.<Item25CurrentLocationItemBinding>inflateInternal(inflater, R.layout.item_25_current_location_item, null, false, component);
  }

  @NonNull
  public static Item25CurrentLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the future parent lets its layout params be created while attachToRoot controls
    // whether the view is added now.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Item25CurrentLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every overload of inflate ends here or in the null-root variant above, always with
    // item_25_current_location_item.
    return ViewDataBinding.<Item25CurrentLocationItemBinding>inflateInternal(inflater, R.layout.item_25_current_location_item, root, attachToRoot, component);
  }

  public static Item25CurrentLocationItemBinding bind(@NonNull View view) {
    // Meant for a view inflated from item_25_current_location_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Item25CurrentLocationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is by layout id, and the cast relies on the library returning this layout's
    // binding.
    return (Item25CurrentLocationItemBinding)bind(component, view, R.layout.item_25_current_location_item);
  }
}
