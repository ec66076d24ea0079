/*
 * Gives typed access to the nine views of the item_23_banner_text_view_center_right layout, so
 * callers can use them without looking up ids. A caller gets an instance in one of two ways: the
 * static inflate methods build a new view tree, and bind wraps a tree that already exists. The
 * overloads without a component pass DataBindingUtil's default component on to the overloads that
 * take one. Those overloads give the layout resource id to the ViewDataBinding base. The base
 * builds the concrete subclass, which locates the views and passes them into this constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;
import com.view.MTextView;

public abstract class Item23BannerTextViewCenterRightBinding extends ViewDataBinding {
    /**
     * Every view field is final and assigned once in the constructor, so it always points to the
     * same view instance for the life of the binding.
     */
    @NonNull
    public final RelativeLayout cardViewBanner;
    @NonNull
    public final LinearLayout llTextArea;
    @NonNull
    public final RelativeLayout mainArea;
    @NonNull
    public final AppCompatImageView moreImg;
    @NonNull
    public final AppCompatImageView sImgView;
    @NonNull
    public final MTextView txtBookNow;
    @NonNull
    public final MTextView txtPromotionalTag;
    @NonNull
    public final MTextView txtSubTitle;
    @NonNull
    public final MTextView txtTitle;

    /**
     * The constructor only stores the views it receives and never searches the tree itself. The
     * caller must pass them in parameter order. Four parameters are MTextView and two are
     * AppCompatImageView, so swapping two of them still compiles but silently points a field at
     * the wrong view.
     */
    public Item23BannerTextViewCenterRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout cardViewBanner, LinearLayout llTextArea, RelativeLayout mainArea, AppCompatImageView moreImg,
            AppCompatImageView sImgView, MTextView txtBookNow, MTextView txtPromotionalTag, MTextView txtSubTitle,
            MTextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardViewBanner = cardViewBanner;
        this.llTextArea = llTextArea;
        this.mainArea = mainArea;
        this.moreImg = moreImg;
        this.sImgView = sImgView;
        this.txtBookNow = txtBookNow;
        this.txtPromotionalTag = txtPromotionalTag;
        this.txtSubTitle = txtSubTitle;
        this.txtTitle = txtTitle;
    }

    /**
     * When attachToRoot is true the inflated layout is added to root. When it is false, root only
     * supplies layout parameters, and the caller adds the view later.
     */
    @NonNull
    public static Item23BannerTextViewCenterRightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Item23BannerTextViewCenterRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that was already inflated from this layout instead of creating a new tree.
     */
    public static Item23BannerTextViewCenterRightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    
  @Deprecated
  @NonNull
  public static Item23BannerTextViewCenterRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Item23BannerTextViewCenterRightBinding>inflateInternal(inflater, R.layout.item_23_banner_text_view_center_right, root, attachToRoot, component);
  }

  
  @Deprecated
  @NonNull
  public static Item23BannerTextViewCenterRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Item23BannerTextViewCenterRightBinding>inflateInternal(inflater, R.layout.item_23_banner_text_view_center_right, null, false, component);
  }

  
  @Deprecated
  public static Item23BannerTextViewCenterRightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the base returning a binding built for the layout id passed here.
    return (Item23BannerTextViewCenterRightBinding)bind(component, view, R.layout.item_23_banner_text_view_center_right);
  }
}
