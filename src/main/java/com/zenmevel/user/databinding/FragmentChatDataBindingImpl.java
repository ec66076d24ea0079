/*
 * Wires an inflated chat layout to FragmentChatDataBinding, including two child bindings from
 * include tags: a general toolbar in slot 2 and a zoomable image in slot 3. Slots 0 and 1 hold the
 * root and a LinearLayout that host those includes, and slots 4 to 21 come from the view-id table,
 * 22 in all. The children are registered as local fields 0 and 1 and as contained bindings.
 * Invalidation, pending checks, binding passes and the lifecycle owner are all forwarded to them.
 * mDirtyFlags uses 0x1 for an image change, 0x2 for a toolbar change and 0x4 for a full
 * invalidation.
 */
package com.zenmevel.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;

/**
 * The type Fragment chat data binding.
 * Binding implementation for
 * fragment_chat_data.xml
 */
public class FragmentChatDataBindingImpl extends FragmentChatDataBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Sized for the 22 slots. setIncludes(0, ...) says the view in slot 0 contains the toolbar
    // include, whose binding goes to slot 2. setIncludes(1, ...) puts the zoomable image include,
    // inside the slot-1 view, at slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(22);
    sIncludes.setIncludes(0, new String[] {"design_toolbar_general"}, new int[] {2}, new int[] {
        R.layout.design_toolbar_general});
    sIncludes.setIncludes(1, new String[] {"zoomable_image_view"}, new int[] {3}, new int[] {
        R.layout.zoomable_image_view});
    // Fills slots 4 to 21, because slots 0 to 3 are already taken by the root, the host
    // LinearLayout and the two includes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.chatParentLayout, 4);
    sViewsWithIds.put(R.id.progressBar, 5);
    sViewsWithIds.put(R.id.mainArea, 6);
    sViewsWithIds.put(R.id.detailArea, 7);
    sViewsWithIds.put(R.id.userImgView, 8);
    sViewsWithIds.put(R.id.userNameTxt, 9);
    sViewsWithIds.put(R.id.ratingArea, 10);
    sViewsWithIds.put(R.id.ratingImg, 11);
    sViewsWithIds.put(R.id.driverRating, 12);
    sViewsWithIds.put(R.id.catTypeText, 13);
    sViewsWithIds.put(R.id.shadowHeaderView, 14);
    sViewsWithIds.put(R.id.chatCategoryRecyclerView, 15);
    sViewsWithIds.put(R.id.mediaImg, 16);
    sViewsWithIds.put(R.id.input, 17);
    sViewsWithIds.put(R.id.msgBtn, 18);
    sViewsWithIds.put(R.id.carouselViewArea, 19);
    sViewsWithIds.put(R.id.loading, 20);
    sViewsWithIds.put(R.id.closeImg, 21);
  }

  @NonNull
  public final RelativeLayout mboundView0;

  @NonNull
  public final LinearLayout mboundView1;

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4.
   */
  public long mDirtyFlags = -1L;

  /**
   * Instantiates a new Fragment chat data binding impl.
   *
   * @param bindingComponent the binding component
   * @param root             the root
   */
  public FragmentChatDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  public FragmentChatDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 reserves local fields 0 and 1, which onFieldChange maps to fullImage and
    // toolbarInclude.
    super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[19]
            , (com.view.MTextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[7]
            , (com.view.MTextView) bindings[12]
            , (com.zenmevel.user.databinding.ZoomableImageViewBinding) bindings[3]
            , (com.view.editBox.MaterialEditText) bindings[17]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.view.View) bindings[14]
            , (com.zenmevel.user.databinding.DesignToolbarGeneralBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.view.MTextView) bindings[9]
    );
    // Slots 0 and 1 have no entry in the id table but are held because they host the includes.
    // Clearing their tags drops the markers left for mapBindings.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Parents each child binding to this one, so a rebind a child requests is routed through this
    // binding.
    setContainedBinding(this.fullImage);
    setContainedBinding(this.toolbarInclude);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Invalidate all.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is kept apart from 0x1 and 0x2, so a full invalidation can be told apart from a single
      // child change. Both children are invalidated too, then one rebind is scheduled.
      mDirtyFlags = 0x4L;
    }
    toolbarInclude.invalidateAll();
    fullImage.invalidateAll();
    requestRebind();
  }

  /**
   * Has pending bindings boolean.
   *
   * @return the boolean
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Own flags are checked first. If they are 0, the binding is still pending while either child
    // has work; for example, flags of 0 and an invalidated toolbar give true.
    if (fullImage.hasPendingBindings()) {
      return true;
    }
    if (toolbarInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * Execute bindings.
   */
  @Override
  public void executeBindings() {
    // Clears all three bits, then runs each child's pass in turn, toolbar before image. This
    // binding has no expressions of its own.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbarInclude);
    executeBindingsOn(fullImage);
  }

  /**
   * Sets variable.
   *
   * @param variableId the variable id
   * @param variable   the variable
   * @return the boolean
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared, so nothing is stored and true is reported for any variableId.
    boolean variableSet = true;
    return variableSet;
  }

  /**
   * Sets lifecycle owner.
   *
   * @param lifecycleOwner the lifecycle owner
   */
  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Forwarded so the included bindings use the same lifecycle owner as this one.
    super.setLifecycleOwner(lifecycleOwner);
    toolbarInclude.setLifecycleOwner(lifecycleOwner);
    fullImage.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * On field change boolean.
   *
   * @param localFieldId the local field id
   * @param object       the object
   * @param fieldId      the field id
   * @return the boolean
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is fullImage and 1 is toolbarInclude, matching the flag bits 0x1 and 0x2. Any
    // other id returns false.
    switch (localFieldId) {
      case 0 :
        return onFullImageChanged((com.zenmevel.user.databinding.ZoomableImageViewBinding) object, fieldId);
      case 1 :
        return onToolbarChanged((com.zenmevel.user.databinding.DesignToolbarGeneralBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onFullImageChanged(com.zenmevel.user.databinding.ZoomableImageViewBinding FullImage, int fieldId) {
    switch (fieldId) {
      // Only fieldId 0 sets the image bit 0x1 and returns true to report a change. Other field ids
      // leave the flags alone and return false.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onToolbarChanged(com.zenmevel.user.databinding.DesignToolbarGeneralBinding Toolbar, int fieldId) {
    switch (fieldId) {
      // Same rule for the toolbar, with bit 0x2. After both children report fieldId 0 the word is
      // 0x3, until executeBindings clears it.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
}
