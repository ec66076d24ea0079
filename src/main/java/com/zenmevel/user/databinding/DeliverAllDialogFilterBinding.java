/*
 * Holds typed references to the views of the deliver_all_dialog_filter layout, one public final
 * field per view that has an id, and offers static factories that either inflate that layout or
 * wrap a view already inflated from it. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.deliver_all_dialog_filter, and the data binding runtime
 * builds the concrete subclass that fills the fields through the constructor. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.zenmevel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;
import com.view.MTextView;

/**
 * Callers use only the view fields and factories declared here; the object they get back is the
 * concrete subclass created by the runtime.
 */
public abstract class DeliverAllDialogFilterBinding extends ViewDataBinding {
  @NonNull
  public final MTextView TitleTxt;

  @NonNull
  public final View btnType2;

  @NonNull
  public final MTextView closeTxt;

  @NonNull
  public final LinearLayout detailsArea;

  @NonNull
  public final LinearLayout favArea;

  @NonNull
  public final MTextView favTxtView;

  @NonNull
  public final AppCompatCheckBox favchkBox;

  @NonNull
  public final View favview;

  @NonNull
  public final CardView firstArea;

  @NonNull
  public final MTextView menuTitle;

  @NonNull
  public final LinearLayout offerArea;

  @NonNull
  public final MTextView offerTxtView;

  /**
   * Not the same view as offerArea: the two ids differ only in letter case, and this one is a
   * CardView while the other is a LinearLayout.
   */
  @NonNull
  public final CardView offerarea;

  @NonNull
  public final AppCompatCheckBox offerchkBox;

  @NonNull
  public final View offerview;

  @NonNull
  public final MTextView resetTxt;

  @NonNull
  public final View spertaor;

  @NonNull
  public final LinearLayout titleArea;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of views in the
   * layout; each view is stored unchanged, so a field is the very view found in the inflated tree.
   */
  public DeliverAllDialogFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MTextView TitleTxt, View btnType2, MTextView closeTxt,
      LinearLayout detailsArea, LinearLayout favArea, MTextView favTxtView,
      AppCompatCheckBox favchkBox, View favview, CardView firstArea, MTextView menuTitle,
      LinearLayout offerArea, MTextView offerTxtView, CardView offerarea,
      AppCompatCheckBox offerchkBox, View offerview, MTextView resetTxt, View spertaor,
      LinearLayout titleArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TitleTxt = TitleTxt;
    this.btnType2 = btnType2;
    this.closeTxt = closeTxt;
    this.detailsArea = detailsArea;
    this.favArea = favArea;
    this.favTxtView = favTxtView;
    this.favchkBox = favchkBox;
    this.favview = favview;
    this.firstArea = firstArea;
    this.menuTitle = menuTitle;
    this.offerArea = offerArea;
    this.offerTxtView = offerTxtView;
    this.offerarea = offerarea;
    this.offerchkBox = offerchkBox;
    this.offerview = offerview;
    this.resetTxt = resetTxt;
    this.spertaor = spertaor;
    this.titleArea = titleArea;
  }

  /**
   * Inflates with no parent and attachToRoot false through the two-argument overload, so the
   * caller must add getRoot() to a container itself.
   */
  @NonNull
  public static DeliverAllDialogFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use when a parent is known: root supplies layout parameters, and attachToRoot true also adds
   * the inflated view to it.
   */
  @NonNull
  public static DeliverAllDialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate paths end here or in the next overload; inflateInternal inflates the layout and
   * returns the runtime's binding cast to this type.
   */
  @NonNull
  @Deprecated
  public static DeliverAllDialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeliverAllDialogFilterBinding>inflateInternal(inflater, R.layout.deliver_all_dialog_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DeliverAllDialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeliverAllDialogFilterBinding>inflateInternal(inflater, R.layout.deliver_all_dialog_filter, null, false, component);
  }

  /**
   * Wraps an existing view from deliver_all_dialog_filter instead of inflating a new one.
   */
  public static DeliverAllDialogFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliverAllDialogFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from R.layout.deliver_all_dialog_filter.
    return (DeliverAllDialogFilterBinding)bind(component, view, R.layout.deliver_all_dialog_filter);
  }
}
