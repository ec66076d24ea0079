/*
 * Gives typed access to the activity_my_profile layout. That layout holds a scroll container, a
 * user image area with profile and edit icons, account info texts, a fragment container, a profile
 * photo dialog panel, and a nested toolbar binding. The static inflate overloads build the tree
 * and the bind overloads wrap an existing one. Both routes send the call to the ViewDataBinding
 * base with R.layout.activity_my_profile, and calls without a component use DataBindingUtil's
 * default.
 */
package com.zenmevel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;
import com.view.MTextView;
import com.view.SelectableRoundedImageView;

public abstract class ActivityMyProfileBinding extends ViewDataBinding {
  @NonNull
  public final MTextView accountInfoSubtitleTxt;

  @NonNull
  public final MTextView accountInfoTitleTxt;

  /**
   * Typed only as View, so callers must cast it before using any widget-specific methods.
   */
  @NonNull
  public final View btnType2;

  @NonNull
  public final MTextView cancelTxt;

  @NonNull
  public final MTextView disclosureTxt;

  @NonNull
  public final AppCompatImageView editIconImgView;

  /**
   * Declared as a FrameLayout, so it can hold a child view or fragment added at runtime.
   */
  @NonNull
  public final FrameLayout fragContainer;

  @NonNull
  public final ScrollView profileContainer;

  /**
   * A LinearLayout inside the same tree as the other views; it is not shown as a separate window.
   */
  @NonNull
  public final LinearLayout profilePhotoDialog;

  @NonNull
  public final MTextView profilePhotoHTxt;

  /**
   * Holds the binding of the included toolbar layout rather than a View, and its own fields give
   * access to the toolbar's widgets.
   */
  @NonNull
  public final DesignToolbarGeneralBinding toolbarInclude;

  @NonNull
  public final FrameLayout userImgArea;

  @NonNull
  public final SelectableRoundedImageView userProfileImgView;

  /**
   * The thirteen view parameters arrive in alphabetical order, and the subclass must pass its
   * casts in exactly that order. Several neighbours share the type MTextView, so a swap would
   * compile yet wire the wrong text view.
   */
  public ActivityMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MTextView accountInfoSubtitleTxt, MTextView accountInfoTitleTxt, View btnType2,
      MTextView cancelTxt, MTextView disclosureTxt, AppCompatImageView editIconImgView,
      FrameLayout fragContainer, ScrollView profileContainer, LinearLayout profilePhotoDialog,
      MTextView profilePhotoHTxt, DesignToolbarGeneralBinding toolbarInclude, FrameLayout userImgArea,
      SelectableRoundedImageView userProfileImgView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountInfoSubtitleTxt = accountInfoSubtitleTxt;
    this.accountInfoTitleTxt = accountInfoTitleTxt;
    this.btnType2 = btnType2;
    this.cancelTxt = cancelTxt;
    this.disclosureTxt = disclosureTxt;
    this.editIconImgView = editIconImgView;
    this.fragContainer = fragContainer;
    this.profileContainer = profileContainer;
    this.profilePhotoDialog = profilePhotoDialog;
    this.profilePhotoHTxt = profilePhotoHTxt;
    this.toolbarInclude = toolbarInclude;
    this.userImgArea = userImgArea;
    this.userProfileImgView = userProfileImgView;
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // the screen.
    return ViewDataBinding.<ActivityMyProfileBinding>inflateInternal(inflater, R.layout.activity_my_profile, null, false, component);
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments follow LayoutInflater rules: the tree is attached to
    // root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<ActivityMyProfileBinding>inflateInternal(inflater, R.layout.activity_my_profile, root, attachToRoot, component);
  }

  public static ActivityMyProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the activity_my_profile id and casts the result, so the view must
    // come from that layout.
    return (ActivityMyProfileBinding)bind(component, view, R.layout.activity_my_profile);
  }
}
