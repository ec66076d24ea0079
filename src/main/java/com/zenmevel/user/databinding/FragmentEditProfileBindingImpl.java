/*
 * Binds the edit-profile layout. A static table sizes the view lookup at 19 slots, places four
 * included editbox_profile_glow layouts at slots 3 to 6, and maps thirteen view ids to slots 2 and
 * 7 to 18; the constructor then hands those views to the parent class. The four included bindings
 * are the only observed fields, and a change in any of them sets one bit in mDirtyFlags.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all forward to the four
 * children. No values of its own are bound, so executeBindings only clears the flags and runs the
 * children's pending bindings.
 */
package com.zenmevel.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Slots 0 and 1 (the outer LinearLayout and FrameLayout) have no id entry and are kept here as
 * mboundView0 and mboundView1; the constructor passes the other sixteen non-empty slots to the
 * parent.
 */
public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 19 must equal the slot count passed to mapBindings. setIncludes(0, …) says the view
        // in slot 0 contains the includes, and the three arrays line up by position, so the fourth
        // name, slot 6 and the fourth layout id describe one include.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"editbox_profile_glow", "editbox_profile_glow", "editbox_profile_glow", "editbox_profile_glow"},
            new int[] {3, 4, 5, 6},
            new int[] {com.zenmevel.user.R.layout.editbox_profile_glow, com.zenmevel.user.R.layout.editbox_profile_glow,
                com.zenmevel.user.R.layout.editbox_profile_glow, com.zenmevel.user.R.layout.editbox_profile_glow});
        // Each entry maps a view id to its slot in the bindings array; for example, updateBtn
        // lands in bindings[2], which the constructor passes as the last parent argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zenmevel.user.R.id.updateBtn, 2);
        sViewsWithIds.put(com.zenmevel.user.R.id.genderTitleTxt, 7);
        sViewsWithIds.put(com.zenmevel.user.R.id.maleGenderArea, 8);
        sViewsWithIds.put(com.zenmevel.user.R.id.maleGenderCheck, 9);
        sViewsWithIds.put(com.zenmevel.user.R.id.maleGenderTxt, 10);
        sViewsWithIds.put(com.zenmevel.user.R.id.femaleGenderArea, 11);
        sViewsWithIds.put(com.zenmevel.user.R.id.femaleGenderCheck, 12);
        sViewsWithIds.put(com.zenmevel.user.R.id.femaleGenderTxt, 13);
        sViewsWithIds.put(com.zenmevel.user.R.id.mobileBoxHTxt, 14);
        sViewsWithIds.put(com.zenmevel.user.R.id.countryImg, 15);
        sViewsWithIds.put(com.zenmevel.user.R.id.countryBox, 16);
        sViewsWithIds.put(com.zenmevel.user.R.id.countryDropDownImg, 17);
        sViewsWithIds.put(com.zenmevel.user.R.id.mobileBox, 18);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView1;

    public FragmentEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once, filling a 19-entry array from sIncludes and
        // sViewsWithIds, then hands that array to the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public FragmentEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching localFieldId 0 to 3 in
        // onFieldChange. Arguments must follow the parent constructor's parameter order; several
        // share a type, so a swapped slot still compiles but wires the wrong view.
        super(bindingComponent, root, 4
            , (com.view.editBox.MaterialEditText) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (com.zenmevel.user.databinding.EditboxProfileGlowBinding) bindings[5]
            , (com.zenmevel.user.databinding.EditboxProfileGlowBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.view.MTextView) bindings[13]
            , (com.view.MTextView) bindings[7]
            , (com.zenmevel.user.databinding.EditboxProfileGlowBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.view.MTextView) bindings[10]
            , (com.view.editBox.MaterialEditText) bindings[18]
            , (com.view.MTextView) bindings[14]
            , (com.zenmevel.user.databinding.EditboxProfileGlowBinding) bindings[6]
            , (android.view.View) bindings[2]
            );
        // Registering each included binding as contained routes a rebind requested by that child
        // through this binding.
        setContainedBinding(this.emailBox);
        setContainedBinding(this.fNameBox);
        setContainedBinding(this.lNameBox);
        // These two views were found by their layout tags; clearing the tags after lookup leaves
        // them with no tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.profileDescriptionEditBox);
        // Stores this binding on the root view so later lookups from the root return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: only bit 0x10 (flag 4) remains, replacing any child bits and
                // the all-ones starting value. Each child is then invalidated itself, and
                // requestRebind schedules executeBindings.
                mDirtyFlags = 0x10L;
        }
        fNameBox.invalidateAll();
        lNameBox.invalidateAll();
        emailBox.invalidateAll();
        profileDescriptionEditBox.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first, then each child in turn; the first with work
        // returns true, and false comes only when all five are clear.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fNameBox.hasPendingBindings()) {
            return true;
        }
        if (lNameBox.hasPendingBindings()) {
            return true;
        }
        if (emailBox.hasPendingBindings()) {
            return true;
        }
        if (profileDescriptionEditBox.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variable is stored; every variableId, known or not, yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The parent stores the owner first, then the same owner goes to all four included
        // bindings.
        super.setLifecycleOwner(lifecycleOwner);
        fNameBox.setLifecycleOwner(lifecycleOwner);
        lNameBox.setLifecycleOwner(lifecycleOwner);
        emailBox.setLifecycleOwner(lifecycleOwner);
        profileDescriptionEditBox.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 3 map onto the four per-box handlers in the order of the flag mapping at the
        // end of the class; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onFNameBoxChanged((com.zenmevel.user.databinding.EditboxProfileGlowBinding) object, fieldId);
            case 1 :
                return onLNameBoxChanged((com.zenmevel.user.databinding.EditboxProfileGlowBinding) object, fieldId);
            case 2 :
                return onEmailBoxChanged((com.zenmevel.user.databinding.EditboxProfileGlowBinding) object, fieldId);
            case 3 :
                return onProfileDescriptionChanged((com.zenmevel.user.databinding.EditboxProfileGlowBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onFNameBoxChanged(com.zenmevel.user.databinding.EditboxProfileGlowBinding FNameBox, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Only fieldId 0 marks a change. For example, with flags at 0x10, an fNameBox
                    // change gives 0x10 | 0x1 = 0x11, and returning true tells the caller a rebind
                    // is needed.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onLNameBoxChanged(com.zenmevel.user.databinding.EditboxProfileGlowBinding LNameBox, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onEmailBoxChanged(com.zenmevel.user.databinding.EditboxProfileGlowBinding EmailBox, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onProfileDescriptionChanged(com.zenmevel.user.databinding.EditboxProfileGlowBinding profileDescription, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x8 is flag 3; any other fieldId leaves the flags untouched and returns
                    // false.
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are cleared before the child calls, so a change raised during them sets a fresh
        // bit and still counts as pending afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs a child's pending bindings; the four children are always bound in
        // this fixed order.
        executeBindingsOn(fNameBox);
        executeBindingsOn(lNameBox);
        executeBindingsOn(emailBox);
        executeBindingsOn(profileDescriptionEditBox);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): FNameBox
        flag 1 (0x2L): LNameBox
        flag 2 (0x4L): EmailBox
        flag 3 (0x8L): profileDescription
        flag 4 (0x10L): null
    flag mapping end*/
}
