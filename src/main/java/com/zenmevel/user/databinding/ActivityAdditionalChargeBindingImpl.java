/*
 * Builds the binding for activity_additional_charge. It walks the inflated tree once, fills a
 * 46-slot array with the views and the included toolbar binding, and passes them to the abstract
 * parent's constructor. It binds no variables or expressions of its own, so its dirty flags only
 * record whether work is pending. It mostly forwards invalidation, lifecycle owner and execution
 * to the toolbar's binding. mDirtyFlags is read and written only inside synchronized blocks on
 * this instance.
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
import com.view.MTextView;

public class ActivityAdditionalChargeBindingImpl extends ActivityAdditionalChargeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The slot count 46 covers indexes 0 to 45. The include entry says that inside the view at
        // index 0, the root, the design_toolbar_general layout fills index 4, so mapBindings
        // stores a DesignToolbarGeneralBinding rather than a plain View in bindings[4].
        sIncludes = new ViewDataBinding.IncludedLayouts(46);
        sIncludes.setIncludes(0, 
            new String[] {"design_toolbar_general"},
            new int[] {4},
            new int[] {R.layout.design_toolbar_general});
        // Maps each view id to its slot; for example, R.id.addtionalchargearea maps to 5, and the
        // constructor reads bindings[5] as addtionalchargearea. Indexes 0 and 1 are absent because
        // the root and btnArea are found by their binding tags, and index 4 is filled by the
        // include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.skipBtn, 2);
        sViewsWithIds.put(R.id.submitBtn, 3);
        sViewsWithIds.put(R.id.addtionalchargearea, 5);
        sViewsWithIds.put(R.id.serviceCostShowArea, 6);
        sViewsWithIds.put(R.id.currentchargeHTxt, 7);
        sViewsWithIds.put(R.id.currentchargeVTxt, 8);
        sViewsWithIds.put(R.id.materialFeeLayout, 9);
        sViewsWithIds.put(R.id.matrialfeeHTxt, 10);
        sViewsWithIds.put(R.id.matrialfeeSTxt, 11);
        sViewsWithIds.put(R.id.matrialfeeCurrancyTxt, 12);
        sViewsWithIds.put(R.id.timatrialfeeVTxt, 13);
        sViewsWithIds.put(R.id.matrialeditImgView, 14);
        sViewsWithIds.put(R.id.miscFeelayout, 15);
        sViewsWithIds.put(R.id.miscfeeHTxt, 16);
        sViewsWithIds.put(R.id.miscfeeSTxt, 17);
        sViewsWithIds.put(R.id.miscfeeCurrancyTxt, 18);
        sViewsWithIds.put(R.id.miscfeeVTxt, 19);
        sViewsWithIds.put(R.id.miseeditImgView, 20);
        sViewsWithIds.put(R.id.tollFeelayout, 21);
        sViewsWithIds.put(R.id.tollHTxt, 22);
        sViewsWithIds.put(R.id.tollSTxt, 23);
        sViewsWithIds.put(R.id.tollCurrancyTxt, 24);
        sViewsWithIds.put(R.id.tollvalTxt, 25);
        sViewsWithIds.put(R.id.tollImgView, 26);
        sViewsWithIds.put(R.id.otherFeelayout, 27);
        sViewsWithIds.put(R.id.otherAmountHTxt, 28);
        sViewsWithIds.put(R.id.otherAmountSTxt, 29);
        sViewsWithIds.put(R.id.otherAmountCurrancyTxt, 30);
        sViewsWithIds.put(R.id.otherAmountVTxt, 31);
        sViewsWithIds.put(R.id.otherAmountImgView, 32);
        sViewsWithIds.put(R.id.discountArea, 33);
        sViewsWithIds.put(R.id.discountHTxt, 34);
        sViewsWithIds.put(R.id.discountSTxt, 35);
        sViewsWithIds.put(R.id.discountCurrancyTxt, 36);
        sViewsWithIds.put(R.id.discountVTxt, 37);
        sViewsWithIds.put(R.id.discounteditImgView, 38);
        sViewsWithIds.put(R.id.finalHTxt, 39);
        sViewsWithIds.put(R.id.finalvalTxt, 40);
        sViewsWithIds.put(R.id.noteLbl, 41);
        sViewsWithIds.put(R.id.noteTxt, 42);
        sViewsWithIds.put(R.id.confirmationCodeArea, 43);
        sViewsWithIds.put(R.id.verificationCodeTxt, 44);
        sViewsWithIds.put(R.id.verificationCodeVTxt, 45);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true until invalidateAll, called at the
     * end of the constructor, replaces it. Bit 0x1 marks a change reported by the toolbar include;
     * bit 0x2 marks a full invalidation.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityAdditionalChargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once, guided by sViewsWithIds and sIncludes, and
        // returns the array that the next constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    public ActivityAdditionalChargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: slot 0 is the toolbar include, whose change notices
        // arrive in onFieldChange. Each cast index must agree with sViewsWithIds, or a
        // ClassCastException or a wrong view results.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[43]
            , (MTextView) bindings[7]
            , (MTextView) bindings[8]
            , (LinearLayout) bindings[33]
            , (MTextView) bindings[36]
            , (MTextView) bindings[34]
            , (MTextView) bindings[35]
            , (MTextView) bindings[37]
            , (AppCompatImageView) bindings[38]
            , (MTextView) bindings[39]
            , (MTextView) bindings[40]
            , (LinearLayout) bindings[9]
            , (AppCompatImageView) bindings[14]
            , (MTextView) bindings[12]
            , (MTextView) bindings[10]
            , (MTextView) bindings[11]
            , (LinearLayout) bindings[15]
            , (MTextView) bindings[18]
            , (MTextView) bindings[16]
            , (MTextView) bindings[17]
            , (MTextView) bindings[19]
            , (AppCompatImageView) bindings[20]
            , (MTextView) bindings[41]
            , (MTextView) bindings[42]
            , (MTextView) bindings[30]
            , (MTextView) bindings[28]
            , (AppCompatImageView) bindings[32]
            , (MTextView) bindings[29]
            , (MTextView) bindings[31]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[6]
            , (View) bindings[2]
            , (View) bindings[3]
            , (MTextView) bindings[13]
            , (MTextView) bindings[24]
            , (LinearLayout) bindings[21]
            , (MTextView) bindings[22]
            , (AppCompatImageView) bindings[26]
            , (MTextView) bindings[23]
            , (MTextView) bindings[25]
            , (DesignToolbarGeneralBinding) bindings[4]
            , (MTextView) bindings[44]
            , (MTextView) bindings[45]
            );
        // btnArea and the root carry tags used only to find them during mapping; clearing them
        // leaves the tags free for app code.
        this.btnArea.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the toolbar binding as a child, so its rebinds run as part of this binding's
        // pass.
        setContainedBinding(this.toolbarInclude);
        // Tags root with this binding, so a later bind or lookup on that view returns this
        // instance instead of mapping the tree again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so an earlier 0x1 bit is dropped; 0x2 alone keeps
                // hasPendingBindings true.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh also covers the toolbar.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's bits first, under the lock, and calls into the child only
            // after releasing it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that anything in the toolbar's binding that needs a lifecycle follows the
        // same owner as this screen.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar include, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarInclude((DesignToolbarGeneralBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbarInclude(DesignToolbarGeneralBinding ToolbarInclude, int fieldId) {
        // fieldId 0 is the library's all-properties id. Only that id sets bit 0x1, and returning
        // true lets the library schedule a rebind.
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
            // Flags are cleared before the work, so a change arriving during execution sets fresh
            // bits and leads to another pass.
            mDirtyFlags = 0;
        }
        // With no expressions of its own, execution reduces to running the toolbar's pending
        // bindings.
        executeBindingsOn(toolbarInclude);
    }
}
