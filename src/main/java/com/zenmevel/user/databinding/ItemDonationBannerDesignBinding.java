/*
 * Declares the views of the donation banner item (banner image, title, note, book-now text and
 * card container) and the static ways to inflate that layout or bind an existing view. The short
 * bind and inflate overloads fill in the default binding component and forward to the deprecated
 * overloads. Those pass the fixed layout id to the base class and cast the result to this type.
 */
package com.zenmevel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;
import com.view.MTextView;
import com.view.SelectableRoundedImageView;

public abstract class ItemDonationBannerDesignBinding extends ViewDataBinding {

  @NonNull
  public final SelectableRoundedImageView bannerImgView;

  @NonNull
  public final MTextView bookNowTxt;

  @NonNull
  public final CardView containerView;

  @NonNull
  public final MTextView noteTxt;

  @NonNull
  public final MTextView titleTxt;

  /**
   * Takes views already resolved by a subclass. _localFieldCount sizes the base class's tracking
   * of observed fields.
   */
  public ItemDonationBannerDesignBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SelectableRoundedImageView bannerImgView, MTextView bookNowTxt,
      CardView containerView, MTextView noteTxt, MTextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImgView = bannerImgView;
    this.bookNowTxt = bookNowTxt;
    this.containerView = containerView;
    this.noteTxt = noteTxt;
    this.titleTxt = titleTxt;
  }

  /**
   * The layout id is fixed, so the view passed in is expected to be the root of
   * item_donation_banner_design.
   */
  public static ItemDonationBannerDesignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDonationBannerDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDonationBannerDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDonationBannerDesignBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base class returning the binding made for this layout id.
    return (ItemDonationBannerDesignBinding)bind(component, view, R.layout.item_donation_banner_design);
  }

  @Deprecated
  @NonNull
  public static ItemDonationBannerDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDonationBannerDesignBinding)inflateInternal(inflater, R.layout.item_donation_banner_design, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDonationBannerDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is not attached to any parent.
    return (ItemDonationBannerDesignBinding)inflateInternal(inflater, R.layout.item_donation_banner_design, null, false, component);
  }
}
