/*
 * Holds references to the views of the fragment_edit_profile layout, including four child bindings
 * for included edit boxes, and provides static inflate and bind factories for it. The concrete
 * subclass picked for that layout id locates each view and passes it through the constructor into
 * a final field. Overloads without a component delegate to the deprecated ones, passing
 * DataBindingUtil's default component.
 */
package com.zenmevel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;
import com.view.MTextView;
import com.view.editBox.MaterialEditText;

/**
 * Callers reach the form controls through these public fields instead of looking them up by id.
 */
public abstract class FragmentEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final MaterialEditText countryBox;

  @NonNull
  public final AppCompatImageView countryDropDownImg;

  @NonNull
  public final AppCompatImageView countryImg;

  /**
   * emailBox, fNameBox, lNameBox and profileDescriptionEditBox are bindings of included layouts,
   * not views; their inner views are reached through them.
   */
  @NonNull
  public final EditboxProfileGlowBinding emailBox;

  @NonNull
  public final EditboxProfileGlowBinding fNameBox;

  @NonNull
  public final LinearLayout femaleGenderArea;

  @NonNull
  public final AppCompatImageView femaleGenderCheck;

  @NonNull
  public final MTextView femaleGenderTxt;

  @NonNull
  public final MTextView genderTitleTxt;

  @NonNull
  public final EditboxProfileGlowBinding lNameBox;

  @NonNull
  public final LinearLayout maleGenderArea;

  @NonNull
  public final AppCompatImageView maleGenderCheck;

  @NonNull
  public final MTextView maleGenderTxt;

  @NonNull
  public final MaterialEditText mobileBox;

  @NonNull
  public final MTextView mobileBoxHTxt;

  @NonNull
  public final EditboxProfileGlowBinding profileDescriptionEditBox;

  /**
   * Typed as a plain View, so a caller needing a narrower type must cast it.
   */
  @NonNull
  public final View updateBtn;

  /**
   * Parameters are in ASCII order of field name, where uppercase sorts before lowercase, which is
   * why fNameBox comes before femaleGenderArea; a subclass must pass views in exactly this order.
   */
  public FragmentEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialEditText countryBox, AppCompatImageView countryDropDownImg,
      AppCompatImageView countryImg, EditboxProfileGlowBinding emailBox,
      EditboxProfileGlowBinding fNameBox, LinearLayout femaleGenderArea,
      AppCompatImageView femaleGenderCheck, MTextView femaleGenderTxt, MTextView genderTitleTxt,
      EditboxProfileGlowBinding lNameBox, LinearLayout maleGenderArea,
      AppCompatImageView maleGenderCheck, MTextView maleGenderTxt, MaterialEditText mobileBox,
      MTextView mobileBoxHTxt, EditboxProfileGlowBinding profileDescriptionEditBox,
      View updateBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryBox = countryBox;
    this.countryDropDownImg = countryDropDownImg;
    this.countryImg = countryImg;
    this.emailBox = emailBox;
    this.fNameBox = fNameBox;
    this.femaleGenderArea = femaleGenderArea;
    this.femaleGenderCheck = femaleGenderCheck;
    this.femaleGenderTxt = femaleGenderTxt;
    this.genderTitleTxt = genderTitleTxt;
    this.lNameBox = lNameBox;
    this.maleGenderArea = maleGenderArea;
    this.maleGenderCheck = maleGenderCheck;
    this.maleGenderTxt = maleGenderTxt;
    this.mobileBox = mobileBox;
    this.mobileBoxHTxt = mobileBoxHTxt;
    this.profileDescriptionEditBox = profileDescriptionEditBox;
    this.updateBtn = updateBtn;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root, which must then be non-null; false only borrows
    // root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast requires the binding registered for fragment_edit_profile to be this class or a
    // subclass.
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller adds the root view itself.
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, null, false, component);
  }

  public static FragmentEditProfileBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_edit_profile, such as a fragment's root view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEditProfileBinding)bind(component, view, R.layout.fragment_edit_profile);
  }
}
