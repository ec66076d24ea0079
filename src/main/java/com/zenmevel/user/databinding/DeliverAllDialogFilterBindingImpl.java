/*
 * Implements the deliver_all_dialog_filter binding: a static table gives every view that has an id
 * a slot number, the first constructor has mapBindings walk the inflated tree into a 19-slot
 * array, and the second casts those slots into the parent's fields and keeps the root layout. The
 * layout has no variables or observed fields, so the dirty flag is the only state: invalidateAll
 * sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is non-zero.
 */
package com.zenmevel.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;

public class DeliverAllDialogFilterBindingImpl extends DeliverAllDialogFilterBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root view; 18 ids plus the root give the 19
        // slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_type2, 1);
        sViewsWithIds.put(R.id.titleArea, 2);
        sViewsWithIds.put(R.id.closeTxt, 3);
        sViewsWithIds.put(R.id.TitleTxt, 4);
        sViewsWithIds.put(R.id.menuTitle, 5);
        sViewsWithIds.put(R.id.resetTxt, 6);
        sViewsWithIds.put(R.id.offerarea, 7);
        sViewsWithIds.put(R.id.offerArea, 8);
        sViewsWithIds.put(R.id.offerTxtView, 9);
        sViewsWithIds.put(R.id.offerchkBox, 10);
        sViewsWithIds.put(R.id.offerview, 11);
        sViewsWithIds.put(R.id.favArea, 12);
        sViewsWithIds.put(R.id.favTxtView, 13);
        sViewsWithIds.put(R.id.favchkBox, 14);
        sViewsWithIds.put(R.id.favview, 15);
        sViewsWithIds.put(R.id.spertaor, 16);
        sViewsWithIds.put(R.id.firstArea, 17);
        sViewsWithIds.put(R.id.detailsArea, 18);
    }
    @NonNull
    public final RelativeLayout rootLayout;

    public DeliverAllDialogFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings stores each view whose id appears in sViewsWithIds at its mapped slot and
        // passes the filled array to the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public DeliverAllDialogFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical parameter order, so the slots look shuffled:
        // TitleTxt comes first and reads slot 4 because R.id.TitleTxt was put at 4 above. The 0
        // passed as local field count means nothing is observed.
        super(bindingComponent, root, 0
            , (com.view.MTextView) bindings[4]
            , (android.view.View) bindings[1]
            , (com.view.MTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (com.view.MTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[14]
            , (android.view.View) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (com.view.MTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (com.view.MTextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
            , (android.view.View) bindings[11]
            , (com.view.MTextView) bindings[6]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain tag on the root; setRootTag then attaches this binding to the root view
        // so it can be looked up from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags goes from all ones to 1 and one binding
        // pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps this write from interleaving with executeBindings or
                // hasPendingBindings; requestRebind is called outside it and schedules the pass
                // rather than running it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only bit 0x1 is ever set, so this is true from construction or invalidateAll until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored and no view changes; every variable id gets true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observed fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated; clearing the flag is the whole pass, and
            // hasPendingBindings stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
