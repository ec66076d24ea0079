/*
 * Holds final, non-null references to the views of the activity_help_main_category23_pro layout
 * and gives static ways to obtain them. These are two LinearLayout containers, a progress bar and
 * an MTextView, with the included toolbar held as a nested binding. Each bind and inflate overload
 * ends in the library with this layout id and casts the result to this type, so the cast relies on
 * the library mapping that id to a subclass.
 */
package com.zenmevel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;
import com.view.MTextView;

public abstract class ActivityHelpMainCategory23ProBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentView;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final MTextView noHelpTxt;
    @NonNull
    public final LinearLayout serviceSelectHArea;
    @NonNull
    public final DesignToolbarGeneralBinding toolbarInclude;

    /**
     * Parameters come in alphabetical order of the fields, which is why a subclass reads its
     * mapped slots out of order when calling this.
     */
    public ActivityHelpMainCategory23ProBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentView, ProgressBar loadingBar, MTextView noHelpTxt, LinearLayout serviceSelectHArea, DesignToolbarGeneralBinding toolbarInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.loadingBar = loadingBar;
        this.noHelpTxt = noHelpTxt;
        this.serviceSelectHArea = serviceSelectHArea;
        this.toolbarInclude = toolbarInclude;
    }

    public static ActivityHelpMainCategory23ProBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHelpMainCategory23ProBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to an existing tree instead of inflating; the view is expected to be the root
        // of this layout for the cast to hold.
        return (ActivityHelpMainCategory23ProBinding) bind(component, view, R.layout.activity_help_main_category23_pro);
    }

    @NonNull
    public static ActivityHelpMainCategory23ProBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHelpMainCategory23ProBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityHelpMainCategory23ProBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_help_main_category23_pro, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHelpMainCategory23ProBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHelpMainCategory23ProBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must attach the returned root to a hierarchy.
        return (ActivityHelpMainCategory23ProBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_help_main_category23_pro, (ViewGroup) null, false, component);
    }
}
