/*
 * Holds typed handles for every view a menu list row exposes, plus the static factories that
 * inflate R.layout.item_menu_list or bind a view already inflated from it. Many fields come in
 * pairs that differ only by an Ex suffix, such as title and titleEx, price and priceEx, or
 * vegImage and vegImageEx, alongside containers like topArea, tagArea and addBtnArea. The
 * constructor stores each view once, so all fields point into the same inflated tree. Every
 * inflate overload ends in inflateInternal with the same layout id, and overloads without a
 * component supply DataBindingUtil.getDefaultComponent().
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.view.MTextView;

public abstract class ItemMenuListBinding extends ViewDataBinding {
  /**
   * All fields are final and marked non-null, so each is set once by the constructor. A reused row
   * therefore keeps the same view objects, and only their contents change.
   */
  @NonNull
  public final MTextView addBtn;

  @NonNull
  public final LinearLayout addBtnArea;

  @NonNull
  public final MTextView addBtnEx;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final MTextView desc;

  @NonNull
  public final MTextView descEx;

  @NonNull
  public final LinearLayout expandDetailArea;

  @NonNull
  public final ShapeableImageView expandImg;

  @NonNull
  public final RelativeLayout expandImgArea;

  @NonNull
  public final LinearLayout expandTempImg;

  @NonNull
  public final LinearLayout mLinearLayout;

  @NonNull
  public final LinearLayout mainDetailArea;

  @NonNull
  public final AppCompatImageView menuImg;

  @NonNull
  public final AppCompatImageView nonVegImage;

  @NonNull
  public final AppCompatImageView nonVegImageEx;

  @NonNull
  public final MTextView offerPrice;

  @NonNull
  public final MTextView offerPriceEx;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final AppCompatImageView presImage;

  @NonNull
  public final AppCompatImageView presImageEx;

  @NonNull
  public final MTextView price;

  @NonNull
  public final MTextView priceEx;

  @NonNull
  public final AppCompatImageView searchExpandImg;

  @NonNull
  public final AppCompatImageView searchMenuImg;

  @NonNull
  public final MTextView storeTitle;

  @NonNull
  public final MTextView storeTitleEx;

  @NonNull
  public final LinearLayout tagArea;

  @NonNull
  public final MTextView tagTxt;

  @NonNull
  public final MTextView title;

  @NonNull
  public final MTextView titleEx;

  @NonNull
  public final RelativeLayout topArea;

  @NonNull
  public final AppCompatImageView vegImage;

  @NonNull
  public final AppCompatImageView vegImageEx;

  /**
   * The parameters are sorted by name rather than by layout position, with uppercase letters
   * ordered first; for example, mLinearLayout comes before mainDetailArea. A subclass must pass
   * each view at its matching position. Swapping two LinearLayouts or two MTextViews would still
   * compile but would land them in the wrong fields.
   */
  public ItemMenuListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MTextView addBtn, LinearLayout addBtnArea, MTextView addBtnEx, View bottomLine,
      CardView cardView, MTextView desc, MTextView descEx, LinearLayout expandDetailArea,
      ShapeableImageView expandImg, RelativeLayout expandImgArea, LinearLayout expandTempImg,
      LinearLayout mLinearLayout, LinearLayout mainDetailArea, AppCompatImageView menuImg,
      AppCompatImageView nonVegImage, AppCompatImageView nonVegImageEx, MTextView offerPrice,
      MTextView offerPriceEx, RelativeLayout parent, AppCompatImageView presImage,
      AppCompatImageView presImageEx, MTextView price, MTextView priceEx,
      AppCompatImageView searchExpandImg, AppCompatImageView searchMenuImg, MTextView storeTitle,
      MTextView storeTitleEx, LinearLayout tagArea, MTextView tagTxt, MTextView title,
      MTextView titleEx, RelativeLayout topArea, AppCompatImageView vegImage,
      AppCompatImageView vegImageEx) {
    // Passes the local field count to ViewDataBinding, which uses it to size its observable-field
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.addBtnArea = addBtnArea;
    this.addBtnEx = addBtnEx;
    this.bottomLine = bottomLine;
    this.cardView = cardView;
    this.desc = desc;
    this.descEx = descEx;
    this.expandDetailArea = expandDetailArea;
    this.expandImg = expandImg;
    this.expandImgArea = expandImgArea;
    this.expandTempImg = expandTempImg;
    this.mLinearLayout = mLinearLayout;
    this.mainDetailArea = mainDetailArea;
    this.menuImg = menuImg;
    this.nonVegImage = nonVegImage;
    this.nonVegImageEx = nonVegImageEx;
    this.offerPrice = offerPrice;
    this.offerPriceEx = offerPriceEx;
    this.parent = parent;
    this.presImage = presImage;
    this.presImageEx = presImageEx;
    this.price = price;
    this.priceEx = priceEx;
    this.searchExpandImg = searchExpandImg;
    this.searchMenuImg = searchMenuImg;
    this.storeTitle = storeTitle;
    this.storeTitleEx = storeTitleEx;
    this.tagArea = tagArea;
    this.tagTxt = tagTxt;
    this.title = title;
    this.titleEx = titleEx;
    this.topArea = topArea;
    this.vegImage = vegImage;
    this.vegImageEx = vegImageEx;
  }

  @NonNull
  public static ItemMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row root gets no layout params until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemMenuListBinding>inflateInternal(inflater, R.layout.item_menu_list, null, false, bindingComponent);
  }

  @NonNull
  public static ItemMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent only supplies layout params and the caller
    // stays responsible for adding the root. This is the form a RecyclerView adapter needs when it
    // creates a row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemMenuListBinding>inflateInternal(inflater, R.layout.item_menu_list, root, attachToRoot, bindingComponent);
  }

  public static ItemMenuListBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated, using the default component. The view is
    // expected to come from R.layout.item_menu_list, since the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemMenuListBinding)bind(bindingComponent, view, R.layout.item_menu_list);
  }
}
