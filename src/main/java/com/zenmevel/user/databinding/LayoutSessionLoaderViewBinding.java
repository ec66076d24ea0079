/*
 * Holds typed references to the views of layout_session_loader_view: a startup map animation, a
 * Lottie animation, a spacer, two text views and a dot loading indicator. The inflate overloads
 * build the layout through inflateInternal, and the bind overloads wrap a view already inflated
 * from that layout. Callers then drive these views directly, since no data is bound to them.
 */
package com.zenmevel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenmevel.user.R;
import com.view.DoraStartupMapView;
import com.view.MTextView;
import com.view.anim.loader.AVLoadingIndicatorView;

/**
 * Abstract so the returned object is the subclass that the runtime resolves for this layout id.
 */
public abstract class LayoutSessionLoaderViewBinding extends ViewDataBinding {
  @NonNull
  public final Space cardCircleArea;

  @NonNull
  public final MTextView noteTxt;

  @NonNull
  public final AVLoadingIndicatorView progressDots;

  @NonNull
  public final DoraStartupMapView startupMapAnimation;

  @NonNull
  public final LottieAnimationView startupRemoteAnimation;

  @NonNull
  public final MTextView titleTxt;

  /**
   * The six views are matched by parameter position, so the subclass must supply them in this
   * exact order.
   */
  public LayoutSessionLoaderViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Space cardCircleArea, MTextView noteTxt,
      AVLoadingIndicatorView progressDots, DoraStartupMapView startupMapAnimation,
      LottieAnimationView startupRemoteAnimation, MTextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCircleArea = cardCircleArea;
    this.noteTxt = noteTxt;
    this.progressDots = progressDots;
    this.startupMapAnimation = startupMapAnimation;
    this.startupRemoteAnimation = startupRemoteAnimation;
    this.titleTxt = titleTxt;
  }

  @NonNull
  public static LayoutSessionLoaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which leaves the root's layout_ attributes unresolved until the
    // view is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSessionLoaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSessionLoaderViewBinding>inflateInternal(inflater, R.layout.layout_session_loader_view, null, false, component);
  }

  @NonNull
  public static LayoutSessionLoaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is also added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSessionLoaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSessionLoaderViewBinding>inflateInternal(inflater, R.layout.layout_session_loader_view, root, attachToRoot, component);
  }

  public static LayoutSessionLoaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSessionLoaderViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by layout id; the cast relies on view having come from
    // layout_session_loader_view.
    return (LayoutSessionLoaderViewBinding)bind(component, view, R.layout.layout_session_loader_view);
  }
}
