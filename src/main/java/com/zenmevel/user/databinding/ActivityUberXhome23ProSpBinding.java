/*
 * Holds seven views of the activity_uber_xhome_23_pro_sp layout in final, non-null fields: a data
 * area, a recycler list, a header address text, a top area, a top card, a search area and its
 * search text. There is no swipe-refresh field in this layout. An abstract binding like this is
 * filled by a subclass that locates each view. Callers either inflate the layout or wrap an
 * inflated root with bind; the overloads without a component forward DataBindingUtil's default
 * component to the deprecated overloads, which call into ViewDataBinding.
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

public abstract class ActivityUberXhome23ProSpBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dataArea;

  @NonNull
  public final RecyclerView dynamicHomeList23RecyclerView;

  @NonNull
  public final MTextView headerAddressTxt;

  @NonNull
  public final LinearLayout searchArea;

  @NonNull
  public final MTextView searchTxtView;

  @NonNull
  public final LinearLayout topArea;

  @NonNull
  public final LinearLayout topCard;

  /**
   * The parameter order here is not the order of the view slots, so the subclass must pass each
   * cast view to the matching parameter; each final field is set once.
   */
  public ActivityUberXhome23ProSpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout dataArea, RecyclerView dynamicHomeList23RecyclerView,
      MTextView headerAddressTxt, LinearLayout searchArea, MTextView searchTxtView,
      LinearLayout topArea, LinearLayout topCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataArea = dataArea;
    this.dynamicHomeList23RecyclerView = dynamicHomeList23RecyclerView;
    this.headerAddressTxt = headerAddressTxt;
    this.searchArea = searchArea;
    this.searchTxtView = searchTxtView;
    this.topArea = topArea;
    this.topCard = topCard;
  }

  /**
   * attachToRoot adds the inflated tree to root when true; when false, root, if non-null, only
   * provides layout params.
   */
  @NonNull
  public static ActivityUberXhome23ProSpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUberXhome23ProSpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUberXhome23ProSpBinding>inflateInternal(inflater, R.layout.activity_uber_xhome_23_pro_sp, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attaching, so the returned root view still needs adding to a
   * hierarchy.
   */
  @NonNull
  public static ActivityUberXhome23ProSpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUberXhome23ProSpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUberXhome23ProSpBinding>inflateInternal(inflater, R.layout.activity_uber_xhome_23_pro_sp, null, false, component);
  }

  /**
   * The view has to be the root of an inflated activity_uber_xhome_23_pro_sp layout, since the
   * layout id passed on chooses the binding created.
   */
  public static ActivityUberXhome23ProSpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUberXhome23ProSpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUberXhome23ProSpBinding)bind(component, view, R.layout.activity_uber_xhome_23_pro_sp);
  }
}
