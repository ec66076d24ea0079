/*
 * Gives typed access to the views of the activity_common_intro layout: a back arrow image, a
 * ViewPager, a DotsIndicator, a bottom LinearLayout and a book-now view held only as a View. The
 * static bind and inflate methods load or attach that layout and cast the result to this type.
 * Overloads without a component pass DataBindingUtil's default component on. The constructor just
 * stores the references handed to it by the concrete subclass.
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
import androidx.viewpager.widget.ViewPager;

import com.zenmevel.user.R;
import com.garnerex.DotsIndicator;

public abstract class ActivityCommonIntroBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backArrowImgView;

  @NonNull
  public final ViewPager bannerViewPager;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View bookNowBtn;

  @NonNull
  public final LinearLayout bottomArea;

  @NonNull
  public final DotsIndicator dotsIndicator;

  /**
   * The local field count is passed on unchanged; the concrete subclass gives 0, because nothing
   * is observed.
   */
  public ActivityCommonIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backArrowImgView, ViewPager bannerViewPager, View bookNowBtn,
      LinearLayout bottomArea, DotsIndicator dotsIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrowImgView = backArrowImgView;
    this.bannerViewPager = bannerViewPager;
    this.bookNowBtn = bookNowBtn;
    this.bottomArea = bottomArea;
    this.dotsIndicator = dotsIndicator;
  }

  /**
   * Returns the binding already attached to this layout root, or creates one, with the default
   * component.
   */
  public static ActivityCommonIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent supplies layout parameters, and the view is added to it only when attachToRoot is
   * true.
   */
  @NonNull
  public static ActivityCommonIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonIntroBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCommonIntroBinding)bind(component, view, R.layout.activity_common_intro);
  }

  @Deprecated
  @NonNull
  public static ActivityCommonIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCommonIntroBinding)inflateInternal(inflater, R.layout.activity_common_intro, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller attaches the returned root.
   */
  @NonNull
  public static ActivityCommonIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCommonIntroBinding)inflateInternal(inflater, R.layout.activity_common_intro, null, false, component);
  }
}
