/*
 * Builds a BottomBarBinding from a view tree: mapBindings collects 23 slots, slots 1 through 22
 * located by view ID and slot 0 by tag, and the second constructor casts 22 of them into the
 * superclass in its parameter order while keeping the root LinearLayout at slot 0. With no
 * variables or observed fields, the rebind cycle only sets, tests and clears mDirtyFlags.
 */
package com.zenmevel.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;

public class BottomBarBindingImpl extends BottomBarBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 has no entry in this table, which is why mboundView0 is filled from its tag; slot
        // 1 belongs to bottomBar, so there is no second tagged view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomBar, 1);
        sViewsWithIds.put(R.id.bottomArea, 2);
        sViewsWithIds.put(R.id.shadowHeaderView, 3);
        sViewsWithIds.put(R.id.mainArea, 4);
        sViewsWithIds.put(R.id.homeArea, 5);
        // The ID is home_img while the field is homeImg; slot 6 links them, as bindings[6] is the
        // seventh superclass argument.
        sViewsWithIds.put(R.id.home_img, 6);
        sViewsWithIds.put(R.id.homeTxt, 7);
        sViewsWithIds.put(R.id.servicesArea, 8);
        sViewsWithIds.put(R.id.servicesImg, 9);
        sViewsWithIds.put(R.id.servicesTxt, 10);
        sViewsWithIds.put(R.id.rentItemPostListArea, 11);
        sViewsWithIds.put(R.id.postImg, 12);
        sViewsWithIds.put(R.id.postText, 13);
        sViewsWithIds.put(R.id.historyArea, 14);
        sViewsWithIds.put(R.id.bookingImg, 15);
        sViewsWithIds.put(R.id.historyTxt, 16);
        sViewsWithIds.put(R.id.walletArea, 17);
        sViewsWithIds.put(R.id.walletImg, 18);
        sViewsWithIds.put(R.id.walletTxt, 19);
        sViewsWithIds.put(R.id.profileArea, 20);
        sViewsWithIds.put(R.id.profileImg, 21);
        sViewsWithIds.put(R.id.profileTxt, 22);
    }
    @NonNull
    public final LinearLayout mboundView0;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces that with 0x1.
     */
    public long mDirtyFlags = -1L;

    public BottomBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 covers slots 0 through 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public BottomBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters, not slot order: bookingImg comes first
        // from bindings[15], bottomBar third from bindings[1].
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (com.view.bottombar.SmoothBottomBar) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (com.view.MTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.view.MTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.view.MTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (com.view.MTextView) bindings[22]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.view.MTextView) bindings[10]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (com.view.MTextView) bindings[19]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the first rebind is requested only once every field is assigned.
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
            // Stays true until executeBindings runs, because only that method sets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing the object, so callers always see true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
