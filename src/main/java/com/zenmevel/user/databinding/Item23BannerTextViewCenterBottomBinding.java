/*
 * Abstract binding for the center-bottom text banner layout. It exposes the root and card
 * RelativeLayouts, an image view, and four MTextView fields: anchor, title, subtitle and
 * promotional tag. Every static bind or inflate overload resolves to ViewDataBinding.bind or
 * inflateInternal with this layout's id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The concrete subclass fills the fields from its mapped
 * view array.
 */
package com.zenmevel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;
import com.view.MTextView;

public abstract class Item23BannerTextViewCenterBottomBinding extends ViewDataBinding {
  @NonNull
  public final MTextView anchorView;

  @NonNull
  public final RelativeLayout cardViewBanner;

  @NonNull
  public final RelativeLayout mainArea;

  @NonNull
  public final AppCompatImageView sImgView;

  @NonNull
  public final MTextView txtPromotionalTag;

  @NonNull
  public final MTextView txtSubTitle;

  @NonNull
  public final MTextView txtTitle;

  /**
   * Parameters come in alphabetical field order, not in view-tree order. The subclass maps each
   * one from its own array index; for example, txtTitle comes from slot 3 and sImgView from slot
   * 5.
   */
  public Item23BannerTextViewCenterBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MTextView anchorView, RelativeLayout cardViewBanner,
      RelativeLayout mainArea, AppCompatImageView sImgView, MTextView txtPromotionalTag,
      MTextView txtSubTitle, MTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorView = anchorView;
    this.cardViewBanner = cardViewBanner;
    this.mainArea = mainArea;
    this.sImgView = sImgView;
    this.txtPromotionalTag = txtPromotionalTag;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  public static Item23BannerTextViewCenterBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Item23BannerTextViewCenterBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root and attaches only when attachToRoot is true; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Item23BannerTextViewCenterBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated from this layout instead of inflating a new one.
    return (Item23BannerTextViewCenterBottomBinding) bind(component, view, R.layout.item_23_banner_text_view_center_bottom);
  }

  @Deprecated
  @NonNull
  public static Item23BannerTextViewCenterBottomBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot,
                                                                @Nullable Object component) {
    return (Item23BannerTextViewCenterBottomBinding)inflateInternal(inflater, R.layout.item_23_banner_text_view_center_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static Item23BannerTextViewCenterBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Item23BannerTextViewCenterBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the attaching overload, but with a null parent and attachToRoot false.
    return (Item23BannerTextViewCenterBottomBinding) inflateInternal(inflater, R.layout.item_23_banner_text_view_center_bottom, null, false, component);
  }
}
