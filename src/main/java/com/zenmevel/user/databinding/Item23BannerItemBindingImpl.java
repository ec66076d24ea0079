/*
 * Concrete banner binding that maps the inflated view tree into a five-slot array, casts each slot
 * into the parent's fields, and observes one thing: the included title binding. A dirty-flag word
 * records pending work. invalidateAll, onChangeTitleArea and executeBindings set and clear it
 * under the object's lock. executeBindings forwards to the title binding, since this layout binds
 * no expressions of its own.
 */
package com.zenmevel.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zenmevel.user.R;

public class Item23BannerItemBindingImpl extends Item23BannerItemBinding {
  @Nullable
  public static final IncludedLayouts includedLayouts;
  @Nullable
  public static final SparseIntArray viewsWithIds;

  static {
    // Five slots: 0 is the root RelativeLayout, 1 the title LinearLayout, 2 the included title
    // binding, 3 the video view and 4 the image view. setIncludes records that the include at slot
    // 2 sits inside the view at slot 1.
    includedLayouts = new IncludedLayouts(5);
    includedLayouts.setIncludes(1, new String[] {"item_23_title_view"},
        new int[] {2}, new int[] {R.layout.item_23_title_view});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.bannerVideoView, 3);
    viewsWithIds.put(R.id.bannerImgView, 4);
  }

  /**
   * Bit 0x1 marks a change in the title binding and 0x2 a full invalidation; the constructor's
   * call to invalidateAll replaces the -1 start value with 0x2.
   */
  public long mDirtyFlags = -1L;

  public Item23BannerItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                     @NonNull View root) {

    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
      includedLayouts, viewsWithIds));
  }

  public Item23BannerItemBindingImpl(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
    super(bindingComponent, root, 1,
        (com.google.android.material.imageview.ShapeableImageView) bindings[4],
        (android.widget.VideoView) bindings[3],
        (android.widget.RelativeLayout) bindings[0],
        (com.zenmevel.user.databinding.Item23TitleViewBinding) bindings[2],
        (android.widget.LinearLayout) bindings[1]
        );

    // Clears the tag that mapBindings used to find this view.
    this.mainArea.setTag(null);

    // Registers the included binding as local field 0, so its property changes come back through
    // onFieldChange.
    setContainedBinding(this.titleArea);
    this.titleAreaLl.setTag(null);
    // Stores this binding on the root view so the library can find it for that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // The included binding is invalidated too, so a full rebind also refreshes the title views.
    titleArea.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the title binding counts as pending here, because executeBindings is what
    // runs it.
    if (titleArea.hasPendingBindings()) {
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
    titleArea.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Local field 0 is the title binding registered in the constructor; any other id is
            // ignored and returns false.
            return onChangeTitleArea((com.zenmevel.user.databinding.Item23TitleViewBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeTitleArea(com.zenmevel.user.databinding.Item23TitleViewBinding TitleArea, int fieldId) {
    switch (fieldId) {
      // field id 0 means any property of the included binding changed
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
    // Runs the title binding's own pending bindings after this binding's flags are cleared.
    ViewDataBinding.executeBindingsOn(titleArea);
  }
}
