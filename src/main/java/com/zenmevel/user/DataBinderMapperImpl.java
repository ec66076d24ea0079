/*
 * Maps layout ids to binding objects for the data-binding library. getDataBinder turns an R.layout
 * value into a dense internal id through INTERNAL_LAYOUT_ID_LOOKUP, reads the root view's tag, and
 * passes both to one of four switch methods, chosen by which block of 50 the id falls in. Each
 * switch case accepts one exact tag string and builds the matching BindingImpl, or throws when the
 * tag differs. getLayoutId works the other way, from a tag string back to an R.layout value,
 * through InnerLayoutIdLookup. Every table is filled once in a static initializer, and the shown
 * code only reads the tables after that.
 */
package com.zenmevel.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.databinding.ActivityAddAddressBindingImpl;
import com.zenmevel.user.databinding.ActivityAdditionalChargeBindingImpl;
import com.zenmevel.user.databinding.ActivityAppLoginBindingImpl;
import com.zenmevel.user.databinding.ActivityAppRestrictedBindingImpl;
import com.zenmevel.user.databinding.ActivityBusinessProfileBindingImpl;
import com.zenmevel.user.databinding.ActivityBusinessSetupBindingImpl;
import com.zenmevel.user.databinding.ActivityChatBindingImpl;
import com.zenmevel.user.databinding.ActivityChattingWindowBindingImpl;
import com.zenmevel.user.databinding.ActivityCommonIntroBindingImpl;
import com.zenmevel.user.databinding.ActivityConfirmEmergencyTapBindingImpl;
import com.zenmevel.user.databinding.ActivityContactUsBindingImpl;
import com.zenmevel.user.databinding.ActivityDeleteAccountBindingImpl;
import com.zenmevel.user.databinding.ActivityDonationBindingImpl;
import com.zenmevel.user.databinding.ActivityEmergencyContactBindingImpl;
import com.zenmevel.user.databinding.ActivityFareBreakDownBindingImpl;
import com.zenmevel.user.databinding.ActivityFoodDeliveryHome24BindingImpl;
import com.zenmevel.user.databinding.ActivityFoodRatingBindingImpl;
import com.zenmevel.user.databinding.ActivityForgotPasswordBindingImpl;
import com.zenmevel.user.databinding.ActivityGiftcardRedeemBindingImpl;
import com.zenmevel.user.databinding.ActivityGiftcardSendBindingImpl;
import com.zenmevel.user.databinding.ActivityHelp23ProBindingImpl;
import com.zenmevel.user.databinding.ActivityHelpMainCategory23ProBindingImpl;
import com.zenmevel.user.databinding.ActivityInformationBindingImpl;
import com.zenmevel.user.databinding.ActivityIntercityDateTimeSelectorBindingImpl;
import com.zenmevel.user.databinding.ActivityIntercityHomeBindingImpl;
import com.zenmevel.user.databinding.ActivityInviteFriendsBindingImpl;
import com.zenmevel.user.databinding.ActivityLauncherBindingImpl;
import com.zenmevel.user.databinding.ActivityListAddressBindingImpl;
import com.zenmevel.user.databinding.ActivityMyProfileBindingImpl;
import com.zenmevel.user.databinding.ActivityNotificationBindingImpl;
import com.zenmevel.user.databinding.ActivityNotificationDetailsBindingImpl;
import com.zenmevel.user.databinding.ActivityNotificationFreshBindingImpl;
import com.zenmevel.user.databinding.ActivityOrderPlaceConfirmBindingImpl;
import com.zenmevel.user.databinding.ActivityRatingBindingImpl;
import com.zenmevel.user.databinding.ActivityRentalDetailsBindingImpl;
import com.zenmevel.user.databinding.ActivityRentalInfoBindingImpl;
import com.zenmevel.user.databinding.ActivitySearchLocationBindingImpl;
import com.zenmevel.user.databinding.ActivitySearchPickupLocationBindingImpl;
import com.zenmevel.user.databinding.ActivityStaticPageBindingImpl;
import com.zenmevel.user.databinding.ActivitySupportBindingImpl;
import com.zenmevel.user.databinding.ActivityUberXhome23BindingImpl;
import com.zenmevel.user.databinding.ActivityUberXhome23ProDeliverAllBindingImpl;
import com.zenmevel.user.databinding.ActivityUberXhome23ProDeliveryOnlyBindingImpl;
import com.zenmevel.user.databinding.ActivityUberXhome23ProSpBindingImpl;
import com.zenmevel.user.databinding.ActivityUberXhome23RideDeliveryBindingImpl;
import com.zenmevel.user.databinding.ActivityUberXhome24BindingImpl;
import com.zenmevel.user.databinding.ActivityUberXhome2BindingImpl;
import com.zenmevel.user.databinding.ActivityUfxServices23proBindingImpl;
import com.zenmevel.user.databinding.ActivityUserPrefrenceBindingImpl;
import com.zenmevel.user.databinding.AddMoneyLayoutBindingImpl;
import com.zenmevel.user.databinding.AgeConfirmDialogBindingImpl;
import com.zenmevel.user.databinding.AuthDialogLayoutBindingImpl;
import com.zenmevel.user.databinding.BottomBarBindingImpl;
import com.zenmevel.user.databinding.DailogFaredetailsBindingImpl;
import com.zenmevel.user.databinding.DailogSafetyMeasureBindingImpl;
import com.zenmevel.user.databinding.DeliverAllDialogFilterBindingImpl;
import com.zenmevel.user.databinding.DeliverAllNoLocationViewBindingImpl;
import com.zenmevel.user.databinding.DeliveryIconLayoutBindingImpl;
import com.zenmevel.user.databinding.DesignBookSomeoneDetailsBindingImpl;
import com.zenmevel.user.databinding.DesignFareBreakdownRowBindingImpl;
import com.zenmevel.user.databinding.DesignOpeningHrCellBindingImpl;
import com.zenmevel.user.databinding.DesignPlayVideoBindingImpl;
import com.zenmevel.user.databinding.DesignSocketDisconnectViewBindingImpl;
import com.zenmevel.user.databinding.DesignToolbarDriverLiveBindingImpl;
import com.zenmevel.user.databinding.DesignToolbarGeneralBindingImpl;
import com.zenmevel.user.databinding.DesignTransferMoneyBindingImpl;
import com.zenmevel.user.databinding.DialogIntercityDistanceBindingImpl;
import com.zenmevel.user.databinding.DialogMediaSelectedBindingImpl;
import com.zenmevel.user.databinding.DialogMore23ProBindingImpl;
import com.zenmevel.user.databinding.DialogPickupPhotoRequestBindingImpl;
import com.zenmevel.user.databinding.DialogProgressUpdateBindingImpl;
import com.zenmevel.user.databinding.DialogRidePreferencesBindingImpl;
import com.zenmevel.user.databinding.DialogSafetyToolsAudioRecordingAvailableBindingImpl;
import com.zenmevel.user.databinding.DialogSafetyToolsAudioRecordingBindingImpl;
import com.zenmevel.user.databinding.DialogSafetyToolsBindingImpl;
import com.zenmevel.user.databinding.DialogSelectnavigationViewBindingImpl;
import com.zenmevel.user.databinding.DialogTaxiBidOfferBindingImpl;
import com.zenmevel.user.databinding.DialogTaxiBidOfferRetryBindingImpl;
import com.zenmevel.user.databinding.DialogTaxiBidRaiseBindingImpl;
import com.zenmevel.user.databinding.DialogVerificationMethodBindingImpl;
import com.zenmevel.user.databinding.EditboxFormDesignBindingImpl;
import com.zenmevel.user.databinding.EditboxFormDesignNwBindingImpl;
import com.zenmevel.user.databinding.EditboxProfileGlowBindingImpl;
import com.zenmevel.user.databinding.EmergencyContactItemBindingImpl;
import com.zenmevel.user.databinding.EmergencyContaxctLayoutBindingImpl;
import com.zenmevel.user.databinding.FooterListBindingImpl;
import com.zenmevel.user.databinding.FragmentActivityListBindingImpl;
import com.zenmevel.user.databinding.FragmentBookingBindingImpl;
import com.zenmevel.user.databinding.FragmentBookingLayoutBindingImpl;
import com.zenmevel.user.databinding.FragmentChatDataBindingImpl;
import com.zenmevel.user.databinding.FragmentDriverAssignedHeaderBindingImpl;
import com.zenmevel.user.databinding.FragmentDriverDetailBindingImpl;
import com.zenmevel.user.databinding.FragmentEditProfileBindingImpl;
import com.zenmevel.user.databinding.FragmentNewCabSelectionBindingImpl;
import com.zenmevel.user.databinding.FragmentNotificationBindingImpl;
import com.zenmevel.user.databinding.FragmentNotificationFreshBindingImpl;
import com.zenmevel.user.databinding.FragmentOneWayTripBindingImpl;
import com.zenmevel.user.databinding.FragmentPermissionsInfoBindingImpl;
import com.zenmevel.user.databinding.FragmentRideDeliveryServicesBindingImpl;
import com.zenmevel.user.databinding.FragmentRoundTripBindingImpl;
import com.zenmevel.user.databinding.Item23BannerItemBindingImpl;
import com.zenmevel.user.databinding.Item23BannerTextViewBottomRightBindingImpl;
import com.zenmevel.user.databinding.Item23BannerTextViewCenterBottomBindingImpl;
import com.zenmevel.user.databinding.Item23BannerTextViewCenterLeftBindingImpl;
import com.zenmevel.user.databinding.Item23BannerTextViewCenterRightBindingImpl;
import com.zenmevel.user.databinding.Item23GridBindingImpl;
import com.zenmevel.user.databinding.Item23GridItemBindingImpl;
import com.zenmevel.user.databinding.Item23GridListProdeliveryonlyBindingImpl;
import com.zenmevel.user.databinding.Item23GridTextBannerViewBindingImpl;
import com.zenmevel.user.databinding.Item23ListBindingImpl;
import com.zenmevel.user.databinding.Item23ListProDeliveryOnlyBindingImpl;
import com.zenmevel.user.databinding.Item23MoreServicesBindingImpl;
import com.zenmevel.user.databinding.Item23RecentLocationItemBindingImpl;
import com.zenmevel.user.databinding.Item23RecentLocationViewBindingImpl;
import com.zenmevel.user.databinding.Item23RecyclerViewBindingImpl;
import com.zenmevel.user.databinding.Item23ServiceBannerListBindingImpl;
import com.zenmevel.user.databinding.Item23ServiceListItemBindingImpl;
import com.zenmevel.user.databinding.Item23TitleViewBindingImpl;
import com.zenmevel.user.databinding.Item24BoxListBindingImpl;
import com.zenmevel.user.databinding.Item24CardIconTextViewBindingImpl;
import com.zenmevel.user.databinding.Item24IconTextViewBindingImpl;
import com.zenmevel.user.databinding.Item24SearchBarBindingImpl;
import com.zenmevel.user.databinding.Item24StoreBindingImpl;
import com.zenmevel.user.databinding.Item24StoreItemsBindingImpl;
import com.zenmevel.user.databinding.Item25CurrentLocationItemBindingImpl;
import com.zenmevel.user.databinding.Item25HomeOnGoingOrderItemBindingImpl;
import com.zenmevel.user.databinding.Item25OrderRecyclerViewBindingImpl;
import com.zenmevel.user.databinding.ItemActivityListBindingImpl;
import com.zenmevel.user.databinding.ItemAddressDesignBindingImpl;
import com.zenmevel.user.databinding.ItemApplyCouponBindingImpl;
import com.zenmevel.user.databinding.ItemCarouselImageBindingImpl;
import com.zenmevel.user.databinding.ItemCheckoutRowBindingImpl;
import com.zenmevel.user.databinding.ItemCommon23BannerBindingImpl;
import com.zenmevel.user.databinding.ItemCuisines24BindingImpl;
import com.zenmevel.user.databinding.ItemCuisinesBindingImpl;
import com.zenmevel.user.databinding.ItemDdNormalVehicleBindingImpl;
import com.zenmevel.user.databinding.ItemDesignCabTypeBindingImpl;
import com.zenmevel.user.databinding.ItemDesignCategoryHelpBindingImpl;
import com.zenmevel.user.databinding.ItemDesignCategoryHelpTitleBindingImpl;
import com.zenmevel.user.databinding.ItemDesignVerticalCabTypeBindingImpl;
import com.zenmevel.user.databinding.ItemDonationBannerDesignBindingImpl;
import com.zenmevel.user.databinding.ItemDoraHomeServiceCardBindingImpl;
import com.zenmevel.user.databinding.ItemDriverFeedbackQuestionsBindingImpl;
import com.zenmevel.user.databinding.ItemGiftcardBindingImpl;
import com.zenmevel.user.databinding.ItemIconLayoutBindingImpl;
import com.zenmevel.user.databinding.ItemInstructionsBindingImpl;
import com.zenmevel.user.databinding.ItemListOrdersBindingImpl;
import com.zenmevel.user.databinding.ItemListRatingBindingImpl;
import com.zenmevel.user.databinding.ItemMedicalServiceSectionBindingImpl;
import com.zenmevel.user.databinding.ItemMenuBindingImpl;
import com.zenmevel.user.databinding.ItemMenuHeaderviewBindingImpl;
import com.zenmevel.user.databinding.ItemMenuListBindingImpl;
import com.zenmevel.user.databinding.ItemNotificationSectionHeaderBindingImpl;
import com.zenmevel.user.databinding.ItemNotificationViewBindingImpl;
import com.zenmevel.user.databinding.ItemNotificationViewFreshBindingImpl;
import com.zenmevel.user.databinding.ItemParkingPublishCarSizeBindingImpl;
import com.zenmevel.user.databinding.ItemPickupNowBindingImpl;
import com.zenmevel.user.databinding.ItemResmenuGridviewBindingImpl;
import com.zenmevel.user.databinding.ItemRestaurantListHeaderDesign24BindingImpl;
import com.zenmevel.user.databinding.ItemRideProDynamicViewBindingImpl;
import com.zenmevel.user.databinding.ItemServicesListType1BindingImpl;
import com.zenmevel.user.databinding.ItemServicesListType2BindingImpl;
import com.zenmevel.user.databinding.ItemServicesTitleViewBindingImpl;
import com.zenmevel.user.databinding.ItemSimpleTextBindingImpl;
import com.zenmevel.user.databinding.ItemStoreCategory24BindingImpl;
import com.zenmevel.user.databinding.ItemStoreGrid24BindingImpl;
import com.zenmevel.user.databinding.ItemStoreList24BindingImpl;
import com.zenmevel.user.databinding.ItemTaxiBidDriversBindingImpl;
import com.zenmevel.user.databinding.ItemTransactionTypeBindingImpl;
import com.zenmevel.user.databinding.LayoutSessionLoaderViewBindingImpl;
import com.zenmevel.user.databinding.LayoutSocialpickerBindingImpl;
import com.zenmevel.user.databinding.MessageBindingImpl;
import com.zenmevel.user.databinding.MoreserviceitemBindingImpl;
import com.zenmevel.user.databinding.RecommendedItemListDesignBindingImpl;
import com.zenmevel.user.databinding.ReviewItemGenieBindingImpl;
import com.zenmevel.user.databinding.SocketDisconnectSnackViewBindingImpl;
import com.zenmevel.user.databinding.StatusLineBindingImpl;
import com.zenmevel.user.databinding.TabLayoutDesign23BindingImpl;
import com.zenmevel.user.databinding.ToolbarType1BindingImpl;
import com.zenmevel.user.databinding.TrackOrderItemDesignBindingImpl;
import com.zenmevel.user.databinding.VoipActivityBindingImpl;
import com.zenmevel.user.databinding.ZoomableImageViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The overrides are the entry points the data-binding framework calls, and the four
 * internalGetViewDataBinding methods are helpers reached from getDataBinder. Adding a layout means
 * changing four places that must agree: a LAYOUT_ constant, its INTERNAL_LAYOUT_ID_LOOKUP entry, a
 * case in the switch method whose block holds the new id, and a tag key in InnerLayoutIdLookup. If
 * any one of them is missing, that layout either maps to nothing or throws at bind time.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run densely from 1 to 182 with no gaps, in ascending character order of the
   * layout names. The value decides which switch method handles the id: 1–50 go to method 0,
   * 51–100 to method 1, 101–150 to method 2 and 151–182 to method 3. Id 0 is never used, because
   * INTERNAL_LAYOUT_ID_LOOKUP returns 0 for an unknown key and getDataBinder reads 0 as "not
   * mapped".
   */
  public static final int LAYOUT_ACTIVITYADDADDRESS = 1;

  /**
   * Character order puts activity_add_address before activity_additional_charge, because '_' sorts
   * before 'i', which is why this id is 2 rather than 1.
   */
  public static final int LAYOUT_ACTIVITYADDITIONALCHARGE = 2;

  public static final int LAYOUT_ACTIVITYAPPLOGIN = 3;

  public static final int LAYOUT_ACTIVITYAPPRESTRICTED = 4;

  public static final int LAYOUT_ACTIVITYBUSINESSPROFILE = 5;

  public static final int LAYOUT_ACTIVITYBUSINESSSETUP = 6;

  /**
   * activity_chat is a prefix of activity_chatting_window, so it sorts first and takes 7, with the
   * chatting window at 8.
   */
  public static final int LAYOUT_ACTIVITYCHAT = 7;

  public static final int LAYOUT_ACTIVITYCHATTINGWINDOW = 8;

  public static final int LAYOUT_ACTIVITYCOMMONINTRO = 9;

  public static final int LAYOUT_ACTIVITYCONFIRMEMERGENCYTAP = 10;

  public static final int LAYOUT_ACTIVITYCONTACTUS = 11;

  public static final int LAYOUT_ACTIVITYDELETEACCOUNT = 12;

  public static final int LAYOUT_ACTIVITYDONATION = 13;

  public static final int LAYOUT_ACTIVITYEMERGENCYCONTACT = 14;

  public static final int LAYOUT_ACTIVITYFAREBREAKDOWN = 15;

  public static final int LAYOUT_ACTIVITYFOODDELIVERYHOME24 = 16;

  public static final int LAYOUT_ACTIVITYFOODRATING = 17;

  public static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 18;

  public static final int LAYOUT_ACTIVITYGIFTCARDREDEEM = 19;

  public static final int LAYOUT_ACTIVITYGIFTCARDSEND = 20;

  /**
   * activity_help23_pro gets 21 and activity_help_main_category23_pro gets 22, because the digit
   * '2' sorts before '_'.
   */
  public static final int LAYOUT_ACTIVITYHELP23PRO = 21;

  public static final int LAYOUT_ACTIVITYHELPMAINCATEGORY23PRO = 22;

  public static final int LAYOUT_ACTIVITYINFORMATION = 23;

  public static final int LAYOUT_ACTIVITYINTERCITYDATETIMESELECTOR = 24;

  public static final int LAYOUT_ACTIVITYINTERCITYHOME = 25;

  public static final int LAYOUT_ACTIVITYINVITEFRIENDS = 26;

  public static final int LAYOUT_ACTIVITYLAUNCHER = 27;

  public static final int LAYOUT_ACTIVITYLISTADDRESS = 28;

  public static final int LAYOUT_ACTIVITYMYPROFILE = 29;

  public static final int LAYOUT_ACTIVITYNOTIFICATION = 30;

  public static final int LAYOUT_ACTIVITYNOTIFICATIONDETAILS = 31;

  public static final int LAYOUT_ACTIVITYNOTIFICATIONFRESH = 32;

  public static final int LAYOUT_ACTIVITYORDERPLACECONFIRM = 33;

  public static final int LAYOUT_ACTIVITYRATING = 34;

  public static final int LAYOUT_ACTIVITYRENTALDETAILS = 35;

  public static final int LAYOUT_ACTIVITYRENTALINFO = 36;

  public static final int LAYOUT_ACTIVITYSEARCHLOCATION = 37;

  public static final int LAYOUT_ACTIVITYSEARCHPICKUPLOCATION = 38;

  public static final int LAYOUT_ACTIVITYSTATICPAGE = 39;

  public static final int LAYOUT_ACTIVITYSUPPORT = 40;

  /**
   * activity_uber_xhome2 is 41 and comes before activity_uber_xhome_23 at 42, because '2' sorts
   * before '_'. The numbering follows the names, not the visual grouping of the home screens.
   */
  public static final int LAYOUT_ACTIVITYUBERXHOME2 = 41;

  public static final int LAYOUT_ACTIVITYUBERXHOME23 = 42;

  public static final int LAYOUT_ACTIVITYUBERXHOME23PRODELIVERALL = 43;

  public static final int LAYOUT_ACTIVITYUBERXHOME23PRODELIVERYONLY = 44;

  public static final int LAYOUT_ACTIVITYUBERXHOME23PROSP = 45;

  public static final int LAYOUT_ACTIVITYUBERXHOME23RIDEDELIVERY = 46;

  public static final int LAYOUT_ACTIVITYUBERXHOME24 = 47;

  public static final int LAYOUT_ACTIVITYUFXSERVICES23PRO = 48;

  public static final int LAYOUT_ACTIVITYUSERPREFRENCE = 49;

  /**
   * Id 50 is the last in the first block: (50 - 1) / 50 = 0, so its case must stay in
   * internalGetViewDataBinding0.
   */
  public static final int LAYOUT_ADDMONEYLAYOUT = 50;

  /**
   * Id 51 opens the second block: (51 - 1) / 50 = 1, so its case lives in
   * internalGetViewDataBinding1 and not in method 0.
   */
  public static final int LAYOUT_AGECONFIRMDIALOG = 51;

  public static final int LAYOUT_AUTHDIALOGLAYOUT = 52;

  public static final int LAYOUT_BOTTOMBAR = 53;

  public static final int LAYOUT_DAILOGFAREDETAILS = 54;

  public static final int LAYOUT_DAILOGSAFETYMEASURE = 55;

  public static final int LAYOUT_DELIVERALLDIALOGFILTER = 56;

  /**
   * deliver_all_no_location_view (57) precedes delivery_icon_layout (58), because "deliver_" sorts
   * before "delivery" ('_' is below 'y').
   */
  public static final int LAYOUT_DELIVERALLNOLOCATIONVIEW = 57;

  public static final int LAYOUT_DELIVERYICONLAYOUT = 58;

  public static final int LAYOUT_DESIGNBOOKSOMEONEDETAILS = 59;

  public static final int LAYOUT_DESIGNFAREBREAKDOWNROW = 60;

  public static final int LAYOUT_DESIGNOPENINGHRCELL = 61;

  public static final int LAYOUT_DESIGNPLAYVIDEO = 62;

  public static final int LAYOUT_DESIGNSOCKETDISCONNECTVIEW = 63;

  public static final int LAYOUT_DESIGNTOOLBARDRIVERLIVE = 64;

  public static final int LAYOUT_DESIGNTOOLBARGENERAL = 65;

  public static final int LAYOUT_DESIGNTRANSFERMONEY = 66;

  public static final int LAYOUT_DIALOGINTERCITYDISTANCE = 67;

  public static final int LAYOUT_DIALOGMEDIASELECTED = 68;

  public static final int LAYOUT_DIALOGMORE23PRO = 69;

  public static final int LAYOUT_DIALOGPICKUPPHOTOREQUEST = 70;

  public static final int LAYOUT_DIALOGPROGRESSUPDATE = 71;

  public static final int LAYOUT_DIALOGRIDEPREFERENCES = 72;

  public static final int LAYOUT_DIALOGSAFETYTOOLS = 73;

  public static final int LAYOUT_DIALOGSAFETYTOOLSAUDIORECORDING = 74;

  public static final int LAYOUT_DIALOGSAFETYTOOLSAUDIORECORDINGAVAILABLE = 75;

  public static final int LAYOUT_DIALOGSELECTNAVIGATIONVIEW = 76;

  public static final int LAYOUT_DIALOGTAXIBIDOFFER = 77;

  public static final int LAYOUT_DIALOGTAXIBIDOFFERRETRY = 78;

  public static final int LAYOUT_DIALOGTAXIBIDRAISE = 79;

  public static final int LAYOUT_DIALOGVERIFICATIONMETHOD = 80;

  public static final int LAYOUT_EDITBOXFORMDESIGN = 81;

  public static final int LAYOUT_EDITBOXFORMDESIGNNW = 82;

  public static final int LAYOUT_EDITBOXPROFILEGLOW = 83;

  public static final int LAYOUT_EMERGENCYCONTACTITEM = 84;

  /**
   * emergency_contact_item (84) comes before emergency_contaxct_layout (85), because the names
   * first differ at 'c' versus 'x'.
   */
  public static final int LAYOUT_EMERGENCYCONTAXCTLAYOUT = 85;

  public static final int LAYOUT_FOOTERLIST = 86;

  public static final int LAYOUT_FRAGMENTACTIVITYLIST = 87;

  public static final int LAYOUT_FRAGMENTBOOKING = 88;

  public static final int LAYOUT_FRAGMENTBOOKINGLAYOUT = 89;

  public static final int LAYOUT_FRAGMENTCHATDATA = 90;

  public static final int LAYOUT_FRAGMENTDRIVERASSIGNEDHEADER = 91;

  public static final int LAYOUT_FRAGMENTDRIVERDETAIL = 92;

  public static final int LAYOUT_FRAGMENTEDITPROFILE = 93;

  public static final int LAYOUT_FRAGMENTNEWCABSELECTION = 94;

  public static final int LAYOUT_FRAGMENTNOTIFICATION = 95;

  public static final int LAYOUT_FRAGMENTNOTIFICATIONFRESH = 96;

  public static final int LAYOUT_FRAGMENTONEWAYTRIP = 97;

  public static final int LAYOUT_FRAGMENTPERMISSIONSINFO = 98;

  public static final int LAYOUT_FRAGMENTRIDEDELIVERYSERVICES = 99;

  /**
   * (100 - 1) / 50 = 1, so id 100 is the last one handled by internalGetViewDataBinding1.
   */
  public static final int LAYOUT_FRAGMENTROUNDTRIP = 100;

  /**
   * Id 101 starts the third block: (101 - 1) / 50 = 2, which sends it to
   * internalGetViewDataBinding2.
   */
  public static final int LAYOUT_ITEM23BANNERITEM = 101;

  public static final int LAYOUT_ITEM23BANNERTEXTVIEWBOTTOMRIGHT = 102;

  public static final int LAYOUT_ITEM23BANNERTEXTVIEWCENTERBOTTOM = 103;

  public static final int LAYOUT_ITEM23BANNERTEXTVIEWCENTERLEFT = 104;

  public static final int LAYOUT_ITEM23BANNERTEXTVIEWCENTERRIGHT = 105;

  public static final int LAYOUT_ITEM23GRID = 106;

  public static final int LAYOUT_ITEM23GRIDITEM = 107;

  public static final int LAYOUT_ITEM23GRIDLISTPRODELIVERYONLY = 108;

  public static final int LAYOUT_ITEM23GRIDTEXTBANNERVIEW = 109;

  public static final int LAYOUT_ITEM23LIST = 110;

  public static final int LAYOUT_ITEM23LISTPRODELIVERYONLY = 111;

  public static final int LAYOUT_ITEM23MORESERVICES = 112;

  public static final int LAYOUT_ITEM23RECENTLOCATIONITEM = 113;

  public static final int LAYOUT_ITEM23RECENTLOCATIONVIEW = 114;

  public static final int LAYOUT_ITEM23RECYCLERVIEW = 115;

  public static final int LAYOUT_ITEM23SERVICEBANNERLIST = 116;

  public static final int LAYOUT_ITEM23SERVICELISTITEM = 117;

  public static final int LAYOUT_ITEM23TITLEVIEW = 118;

  public static final int LAYOUT_ITEM24BOXLIST = 119;

  public static final int LAYOUT_ITEM24CARDICONTEXTVIEW = 120;

  public static final int LAYOUT_ITEM24ICONTEXTVIEW = 121;

  public static final int LAYOUT_ITEM24SEARCHBAR = 122;

  public static final int LAYOUT_ITEM24STORE = 123;

  public static final int LAYOUT_ITEM24STOREITEMS = 124;

  public static final int LAYOUT_ITEM25CURRENTLOCATIONITEM = 125;

  public static final int LAYOUT_ITEM25HOMEONGOINGORDERITEM = 126;

  public static final int LAYOUT_ITEM25ORDERRECYCLERVIEW = 127;

  public static final int LAYOUT_ITEMACTIVITYLIST = 128;

  public static final int LAYOUT_ITEMADDRESSDESIGN = 129;

  public static final int LAYOUT_ITEMAPPLYCOUPON = 130;

  public static final int LAYOUT_ITEMCAROUSELIMAGE = 131;

  public static final int LAYOUT_ITEMCHECKOUTROW = 132;

  public static final int LAYOUT_ITEMCOMMON23BANNER = 133;

  /**
   * item_cuisines (134) and item_cuisines24 (135) are separate ids with separate cases. A tag from
   * one never matches the other's literal.
   */
  public static final int LAYOUT_ITEMCUISINES = 134;

  public static final int LAYOUT_ITEMCUISINES24 = 135;

  public static final int LAYOUT_ITEMDDNORMALVEHICLE = 136;

  public static final int LAYOUT_ITEMDESIGNCABTYPE = 137;

  public static final int LAYOUT_ITEMDESIGNCATEGORYHELP = 138;

  public static final int LAYOUT_ITEMDESIGNCATEGORYHELPTITLE = 139;

  public static final int LAYOUT_ITEMDESIGNVERTICALCABTYPE = 140;

  public static final int LAYOUT_ITEMDONATIONBANNERDESIGN = 141;

  public static final int LAYOUT_ITEMDORAHOMESERVICECARD = 142;

  public static final int LAYOUT_ITEMDRIVERFEEDBACKQUESTIONS = 143;

  public static final int LAYOUT_ITEMGIFTCARD = 144;

  public static final int LAYOUT_ITEMICONLAYOUT = 145;

  public static final int LAYOUT_ITEMINSTRUCTIONS = 146;

  public static final int LAYOUT_ITEMLISTORDERS = 147;

  public static final int LAYOUT_ITEMLISTRATING = 148;

  public static final int LAYOUT_ITEMMEDICALSERVICESECTION = 149;

  /**
   * Id 150 closes the third block: (150 - 1) / 50 = 2.
   */
  public static final int LAYOUT_ITEMMENU = 150;

  /**
   * Id 151 opens the last block: (151 - 1) / 50 = 3, so internalGetViewDataBinding3 handles it.
   */
  public static final int LAYOUT_ITEMMENUHEADERVIEW = 151;

  public static final int LAYOUT_ITEMMENULIST = 152;

  public static final int LAYOUT_ITEMNOTIFICATIONSECTIONHEADER = 153;

  public static final int LAYOUT_ITEMNOTIFICATIONVIEW = 154;

  public static final int LAYOUT_ITEMNOTIFICATIONVIEWFRESH = 155;

  public static final int LAYOUT_ITEMPARKINGPUBLISHCARSIZE = 156;

  public static final int LAYOUT_ITEMPICKUPNOW = 157;

  public static final int LAYOUT_ITEMRESMENUGRIDVIEW = 158;

  public static final int LAYOUT_ITEMRESTAURANTLISTHEADERDESIGN24 = 159;

  public static final int LAYOUT_ITEMRIDEPRODYNAMICVIEW = 160;

  public static final int LAYOUT_ITEMSERVICESLISTTYPE1 = 161;

  public static final int LAYOUT_ITEMSERVICESLISTTYPE2 = 162;

  public static final int LAYOUT_ITEMSERVICESTITLEVIEW = 163;

  public static final int LAYOUT_ITEMSIMPLETEXT = 164;

  public static final int LAYOUT_ITEMSTORECATEGORY24 = 165;

  public static final int LAYOUT_ITEMSTOREGRID24 = 166;

  public static final int LAYOUT_ITEMSTORELIST24 = 167;

  public static final int LAYOUT_ITEMTAXIBIDDRIVERS = 168;

  public static final int LAYOUT_ITEMTRANSACTIONTYPE = 169;

  public static final int LAYOUT_LAYOUTSESSIONLOADERVIEW = 170;

  public static final int LAYOUT_LAYOUTSOCIALPICKER = 171;

  public static final int LAYOUT_MESSAGE = 172;

  public static final int LAYOUT_MORESERVICEITEM = 173;

  public static final int LAYOUT_RECOMMENDEDITEMLISTDESIGN = 174;

  public static final int LAYOUT_REVIEWITEMGENIE = 175;

  public static final int LAYOUT_SOCKETDISCONNECTSNACKVIEW = 176;

  public static final int LAYOUT_STATUSLINE = 177;

  public static final int LAYOUT_TABLAYOUTDESIGN23 = 178;

  public static final int LAYOUT_TOOLBARTYPE1 = 179;

  public static final int LAYOUT_TRACKORDERITEMDESIGN = 180;

  public static final int LAYOUT_VOIPACTIVITY = 181;

  /**
   * The highest id, 182, is also the entry count, which matches the capacity of 182 given to both
   * lookup tables. (182 - 1) / 50 = 3 keeps it in the last block, and a new id 201 or above would
   * need a fifth method and a new case in getDataBinder's switch.
   */
  public static final int LAYOUT_ZOOMABLEIMAGEVIEW = 182;

  /**
   * Keyed by the R.layout value and holding the internal id. get on a missing key returns 0, which
   * getDataBinder treats as a layout this mapper does not know. The capacity of 182 fits every
   * entry, so the static block never grows the array.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(182);

  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the table.
    // SparseIntArray keeps its keys sorted and looks them up by binary search, so the order of
    // these put calls does not affect lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_address, LAYOUT_ACTIVITYADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_additional_charge, LAYOUT_ACTIVITYADDITIONALCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_login, LAYOUT_ACTIVITYAPPLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_restricted, LAYOUT_ACTIVITYAPPRESTRICTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_profile, LAYOUT_ACTIVITYBUSINESSPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_setup, LAYOUT_ACTIVITYBUSINESSSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chatting_window, LAYOUT_ACTIVITYCHATTINGWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_intro, LAYOUT_ACTIVITYCOMMONINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_emergency_tap, LAYOUT_ACTIVITYCONFIRMEMERGENCYTAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delete_account, LAYOUT_ACTIVITYDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_donation, LAYOUT_ACTIVITYDONATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_emergency_contact, LAYOUT_ACTIVITYEMERGENCYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fare_break_down, LAYOUT_ACTIVITYFAREBREAKDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_food_delivery_home_24, LAYOUT_ACTIVITYFOODDELIVERYHOME24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_food_rating, LAYOUT_ACTIVITYFOODRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_giftcard_redeem, LAYOUT_ACTIVITYGIFTCARDREDEEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_giftcard_send, LAYOUT_ACTIVITYGIFTCARDSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help23_pro, LAYOUT_ACTIVITYHELP23PRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_main_category23_pro, LAYOUT_ACTIVITYHELPMAINCATEGORY23PRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_information, LAYOUT_ACTIVITYINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intercity_date_time_selector, LAYOUT_ACTIVITYINTERCITYDATETIMESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intercity_home, LAYOUT_ACTIVITYINTERCITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_friends, LAYOUT_ACTIVITYINVITEFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list_address, LAYOUT_ACTIVITYLISTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_profile, LAYOUT_ACTIVITYMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_details, LAYOUT_ACTIVITYNOTIFICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_fresh, LAYOUT_ACTIVITYNOTIFICATIONFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_place_confirm, LAYOUT_ACTIVITYORDERPLACECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rating, LAYOUT_ACTIVITYRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rental_details, LAYOUT_ACTIVITYRENTALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rental_info, LAYOUT_ACTIVITYRENTALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_location, LAYOUT_ACTIVITYSEARCHLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_pickup_location, LAYOUT_ACTIVITYSEARCHPICKUPLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_static_page, LAYOUT_ACTIVITYSTATICPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_support, LAYOUT_ACTIVITYSUPPORT);
    // The key and value must name the same layout. Pairing activity_uber_xhome2 with the id for
    // activity_uber_xhome_23 would send the view to the wrong case, which would then throw on the
    // tag mismatch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_uber_xhome2, LAYOUT_ACTIVITYUBERXHOME2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_uber_xhome_23, LAYOUT_ACTIVITYUBERXHOME23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_uber_xhome_23_pro_deliver_all, LAYOUT_ACTIVITYUBERXHOME23PRODELIVERALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_uber_xhome_23_pro_delivery_only, LAYOUT_ACTIVITYUBERXHOME23PRODELIVERYONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_uber_xhome_23_pro_sp, LAYOUT_ACTIVITYUBERXHOME23PROSP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_uber_xhome_23_ride_delivery, LAYOUT_ACTIVITYUBERXHOME23RIDEDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_uber_xhome_24, LAYOUT_ACTIVITYUBERXHOME24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ufx_services_23pro, LAYOUT_ACTIVITYUFXSERVICES23PRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_prefrence, LAYOUT_ACTIVITYUSERPREFRENCE);
    // The last entry of the first block. Ids put here that are 50 or below must have a case in
    // internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_money_layout, LAYOUT_ADDMONEYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.age_confirm_dialog, LAYOUT_AGECONFIRMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_dialog_layout, LAYOUT_AUTHDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_bar, LAYOUT_BOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dailog_faredetails, LAYOUT_DAILOGFAREDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dailog_safety_measure, LAYOUT_DAILOGSAFETYMEASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.deliver_all_dialog_filter, LAYOUT_DELIVERALLDIALOGFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.deliver_all_no_location_view, LAYOUT_DELIVERALLNOLOCATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_icon_layout, LAYOUT_DELIVERYICONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_book_someone_details, LAYOUT_DESIGNBOOKSOMEONEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_fare_breakdown_row, LAYOUT_DESIGNFAREBREAKDOWNROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_opening_hr_cell, LAYOUT_DESIGNOPENINGHRCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_play_video, LAYOUT_DESIGNPLAYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_socket_disconnect_view, LAYOUT_DESIGNSOCKETDISCONNECTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_toolbar_driver_live, LAYOUT_DESIGNTOOLBARDRIVERLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_toolbar_general, LAYOUT_DESIGNTOOLBARGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_transfer_money, LAYOUT_DESIGNTRANSFERMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_intercity_distance, LAYOUT_DIALOGINTERCITYDISTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_media_selected, LAYOUT_DIALOGMEDIASELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_more_23_pro, LAYOUT_DIALOGMORE23PRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pickup_photo_request, LAYOUT_DIALOGPICKUPPHOTOREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress_update, LAYOUT_DIALOGPROGRESSUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ride_preferences, LAYOUT_DIALOGRIDEPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_safety_tools, LAYOUT_DIALOGSAFETYTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_safety_tools_audio_recording, LAYOUT_DIALOGSAFETYTOOLSAUDIORECORDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_safety_tools_audio_recording_available, LAYOUT_DIALOGSAFETYTOOLSAUDIORECORDINGAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_selectnavigation_view, LAYOUT_DIALOGSELECTNAVIGATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_taxi_bid_offer, LAYOUT_DIALOGTAXIBIDOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_taxi_bid_offer_retry, LAYOUT_DIALOGTAXIBIDOFFERRETRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_taxi_bid_raise, LAYOUT_DIALOGTAXIBIDRAISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_verification_method, LAYOUT_DIALOGVERIFICATIONMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.editbox_form_design, LAYOUT_EDITBOXFORMDESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.editbox_form_design_nw, LAYOUT_EDITBOXFORMDESIGNNW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.editbox_profile_glow, LAYOUT_EDITBOXPROFILEGLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emergency_contact_item, LAYOUT_EMERGENCYCONTACTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emergency_contaxct_layout, LAYOUT_EMERGENCYCONTAXCTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_list, LAYOUT_FOOTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activity_list, LAYOUT_FRAGMENTACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_booking, LAYOUT_FRAGMENTBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_booking_layout, LAYOUT_FRAGMENTBOOKINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_data, LAYOUT_FRAGMENTCHATDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_driver_assigned_header, LAYOUT_FRAGMENTDRIVERASSIGNEDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_driver_detail, LAYOUT_FRAGMENTDRIVERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_cab_selection, LAYOUT_FRAGMENTNEWCABSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_fresh, LAYOUT_FRAGMENTNOTIFICATIONFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_way_trip, LAYOUT_FRAGMENTONEWAYTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_permissions_info, LAYOUT_FRAGMENTPERMISSIONSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ride_delivery_services, LAYOUT_FRAGMENTRIDEDELIVERYSERVICES);
    // The last entry resolving to method 1: internal id 100.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_round_trip, LAYOUT_FRAGMENTROUNDTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_23_banner_item, LAYOUT_ITEM23BANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_23_banner_text_view_bottom_right, LAYOUT_ITEM23BANNERTEXTVIEWBOTTOMRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_23_banner_text_view_center_bottom, LAYOUT_ITEM23BANNERTEXTVIEWCENTERBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_23_banner_text_view_center_left, LAYOUT_ITEM23BANNERTEXTVIEWCENTERLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_23_banner_text_view_center_right, LAYOUT_ITEM23BANNERTEXTVIEWCENTERRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_23_grid, LAYOUT_ITEM23GRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_23_grid_item, LAYOUT_ITEM23GRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_23_grid_list_prodeliveryonly, LAYOUT_ITEM23GRIDLISTPRODELIVERYONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_23_grid_text_banner_view, LAYOUT_ITEM23GRIDTEXTBANNERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_23_list, LAYOUT_ITEM23LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_23_list_pro_delivery_only, LAYOUT_ITEM23LISTPRODELIVERYONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_23_more_services, LAYOUT_ITEM23MORESERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_23_recent_location_item, LAYOUT_ITEM23RECENTLOCATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_23_recent_location_view, LAYOUT_ITEM23RECENTLOCATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_23_recycler_view, LAYOUT_ITEM23RECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_23_service_banner_list, LAYOUT_ITEM23SERVICEBANNERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_23_service_list_item, LAYOUT_ITEM23SERVICELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_23_title_view, LAYOUT_ITEM23TITLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_24_box_list, LAYOUT_ITEM24BOXLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_24_card_icon_text_view, LAYOUT_ITEM24CARDICONTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_24_icon_text_view, LAYOUT_ITEM24ICONTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_24_search_bar, LAYOUT_ITEM24SEARCHBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_24_store, LAYOUT_ITEM24STORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_24_store_items, LAYOUT_ITEM24STOREITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_25_current_location_item, LAYOUT_ITEM25CURRENTLOCATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_25_home_on_going_order_item, LAYOUT_ITEM25HOMEONGOINGORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_25_order_recycler_view, LAYOUT_ITEM25ORDERRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_list, LAYOUT_ITEMACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_design, LAYOUT_ITEMADDRESSDESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_apply_coupon, LAYOUT_ITEMAPPLYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_carousel_image, LAYOUT_ITEMCAROUSELIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkout_row, LAYOUT_ITEMCHECKOUTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common23_banner, LAYOUT_ITEMCOMMON23BANNER);
    // Two near-identical names map to consecutive ids 134 and 135. If the R.layout keys were
    // swapped, each view would reach the other's case and fail its tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cuisines, LAYOUT_ITEMCUISINES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cuisines24, LAYOUT_ITEMCUISINES24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dd_normal_vehicle, LAYOUT_ITEMDDNORMALVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_design_cab_type, LAYOUT_ITEMDESIGNCABTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_design_category_help, LAYOUT_ITEMDESIGNCATEGORYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_design_category_help_title, LAYOUT_ITEMDESIGNCATEGORYHELPTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_design_vertical_cab_type, LAYOUT_ITEMDESIGNVERTICALCABTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_donation_banner_design, LAYOUT_ITEMDONATIONBANNERDESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dora_home_service_card, LAYOUT_ITEMDORAHOMESERVICECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_driver_feedback_questions, LAYOUT_ITEMDRIVERFEEDBACKQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_giftcard, LAYOUT_ITEMGIFTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_icon_layout, LAYOUT_ITEMICONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_instructions, LAYOUT_ITEMINSTRUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_orders, LAYOUT_ITEMLISTORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_rating, LAYOUT_ITEMLISTRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medical_service_section, LAYOUT_ITEMMEDICALSERVICESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu, LAYOUT_ITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_headerview, LAYOUT_ITEMMENUHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_list, LAYOUT_ITEMMENULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_section_header, LAYOUT_ITEMNOTIFICATIONSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_view, LAYOUT_ITEMNOTIFICATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_view_fresh, LAYOUT_ITEMNOTIFICATIONVIEWFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_parking_publish_car_size, LAYOUT_ITEMPARKINGPUBLISHCARSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pickup_now, LAYOUT_ITEMPICKUPNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_resmenu_gridview, LAYOUT_ITEMRESMENUGRIDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_restaurant_list_header_design_24, LAYOUT_ITEMRESTAURANTLISTHEADERDESIGN24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ride_pro_dynamic_view, LAYOUT_ITEMRIDEPRODYNAMICVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_services_list_type1, LAYOUT_ITEMSERVICESLISTTYPE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_services_list_type2, LAYOUT_ITEMSERVICESLISTTYPE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_services_title_view, LAYOUT_ITEMSERVICESTITLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_simple_text, LAYOUT_ITEMSIMPLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_category24, LAYOUT_ITEMSTORECATEGORY24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_grid_24, LAYOUT_ITEMSTOREGRID24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_list_24, LAYOUT_ITEMSTORELIST24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_taxi_bid_drivers, LAYOUT_ITEMTAXIBIDDRIVERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transaction_type, LAYOUT_ITEMTRANSACTIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_session_loader_view, LAYOUT_LAYOUTSESSIONLOADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_socialpicker, LAYOUT_LAYOUTSOCIALPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message, LAYOUT_MESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moreserviceitem, LAYOUT_MORESERVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommended_item_list_design, LAYOUT_RECOMMENDEDITEMLISTDESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_item_genie, LAYOUT_REVIEWITEMGENIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.socket_disconnect_snack_view, LAYOUT_SOCKETDISCONNECTSNACKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.status_line, LAYOUT_STATUSLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_layout_design_23, LAYOUT_TABLAYOUTDESIGN23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_type_1, LAYOUT_TOOLBARTYPE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.track_order_item_design, LAYOUT_TRACKORDERITEMDESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voip_activity, LAYOUT_VOIPACTIVITY);
    // The final entry, id 182. After this block runs the table holds 182 distinct keys, assuming
    // every R.layout value used here is distinct.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zoomable_image_view, LAYOUT_ZOOMABLEIMAGEVIEW);
  }

  /**
   * Handles ids 1–50. Each case compares the tag with one string literal by calling equals on the
   * literal, so a null tag, a non-String tag or a different string all fall through to the throw.
   * On a match the case returns a new BindingImpl built from component and view. An id outside
   * 1–50 matches no case and ends at return null. The method is public, so a direct caller gets
   * that null instead of an exception.
   */
  public final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Case labels are static final int constants, so they are valid switch labels. Case order does
    // not change which case runs, and each case either returns or throws, so none falls through.
    switch(internalId) {
      // Id 1: (1 - 1) / 50 = 0 routes it here. The tag must match exactly, including the "_0"
      // suffix, before the binding is built.
      case  LAYOUT_ACTIVITYADDADDRESS: {
        if ("layout/activity_add_address_0".equals(tag)) {
          return new ActivityAddAddressBindingImpl(component, view);
        }
        // The tag is concatenated into the message through its string form, so a wrong value such
        // as a differently suffixed name shows up verbatim. A null tag would print as "null",
        // though getDataBinder rejects null before it gets here.
        throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
      }
      // Id 2, block 0. A tag for activity_add_address reaching this case fails the literal check
      // and throws, even though the names share a prefix.
      case  LAYOUT_ACTIVITYADDITIONALCHARGE: {
        if ("layout/activity_additional_charge_0".equals(tag)) {
          return new ActivityAdditionalChargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_additional_charge is invalid. Received: " + tag);
      }
      // Id 3: (3 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYAPPLOGIN: {
        if ("layout/activity_app_login_0".equals(tag)) {
          return new ActivityAppLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_login is invalid. Received: " + tag);
      }
      // Id 4, block 0. Accepts only its own tag literal.
      case  LAYOUT_ACTIVITYAPPRESTRICTED: {
        if ("layout/activity_app_restricted_0".equals(tag)) {
          return new ActivityAppRestrictedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_restricted is invalid. Received: " + tag);
      }
      // Id 5: (5 - 1) / 50 = 0. On a match a new binding object is created on every call. Nothing
      // is cached here.
      case  LAYOUT_ACTIVITYBUSINESSPROFILE: {
        if ("layout/activity_business_profile_0".equals(tag)) {
          return new ActivityBusinessProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_profile is invalid. Received: " + tag);
      }
      // Id 6, block 0.
      case  LAYOUT_ACTIVITYBUSINESSSETUP: {
        if ("layout/activity_business_setup_0".equals(tag)) {
          return new ActivityBusinessSetupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_setup is invalid. Received: " + tag);
      }
      // Id 7: (7 - 1) / 50 = 0. The literal is "activity_chat" only, so the chatting window's tag
      // cannot satisfy it.
      case  LAYOUT_ACTIVITYCHAT: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      // Id 8, block 0, the longer of the two chat names.
      case  LAYOUT_ACTIVITYCHATTINGWINDOW: {
        if ("layout/activity_chatting_window_0".equals(tag)) {
          return new ActivityChattingWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chatting_window is invalid. Received: " + tag);
      }
      // Id 9: (9 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYCOMMONINTRO: {
        if ("layout/activity_common_intro_0".equals(tag)) {
          return new ActivityCommonIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_intro is invalid. Received: " + tag);
      }
      // Id 10, block 0.
      case  LAYOUT_ACTIVITYCONFIRMEMERGENCYTAP: {
        if ("layout/activity_confirm_emergency_tap_0".equals(tag)) {
          return new ActivityConfirmEmergencyTapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_emergency_tap is invalid. Received: " + tag);
      }
      // Id 11: (11 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYCONTACTUS: {
        if ("layout/activity_contact_us_0".equals(tag)) {
          return new ActivityContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
      }
      // Id 12, block 0. A mismatched tag throws IllegalArgumentException rather than returning
      // null, so the caller sees the failure at once.
      case  LAYOUT_ACTIVITYDELETEACCOUNT: {
        if ("layout/activity_delete_account_0".equals(tag)) {
          return new ActivityDeleteAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delete_account is invalid. Received: " + tag);
      }
      // Id 13: (13 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYDONATION: {
        if ("layout/activity_donation_0".equals(tag)) {
          return new ActivityDonationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_donation is invalid. Received: " + tag);
      }
      // Id 14, block 0.
      case  LAYOUT_ACTIVITYEMERGENCYCONTACT: {
        if ("layout/activity_emergency_contact_0".equals(tag)) {
          return new ActivityEmergencyContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_emergency_contact is invalid. Received: " + tag);
      }
      // Id 15: (15 - 1) / 50 = 0. The layout name keeps its own word split, fare_break_down, which
      // must match the tag exactly.
      case  LAYOUT_ACTIVITYFAREBREAKDOWN: {
        if ("layout/activity_fare_break_down_0".equals(tag)) {
          return new ActivityFareBreakDownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fare_break_down is invalid. Received: " + tag);
      }
      // Id 16, block 0. The "_24" belongs to the layout name, and the "_0" after it is the tag
      // suffix, so the literal ends "_24_0".
      case  LAYOUT_ACTIVITYFOODDELIVERYHOME24: {
        if ("layout/activity_food_delivery_home_24_0".equals(tag)) {
          return new ActivityFoodDeliveryHome24BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_food_delivery_home_24 is invalid. Received: " + tag);
      }
      // Id 17: (17 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYFOODRATING: {
        if ("layout/activity_food_rating_0".equals(tag)) {
          return new ActivityFoodRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_food_rating is invalid. Received: " + tag);
      }
      // Id 18, block 0.
      case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
        if ("layout/activity_forgot_password_0".equals(tag)) {
          return new ActivityForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
      }
      // Id 19: (19 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYGIFTCARDREDEEM: {
        if ("layout/activity_giftcard_redeem_0".equals(tag)) {
          return new ActivityGiftcardRedeemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_giftcard_redeem is invalid. Received: " + tag);
      }
      // Id 20, block 0. Redeem and send use separate tags and separate ids.
      case  LAYOUT_ACTIVITYGIFTCARDSEND: {
        if ("layout/activity_giftcard_send_0".equals(tag)) {
          return new ActivityGiftcardSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_giftcard_send is invalid. Received: " + tag);
      }
      // Id 21: (21 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYHELP23PRO: {
        if ("layout/activity_help23_pro_0".equals(tag)) {
          return new ActivityHelp23ProBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help23_pro is invalid. Received: " + tag);
      }
      // Id 22, block 0.
      case  LAYOUT_ACTIVITYHELPMAINCATEGORY23PRO: {
        if ("layout/activity_help_main_category23_pro_0".equals(tag)) {
          return new ActivityHelpMainCategory23ProBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_main_category23_pro is invalid. Received: " + tag);
      }
      // Id 23: (23 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYINFORMATION: {
        if ("layout/activity_information_0".equals(tag)) {
          return new ActivityInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_information is invalid. Received: " + tag);
      }
      // Id 24, block 0.
      case  LAYOUT_ACTIVITYINTERCITYDATETIMESELECTOR: {
        if ("layout/activity_intercity_date_time_selector_0".equals(tag)) {
          return new ActivityIntercityDateTimeSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intercity_date_time_selector is invalid. Received: " + tag);
      }
      // Id 25: (25 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYINTERCITYHOME: {
        if ("layout/activity_intercity_home_0".equals(tag)) {
          return new ActivityIntercityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intercity_home is invalid. Received: " + tag);
      }
      // Id 26, block 0.
      case  LAYOUT_ACTIVITYINVITEFRIENDS: {
        if ("layout/activity_invite_friends_0".equals(tag)) {
          return new ActivityInviteFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_friends is invalid. Received: " + tag);
      }
      // Id 27: (27 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYLAUNCHER: {
        if ("layout/activity_launcher_0".equals(tag)) {
          return new ActivityLauncherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
      }
      // Id 28, block 0.
      case  LAYOUT_ACTIVITYLISTADDRESS: {
        if ("layout/activity_list_address_0".equals(tag)) {
          return new ActivityListAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_list_address is invalid. Received: " + tag);
      }
      // Id 29: (29 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYMYPROFILE: {
        if ("layout/activity_my_profile_0".equals(tag)) {
          return new ActivityMyProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_profile is invalid. Received: " + tag);
      }
      // Id 30, block 0. The first of three notification screens with ids 30, 31 and 32, each
      // needing its own exact tag.
      case  LAYOUT_ACTIVITYNOTIFICATION: {
        if ("layout/activity_notification_0".equals(tag)) {
          return new ActivityNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
      }
      // Id 31: (31 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYNOTIFICATIONDETAILS: {
        if ("layout/activity_notification_details_0".equals(tag)) {
          return new ActivityNotificationDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_details is invalid. Received: " + tag);
      }
      // Id 32, block 0, the "fresh" variant of the notification screen.
      case  LAYOUT_ACTIVITYNOTIFICATIONFRESH: {
        if ("layout/activity_notification_fresh_0".equals(tag)) {
          return new ActivityNotificationFreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_fresh is invalid. Received: " + tag);
      }
      // Id 33: (33 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYORDERPLACECONFIRM: {
        if ("layout/activity_order_place_confirm_0".equals(tag)) {
          return new ActivityOrderPlaceConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_place_confirm is invalid. Received: " + tag);
      }
      // Id 34, block 0.
      case  LAYOUT_ACTIVITYRATING: {
        if ("layout/activity_rating_0".equals(tag)) {
          return new ActivityRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rating is invalid. Received: " + tag);
      }
      // Id 35: (35 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYRENTALDETAILS: {
        if ("layout/activity_rental_details_0".equals(tag)) {
          return new ActivityRentalDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rental_details is invalid. Received: " + tag);
      }
      // Id 36, block 0.
      case  LAYOUT_ACTIVITYRENTALINFO: {
        if ("layout/activity_rental_info_0".equals(tag)) {
          return new ActivityRentalInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rental_info is invalid. Received: " + tag);
      }
      // Id 37: (37 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYSEARCHLOCATION: {
        if ("layout/activity_search_location_0".equals(tag)) {
          return new ActivitySearchLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_location is invalid. Received: " + tag);
      }
      // Id 38, block 0.
      case  LAYOUT_ACTIVITYSEARCHPICKUPLOCATION: {
        if ("layout/activity_search_pickup_location_0".equals(tag)) {
          return new ActivitySearchPickupLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_pickup_location is invalid. Received: " + tag);
      }
      // Id 39: (39 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYSTATICPAGE: {
        if ("layout/activity_static_page_0".equals(tag)) {
          return new ActivityStaticPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_static_page is invalid. Received: " + tag);
      }
      // Id 40, block 0.
      case  LAYOUT_ACTIVITYSUPPORT: {
        if ("layout/activity_support_0".equals(tag)) {
          return new ActivitySupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_support is invalid. Received: " + tag);
      }
      // Id 41: (41 - 1) / 50 = 0. The literal has no underscore before the 2, which separates it
      // from the next case.
      case  LAYOUT_ACTIVITYUBERXHOME2: {
        if ("layout/activity_uber_xhome2_0".equals(tag)) {
          return new ActivityUberXhome2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_uber_xhome2 is invalid. Received: " + tag);
      }
      // Id 42, block 0. Requires "activity_uber_xhome_23_0" and rejects the longer "_23_pro_…"
      // tags handled by the following cases.
      case  LAYOUT_ACTIVITYUBERXHOME23: {
        if ("layout/activity_uber_xhome_23_0".equals(tag)) {
          return new ActivityUberXhome23BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_uber_xhome_23 is invalid. Received: " + tag);
      }
      // Id 43: (43 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYUBERXHOME23PRODELIVERALL: {
        if ("layout/activity_uber_xhome_23_pro_deliver_all_0".equals(tag)) {
          return new ActivityUberXhome23ProDeliverAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_uber_xhome_23_pro_deliver_all is invalid. Received: " + tag);
      }
      // Id 44, block 0. "deliver_all" and "delivery_only" are separate literals, ids 43 and 44.
      case  LAYOUT_ACTIVITYUBERXHOME23PRODELIVERYONLY: {
        if ("layout/activity_uber_xhome_23_pro_delivery_only_0".equals(tag)) {
          return new ActivityUberXhome23ProDeliveryOnlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_uber_xhome_23_pro_delivery_only is invalid. Received: " + tag);
      }
      // Id 45: (45 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYUBERXHOME23PROSP: {
        if ("layout/activity_uber_xhome_23_pro_sp_0".equals(tag)) {
          return new ActivityUberXhome23ProSpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_uber_xhome_23_pro_sp is invalid. Received: " + tag);
      }
      // Id 46, block 0.
      case  LAYOUT_ACTIVITYUBERXHOME23RIDEDELIVERY: {
        if ("layout/activity_uber_xhome_23_ride_delivery_0".equals(tag)) {
          return new ActivityUberXhome23RideDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_uber_xhome_23_ride_delivery is invalid. Received: " + tag);
      }
      // Id 47: (47 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYUBERXHOME24: {
        if ("layout/activity_uber_xhome_24_0".equals(tag)) {
          return new ActivityUberXhome24BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_uber_xhome_24 is invalid. Received: " + tag);
      }
      // Id 48, block 0.
      case  LAYOUT_ACTIVITYUFXSERVICES23PRO: {
        if ("layout/activity_ufx_services_23pro_0".equals(tag)) {
          return new ActivityUfxServices23proBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ufx_services_23pro is invalid. Received: " + tag);
      }
      // Id 49: (49 - 1) / 50 = 0. The spelling in the literal must match the tag as written,
      // "prefrence".
      case  LAYOUT_ACTIVITYUSERPREFRENCE: {
        if ("layout/activity_user_prefrence_0".equals(tag)) {
          return new ActivityUserPrefrenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_prefrence is invalid. Received: " + tag);
      }
      // Id 50, the last case of this method: (50 - 1) / 50 = 0.
      case  LAYOUT_ADDMONEYLAYOUT: {
        if ("layout/add_money_layout_0".equals(tag)) {
          return new AddMoneyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_money_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for an id that no case here lists. Through getDataBinder that cannot happen,
    // because it sends only ids 1–50 to this method.
    return null;
  }

  /**
   * Handles ids 51–100 with the same pattern: match the exact tag literal and construct, or throw
   * IllegalArgumentException. An id outside the block returns null.
   */
  public final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The switch covers the second block only. An id from another block, such as 50, matches no
    // case here.
    switch(internalId) {
      // Id 51: (51 - 1) / 50 = 1 routes it here, making it the first case of this method.
      case  LAYOUT_AGECONFIRMDIALOG: {
        if ("layout/age_confirm_dialog_0".equals(tag)) {
          return new AgeConfirmDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for age_confirm_dialog is invalid. Received: " + tag);
      }
      // Id 52, block 1.
      case  LAYOUT_AUTHDIALOGLAYOUT: {
        if ("layout/auth_dialog_layout_0".equals(tag)) {
          return new AuthDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for auth_dialog_layout is invalid. Received: " + tag);
      }
      // Id 53: (53 - 1) / 50 = 1.
      case  LAYOUT_BOTTOMBAR: {
        if ("layout/bottom_bar_0".equals(tag)) {
          return new BottomBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_bar is invalid. Received: " + tag);
      }
      // Id 54, block 1. The tag literal spells "dailog", and that spelling must match.
      case  LAYOUT_DAILOGFAREDETAILS: {
        if ("layout/dailog_faredetails_0".equals(tag)) {
          return new DailogFaredetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dailog_faredetails is invalid. Received: " + tag);
      }
      // Id 55: (55 - 1) / 50 = 1.
      case  LAYOUT_DAILOGSAFETYMEASURE: {
        if ("layout/dailog_safety_measure_0".equals(tag)) {
          return new DailogSafetyMeasureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dailog_safety_measure is invalid. Received: " + tag);
      }
      // Id 56, block 1.
      case  LAYOUT_DELIVERALLDIALOGFILTER: {
        if ("layout/deliver_all_dialog_filter_0".equals(tag)) {
          return new DeliverAllDialogFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for deliver_all_dialog_filter is invalid. Received: " + tag);
      }
      // Id 57: (57 - 1) / 50 = 1.
      case  LAYOUT_DELIVERALLNOLOCATIONVIEW: {
        if ("layout/deliver_all_no_location_view_0".equals(tag)) {
          return new DeliverAllNoLocationViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for deliver_all_no_location_view is invalid. Received: " + tag);
      }
      // Id 58, block 1.
      case  LAYOUT_DELIVERYICONLAYOUT: {
        if ("layout/delivery_icon_layout_0".equals(tag)) {
          return new DeliveryIconLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for delivery_icon_layout is invalid. Received: " + tag);
      }
      // Id 59: (59 - 1) / 50 = 1.
      case  LAYOUT_DESIGNBOOKSOMEONEDETAILS: {
        if ("layout/design_book_someone_details_0".equals(tag)) {
          return new DesignBookSomeoneDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for design_book_someone_details is invalid. Received: " + tag);
      }
      // Id 60, block 1.
      case  LAYOUT_DESIGNFAREBREAKDOWNROW: {
        if ("layout/design_fare_breakdown_row_0".equals(tag)) {
          return new DesignFareBreakdownRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for design_fare_breakdown_row is invalid. Received: " + tag);
      }
      // Id 61: (61 - 1) / 50 = 1.
      case  LAYOUT_DESIGNOPENINGHRCELL: {
        if ("layout/design_opening_hr_cell_0".equals(tag)) {
          return new DesignOpeningHrCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for design_opening_hr_cell is invalid. Received: " + tag);
      }
      // Id 62, block 1.
      case  LAYOUT_DESIGNPLAYVIDEO: {
        if ("layout/design_play_video_0".equals(tag)) {
          return new DesignPlayVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for design_play_video is invalid. Received: " + tag);
      }
      // Id 63: (63 - 1) / 50 = 1.
      case  LAYOUT_DESIGNSOCKETDISCONNECTVIEW: {
        if ("layout/design_socket_disconnect_view_0".equals(tag)) {
          return new DesignSocketDisconnectViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for design_socket_disconnect_view is invalid. Received: " + tag);
      }
      // Id 64, block 1. The two toolbar layouts, ids 64 and 65, each need their own tag.
      case  LAYOUT_DESIGNTOOLBARDRIVERLIVE: {
        if ("layout/design_toolbar_driver_live_0".equals(tag)) {
          return new DesignToolbarDriverLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for design_toolbar_driver_live is invalid. Received: " + tag);
      }
      // Id 65: (65 - 1) / 50 = 1.
      case  LAYOUT_DESIGNTOOLBARGENERAL: {
        if ("layout/design_toolbar_general_0".equals(tag)) {
          return new DesignToolbarGeneralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for design_toolbar_general is invalid. Received: " + tag);
      }
      // Id 66, block 1.
      case  LAYOUT_DESIGNTRANSFERMONEY: {
        if ("layout/design_transfer_money_0".equals(tag)) {
          return new DesignTransferMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for design_transfer_money is invalid. Received: " + tag);
      }
      // Id 67: (67 - 1) / 50 = 1.
      case  LAYOUT_DIALOGINTERCITYDISTANCE: {
        if ("layout/dialog_intercity_distance_0".equals(tag)) {
          return new DialogIntercityDistanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_intercity_distance is invalid. Received: " + tag);
      }
      // Id 68, block 1.
      case  LAYOUT_DIALOGMEDIASELECTED: {
        if ("layout/dialog_media_selected_0".equals(tag)) {
          return new DialogMediaSelectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_media_selected is invalid. Received: " + tag);
      }
      // Id 69: (69 - 1) / 50 = 1.
      case  LAYOUT_DIALOGMORE23PRO: {
        if ("layout/dialog_more_23_pro_0".equals(tag)) {
          return new DialogMore23ProBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_more_23_pro is invalid. Received: " + tag);
      }
      // Id 70, block 1.
      case  LAYOUT_DIALOGPICKUPPHOTOREQUEST: {
        if ("layout/dialog_pickup_photo_request_0".equals(tag)) {
          return new DialogPickupPhotoRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pickup_photo_request is invalid. Received: " + tag);
      }
      // Id 71: (71 - 1) / 50 = 1.
      case  LAYOUT_DIALOGPROGRESSUPDATE: {
        if ("layout/dialog_progress_update_0".equals(tag)) {
          return new DialogProgressUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_progress_update is invalid. Received: " + tag);
      }
      // Id 72, block 1.
      case  LAYOUT_DIALOGRIDEPREFERENCES: {
        if ("layout/dialog_ride_preferences_0".equals(tag)) {
          return new DialogRidePreferencesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ride_preferences is invalid. Received: " + tag);
      }
      // Id 73: (73 - 1) / 50 = 1. A tag for one of the longer safety_tools layouts does not equal
      // this literal, so it cannot be taken here by mistake.
      case  LAYOUT_DIALOGSAFETYTOOLS: {
        if ("layout/dialog_safety_tools_0".equals(tag)) {
          return new DialogSafetyToolsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_safety_tools is invalid. Received: " + tag);
      }
      // Id 74, block 1.
      case  LAYOUT_DIALOGSAFETYTOOLSAUDIORECORDING: {
        if ("layout/dialog_safety_tools_audio_recording_0".equals(tag)) {
          return new DialogSafetyToolsAudioRecordingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_safety_tools_audio_recording is invalid. Received: " + tag);
      }
      // Id 75: (75 - 1) / 50 = 1, the longest of the three safety-tools names.
      case  LAYOUT_DIALOGSAFETYTOOLSAUDIORECORDINGAVAILABLE: {
        if ("layout/dialog_safety_tools_audio_recording_available_0".equals(tag)) {
          return new DialogSafetyToolsAudioRecordingAvailableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_safety_tools_audio_recording_available is invalid. Received: " + tag);
      }
      // Id 76, block 1.
      case  LAYOUT_DIALOGSELECTNAVIGATIONVIEW: {
        if ("layout/dialog_selectnavigation_view_0".equals(tag)) {
          return new DialogSelectnavigationViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_selectnavigation_view is invalid. Received: " + tag);
      }
      // Id 77: (77 - 1) / 50 = 1.
      case  LAYOUT_DIALOGTAXIBIDOFFER: {
        if ("layout/dialog_taxi_bid_offer_0".equals(tag)) {
          return new DialogTaxiBidOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_taxi_bid_offer is invalid. Received: " + tag);
      }
      // Id 78, block 1, the retry variant with its own literal.
      case  LAYOUT_DIALOGTAXIBIDOFFERRETRY: {
        if ("layout/dialog_taxi_bid_offer_retry_0".equals(tag)) {
          return new DialogTaxiBidOfferRetryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_taxi_bid_offer_retry is invalid. Received: " + tag);
      }
      // Id 79: (79 - 1) / 50 = 1.
      case  LAYOUT_DIALOGTAXIBIDRAISE: {
        if ("layout/dialog_taxi_bid_raise_0".equals(tag)) {
          return new DialogTaxiBidRaiseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_taxi_bid_raise is invalid. Received: " + tag);
      }
      // Id 80, block 1.
      case  LAYOUT_DIALOGVERIFICATIONMETHOD: {
        if ("layout/dialog_verification_method_0".equals(tag)) {
          return new DialogVerificationMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_verification_method is invalid. Received: " + tag);
      }
      // Id 81: (81 - 1) / 50 = 1.
      case  LAYOUT_EDITBOXFORMDESIGN: {
        if ("layout/editbox_form_design_0".equals(tag)) {
          return new EditboxFormDesignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for editbox_form_design is invalid. Received: " + tag);
      }
      // Id 82, block 1. The "_nw" suffix is part of the layout name, so the full literal ends
      // "_nw_0".
      case  LAYOUT_EDITBOXFORMDESIGNNW: {
        if ("layout/editbox_form_design_nw_0".equals(tag)) {
          return new EditboxFormDesignNwBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for editbox_form_design_nw is invalid. Received: " + tag);
      }
      // Id 83: (83 - 1) / 50 = 1.
      case  LAYOUT_EDITBOXPROFILEGLOW: {
        if ("layout/editbox_profile_glow_0".equals(tag)) {
          return new EditboxProfileGlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for editbox_profile_glow is invalid. Received: " + tag);
      }
      // Id 84, block 1.
      case  LAYOUT_EMERGENCYCONTACTITEM: {
        if ("layout/emergency_contact_item_0".equals(tag)) {
          return new EmergencyContactItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for emergency_contact_item is invalid. Received: " + tag);
      }
      // Id 85: (85 - 1) / 50 = 1. The literal uses "contaxct", matching the layout name as
      // written.
      case  LAYOUT_EMERGENCYCONTAXCTLAYOUT: {
        if ("layout/emergency_contaxct_layout_0".equals(tag)) {
          return new EmergencyContaxctLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for emergency_contaxct_layout is invalid. Received: " + tag);
      }
      // Id 86, block 1.
      case  LAYOUT_FOOTERLIST: {
        if ("layout/footer_list_0".equals(tag)) {
          return new FooterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_list is invalid. Received: " + tag);
      }
      // Id 87: (87 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTACTIVITYLIST: {
        if ("layout/fragment_activity_list_0".equals(tag)) {
          return new FragmentActivityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_activity_list is invalid. Received: " + tag);
      }
      // Id 88, block 1. Its literal is shorter than the booking_layout tag at id 89, and the two
      // are distinct strings.
      case  LAYOUT_FRAGMENTBOOKING: {
        if ("layout/fragment_booking_0".equals(tag)) {
          return new FragmentBookingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_booking is invalid. Received: " + tag);
      }
      // Id 89: (89 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTBOOKINGLAYOUT: {
        if ("layout/fragment_booking_layout_0".equals(tag)) {
          return new FragmentBookingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_booking_layout is invalid. Received: " + tag);
      }
      // Id 90, block 1.
      case  LAYOUT_FRAGMENTCHATDATA: {
        if ("layout/fragment_chat_data_0".equals(tag)) {
          return new FragmentChatDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_data is invalid. Received: " + tag);
      }
      // Id 91: (91 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTDRIVERASSIGNEDHEADER: {
        if ("layout/fragment_driver_assigned_header_0".equals(tag)) {
          return new FragmentDriverAssignedHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_driver_assigned_header is invalid. Received: " + tag);
      }
      // Id 92, block 1.
      case  LAYOUT_FRAGMENTDRIVERDETAIL: {
        if ("layout/fragment_driver_detail_0".equals(tag)) {
          return new FragmentDriverDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_driver_detail is invalid. Received: " + tag);
      }
      // Id 93: (93 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTEDITPROFILE: {
        if ("layout/fragment_edit_profile_0".equals(tag)) {
          return new FragmentEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
      }
      // Id 94, block 1.
      case  LAYOUT_FRAGMENTNEWCABSELECTION: {
        if ("layout/fragment_new_cab_selection_0".equals(tag)) {
          return new FragmentNewCabSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_cab_selection is invalid. Received: " + tag);
      }
      // Id 95: (95 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTNOTIFICATION: {
        if ("layout/fragment_notification_0".equals(tag)) {
          return new FragmentNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
      }
      // Id 96, block 1.
      case  LAYOUT_FRAGMENTNOTIFICATIONFRESH: {
        if ("layout/fragment_notification_fresh_0".equals(tag)) {
          return new FragmentNotificationFreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_fresh is invalid. Received: " + tag);
      }
      // Id 97: (97 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTONEWAYTRIP: {
        if ("layout/fragment_one_way_trip_0".equals(tag)) {
          return new FragmentOneWayTripBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_one_way_trip is invalid. Received: " + tag);
      }
      // Id 98, block 1.
      case  LAYOUT_FRAGMENTPERMISSIONSINFO: {
        if ("layout/fragment_permissions_info_0".equals(tag)) {
          return new FragmentPermissionsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_permissions_info is invalid. Received: " + tag);
      }
      // Id 99: (99 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTRIDEDELIVERYSERVICES: {
        if ("layout/fragment_ride_delivery_services_0".equals(tag)) {
          return new FragmentRideDeliveryServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ride_delivery_services is invalid. Received: " + tag);
      }
      // Id 100, the last case of this method: (100 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTROUNDTRIP: {
        if ("layout/fragment_round_trip_0".equals(tag)) {
          return new FragmentRoundTripBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_round_trip is invalid. Received: " + tag);
      }
    }
    // Falls through only for ids outside 51–100, which getDataBinder never sends here.
    return null;
  }

  /**
   * Handles ids 101–150. Each case follows the same match-or-throw rule on the tag literal, and an
   * id outside the block returns null.
   */
  public final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 101: (101 - 1) / 50 = 2, the first case of this method.
      case  LAYOUT_ITEM23BANNERITEM: {
        if ("layout/item_23_banner_item_0".equals(tag)) {
          return new Item23BannerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_23_banner_item is invalid. Received: " + tag);
      }
      // Id 102, block 2.
      case  LAYOUT_ITEM23BANNERTEXTVIEWBOTTOMRIGHT: {
        if ("layout/item_23_banner_text_view_bottom_right_0".equals(tag)) {
          return new Item23BannerTextViewBottomRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_23_banner_text_view_bottom_right is invalid. Received: " + tag);
      }
      // Id 103: (103 - 1) / 50 = 2.
      case  LAYOUT_ITEM23BANNERTEXTVIEWCENTERBOTTOM: {
        if ("layout/item_23_banner_text_view_center_bottom_0".equals(tag)) {
          return new Item23BannerTextViewCenterBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_23_banner_text_view_center_bottom is invalid. Received: " + tag);
      }
      // Id 104, block 2.
      case  LAYOUT_ITEM23BANNERTEXTVIEWCENTERLEFT: {
        if ("layout/item_23_banner_text_view_center_left_0".equals(tag)) {
          return new Item23BannerTextViewCenterLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_23_banner_text_view_center_left is invalid. Received: " + tag);
      }
      // Id 105: (105 - 1) / 50 = 2, the last of the four banner text positions.
      case  LAYOUT_ITEM23BANNERTEXTVIEWCENTERRIGHT: {
        if ("layout/item_23_banner_text_view_center_right_0".equals(tag)) {
          return new Item23BannerTextViewCenterRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_23_banner_text_view_center_right is invalid. Received: " + tag);
      }
      // Id 106, block 2. "item_23_grid_0" is a distinct string from the grid_item, grid_list and
      // grid_text tags that follow.
      case  LAYOUT_ITEM23GRID: {
        if ("layout/item_23_grid_0".equals(tag)) {
          return new Item23GridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_23_grid is invalid. Received: " + tag);
      }
      // Id 107: (107 - 1) / 50 = 2.
      case  LAYOUT_ITEM23GRIDITEM: {
        if ("layout/item_23_grid_item_0".equals(tag)) {
          return new Item23GridItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_23_grid_item is invalid. Received: " + tag);
      }
      // Id 108, block 2. The literal uses "prodeliveryonly" without underscores, unlike the list
      // variant at id 111.
      case  LAYOUT_ITEM23GRIDLISTPRODELIVERYONLY: {
        if ("layout/item_23_grid_list_prodeliveryonly_0".equals(tag)) {
          return new Item23GridListProdeliveryonlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_23_grid_list_prodeliveryonly is invalid. Received: " + tag);
      }
      // Id 109: (109 - 1) / 50 = 2.
      case  LAYOUT_ITEM23GRIDTEXTBANNERVIEW: {
        if ("layout/item_23_grid_text_banner_view_0".equals(tag)) {
          return new Item23GridTextBannerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_23_grid_text_banner_view is invalid. Received: " + tag);
      }
      // Id 110, block 2.
      case  LAYOUT_ITEM23LIST: {
        if ("layout/item_23_list_0".equals(tag)) {
          return new Item23ListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_23_list is invalid. Received: " + tag);
      }
      // Id 111: (111 - 1) / 50 = 2, with "pro_delivery_only" separated by underscores.
      case  LAYOUT_ITEM23LISTPRODELIVERYONLY: {
        if ("layout/item_23_list_pro_delivery_only_0".equals(tag)) {
          return new Item23ListProDeliveryOnlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_23_list_pro_delivery_only is invalid. Received: " + tag);
      }
      // Id 112, block 2.
      case  LAYOUT_ITEM23MORESERVICES: {
        if ("layout/item_23_more_services_0".equals(tag)) {
          return new Item23MoreServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_23_more_services is invalid. Received: " + tag);
      }
      // Id 113: (113 - 1) / 50 = 2.
      case  LAYOUT_ITEM23RECENTLOCATIONITEM: {
        if ("layout/item_23_recent_location_item_0".equals(tag)) {
          return new Item23RecentLocationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_23_recent_location_item is invalid. Received: " + tag);
      }
      // Id 114, block 2.
      case  LAYOUT_ITEM23RECENTLOCATIONVIEW: {
        if ("layout/item_23_recent_location_view_0".equals(tag)) {
          return new Item23RecentLocationViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_23_recent_location_view is invalid. Received: " + tag);
      }
      // Id 115: (115 - 1) / 50 = 2.
      case  LAYOUT_ITEM23RECYCLERVIEW: {
        if ("layout/item_23_recycler_view_0".equals(tag)) {
          return new Item23RecyclerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_23_recycler_view is invalid. Received: " + tag);
      }
      // Id 116, block 2.
      case  LAYOUT_ITEM23SERVICEBANNERLIST: {
        if ("layout/item_23_service_banner_list_0".equals(tag)) {
          return new Item23ServiceBannerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_23_service_banner_list is invalid. Received: " + tag);
      }
      // Id 117: (117 - 1) / 50 = 2.
      case  LAYOUT_ITEM23SERVICELISTITEM: {
        if ("layout/item_23_service_list_item_0".equals(tag)) {
          return new Item23ServiceListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_23_service_list_item is invalid. Received: " + tag);
      }
      // Id 118, block 2.
      case  LAYOUT_ITEM23TITLEVIEW: {
        if ("layout/item_23_title_view_0".equals(tag)) {
          return new Item23TitleViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_23_title_view is invalid. Received: " + tag);
      }
      // Id 119: (119 - 1) / 50 = 2, the first of the "24" item layouts.
      case  LAYOUT_ITEM24BOXLIST: {
        if ("layout/item_24_box_list_0".equals(tag)) {
          return new Item24BoxListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_24_box_list is invalid. Received: " + tag);
      }
      // Id 120, block 2.
      case  LAYOUT_ITEM24CARDICONTEXTVIEW: {
        if ("layout/item_24_card_icon_text_view_0".equals(tag)) {
          return new Item24CardIconTextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_24_card_icon_text_view is invalid. Received: " + tag);
      }
      // Id 121: (121 - 1) / 50 = 2.
      case  LAYOUT_ITEM24ICONTEXTVIEW: {
        if ("layout/item_24_icon_text_view_0".equals(tag)) {
          return new Item24IconTextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_24_icon_text_view is invalid. Received: " + tag);
      }
      // Id 122, block 2.
      case  LAYOUT_ITEM24SEARCHBAR: {
        if ("layout/item_24_search_bar_0".equals(tag)) {
          return new Item24SearchBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_24_search_bar is invalid. Received: " + tag);
      }
      // Id 123: (123 - 1) / 50 = 2. The store_items tag at id 124 does not equal this literal.
      case  LAYOUT_ITEM24STORE: {
        if ("layout/item_24_store_0".equals(tag)) {
          return new Item24StoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_24_store is invalid. Received: " + tag);
      }
      // Id 124, block 2.
      case  LAYOUT_ITEM24STOREITEMS: {
        if ("layout/item_24_store_items_0".equals(tag)) {
          return new Item24StoreItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_24_store_items is invalid. Received: " + tag);
      }
      // Id 125: (125 - 1) / 50 = 2.
      case  LAYOUT_ITEM25CURRENTLOCATIONITEM: {
        if ("layout/item_25_current_location_item_0".equals(tag)) {
          return new Item25CurrentLocationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_25_current_location_item is invalid. Received: " + tag);
      }
      // Id 126, block 2.
      case  LAYOUT_ITEM25HOMEONGOINGORDERITEM: {
        if ("layout/item_25_home_on_going_order_item_0".equals(tag)) {
          return new Item25HomeOnGoingOrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_25_home_on_going_order_item is invalid. Received: " + tag);
      }
      // Id 127: (127 - 1) / 50 = 2.
      case  LAYOUT_ITEM25ORDERRECYCLERVIEW: {
        if ("layout/item_25_order_recycler_view_0".equals(tag)) {
          return new Item25OrderRecyclerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_25_order_recycler_view is invalid. Received: " + tag);
      }
      // Id 128, block 2.
      case  LAYOUT_ITEMACTIVITYLIST: {
        if ("layout/item_activity_list_0".equals(tag)) {
          return new ItemActivityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_list is invalid. Received: " + tag);
      }
      // Id 129: (129 - 1) / 50 = 2.
      case  LAYOUT_ITEMADDRESSDESIGN: {
        if ("layout/item_address_design_0".equals(tag)) {
          return new ItemAddressDesignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address_design is invalid. Received: " + tag);
      }
      // Id 130, block 2.
      case  LAYOUT_ITEMAPPLYCOUPON: {
        if ("layout/item_apply_coupon_0".equals(tag)) {
          return new ItemApplyCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_apply_coupon is invalid. Received: " + tag);
      }
      // Id 131: (131 - 1) / 50 = 2.
      case  LAYOUT_ITEMCAROUSELIMAGE: {
        if ("layout/item_carousel_image_0".equals(tag)) {
          return new ItemCarouselImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_carousel_image is invalid. Received: " + tag);
      }
      // Id 132, block 2.
      case  LAYOUT_ITEMCHECKOUTROW: {
        if ("layout/item_checkout_row_0".equals(tag)) {
          return new ItemCheckoutRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout_row is invalid. Received: " + tag);
      }
      // Id 133: (133 - 1) / 50 = 2. The literal has "common23" joined, with no underscore before
      // 23.
      case  LAYOUT_ITEMCOMMON23BANNER: {
        if ("layout/item_common23_banner_0".equals(tag)) {
          return new ItemCommon23BannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common23_banner is invalid. Received: " + tag);
      }
      // Id 134, block 2.
      case  LAYOUT_ITEMCUISINES: {
        if ("layout/item_cuisines_0".equals(tag)) {
          return new ItemCuisinesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cuisines is invalid. Received: " + tag);
      }
      // Id 135: (135 - 1) / 50 = 2. The literal is "item_cuisines24_0", with no underscore before
      // 24.
      case  LAYOUT_ITEMCUISINES24: {
        if ("layout/item_cuisines24_0".equals(tag)) {
          return new ItemCuisines24BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cuisines24 is invalid. Received: " + tag);
      }
      // Id 136, block 2.
      case  LAYOUT_ITEMDDNORMALVEHICLE: {
        if ("layout/item_dd_normal_vehicle_0".equals(tag)) {
          return new ItemDdNormalVehicleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dd_normal_vehicle is invalid. Received: " + tag);
      }
      // Id 137: (137 - 1) / 50 = 2.
      case  LAYOUT_ITEMDESIGNCABTYPE: {
        if ("layout/item_design_cab_type_0".equals(tag)) {
          return new ItemDesignCabTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_design_cab_type is invalid. Received: " + tag);
      }
      // Id 138, block 2.
      case  LAYOUT_ITEMDESIGNCATEGORYHELP: {
        if ("layout/item_design_category_help_0".equals(tag)) {
          return new ItemDesignCategoryHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_design_category_help is invalid. Received: " + tag);
      }
      // Id 139: (139 - 1) / 50 = 2.
      case  LAYOUT_ITEMDESIGNCATEGORYHELPTITLE: {
        if ("layout/item_design_category_help_title_0".equals(tag)) {
          return new ItemDesignCategoryHelpTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_design_category_help_title is invalid. Received: " + tag);
      }
      // Id 140, block 2.
      case  LAYOUT_ITEMDESIGNVERTICALCABTYPE: {
        if ("layout/item_design_vertical_cab_type_0".equals(tag)) {
          return new ItemDesignVerticalCabTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_design_vertical_cab_type is invalid. Received: " + tag);
      }
      // Id 141: (141 - 1) / 50 = 2.
      case  LAYOUT_ITEMDONATIONBANNERDESIGN: {
        if ("layout/item_donation_banner_design_0".equals(tag)) {
          return new ItemDonationBannerDesignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_donation_banner_design is invalid. Received: " + tag);
      }
      // Id 142, block 2.
      case  LAYOUT_ITEMDORAHOMESERVICECARD: {
        if ("layout/item_dora_home_service_card_0".equals(tag)) {
          return new ItemDoraHomeServiceCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dora_home_service_card is invalid. Received: " + tag);
      }
      // Id 143: (143 - 1) / 50 = 2.
      case  LAYOUT_ITEMDRIVERFEEDBACKQUESTIONS: {
        if ("layout/item_driver_feedback_questions_0".equals(tag)) {
          return new ItemDriverFeedbackQuestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_driver_feedback_questions is invalid. Received: " + tag);
      }
      // Id 144, block 2.
      case  LAYOUT_ITEMGIFTCARD: {
        if ("layout/item_giftcard_0".equals(tag)) {
          return new ItemGiftcardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_giftcard is invalid. Received: " + tag);
      }
      // Id 145: (145 - 1) / 50 = 2.
      case  LAYOUT_ITEMICONLAYOUT: {
        if ("layout/item_icon_layout_0".equals(tag)) {
          return new ItemIconLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_icon_layout is invalid. Received: " + tag);
      }
      // Id 146, block 2.
      case  LAYOUT_ITEMINSTRUCTIONS: {
        if ("layout/item_instructions_0".equals(tag)) {
          return new ItemInstructionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_instructions is invalid. Received: " + tag);
      }
      // Id 147: (147 - 1) / 50 = 2.
      case  LAYOUT_ITEMLISTORDERS: {
        if ("layout/item_list_orders_0".equals(tag)) {
          return new ItemListOrdersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_orders is invalid. Received: " + tag);
      }
      // Id 148, block 2.
      case  LAYOUT_ITEMLISTRATING: {
        if ("layout/item_list_rating_0".equals(tag)) {
          return new ItemListRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_rating is invalid. Received: " + tag);
      }
      // Id 149: (149 - 1) / 50 = 2.
      case  LAYOUT_ITEMMEDICALSERVICESECTION: {
        if ("layout/item_medical_service_section_0".equals(tag)) {
          return new ItemMedicalServiceSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_medical_service_section is invalid. Received: " + tag);
      }
      // Id 150, the last case of this method: (150 - 1) / 50 = 2. item_menu_headerview and
      // item_menu_list share this prefix but live in method 3.
      case  LAYOUT_ITEMMENU: {
        if ("layout/item_menu_0".equals(tag)) {
          return new ItemMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 101–150.
    return null;
  }

  /**
   * Handles ids 151–182, the partial last block of 32 ids. Like the other three methods it
   * constructs on an exact tag match, throws on a mismatch, and returns null for ids it does not
   * list.
   */
  public final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 151: (151 - 1) / 50 = 3, the first case of this method.
      case  LAYOUT_ITEMMENUHEADERVIEW: {
        if ("layout/item_menu_headerview_0".equals(tag)) {
          return new ItemMenuHeaderviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu_headerview is invalid. Received: " + tag);
      }
      // Id 152, block 3.
      case  LAYOUT_ITEMMENULIST: {
        if ("layout/item_menu_list_0".equals(tag)) {
          return new ItemMenuListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu_list is invalid. Received: " + tag);
      }
      // Id 153: (153 - 1) / 50 = 3.
      case  LAYOUT_ITEMNOTIFICATIONSECTIONHEADER: {
        if ("layout/item_notification_section_header_0".equals(tag)) {
          return new ItemNotificationSectionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_section_header is invalid. Received: " + tag);
      }
      // Id 154, block 3. The fresh variant at 155 has a longer literal and never matches here.
      case  LAYOUT_ITEMNOTIFICATIONVIEW: {
        if ("layout/item_notification_view_0".equals(tag)) {
          return new ItemNotificationViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_view is invalid. Received: " + tag);
      }
      // Id 155: (155 - 1) / 50 = 3.
      case  LAYOUT_ITEMNOTIFICATIONVIEWFRESH: {
        if ("layout/item_notification_view_fresh_0".equals(tag)) {
          return new ItemNotificationViewFreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_view_fresh is invalid. Received: " + tag);
      }
      // Id 156, block 3.
      case  LAYOUT_ITEMPARKINGPUBLISHCARSIZE: {
        if ("layout/item_parking_publish_car_size_0".equals(tag)) {
          return new ItemParkingPublishCarSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_parking_publish_car_size is invalid. Received: " + tag);
      }
      // Id 157: (157 - 1) / 50 = 3.
      case  LAYOUT_ITEMPICKUPNOW: {
        if ("layout/item_pickup_now_0".equals(tag)) {
          return new ItemPickupNowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pickup_now is invalid. Received: " + tag);
      }
      // Id 158, block 3.
      case  LAYOUT_ITEMRESMENUGRIDVIEW: {
        if ("layout/item_resmenu_gridview_0".equals(tag)) {
          return new ItemResmenuGridviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_resmenu_gridview is invalid. Received: " + tag);
      }
      // Id 159: (159 - 1) / 50 = 3.
      case  LAYOUT_ITEMRESTAURANTLISTHEADERDESIGN24: {
        if ("layout/item_restaurant_list_header_design_24_0".equals(tag)) {
          return new ItemRestaurantListHeaderDesign24BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_restaurant_list_header_design_24 is invalid. Received: " + tag);
      }
      // Id 160, block 3.
      case  LAYOUT_ITEMRIDEPRODYNAMICVIEW: {
        if ("layout/item_ride_pro_dynamic_view_0".equals(tag)) {
          return new ItemRideProDynamicViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ride_pro_dynamic_view is invalid. Received: " + tag);
      }
      // Id 161: (161 - 1) / 50 = 3. type1 and type2, ids 161 and 162, differ only in the final
      // digit before "_0".
      case  LAYOUT_ITEMSERVICESLISTTYPE1: {
        if ("layout/item_services_list_type1_0".equals(tag)) {
          return new ItemServicesListType1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_services_list_type1 is invalid. Received: " + tag);
      }
      // Id 162, block 3.
      case  LAYOUT_ITEMSERVICESLISTTYPE2: {
        if ("layout/item_services_list_type2_0".equals(tag)) {
          return new ItemServicesListType2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_services_list_type2 is invalid. Received: " + tag);
      }
      // Id 163: (163 - 1) / 50 = 3.
      case  LAYOUT_ITEMSERVICESTITLEVIEW: {
        if ("layout/item_services_title_view_0".equals(tag)) {
          return new ItemServicesTitleViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_services_title_view is invalid. Received: " + tag);
      }
      // Id 164, block 3.
      case  LAYOUT_ITEMSIMPLETEXT: {
        if ("layout/item_simple_text_0".equals(tag)) {
          return new ItemSimpleTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simple_text is invalid. Received: " + tag);
      }
      // Id 165: (165 - 1) / 50 = 3. "category24" has no underscore, while the grid and list
      // variants that follow use "_24".
      case  LAYOUT_ITEMSTORECATEGORY24: {
        if ("layout/item_store_category24_0".equals(tag)) {
          return new ItemStoreCategory24BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_category24 is invalid. Received: " + tag);
      }
      // Id 166, block 3.
      case  LAYOUT_ITEMSTOREGRID24: {
        if ("layout/item_store_grid_24_0".equals(tag)) {
          return new ItemStoreGrid24BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_grid_24 is invalid. Received: " + tag);
      }
      // Id 167: (167 - 1) / 50 = 3.
      case  LAYOUT_ITEMSTORELIST24: {
        if ("layout/item_store_list_24_0".equals(tag)) {
          return new ItemStoreList24BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_list_24 is invalid. Received: " + tag);
      }
      // Id 168, block 3.
      case  LAYOUT_ITEMTAXIBIDDRIVERS: {
        if ("layout/item_taxi_bid_drivers_0".equals(tag)) {
          return new ItemTaxiBidDriversBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_taxi_bid_drivers is invalid. Received: " + tag);
      }
      // Id 169: (169 - 1) / 50 = 3.
      case  LAYOUT_ITEMTRANSACTIONTYPE: {
        if ("layout/item_transaction_type_0".equals(tag)) {
          return new ItemTransactionTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_type is invalid. Received: " + tag);
      }
      // Id 170, block 3.
      case  LAYOUT_LAYOUTSESSIONLOADERVIEW: {
        if ("layout/layout_session_loader_view_0".equals(tag)) {
          return new LayoutSessionLoaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_session_loader_view is invalid. Received: " + tag);
      }
      // Id 171: (171 - 1) / 50 = 3.
      case  LAYOUT_LAYOUTSOCIALPICKER: {
        if ("layout/layout_socialpicker_0".equals(tag)) {
          return new LayoutSocialpickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_socialpicker is invalid. Received: " + tag);
      }
      // Id 172, block 3. The shortest tag literal here, "layout/message_0", still has to match in
      // full.
      case  LAYOUT_MESSAGE: {
        if ("layout/message_0".equals(tag)) {
          return new MessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message is invalid. Received: " + tag);
      }
      // Id 173: (173 - 1) / 50 = 3.
      case  LAYOUT_MORESERVICEITEM: {
        if ("layout/moreserviceitem_0".equals(tag)) {
          return new MoreserviceitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for moreserviceitem is invalid. Received: " + tag);
      }
      // Id 174, block 3.
      case  LAYOUT_RECOMMENDEDITEMLISTDESIGN: {
        if ("layout/recommended_item_list_design_0".equals(tag)) {
          return new RecommendedItemListDesignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recommended_item_list_design is invalid. Received: " + tag);
      }
      // Id 175: (175 - 1) / 50 = 3.
      case  LAYOUT_REVIEWITEMGENIE: {
        if ("layout/review_item_genie_0".equals(tag)) {
          return new ReviewItemGenieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for review_item_genie is invalid. Received: " + tag);
      }
      // Id 176, block 3.
      case  LAYOUT_SOCKETDISCONNECTSNACKVIEW: {
        if ("layout/socket_disconnect_snack_view_0".equals(tag)) {
          return new SocketDisconnectSnackViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for socket_disconnect_snack_view is invalid. Received: " + tag);
      }
      // Id 177: (177 - 1) / 50 = 3.
      case  LAYOUT_STATUSLINE: {
        if ("layout/status_line_0".equals(tag)) {
          return new StatusLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for status_line is invalid. Received: " + tag);
      }
      // Id 178, block 3.
      case  LAYOUT_TABLAYOUTDESIGN23: {
        if ("layout/tab_layout_design_23_0".equals(tag)) {
          return new TabLayoutDesign23BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_layout_design_23 is invalid. Received: " + tag);
      }
      // Id 179: (179 - 1) / 50 = 3.
      case  LAYOUT_TOOLBARTYPE1: {
        if ("layout/toolbar_type_1_0".equals(tag)) {
          return new ToolbarType1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_type_1 is invalid. Received: " + tag);
      }
      // Id 180, block 3.
      case  LAYOUT_TRACKORDERITEMDESIGN: {
        if ("layout/track_order_item_design_0".equals(tag)) {
          return new TrackOrderItemDesignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for track_order_item_design is invalid. Received: " + tag);
      }
      // Id 181: (181 - 1) / 50 = 3.
      case  LAYOUT_VOIPACTIVITY: {
        if ("layout/voip_activity_0".equals(tag)) {
          return new VoipActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voip_activity is invalid. Received: " + tag);
      }
      // Id 182, the highest id and the last case: (182 - 1) / 50 = 3.
      case  LAYOUT_ZOOMABLEIMAGEVIEW: {
        if ("layout/zoomable_image_view_0".equals(tag)) {
          return new ZoomableImageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zoomable_image_view is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 151–182. Ids 183–200 would also compute index 3, but no table
    // entry produces them.
    return null;
  }

  /**
   * Resolves a single root view into its binding. The method returns null when the R.layout value
   * is not in INTERNAL_LAYOUT_ID_LOOKUP, throws RuntimeException when the view has no tag, and
   * otherwise delegates to the block's switch method, which throws IllegalArgumentException on a
   * wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get with no default returns 0 for a missing key, so any layoutId this mapper
    // does not list yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Internal ids start at 1, so a positive value means a known layout. For 0 the whole block is
    // skipped and the method returns null.
    if(localizedLayoutId > 0) {
      // The tag is read from the view and compared, never written, so the view's tag must already
      // be set before this call.
      final Object tag = view.getTag();
      // Rejecting null here gives a distinct message. Without this check a null tag would still
      // fail in the switch method, but as an IllegalArgumentException reading "Received: null".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each lookup method covers 50 internal ids; -1 because internal ids start at 1.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: internal id 101 gives (101 - 1) / 50 = 2, so method 2 runs. Id 100 gives
      // 99 / 50 = 1, so method 1 runs. Table ids never exceed 182, so the index stays between 0
      // and 3, and the switch has no default.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unmapped layoutId, or if methodIndex fell outside 0–3, which the table values
    // do not allow.
    return null;
  }

  /**
   * The multi-view overload returns null whenever the views array is null or empty. For a mapped
   * layoutId it checks only views[0] and throws when that view's tag is null. In every other case
   * it also returns null: no binding is ever built from an array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check runs before views[0] is read, so an empty array returns null instead of
    // throwing ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload: 0 means this mapper does not list the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; any other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unmapped layouts and for mapped ones whose first view carries a tag.
    return null;
  }

  /**
   * Translates a tag string back into its R.layout value using InnerLayoutIdLookup. Null and
   * unknown tags both give 0, so a caller can treat 0 as "no layout". For example,
   * "layout/bottom_bar_0" returns the R.layout.bottom_bar value.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so without this guard null would still give null and then 0. The
    // guard just returns 0 without touching the lookup class.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup here triggers its static initializer, so the
    // 182-entry map is only built when a tag lookup is first needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the null check must come before
    // the conversion to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name for a binding-variable id in InnerBrLookup. Only id 0 is registered, giving
   * "_all". SparseArray.get returns null for any other id, and that null is passed straight back
   * to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new single-element list each call, holding a fresh base-adapters
   * DataBinderMapperImpl. That lets the framework also consult that library's mappings alongside
   * the layouts listed here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 1 matches the single dependency added below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding-variable name table. Being a static nested class, its initializer runs on
   * first use of InnerBrLookup, not when the outer class loads.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 1 fits the single entry put in the static block.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 maps to "_all". No other binding-variable names are registered here.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the reverse table from tag string to R.layout value. It is loaded lazily on first
   * access, as getLayoutId is its only reader in the shown code.
   */
  public static class InnerLayoutIdLookup {
    /**
     * A requested capacity of 182 becomes a table of 256 buckets with a resize threshold of 0.75 ×
     * 256 = 192, so all 182 entries fit without a rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(182);

    static {
      // Keys are the same literals the switch cases compare against. A key here without a matching
      // case, or with a different spelling, lets getLayoutId resolve a layout that getDataBinder
      // then rejects.
      sKeys.put("layout/activity_add_address_0", R.layout.activity_add_address);
      sKeys.put("layout/activity_additional_charge_0", R.layout.activity_additional_charge);
      sKeys.put("layout/activity_app_login_0", R.layout.activity_app_login);
      sKeys.put("layout/activity_app_restricted_0", R.layout.activity_app_restricted);
      sKeys.put("layout/activity_business_profile_0", R.layout.activity_business_profile);
      sKeys.put("layout/activity_business_setup_0", R.layout.activity_business_setup);
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_chatting_window_0", R.layout.activity_chatting_window);
      sKeys.put("layout/activity_common_intro_0", R.layout.activity_common_intro);
      sKeys.put("layout/activity_confirm_emergency_tap_0", R.layout.activity_confirm_emergency_tap);
      sKeys.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
      sKeys.put("layout/activity_delete_account_0", R.layout.activity_delete_account);
      sKeys.put("layout/activity_donation_0", R.layout.activity_donation);
      sKeys.put("layout/activity_emergency_contact_0", R.layout.activity_emergency_contact);
      sKeys.put("layout/activity_fare_break_down_0", R.layout.activity_fare_break_down);
      sKeys.put("layout/activity_food_delivery_home_24_0", R.layout.activity_food_delivery_home_24);
      sKeys.put("layout/activity_food_rating_0", R.layout.activity_food_rating);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_giftcard_redeem_0", R.layout.activity_giftcard_redeem);
      sKeys.put("layout/activity_giftcard_send_0", R.layout.activity_giftcard_send);
      sKeys.put("layout/activity_help23_pro_0", R.layout.activity_help23_pro);
      sKeys.put("layout/activity_help_main_category23_pro_0", R.layout.activity_help_main_category23_pro);
      sKeys.put("layout/activity_information_0", R.layout.activity_information);
      sKeys.put("layout/activity_intercity_date_time_selector_0", R.layout.activity_intercity_date_time_selector);
      sKeys.put("layout/activity_intercity_home_0", R.layout.activity_intercity_home);
      sKeys.put("layout/activity_invite_friends_0", R.layout.activity_invite_friends);
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_list_address_0", R.layout.activity_list_address);
      sKeys.put("layout/activity_my_profile_0", R.layout.activity_my_profile);
      sKeys.put("layout/activity_notification_0", R.layout.activity_notification);
      sKeys.put("layout/activity_notification_details_0", R.layout.activity_notification_details);
      sKeys.put("layout/activity_notification_fresh_0", R.layout.activity_notification_fresh);
      sKeys.put("layout/activity_order_place_confirm_0", R.layout.activity_order_place_confirm);
      sKeys.put("layout/activity_rating_0", R.layout.activity_rating);
      sKeys.put("layout/activity_rental_details_0", R.layout.activity_rental_details);
      sKeys.put("layout/activity_rental_info_0", R.layout.activity_rental_info);
      sKeys.put("layout/activity_search_location_0", R.layout.activity_search_location);
      sKeys.put("layout/activity_search_pickup_location_0", R.layout.activity_search_pickup_location);
      sKeys.put("layout/activity_static_page_0", R.layout.activity_static_page);
      sKeys.put("layout/activity_support_0", R.layout.activity_support);
      sKeys.put("layout/activity_uber_xhome2_0", R.layout.activity_uber_xhome2);
      sKeys.put("layout/activity_uber_xhome_23_0", R.layout.activity_uber_xhome_23);
      sKeys.put("layout/activity_uber_xhome_23_pro_deliver_all_0", R.layout.activity_uber_xhome_23_pro_deliver_all);
      sKeys.put("layout/activity_uber_xhome_23_pro_delivery_only_0", R.layout.activity_uber_xhome_23_pro_delivery_only);
      sKeys.put("layout/activity_uber_xhome_23_pro_sp_0", R.layout.activity_uber_xhome_23_pro_sp);
      sKeys.put("layout/activity_uber_xhome_23_ride_delivery_0", R.layout.activity_uber_xhome_23_ride_delivery);
      sKeys.put("layout/activity_uber_xhome_24_0", R.layout.activity_uber_xhome_24);
      sKeys.put("layout/activity_ufx_services_23pro_0", R.layout.activity_ufx_services_23pro);
      sKeys.put("layout/activity_user_prefrence_0", R.layout.activity_user_prefrence);
      // The reverse of internal id 50. Keys here carry no internal ids, only tag strings and
      // R.layout values.
      sKeys.put("layout/add_money_layout_0", R.layout.add_money_layout);
      sKeys.put("layout/age_confirm_dialog_0", R.layout.age_confirm_dialog);
      sKeys.put("layout/auth_dialog_layout_0", R.layout.auth_dialog_layout);
      sKeys.put("layout/bottom_bar_0", R.layout.bottom_bar);
      sKeys.put("layout/dailog_faredetails_0", R.layout.dailog_faredetails);
      sKeys.put("layout/dailog_safety_measure_0", R.layout.dailog_safety_measure);
      sKeys.put("layout/deliver_all_dialog_filter_0", R.layout.deliver_all_dialog_filter);
      sKeys.put("layout/deliver_all_no_location_view_0", R.layout.deliver_all_no_location_view);
      sKeys.put("layout/delivery_icon_layout_0", R.layout.delivery_icon_layout);
      sKeys.put("layout/design_book_someone_details_0", R.layout.design_book_someone_details);
      sKeys.put("layout/design_fare_breakdown_row_0", R.layout.design_fare_breakdown_row);
      sKeys.put("layout/design_opening_hr_cell_0", R.layout.design_opening_hr_cell);
      sKeys.put("layout/design_play_video_0", R.layout.design_play_video);
      sKeys.put("layout/design_socket_disconnect_view_0", R.layout.design_socket_disconnect_view);
      sKeys.put("layout/design_toolbar_driver_live_0", R.layout.design_toolbar_driver_live);
      sKeys.put("layout/design_toolbar_general_0", R.layout.design_toolbar_general);
      sKeys.put("layout/design_transfer_money_0", R.layout.design_transfer_money);
      sKeys.put("layout/dialog_intercity_distance_0", R.layout.dialog_intercity_distance);
      sKeys.put("layout/dialog_media_selected_0", R.layout.dialog_media_selected);
      sKeys.put("layout/dialog_more_23_pro_0", R.layout.dialog_more_23_pro);
      sKeys.put("layout/dialog_pickup_photo_request_0", R.layout.dialog_pickup_photo_request);
      sKeys.put("layout/dialog_progress_update_0", R.layout.dialog_progress_update);
      sKeys.put("layout/dialog_ride_preferences_0", R.layout.dialog_ride_preferences);
      sKeys.put("layout/dialog_safety_tools_0", R.layout.dialog_safety_tools);
      sKeys.put("layout/dialog_safety_tools_audio_recording_0", R.layout.dialog_safety_tools_audio_recording);
      sKeys.put("layout/dialog_safety_tools_audio_recording_available_0", R.layout.dialog_safety_tools_audio_recording_available);
      sKeys.put("layout/dialog_selectnavigation_view_0", R.layout.dialog_selectnavigation_view);
      sKeys.put("layout/dialog_taxi_bid_offer_0", R.layout.dialog_taxi_bid_offer);
      sKeys.put("layout/dialog_taxi_bid_offer_retry_0", R.layout.dialog_taxi_bid_offer_retry);
      sKeys.put("layout/dialog_taxi_bid_raise_0", R.layout.dialog_taxi_bid_raise);
      sKeys.put("layout/dialog_verification_method_0", R.layout.dialog_verification_method);
      sKeys.put("layout/editbox_form_design_0", R.layout.editbox_form_design);
      sKeys.put("layout/editbox_form_design_nw_0", R.layout.editbox_form_design_nw);
      sKeys.put("layout/editbox_profile_glow_0", R.layout.editbox_profile_glow);
      sKeys.put("layout/emergency_contact_item_0", R.layout.emergency_contact_item);
      sKeys.put("layout/emergency_contaxct_layout_0", R.layout.emergency_contaxct_layout);
      sKeys.put("layout/footer_list_0", R.layout.footer_list);
      sKeys.put("layout/fragment_activity_list_0", R.layout.fragment_activity_list);
      sKeys.put("layout/fragment_booking_0", R.layout.fragment_booking);
      sKeys.put("layout/fragment_booking_layout_0", R.layout.fragment_booking_layout);
      sKeys.put("layout/fragment_chat_data_0", R.layout.fragment_chat_data);
      sKeys.put("layout/fragment_driver_assigned_header_0", R.layout.fragment_driver_assigned_header);
      sKeys.put("layout/fragment_driver_detail_0", R.layout.fragment_driver_detail);
      sKeys.put("layout/fragment_edit_profile_0", R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_new_cab_selection_0", R.layout.fragment_new_cab_selection);
      sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
      sKeys.put("layout/fragment_notification_fresh_0", R.layout.fragment_notification_fresh);
      sKeys.put("layout/fragment_one_way_trip_0", R.layout.fragment_one_way_trip);
      sKeys.put("layout/fragment_permissions_info_0", R.layout.fragment_permissions_info);
      sKeys.put("layout/fragment_ride_delivery_services_0", R.layout.fragment_ride_delivery_services);
      // Entry for internal id 100, the last layout dispatched through method 1 in getDataBinder.
      sKeys.put("layout/fragment_round_trip_0", R.layout.fragment_round_trip);
      sKeys.put("layout/item_23_banner_item_0", R.layout.item_23_banner_item);
      sKeys.put("layout/item_23_banner_text_view_bottom_right_0", R.layout.item_23_banner_text_view_bottom_right);
      sKeys.put("layout/item_23_banner_text_view_center_bottom_0", R.layout.item_23_banner_text_view_center_bottom);
      sKeys.put("layout/item_23_banner_text_view_center_left_0", R.layout.item_23_banner_text_view_center_left);
      sKeys.put("layout/item_23_banner_text_view_center_right_0", R.layout.item_23_banner_text_view_center_right);
      sKeys.put("layout/item_23_grid_0", R.layout.item_23_grid);
      sKeys.put("layout/item_23_grid_item_0", R.layout.item_23_grid_item);
      sKeys.put("layout/item_23_grid_list_prodeliveryonly_0", R.layout.item_23_grid_list_prodeliveryonly);
      sKeys.put("layout/item_23_grid_text_banner_view_0", R.layout.item_23_grid_text_banner_view);
      sKeys.put("layout/item_23_list_0", R.layout.item_23_list);
      sKeys.put("layout/item_23_list_pro_delivery_only_0", R.layout.item_23_list_pro_delivery_only);
      sKeys.put("layout/item_23_more_services_0", R.layout.item_23_more_services);
      sKeys.put("layout/item_23_recent_location_item_0", R.layout.item_23_recent_location_item);
      sKeys.put("layout/item_23_recent_location_view_0", R.layout.item_23_recent_location_view);
      sKeys.put("layout/item_23_recycler_view_0", R.layout.item_23_recycler_view);
      sKeys.put("layout/item_23_service_banner_list_0", R.layout.item_23_service_banner_list);
      sKeys.put("layout/item_23_service_list_item_0", R.layout.item_23_service_list_item);
      sKeys.put("layout/item_23_title_view_0", R.layout.item_23_title_view);
      sKeys.put("layout/item_24_box_list_0", R.layout.item_24_box_list);
      sKeys.put("layout/item_24_card_icon_text_view_0", R.layout.item_24_card_icon_text_view);
      sKeys.put("layout/item_24_icon_text_view_0", R.layout.item_24_icon_text_view);
      sKeys.put("layout/item_24_search_bar_0", R.layout.item_24_search_bar);
      sKeys.put("layout/item_24_store_0", R.layout.item_24_store);
      sKeys.put("layout/item_24_store_items_0", R.layout.item_24_store_items);
      sKeys.put("layout/item_25_current_location_item_0", R.layout.item_25_current_location_item);
      sKeys.put("layout/item_25_home_on_going_order_item_0", R.layout.item_25_home_on_going_order_item);
      sKeys.put("layout/item_25_order_recycler_view_0", R.layout.item_25_order_recycler_view);
      sKeys.put("layout/item_activity_list_0", R.layout.item_activity_list);
      sKeys.put("layout/item_address_design_0", R.layout.item_address_design);
      sKeys.put("layout/item_apply_coupon_0", R.layout.item_apply_coupon);
      sKeys.put("layout/item_carousel_image_0", R.layout.item_carousel_image);
      sKeys.put("layout/item_checkout_row_0", R.layout.item_checkout_row);
      sKeys.put("layout/item_common23_banner_0", R.layout.item_common23_banner);
      sKeys.put("layout/item_cuisines_0", R.layout.item_cuisines);
      sKeys.put("layout/item_cuisines24_0", R.layout.item_cuisines24);
      sKeys.put("layout/item_dd_normal_vehicle_0", R.layout.item_dd_normal_vehicle);
      sKeys.put("layout/item_design_cab_type_0", R.layout.item_design_cab_type);
      sKeys.put("layout/item_design_category_help_0", R.layout.item_design_category_help);
      sKeys.put("layout/item_design_category_help_title_0", R.layout.item_design_category_help_title);
      sKeys.put("layout/item_design_vertical_cab_type_0", R.layout.item_design_vertical_cab_type);
      sKeys.put("layout/item_donation_banner_design_0", R.layout.item_donation_banner_design);
      sKeys.put("layout/item_dora_home_service_card_0", R.layout.item_dora_home_service_card);
      sKeys.put("layout/item_driver_feedback_questions_0", R.layout.item_driver_feedback_questions);
      sKeys.put("layout/item_giftcard_0", R.layout.item_giftcard);
      sKeys.put("layout/item_icon_layout_0", R.layout.item_icon_layout);
      sKeys.put("layout/item_instructions_0", R.layout.item_instructions);
      sKeys.put("layout/item_list_orders_0", R.layout.item_list_orders);
      sKeys.put("layout/item_list_rating_0", R.layout.item_list_rating);
      sKeys.put("layout/item_medical_service_section_0", R.layout.item_medical_service_section);
      // Entry for internal id 150. The reverse map has no block structure; it is one flat table.
      sKeys.put("layout/item_menu_0", R.layout.item_menu);
      sKeys.put("layout/item_menu_headerview_0", R.layout.item_menu_headerview);
      sKeys.put("layout/item_menu_list_0", R.layout.item_menu_list);
      sKeys.put("layout/item_notification_section_header_0", R.layout.item_notification_section_header);
      sKeys.put("layout/item_notification_view_0", R.layout.item_notification_view);
      sKeys.put("layout/item_notification_view_fresh_0", R.layout.item_notification_view_fresh);
      sKeys.put("layout/item_parking_publish_car_size_0", R.layout.item_parking_publish_car_size);
      sKeys.put("layout/item_pickup_now_0", R.layout.item_pickup_now);
      sKeys.put("layout/item_resmenu_gridview_0", R.layout.item_resmenu_gridview);
      sKeys.put("layout/item_restaurant_list_header_design_24_0", R.layout.item_restaurant_list_header_design_24);
      sKeys.put("layout/item_ride_pro_dynamic_view_0", R.layout.item_ride_pro_dynamic_view);
      sKeys.put("layout/item_services_list_type1_0", R.layout.item_services_list_type1);
      sKeys.put("layout/item_services_list_type2_0", R.layout.item_services_list_type2);
      sKeys.put("layout/item_services_title_view_0", R.layout.item_services_title_view);
      sKeys.put("layout/item_simple_text_0", R.layout.item_simple_text);
      sKeys.put("layout/item_store_category24_0", R.layout.item_store_category24);
      sKeys.put("layout/item_store_grid_24_0", R.layout.item_store_grid_24);
      sKeys.put("layout/item_store_list_24_0", R.layout.item_store_list_24);
      sKeys.put("layout/item_taxi_bid_drivers_0", R.layout.item_taxi_bid_drivers);
      sKeys.put("layout/item_transaction_type_0", R.layout.item_transaction_type);
      sKeys.put("layout/layout_session_loader_view_0", R.layout.layout_session_loader_view);
      sKeys.put("layout/layout_socialpicker_0", R.layout.layout_socialpicker);
      sKeys.put("layout/message_0", R.layout.message);
      sKeys.put("layout/moreserviceitem_0", R.layout.moreserviceitem);
      sKeys.put("layout/recommended_item_list_design_0", R.layout.recommended_item_list_design);
      sKeys.put("layout/review_item_genie_0", R.layout.review_item_genie);
      sKeys.put("layout/socket_disconnect_snack_view_0", R.layout.socket_disconnect_snack_view);
      sKeys.put("layout/status_line_0", R.layout.status_line);
      sKeys.put("layout/tab_layout_design_23_0", R.layout.tab_layout_design_23);
      sKeys.put("layout/toolbar_type_1_0", R.layout.toolbar_type_1);
      sKeys.put("layout/track_order_item_design_0", R.layout.track_order_item_design);
      sKeys.put("layout/voip_activity_0", R.layout.voip_activity);
      // The last of 182 entries. Putting a duplicate key would silently replace the earlier value
      // and leave the map one entry short.
      sKeys.put("layout/zoomable_image_view_0", R.layout.zoomable_image_view);
    }
  }
}
