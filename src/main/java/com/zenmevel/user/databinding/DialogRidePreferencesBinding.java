/*
 * Exposes typed fields for the views of the dialog_ride_preferences layout. Six preference options
 * share one shape: an area layout, a checkbox, a text and an info layout. The options are assist,
 * child seat, female, handicap, pet friendly and wheelchair. Alongside them sit a title, an image,
 * a cancel image, an update view, a containing layout and a FlexboxLayout. The inflate overloads
 * end in inflateInternal with the layout id and the bind overloads end in ViewDataBinding.bind
 * with it. Overloads without a component use DataBindingUtil.getDefaultComponent(). The
 * constructor only stores the views a subclass has already located.
 */
package com.zenmevel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;
import com.google.android.flexbox.FlexboxLayout;
import com.view.MTextView;

public abstract class DialogRidePreferencesBinding extends ViewDataBinding {
  /**
   * Outer layout of the assist option; the same area, checkbox, text and info quartet repeats for
   * every option below.
   */
  @NonNull
  public final LinearLayout assistArea;

  /**
   * The checkbox that holds the assist choice; each option has its own CB field of the same type.
   */
  @NonNull
  public final AppCompatCheckBox assistCB;

  /**
   * Info layout for the assist option, separate from its text.
   */
  @NonNull
  public final LinearLayout assistInfo;

  @NonNull
  public final MTextView assistTxt;

  @NonNull
  public final AppCompatImageView cancelImg;

  /**
   * Child seat option: area, checkbox, info and text follow in alphabetical field order.
   */
  @NonNull
  public final LinearLayout childSeatArea;

  @NonNull
  public final AppCompatCheckBox childSeatCB;

  @NonNull
  public final LinearLayout childSeatInfo;

  @NonNull
  public final MTextView childSeatTxt;

  /**
   * A LinearLayout outside the six option groups.
   */
  @NonNull
  public final LinearLayout containArea;

  /**
   * Female option group begins here with its area, checkbox, info and text.
   */
  @NonNull
  public final LinearLayout femaleArea;

  @NonNull
  public final AppCompatCheckBox femaleCB;

  @NonNull
  public final LinearLayout femaleInfo;

  @NonNull
  public final MTextView femaleTxt;

  /**
   * The only FlexboxLayout field; in the layout it may hold the option areas.
   */
  @NonNull
  public final FlexboxLayout flexboxLayoutArea;

  /**
   * Handicap option group: area, checkbox, info and text.
   */
  @NonNull
  public final LinearLayout handicapArea;

  @NonNull
  public final AppCompatCheckBox handicapCB;

  @NonNull
  public final LinearLayout handicapInfo;

  @NonNull
  public final MTextView handicapTxt;

  /**
   * Pet friendly option group: area, checkbox, info and text.
   */
  @NonNull
  public final LinearLayout petFriendlyArea;

  @NonNull
  public final AppCompatCheckBox petFriendlyCB;

  @NonNull
  public final LinearLayout petFriendlyInfo;

  @NonNull
  public final MTextView petFriendlyTxt;

  @NonNull
  public final AppCompatImageView prefImage;

  @NonNull
  public final MTextView titleTxt;

  /**
   * Typed as a plain View, so any view class in the layout fits.
   */
  @NonNull
  public final View updateBtn;

  /**
   * Wheelchair option group: area, checkbox, info and text, the last fields.
   */
  @NonNull
  public final LinearLayout wheelChairArea;

  @NonNull
  public final AppCompatCheckBox wheelChairCB;

  @NonNull
  public final LinearLayout wheelChairInfo;

  @NonNull
  public final MTextView wheelChairTxt;

  /**
   * Takes 30 views in alphabetical field order, from assistArea to wheelChairTxt; each is assigned
   * unchanged, and _localFieldCount goes to the base class.
   */
  public DialogRidePreferencesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout assistArea, AppCompatCheckBox assistCB, LinearLayout assistInfo,
      MTextView assistTxt, AppCompatImageView cancelImg, LinearLayout childSeatArea,
      AppCompatCheckBox childSeatCB, LinearLayout childSeatInfo, MTextView childSeatTxt,
      LinearLayout containArea, LinearLayout femaleArea, AppCompatCheckBox femaleCB,
      LinearLayout femaleInfo, MTextView femaleTxt, FlexboxLayout flexboxLayoutArea,
      LinearLayout handicapArea, AppCompatCheckBox handicapCB, LinearLayout handicapInfo,
      MTextView handicapTxt, LinearLayout petFriendlyArea, AppCompatCheckBox petFriendlyCB,
      LinearLayout petFriendlyInfo, MTextView petFriendlyTxt, AppCompatImageView prefImage,
      MTextView titleTxt, View updateBtn, LinearLayout wheelChairArea,
      AppCompatCheckBox wheelChairCB, LinearLayout wheelChairInfo, MTextView wheelChairTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assistArea = assistArea;
    this.assistCB = assistCB;
    this.assistInfo = assistInfo;
    this.assistTxt = assistTxt;
    this.cancelImg = cancelImg;
    this.childSeatArea = childSeatArea;
    this.childSeatCB = childSeatCB;
    this.childSeatInfo = childSeatInfo;
    this.childSeatTxt = childSeatTxt;
    this.containArea = containArea;
    this.femaleArea = femaleArea;
    this.femaleCB = femaleCB;
    this.femaleInfo = femaleInfo;
    this.femaleTxt = femaleTxt;
    this.flexboxLayoutArea = flexboxLayoutArea;
    this.handicapArea = handicapArea;
    this.handicapCB = handicapCB;
    this.handicapInfo = handicapInfo;
    this.handicapTxt = handicapTxt;
    this.petFriendlyArea = petFriendlyArea;
    this.petFriendlyCB = petFriendlyCB;
    this.petFriendlyInfo = petFriendlyInfo;
    this.petFriendlyTxt = petFriendlyTxt;
    this.prefImage = prefImage;
    this.titleTxt = titleTxt;
    this.updateBtn = updateBtn;
    this.wheelChairArea = wheelChairArea;
    this.wheelChairCB = wheelChairCB;
    this.wheelChairInfo = wheelChairInfo;
    this.wheelChairTxt = wheelChairTxt;
  }

  @NonNull
  public static DialogRidePreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRidePreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRidePreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; the binding made for this layout is
    // returned.
    return ViewDataBinding.<DialogRidePreferencesBinding>inflateInternal(inflater, R.layout.dialog_ride_preferences, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogRidePreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attach.
    return ViewDataBinding.<DialogRidePreferencesBinding>inflateInternal(inflater, R.layout.dialog_ride_preferences, null, false, component);
  }

  public static DialogRidePreferencesBinding bind(@NonNull View view) {
    // Binds an existing view from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRidePreferencesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_ride_preferences, whose id is passed
    // here.
    return (DialogRidePreferencesBinding)bind(component, view, R.layout.dialog_ride_preferences);
  }
}
