/*
 * Holds typed references to the four views of the help category row and offers static factories
 * that inflate R.layout.item_design_category_help or wrap an existing view. The shorter overloads
 * supply DataBindingUtil's default component and delegate to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or the base bind. The final fields are assigned only by the
 * constructor, which subclasses call with views they have already looked up.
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

public abstract class ItemDesignCategoryHelpBinding extends ViewDataBinding {
  @NonNull
  public final MTextView detailsTxt;

  @NonNull
  public final AppCompatImageView imageArrow;

  @NonNull
  public final LinearLayout layoutBackground;

  @NonNull
  public final View seperationLine;

  /**
   * Assigns views in the order received; the caller must order them to match the parameter list,
   * since detailsTxt and seperationLine are of different types.
   */
  public ItemDesignCategoryHelpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MTextView detailsTxt, AppCompatImageView imageArrow,
      LinearLayout layoutBackground, View seperationLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsTxt = detailsTxt;
    this.imageArrow = imageArrow;
    this.layoutBackground = layoutBackground;
    this.seperationLine = seperationLine;
  }

  /**
   * Without a parent the root is detached and gets no layout params from a container.
   */
  @NonNull
  public static ItemDesignCategoryHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDesignCategoryHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDesignCategoryHelpBinding>inflateInternal(inflater, R.layout.item_design_category_help, null, false, component);
  }

  /**
   * A non-null root supplies layout params; attachToRoot true also adds the inflated root to it.
   */
  @NonNull
  public static ItemDesignCategoryHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDesignCategoryHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDesignCategoryHelpBinding>inflateInternal(inflater, R.layout.item_design_category_help, root, attachToRoot, component);
  }

  /**
   * Uses an already inflated view instead of creating a new one.
   */
  public static ItemDesignCategoryHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDesignCategoryHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind produced a binding for the layout id passed here.
    return (ItemDesignCategoryHelpBinding)bind(component, view, R.layout.item_design_category_help);
  }
}
