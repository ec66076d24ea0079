/*
 * Builds the taxi bid offer dialog binding from an inflated view tree. A static table maps 44 view
 * ids to slots 3 through 46, ViewDataBinding.mapBindings fills a 47-slot array from the tree, and
 * the constructor casts each slot and hands it to DialogTaxiBidOfferBinding in that class's
 * parameter order. Slots 0, 1 and 2 (rootLayout, topNoOfferHint and offerArea) have no id entry,
 * so they are found through the views' binding tags, which the constructor then clears. With no
 * variables or observable fields, the rebind cycle tracks one dirty bit that invalidateAll sets
 * and executeBindings clears.
 */
package com.zenmevel.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenmevel.user.R;

public class DialogTaxiBidOfferBindingImpl extends DialogTaxiBidOfferBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
      sIncludes = null;
      sViewsWithIds = new android.util.SparseIntArray();
      // The slot numbers here and the bindings indices read in the constructor form one scheme.
      // Renumbering one without the other casts the wrong view or throws ClassCastException.
      sViewsWithIds.put(R.id.retryInlineBtn, 3);
      sViewsWithIds.put(R.id.sendToDriverBtn, 4);
      sViewsWithIds.put(R.id.headerText, 5);
      sViewsWithIds.put(R.id.radarDrawArea, 6);
      sViewsWithIds.put(R.id.llRadarDraw, 7);
      sViewsWithIds.put(R.id.rippleBackground, 8);
      sViewsWithIds.put(R.id.rotationCircle, 9);
      sViewsWithIds.put(R.id.driverCarsLayer, 10);
      sViewsWithIds.put(R.id.locationPulse, 11);
      sViewsWithIds.put(R.id.locationHaloOuter, 12);
      sViewsWithIds.put(R.id.locationHalo, 13);
      sViewsWithIds.put(R.id.searchCard, 14);
      sViewsWithIds.put(R.id.searchTimer, 15);
      sViewsWithIds.put(R.id.searchDot1, 16);
      sViewsWithIds.put(R.id.searchDot2, 17);
      sViewsWithIds.put(R.id.searchDot3, 18);
      sViewsWithIds.put(R.id.searchStatusText, 19);
      sViewsWithIds.put(R.id.raiseOfferIllustration, 20);
      sViewsWithIds.put(R.id.noOfferState, 21);
      sViewsWithIds.put(R.id.noOfferTitle, 22);
      sViewsWithIds.put(R.id.noOfferSubtitle, 23);
      sViewsWithIds.put(R.id.newOfferLabel, 24);
      sViewsWithIds.put(R.id.inlineFareEditor, 25);
      sViewsWithIds.put(R.id.noOfferMinus, 26);
      sViewsWithIds.put(R.id.noOfferFare, 27);
      sViewsWithIds.put(R.id.noOfferPlus, 28);
      sViewsWithIds.put(R.id.noOfferFinalFareArea, 29);
      sViewsWithIds.put(R.id.noOfferFinalFareLabel, 30);
      sViewsWithIds.put(R.id.noOfferFinalFare, 31);
      sViewsWithIds.put(R.id.rvTaxiBidDriverList, 32);
      sViewsWithIds.put(R.id.findingTxt, 33);
      sViewsWithIds.put(R.id.selectedVehicleName, 34);
      sViewsWithIds.put(R.id.selectedVehicleSeats, 35);
      sViewsWithIds.put(R.id.selectedVehicleImage, 36);
      sViewsWithIds.put(R.id.selectedVehicleFare, 37);
      sViewsWithIds.put(R.id.ivFareHelp, 38);
      sViewsWithIds.put(R.id.noteMsgTxt, 39);
      sViewsWithIds.put(R.id.enterYoreFareHTxt, 40);
      sViewsWithIds.put(R.id.offerMinus, 41);
      sViewsWithIds.put(R.id.yoreOfferEdit, 42);
      sViewsWithIds.put(R.id.offerPlus, 43);
      sViewsWithIds.put(R.id.currencyTxt, 44);
      sViewsWithIds.put(R.id.offerNoteTxt, 45);
      sViewsWithIds.put(R.id.cancelBtnTxt, 46);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  public DialogTaxiBidOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // 47 is one more than the highest slot, 46, so every index read below is in range.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
  }
  public DialogTaxiBidOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (com.view.MTextView) bindings[46]
          , (com.view.MTextView) bindings[44]
          , (android.widget.FrameLayout) bindings[10]
          , (com.view.MTextView) bindings[40]
          , (com.view.MTextView) bindings[33]
          , (com.view.MTextView) bindings[5]
          , (android.widget.LinearLayout) bindings[25]
          , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
          , (android.widget.RelativeLayout) bindings[7]
          , (android.view.View) bindings[13]
          , (android.view.View) bindings[12]
          , (android.widget.FrameLayout) bindings[11]
          , (com.view.MTextView) bindings[24]
          , (com.view.MTextView) bindings[27]
          , (com.view.MTextView) bindings[31]
          , (android.widget.LinearLayout) bindings[29]
          , (com.view.MTextView) bindings[30]
          , (com.view.MTextView) bindings[26]
          , (com.view.MTextView) bindings[28]
          , (android.widget.LinearLayout) bindings[21]
          , (com.view.MTextView) bindings[23]
          , (com.view.MTextView) bindings[22]
          , (com.view.MTextView) bindings[39]
          , (android.widget.LinearLayout) bindings[2]
          , (android.view.View) bindings[41]
          , (com.view.MTextView) bindings[45]
          , (android.view.View) bindings[43]
          , (android.widget.RelativeLayout) bindings[6]
          , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
          , (android.view.View) bindings[3]
          , (com.selbenor.RippleBackground23) bindings[8]
          , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
          , (androidx.recyclerview.widget.RecyclerView) bindings[32]
          , (android.widget.LinearLayout) bindings[14]
          , (android.view.View) bindings[16]
          , (android.view.View) bindings[17]
          , (android.view.View) bindings[18]
          , (com.view.MTextView) bindings[19]
          , (com.view.MTextView) bindings[15]
          , (com.view.MTextView) bindings[37]
          , (android.widget.ImageView) bindings[36]
          , (com.view.MTextView) bindings[34]
          , (com.view.MTextView) bindings[35]
          , (android.view.View) bindings[4]
          , (android.widget.LinearLayout) bindings[1]
          , (com.view.AutoFitEditText) bindings[42]
          );
      // Slot 0 is the root, found through its binding tag.
      this.rootLayout = (android.widget.LinearLayout) bindings[0];
      this.rootLayout.setTag(null);
      // offerArea and topNoOfferHint were placed by tag rather than by id, so their tags are
      // cleared here, as the root's is.
      this.offerArea.setTag(null);
      this.topNoOfferHint.setTag(null);
      // Stores this binding on the root view so DataBindingUtil can find it from the view later.
      setRootTag(root);
      // Replaces the all-ones initial flags with 0x1 and schedules a rebind, so hasPendingBindings
      // is true until executeBindings runs.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              // Any non-zero value means a rebind is pending; only bit 0 is used because there are
              // no variables.
              mDirtyFlags = 0x1L;
      }
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // No variable is stored; the result is true for every id.
      boolean variableSet = true;
          return variableSet;
  }

  @Override
  public void executeBindings() {
      synchronized(this) {
          // Only clears the flag; there are no expressions, so no view changes here.
          mDirtyFlags = 0;
      }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Nothing is observed (the local field count is 0), so no change is ever acted on.
      return false;
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
