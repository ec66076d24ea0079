/*
 * Gives typed access to the views of the activity_chatting_window layout. These are an embedded
 * chat window view, a header toolbar held as its own nested binding, a loading overlay with a
 * title and subtitle, and an error panel with a title, subtitle and retry button. The static bind
 * and inflate methods resolve that layout and cast the result to this type. The constructor only
 * stores the view references handed to it by the concrete subclass. Overloads without a component
 * argument forward to the ones that take DataBindingUtil's default component, so every path ends
 * in ViewDataBinding.bind or inflateInternal.
 */
package com.zenmevel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;
import com.view.livechat.CChatWindowViewImpl;

public abstract class ActivityChattingWindowBinding extends ViewDataBinding {
  @NonNull
  public final CChatWindowViewImpl embeddedChatWindow;

  /**
   * This is a nested binding for the included toolbar layout rather than a plain view, so the
   * toolbar's own views are reached through this object.
   */
  @NonNull
  public final DesignToolbarGeneralBinding headerToolBar;

  @NonNull
  public final LinearLayout liveChatErrorContent;

  @NonNull
  public final TextView liveChatErrorSubtitle;

  @NonNull
  public final TextView liveChatErrorTitle;

  @NonNull
  public final LinearLayout liveChatLoadingContent;

  @NonNull
  public final LinearLayout liveChatLoadingOverlay;

  @NonNull
  public final TextView liveChatLoadingSubtitle;

  @NonNull
  public final TextView liveChatLoadingTitle;

  @NonNull
  public final Button liveChatRetryBtn;

  /**
   * Stores each view exactly as passed; the local field count goes to ViewDataBinding as the
   * number of observed fields, which the concrete subclass sets to 1 for the toolbar.
   */
  public ActivityChattingWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CChatWindowViewImpl embeddedChatWindow, DesignToolbarGeneralBinding headerToolBar,
      LinearLayout liveChatErrorContent, TextView liveChatErrorSubtitle, TextView liveChatErrorTitle,
      LinearLayout liveChatLoadingContent, LinearLayout liveChatLoadingOverlay,
      TextView liveChatLoadingSubtitle, TextView liveChatLoadingTitle, Button liveChatRetryBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.embeddedChatWindow = embeddedChatWindow;
    this.headerToolBar = headerToolBar;
    this.liveChatErrorContent = liveChatErrorContent;
    this.liveChatErrorSubtitle = liveChatErrorSubtitle;
    this.liveChatErrorTitle = liveChatErrorTitle;
    this.liveChatLoadingContent = liveChatLoadingContent;
    this.liveChatLoadingOverlay = liveChatLoadingOverlay;
    this.liveChatLoadingSubtitle = liveChatLoadingSubtitle;
    this.liveChatLoadingTitle = liveChatLoadingTitle;
    this.liveChatRetryBtn = liveChatRetryBtn;
  }

  /**
   * Returns the binding already attached to this layout root, or creates one, using whatever
   * default component DataBindingUtil currently holds.
   */
  public static ActivityChattingWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent is used for the root's layout parameters, and the view is added to it only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityChattingWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChattingWindowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityChattingWindowBinding)bind(component, view, R.layout.activity_chatting_window);
  }

  @Deprecated
  @NonNull
  public static ActivityChattingWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityChattingWindowBinding)inflateInternal(inflater, R.layout.activity_chatting_window, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * view itself.
   */
  @NonNull
  public static ActivityChattingWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChattingWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityChattingWindowBinding)inflateInternal(inflater, R.layout.activity_chatting_window, null, false, component);
  }
}
