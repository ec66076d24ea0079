/*
 * Wraps the video layout's close button, progress bar, media3 PlayerView and thumbnail image as
 * typed fields, plus static factories that inflate or bind that layout. Each overload without a
 * component forwards DataBindingUtil's default to a deprecated one that takes a component. The
 * deprecated ones call inflateInternal or bind with R.layout.design_play_video, and callers then
 * reach the player through playerView.
 */
package com.zenmevel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.zenmevel.user.R;

public abstract class DesignPlayVideoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeVideoView;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final AppCompatImageView thumbnailImage;

  /**
   * The argument order is closeVideoView, mProgressBar, playerView, thumbnailImage; subclasses
   * must pass the views in this order.
   */
  public DesignPlayVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeVideoView, ProgressBar mProgressBar, PlayerView playerView,
      AppCompatImageView thumbnailImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeVideoView = closeVideoView;
    this.mProgressBar = mProgressBar;
    this.playerView = playerView;
    this.thumbnailImage = thumbnailImage;
  }

  @NonNull
  public static DesignPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A true attachToRoot adds the inflated layout to root; false uses root only for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DesignPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DesignPlayVideoBinding>inflateInternal(inflater, R.layout.design_play_video, root, attachToRoot, component);
  }

  @NonNull
  public static DesignPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DesignPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached and sized without parent layout params.
    return ViewDataBinding.<DesignPlayVideoBinding>inflateInternal(inflater, R.layout.design_play_video, null, false, component);
  }

  public static DesignPlayVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DesignPlayVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a design_play_video layout; otherwise the library throws.
    return (DesignPlayVideoBinding)bind(component, view, R.layout.design_play_video);
  }
}
