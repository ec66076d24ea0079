/*
 * Finds the 30 views of the ride preferences dialog through a 31-slot array and hands them to the
 * parent's typed fields; no data variables are bound. The public constructor calls mapBindings
 * with sViewsWithIds, and the second constructor casts each slot in the parent's alphabetical
 * parameter order. The root is a RelativeLayout held in slot 0. The only rebind state is
 * mDirtyFlags: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.zenmevel.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenmevel.user.R;

public class DialogRidePreferencesBindingImpl extends DialogRidePreferencesBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.updateBtn, 1);
        sViewsWithIds.put(R.id.prefImage, 2);
        sViewsWithIds.put(R.id.cancelImg, 3);
        sViewsWithIds.put(R.id.titleTxt, 4);
        sViewsWithIds.put(R.id.containArea, 5);
        sViewsWithIds.put(R.id.flexboxLayoutArea, 6);
        sViewsWithIds.put(R.id.femaleArea, 7);
        sViewsWithIds.put(R.id.femaleCB, 8);
        sViewsWithIds.put(R.id.femaleTxt, 9);
        sViewsWithIds.put(R.id.femaleInfo, 10);
        sViewsWithIds.put(R.id.handicapArea, 11);
        sViewsWithIds.put(R.id.handicapCB, 12);
        sViewsWithIds.put(R.id.handicapTxt, 13);
        sViewsWithIds.put(R.id.handicapInfo, 14);
        sViewsWithIds.put(R.id.childSeatArea, 15);
        sViewsWithIds.put(R.id.childSeatCB, 16);
        sViewsWithIds.put(R.id.childSeatTxt, 17);
        sViewsWithIds.put(R.id.childSeatInfo, 18);
        sViewsWithIds.put(R.id.wheelChairArea, 19);
        sViewsWithIds.put(R.id.wheelChairCB, 20);
        sViewsWithIds.put(R.id.wheelChairTxt, 21);
        sViewsWithIds.put(R.id.wheelChairInfo, 22);
        sViewsWithIds.put(R.id.assistArea, 23);
        sViewsWithIds.put(R.id.assistCB, 24);
        sViewsWithIds.put(R.id.assistTxt, 25);
        sViewsWithIds.put(R.id.assistInfo, 26);
        sViewsWithIds.put(R.id.petFriendlyArea, 27);
        sViewsWithIds.put(R.id.petFriendlyCB, 28);
        sViewsWithIds.put(R.id.petFriendlyTxt, 29);
        sViewsWithIds.put(R.id.petFriendlyInfo, 30);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public DialogRidePreferencesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots: the root plus the 30 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public DialogRidePreferencesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Alphabetical order means the first argument, assistArea, comes from slot 23, and the
        // fifth, cancelImg, from slot 3. Within each option the info layout comes before the text,
        // e.g. assistInfo from 26, then assistTxt from 25.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (com.view.MTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (com.view.MTextView) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (com.view.MTextView) bindings[9]
            , (com.google.android.flexbox.FlexboxLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (com.view.MTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[28]
            , (android.widget.LinearLayout) bindings[30]
            , (com.view.MTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.view.MTextView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (com.view.MTextView) bindings[21]
            );
        // Unlike the other dialogs' roots, this one is a RelativeLayout, so the cast must match
        // the layout's root element.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root carried in the layout.
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        setRootTag(root);
        // The field initializer has already run, so this sets the flag to 0x1 and requests the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now.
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
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the rebind, as nothing is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
