package com.zenmevel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;
import com.view.DividerView;
import com.view.MTextView;

/**
 * The type Fragment driver assigned header binding.
 * Binding class for
 * fragment_driver_assigned_header.xml
 */
public abstract class FragmentDriverAssignedHeaderBinding extends ViewDataBinding {
  /**
   * Each field is named after a view id or include in fragment_driver_assigned_header and is final
   * once the constructor sets it.
   */
  @NonNull
  public final DividerView aboveLine;

  @NonNull
  public final LinearLayout areaSource;

  @NonNull
  public final MTextView destLocHTxt;

  @NonNull
  public final MTextView destLocSelectTxt;

  @NonNull
  public final LinearLayout destarea;

  @NonNull
  public final FrameLayout destinationArea2;

  @NonNull
  public final AppCompatImageView imagemarkerdest2;

  @NonNull
  public final AppCompatImageView imgAddDestbtn;

  @NonNull
  public final AppCompatImageView imgEditDestbtn;

  @NonNull
  public final AppCompatImageView imgsourcearea1;

  @NonNull
  public final LinearLayout otpInfoArea;

  @NonNull
  public final MTextView otpTxt;

  @NonNull
  public final MTextView pickUpLocHTxt;

  @NonNull
  public final LinearLayout pickupLocArea1;

  @NonNull
  public final AppCompatImageView routeFlowArrow;

  @NonNull
  public final FrameLayout sourceLocCardArea;

  @NonNull
  public final MTextView sourceLocSelectTxt;

  @NonNull
  public final LinearLayout toolBarArea;

  /**
   * This is the binding of the included toolbar layout, not a view; its views are reached through
   * that binding.
   */
  @NonNull
  public final DesignToolbarDriverLiveBinding toolbarInclude;

  /**
   * Instantiates a new Fragment driver assigned header binding.
   *
   * @param component       the component
   * @param root            the root
   * @param localFieldCount the local field count
   * @param aboveLine       the above line
   * @param areaSource      the area source
   * @param destLocHTxt     the dest loc h txt
   * @param destLocSelectTxt  the dest loc select txt
   * @param destarea        the destarea
   * @param destinationArea2  the destination area 2
   * @param imagemarkerdest2  the imagemarkerdest 2
   * @param imgAddDestbtn   the img add destbtn
   * @param imgEditDestbtn  the img edit destbtn
   * @param imgsourcearea1  the imgsourcearea 1
   * @param otpInfoArea     the otp info area
   * @param otpTxt          the otp txt
   * @param pickUpLocHTxt   the pick up loc h txt
   * @param pickupLocArea1  the pickup loc area 1
   * @param routeFlowArrow  the route flow arrow
   * @param sourceLocCardArea the source loc card area
   * @param sourceLocSelectTxt  the source loc select txt
   * @param toolBarArea     the tool bar area
   * @param toolbarInclude  the toolbar include
   */
  public FragmentDriverAssignedHeaderBinding(Object component, View root, int localFieldCount,
      DividerView aboveLine, LinearLayout areaSource, MTextView destLocHTxt,
      MTextView destLocSelectTxt, LinearLayout destarea, FrameLayout destinationArea2,
      AppCompatImageView imagemarkerdest2, AppCompatImageView imgAddDestbtn,
      AppCompatImageView imgEditDestbtn, AppCompatImageView imgsourcearea1,
      LinearLayout otpInfoArea, MTextView otpTxt, MTextView pickUpLocHTxt,
      LinearLayout pickupLocArea1, AppCompatImageView routeFlowArrow,
      FrameLayout sourceLocCardArea, MTextView sourceLocSelectTxt, LinearLayout toolBarArea,
      DesignToolbarDriverLiveBinding toolbarInclude) {
    // The base class reserves localFieldCount observable slots; the subclass decides how many.
    super(component, root, localFieldCount);
    // Each argument is stored as given, so the subclass's argument order must match these
    // parameters.
    this.aboveLine = aboveLine;
    this.areaSource = areaSource;
    this.destLocHTxt = destLocHTxt;
    this.destLocSelectTxt = destLocSelectTxt;
    this.destarea = destarea;
    this.destinationArea2 = destinationArea2;
    this.imagemarkerdest2 = imagemarkerdest2;
    this.imgAddDestbtn = imgAddDestbtn;
    this.imgEditDestbtn = imgEditDestbtn;
    this.imgsourcearea1 = imgsourcearea1;
    this.otpInfoArea = otpInfoArea;
    this.otpTxt = otpTxt;
    this.pickUpLocHTxt = pickUpLocHTxt;
    this.pickupLocArea1 = pickupLocArea1;
    this.routeFlowArrow = routeFlowArrow;
    this.sourceLocCardArea = sourceLocCardArea;
    this.sourceLocSelectTxt = sourceLocSelectTxt;
    this.toolBarArea = toolBarArea;
    this.toolbarInclude = toolbarInclude;
  }

  /**
   * Inflate fragment driver assigned header binding.
   *
   * @param inflater the inflater
   * @return the fragment driver assigned header binding
   */
  @NonNull
  public static FragmentDriverAssignedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate fragment driver assigned header binding.
   *
   * @param inflater  the inflater
   * @param component the component
   * @return the fragment driver assigned header binding
   */
  @Deprecated
  @NonNull
  public static FragmentDriverAssignedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and not attached, so the root's XML layout params are
    // not applied until the caller adds it to a parent.
    return ViewDataBinding.<FragmentDriverAssignedHeaderBinding>inflateInternal(inflater,
        R.layout.fragment_driver_assigned_header, null, false, component);
  }

  /**
   * Inflate fragment driver assigned header binding.
   *
   * @param inflater the inflater
   * @param root     the root
   * @param attach   the attach
   * @return the fragment driver assigned header binding
   */
  @NonNull
  public static FragmentDriverAssignedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attach) {
    // The attach argument has no effect when root is null.
    return inflate(inflater, root, attach, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate fragment driver assigned header binding.
   *
   * @param inflater  the inflater
   * @param root      the root
   * @param attach    the attach
   * @param component the component
   * @return the fragment driver assigned header binding
   */
  @Deprecated
  @NonNull
  public static FragmentDriverAssignedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attach, @Nullable Object component) {
    // When attach is true and root is non-null, the view is added to root before the binding is
    // returned.
    return ViewDataBinding.<FragmentDriverAssignedHeaderBinding>inflateInternal(inflater,
        R.layout.fragment_driver_assigned_header, root, attach, component);
  }

  /**
   * Bind fragment driver assigned header binding.
   *
   * @param view the view
   * @return the fragment driver assigned header binding
   */
  public static FragmentDriverAssignedHeaderBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_driver_assigned_header layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind fragment driver assigned header binding.
   *
   * @param view      the view
   * @param component the component
   * @return the fragment driver assigned header binding
   */
  @Deprecated
  public static FragmentDriverAssignedHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view's binding tag belongs to this layout id.
    return (FragmentDriverAssignedHeaderBinding)bind(component, view, R.layout.fragment_driver_assigned_header);
  }
}
