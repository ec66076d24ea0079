/*
 * Declares the three view fields of the item_24_search_bar layout: the root mainArea, a searchArea
 * container and searchTxtView. It also holds the static inflate and bind helpers for that layout.
 * The shorter overloads add DataBindingUtil's default component, and the deprecated ones hand the
 * fixed layout id to ViewDataBinding. Item24SearchBarBindingImpl supplies the three views through
 * the constructor.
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

public abstract class Item24SearchBarBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout mainArea;
  @NonNull
  public final LinearLayout searchArea;
  @NonNull
  public final MTextView searchTxtView;
  public Item24SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mainArea, LinearLayout searchArea, MTextView searchTxtView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainArea = mainArea;
    this.searchArea = searchArea;
    this.searchTxtView = searchTxtView;
  }

  @NonNull
  public static Item24SearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's parent and attachToRoot are kept, and only the default component is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Item24SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached, through the overload that passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Item24SearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id means inflating through this class always yields an item_24_search_bar
    // tree.
    return ViewDataBinding.<Item24SearchBarBinding>inflateInternal(inflater, R.layout.item_24_search_bar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static Item24SearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Item24SearchBarBinding>inflateInternal(inflater, R.layout.item_24_search_bar, null, false, component);
  }

  public static Item24SearchBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Item24SearchBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, which holds only for a view whose layout is
    // item_24_search_bar.
    return (Item24SearchBarBinding)bind(component, view, R.layout.item_24_search_bar);
  }
}
