/*
 * Declares the views of one driver feedback question row (the question text and yes and no
 * buttons) and the static ways to inflate or bind it. The short overloads supply the default
 * binding component and forward to the deprecated ones. Those pass the fixed
 * item_driver_feedback_questions layout id to the base class and cast the result to this type.
 */
package com.zenmevel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;
import com.view.MTextView;

public abstract class ItemDriverFeedbackQuestionsBinding extends ViewDataBinding {

  @NonNull
  public final MTextView btnNo;

  @NonNull
  public final MTextView btnYes;

  @NonNull
  public final MTextView txtQuestion;

  /**
   * Views arrive already resolved from a subclass; _localFieldCount is handed to the base class.
   */
  public ItemDriverFeedbackQuestionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MTextView btnNo, MTextView btnYes, MTextView txtQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.txtQuestion = txtQuestion;
  }

  public static ItemDriverFeedbackQuestionsBinding bind(@NonNull View view) {
    // The layout id is fixed, so the view is expected to be the root of this question row.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDriverFeedbackQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDriverFeedbackQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDriverFeedbackQuestionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDriverFeedbackQuestionsBinding)bind(component, view, R.layout.item_driver_feedback_questions);
  }

  @Deprecated
  @NonNull
  public static ItemDriverFeedbackQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the base class returning the binding for this layout id.
    return (ItemDriverFeedbackQuestionsBinding)inflateInternal(inflater, R.layout.item_driver_feedback_questions, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDriverFeedbackQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller adds the row to a container itself.
    return (ItemDriverFeedbackQuestionsBinding)inflateInternal(inflater, R.layout.item_driver_feedback_questions, null, false, component);
  }
}
