package com.zenmevel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmevel.user.R;
import com.view.MTextView;
import com.view.editBox.MaterialEditText;

/**
 * The type Fragment chat data binding.
 * Binding Class for
 * fragment_chat_data.xml
 */
public abstract class FragmentChatDataBinding extends ViewDataBinding {
  /**
   * Each field is named after a view id or include in fragment_chat_data and is set once by the
   * constructor.
   */
  @NonNull
  public final RelativeLayout carouselViewArea;

  @NonNull
  public final MTextView catTypeText;

  @NonNull
  public final RecyclerView chatCategoryRecyclerView;

  @NonNull
  public final RelativeLayout chatParentLayout;

  @NonNull
  public final AppCompatImageView closeImg;

  @NonNull
  public final LinearLayout detailArea;

  @NonNull
  public final MTextView driverRating;

  /**
   * This is the binding of an included layout, not a view; reach its views through the fields of
   * that binding.
   */
  @NonNull
  public final ZoomableImageViewBinding fullImage;

  @NonNull
  public final MaterialEditText input;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LinearLayout mainArea;

  @NonNull
  public final AppCompatImageView mediaImg;

  @NonNull
  public final AppCompatImageView msgBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout ratingArea;

  @NonNull
  public final AppCompatImageView ratingImg;

  @NonNull
  public final View shadowHeaderView;

  /**
   * This is also an included layout's binding, so its own views and rebinds are separate from this
   * class.
   */
  @NonNull
  public final DesignToolbarGeneralBinding toolbarInclude;

  @NonNull
  public final AppCompatImageView userImgView;

  @NonNull
  public final MTextView userNameTxt;

  /**
   * Instantiates a new Fragment chat data binding.
   *
   * @param component     the component
   * @param root          the root
   * @param localFieldCount the local field count
   */
  public FragmentChatDataBinding(Object component, View root, int localFieldCount,
      RelativeLayout carouselViewArea, MTextView catTypeText, RecyclerView chatCategoryRecyclerView,
      RelativeLayout chatParentLayout, AppCompatImageView closeImg, LinearLayout detailArea,
      MTextView driverRating, ZoomableImageViewBinding fullImage, MaterialEditText input,
      ProgressBar loading, LinearLayout mainArea, AppCompatImageView mediaImg,
      AppCompatImageView msgBtn, ProgressBar progressBar, LinearLayout ratingArea,
      AppCompatImageView ratingImg, View shadowHeaderView,
      DesignToolbarGeneralBinding toolbarInclude, AppCompatImageView userImgView,
      MTextView userNameTxt) {
    // localFieldCount sets how many observable slots the base class reserves; the subclass passes
    // the count it uses.
    super(component, root, localFieldCount);
    this.carouselViewArea = carouselViewArea;
    this.catTypeText = catTypeText;
    this.chatCategoryRecyclerView = chatCategoryRecyclerView;
    this.chatParentLayout = chatParentLayout;
    this.closeImg = closeImg;
    this.detailArea = detailArea;
    this.driverRating = driverRating;
    this.fullImage = fullImage;
    this.input = input;
    this.loading = loading;
    this.mainArea = mainArea;
    this.mediaImg = mediaImg;
    this.msgBtn = msgBtn;
    this.progressBar = progressBar;
    this.ratingArea = ratingArea;
    this.ratingImg = ratingImg;
    this.shadowHeaderView = shadowHeaderView;
    this.toolbarInclude = toolbarInclude;
    this.userImgView = userImgView;
    this.userNameTxt = userNameTxt;
  }

  /**
   * Inflate fragment chat data binding.
   *
   * @param inflater the inflater
   * @return the fragment chat data binding
   */
  @NonNull
  public static FragmentChatDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate fragment chat data binding.
   *
   * @param inflater  the inflater
   * @param component the component
   * @return the fragment chat data binding
   */
  @Deprecated
  @NonNull
  public static FragmentChatDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params from the XML are not applied; the caller sets them
    // when adding the view.
    return ViewDataBinding.<FragmentChatDataBinding>inflateInternal(inflater,
        R.layout.fragment_chat_data, null, false, component);
  }

  /**
   * Inflate fragment chat data binding.
   *
   * @param inflater the inflater
   * @param root     the root
   * @param attach   the attach
   * @return the fragment chat data binding
   */
  @NonNull
  public static FragmentChatDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attach) {
    // The attach argument only has an effect when root is non-null.
    return inflate(inflater, root, attach, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate fragment chat data binding.
   *
   * @param inflater  the inflater
   * @param root      the root
   * @param attach    the attach
   * @param component the component
   * @return the fragment chat data binding
   */
  @Deprecated
  @NonNull
  public static FragmentChatDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attach, @Nullable Object component) {
    // When attach is true, the inflated view is added to root before this returns.
    return ViewDataBinding.<FragmentChatDataBinding>inflateInternal(inflater,
        R.layout.fragment_chat_data, root, attach, component);
  }

  /**
   * Bind fragment chat data binding.
   *
   * @param view the view
   * @return the fragment chat data binding
   */
  public static FragmentChatDataBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_chat_data layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind fragment chat data binding.
   *
   * @param view      the view
   * @param component the component
   * @return the fragment chat data binding
   */
  @Deprecated
  public static FragmentChatDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id check in bind; a view from a different layout does not
    // produce this type.
    return (FragmentChatDataBinding)bind(component, view, R.layout.fragment_chat_data);
  }
}
