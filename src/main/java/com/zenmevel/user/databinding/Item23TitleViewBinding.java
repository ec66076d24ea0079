/*
 * Base binding for the item_23_title_view layout that exposes no views, only static factories.
 * inflate builds the layout through ViewDataBinding.inflateInternal, and bind attaches to an
 * existing view. Each plain overload forwards with DataBindingUtil.getDefaultComponent().
 */
package com.zenmevel.user.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;

public abstract class Item23TitleViewBinding extends ViewDataBinding {

    public Item23TitleViewBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
    ) {
        // There are no view references to keep, so only the component, the root and the observable
        // field count reach the parent.
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static Item23TitleViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static Item23TitleViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<Item23TitleViewBinding>inflateInternal(inflater, R.layout.item_23_title_view, root, attachToRoot, component);
    }
    @NonNull
    public static Item23TitleViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static Item23TitleViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller places the returned root view.
        return ViewDataBinding.<Item23TitleViewBinding>inflateInternal(inflater, R.layout.item_23_title_view, null, false, component);
    }
    public static Item23TitleViewBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static Item23TitleViewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from item_23_title_view.
        return ViewDataBinding.<Item23TitleViewBinding>bind(component, view, R.layout.item_23_title_view);
    }
}
