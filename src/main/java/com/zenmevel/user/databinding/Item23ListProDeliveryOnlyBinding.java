/*
 * Gives typed access to the item_23_list_pro_delivery_only layout: a root LinearLayout, an image,
 * a title and a description. A caller either inflates the layout with one of the inflate overloads
 * or wraps an existing root view with bind. ViewDataBinding then creates the concrete subclass for
 * that layout id and hands it the located views. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads that accept one.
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

public abstract class Item23ListProDeliveryOnlyBinding extends ViewDataBinding {
  @NonNull
  public final MTextView descriptionTxt;

  @NonNull
  public final AppCompatImageView listImage;

  @NonNull
  public final LinearLayout mainArea;

  @NonNull
  public final MTextView titleTxt;

  /**
   * Each view is assigned once to a final field, and the base class receives the root and the
   * count of observable fields to track.
   */
  public Item23ListProDeliveryOnlyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MTextView descriptionTxt, AppCompatImageView listImage,
      LinearLayout mainArea, MTextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTxt = descriptionTxt;
    this.listImage = listImage;
    this.mainArea = mainArea;
    this.titleTxt = titleTxt;
  }

  @NonNull
  public static Item23ListProDeliveryOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only for layout parameters and the returned
    // binding's root stays outside it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Item23ListProDeliveryOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout resource id also tells ViewDataBinding which binding class to instantiate.
    return ViewDataBinding.<Item23ListProDeliveryOnlyBinding>inflateInternal(inflater, R.layout.item_23_list_pro_delivery_only, root, attachToRoot, component);
  }

  @NonNull
  public static Item23ListProDeliveryOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Item23ListProDeliveryOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the view is inflated standalone with no
    // parent layout parameters.
    return ViewDataBinding.<Item23ListProDeliveryOnlyBinding>inflateInternal(inflater, R.layout.item_23_list_pro_delivery_only, null, false, component);
  }

  public static Item23ListProDeliveryOnlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Item23ListProDeliveryOnlyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of item_23_list_pro_delivery_only for the cast to this
    // type to hold.
    return (Item23ListProDeliveryOnlyBinding)bind(component, view, R.layout.item_23_list_pro_delivery_only);
  }
}
