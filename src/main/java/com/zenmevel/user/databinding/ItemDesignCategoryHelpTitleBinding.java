/*
 * Wraps the help category title row, exposing its title text, shadow view, sub-item container and
 * details area as typed fields. Static factories either inflate
 * R.layout.item_design_category_help_title through ViewDataBinding.inflateInternal or bind an
 * existing view. Overloads lacking a component fill in DataBindingUtil's default and forward to
 * the deprecated ones. The constructor, called by subclasses with resolved views, is the only
 * place the fields are set.
 */
package com.zenmevel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;
import com.view.MTextView;

public abstract class ItemDesignCategoryHelpTitleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout helpDetailsArea;

  @NonNull
  public final View shadowHeaderView;

  @NonNull
  public final LinearLayout subItemView;

  @NonNull
  public final MTextView titleTxtHelp;

  /**
   * Keeps the views exactly as handed in; two parameters are both LinearLayout, so swapping
   * helpDetailsArea and subItemView would compile and silently mix them up.
   */
  public ItemDesignCategoryHelpTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout helpDetailsArea, View shadowHeaderView,
      LinearLayout subItemView, MTextView titleTxtHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpDetailsArea = helpDetailsArea;
    this.shadowHeaderView = shadowHeaderView;
    this.subItemView = subItemView;
    this.titleTxtHelp = titleTxtHelp;
  }

  /**
   * Produces a detached root with no parent, so no container layout params are applied.
   */
  @NonNull
  public static ItemDesignCategoryHelpTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDesignCategoryHelpTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDesignCategoryHelpTitleBinding>inflateInternal(inflater, R.layout.item_design_category_help_title, null, false, component);
  }

  /**
   * root provides layout params; with attachToRoot true the inflated root is also added to it.
   */
  @NonNull
  public static ItemDesignCategoryHelpTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDesignCategoryHelpTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDesignCategoryHelpTitleBinding>inflateInternal(inflater, R.layout.item_design_category_help_title, root, attachToRoot, component);
  }

  /**
   * Binds a view that already exists rather than inflating a fresh one.
   */
  public static ItemDesignCategoryHelpTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDesignCategoryHelpTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the base bind returning a binding for this layout id.
    return (ItemDesignCategoryHelpTitleBinding)bind(component, view, R.layout.item_design_category_help_title);
  }
}
