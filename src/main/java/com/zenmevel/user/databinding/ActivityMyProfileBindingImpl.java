/*
 * Concrete activity_my_profile binding over a 15-slot array. Slot 0 is the root LinearLayout, slot
 * 1 the child LinearLayout, slot 3 the included toolbar binding, and the other slots hold the id'd
 * views. The constructor unpacks the slots into typed fields and registers the toolbar as a
 * contained binding. After that, invalidation, pending checks, lifecycle owner and execution are
 * forwarded to the toolbar, as in the other bindings that include it. Toolbar changes set bit 0x1
 * of mDirtyFlags, and full invalidation sets bit 0x2.
 */
package com.zenmevel.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zenmevel.user.R;
import com.view.MTextView;
import com.view.SelectableRoundedImageView;

public class ActivityMyProfileBindingImpl extends ActivityMyProfileBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // The size of 15 matches the bindings array. The include registered under the view at index 0
    // puts the toolbar binding into slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(0, 
            new String[] {"design_toolbar_general"},
            new int[] {3},
            new int[] {R.layout.design_toolbar_general});
    // Slot 2 and slots 4 to 14 are mapped by id. Slot 1 appears in neither table, but the
    // constructor still reads it as childLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_type2, 2);
    sViewsWithIds.put(R.id.profile_container, 4);
    sViewsWithIds.put(R.id.userImgArea, 5);
    sViewsWithIds.put(R.id.userProfileImgView, 6);
    sViewsWithIds.put(R.id.editIconImgView, 7);
    sViewsWithIds.put(R.id.accountInfoTitleTxt, 8);
    sViewsWithIds.put(R.id.accountInfoSubtitleTxt, 9);
    sViewsWithIds.put(R.id.fragContainer, 10);
    sViewsWithIds.put(R.id.profilePhotoDialog, 11);
    sViewsWithIds.put(R.id.profilePhotoHTxt, 12);
    sViewsWithIds.put(R.id.disclosureTxt, 13);
    sViewsWithIds.put(R.id.cancelTxt, 14);
  }

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout childLayout;

  /**
   * Bit 0x1 marks a toolbar change and bit 0x2 a full invalidation; the initial -1 sets both.
   */
  public long mDirtyFlags = -1L;

  public ActivityMyProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Allocates 15 slots, indexed 0 to 14, to cover the highest index used here, 14 for
      // cancelTxt.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  public ActivityMyProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 reserves observed id 0 for the toolbar. Each cast index must
    // match sViewsWithIds; for example, accountInfoSubtitleTxt comes from bindings[9], the slot
    // given to R.id.accountInfoSubtitleTxt.
    super(bindingComponent, root, 1
        , (MTextView) bindings[9]
        , (MTextView) bindings[8]
        , (View) bindings[2]
        , (MTextView) bindings[14]
        , (MTextView) bindings[13]
        , (AppCompatImageView) bindings[7]
        , (FrameLayout) bindings[10]
        , (ScrollView) bindings[4]
        , (LinearLayout) bindings[11]
        , (MTextView) bindings[12]
        , (DesignToolbarGeneralBinding) bindings[3]
        , (FrameLayout) bindings[5]
        , (SelectableRoundedImageView) bindings[6]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.childLayout = (LinearLayout) bindings[1];
    // Clears the child layout's tag after mapping, just as for the root.
    this.childLayout.setTag(null);
    // Makes this binding the container of the toolbar binding, so rebind requests from the toolbar
    // go through this outer binding.
    setContainedBinding(this.toolbarInclude);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending toolbar bit with the full-invalidate bit 0x2.
        mDirtyFlags = 2L;
    }
    // Invalidates the nested binding as well, so a full refresh also covers the toolbar.
    toolbarInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A dirty toolbar alone makes this return true, even when this binding's own flags are zero.
    if (toolbarInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Shares the owner with the toolbar binding, so both observe under the same lifecycle.
    toolbarInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the toolbar binding; other ids return false.
        return onChangeToolbarInclude((DesignToolbarGeneralBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarInclude(DesignToolbarGeneralBinding toolbarInclude, int fieldId) {
    switch (fieldId) {
      // Only field id 0 marks bit 0x1 and requests a rebind; any other field id is ignored.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The toolbar's bindings run after this binding's flags are cleared.
    executeBindingsOn(toolbarInclude);
  }
}
