/*
 * Declares typed, non-null references to the views of R.layout.item_pickup_now, plus the static
 * entry points that inflate or bind that layout. Each non-deprecated inflate and bind overload
 * fills in DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload that takes
 * an explicit component. That overload passes the layout id to ViewDataBinding.inflateInternal or
 * bind. The concrete subclass then supplies the views through the constructor. The fields are
 * final and assigned once, so a binding refers to the views of the single layout instance it was
 * created for.
 */
package com.zenmevel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmevel.user.R;
import com.view.MTextView;

public abstract class ItemPickupNowBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout addContactArea;
    @NonNull
    public final MTextView addContactHTxt;
    @NonNull
    public final MTextView addContactTxt;
    @NonNull
    public final LinearLayout bottomArea;
    @NonNull
    public final MTextView bottomViewTitle;
    @NonNull
    public final View btnType2;
    @NonNull
    public final RecyclerView contactListRecyclerView;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout laterArea;
    @NonNull
    public final AppCompatRadioButton laterRadioBtn;
    @NonNull
    public final MTextView laterSubTxt;
    @NonNull
    public final MTextView laterTxt;
    @NonNull
    public final LinearLayout nowArea;
    @NonNull
    public final AppCompatRadioButton nowRadioBtn;
    @NonNull
    public final MTextView nowSubTxt;
    @NonNull
    public final MTextView nowTxt;
    /**
     * Views arrive in alphabetical order of field name, not in layout order. A subclass must pass
     * each view in its matching position, and because several parameters share MTextView, View or
     * LinearLayout, a swapped argument still compiles and silently points a field at the wrong
     * view.
     */
    public ItemPickupNowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout addContactArea, MTextView addContactHTxt, MTextView addContactTxt
        , LinearLayout bottomArea, MTextView bottomViewTitle, View btnType2
        , RecyclerView contactListRecyclerView, View divider, LinearLayout laterArea
        , AppCompatRadioButton laterRadioBtn, MTextView laterSubTxt, MTextView laterTxt
        , LinearLayout nowArea, AppCompatRadioButton nowRadioBtn, MTextView nowSubTxt
        , MTextView nowTxt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addContactArea = addContactArea;
        this.addContactHTxt = addContactHTxt;
        this.addContactTxt = addContactTxt;
        this.bottomArea = bottomArea;
        this.bottomViewTitle = bottomViewTitle;
        this.btnType2 = btnType2;
        this.contactListRecyclerView = contactListRecyclerView;
        this.divider = divider;
        this.laterArea = laterArea;
        this.laterRadioBtn = laterRadioBtn;
        this.laterSubTxt = laterSubTxt;
        this.laterTxt = laterTxt;
        this.nowArea = nowArea;
        this.nowRadioBtn = nowRadioBtn;
        this.nowSubTxt = nowSubTxt;
        this.nowTxt = nowTxt;
    }

    @NonNull
    public static ItemPickupNowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not provide one. With attachToRoot true,
        // the inflated layout is added to root as part of inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPickupNowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching. The caller must add the returned root
        // view to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPickupNowBinding bind(@NonNull View view) {
        // The view is expected to be the root of an inflated item_pickup_now layout, not an
        // arbitrary view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPickupNowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument only casts the result; the layout id decides which binding is
        // produced.
        return ViewDataBinding.<ItemPickupNowBinding>inflateInternal(inflater, R.layout.item_pickup_now, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemPickupNowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<ItemPickupNowBinding>inflateInternal(inflater, R.layout.item_pickup_now, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemPickupNowBinding bind(@NonNull View view, @Nullable Object component) {
        // This cast holds only when the view came from R.layout.item_pickup_now.
        return (ItemPickupNowBinding)bind(component, view, R.layout.item_pickup_now);
    }
}
