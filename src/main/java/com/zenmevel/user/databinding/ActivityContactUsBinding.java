/*
 * Gives typed access to the views of the activity_contact_us layout. These are two
 * MaterialEditText inputs, each paired with MTextView title and error views, a detail text, a
 * sub-header text, a send view held as a plain View, and an included toolbar kept as a
 * ToolbarType1Binding. The static bind and inflate methods load or attach that layout and cast the
 * result to this type. Overloads without a component forward with DataBindingUtil's default
 * component. The constructor only stores the references handed to it.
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
import com.view.editBox.MaterialEditText;

public abstract class ActivityContactUsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialEditText contentBox;

  @NonNull
  public final MTextView contentBoxError;

  @NonNull
  public final MTextView contentBoxTitle;

  @NonNull
  public final MTextView detailTxt;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View sendBtn;

  @NonNull
  public final MTextView subHeaderTxt;

  @NonNull
  public final MaterialEditText subjectBox;

  @NonNull
  public final MTextView subjectBoxError;

  @NonNull
  public final MTextView subjectBoxTitle;

  /**
   * This is a nested binding of type ToolbarType1Binding for the included toolbar, so its inner
   * views are reached through this object.
   */
  @NonNull
  public final ToolbarType1Binding toolbarInclude;

  /**
   * Stores each view as passed; the local field count goes to ViewDataBinding as the number of
   * observed fields.
   */
  public ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialEditText contentBox, MTextView contentBoxError, MTextView contentBoxTitle,
      MTextView detailTxt, View sendBtn, MTextView subHeaderTxt, MaterialEditText subjectBox,
      MTextView subjectBoxError, MTextView subjectBoxTitle, ToolbarType1Binding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentBox = contentBox;
    this.contentBoxError = contentBoxError;
    this.contentBoxTitle = contentBoxTitle;
    this.detailTxt = detailTxt;
    this.sendBtn = sendBtn;
    this.subHeaderTxt = subHeaderTxt;
    this.subjectBox = subjectBox;
    this.subjectBoxError = subjectBoxError;
    this.subjectBoxTitle = subjectBoxTitle;
    this.toolbarInclude = toolbarInclude;
  }

  /**
   * Returns the binding already attached to this layout root, or creates one, with the default
   * component.
   */
  public static ActivityContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent supplies layout parameters, and the view is added to it only when attachToRoot is
   * true.
   */
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityContactUsBinding)bind(component, view, R.layout.activity_contact_us);
  }

  @Deprecated
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityContactUsBinding)inflateInternal(inflater, R.layout.activity_contact_us, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * itself.
   */
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityContactUsBinding)inflateInternal(inflater, R.layout.activity_contact_us, null, false, component);
  }
}
