/*
 * Exposes the views of the item_23_list layout as final fields: a root LinearLayout, two rounded
 * images, a title and a description. Callers get an instance either by inflating the layout
 * through the inflate overloads or by attaching to an already inflated root with bind. Both paths
 * go through ViewDataBinding, which builds the concrete subclass and passes the located views to
 * the constructor. Each overload without a component argument supplies DataBindingUtil's default
 * component and forwards to its deprecated counterpart.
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

public abstract class Item23ListBinding extends ViewDataBinding {
  @NonNull
  public final MTextView descriptionTxt;

  @NonNull
  public final SelectableRoundedImageView listImageL;

  @NonNull
  public final SelectableRoundedImageView listImageR;

  @NonNull
  public final LinearLayout mainArea;

  @NonNull
  public final MTextView titleTxt;

  /**
   * The views arrive already found in the tree, and each is stored once. _localFieldCount tells
   * the base class how many observable fields it must track.
   */
  public Item23ListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MTextView descriptionTxt, SelectableRoundedImageView listImageL,
      SelectableRoundedImageView listImageR, LinearLayout mainArea, MTextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTxt = descriptionTxt;
    this.listImageL = listImageL;
    this.listImageR = listImageR;
    this.mainArea = mainArea;
    this.titleTxt = titleTxt;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static Item23ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Item23ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks both the resource to inflate and the binding class that ViewDataBinding
    // creates for it.
    return ViewDataBinding.<Item23ListBinding>inflateInternal(inflater, R.layout.item_23_list, root, attachToRoot, component);
  }

  @NonNull
  public static Item23ListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Item23ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the inflated view gets no parent layout
    // parameters and stays detached.
    return ViewDataBinding.<Item23ListBinding>inflateInternal(inflater, R.layout.item_23_list, null, false, component);
  }

  public static Item23ListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Item23ListBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an item_23_list layout; the cast assumes ViewDataBinding
    // returns this binding type for that layout id.
    return (Item23ListBinding)bind(component, view, R.layout.item_23_list);
  }
}
