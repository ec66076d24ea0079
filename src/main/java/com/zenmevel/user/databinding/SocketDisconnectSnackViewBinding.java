/*
 * Base type of the binding for the socket_disconnect_snack_view layout, exposing its two text
 * views. Its static factories either inflate that layout or wrap an already inflated view. Each
 * overload without a component passes DataBindingUtil's default component to the matching
 * deprecated overload, which does the work through ViewDataBinding.
 */
package com.zenmevel.user.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;

public abstract class SocketDisconnectSnackViewBinding extends ViewDataBinding {
    /**
     * Set once by the subclass constructor from the views mapped for the layout's ids.
     */
    @NonNull
    public final com.view.MTextView msgTxtSocket;
    @NonNull
    public final com.view.MTextView retryBtn;

    public SocketDisconnectSnackViewBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.view.MTextView msgTxtSocket
        , com.view.MTextView retryBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.msgTxtSocket = msgTxtSocket;
        this.retryBtn = retryBtn;
    }
    @NonNull
    public static SocketDisconnectSnackViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated layout is added to root. When root is null,
        // nothing is attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SocketDisconnectSnackViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SocketDisconnectSnackViewBinding>inflateInternal(inflater, R.layout.socket_disconnect_snack_view, root, attachToRoot, component);
    }
    @NonNull
    public static SocketDisconnectSnackViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SocketDisconnectSnackViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<SocketDisconnectSnackViewBinding>inflateInternal(inflater, R.layout.socket_disconnect_snack_view, null, false, component);
    }
    public static SocketDisconnectSnackViewBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SocketDisconnectSnackViewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Builds the binding for a view already inflated from this layout instead of inflating a
        // new one.
        return ViewDataBinding.<SocketDisconnectSnackViewBinding>bind(component, view, R.layout.socket_disconnect_snack_view);
    }
}
