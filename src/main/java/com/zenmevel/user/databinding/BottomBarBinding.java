/*
 * Holds typed, final references to twenty-two views of R.layout.bottom_bar and offers static
 * factories that create or attach them. Every inflate overload ends in inflateInternal and every
 * bind overload in ViewDataBinding.bind, each with that layout ID; the overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent(). The views are supplied by a
 * subclass through the constructor, which only stores them.
 */
package com.zenmevel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;
import com.view.MTextView;
import com.view.bottombar.SmoothBottomBar;

/**
 * Abstract, so only a subclass that locates the views can construct it.
 */
public abstract class BottomBarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bookingImg;

  @NonNull
  public final LinearLayout bottomArea;

  /**
   * Typed as SmoothBottomBar, so the subclass must supply that class or a subtype at this
   * position.
   */
  @NonNull
  public final SmoothBottomBar bottomBar;

  @NonNull
  public final LinearLayout historyArea;

  @NonNull
  public final MTextView historyTxt;

  @NonNull
  public final LinearLayout homeArea;

  @NonNull
  public final AppCompatImageView homeImg;

  @NonNull
  public final MTextView homeTxt;

  @NonNull
  public final LinearLayout mainArea;

  @NonNull
  public final AppCompatImageView postImg;

  @NonNull
  public final MTextView postText;

  @NonNull
  public final LinearLayout profileArea;

  @NonNull
  public final AppCompatImageView profileImg;

  @NonNull
  public final MTextView profileTxt;

  @NonNull
  public final LinearLayout rentItemPostListArea;

  @NonNull
  public final LinearLayout servicesArea;

  @NonNull
  public final AppCompatImageView servicesImg;

  @NonNull
  public final MTextView servicesTxt;

  /**
   * Declared as a plain View, so any view type is accepted here.
   */
  @NonNull
  public final View shadowHeaderView;

  @NonNull
  public final LinearLayout walletArea;

  @NonNull
  public final AppCompatImageView walletImg;

  @NonNull
  public final MTextView walletTxt;

  /**
   * Parameters run in the same alphabetical order as the fields; _localFieldCount goes to
   * ViewDataBinding unchanged, and BottomBarBindingImpl passes 0.
   */
  public BottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bookingImg, LinearLayout bottomArea, SmoothBottomBar bottomBar,
      LinearLayout historyArea, MTextView historyTxt, LinearLayout homeArea,
      AppCompatImageView homeImg, MTextView homeTxt, LinearLayout mainArea,
      AppCompatImageView postImg, MTextView postText, LinearLayout profileArea,
      AppCompatImageView profileImg, MTextView profileTxt, LinearLayout rentItemPostListArea,
      LinearLayout servicesArea, AppCompatImageView servicesImg, MTextView servicesTxt,
      View shadowHeaderView, LinearLayout walletArea, AppCompatImageView walletImg,
      MTextView walletTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingImg = bookingImg;
    this.bottomArea = bottomArea;
    this.bottomBar = bottomBar;
    this.historyArea = historyArea;
    this.historyTxt = historyTxt;
    this.homeArea = homeArea;
    this.homeImg = homeImg;
    this.homeTxt = homeTxt;
    this.mainArea = mainArea;
    this.postImg = postImg;
    this.postText = postText;
    this.profileArea = profileArea;
    this.profileImg = profileImg;
    this.profileTxt = profileTxt;
    this.rentItemPostListArea = rentItemPostListArea;
    this.servicesArea = servicesArea;
    this.servicesImg = servicesImg;
    this.servicesTxt = servicesTxt;
    this.shadowHeaderView = shadowHeaderView;
    this.walletArea = walletArea;
    this.walletImg = walletImg;
    this.walletTxt = walletTxt;
  }

  @NonNull
  public static BottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Attaches the new tree to root only when attachToRoot is true, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, the same as passing null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BottomBarBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomBarBinding)bind(component, view, R.layout.bottom_bar);
  }

  @Deprecated
  @NonNull
  public static BottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation funnels here with the layout fixed to R.layout.bottom_bar; the cast assumes
    // the returned binding is of this type.
    return (BottomBarBinding)inflateInternal(inflater, R.layout.bottom_bar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BottomBarBinding)inflateInternal(inflater, R.layout.bottom_bar, null, false, component);
  }
}
