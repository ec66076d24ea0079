/*
 * Builds the concrete binding for add_money_layout from a 15-slot array that mapBindings fills
 * while walking the view tree. Slots 0 to 2 are nested LinearLayouts, slot 3 the btn_type2 view,
 * slot 4 the included edit-box binding, and slots 5 to 14 the remaining views with ids. The
 * edit-box binding is the one contained binding and the one observed local field. mDirtyFlags uses
 * 0x2 for a full invalidation and 0x1 for a change in the edit-box binding. With no variables,
 * executing bindings only clears the flags and runs the edit-box's pending bindings.
 */
package com.zenmevel.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zenmevel.user.R;
import com.view.AutoFitEditText;
import com.view.MTextView;

public class AddMoneyLayoutBindingImpl extends AddMoneyLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots; the include sits inside the LinearLayout in slot 2, and its binding goes
        // into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(2, 
            new String[] {"editbox_form_design"},
            new int[] {4},
            new int[] {R.layout.editbox_form_design});
        // Slots 3 and 5 to 14 hold views with ids; slot 4 is left to the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_type2, 3);
        sViewsWithIds.put(R.id.titleTxt, 5);
        sViewsWithIds.put(R.id.addMoneyNote, 6);
        sViewsWithIds.put(R.id.minusImageView, 7);
        sViewsWithIds.put(R.id.autofitEditText, 8);
        sViewsWithIds.put(R.id.addImageView, 9);
        sViewsWithIds.put(R.id.currencyTxt, 10);
        sViewsWithIds.put(R.id.addMoneybtn1, 11);
        sViewsWithIds.put(R.id.addMoneybtn2, 12);
        sViewsWithIds.put(R.id.addMoneybtn3, 13);
        sViewsWithIds.put(R.id.cancelTxt, 14);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final LinearLayout mboundView2;

    public AddMoneyLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 here has to match the indexes read in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public AddMoneyLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, which is the edit-box binding in slot 4.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[9]
            , (MTextView) bindings[6]
            , (MTextView) bindings[11]
            , (MTextView) bindings[12]
            , (MTextView) bindings[13]
            , (AutoFitEditText) bindings[8]
            , (View) bindings[3]
            , (MTextView) bindings[14]
            , (MTextView) bindings[10]
            , (AppCompatImageView) bindings[7]
            , (EditboxFormDesignBinding) bindings[4]
            , (MTextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each setTag(null) clears the tag that mapBindings used to find that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Makes the edit-box binding rebind along with this one.
        setContainedBinding(this.rechargeBox);
        setRootTag(root);
        // Sets the 0x2 bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any 0x1 bit with the 0x2 bit alone.
                mDirtyFlags = 0x2L;
        }
        // The edit-box binding keeps its own flags, so it is invalidated as well.
        rechargeBox.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included binding counts as pending here.
        if (rechargeBox.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is accepted and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so any lifecycle-aware bindings in the edit box use the same owner.
        rechargeBox.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeRechargeBox((EditboxFormDesignBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets the 0x1 bit only when the whole included binding reports a change; other field ids are
     * ignored.
     */
    public final boolean onChangeRechargeBox(EditboxFormDesignBinding RechargeBox, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the included bindings run, so a change during the run
            // is kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(rechargeBox);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
