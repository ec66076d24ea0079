/*
 * Holds final references to four views of the item_25_order_recycler_view layout: two
 * LinearLayouts, a RecyclerView and an MTextView. It also provides the static ways to create such
 * a holder. The inflate overloads inflate the layout through ViewDataBinding.inflateInternal, and
 * the bind overloads wrap a tree that already exists. Overloads without a component argument
 * forward DataBindingUtil.getDefaultComponent(). Callers reach the nested RecyclerView directly
 * through rvView, for example to give it an adapter.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zenmevel.user.R;
import com.view.MTextView;

public abstract class Item25OrderRecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainArea;

  @NonNull
  public final LinearLayout rvBg;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final MTextView txtName;

  /**
   * Receives views already located in the tree. _localFieldCount is 0 when the subclass calls it,
   * so no observables are tracked.
   */
  public Item25OrderRecyclerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout mainArea, LinearLayout rvBg, RecyclerView rvView,
      MTextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainArea = mainArea;
    this.rvBg = rvBg;
    this.rvView = rvView;
    this.txtName = txtName;
  }

  @NonNull
  public static Item25OrderRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component from DataBindingUtil may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Item25OrderRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view whose top-level layout_
    // attributes are not applied.
    return ViewDataBinding.<Item25OrderRecyclerViewBinding>inflateInternal(inflater, R.layout.item_25_order_recycler_view, null, false, component);
  }

  @NonNull
  public static Item25OrderRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the intended parent gives correct layout params, and attachToRoot chooses whether
    // the view is added immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Item25OrderRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Item25OrderRecyclerViewBinding>inflateInternal(inflater, R.layout.item_25_order_recycler_view, root, attachToRoot, component);
  }

  public static Item25OrderRecyclerViewBinding bind(@NonNull View view) {
    // Expects a view inflated from item_25_order_recycler_view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Item25OrderRecyclerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library resolving this layout id to this binding type.
    return (Item25OrderRecyclerViewBinding)bind(component, view, R.layout.item_25_order_recycler_view);
  }
}
