/*
 * Declares the three views of the home service card item (an outer LinearLayout, a service image
 * and a name text) and the static ways to build the binding. The short overloads supply the
 * default binding component and forward to the deprecated ones. Those pass the fixed
 * item_dora_home_service_card layout id to the base class and cast the returned binding to this
 * type.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.view.MTextView;

public abstract class ItemDoraHomeServiceCardBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout mainArea;

  @NonNull
  public final ShapeableImageView serviceImg;

  @NonNull
  public final MTextView txtServiceName;

  /**
   * Stores views a subclass has already resolved; _localFieldCount goes to the base class for
   * observed-field tracking.
   */
  public ItemDoraHomeServiceCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout mainArea, ShapeableImageView serviceImg,
      MTextView txtServiceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainArea = mainArea;
    this.serviceImg = serviceImg;
    this.txtServiceName = txtServiceName;
  }

  public static ItemDoraHomeServiceCardBinding bind(@NonNull View view) {
    // Expects the view to be the root of item_dora_home_service_card, since the layout id is
    // fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDoraHomeServiceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot true the inflated card is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDoraHomeServiceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDoraHomeServiceCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDoraHomeServiceCardBinding)bind(component, view, R.layout.item_dora_home_service_card);
  }

  @Deprecated
  @NonNull
  public static ItemDoraHomeServiceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the base class returning the binding made for this layout id.
    return (ItemDoraHomeServiceCardBinding)inflateInternal(inflater, R.layout.item_dora_home_service_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDoraHomeServiceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the inflated card is returned unattached.
    return (ItemDoraHomeServiceCardBinding)inflateInternal(inflater, R.layout.item_dora_home_service_card, null, false, component);
  }
}
