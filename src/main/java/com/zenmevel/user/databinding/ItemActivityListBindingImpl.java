/*
 * Builds the typed binding for a row whose root is a LinearLayout. It finds ten child views by id,
 * passes them to ItemActivityListBinding's constructor, and keeps a single dirty bit. mapBindings
 * walks the inflated tree once. It puts the root at slot 0 and each id listed in sViewsWithIds at
 * its mapped slot. No variables or observed fields exist, so a rebind writes nothing to the views
 * and only clears the dirty bits.
 */
package com.zenmevel.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;

public class ItemActivityListBindingImpl extends ItemActivityListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ten
     * ids take slots 1 to 10.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.itemArea, 1);
        sViewsWithIds.put(R.id.lastTripImg, 2);
        sViewsWithIds.put(R.id.vehicleTypeImg, 3);
        sViewsWithIds.put(R.id.destAddressTxt, 4);
        sViewsWithIds.put(R.id.dateTxt, 5);
        sViewsWithIds.put(R.id.totalVTxt, 6);
        sViewsWithIds.put(R.id.statusTxt, 7);
        sViewsWithIds.put(R.id.rescheduleTxt, 8);
        sViewsWithIds.put(R.id.cancelTxt, 9);
        sViewsWithIds.put(R.id.separatedLine, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ItemActivityListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 11 is the root's slot 0 plus the ten mapped ids. A smaller size would
        // leave the highest slots out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemActivityListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. The casts follow the parent
        // constructor's parameter order, not slot order, so slot 9 (cancelTxt) is passed first and
        // slot 3 last.
        super(bindingComponent, root, 0
            , (com.view.MTextView) bindings[9]
            , (com.view.MTextView) bindings[5]
            , (com.view.MTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.view.SelectableRoundedImageView) bindings[2]
            , (com.view.MTextView) bindings[8]
            , (android.view.View) bindings[10]
            , (com.view.MTextView) bindings[7]
            , (com.view.MTextView) bindings[6]
            , (com.view.SelectableRoundedImageView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's own tag and then calling setRootTag(root) lets the binding be looked
        // up from its root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Running after the field initializer has set mDirtyFlags to all ones, this call narrows
        // it to the single bit 0x1 and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in this class is guarded by this object's lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still owed. After executeBindings the value is 0
            // and this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The binding holds no variables, so the value is not stored and true is returned for
        // every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, because the field count passed up is 0, so a change is never
        // handled here.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the dirty bits. No view values are written, so hasPendingBindings reports
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
