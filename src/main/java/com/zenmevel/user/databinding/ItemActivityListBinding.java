/*
 * Holds final references to ten views of the item_activity_list layout. These are six MTextViews,
 * two SelectableRoundedImageViews, one LinearLayout, and separatedLine, typed only as a plain
 * View. The static inflate overloads create the tree through ViewDataBinding.inflateInternal with
 * this layout id, and the bind overloads wrap a tree that already exists. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to their component-taking
 * counterparts. Every field is final and set once in the constructor, so all view references stay
 * fixed for the holder's lifetime.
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
import com.view.SelectableRoundedImageView;

public abstract class ItemActivityListBinding extends ViewDataBinding {
  @NonNull
  public final MTextView cancelTxt;

  @NonNull
  public final MTextView dateTxt;

  @NonNull
  public final MTextView destAddressTxt;

  @NonNull
  public final LinearLayout itemArea;

  @NonNull
  public final SelectableRoundedImageView lastTripImg;

  @NonNull
  public final MTextView rescheduleTxt;

  /**
   * Declared as View, so only View methods such as setVisibility are available on it without a
   * cast.
   */
  @NonNull
  public final View separatedLine;

  @NonNull
  public final MTextView statusTxt;

  @NonNull
  public final MTextView totalVTxt;

  @NonNull
  public final SelectableRoundedImageView vehicleTypeImg;

  /**
   * Takes the ten views in alphabetical field order. A subclass must pass them in exactly this
   * order, since several share the MTextView type and a swap would still compile.
   */
  public ItemActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MTextView cancelTxt, MTextView dateTxt, MTextView destAddressTxt, LinearLayout itemArea,
      SelectableRoundedImageView lastTripImg, MTextView rescheduleTxt, View separatedLine,
      MTextView statusTxt, MTextView totalVTxt, SelectableRoundedImageView vehicleTypeImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTxt = cancelTxt;
    this.dateTxt = dateTxt;
    this.destAddressTxt = destAddressTxt;
    this.itemArea = itemArea;
    this.lastTripImg = lastTripImg;
    this.rescheduleTxt = rescheduleTxt;
    this.separatedLine = separatedLine;
    this.statusTxt = statusTxt;
    this.totalVTxt = totalVTxt;
    this.vehicleTypeImg = vehicleTypeImg;
  }

  @NonNull
  public static ItemActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    // The registered default component may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view comes back detached and its top-level
    // layout_ attributes are not turned into params.
    return ViewDataBinding.<ItemActivityListBinding>inflateInternal(inflater, R.layout.item_activity_list, null, false, component);
  }

  @NonNull
  public static ItemActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the future parent lets layout params be built for it, while attachToRoot decides
    // whether the view is added now.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the null-root variant, always with
    // item_activity_list.
    return ViewDataBinding.<ItemActivityListBinding>inflateInternal(inflater, R.layout.item_activity_list, root, attachToRoot, component);
  }

  public static ItemActivityListBinding bind(@NonNull View view) {
    // For a view that was inflated from item_activity_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActivityListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for this layout id.
    return (ItemActivityListBinding)bind(component, view, R.layout.item_activity_list);
  }
}
