/*
 * Gives typed access to five views of the item_24_box_list layout: two MTextViews, an
 * AppCompatImageView, a LinearLayout and a plain View. It also provides static inflate and bind
 * factories that go through ViewDataBinding with that layout id. The constructor only stores the
 * views a subclass resolved and passed in parameter order. The plain overloads forward to the
 * deprecated ones with DataBindingUtil.getDefaultComponent().
 */
package com.zenmevel.user.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;

public abstract class Item24BoxListBinding extends ViewDataBinding {
    @NonNull
    public final com.view.MTextView descriptionTxt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView listImage;
    @NonNull
    public final android.widget.LinearLayout mainArea;
    @NonNull
    public final com.view.MTextView titleTxt;
    @NonNull
    public final android.view.View viewLine;

    public Item24BoxListBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.view.MTextView descriptionTxt
        , androidx.appcompat.widget.AppCompatImageView listImage
        , android.widget.LinearLayout mainArea
        , com.view.MTextView titleTxt
        , android.view.View viewLine
    ) {
        // The parent is constructed before the fields are assigned, so the view fields are still
        // null while the super call runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionTxt = descriptionTxt;
        this.listImage = listImage;
        this.mainArea = mainArea;
        this.titleTxt = titleTxt;
        this.viewLine = viewLine;
    }
    @NonNull
    public static Item24BoxListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static Item24BoxListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With root given and attachToRoot true, the inflated view is added to that container;
        // with false, root only provides layout parameters.
        return ViewDataBinding.<Item24BoxListBinding>inflateInternal(inflater, R.layout.item_24_box_list, root, attachToRoot, component);
    }
    @NonNull
    public static Item24BoxListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static Item24BoxListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the root element's layout parameters from the layout file are not
        // applied.
        return ViewDataBinding.<Item24BoxListBinding>inflateInternal(inflater, R.layout.item_24_box_list, null, false, component);
    }
    public static Item24BoxListBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static Item24BoxListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view that already carries the item_24_box_list layout instead of inflating a new
        // one.
        return ViewDataBinding.<Item24BoxListBinding>bind(component, view, R.layout.item_24_box_list);
    }
}
