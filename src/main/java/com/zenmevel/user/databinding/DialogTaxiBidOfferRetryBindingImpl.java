/*
 * Builds the retry dialog binding from an inflated view tree. mapBindings fills a five-slot array,
 * using the id table for slots 2 to 4 and binding tags for the root at slot 0 and contentLayout at
 * slot 1. The constructor then passes slots 3, 4 and 2 to the parent as cancelBtn, noDriverText
 * and retryBtn. The layout has no variables, so rebinding tracks a single dirty bit.
 */
package com.zenmevel.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenmevel.user.R;

public class DialogTaxiBidOfferRetryBindingImpl extends DialogTaxiBidOfferRetryBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
      sIncludes = null;
      sViewsWithIds = new android.util.SparseIntArray();
      // These slot indices must agree with the bindings reads in the constructor below.
      sViewsWithIds.put(R.id.retryBtn, 2);
      sViewsWithIds.put(R.id.cancelBtn, 3);
      sViewsWithIds.put(R.id.noDriverText, 4);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout rootLayout;
  @NonNull
  public final android.widget.LinearLayout contentLayout;

  public DialogTaxiBidOfferRetryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public DialogTaxiBidOfferRetryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (android.view.View) bindings[3]
          , (com.view.MTextView) bindings[4]
          , (android.view.View) bindings[2]
          );
      this.rootLayout = (android.widget.LinearLayout) bindings[0];
      this.rootLayout.setTag(null);
      // contentLayout, like the root, is not in the id table, so it is found through its tag,
      // which is then cleared.
      this.contentLayout = (android.widget.LinearLayout) bindings[1];
      this.contentLayout.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              mDirtyFlags = 0x1L;
      }
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
          return variableSet;
  }

  @Override
  public void executeBindings() {
      synchronized(this) {
          // Clearing the flag is all that binding does here.
          mDirtyFlags = 0;
      }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
