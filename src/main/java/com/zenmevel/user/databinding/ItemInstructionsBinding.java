/*
 * Exposes the four views of R.layout.item_instructions, two MTextViews, a CheckBox and a
 * LinearLayout, as final fields, plus static bind and inflate entry points. The overloads without
 * a component delegate to the deprecated ones with DataBindingUtil.getDefaultComponent(). The
 * deprecated overloads call ViewDataBinding helpers with this layout's id and cast the result to
 * this type.
 */
package com.zenmevel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;
import com.view.MTextView;

public abstract class ItemInstructionsBinding extends ViewDataBinding {
  @NonNull
  public final MTextView inssubtitle;

  @NonNull
  public final MTextView institle;

  @NonNull
  public final CheckBox instructioncb;

  @NonNull
  public final LinearLayout instructioncbArea;

  /**
   * Passes the component, root and observed-field count to ViewDataBinding, then stores the views.
   * Subclasses must keep this order; inssubtitle and institle share a type, so swapping them would
   * compile silently.
   */
  public ItemInstructionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MTextView inssubtitle, MTextView institle, CheckBox instructioncb,
      LinearLayout instructioncbArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inssubtitle = inssubtitle;
    this.institle = institle;
    this.instructioncb = instructioncb;
    this.instructioncbArea = instructioncbArea;
  }

  /**
   * Wraps a view already inflated from item_instructions, using the default component.
   */
  public static ItemInstructionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the new view is added to root. A non-null root with false only
   * provides layout parameters.
   */
  @NonNull
  public static ItemInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInstructionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInstructionsBinding)bind(component, view, R.layout.item_instructions);
  }

  @Deprecated
  @NonNull
  public static ItemInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemInstructionsBinding)inflateInternal(inflater, R.layout.item_instructions, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the inflated view stands alone without container layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static ItemInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemInstructionsBinding)inflateInternal(inflater, R.layout.item_instructions, null, false, component);
  }
}
