/*
 * Gives typed references to eight views of the fragment_activity_list layout, plus static ways to
 * obtain them. inflate creates the layout and bind wraps an already inflated view, both through
 * ViewDataBinding with that layout id. The constructor only stores the views it is handed, so a
 * subclass must resolve them from the view tree first and pass them in the declared order. The
 * overloads without a component argument forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(), so both paths give the same result.
 */
package com.zenmevel.user.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;

public abstract class FragmentActivityListBinding extends ViewDataBinding {
    @NonNull
    public final com.view.ErrorView errorView;
    @NonNull
    public final android.widget.LinearLayout filterArea;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView filterImg;
    @NonNull
    public final com.view.MTextView filterTxt;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView myActivityRV;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final com.view.MTextView noDataTxt;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

    public FragmentActivityListBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.view.ErrorView errorView
        , android.widget.LinearLayout filterArea
        , androidx.appcompat.widget.AppCompatImageView filterImg
        , com.view.MTextView filterTxt
        , androidx.recyclerview.widget.RecyclerView myActivityRV
        , androidx.core.widget.NestedScrollView nestedScrollView
        , com.view.MTextView noDataTxt
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
    ) {
        // _localFieldCount is passed up unchanged as the number of observable local fields the
        // subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.errorView = errorView;
        this.filterArea = filterArea;
        this.filterImg = filterImg;
        this.filterTxt = filterTxt;
        this.myActivityRV = myActivityRV;
        this.nestedScrollView = nestedScrollView;
        this.noDataTxt = noDataTxt;
        this.swipeRefresh = swipeRefresh;
    }
    @NonNull
    public static FragmentActivityListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentActivityListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_activity_list and returns the binding for it,
        // typed as this class.
        return ViewDataBinding.<FragmentActivityListBinding>inflateInternal(inflater, R.layout.fragment_activity_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentActivityListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentActivityListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root gets no layout parameters from a container and
        // is not attached anywhere.
        return ViewDataBinding.<FragmentActivityListBinding>inflateInternal(inflater, R.layout.fragment_activity_list, null, false, component);
    }
    public static FragmentActivityListBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentActivityListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Returns the binding for a view that already holds the fragment_activity_list layout,
        // rather than inflating new views.
        return ViewDataBinding.<FragmentActivityListBinding>bind(component, view, R.layout.fragment_activity_list);
    }
}
