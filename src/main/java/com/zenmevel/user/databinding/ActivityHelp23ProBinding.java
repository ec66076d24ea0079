/*
 * Holds final, non-null references to the views of the activity_help23_pro layout and gives static
 * entry points that either inflate that layout or attach to a tree already inflated from it. Every
 * bind and inflate overload ends in the library's bind or inflateInternal with this layout id, and
 * the result is cast to this type, so the cast depends on the library mapping that id to a
 * subclass of this class. The included toolbar is exposed as its own nested binding, not as a
 * view, so its views are reached through toolbarInclude.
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
import com.zenvitor.files.KmRecyclerView;
import com.view.MTextView;

public abstract class ActivityHelp23ProBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentView;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final MTextView noHelpTxt;
    @NonNull
    public final KmRecyclerView rvHelp;
    @NonNull
    public final DesignToolbarGeneralBinding toolbarInclude;

    /**
     * Receives views that a subclass has already found in the tree; the fields are final, so each
     * reference is fixed for the life of the binding.
     */
    public ActivityHelp23ProBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentView, ProgressBar loadingBar, MTextView noHelpTxt, KmRecyclerView rvHelp, DesignToolbarGeneralBinding toolbarInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.loadingBar = loadingBar;
        this.noHelpTxt = noHelpTxt;
        this.rvHelp = rvHelp;
        this.toolbarInclude = toolbarInclude;
    }

    /**
     * Binds with the default component, which is null unless one was set on DataBindingUtil.
     */
    public static ActivityHelp23ProBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHelp23ProBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityHelp23ProBinding) bind(component, view, R.layout.activity_help23_pro);
    }

    @NonNull
    public static ActivityHelp23ProBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHelp23ProBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityHelp23ProBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_help23_pro, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHelp23ProBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a view hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHelp23ProBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityHelp23ProBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_help23_pro, (ViewGroup) null, false, component);
    }
}
