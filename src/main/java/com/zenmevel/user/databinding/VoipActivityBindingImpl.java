/*
 * Only calls the RootOnlyBinding constructor, so the binding keeps the root view and its rebind
 * merely clears the dirty flag.
 */
package com.zenmevel.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class VoipActivityBindingImpl extends RootOnlyBinding {
    public VoipActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
