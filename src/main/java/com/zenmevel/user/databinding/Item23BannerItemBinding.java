/*
 * Abstract binding for the banner item layout, holding direct references to its image view, video
 * view, root RelativeLayout, the LinearLayout around the title, and the nested binding of the
 * included title layout. Callers get an instance only through the static bind or inflate
 * overloads. Each overload funnels into ViewDataBinding's bind or inflateInternal with this
 * layout's resource id. The concrete subclass fills the final fields from the array of views it
 * has mapped.
 */
package com.zenmevel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class Item23BannerItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView bannerImgView;

  @NonNull
  public final VideoView bannerVideoView;

  @NonNull
  public final RelativeLayout mainArea;

  /**
   * A nested binding rather than a plain view, so the title's own views and pending work are
   * reached through this object instead of through findViewById.
   */
  @NonNull
  public final Item23TitleViewBinding titleArea;

  @NonNull
  public final LinearLayout titleAreaLl;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
   * 1, for the title binding.
   */
  public Item23BannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView bannerImgView, VideoView bannerVideoView, RelativeLayout mainArea,
      Item23TitleViewBinding titleArea, LinearLayout titleAreaLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImgView = bannerImgView;
    this.bannerVideoView = bannerVideoView;
    this.mainArea = mainArea;
    this.titleArea = titleArea;
    this.titleAreaLl = titleAreaLl;
  }

  public static Item23BannerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Item23BannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component argument all supply DataBindingUtil.getDefaultComponent(),
    // so callers never have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Item23BannerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated from this layout instead of inflating a new one.
    return (Item23BannerItemBinding)bind(component, view, R.layout.item_23_banner_item);
  }

  @Deprecated
  @NonNull
  public static Item23BannerItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot,
                                                @Nullable Object component) {
    return (Item23BannerItemBinding)
            inflateInternal(inflater, R.layout.item_23_banner_item, root, attachToRoot, component);
  }

  @NonNull
  public static Item23BannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the returned root gets no layout
    // params from a parent until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Item23BannerItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
    return (Item23BannerItemBinding)
            inflateInternal(inflater, R.layout.item_23_banner_item, null, false, component);
  }
}
