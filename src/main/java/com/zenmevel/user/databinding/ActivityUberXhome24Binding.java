/*
 * Declares typed handles for the views of the activity_uber_xhome_24 home screen layout, together
 * with static factories that inflate or bind that layout. Each public final field holds one view
 * with an id, except UFX23ProArea and rideDelivery23Area, which hold the bindings of nested
 * layouts whose own fields reach their views. The class is abstract, so a subclass supplies every
 * view through the constructor, which only stores them. Every factory names the same layout
 * resource and ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the shorter
 * forms fill in DataBindingUtil's default component.
 */
package com.zenmevel.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Several field names repeat those in the nested ride-delivery binding (dataArea, swipeRefresh,
 * topArea, userImgView, dynamicHomeList23RecyclerView); the fields here are this screen's own
 * views, and the nested ones are reached through rideDelivery23Area, e.g.
 * rideDelivery23Area.topArea is a RelativeLayout while topArea here is a FrameLayout.
 */
public abstract class ActivityUberXhome24Binding extends ViewDataBinding {

    /**
     * One of two CoordinatorLayouts here, the other being screen23MainArea, so code must choose
     * between them by field name rather than by type.
     */
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout Main23ProArea;
    /**
     * Holds a nested layout's binding rather than a view: getRoot() gives its container view, and
     * its own fields give its children.
     */
    @NonNull
    public final ActivityUfxServices23proBinding UFX23ProArea;
    @NonNull
    public final com.view.MTextView aiAssistantNote;
    @NonNull
    public final com.view.MTextView aiAssistantTitle;
    @NonNull
    public final android.widget.LinearLayout aiPromptArea;
    /**
     * The only EditText field, so this is the one place the prompt text can be read from or
     * written to through this binding.
     */
    @NonNull
    public final android.widget.EditText aiPromptInput;
    @NonNull
    public final android.widget.ImageView aiSendButton;
    @NonNull
    public final android.widget.LinearLayout chatGptCard;
    @NonNull
    public final android.widget.FrameLayout chatGptOrb;
    @NonNull
    public final android.widget.ImageView chatGptRobotBody;
    @NonNull
    public final android.widget.ImageView chatGptRobotFace;
    @NonNull
    public final android.widget.ImageView chatGptRobotHead;
    @NonNull
    public final android.widget.ImageView chatGptRobotWaveArm;
    @NonNull
    public final com.view.MTextView cheapestChip;
    @NonNull
    public final android.widget.Space collapsedServicesSpacer;
    @NonNull
    public final com.view.MTextView currentLocationLabel;
    @NonNull
    public final android.widget.LinearLayout dataArea;
    @NonNull
    public final com.view.MTextView destinationPromptLabel;
    /**
     * A different RecyclerView from the one of the same name inside rideDelivery23Area; setting an
     * adapter or layout manager on one leaves the other untouched.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView dynamicHomeList23RecyclerView;
    @NonNull
    public final com.view.MTextView fastestChip;
    @NonNull
    public final android.widget.LinearLayout headerActionsArea;
    @NonNull
    public final com.view.MTextView headerAddressTxt;
    @NonNull
    public final android.widget.LinearLayout headerAddressView;
    @NonNull
    public final android.widget.FrameLayout homeDiscountCard;
    @NonNull
    public final com.view.MTextView homeDiscountClose;
    @NonNull
    public final android.widget.ImageView homeDiscountIcon;
    @NonNull
    public final android.widget.LinearLayout homeDiscountPanel;
    @NonNull
    public final com.view.MTextView homeDiscountTitle;
    @NonNull
    public final android.widget.FrameLayout homeMapContainer;
    @NonNull
    public final android.widget.ImageView homeWhatsappButton;
    /**
     * Declared between homeWhatsappButton and mapBotBody, but its constructor parameter sits
     * between headerAddressView and homeDiscountCard, and callers must follow the parameter order.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView homeContentScroll;
    @NonNull
    public final android.widget.ImageView mapBotBody;
    @NonNull
    public final android.widget.FrameLayout mapBotButton;
    @NonNull
    public final android.widget.ImageView mapBotFace;
    @NonNull
    public final android.widget.ImageView mapBotHead;
    @NonNull
    public final android.widget.ImageView mapBotRestArm;
    /**
     * Typed as a plain TextView where the other text fields use MTextView, so only TextView
     * methods are available on it without a cast.
     */
    @NonNull
    public final TextView mapBotSpeechBubble;
    @NonNull
    public final android.widget.ImageView mapBotSpeechClose;
    @NonNull
    public final android.widget.ImageView mapBotWaveArm;
    @NonNull
    public final android.widget.LinearLayout mapDestinationButton;
    @NonNull
    public final android.widget.ImageView myLocationButton;
    @NonNull
    public final android.widget.FrameLayout notificationArea;
    /**
     * A plain View with no text or image type, so without a cast only generic View properties such
     * as visibility or background can be changed.
     */
    @NonNull
    public final android.view.View notificationBadgeDot;
    @NonNull
    public final android.widget.ImageView notificationView;
    @NonNull
    public final android.widget.LinearLayout promoCard;
    @NonNull
    public final com.view.MTextView promoText;
    /**
     * Binding of the nested ride-delivery layout; that layout's views, such as nowBtnArea and
     * whereToTxt, have no field here and are reached only through this binding.
     */
    @NonNull
    public final ActivityUberXhome23RideDeliveryBinding rideDelivery23Area;
    @NonNull
    public final android.widget.FrameLayout rideHeroCard;
    @NonNull
    public final com.view.RiderRewardProgressView riderRewardsStrip;
    @NonNull
    public final com.view.MTextView savedHomeText;
    @NonNull
    public final android.widget.LinearLayout savedPlacesCard;
    @NonNull
    public final com.view.MTextView savedPlacesTitle;
    @NonNull
    public final com.view.MTextView savedWorkText;
    @NonNull
    public final com.view.MTextView scheduledRideCountdown;
    @NonNull
    public final com.view.DoraScheduledRideGraphic scheduledRideGraphic;
    @NonNull
    public final com.view.MTextView scheduledRideMessage;
    @NonNull
    public final android.widget.LinearLayout scheduledRideStatusCard;
    @NonNull
    public final com.view.MTextView scheduledRideTitle;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout screen23MainArea;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView searchArea;
    @NonNull
    public final com.view.MTextView searchRideButton;
    @NonNull
    public final android.widget.FrameLayout serverBannerCard;
    @NonNull
    public final android.widget.ImageView serverBannerFallback;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView serverBannerRecycler;
    @NonNull
    public final com.view.MTextView servicesTitle;
    @NonNull
    public final android.view.View sheetHandle;
    @NonNull
    public final com.zenvitor.files.MySwipeRefreshLayout swipeRefresh;
    @NonNull
    public final android.widget.FrameLayout topArea;
    @NonNull
    public final com.view.SelectableRoundedImageView userImgView;
    @NonNull
    public final com.view.MTextView userNameTxt;
    @NonNull
    public final android.widget.LinearLayout userProfileView;
    @NonNull
    public final com.view.MTextView welcomeTxt;

    /**
     * Each argument is stored unchanged, so swapping two arguments of the same type, such as the
     * many MTextView ones, still compiles but assigns each handle to the wrong view.
     * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observed
     * fields.
     */
    public ActivityUberXhome24Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.coordinatorlayout.widget.CoordinatorLayout Main23ProArea
        , ActivityUfxServices23proBinding UFX23ProArea
        , com.view.MTextView aiAssistantNote
        , com.view.MTextView aiAssistantTitle
        , android.widget.LinearLayout aiPromptArea
        , android.widget.EditText aiPromptInput
        , android.widget.ImageView aiSendButton
        , android.widget.LinearLayout chatGptCard
        , android.widget.FrameLayout chatGptOrb
        , android.widget.ImageView chatGptRobotBody
        , android.widget.ImageView chatGptRobotFace
        , android.widget.ImageView chatGptRobotHead
        , android.widget.ImageView chatGptRobotWaveArm
        , com.view.MTextView cheapestChip
        , android.widget.Space collapsedServicesSpacer
        , com.view.MTextView currentLocationLabel
        , android.widget.LinearLayout dataArea
        , com.view.MTextView destinationPromptLabel
        , androidx.recyclerview.widget.RecyclerView dynamicHomeList23RecyclerView
        , com.view.MTextView fastestChip
        , android.widget.LinearLayout headerActionsArea
        , com.view.MTextView headerAddressTxt
        , android.widget.LinearLayout headerAddressView
        , androidx.core.widget.NestedScrollView homeContentScroll
        , android.widget.FrameLayout homeDiscountCard
        , com.view.MTextView homeDiscountClose
        , android.widget.ImageView homeDiscountIcon
        , android.widget.LinearLayout homeDiscountPanel
        , com.view.MTextView homeDiscountTitle
        , android.widget.FrameLayout homeMapContainer
        , android.widget.ImageView homeWhatsappButton
        , android.widget.ImageView mapBotBody
        , android.widget.FrameLayout mapBotButton
        , android.widget.ImageView mapBotFace
        , android.widget.ImageView mapBotHead
        , android.widget.ImageView mapBotRestArm
        , TextView mapBotSpeechBubble
        , android.widget.ImageView mapBotSpeechClose
        , android.widget.ImageView mapBotWaveArm
        , android.widget.LinearLayout mapDestinationButton
        , android.widget.ImageView myLocationButton
        , android.widget.FrameLayout notificationArea
        , android.view.View notificationBadgeDot
        , android.widget.ImageView notificationView
        , android.widget.LinearLayout promoCard
        , com.view.MTextView promoText
        , ActivityUberXhome23RideDeliveryBinding rideDelivery23Area
        , android.widget.FrameLayout rideHeroCard
        , com.view.RiderRewardProgressView riderRewardsStrip
        , com.view.MTextView savedHomeText
        , android.widget.LinearLayout savedPlacesCard
        , com.view.MTextView savedPlacesTitle
        , com.view.MTextView savedWorkText
        , com.view.MTextView scheduledRideCountdown
        , com.view.DoraScheduledRideGraphic scheduledRideGraphic
        , com.view.MTextView scheduledRideMessage
        , android.widget.LinearLayout scheduledRideStatusCard
        , com.view.MTextView scheduledRideTitle
        , androidx.coordinatorlayout.widget.CoordinatorLayout screen23MainArea
        , androidx.recyclerview.widget.RecyclerView searchArea
        , com.view.MTextView searchRideButton
        , android.widget.FrameLayout serverBannerCard
        , android.widget.ImageView serverBannerFallback
        , androidx.recyclerview.widget.RecyclerView serverBannerRecycler
        , com.view.MTextView servicesTitle
        , android.view.View sheetHandle
        , com.zenvitor.files.MySwipeRefreshLayout swipeRefresh
        , android.widget.FrameLayout topArea
        , com.view.SelectableRoundedImageView userImgView
        , com.view.MTextView userNameTxt
        , android.widget.LinearLayout userProfileView
        , com.view.MTextView welcomeTxt
    ) {
        // Java requires the superclass call first, and because the fields are final each is
        // assigned exactly once below.
        super(_bindingComponent, _root, _localFieldCount);
        this.Main23ProArea = Main23ProArea;
        this.UFX23ProArea = UFX23ProArea;
        this.aiAssistantNote = aiAssistantNote;
        this.aiAssistantTitle = aiAssistantTitle;
        this.aiPromptArea = aiPromptArea;
        this.aiPromptInput = aiPromptInput;
        this.aiSendButton = aiSendButton;
        this.chatGptCard = chatGptCard;
        this.chatGptOrb = chatGptOrb;
        this.chatGptRobotBody = chatGptRobotBody;
        this.chatGptRobotFace = chatGptRobotFace;
        this.chatGptRobotHead = chatGptRobotHead;
        this.chatGptRobotWaveArm = chatGptRobotWaveArm;
        this.cheapestChip = cheapestChip;
        this.collapsedServicesSpacer = collapsedServicesSpacer;
        this.currentLocationLabel = currentLocationLabel;
        this.dataArea = dataArea;
        this.destinationPromptLabel = destinationPromptLabel;
        this.dynamicHomeList23RecyclerView = dynamicHomeList23RecyclerView;
        this.fastestChip = fastestChip;
        this.headerActionsArea = headerActionsArea;
        this.headerAddressTxt = headerAddressTxt;
        this.headerAddressView = headerAddressView;
        // Assignments follow parameter order, so this line comes before homeDiscountCard rather
        // than where the field is declared.
        this.homeContentScroll = homeContentScroll;
        this.homeDiscountCard = homeDiscountCard;
        this.homeDiscountClose = homeDiscountClose;
        this.homeDiscountIcon = homeDiscountIcon;
        this.homeDiscountPanel = homeDiscountPanel;
        this.homeDiscountTitle = homeDiscountTitle;
        this.homeMapContainer = homeMapContainer;
        this.homeWhatsappButton = homeWhatsappButton;
        this.mapBotBody = mapBotBody;
        this.mapBotButton = mapBotButton;
        this.mapBotFace = mapBotFace;
        this.mapBotHead = mapBotHead;
        this.mapBotRestArm = mapBotRestArm;
        this.mapBotSpeechBubble = mapBotSpeechBubble;
        this.mapBotSpeechClose = mapBotSpeechClose;
        this.mapBotWaveArm = mapBotWaveArm;
        this.mapDestinationButton = mapDestinationButton;
        this.myLocationButton = myLocationButton;
        this.notificationArea = notificationArea;
        this.notificationBadgeDot = notificationBadgeDot;
        this.notificationView = notificationView;
        this.promoCard = promoCard;
        this.promoText = promoText;
        this.rideDelivery23Area = rideDelivery23Area;
        this.rideHeroCard = rideHeroCard;
        this.riderRewardsStrip = riderRewardsStrip;
        this.savedHomeText = savedHomeText;
        this.savedPlacesCard = savedPlacesCard;
        this.savedPlacesTitle = savedPlacesTitle;
        this.savedWorkText = savedWorkText;
        this.scheduledRideCountdown = scheduledRideCountdown;
        this.scheduledRideGraphic = scheduledRideGraphic;
        this.scheduledRideMessage = scheduledRideMessage;
        this.scheduledRideStatusCard = scheduledRideStatusCard;
        this.scheduledRideTitle = scheduledRideTitle;
        this.screen23MainArea = screen23MainArea;
        this.searchArea = searchArea;
        this.searchRideButton = searchRideButton;
        this.serverBannerCard = serverBannerCard;
        this.serverBannerFallback = serverBannerFallback;
        this.serverBannerRecycler = serverBannerRecycler;
        this.servicesTitle = servicesTitle;
        this.sheetHandle = sheetHandle;
        this.swipeRefresh = swipeRefresh;
        this.topArea = topArea;
        this.userImgView = userImgView;
        this.userNameTxt = userNameTxt;
        this.userProfileView = userProfileView;
        this.welcomeTxt = welcomeTxt;
    }

    /**
     * Uses DataBindingUtil's process-wide default component, which stays null unless the app has
     * set one; with attachToRoot true the inflated tree is added to root.
     */
    @NonNull
    public static ActivityUberXhome24Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes no parent, so the layout is inflated detached and its root element's layout
     * parameters are not resolved against any parent.
     */
    @NonNull
    public static ActivityUberXhome24Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view tree that was already inflated from activity_uber_xhome_24, using the default
     * component.
     */
    public static ActivityUberXhome24Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * These deprecated overloads take an explicit component, and each non-deprecated factory above
     * forwards to one of them with the default component.
     */
    @Deprecated
    @NonNull
    public static ActivityUberXhome24Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // inflateInternal receives the layout resource id, the optional parent, the attach flag
        // and the component, and returns the binding typed as this class.
        return ViewDataBinding.<ActivityUberXhome24Binding>inflateInternal(inflater, com.zenmevel.user.R.layout.activity_uber_xhome_24, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityUberXhome24Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<ActivityUberXhome24Binding>inflateInternal(inflater, com.zenmevel.user.R.layout.activity_uber_xhome_24, null, false, component);
    }
    @Deprecated
    public static ActivityUberXhome24Binding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // ViewDataBinding.bind returns a general binding for the view, so the result is cast to
        // this class.
        return (ActivityUberXhome24Binding)ViewDataBinding.bind(component, view, com.zenmevel.user.R.layout.activity_uber_xhome_24);
    }
}
