/*
 * Binds the home screen layout whose root holds two included layouts, a services panel and a
 * ride-delivery panel, plus 69 views reached by id. The static tables tell mapBindings where each
 * view lands in a 72-slot array. The constructor casts those slots into the base class fields,
 * links the two included bindings, tags the root and marks everything dirty. A change reported by
 * either included binding sets one bit in mDirtyFlags. executeBindings clears the bits and runs
 * both included bindings, and has no view updates of its own; invalidation, the lifecycle owner
 * and pending checks are all passed on to the two included bindings.
 */
package com.zenmevel.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenmevel.user.BR;

public class ActivityUberXhome24BindingImpl extends ActivityUberXhome24Binding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 72 binding slots, 0 to 71, that mapBindings fills; this count must agree
        // with the one passed in the first constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(72);
        // Both included layouts sit inside the view at slot 0, the root, and their bindings go to
        // slots 1 and 2. Names, slots and layout ids are matched by position across the three
        // arrays, so reordering one array without the others pairs the wrong layout with a slot.
        sIncludes.setIncludes(0, 
            new String[] {"activity_ufx_services_23pro", "activity_uber_xhome_23_ride_delivery"},
            new int[] {1, 2},
            new int[] {com.zenmevel.user.R.layout.activity_ufx_services_23pro,
                com.zenmevel.user.R.layout.activity_uber_xhome_23_ride_delivery});
        // Maps each view id to its slot, 3 through 71, after the two include slots; the
        // constructor reads every slot back by a fixed index, so the two must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenmevel.user.R.id.Main23ProArea, 3);
        sViewsWithIds.put(com.zenmevel.user.R.id.rideHeroCard, 4);
        sViewsWithIds.put(com.zenmevel.user.R.id.homeMapContainer, 5);
        sViewsWithIds.put(com.zenmevel.user.R.id.topArea, 6);
        sViewsWithIds.put(com.zenmevel.user.R.id.headerActionsArea, 7);
        sViewsWithIds.put(com.zenmevel.user.R.id.userProfileView, 8);
        sViewsWithIds.put(com.zenmevel.user.R.id.notificationArea, 9);
        sViewsWithIds.put(com.zenmevel.user.R.id.notificationView, 10);
        sViewsWithIds.put(com.zenmevel.user.R.id.notificationBadgeDot, 11);
        sViewsWithIds.put(com.zenmevel.user.R.id.userNameTxt, 12);
        sViewsWithIds.put(com.zenmevel.user.R.id.welcomeTxt, 13);
        sViewsWithIds.put(com.zenmevel.user.R.id.userImgView, 14);
        sViewsWithIds.put(com.zenmevel.user.R.id.riderRewardsStrip, 15);
        sViewsWithIds.put(com.zenmevel.user.R.id.headerAddressView, 16);
        sViewsWithIds.put(com.zenmevel.user.R.id.currentLocationLabel, 17);
        sViewsWithIds.put(com.zenmevel.user.R.id.headerAddressTxt, 18);
        sViewsWithIds.put(com.zenmevel.user.R.id.serverBannerCard, 19);
        sViewsWithIds.put(com.zenmevel.user.R.id.serverBannerFallback, 20);
        sViewsWithIds.put(com.zenmevel.user.R.id.serverBannerRecycler, 21);
        sViewsWithIds.put(com.zenmevel.user.R.id.scheduledRideStatusCard, 22);
        sViewsWithIds.put(com.zenmevel.user.R.id.scheduledRideGraphic, 23);
        sViewsWithIds.put(com.zenmevel.user.R.id.scheduledRideTitle, 24);
        sViewsWithIds.put(com.zenmevel.user.R.id.scheduledRideMessage, 25);
        sViewsWithIds.put(com.zenmevel.user.R.id.scheduledRideCountdown, 26);
        sViewsWithIds.put(com.zenmevel.user.R.id.homeWhatsappButton, 27);
        sViewsWithIds.put(com.zenmevel.user.R.id.myLocationButton, 28);
        sViewsWithIds.put(com.zenmevel.user.R.id.homeDiscountCard, 29);
        sViewsWithIds.put(com.zenmevel.user.R.id.homeDiscountPanel, 30);
        sViewsWithIds.put(com.zenmevel.user.R.id.homeDiscountTitle, 31);
        sViewsWithIds.put(com.zenmevel.user.R.id.homeDiscountIcon, 32);
        sViewsWithIds.put(com.zenmevel.user.R.id.homeDiscountClose, 33);
        sViewsWithIds.put(com.zenmevel.user.R.id.mapBotSpeechBubble, 34);
        sViewsWithIds.put(com.zenmevel.user.R.id.mapBotSpeechClose, 35);
        sViewsWithIds.put(com.zenmevel.user.R.id.mapBotButton, 36);
        sViewsWithIds.put(com.zenmevel.user.R.id.mapBotBody, 37);
        sViewsWithIds.put(com.zenmevel.user.R.id.mapBotRestArm, 38);
        sViewsWithIds.put(com.zenmevel.user.R.id.mapBotWaveArm, 39);
        sViewsWithIds.put(com.zenmevel.user.R.id.mapBotHead, 40);
        sViewsWithIds.put(com.zenmevel.user.R.id.mapBotFace, 41);
        sViewsWithIds.put(com.zenmevel.user.R.id.dataArea, 42);
        sViewsWithIds.put(com.zenmevel.user.R.id.sheetHandle, 43);
        sViewsWithIds.put(com.zenmevel.user.R.id.swipeRefresh, 44);
        sViewsWithIds.put(com.zenmevel.user.R.id.homeContentScroll, 45);
        sViewsWithIds.put(com.zenmevel.user.R.id.mapDestinationButton, 46);
        sViewsWithIds.put(com.zenmevel.user.R.id.destinationPromptLabel, 47);
        sViewsWithIds.put(com.zenmevel.user.R.id.searchRideButton, 48);
        sViewsWithIds.put(com.zenmevel.user.R.id.collapsedServicesSpacer, 49);
        sViewsWithIds.put(com.zenmevel.user.R.id.servicesTitle, 50);
        sViewsWithIds.put(com.zenmevel.user.R.id.searchArea, 51);
        sViewsWithIds.put(com.zenmevel.user.R.id.chatGptCard, 52);
        sViewsWithIds.put(com.zenmevel.user.R.id.chatGptOrb, 53);
        sViewsWithIds.put(com.zenmevel.user.R.id.chatGptRobotBody, 54);
        sViewsWithIds.put(com.zenmevel.user.R.id.chatGptRobotWaveArm, 55);
        sViewsWithIds.put(com.zenmevel.user.R.id.chatGptRobotHead, 56);
        sViewsWithIds.put(com.zenmevel.user.R.id.chatGptRobotFace, 57);
        sViewsWithIds.put(com.zenmevel.user.R.id.aiAssistantTitle, 58);
        sViewsWithIds.put(com.zenmevel.user.R.id.aiAssistantNote, 59);
        sViewsWithIds.put(com.zenmevel.user.R.id.aiPromptArea, 60);
        sViewsWithIds.put(com.zenmevel.user.R.id.aiPromptInput, 61);
        sViewsWithIds.put(com.zenmevel.user.R.id.aiSendButton, 62);
        sViewsWithIds.put(com.zenmevel.user.R.id.fastestChip, 63);
        sViewsWithIds.put(com.zenmevel.user.R.id.cheapestChip, 64);
        sViewsWithIds.put(com.zenmevel.user.R.id.savedPlacesCard, 65);
        sViewsWithIds.put(com.zenmevel.user.R.id.savedPlacesTitle, 66);
        sViewsWithIds.put(com.zenmevel.user.R.id.savedHomeText, 67);
        sViewsWithIds.put(com.zenmevel.user.R.id.savedWorkText, 68);
        sViewsWithIds.put(com.zenmevel.user.R.id.promoCard, 69);
        sViewsWithIds.put(com.zenmevel.user.R.id.promoText, 70);
        sViewsWithIds.put(com.zenmevel.user.R.id.dynamicHomeList23RecyclerView, 71);
    }

    /**
     * Walks the inflated view tree once, filling a 72-element array from the include table and the
     * id map, then hands that array to the second constructor.
     */
    public ActivityUberXhome24BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }
    public ActivityUberXhome24BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast to the types the base class expects and passed in its parameter order,
        // not slot order: slot 3 comes first and slot 0, the root CoordinatorLayout, appears near
        // the end. The 2 is the number of observed local fields, which onFieldChange receives as
        // ids 0 and 1.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (com.zenmevel.user.databinding.ActivityUfxServices23proBinding) bindings[1]
            , (com.view.MTextView) bindings[59]
            , (com.view.MTextView) bindings[58]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.EditText) bindings[61]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.FrameLayout) bindings[53]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[55]
            , (com.view.MTextView) bindings[64]
            , (android.widget.Space) bindings[49]
            , (com.view.MTextView) bindings[17]
            , (android.widget.LinearLayout) bindings[42]
            , (com.view.MTextView) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[71]
            , (com.view.MTextView) bindings[63]
            , (android.widget.LinearLayout) bindings[7]
            , (com.view.MTextView) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[45]
            , (android.widget.FrameLayout) bindings[29]
            , (com.view.MTextView) bindings[33]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[30]
            , (com.view.MTextView) bindings[31]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.FrameLayout) bindings[9]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[69]
            , (com.view.MTextView) bindings[70]
            , (com.zenmevel.user.databinding.ActivityUberXhome23RideDeliveryBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (com.view.RiderRewardProgressView) bindings[15]
            , (com.view.MTextView) bindings[67]
            , (android.widget.LinearLayout) bindings[65]
            , (com.view.MTextView) bindings[66]
            , (com.view.MTextView) bindings[68]
            , (com.view.MTextView) bindings[26]
            , (com.view.DoraScheduledRideGraphic) bindings[23]
            , (com.view.MTextView) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (com.view.MTextView) bindings[24]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[51]
            , (com.view.MTextView) bindings[48]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.view.MTextView) bindings[50]
            , (android.view.View) bindings[43]
            , (com.zenvitor.files.MySwipeRefreshLayout) bindings[44]
            , (android.widget.FrameLayout) bindings[6]
            , (com.view.SelectableRoundedImageView) bindings[14]
            , (com.view.MTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (com.view.MTextView) bindings[13]
            );
        // Registers both included bindings as contained in this one, so executeBindings can drive
        // them through executeBindingsOn.
        setContainedBinding(this.UFX23ProArea);
        setContainedBinding(this.rideDelivery23Area);
        // Clears the tag this view carried for mapping; setRootTag then tags the root with this
        // binding so a later bind on the same view can find it.
        this.screen23MainArea.setTag(null);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones by this point; this call
        // replaces it with 0x4 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the binding's own flag. The bits for the included layouts, 0x1 and
                // 0x2, are not set here because each included binding is invalidated directly
                // below.
                mDirtyFlags = 0x4L;
        }
        UFX23ProArea.invalidateAll();
        rideDelivery23Area.invalidateAll();
        // Schedules a later executeBindings instead of binding synchronously.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True when this binding or either included binding still has work. The binding's own
        // flags are checked first under the lock, and a nonzero value answers without asking the
        // children.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (UFX23ProArea.hasPendingBindings()) {
            return true;
        }
        if (rideDelivery23Area.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and value without storing them and always reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is also handed to both included bindings, so they follow the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        UFX23ProArea.setLifecycleOwner(lifecycleOwner);
        rideDelivery23Area.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ride-delivery binding and 1 is the services binding, matching the
        // bit map at the end of the class; any other id is ignored with false.
        switch (localFieldId) {
            case 0 :
                return onChangeRideDelivery23Area((com.zenmevel.user.databinding.ActivityUberXhome23RideDeliveryBinding) object, fieldId);
            case 1 :
                return onChangeUFX23ProArea((com.zenmevel.user.databinding.ActivityUfxServices23proBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Records only a whole-binding change (BR._all), as bit 0x1; a single field id returns false
     * and sets nothing. For example, flags 0x0 become 0x1, and a later services change makes them
     * 0x3.
     */
    private boolean onChangeRideDelivery23Area(com.zenmevel.user.databinding.ActivityUberXhome23RideDeliveryBinding artCParam, int artFieldId) {
        switch (artFieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule as for the ride-delivery binding, but records bit 0x2.
     */
    private boolean onChangeUFX23ProArea(com.zenmevel.user.databinding.ActivityUfxServices23proBinding artCParam, int artFieldId) {
        switch (artFieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are cleared under the lock before the children run, so a change reported while
        // they bind sets a new bit and is handled in a later pass instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the services binding's pending bindings, then the ride-delivery binding's; this
        // binding has no views of its own to update.
        executeBindingsOn(UFX23ProArea);
        executeBindingsOn(rideDelivery23Area);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rideDelivery23Area
        flag 1 (0x2L): UFX23ProArea
        flag 2 (0x4L): null
    flag mapping end*/
}
