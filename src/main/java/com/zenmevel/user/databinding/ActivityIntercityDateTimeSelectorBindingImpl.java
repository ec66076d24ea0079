/*
 * A binding that adds no fields or behaviour to RootOnlyBinding; its one constructor passes the
 * component and root view straight to it.
 */
package com.zenmevel.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityIntercityDateTimeSelectorBindingImpl extends RootOnlyBinding {
    public ActivityIntercityDateTimeSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
