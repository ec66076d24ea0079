/*
 * Gives typed access to fourteen views of the layout_socialpicker layout, plus static factories
 * that build or wrap it. The inflate overloads create a new view tree from that layout id through
 * ViewDataBinding.inflateInternal, while bind returns the binding for a tree already inflated from
 * it. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated forms. The constructor does no lookup of its own: a subclass resolves each view and
 * passes all fourteen in the declared order, and the final fields then stay fixed.
 */
package com.zenmevel.user.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;

public abstract class LayoutSocialpickerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeImg;
    @NonNull
    public final android.widget.LinearLayout facebookArea;
    @NonNull
    public final com.view.MTextView fbHTxt;
    @NonNull
    public final android.widget.LinearLayout googleArea;
    @NonNull
    public final com.view.MTextView googleHtxt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageArrowF;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageArrowS;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imagearrowG;
    @NonNull
    public final android.widget.LinearLayout smartLoginArea;
    @NonNull
    public final android.widget.LinearLayout smartLoginDisableArea;
    @NonNull
    public final com.view.MTextView smartLoginDisableHtxt;
    @NonNull
    public final com.view.MTextView smartLoginDisableNoteTxt;
    @NonNull
    public final com.view.MTextView smartLoginHtxt;
    @NonNull
    public final com.view.MTextView titleTxt;

    /**
     * Parameters of the same type are told apart only by position. Swapping two MTextView or
     * LinearLayout arguments still compiles but attaches the wrong views to these names.
     */
    public LayoutSocialpickerBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView closeImg
        , android.widget.LinearLayout facebookArea
        , com.view.MTextView fbHTxt
        , android.widget.LinearLayout googleArea
        , com.view.MTextView googleHtxt
        , androidx.appcompat.widget.AppCompatImageView imageArrowF
        , androidx.appcompat.widget.AppCompatImageView imageArrowS
        , androidx.appcompat.widget.AppCompatImageView imagearrowG
        , android.widget.LinearLayout smartLoginArea
        , android.widget.LinearLayout smartLoginDisableArea
        , com.view.MTextView smartLoginDisableHtxt
        , com.view.MTextView smartLoginDisableNoteTxt
        , com.view.MTextView smartLoginHtxt
        , com.view.MTextView titleTxt
    ) {
        // The superclass is set up first, so none of the view fields are assigned yet while its
        // constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImg = closeImg;
        this.facebookArea = facebookArea;
        this.fbHTxt = fbHTxt;
        this.googleArea = googleArea;
        this.googleHtxt = googleHtxt;
        this.imageArrowF = imageArrowF;
        this.imageArrowS = imageArrowS;
        this.imagearrowG = imagearrowG;
        this.smartLoginArea = smartLoginArea;
        this.smartLoginDisableArea = smartLoginDisableArea;
        this.smartLoginDisableHtxt = smartLoginDisableHtxt;
        this.smartLoginDisableNoteTxt = smartLoginDisableNoteTxt;
        this.smartLoginHtxt = smartLoginHtxt;
        this.titleTxt = titleTxt;
    }
    @NonNull
    public static LayoutSocialpickerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated picker to root; false only borrows root's layout
        // parameters and leaves adding the view to the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutSocialpickerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutSocialpickerBinding>inflateInternal(inflater, R.layout.layout_socialpicker, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutSocialpickerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and attachToRoot false, using the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutSocialpickerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutSocialpickerBinding>inflateInternal(inflater, R.layout.layout_socialpicker, null, false, component);
    }
    public static LayoutSocialpickerBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutSocialpickerBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Finds or creates the binding for a view already inflated from layout_socialpicker,
        // rather than creating new views.
        return ViewDataBinding.<LayoutSocialpickerBinding>bind(component, view, R.layout.layout_socialpicker);
    }
}
