/*
 * Holds the three views of R.layout.item_list_rating: an MTextView, a SimpleRatingBar and an
 * AppCompatImageView. It also provides static bind and inflate methods that create or wrap this
 * binding. The overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * on to the deprecated overloads. Those call the ViewDataBinding helpers with this layout's id and
 * cast the result to this type.
 */
package com.zenmevel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;
import com.view.MTextView;
import com.view.simpleratingbar.SimpleRatingBar;

public abstract class ItemListRatingBinding extends ViewDataBinding {
  @NonNull
  public final MTextView orderHotelName;

  @NonNull
  public final SimpleRatingBar ratingBar;

  @NonNull
  public final AppCompatImageView ratingCancel;

  /**
   * Runs the ViewDataBinding constructor before storing the views, whose types all differ, in
   * their final fields.
   */
  public ItemListRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MTextView orderHotelName, SimpleRatingBar ratingBar, AppCompatImageView ratingCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderHotelName = orderHotelName;
    this.ratingBar = ratingBar;
    this.ratingCancel = ratingCancel;
  }

  /**
   * Wraps a view already inflated from item_list_rating, with the default component.
   */
  public static ItemListRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Follows LayoutInflater rules: attachToRoot true adds the view to root, and a non-null root
   * with false only provides layout parameters.
   */
  @NonNull
  public static ItemListRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListRatingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListRatingBinding)bind(component, view, R.layout.item_list_rating);
  }

  @Deprecated
  @NonNull
  public static ItemListRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemListRatingBinding)inflateInternal(inflater, R.layout.item_list_rating, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false produce a detached view with no container layout parameters.
    return (ItemListRatingBinding)inflateInternal(inflater, R.layout.item_list_rating, null, false, component);
  }
}
