/*
 * Concrete binding for activity_information, which has no includes, no variables and no
 * expressions, so its work is done once in the constructor. The view-only constructor fills a
 * 27-slot array from the tree with mapBindings. The array constructor then casts each slot into
 * the base fields, clears the tags used for mapping, stores this binding on the root and
 * invalidates. After that, dirtyFlags is the only state: a single bit set by invalidateAll and
 * cleared by executeBindings, both under this object's lock.
 */
package com.zenmevel.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.zenmevel.user.R;
import com.view.MTextView;

public class ActivityInformationBindingImpl extends ActivityInformationBinding {
    /**
     * No included layouts, so mapBindings gets null and fills every slot from tags or the id
     * table.
     */
    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    /**
     * Maps 25 ids to slots 2 to 26; slots 0 and 1, the root and bottomActionArea, are found by tag
     * instead.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1;
    @NonNull
    public final RelativeLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.okBtn, 2);
        sparseIntArray.put(R.id.deliveryHeader, 3);
        sparseIntArray.put(R.id.closeImg, 4);
        sparseIntArray.put(R.id.deliveryHeaderTitle, 5);
        sparseIntArray.put(R.id.deliveryModernArea, 6);
        sparseIntArray.put(R.id.deliveryHeroImage, 7);
        sparseIntArray.put(R.id.deliveryHeroTitle, 8);
        sparseIntArray.put(R.id.deliveryHeroSubtitle, 9);
        sparseIntArray.put(R.id.deliveryChooseTitle, 10);
        sparseIntArray.put(R.id.deliveryChooseSubtitle, 11);
        sparseIntArray.put(R.id.deliveryVanCard, 12);
        sparseIntArray.put(R.id.deliveryVanImage, 13);
        sparseIntArray.put(R.id.deliveryVanTitle, 14);
        sparseIntArray.put(R.id.deliveryVanSubtitle, 15);
        sparseIntArray.put(R.id.deliveryVanBadge, 16);
        sparseIntArray.put(R.id.deliveryScooterCard, 17);
        sparseIntArray.put(R.id.deliveryScooterImage, 18);
        sparseIntArray.put(R.id.deliveryScooterTitle, 19);
        sparseIntArray.put(R.id.deliveryScooterSubtitle, 20);
        sparseIntArray.put(R.id.deliveryScooterBadge, 21);
        sparseIntArray.put(R.id.genericInformationArea, 22);
        sparseIntArray.put(R.id.infoImg, 23);
        sparseIntArray.put(R.id.infoTitleTxt, 24);
        sparseIntArray.put(R.id.infoTitleSubTxt, 25);
        sparseIntArray.put(R.id.genericCloseImg, 26);
    }

    public ActivityInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots: the root, bottomActionArea and the 25 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, includedLayouts, viewsWithIds));
    }

    public ActivityInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the slot numbers in viewsWithIds; for example
        // deliveryChooseSubtitle is registered as slot 11, so it is read from bindings[11] as the
        // third view argument.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (AppCompatImageView) bindings[4], (MTextView) bindings[11], (MTextView) bindings[10], (LinearLayout) bindings[3], (MTextView) bindings[5], (AppCompatImageView) bindings[7], (MTextView) bindings[9], (MTextView) bindings[8], (NestedScrollView) bindings[6], (MTextView) bindings[21], (CardView) bindings[17], (AppCompatImageView) bindings[18], (MTextView) bindings[20], (MTextView) bindings[19], (MTextView) bindings[16], (CardView) bindings[12], (AppCompatImageView) bindings[13], (MTextView) bindings[15], (MTextView) bindings[14], (AppCompatImageView) bindings[26], (NestedScrollView) bindings[22], (AppCompatImageView) bindings[23], (MTextView) bindings[25], (MTextView) bindings[24], (View) bindings[2]);
        // Only tag-located views carry a mapping tag, so just slot 1 and the root are cleared.
        this.bottomActionArea.setTag((Object) null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag, since there are no observed fields or variables to track.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the constructor passed a field count of 0, so no observed field exists to
        // change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
