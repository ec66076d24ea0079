/*
 * Holds typed references to eight views of the activity_uber_xhome2 layout and offers factory
 * methods that inflate or bind that layout. Each inflate overload fills in the default binding
 * component and ends in inflateInternal with the layout id, which builds the concrete subclass;
 * bind does the same for a view that is already inflated. The constructor only copies the views it
 * is given, so the subclass decides which view fills each field.
 */
package com.zenmevel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zenmevel.user.R;

public abstract class ActivityUberXhome2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bannerFB;

  @NonNull
  public final LinearLayout bannerGoogle;

  @NonNull
  public final LinearLayout bottomArea;

  @NonNull
  public final FrameLayout fragContainer;

  @NonNull
  public final FrameLayout homeMapContainer;

  @NonNull
  public final ViewPager2 permissionPagerView;

  @NonNull
  public final LinearLayout rduTopArea;

  @NonNull
  public final ImageView whatsAppArea;

  /**
   * Called by the concrete subclass after mapping; _localFieldCount is passed straight to the base
   * class and every view argument is stored as is.
   */
  public ActivityUberXhome2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bannerFB, LinearLayout bannerGoogle,
      LinearLayout bottomArea, FrameLayout fragContainer, FrameLayout homeMapContainer,
      ViewPager2 permissionPagerView, LinearLayout rduTopArea, ImageView whatsAppArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerFB = bannerFB;
    this.bannerGoogle = bannerGoogle;
    this.bottomArea = bottomArea;
    this.fragContainer = fragContainer;
    this.homeMapContainer = homeMapContainer;
    this.permissionPagerView = permissionPagerView;
    this.rduTopArea = rduTopArea;
    this.whatsAppArea = whatsAppArea;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * view itself.
   */
  @NonNull
  public static ActivityUberXhome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUberXhome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUberXhome2Binding>inflateInternal(inflater, R.layout.activity_uber_xhome2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUberXhome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root view is unattached and gets
   * no layout parameters from a parent.
   */
  @Deprecated
  @NonNull
  public static ActivityUberXhome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUberXhome2Binding>inflateInternal(inflater, R.layout.activity_uber_xhome2, null, false, component);
  }

  public static ActivityUberXhome2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUberXhome2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding built for the view, and the result is narrowed to this
    // type.
    return (ActivityUberXhome2Binding)bind(component, view, R.layout.activity_uber_xhome2);
  }
}
