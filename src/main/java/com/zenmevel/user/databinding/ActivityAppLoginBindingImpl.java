/*
 * Builds the binding for activity_app_login: one walk of the tree resolves 14 slots, which are
 * passed to the parent constructor. There are no includes, variables or observed fields. The dirty
 * flag only records that a rebind was requested, and executeBindings simply clears it.
 */
package com.zenmevel.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenmevel.user.R;
import com.view.MTextView;

import io.github.alnorel.viewpagerindicator.indicator.RectIndicator;

public class ActivityAppLoginBindingImpl extends ActivityAppLoginBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
                // No included layouts, so mapBindings receives null here.
                sIncludes = null;
        // Fills slots 1 to 13 by id; for example, R.id.nextBtn maps to 11 and is read back as
        // (FrameLayout) bindings[11]. Slot 0, the root, is found by tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topArea, 1);
        sViewsWithIds.put(R.id.headerSelectors, 2);
        sViewsWithIds.put(R.id.languagearea, 3);
        sViewsWithIds.put(R.id.languageText, 4);
        sViewsWithIds.put(R.id.countrydropimage, 5);
        sViewsWithIds.put(R.id.currencyarea, 6);
        sViewsWithIds.put(R.id.currancyText, 7);
        sViewsWithIds.put(R.id.appNameTxt, 8);
        sViewsWithIds.put(R.id.bannerViewPager, 9);
        sViewsWithIds.put(R.id.dotsIndicator, 10);
        sViewsWithIds.put(R.id.nextBtn, 11);
        sViewsWithIds.put(R.id.nextButtonText, 12);
        sViewsWithIds.put(R.id.nextArrow, 13);
    }
    /**
     * All bits stay set until invalidateAll in the constructor narrows the value to 0x1.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityAppLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover the root plus the 13 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityAppLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[8]
            , (ViewPager) bindings[9]
            , (AppCompatImageView) bindings[5]
            , (MTextView) bindings[7]
            , (LinearLayout) bindings[6]
            , (RectIndicator) bindings[10]
            , (LinearLayout) bindings[2]
            , (MTextView) bindings[4]
            , (LinearLayout) bindings[3]
            , (AppCompatImageView) bindings[13]
            , (FrameLayout) bindings[11]
            , (MTextView) bindings[12]
            , (RelativeLayout) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag used to find the root during mapping, leaving it free for app code.
        this.rootLayout.setTag(null);
        // Tags root with this binding so later lookups on that view return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit in use: it is set on every invalidation and cleared by
                // executeBindings.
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
        // Stores nothing; the result is true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so every notice is ignored.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound from code here; clearing the flag is the whole pass, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
