/*
 * Builds the rider's profile and settings screen and handles what its rows do. onCreateView
 * inflates the layout, binds and labels every row, then hides or shows rows by login state,
 * service-module flags and feature switches; later layers override earlier ones, so the order of
 * those calls matters. Taps arrive in onClickView, which opens another activity or one of the
 * in-place dialogs for gender, password, currency or language. A currency or language pick passes
 * through checkCartBeforeChange, updateProfileDetail and changeAppLanguage, with the
 * selected/saved code fields carrying the choice between these asynchronous steps. onResume and
 * onActivityResult re-read session data into the views, and onResume also reloads the
 * rider-rewards summary, whose pending request is kept in riderRewardsTask so it can be cancelled.
 */
package com.zalnevan;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.beltavex.BecomeDriverActivity;
import com.beltavex.BookingActivity;
import com.beltavex.BusinessProfileActivity;
import com.beltavex.ContactUsActivity;
import com.beltavex.DonationActivity;
import com.beltavex.EmergencyContactActivity;
import com.beltavex.FavouriteDriverActivity;
import com.beltavex.HelpActivity23Pro;
import com.beltavex.InviteFriendsActivity;
import com.beltavex.ManageAccountActivity;
import com.beltavex.MenuSettingActivity;
import com.beltavex.MyProfileActivity;
import com.beltavex.MyWalletActivity;
import com.beltavex.NotificationActivity;
import com.beltavex.PaymentWebviewActivity;
import com.beltavex.RiderRewardsActivity;
import com.beltavex.SearchPickupLocationActivity;
import com.beltavex.StaticPageActivity;
import com.beltavex.VerifyInfoActivity;
import com.beltavex.deliverAll.EditCartActivity;
import com.beltavex.giftcard.GiftCardRedeemActivity;
import com.beltavex.giftcard.GiftCardSendActivity;
import com.activity.ParentActivity;
import com.config.SafeConfigurations;
import com.core.api.ApiBuilder;
import com.core.api.ApiTask;
import com.selbenor.BottomInfoDialog;
import com.selbenor.OpenListView;
import com.zenmevel.user.R;
import com.zenvitor.files.ActUtils;
import com.zenvitor.files.AppMsg;
import com.zenvitor.files.BaseRealm;
import com.zenvitor.files.DoraProfileImageUtils;
import com.zenvitor.files.GeneralFunctions;
import com.zenvitor.files.GetUserData;
import com.zenvitor.files.InternetConnection;
import com.zenvitor.files.MyApp;
import com.zenvitor.files.PasswordViewHideManager;
import com.zenvitor.files.TrendyDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kyleduo.switchbutton.SwitchButton;
import com.model.ContactModel;
import com.model.ServiceModule;
import com.lorreTec.Cart;
import com.session.Session;
import com.session.utils.CurrencyUtils;
import com.session.utils.GeoUtils;
import com.session.utils.LngUtils;
import com.utils.DateTimeUtils;
import com.utils.LayoutDirection;
import com.utils.Logger;
import com.utils.MyUtils;
import com.utils.ResponseDataUtils;
import com.utils.StorageUtils;
import com.utils.Utils;
import com.view.GenerateAlertBox;
import com.view.MTextView;
import com.view.SelectableRoundedImageView;
import com.view.editBox.MaterialEditText;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Views registered through addToClickHandler are dispatched by id in onClickView; an id with no
 * branch there falls through the if-else chain and does nothing in that method.
 */
public class MyProfileFragment extends BaseFragment {

    public static final String TAG = "MyProfileFragment";

    public View rootView;
    /**
     * Request code used only for the payment-method web view. Other launches use the literal codes
     * 2403, 2404, 2420 and 2421, and onActivityResult refreshes the same way for every one of
     * them.
     */
    public static final int PICK_REQUEST_CODE = 1;

    public GeneralFunctions generalFunctions;
    /**
     * Rows for the language picker, rebuilt by loadLanguages from the stored language list; a
     * picker position indexes straight into this list, so the order must match the source array.
     */
    public ArrayList<HashMap<String, String>> languageList = new ArrayList<>();
    /**
     * Rows for the currency picker, rebuilt by loadCurrencies; onCurrencyItemSelected reads vName
     * and vSymbol from the row at the picked position.
     */
    public ArrayList<HashMap<String, String>> currencyList = new ArrayList<>();

    /**
     * Language code that updateProfileDetail sends as LanguageCode and changeAppLanguage requests
     * labels for. loadLanguages sets it to the app's current code, and a language pick overwrites
     * it before the cart check compares it with savedLanguageCode.
     */
    public String selectedLanguageCode = "";
    public String savedLanguageCode = ""; //for maintain saved language when using cart
    /**
     * Picker rows to preselect. loadLanguages and loadCurrencies set them from the current codes;
     * a pick only moves them once the change is committed, either in updateProfileDetail or in the
     * guest branch of the selection handlers.
     */
    public int selectedCurrencyIndex = -1, selectedLanguageIndex = -1; //-1 is used to avoid preselect
    /**
     * Currency name sent as CurrencyCode. It is compared with each currency's vName in
     * loadCurrencies, and refreshSessionFlags resets it to the app currency on create, resume and
     * activity result, which drops any pick that was not committed.
     */
    public String selectedCurrencyName = "";
    public String savedCurrencyName = ""; //for maintain saved currency when using cart
    public String selectedCurrencySymbol = "";


    public MTextView changeCurrencyLabel, changeLanguageLabel, supportLabel, liveChatLabel, whatsappLabel, contactUsLabel, logoutLabel, otherLabel;
    public MTextView inviteLabel, topUpLabel, headerWalletLabel, notificationLabel, paymentLabel, privacyLabel, termsLabel, userNameLabel, userEmailLabel, userMobileLabel, walletBalanceLabel, walletValueLabel, emeContactLabel, verifyEmailLabel, verifyMobLabel, donationLabel;
    public MTextView generalSettingLabel, accountLabel, bookingLabel, myPaymentLabel;
    public MTextView myBookingLabel, businessProfileLabel, myCartLabel, addMoneyLabel, sendMoneyLabel, personalDetailsLabel, changePasswordLabel, completedBookingLabel, riderRewardsValueLabel;
    public MTextView favDriverLabel, favLocationsLabel, homeLabel, workLabel, workAddressLabel, homeAddressLabel;
    public MTextView myWalletLabel, inviteFriendLabel, earnLabel, helpLabel, aboutUsLabel;
    public MTextView toolbarUserNameLabel;
    public MTextView signInLabel;
    public SelectableRoundedImageView toolbarUserImage, userImageView;
    public ImageView notificationArrow, paymentArrow, privacyArrow, termsArrow, myWalletArrow, inviteArrow, earnArrow, helpArrow, aboutUsArrow, myBookingArrow, businessProArrow, myCartArrow, addMoneyArrow, sendMoneyArrow;
    public ImageView favDriverArrow, personalDetailsArrow, changePasswordArrow, changeCurrencyArrow, changeLangArrow, liveChatArrow, whatsappArrow, whatsappImage, contactUsArrow, logoutArrow, homeArrow, workArrow;
    public ImageView emeContactArrow, verifyEmailArrow, verifyMobArrow, donationArrow;

    public LinearLayout changesPasswordArea, changesCurrencyArea, changesLanguageArea, termsArea, liveChatArea, whatsappArea, contactUsArea, logOutArea;
    public LinearLayout myWalletArea, headerWalletArea, topUpArea, inviteArea, earnArea, helpArea, aboutusArea, workArea, homeArea;
    public LinearLayout emeContactArea, verifyEmailArea, privacyArea, bookingArea, notificationArea, paymentMethodArea, myBookingArea, businessProfileArea, riderRewardsArea, myCartArea, donationArea;
    public LinearLayout headerArea, settingArea, walletArea, otherArea, favArea, verifyMobArea, personalDetailsArea, favDriverArea, addMoneyArea, sendMoneyArea, inviteFriendArea;
    public RelativeLayout profileAreas;
    public ImageView backImage;
    public SwitchButton smartLoginSwitch;
    public ImageView editProfileImage, smartLoginQueryImage;
    public MTextView smartLoginLabel;
    public View changeCurrencyView, changeLangView, termsView, privacyView, liveChatView, whatsappView, verifyEmailView, verifyMobView, donationView, notificationView, paymentView, myBookingView, businessProView;
    public View myCartView, favDriverView, addMoneyView, sendMoneyView, aboutUsView, myWalletView, personalDetailsView, personalDetailsAltView;
    public View smartLoginView;
    public LinearLayout smartLoginArea;
    public LinearLayout toolbar_profile;
    public ImageView infoImage;
    public MTextView giftLabel;
    public MTextView sendGiftLabel;
    public MTextView redeemGiftLabel;
    public LinearLayout sendGiftArea;
    public LinearLayout redeemGiftArea;
    public ImageView sendGiftArrow, redeemGiftArrow;


    /**
     * All Cart rows from Realm, queried once at the end of onCreateView; checkCartBeforeChange
     * treats a non-null, non-empty result as a cart that a currency or language change would
     * affect.
     */
    public RealmResults<Cart> cartResults;
    public MTextView rentItemHeaderLabel;

    public LinearLayout rentItemModuleArea, giftArea;

    /**
     * Pending rider-rewards request. refreshRiderRewards cancels it before starting another, its
     * callback clears it, and onDestroyView cancels it so a late response cannot reach views that
     * are gone.
     */
    public ApiTask riderRewardsTask;

    public InternetConnection internetConnection;
    /**
     * Refreshed by refreshSessionFlags. onClickView reads it so that only deliver-only setups send
     * guests to sign-in when they tap bookings.
     */
    public boolean isDeliverOnly;
    public boolean isDeliverOptionEnabled;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The steps run in dependency order: generalFunctions must exist before
        // refreshSessionFlags uses it, views must be bound before labels and visibility are
        // applied, and setupRentSection must assign the rent views before refreshProfileViews
        // reaches updatePreferencesSection, which hides them.
        rootView = inflater.inflate(R.layout.activity_my_profile_new, container, false);
        generalFunctions = MyApp.getInstance().getGeneralFun(getActContext());
        refreshSessionFlags();
        // refreshSessionFlags has just read CurrencyUtils.CODE into both currency fields; this
        // guard only repeats that read when the name came back empty.
        if (selectedCurrencyName.equalsIgnoreCase("")) {
            savedCurrencyName = selectedCurrencyName = CurrencyUtils.CODE.get();
        }
        // Used only by the logout confirmation, which refuses to log out while the device reports
        // no network.
        internetConnection = new InternetConnection(getActContext());
        bindViews();
        setupRentSection();
        setLabel();
        // refreshProfileViews runs before manageView, so manageView's feature-flag visibility wins
        // for the rows both methods touch, such as the add-money and send-money rows, until the
        // next resume calls refreshProfileViews again.
        refreshProfileViews();
        manageView();

        // get Data
        loadLanguages();

        Bundle bn = getArguments();
        // A null argument bundle counts as false. With isProfile set, the scroll parent is asked
        // to bring the personal-details row into view.
        if (bn != null ? getArguments().getBoolean("isProfile", false) : false) {
            (personalDetailsArea.getParent()).requestChildFocus(personalDetailsArea, personalDetailsArea);
        }

        if (bn != null) {
            // The back arrow is only made visible here, when the host passes isback; nothing else
            // in the class hides it again.
            if (getArguments().getBoolean("isback", false)) {
                backImage.setVisibility(View.VISIBLE);
            }
        }

        // Queried last, after all view setup, and kept for the fragment's life;
        // checkCartBeforeChange reads its size when the user picks a currency or language.
        cartResults = getCartData();
        return rootView;
    }

    private RealmResults<Cart> getCartData() {
        return BaseRealm.getInstance().where(Cart.class).findAll();
    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClickView(View view) {
        // One empty bundle per click; branches add their own keys, such as staticpage, url or the
        // wallet mode flags, before handing it to ActUtils.
        Bundle bn = new Bundle();
        int viewId = view.getId();

        // The keyboard is hidden before any branch runs, so whatever screen or dialog opens next
        // does not appear under an open soft keyboard.
        Utils.hideKeyboard(getActContext());
        if (viewId == R.id.backImg) {
            // The current activity is cast to MenuSettingActivity; if the cast or the back call
            // throws, the exception is swallowed and the tap does nothing.
            try {
                ((MenuSettingActivity) MyApp.getInstance().getCurrentAct()).onBackPressed();

            } catch (Exception e) {

            }

        } else if (viewId == R.id.infoImg) {

            // The dialog is shown before its button handlers are set. Continue calls
            // confirmVerifyEmail, which clicks verifyEmailArea, so it reaches the same
            // DO_EMAIL_VERIFY branch as tapping that row; cancel does nothing else.
            TrendyDialog trendyDialog = new TrendyDialog(getActContext());
            trendyDialog.setDetails(LngUtils.getLblVal("LBL_EMAIL_VERIFY"), LngUtils.getLblVal("LBL_EMAIL_VERIFY_NOTE_TXT"), LngUtils.getLblVal("LBL_CONTINUE_BTN"), true, getActContext().getResources().getDrawable(R.drawable.ic_verify_email));
            trendyDialog.setNegativeBtnText(LngUtils.getLblVal("LBL_CANCEL_TXT"));
            trendyDialog.setNegativeButtonVisibility(View.VISIBLE);
            trendyDialog.setTitleTextVisibility(View.VISIBLE);
            trendyDialog.showDialog();
            trendyDialog.setNegativeBtnClick(() -> {

            });
            trendyDialog.setPositiveBtnClick(() -> confirmVerifyEmail());
        } else if (viewId == R.id.personalDetailsArea) {
            // Guests, meaning an empty member id, go to the mobile sign-in stage. Signed-in users
            // get ManageAccountActivity when ENABLE_ACCOUNT_DELETION is on; otherwise they get
            // MyProfileActivity with request 2404, whose return refreshes the header. setLabel
            // renames the row to match.
            if (Session.Data.MemberId.get().equals("")) {
                MyUtils.openMobileStageActivity(getActContext());
            } else {
                if (SafeConfigurations.isFeatureEnable("ENABLE_ACCOUNT_DELETION")) {
                    new ActUtils(getActContext()).startAct(ManageAccountActivity.class);
                } else {
                    new ActUtils(getActContext()).startActForResult(MyProfileActivity.class, bn, 2404);
                }
            }
        } else if (viewId == R.id.editProfileImage) {
            if (Session.Data.MemberId.get().equals("")) {
                MyUtils.openMobileStageActivity(getActContext());
            } else {
                // Under FEMALE_RIDE_REQ_ENABLE, a profile with an empty eGender outside
                // ONLYDELIVERALL must pick a gender first. The dialog's choice goes to
                // updateGender, which opens MyProfileActivity only after the server accepts it.
                // refreshProfileViews shows a settings icon for the same case.
                if (SafeConfigurations.isFeatureEnable("FEMALE_RIDE_REQ_ENABLE")) {
                    String gender = generalFunctions.getJsonValueStr("eGender", Session.Data.USER_DATA.getObj());
                    if (gender.equalsIgnoreCase("") && !SafeConfigurations.isFeatureEnable("ONLYDELIVERALL")) {
                        showGenderDialog();
                    } else {
                        new ActUtils(getActContext()).startActForResult(MyProfileActivity.class, bn, 2404);
                    }

                } else {
                    new ActUtils(getActContext()).startActForResult(MyProfileActivity.class, bn, 2404);
                }
            }
        } else if (viewId == R.id.bookingArea || viewId == R.id.myBookingArea) {
            // Guests are blocked only when deliver-only is on; in every other setup a guest
            // reaches BookingActivity directly.
            if (isDeliverOnly && Session.Data.MemberId.get().equals("")) {
                MyUtils.openMobileStageActivity(getActContext());
            } else {
                new ActUtils(getActContext()).startAct(BookingActivity.class);
            }
        } else if (viewId == R.id.riderRewardsArea) {
            new ActUtils(getActContext()).startAct(RiderRewardsActivity.class);
        } else if (viewId == R.id.businessProfileArea) {
            new ActUtils(getActContext()).startActWithData(BusinessProfileActivity.class, bn);
        } else if (viewId == R.id.myCartArea) {
            new ActUtils(getActContext()).startAct(EditCartActivity.class);
        } else if (viewId == R.id.emeContactArea) {
            new ActUtils(getActContext()).startAct(EmergencyContactActivity.class);
        } else if (viewId == R.id.donationArea) {
            new ActUtils(getActContext()).startActWithData(DonationActivity.class, bn);
        } else if (viewId == R.id.notificationArea) {
            new ActUtils(getActContext()).startAct(NotificationActivity.class);
        } else if (viewId == R.id.favDriverArea) {
            new ActUtils(getActContext()).startActWithData(FavouriteDriverActivity.class, bn);
        } else if (viewId == R.id.paymentMethodArea) {
            // Each parameter is appended with a leading ampersand, so the PAYMENT_BASE_URL from
            // the user data is expected to already contain its query part. Currency, session id,
            // member type, member id and the current time come from the session when the tap
            // happens.
            String url = generalFunctions.getJsonValue("PAYMENT_BASE_URL", Session.Data.USER_DATA.getObj()) + "&PAGE_TYPE=PAYMENT_LIST" + "&currency=" + CurrencyUtils.CODE.get();
            url += "&tSessionId=" + Session.Data.SESSION_ID.get();
            url += "&GeneralUserType=" + Session.Data.MemberType.get();
            url += "&GeneralMemberId=" + Session.Data.MemberId.get();
            url += "&ePaymentOption=Card";
            url += "&vPayMethod=Instant";
            url += "&SYSTEM_TYPE=APP";
            url += "&vCurrentTime=" + DateTimeUtils.getTime();

            bn.putString("url", url);
            // Flags read by PaymentWebviewActivity. The launch uses PICK_REQUEST_CODE, and its
            // return reaches onActivityResult, which refreshes the profile views.
            bn.putBoolean("handleResponse", true);
            bn.putBoolean("isBack", false);
            new ActUtils(getActContext()).startActForResult(PaymentWebviewActivity.class, bn, PICK_REQUEST_CODE);
        } else if (viewId == R.id.privacyArea) {
            // StaticPageActivity chooses its page from this string id; privacy, terms and about-us
            // each pass their own fixed id.
            bn.putString("staticpage", "33");
            new ActUtils(getActContext()).startActWithData(StaticPageActivity.class, bn);
        } else if (viewId == R.id.promocodeArea) {

        } else if (viewId == R.id.changesPasswordArea) {
            showChangePasswordDialog();

        } else if (viewId == R.id.changesCurrancyArea) {
            showCurrencyPicker();

        } else if (viewId == R.id.changeslanguageArea) {
            showLanguagePicker();

        } else if (viewId == R.id.termsArea) {
            bn.putString("staticpage", "4");
            new ActUtils(getActContext()).startActWithData(StaticPageActivity.class, bn);
        } else if (viewId == R.id.headerwalletArea || viewId == R.id.myWalletArea) {
            // All three wallet entries open MyWalletActivity with request 2404. No flag means the
            // plain wallet, while isAddMoney or isSendMoney selects that mode, and the return
            // refreshes the balance label through onActivityResult.
            new ActUtils(getActContext()).startActForResult(MyWalletActivity.class, bn, 2404);
        } else if (viewId == R.id.topUpArea || viewId == R.id.addMoneyArea) {
            bn.putBoolean("isAddMoney", true);
            new ActUtils(getActContext()).startActForResult(MyWalletActivity.class, bn, 2404);
        } else if (viewId == R.id.sendMoneyArea) {
            bn.putBoolean("isSendMoney", true);
            new ActUtils(getActContext()).startActForResult(MyWalletActivity.class, bn, 2404);
        } else if (viewId == R.id.inviteArea || viewId == R.id.inviteFriendArea) {
            // Only when deliver-only is enabled do guests have to sign in before inviting;
            // otherwise InviteFriendsActivity opens for anyone who can see the row, and manageView
            // already hides it from guests.
            if (generalFunctions.isDeliverOnlyEnabled()) {
                if (Session.Data.MemberId.get().equals("")) {
                    MyUtils.openMobileStageActivity(getActContext());
                } else {
                    new ActUtils(getActContext()).startActWithData(InviteFriendsActivity.class, bn);
                }
            } else {
                new ActUtils(getActContext()).startActWithData(InviteFriendsActivity.class, bn);
            }
        } else if (viewId == R.id.helpArea) {
            new ActUtils(getActContext()).startAct(HelpActivity23Pro.class);
        } else if (viewId == R.id.earnArea) {
            new ActUtils(getActContext()).startAct(BecomeDriverActivity.class);
        } else if (viewId == R.id.liveChatArea) {
            MyUtils.openLiveChatActivity(getActContext());
        } else if (viewId == R.id.whatsappArea) {
            // Only the phone parameter comes from configuration; openWhatsAppChat adds the
            // prefilled text, because this URL never contains a text parameter.
            String url = "whatsapp://send?phone=" + SafeConfigurations.get("WHATSAPP_NUMBER_FOR_USER_APP");
            openWhatsAppChat(url);
        } else if (viewId == R.id.aboutusArea) {
            bn.putString("staticpage", "1");
            new ActUtils(getActContext()).startActWithData(StaticPageActivity.class, bn);
        } else if (viewId == R.id.contactUsArea) {
            new ActUtils(getActContext()).startAct(ContactUsActivity.class);
        } else if (viewId == R.id.logOutArea) {
            // The confirmation cannot be dismissed by tapping outside. Button 1 is the YES button
            // and logs out only while a network connection is reported; any other button just
            // closes the box.
            GenerateAlertBox alertBox = new GenerateAlertBox(getActContext());
            alertBox.setCancelable(false);
            alertBox.setBtnClickList(btn_id -> {
                alertBox.closeAlertBox();
                if (btn_id == 1) {
                    if (internetConnection.isNetworkConnected()) {
                        MyApp.getInstance().logOutFromDevice(false);
                    } else {
                        AppMsg.showSnakeBar(LngUtils.getLblVal("LBL_NO_INTERNET_TXT"));
                    }

                }
            });
            alertBox.setContentMessage(LngUtils.getLblVal("LBL_LOGOUT"), LngUtils.getLblVal("LBL_WANT_LOGOUT_APP_TXT"));
            alertBox.setPositiveBtn(LngUtils.getLblVal("LBL_YES"));
            alertBox.setNegativeBtn(LngUtils.getLblVal("LBL_NO"));
            alertBox.showAlertBox();

        } else if (viewId == R.id.homeArea) {
            // Home and work both open SearchPickupLocationActivity, with isHome or isWork passed
            // as the string "true" and requests 2420 or 2421. On return, refreshProfileViews reads
            // the saved address from storage, so the row switches from its add label to the
            // address.
            if (Session.Data.MemberId.get().equals("")) {
                MyUtils.openMobileStageActivity(getActContext());
            } else {
                bn.putString("isHome", "true");
                new ActUtils(getActContext()).startActForResult(SearchPickupLocationActivity.class, bn, 2420);
            }
        } else if (viewId == R.id.workArea) {
            if (Session.Data.MemberId.get().equals("")) {
                MyUtils.openMobileStageActivity(getActContext());
            } else {
                bn.putString("isWork", "true");
                new ActUtils(getActContext()).startActForResult(SearchPickupLocationActivity.class, bn, 2421);
            }
        } else if (viewId == R.id.signSignUpTxt) {
            MyUtils.openMobileStageActivity(getActContext());
        } else if (viewId == R.id.verifyEmailArea) {
            // Email and phone verification share VerifyInfoActivity and request 2403 and differ
            // only in the msg value; once the session reports YES for the flag,
            // refreshProfileViews hides the row.
            bn.putString("msg", "DO_EMAIL_VERIFY");
            new ActUtils(getActContext()).startActForResult(VerifyInfoActivity.class, bn, 2403);

        } else if (viewId == R.id.verifyMobArea) {
            bn.putString("msg", "DO_PHONE_VERIFY");
            new ActUtils(getActContext()).startActForResult(VerifyInfoActivity.class, bn, 2403);

        } else if (viewId == R.id.sendGiftArea) {
            new ActUtils(getActContext()).startAct(GiftCardSendActivity.class);
        } else if (viewId == R.id.redeemgiftArea) {
            new ActUtils(getActContext()).startAct(GiftCardRedeemActivity.class);
        }
    }

    /**
     * Sends updateUserGender for the current member. On success, Session.init stores the returned
     * data, so eGender is no longer empty and later taps on the edit icon skip the dialog, and the
     * profile editor opens. On failure, nothing is shown.
     */
    private void updateGender(String gender) {
        HashMap<String, String> paramsTemp = new HashMap<>();
        paramsTemp.put("type", "updateUserGender");
        paramsTemp.put("UserType", Session.Data.MemberType.get());
        paramsTemp.put("iMemberId", Session.Data.MemberId.get());
        paramsTemp.put("eGender", gender);
        ApiTask.execute(new ApiBuilder(paramsTemp), (response, file) -> {
            if (GeneralFunctions.checkDataAvail(Utils.action_str, response)) {
                Session.init(response);
                Bundle bn = new Bundle();
                new ActUtils(getActContext()).startActForResult(MyProfileActivity.class, bn, 2404);
            }
        });
    }


    /**
     * A text parameter is added only when the URL has none; Uri.encode percent-encodes the spaces,
     * newlines and non-ASCII letters of the message. The intent is limited to the com.whatsapp
     * package, and any exception, such as no app to handle it, shows the install prompt whose OK
     * button opens the store listing.
     */
    public void openWhatsAppChat(String url) {
        try {
            String finalUrl = url;

            if (!finalUrl.contains("&text=")) {
                String defaultMsg = buildSupportMessage();
                finalUrl = finalUrl + "&text=" + Uri.encode(defaultMsg);
            }

            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(finalUrl));
            i.setPackage("com.whatsapp");
            startActivity(i);

        } catch (Exception e) {
            generalFunctions.showGeneralMessage("", LngUtils.getLblVal("LBL_INSTALL_WHATSAPP"), "", LngUtils.getLblVal("LBL_BTN_OK_TXT"), btn_id -> openWhatsAppStore(btn_id));
        }
    }
    /**
     * Builds a three-line Arabic support message from the stored name and phone. The name is
     * trimmed so a missing last name leaves no trailing space.
     */
    private String buildSupportMessage() {
        //  اسم المستخدم
        String userName =
                generalFunctions.getJsonValueStr("vName", Session.Data.USER_DATA.getObj()) + " " +
                        generalFunctions.getJsonValueStr("vLastName", Session.Data.USER_DATA.getObj());

        userName = userName.trim();

        String phone = generalFunctions.getJsonValueStr("vPhone", Session.Data.USER_DATA.getObj());
        // Only digits are kept and a leading zero is added when missing: "+964 770-123" becomes
        // "964770123" and then "0964770123". An empty phone becomes "0".
        phone = phone.replaceAll("[^0-9]", "");

        if (!phone.startsWith("0")) {
            phone = "0" + phone;
        }

        //  رسالة الدعم
        return "مرحباً، أنا اسمي " + userName + "\n" +
                "رقم هاتفي داخل التطبيق: " + phone + "\n" +
                "يوجد لدي سؤال";
    }
    /**
     * btn_id is not read, so any button in the install prompt opens the store page through the
     * market: scheme for the same package.
     */
    public final void openWhatsAppStore(int btn_id) {
        final String appPackageName = "com.whatsapp";
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("market://details?id=" + appPackageName));
        startActivity(i);
    }

    /**
     * btn_id 2 (No) drops the change and closes both the list dialog and the alert. Any other value
     * goes ahead with the server update. In both cases the shared OpenListView state is reset, so
     * the next picker starts clean.
     */
    public final void onCartChoice(GenerateAlertBox alertBox, int pos, String key, int btn_id) {
        if (btn_id == 2) {
            OpenListView.mListDialog.dismiss();
            alertBox.closeAlertBox();
        } else {

            //get selected selection and update detail
            updateProfileDetail(pos, key);
        }
        OpenListView.mListDialog = null;
        OpenListView.showCartAlert = false;
    }

    /**
     * Full-screen, untitled dialog with a transparent background. In right-to-left layouts the
     * cancel icon is moved to the start side.
     */
    private void showGenderDialog() {

        Dialog gendertypeDialog = new Dialog(getActContext(), R.style.Theme_Dialog);
        gendertypeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        gendertypeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        gendertypeDialog.setContentView(R.layout.gender_view);
        gendertypeDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        MTextView genderHeadTitle = gendertypeDialog.findViewById(R.id.genderTitleTxt);
        MTextView maleLabel = gendertypeDialog.findViewById(R.id.maleTxt);
        MTextView femaleLabel = gendertypeDialog.findViewById(R.id.femaleTxt);
        ImageView cancel = gendertypeDialog.findViewById(R.id.gendercancel);
        LinearLayout maleTxt = gendertypeDialog.findViewById(R.id.male_area);
        LinearLayout femaleTxt = gendertypeDialog.findViewById(R.id.female_area);
        if (LngUtils.isRTL()) {
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            param.gravity = Gravity.START;
            cancel.setLayoutParams(param);
        }
        genderHeadTitle.setText(LngUtils.getLblVal("LBL_SELECT_GENDER"));
        maleLabel.setText(LngUtils.getLblVal("LBL_MALE_TXT"));
        femaleLabel.setText(LngUtils.getLblVal("LBL_FEMALE_TXT"));

        cancel.setOnClickListener(v -> {
            gendertypeDialog.dismiss();
        });
        // Each choice sends the fixed English value "Male" or "Female" and closes the dialog at
        // once, without waiting for the server reply. Cancel only closes it, so the profile editor
        // is not opened.
        maleTxt.setOnClickListener(v -> {
            updateGender("Male");
            gendertypeDialog.dismiss();
        });
        femaleTxt.setOnClickListener(v -> {
            updateGender("Female");
            gendertypeDialog.dismiss();
        });

        gendertypeDialog.show();
    }

    /**
     * Each field goes through the same checks: empty gives emptyError, text containing a space
     * gives notAllowSpace, and fewer than 6 characters gives lengthError. Whatever setErrorFields
     * returns becomes that field's result. All three fields are checked even when one fails, so
     * every error shows at once. For example, "abc" fails on length and "abc defg" fails on the
     * space.
     */
    public final void validatePasswordForm(MaterialEditText currentPassField, String notAllowSpace, String lengthError, String emptyError, MaterialEditText newPassField, MaterialEditText newPassConfField, String currentPassword, View v) {


        boolean isCurrentPasswordValid = Utils.checkText(currentPassField) ? Utils.getText(currentPassField).contains(" ") ?
                Utils.setErrorFields(currentPassField, notAllowSpace) :
                Utils.getText(currentPassField).length() >= 6 || Utils.setErrorFields(currentPassField, lengthError) :
                Utils.setErrorFields(currentPassField, emptyError);

        boolean isNewPasswordValid = Utils.checkText(newPassField) ? Utils.getText(newPassField).contains(" ") ?
                Utils.setErrorFields(newPassField, notAllowSpace) :
                Utils.getText(newPassField).length() >= 6 || Utils.setErrorFields(newPassField, lengthError) :
                Utils.setErrorFields(newPassField, emptyError);

        boolean isConfNewPasswordValid = Utils.checkText(newPassConfField) ? Utils.getText(newPassConfField).contains(" ") ?
                Utils.setErrorFields(newPassConfField, notAllowSpace) :
                Utils.getText(newPassConfField).length() >= 6 || Utils.setErrorFields(newPassConfField, lengthError) :
                Utils.setErrorFields(newPassConfField, emptyError);


        // When the stored password is empty, its field is hidden and its result is ignored.
        // Matching new and confirm values go to updatePassword, which then receives the hidden
        // field's empty text as the current password; a mismatch only marks the confirm field.
        if ((currentPassword.equals("") || isCurrentPasswordValid) && isNewPasswordValid && isConfNewPasswordValid) {
            if (!Utils.getText(newPassField).equals(Utils.getText(newPassConfField))) {
                Utils.setErrorFields(newPassConfField, LngUtils.getLblVal("LBL_VERIFY_PASSWORD_ERROR_TXT"));
            } else {
                updatePassword(Utils.getText(currentPassField), Utils.getText(newPassField), currentPassField);
            }
        }

    }

    /**
     * On the demo site, only the configured demo message is shown and no request is sent.
     */
    public final void updatePassword(String currentPassword, String newPassword, MaterialEditText editBox) {

        if (SafeConfigurations.get("SITE_TYPE").equals("Demo")) {
            generalFunctions.showGeneralMessage("", SafeConfigurations.get("SITE_TYPE_DEMO_MSG"));
        } else {
            HashMap<String, String> paramsTemp = new HashMap<>();
            paramsTemp.put("type", "updatePassword");
            paramsTemp.put("UserID", Session.Data.MemberId.get());
            paramsTemp.put("pass", newPassword);
            paramsTemp.put("CurrentPassword", currentPassword);
            paramsTemp.put("UserType", Session.Data.MemberType.get());
            // Success closes the dialog, stores the returned session and shows the message_str_one
            // label. A server refusal clears editBox, which is the current-password field passed
            // in by validatePasswordForm, and shows the message_str label. A reply that does not
            // parse as JSON shows the generic error.
            ApiTask.execute(new ApiBuilder(paramsTemp), (response, file) -> {
                JSONObject responseObj = generalFunctions.getJsonObject(response);
                if (responseObj != null) {

                    if (GeneralFunctions.checkDataAvail(Utils.action_str, responseObj)) {
                        passwordDialog.dismiss();
                        Session.init(response);
                        generalFunctions.showGeneralMessage("", LngUtils.getLblVal(generalFunctions.getJsonValueStr(Utils.message_str_one, responseObj)));
                    } else {
                        editBox.setText("");
                        generalFunctions.showGeneralMessage("", LngUtils.getLblVal(generalFunctions.getJsonValueStr(Utils.message_str, responseObj)));
                    }
                } else {
                    generalFunctions.showError();
                }
            });
        }
    }

    /**
     * Kept as a field so the button handlers and updatePassword's callback can close it, and so
     * showChangePasswordDialog can refuse to open a second copy.
     */
    public AlertDialog passwordDialog;

    /**
     * If a dialog is already showing, the method returns without building another.
     */
    public final void showChangePasswordDialog() {

        if (passwordDialog != null && passwordDialog.isShowing()) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActContext());
        LayoutInflater inflater = (LayoutInflater) getActContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.change_passoword_layout, null);

        String emptyError = LngUtils.getLblVal("LBL_FEILD_REQUIRD");
        String notAllowSpace = LngUtils.getLblVal("LBL_ERROR_NO_SPACE_IN_PASS");
        // The 6 in this message must stay equal to the minimum length checked in
        // validatePasswordForm, or the error text will name the wrong limit.
        String lengthError = LngUtils.getLblVal("LBL_ERROR_PASS_LENGTH_PREFIX") + " " + 6 + " " + LngUtils.getLblVal("LBL_ERROR_PASS_LENGTH_SUFFIX");
        // An empty stored password means the account has none to confirm, so the current-password
        // field is hidden and skipped in validation.
        String currentPassword = generalFunctions.getJsonValueStr("vPassword", Session.Data.USER_DATA.getObj());

        // current password
        MaterialEditText currentPassField = dialogView.findViewById(R.id.editBox);
        setupPasswordField(currentPassField, LngUtils.getLblVal("LBL_CURR_PASS_HEADER"), LngUtils.getLblVal("LBL_CURR_PASS_HEADER"));
        if (currentPassword.equals("")) {
            currentPassField.setVisibility(View.GONE);
        }

        //new password
        MaterialEditText newPassField = dialogView.findViewById(R.id.newPasswordBox);
        setupPasswordField(newPassField, LngUtils.getLblVal("LBL_UPDATE_PASSWORD_HEADER_TXT"), LngUtils.getLblVal("LBL_UPDATE_PASSWORD_HINT_TXT"));

        ImageView cancelImage = dialogView.findViewById(R.id.cancelImg);
        MTextView okbtn = dialogView.findViewById(R.id.submitTxt);
        MTextView cancelbtn = dialogView.findViewById(R.id.cancelTxt);

        MTextView subtitle = dialogView.findViewById(R.id.subTitleTxt);
        subtitle.setText(LngUtils.getLblVal("LBL_CHANGE_PASSWORD_TXT"));

        okbtn.setText(LngUtils.getLblVal("LBL_BTN_OK_TXT"));
        cancelbtn.setText(LngUtils.getLblVal("LBL_CANCEL_TXT"));

        //confirm new password
        MaterialEditText newPassConfField = dialogView.findViewById(R.id.reNewPasswordBox);
        setupPasswordField(newPassConfField, LngUtils.getLblVal("LBL_UPDATE_CONFIRM_PASSWORD_HEADER_TXT"), LngUtils.getLblVal("LBL_UPDATE_CONFIRM_PASSWORD_HEADER_TXT"));
        builder.setView(dialogView);
        new PasswordViewHideManager(getActContext(), currentPassField, generalFunctions);
        new PasswordViewHideManager(getActContext(), newPassField, generalFunctions);
        new PasswordViewHideManager(getActContext(), newPassConfField, generalFunctions);

        cancelImage.setOnClickListener(v -> {
            passwordDialog.dismiss();
        });
        cancelbtn.setOnClickListener(v -> {
            passwordDialog.dismiss();
        });
        okbtn.setOnClickListener(v -> {
            validatePasswordForm(currentPassField, notAllowSpace, lengthError, emptyError, newPassField, newPassConfField, currentPassword, v);
        });

        builder.setView(dialogView);
        passwordDialog = builder.create();
        LayoutDirection.set(passwordDialog);
        // The dialog cannot be cancelled by back or by tapping outside; only the cancel icon, the
        // cancel button or a successful update closes it.
        passwordDialog.setCancelable(false);
        passwordDialog.setCanceledOnTouchOutside(false);
        passwordDialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(getActContext(), R.drawable.all_roundcurve_card));
        passwordDialog.show();
    }


    /**
     * Returns the host activity, which is null while the fragment is not attached; callbacks that
     * run after detach get null here.
     */
    private Context getActContext() {
        return getActivity();
    }

    /**
     * hint becomes the floating label and hint1 the in-field hint; all three password fields go
     * through this method before their show/hide managers are attached.
     */
    public final void setupPasswordField(MaterialEditText editBox, String hint, String hint1) {
        editBox.setFloatingLabelText(hint);
        editBox.setHint(hint1);
        // The input type marks the field as a password (and sets a monospace font, so the default
        // font is set after it); the visible mask comes from the transformation set below.
        editBox.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        editBox.setTypeface(Typeface.DEFAULT);
        editBox.setTransformationMethod(new MaskPasswordTransformation());

    }

    /**
     * Displays every character of the field as '*' while keeping the real text in the field; only
     * getTransformation is overridden, so the rest of the behaviour comes from
     * PasswordTransformationMethod.
     */
    public static class MaskPasswordTransformation extends PasswordTransformationMethod {
        @Override
        public CharSequence getTransformation(CharSequence source, View view) {
            return new MaskedCharSequence(source);
        }

        public MaskPasswordTransformation() {
        }

        /**
         * A view of the source in which charAt always returns '*' and length follows the source,
         * so "abc" is drawn as "***" and cursor positions still line up. subSequence returns the
         * underlying characters, not stars.
         */
        public class MaskedCharSequence implements CharSequence {

            public CharSequence source;

            /**
             * Keeps the reference it is given, not a copy, so when the field's text changes,
             * length reports the new size.
             */
            public MaskedCharSequence(CharSequence source) {
                this.source = source;
            }

            @Override
            public int length() {
                return source.length();
            }

            @Override
            public char charAt(int i) {
                return '*';
            }

            @Override
            public CharSequence subSequence(int start, int end) {
                return source.subSequence(start, end);
            }
        }
    }


    /**
     * eventType is compared with enum constant names: LngUtils.Data.LIST.name() marks a language
     * change and CurrencyUtils.CODE.name() a currency change. Only the matching index moves, but
     * both selected codes are always sent.
     */
    public final void updateProfileDetail(int selectedValuePos, String eventType) {
        if (eventType.equalsIgnoreCase(LngUtils.Data.LIST.name())) {
            selectedLanguageIndex = selectedValuePos;
        } else if (eventType.equalsIgnoreCase(CurrencyUtils.CODE.name())) {
            selectedCurrencyIndex = selectedValuePos;
        }

        // The other profile fields are re-read from the stored user data and geo settings, so the
        // server gets the profile unchanged apart from currency and language.
        HashMap<String, String> paramsTemp = new HashMap<>();
        paramsTemp.put("type", "updateUserProfileDetail");
        paramsTemp.put("iMemberId", Session.Data.MemberId.get());
        paramsTemp.put("vName", generalFunctions.getJsonValueStr("vName", Session.Data.USER_DATA.getObj()));
        paramsTemp.put("vLastName", generalFunctions.getJsonValueStr("vLastName", Session.Data.USER_DATA.getObj()));
        paramsTemp.put("vPhone", generalFunctions.getJsonValueStr("vPhone", Session.Data.USER_DATA.getObj()));
        paramsTemp.put("vPhoneCode", GeoUtils.PHONE_CODE.get());
        paramsTemp.put("vCountry", GeoUtils.CODE.get());
        paramsTemp.put("vEmail", generalFunctions.getJsonValueStr("vEmail", Session.Data.USER_DATA.getObj()));
        paramsTemp.put("CurrencyCode", selectedCurrencyName);
        paramsTemp.put("LanguageCode", selectedLanguageCode);
        paramsTemp.put("UserType", Session.Data.MemberType.get());

        ApiTask.execute(new ApiBuilder(paramsTemp).setLoader(false), (response, file) -> {
            if (Utils.checkText(response)) {
                // The app's codes are captured before storeImportantData runs, so the comparison
                // uses the codes in effect when the reply arrived. For example, app language EN
                // and selected AR differ, so changeAppLanguage("AR", true) runs and asks the user
                // to restart.
                String currentAppLanguage = LngUtils.Data.CODE.get();
                String currentAppCurrency = CurrencyUtils.CODE.get();
                if (GeneralFunctions.checkDataAvail(Utils.action_str, response)) {
                    ResponseDataUtils.storeImportantData((ParentActivity) MyApp.getInstance().getCurrentAct(), response);
                    if (!currentAppLanguage.equals(selectedLanguageCode) || !selectedCurrencyName.equals(currentAppCurrency)) {
                        changeAppLanguage(selectedLanguageCode, true);
                    }
                } else {
                    generalFunctions.showGeneralMessage("", LngUtils.getLblVal(generalFunctions.getJsonValue(Utils.message_str, response)));
                }
            } else {
                generalFunctions.showError();
            }
        });
    }

    /**
     * Fetches the label set for vGMapLangCode and stores it. The restart form asks first and, on
     * the positive button, restarts the session after 100 ms. The other form, used for guests,
     * restarts without asking; a failed reply does nothing.
     */
    public final void changeAppLanguage(String vGMapLangCode, boolean isRestart) {
        HashMap<String, String> paramsTemp = new HashMap<>();
        paramsTemp.put("type", "changelanguagelabel");
        paramsTemp.put("vLang", vGMapLangCode);
        ApiTask.execute(new ApiBuilder(paramsTemp).setLoader(false), (response, file) -> {
            if (Utils.checkText(response) && GeneralFunctions.checkDataAvail(Utils.action_str, response)) {
                ResponseDataUtils.storeImportantData((ParentActivity) MyApp.getInstance().getCurrentAct(), response);

                // Gson returns null when nothing is stored under this key, so the null check
                // covers that. A stored contact flagged shouldremove is deleted because the
                // session is about to reload.
                ContactModel contactModel = new Gson().fromJson(StorageUtils.get("BFSE_SELECTED_CONTACT"), new TypeToken<ContactModel>() {
                }.getType());
                if (contactModel != null && contactModel.shouldremove) {
                    StorageUtils.remove("BFSE_SELECTED_CONTACT");
                }
                if (isRestart) {
                    AppMsg.notifyRestartApp((buttonClickType, genericDialogFragment) -> {
                        if (buttonClickType == AppMsg.ButtonClickType.POSITIVE) {
                            // Any open picker is closed and the shared static reference cleared
                            // before the restart, so the next OpenListView starts without a stale
                            // dialog.
                            if (OpenListView.mListDialog != null) {
                                OpenListView.mListDialog.dismiss();
                            }
                            OpenListView.mListDialog = null;

                            new Handler().postDelayed(Session::restart, 100);
                        }
                    });
                } else {
                    if (OpenListView.mListDialog != null) {
                        OpenListView.mListDialog.dismiss();
                    }
                    OpenListView.mListDialog = null;

                    // A guest in a deliver-all-only setup gets the chosen currency stored and the
                    // configuration reloaded through GetUserData; every other case restarts the
                    // session 1000 ms later on the main looper.
                    if (ServiceModule.isDeliverAllOnly() && Session.Data.MemberId.get().equalsIgnoreCase("")) {
                        CurrencyUtils.CODE.set(selectedCurrencyName);
                        new GetUserData(MyApp.getInstance().getApplicationContext()).GetConfigDataForLocalStorageWithRestart();
                    } else {
                        new Handler(Looper.getMainLooper()).postDelayed(Session::restart, 1000);
                    }
                }
            }
        });
    }

    /**
     * The request and result codes and the intent are ignored: any returning activity, including a
     * cancelled one, re-reads the session flags and redraws the profile from stored data.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        refreshSessionFlags();
        refreshProfileViews();
    }

    /**
     * Redraws from the session on every return to the screen and re-requests the rider rewards, so
     * the counts follow trips finished elsewhere.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshSessionFlags();
        refreshProfileViews();
        refreshRiderRewards();
    }

    /**
     * Levels may arrive as a real JSON array or as a string holding array text; anything else, or
     * a blank string, gives null. A string that is not valid array text throws, and
     * refreshRiderRewards' catch handles that.
     */
    private JSONArray parseRewardLevels(JSONObject rewards) throws Exception {
        Object levelsRaw = rewards.opt("Levels");
        if (levelsRaw instanceof JSONArray) {
            return (JSONArray) levelsRaw;
        }
        if (levelsRaw instanceof String && Utils.checkText((String) levelsRaw)) {
            return new JSONArray((String) levelsRaw);
        }
        return null;
    }

    /**
     * Finds the object that holds the reward fields by unwrapping at most the "data" and then
     * "message" containers. A container may be an object or a string of object text. The loop
     * stops as soon as the current object has Enabled.
     */
    private JSONObject extractRewardObject(String response) throws Exception {
        JSONObject jsonObject = generalFunctions.getJsonObject(response);
        if (jsonObject == null) {
            return null;
        }

        String[] rewardContainerKeys = {"data", "message"};
        // For example, a top level {"message":"{\"Enabled\":1}"} has no data key, so message is
        // parsed and becomes the result. For {"data":{"message":{"Enabled":1}}}, the first pass
        // descends into data and the second into message. If no level has Enabled, the last object
        // reached is returned, and the row stays hidden.
        for (String rewardContainerKey : rewardContainerKeys) {
            if (jsonObject.has("Enabled")) {
                break;
            }
            Object rewardData = jsonObject.opt(rewardContainerKey);
            if (rewardData instanceof JSONObject) {
                jsonObject = (JSONObject) rewardData;
                continue;
            }
            if (rewardData instanceof String && Utils.checkText((String) rewardData)) {
                JSONObject nestedJson = generalFunctions.getJsonObject((String) rewardData);
                if (nestedJson != null) {
                    jsonObject = nestedJson;
                }
            }
        }
        return jsonObject;
    }

    /**
     * Null, JSON null and blank text give the default. Otherwise only "1", "yes" or "true" give
     * true, and the words match in any case. So integer 1 and Boolean true count as true, while
     * "0", "No" and "2" are false.
     */
    private boolean parseFlag(Object value, boolean defaultValue) {
        if (value == null || JSONObject.NULL.equals(value)) {
            return defaultValue;
        }
        String text = String.valueOf(value).trim();
        if (!Utils.checkText(text)) {
            return defaultValue;
        }
        return "1".equals(text) || "yes".equalsIgnoreCase(text) || "true".equalsIgnoreCase(text);
    }

    private void refreshRiderRewards() {
        // Runs only when the reward views are bound and a member is signed in; otherwise it hides
        // the reward row and returns without a request. Any earlier request is cancelled first, so
        // only the newest reply updates the row.
        if (riderRewardsArea != null && riderRewardsValueLabel != null && completedBookingLabel != null
                && Utils.checkText(Session.Data.MemberId.get())) {

            if (riderRewardsTask != null) {
                riderRewardsTask.cancel();
            }

            HashMap<String, String> params = new HashMap<>();
            params.put("type", "GetRiderDynamicRewards");
            params.put("iUserId", Session.Data.MemberId.get());

            riderRewardsTask = ApiTask.execute(new ApiBuilder(params).setLoader(false), (response, file) -> {
                riderRewardsTask = null;
                // The fragment may have been detached before the reply arrived, and an empty reply
                // carries nothing to show; both are dropped without touching the views.
                if (!isAdded() || !Utils.checkText(response)) {
                    return;
                }
                try {
                    JSONObject data = extractRewardObject(response);
                    if (data == null) {
                        return;
                    }
                    boolean isEnabled = parseFlag(data.opt("Enabled"), false);
                    // When Action is missing, the row's active state follows Enabled, so a reply
                    // with only Enabled "Yes" counts as active.
                    boolean isActive = parseFlag(data.opt("Action"), isEnabled);
                    int completedTrips = data.optInt("CompletedTrips");
                    JSONArray levels = parseRewardLevels(data);
                    int levelCount = levels == null ? 0 : levels.length();
                    // Holds each level's RequiredTrips; an entry that is not an object stays 0.
                    // Only the largest target is shown.
                    int[] levelTargets = new int[levelCount];
                    int maxTarget = 0;
                    for (int i = 0; i < levelCount; i++) {
                        JSONObject level = levels.optJSONObject(i);
                        if (level == null) {
                            continue;
                        }
                        levelTargets[i] = level.optInt("RequiredTrips");
                        maxTarget = Math.max(maxTarget, levelTargets[i]);
                    }

                    // For example, CompletedTrips 7 with levels needing 5 and 20 trips gives
                    // maxTarget 20 and the text "7/20". The row is shown only when the rewards are
                    // enabled and active and at least one level has a positive target.
                    riderRewardsArea.setVisibility(isEnabled && isActive && maxTarget > 0 ? View.VISIBLE : View.GONE);
                    riderRewardsValueLabel.setText(completedTrips + "/" + maxTarget);
                    // The literal "%1$s" placeholder in the label is replaced by plain string
                    // substitution, not by String.format.
                    completedBookingLabel.setText(LngUtils.getLblVal("LBL_DORA_COMPLETED_TRIPS_VALUE").replace("%1$s", String.valueOf(completedTrips)));
                } catch (Exception e) {
                    // Only the exception's class name is logged, not the response; a parse failure
                    // leaves the reward views as they were.
                    Logger.e(TAG, "Unable to read rider rewards: " + e.getClass().getSimpleName());
                }
            });
            return;
        }

        if (riderRewardsArea != null) {
            riderRewardsArea.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        // The task is cancelled before super tears down the view, so its callback cannot write to
        // a destroyed hierarchy.
        if (riderRewardsTask != null) {
            riderRewardsTask.cancel();
            riderRewardsTask = null;
        }
        super.onDestroyView();
    }

    /**
     * Sets the fixed texts once per view creation. The booking labels depend on the service mode:
     * deliver-all-only shows the orders label on both rows, ride-only shows the activity label on
     * both, and any other mode shows the bookings and booking labels.
     */
    private void setLabel() {
        walletBalanceLabel.setText(LngUtils.getLblVal("LBL_WALLET_BALANCE"));
        verifyEmailLabel.setText(LngUtils.getLblVal("LBL_EMAIL_VERIFY"));
        smartLoginLabel.setText(LngUtils.getLblVal("LBL_DORA_ENABLE_BIOMETRICS"));
        verifyMobLabel.setText(LngUtils.getLblVal("LBL_MOBILE_VERIFY"));
        emeContactLabel.setText(LngUtils.getLblVal("LBL_EMERGENCY_CONTACT"));
        topUpLabel.setText(LngUtils.getLblVal("LBL_TOP_UP"));
        headerWalletLabel.setText(LngUtils.getLblVal("LBL_WALLET_TXT"));
        inviteLabel.setText(LngUtils.getLblVal("LBL_INVITE"));
        if (ServiceModule.isDeliverAllOnly()) {
            myBookingLabel.setText(LngUtils.getLblVal("LBL_MY_ORDERS"));
            bookingLabel.setText(LngUtils.getLblVal("LBL_MY_ORDERS"));
        } else {
            myBookingLabel.setText(LngUtils.getLblVal(ServiceModule.isRideOnly() ? "LBL_MENU_ACTIVITY_TXT" : "LBL_MY_BOOKINGS"));
            bookingLabel.setText(LngUtils.getLblVal(!ServiceModule.isRideOnly() ? "LBL_BOOKING" : "LBL_MENU_ACTIVITY_TXT"));
        }
        generalSettingLabel.setText(LngUtils.getLblVal("LBL_GENERAL_SETTING"));
        notificationLabel.setText(LngUtils.getLblVal("LBL_NOTIFICATIONS"));
        paymentLabel.setText(LngUtils.getLblVal("LBL_PAYMENT_METHOD"));
        privacyLabel.setText(LngUtils.getLblVal("LBL_PRIVACY_POLICY_TEXT"));
        termsLabel.setText(LngUtils.getLblVal("LBL_TERMS_CONDITION"));
        myPaymentLabel.setText(LngUtils.getLblVal("LBL_PAYMENT"));
        myWalletLabel.setText(LngUtils.getLblVal("LBL_MY_WALLET"));
        inviteFriendLabel.setText(LngUtils.getLblVal("LBL_INVITE_FRIEND_TXT"));
        earnLabel.setText(LngUtils.getLblVal("LBL_LEFTMENU_BECOME_A_DRIVER"));
        helpLabel.setText(LngUtils.getLblVal("LBL_FAQ_TXT"));
        aboutUsLabel.setText(LngUtils.getLblVal("LBL_ABOUT_US_TXT"));
        businessProfileLabel.setText(LngUtils.getLblVal("LBL_BUSINESS_PROFILE"));
        myCartLabel.setText(LngUtils.getLblVal("LBL_MY_CART"));
        addMoneyLabel.setText(LngUtils.getLblVal("LBL_ADD_MONEY"));
        sendMoneyLabel.setText(LngUtils.getLblVal("LBL_SEND_MONEY"));
        accountLabel.setText(LngUtils.getLblVal("LBL_ACCOUNT_SETTING"));
        sendGiftLabel.setText(LngUtils.getLblVal("LBL_GIFT_CARDT_SEND_TXT"));
        redeemGiftLabel.setText(LngUtils.getLblVal("LBL_GIFT_CARD_REDEEM_GIFT_CARD_TXT"));
        giftLabel.setText(LngUtils.getLblVal("LBL_GIFT_CARD_TXT"));
        // Follows the same ENABLE_ACCOUNT_DELETION switch as the personal-details click, so the
        // row's title matches the screen it opens.
        if (SafeConfigurations.isFeatureEnable("ENABLE_ACCOUNT_DELETION")) {
            personalDetailsLabel.setText(LngUtils.getLblVal("LBL_MANAGE_ACCOUNT_TXT"));
        } else {
            personalDetailsLabel.setText(LngUtils.getLblVal("LBL_PERSONAL_DETAILS"));
        }
        changePasswordLabel.setText(LngUtils.getLblVal("LBL_CHANGE_PASSWORD_TXT"));
        changeCurrencyLabel.setText(LngUtils.getLblVal("LBL_CHANGE_CURRENCY"));
        changeLanguageLabel.setText(LngUtils.getLblVal("LBL_CHANGE_LANGUAGE"));
        supportLabel.setText(LngUtils.getLblVal("LBL_SUPPORT"));
        liveChatLabel.setText(LngUtils.getLblVal("LBL_LIVE_CHAT"));
        whatsappLabel.setText(LngUtils.getLblVal("LBL_CONNECT_WHATSAPP"));
        contactUsLabel.setText(LngUtils.getLblVal("LBL_CONTACT_US_TXT"));
        logoutLabel.setText(LngUtils.getLblVal("LBL_LOGOUT"));
        otherLabel.setText(LngUtils.getLblVal("LBL_OTHER_TXT"));
        favLocationsLabel.setText(LngUtils.getLblVal("LBL_FAV_LOCATIONS"));
        homeLabel.setText(LngUtils.getLblVal("LBL_ADD_HOME_PLACE_TXT"));
        workLabel.setText(LngUtils.getLblVal("LBL_ADD_WORK_PLACE_TXT"));
        donationLabel.setText(LngUtils.getLblVal("LBL_DONATE"));
        signInLabel.setText(LngUtils.getLblVal("LBL_SIGN_IN_SIGN_IN_TXT") + " / " + LngUtils.getLblVal("LBL_SIGNUP_SIGNUP"));

        // Provider-style modules, meaning ServiceProvider, ServiceBid or VideoCall, call the
        // favourites row a provider; everything else calls it a driver.
        if (ServiceModule.ServiceProvider || ServiceModule.ServiceBid || ServiceModule.VideoCall) {
            favDriverLabel.setText(LngUtils.getLblVal("LBL_FAV_PROVIDER"));
        } else {
            favDriverLabel.setText(LngUtils.getLblVal("LBL_FAV_DRIVER"));
        }
    }

    /**
     * Clicks verifyEmailArea from code, so the email-verify dialog ends up in the same onClickView
     * branch as a tap on that row.
     */
    public final void confirmVerifyEmail() {
        verifyEmailArea.performClick();
    }

    /**
     * Finds every view, registers click targets, forces quick login off, rotates arrows for
     * right-to-left layouts, wires the compact toolbar to scrolling, and applies the first
     * visibility rules for guests and for the buy-sell-rent and deliver-all modes.
     */
    private void bindViews() {

        profileAreas = rootView.findViewById(R.id.profileAreas);
        backImage = rootView.findViewById(R.id.backImg);
        signInLabel = rootView.findViewById(R.id.signSignUpTxt);

        headerArea = rootView.findViewById(R.id.headerArea);
        settingArea = rootView.findViewById(R.id.settingArea);
        walletArea = rootView.findViewById(R.id.walletArea);
        otherArea = rootView.findViewById(R.id.otherArea);
        favArea = rootView.findViewById(R.id.favArea);
        editProfileImage = rootView.findViewById(R.id.editProfileImage);

        infoImage = rootView.findViewById(R.id.infoImg);
        addToClickHandler(infoImage);
        userImageView = rootView.findViewById(R.id.userImgView);
        toolbarUserImage = rootView.findViewById(R.id.userImgView_toolbar);
        userNameLabel = rootView.findViewById(R.id.userNameTxt);
        toolbarUserNameLabel = rootView.findViewById(R.id.userNameTxt_toolbar);
        userEmailLabel = rootView.findViewById(R.id.userEmailTxt);
        userMobileLabel = rootView.findViewById(R.id.txtUserMobile);
        walletBalanceLabel = rootView.findViewById(R.id.walletHTxt);
        walletValueLabel = rootView.findViewById(R.id.walletVxt);
        bookingLabel = rootView.findViewById(R.id.bookingTxt);
        inviteLabel = rootView.findViewById(R.id.inviteTxt);
        topUpLabel = rootView.findViewById(R.id.topupTxt);
        headerWalletLabel = rootView.findViewById(R.id.headerwalletTxt);
        emeContactLabel = rootView.findViewById(R.id.emeContactHTxt);
        verifyEmailLabel = rootView.findViewById(R.id.verifyEmailHTxt);
        verifyMobLabel = rootView.findViewById(R.id.verifyMobHTxt);
        donationLabel = rootView.findViewById(R.id.donationHTxt);
        generalSettingLabel = rootView.findViewById(R.id.generalSettingHTxt);
        accountLabel = rootView.findViewById(R.id.accountHTxt);
        notificationLabel = rootView.findViewById(R.id.notificationHTxt);
        paymentLabel = rootView.findViewById(R.id.paymentHTxt);
        privacyLabel = rootView.findViewById(R.id.privacyHTxt);
        termsLabel = rootView.findViewById(R.id.termsHTxt);
        logoutLabel = rootView.findViewById(R.id.logoutTxt);
        otherLabel = rootView.findViewById(R.id.otherHTxt);
        homeLabel = rootView.findViewById(R.id.homeHTxt);
        workLabel = rootView.findViewById(R.id.workHTxt);
        favLocationsLabel = rootView.findViewById(R.id.favHTxt);
        workAddressLabel = rootView.findViewById(R.id.workaddressTxt);
        homeAddressLabel = rootView.findViewById(R.id.homeaddressTxt);
        notificationArea = rootView.findViewById(R.id.notificationArea);
        paymentMethodArea = rootView.findViewById(R.id.paymentMethodArea);
        privacyArea = rootView.findViewById(R.id.privacyArea);
        giftArea = rootView.findViewById(R.id.GiftArea);
        sendGiftArea = rootView.findViewById(R.id.sendGiftArea);
        redeemGiftArea = rootView.findViewById(R.id.redeemgiftArea);

        sendGiftLabel = rootView.findViewById(R.id.sendGiftHTxt);
        redeemGiftLabel = rootView.findViewById(R.id.redeemgiftHTxt);
        giftLabel = rootView.findViewById(R.id.GiftHTxt);
        sendGiftArrow = rootView.findViewById(R.id.sendGiftArrow);
        redeemGiftArrow = rootView.findViewById(R.id.redeemgiftArrow);

        logoutLabel.setText(LngUtils.getLblVal("LBL_LOGOUT"));
        otherLabel.setText(LngUtils.getLblVal("LBL_OTHER_TXT"));
        myBookingArea = rootView.findViewById(R.id.myBookingArea);
        businessProfileArea = rootView.findViewById(R.id.businessProfileArea);
        myCartArea = rootView.findViewById(R.id.myCartArea);
        favDriverArea = rootView.findViewById(R.id.favDriverArea);
        addMoneyArea = rootView.findViewById(R.id.addMoneyArea);
        sendMoneyArea = rootView.findViewById(R.id.sendMoneyArea);
        personalDetailsArea = rootView.findViewById(R.id.personalDetailsArea);
        changesPasswordArea = rootView.findViewById(R.id.changesPasswordArea);
        changesCurrencyArea = rootView.findViewById(R.id.changesCurrancyArea);
        changesLanguageArea = rootView.findViewById(R.id.changeslanguageArea);
        termsArea = rootView.findViewById(R.id.termsArea);
        liveChatArea = rootView.findViewById(R.id.liveChatArea);
        whatsappArea = rootView.findViewById(R.id.whatsappArea);
        contactUsArea = rootView.findViewById(R.id.contactUsArea);
        verifyEmailArea = rootView.findViewById(R.id.verifyEmailArea);
        verifyMobArea = rootView.findViewById(R.id.verifyMobArea);

        notificationView = rootView.findViewById(R.id.notificationView);
        paymentView = rootView.findViewById(R.id.paymentView);
        privacyView = rootView.findViewById(R.id.privacyView);
        myBookingView = rootView.findViewById(R.id.myBookingView);
        businessProView = rootView.findViewById(R.id.businessProView);
        myCartView = rootView.findViewById(R.id.mycartView);
        favDriverView = rootView.findViewById(R.id.favDriverView);
        addMoneyView = rootView.findViewById(R.id.addMoneyView);
        aboutUsView = rootView.findViewById(R.id.aboutUsView);
        myWalletView = rootView.findViewById(R.id.myWalletView);
        sendMoneyView = rootView.findViewById(R.id.sendMoneyView);
        personalDetailsView = rootView.findViewById(R.id.personalDetailsView);
        personalDetailsAltView = rootView.findViewById(R.id.personalDetailsView);
        changeCurrencyView = rootView.findViewById(R.id.changeCurrencyView);
        changeLangView = rootView.findViewById(R.id.changeLangView);
        termsView = rootView.findViewById(R.id.termsView);
        liveChatView = rootView.findViewById(R.id.livechatView);
        whatsappView = rootView.findViewById(R.id.whatsappView);
        verifyEmailView = rootView.findViewById(R.id.verifyEmailView);
        verifyMobView = rootView.findViewById(R.id.verifyMobView);
        donationView = rootView.findViewById(R.id.donationView);


        bookingArea = rootView.findViewById(R.id.bookingArea);
        riderRewardsArea = rootView.findViewById(R.id.riderRewardsArea);
        completedBookingLabel = rootView.findViewById(R.id.completedBookingTxt);
        riderRewardsValueLabel = rootView.findViewById(R.id.riderRewardsProfileValue);
        addToClickHandler(riderRewardsArea);
        inviteArea = rootView.findViewById(R.id.inviteArea);
        topUpArea = rootView.findViewById(R.id.topUpArea);
        logOutArea = rootView.findViewById(R.id.logOutArea);
        workArea = rootView.findViewById(R.id.workArea);

        myPaymentLabel = rootView.findViewById(R.id.myPaymentHTxt);
        myBookingLabel = rootView.findViewById(R.id.mybookingHTxt);
        businessProfileLabel = rootView.findViewById(R.id.businessProfileHTxt);
        myCartLabel = rootView.findViewById(R.id.myCartHTxt);
        favDriverLabel = rootView.findViewById(R.id.favDriverHTxt);
        addMoneyLabel = rootView.findViewById(R.id.addMoneyHTxt);
        sendMoneyLabel = rootView.findViewById(R.id.sendMoneyHTxt);
        personalDetailsLabel = rootView.findViewById(R.id.personalDetailsHTxt);
        changePasswordLabel = rootView.findViewById(R.id.changePasswordHTxt);
        changeCurrencyLabel = rootView.findViewById(R.id.changeCurrencyHTxt);
        changeLanguageLabel = rootView.findViewById(R.id.changeLanguageHTxt);
        supportLabel = rootView.findViewById(R.id.supportHTxt);
        liveChatLabel = rootView.findViewById(R.id.livechatHTxt);
        whatsappLabel = rootView.findViewById(R.id.whatsappHTxt);
        contactUsLabel = rootView.findViewById(R.id.contactUsHTxt);

        myWalletArea = rootView.findViewById(R.id.myWalletArea);
        headerWalletArea = rootView.findViewById(R.id.headerwalletArea);

        emeContactArea = rootView.findViewById(R.id.emeContactArea);
        donationArea = rootView.findViewById(R.id.donationArea);

        inviteFriendArea = rootView.findViewById(R.id.inviteFriendArea);
        earnArea = rootView.findViewById(R.id.earnArea);
        helpArea = rootView.findViewById(R.id.helpArea);
        aboutusArea = rootView.findViewById(R.id.aboutusArea);
        homeArea = rootView.findViewById(R.id.homeArea);

        notificationArrow = rootView.findViewById(R.id.notificationArrow);
        paymentArrow = rootView.findViewById(R.id.paymentArrow);
        privacyArrow = rootView.findViewById(R.id.privacyArrow);
        termsArrow = rootView.findViewById(R.id.termsArrow);
        myWalletArrow = rootView.findViewById(R.id.mywalletArrow);
        inviteArrow = rootView.findViewById(R.id.inviteArrow);
        earnArrow = rootView.findViewById(R.id.earnArrow);
        helpArrow = rootView.findViewById(R.id.helpArrow);
        aboutUsArrow = rootView.findViewById(R.id.aboutusArrow);
        myBookingArrow = rootView.findViewById(R.id.mybookingArrow);
        businessProArrow = rootView.findViewById(R.id.businessProArrow);
        myCartArrow = rootView.findViewById(R.id.mycartArrow);
        favDriverArrow = rootView.findViewById(R.id.favDriverArrow);
        addMoneyArrow = rootView.findViewById(R.id.addMoneyArrow);
        sendMoneyArrow = rootView.findViewById(R.id.sendMoneyArrow);
        personalDetailsArrow = rootView.findViewById(R.id.personalDetailsArrow);
        changePasswordArrow = rootView.findViewById(R.id.changePasswordArrow);
        changeCurrencyArrow = rootView.findViewById(R.id.changeCurrencyArrow);
        changeLangArrow = rootView.findViewById(R.id.changeLangArrow);
        liveChatArrow = rootView.findViewById(R.id.livechatArrow);
        whatsappArrow = rootView.findViewById(R.id.whatsappArrow);
        whatsappImage = rootView.findViewById(R.id.whatsappImage);
        contactUsArrow = rootView.findViewById(R.id.contactUsArrow);
        logoutArrow = rootView.findViewById(R.id.logoutArrow);
        homeArrow = rootView.findViewById(R.id.homeArrow);
        workArrow = rootView.findViewById(R.id.workArrow);

        emeContactArrow = rootView.findViewById(R.id.emeContactArrow);
        donationArrow = rootView.findViewById(R.id.donationArrow);
        verifyMobArrow = rootView.findViewById(R.id.verifyMobsArrow);
        verifyEmailArrow = rootView.findViewById(R.id.verifyEmailArrow);

        myWalletLabel = rootView.findViewById(R.id.mywalletHTxt);
        inviteFriendLabel = rootView.findViewById(R.id.inviteHTxt);
        earnLabel = rootView.findViewById(R.id.earnHTxt);
        helpLabel = rootView.findViewById(R.id.helpHTxt);
        aboutUsLabel = rootView.findViewById(R.id.aboutusHTxt);

        toolbar_profile = rootView.findViewById(R.id.toolbar_profile);

        smartLoginArea = rootView.findViewById(R.id.smartLoginArea);
        smartLoginView = rootView.findViewById(R.id.smartLoginView);
        smartLoginLabel = rootView.findViewById(R.id.smartLoginHTxt);
        smartLoginSwitch = rootView.findViewById(R.id.smartLoginSwitchBtn);

        // Quick login is forced off each time the views are bound: both storage flags are set to
        // "No", and the switch is unchecked without firing its listener. The listener reverts any
        // toggle to the same state, and refreshProfileViews also hides the row.
        StorageUtils.store("isSmartLogin", "No");
        StorageUtils.store("isUserSmartLogin", "No");
        smartLoginSwitch.setCheckedNoEvent(false);
        smartLoginSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            StorageUtils.store("isSmartLogin", "No");
            StorageUtils.store("isUserSmartLogin", "No");
            smartLoginSwitch.setCheckedNoEvent(false);
        });

        smartLoginQueryImage = rootView.findViewById(R.id.imgSmartLoginQuery);
        // The help icon opens a bottom dialog with the quick-login note and the biometric raw
        // resource.
        smartLoginQueryImage.setOnClickListener(view -> {
            (new BottomInfoDialog(getActContext(), generalFunctions))
                    .showPreferenceDialog(LngUtils.getLblVal("LBL_QUICK_LOGIN"), LngUtils.getLblVal("LBL_QUICK_LOGIN_NOTE_2_TXT"), R.raw.biometric, LngUtils.getLblVal("LBL_OK"), true);
        });

        addToClickHandler(notificationArea);
        addToClickHandler(paymentMethodArea);
        addToClickHandler(privacyArea);

        addToClickHandler(emeContactArea);
        addToClickHandler(donationArea);

        addToClickHandler(myBookingArea);
        addToClickHandler(businessProfileArea);


        addToClickHandler(bookingArea);
        addToClickHandler(inviteArea);
        addToClickHandler(topUpArea);
        addToClickHandler(logOutArea);
        addToClickHandler(workArea);
        addToClickHandler(myWalletArea);
        addToClickHandler(headerWalletArea);
        addToClickHandler(inviteFriendArea);
        addToClickHandler(earnArea);
        addToClickHandler(helpArea);
        addToClickHandler(aboutusArea);
        addToClickHandler(homeArea);
        addToClickHandler(backImage);
        addToClickHandler(myCartArea);
        addToClickHandler(favDriverArea);
        addToClickHandler(addMoneyArea);
        addToClickHandler(sendMoneyArea);
        addToClickHandler(personalDetailsArea);
        addToClickHandler(changesPasswordArea);
        addToClickHandler(changesCurrencyArea);
        addToClickHandler(changesLanguageArea);
        addToClickHandler(termsArea);
        addToClickHandler(liveChatArea);
        addToClickHandler(whatsappArea);
        addToClickHandler(contactUsArea);
        addToClickHandler(verifyEmailArea);

        addToClickHandler(verifyMobArea);
        addToClickHandler(editProfileImage);
        addToClickHandler(signInLabel);
        addToClickHandler(sendGiftArea);
        addToClickHandler(redeemGiftArea);

        // In right-to-left layouts the forward arrows are turned 180 degrees to point the other
        // way, the back icon is set to 0 degrees, and the WhatsApp icon is set to 270 degrees.
        if (LngUtils.isRTL()) {
            backImage.setRotation(0.0f);
            notificationArrow.setRotation(180.0f);
            paymentArrow.setRotation(180.0f);
            privacyArrow.setRotation(180.0f);
            termsArrow.setRotation(180.0f);
            myWalletArrow.setRotation(180.0f);
            inviteArrow.setRotation(180.0f);
            earnArrow.setRotation(180.0f);
            helpArrow.setRotation(180.0f);
            aboutUsArrow.setRotation(180.0f);
            myBookingArrow.setRotation(180.0f);
            businessProArrow.setRotation(180.0f);
            myCartArrow.setRotation(180.0f);
            favDriverArrow.setRotation(180.0f);
            addMoneyArrow.setRotation(180.0f);
            sendMoneyArrow.setRotation(180.0f);
            personalDetailsArrow.setRotation(180.0f);
            changePasswordArrow.setRotation(180.0f);
            changeCurrencyArrow.setRotation(180.0f);
            changeLangArrow.setRotation(180.0f);
            liveChatArrow.setRotation(180.0f);
            whatsappArrow.setRotation(180.0f);
            whatsappImage.setRotation(270.0f);
            contactUsArrow.setRotation(180.0f);
            logoutArrow.setRotation(180.0f);
            homeArrow.setRotation(180.0f);
            workArrow.setRotation(180.0f);

            emeContactArrow.setRotation(180.0f);
            donationArrow.setRotation(180.0f);
            verifyMobArrow.setRotation(180.0f);
            verifyEmailArrow.setRotation(180.0f);
            sendGiftArrow.setRotation(180.0f);
            redeemGiftArrow.setRotation(180.0f);

        }

        NestedScrollView scroll = rootView.findViewById(R.id.scroll);
        // The compact toolbar appears while scrolling down past the _75sdp offset and disappears
        // while scrolling up above it; a movement in the other direction does not change it. For
        // example, with the offset at 75 px, going down from 60 to 80 shows it, while going up
        // from 80 to 78 leaves it shown.
        scroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY > oldScrollY) {
                if (scrollY > getResources().getDimension(R.dimen._75sdp)) {
                    toolbar_profile.setVisibility(View.VISIBLE);
                }
            }
            if (scrollY < oldScrollY) {
                if (scrollY < getResources().getDimension(R.dimen._75sdp)) {
                    toolbar_profile.setVisibility(View.GONE);
                }
            }

            // Reaching the top or the bottom is only logged; the bottom test compares scrollY with
            // the measured height difference between the scroll view and its child.
            if (scrollY == 0) {
                Logger.d(TAG, "TOP SCROLL");
            }

            if (scrollY == (v.getMeasuredHeight() - v.getChildAt(0).getMeasuredHeight())) {
                Logger.d(TAG, "BOTTOM SCROLL");
            }
        });

        // Guests lose the header, settings, wallet, favourites, other and account rows here.
        // manageView runs later and can re-show parts of them, such as the settings section when a
        // deliver option is enabled, so it has the last word.
        if (Session.Data.MemberId.get().equalsIgnoreCase("")) {
            headerArea.setVisibility(View.GONE);
            generalSettingLabel.setVisibility(View.GONE);
            settingArea.setVisibility(View.GONE);
            myPaymentLabel.setVisibility(View.GONE);
            walletArea.setVisibility(View.GONE);
            favLocationsLabel.setVisibility(View.GONE);
            favArea.setVisibility(View.GONE);
            otherLabel.setVisibility(View.GONE);
            otherArea.setVisibility(View.GONE);
            changesPasswordArea.setVisibility(View.GONE);
            personalDetailsView.setVisibility(View.GONE);
            personalDetailsArea.setVisibility(View.GONE);
            personalDetailsAltView.setVisibility(View.GONE);
            editProfileImage.setVisibility(View.GONE);
            verifyEmailArea.setVisibility(View.GONE);
            verifyEmailView.setVisibility(View.GONE);
            verifyMobArea.setVisibility(View.GONE);
            verifyMobView.setVisibility(View.GONE);
            emeContactArea.setVisibility(View.GONE);
        }

        // Buy-sell-rent-only setups drop all booking, cart, favourite-driver, emergency-contact
        // and favourite-location rows.
        if (ServiceModule.isOnlyBuySellRentEnable()) {
            bookingArea.setVisibility(View.GONE);
            myBookingArea.setVisibility(View.GONE);
            myBookingArea.setVisibility(View.GONE);
            businessProfileArea.setVisibility(View.GONE);
            myCartArea.setVisibility(View.GONE);
            favDriverArea.setVisibility(View.GONE);
            emeContactArea.setVisibility(View.GONE);

            favLocationsLabel.setVisibility(View.GONE);
            favArea.setVisibility(View.GONE);

        }
        if (ServiceModule.isDeliverAllOnly()) {
            emeContactArea.setVisibility(View.GONE);

        }

    }

    /**
     * Reads everything from the stored user data each time, so it shows fresh values after
     * Session.init or a returning activity. The same name goes to the header and to the compact
     * toolbar.
     */
    @SuppressLint("SetTextI18n")
    public final void refreshProfileViews() {
        String vName = generalFunctions.getJsonValueStr("vName", Session.Data.USER_DATA.getObj());
        String vLastName = generalFunctions.getJsonValueStr("vLastName", Session.Data.USER_DATA.getObj());
        userNameLabel.setText(vName + " " + vLastName);
        toolbarUserNameLabel.setText(vName + " " + vLastName);
        String vEmail = generalFunctions.getJsonValueStr("vEmail", Session.Data.USER_DATA.getObj());
        // Shown in the form "(+" code ") " number; for example, code 91 and phone 9876543210 give
        // "(+91) 9876543210". The label is only set for signed-in users.
        String vPhoneWithCode = "(+" + GeoUtils.PHONE_CODE.get() + ") " + generalFunctions.getJsonValueStr("vPhone", Session.Data.USER_DATA.getObj());

        if (Utils.checkText(vEmail)) {
            userEmailLabel.setText(vEmail);
            userEmailLabel.setVisibility(View.VISIBLE);
        } else {
            userEmailLabel.setVisibility(View.GONE);
        }

        if (!Session.Data.MemberId.get().equalsIgnoreCase("")) {
            userMobileLabel.setText(vPhoneWithCode);
        }

        String vImgName = generalFunctions.getJsonValue("vImgName", Session.Data.USER_DATA.getObj());
        // The avatar address is the configured AVATAR_URL base, or the built-in default when it is
        // not set, then the member id, a slash and vImgName. Both images get the same fallback
        // drawable for loading and error.
        String imageUrl = com.config.Configurations.get("AVATAR_URL", "https://www.app-host.example/webimages/upload/Passenger/") + Session.Data.MemberId.get() + "/" + vImgName;
        int fallbackProfileImage = DoraProfileImageUtils.passengerFallbackAvatar();
        generalFunctions.checkProfileImage(userImageView, imageUrl, fallbackProfileImage, fallbackProfileImage);
        generalFunctions.checkProfileImage(toolbarUserImage, imageUrl, fallbackProfileImage, fallbackProfileImage);

        // The balance string is passed through convertNumberWithRTL before display, so it follows
        // right-to-left number display.
        walletValueLabel.setText(GeneralFunctions.convertNumberWithRTL(generalFunctions.getJsonValueStr("user_available_balance", Session.Data.USER_DATA.getObj())));

        String userWorkAddress = StorageUtils.get("userWorkLocationAddress");
        String userHomeAddress = StorageUtils.get("userHomeLocationAddress");

        // A stored work address shows that address and the work-place title, with _10sdp padding
        // above and below. Without one, the address line is hidden, the padding is zero and the
        // row invites the user to add a place.
        if (!(userWorkAddress == null || userWorkAddress.equalsIgnoreCase(""))) {
            workAddressLabel.setVisibility(View.VISIBLE);
            int padding = (int) getResources().getDimension(R.dimen._10sdp);
            workArea.setPadding(0, padding, 0, padding);
            workAddressLabel.setText(userWorkAddress);
            workLabel.setText(LngUtils.getLblVal("LBL_WORK_PLACE"));

        } else {
            workAddressLabel.setVisibility(View.GONE);
            workArea.setPadding(0, 0, 0, 0);
            workLabel.setText(LngUtils.getLblVal("LBL_ADD_WORK_PLACE_TXT"));
        }

        if (!(userHomeAddress == null || userHomeAddress.equalsIgnoreCase(""))) {
            int padding = (int) getResources().getDimension(R.dimen._10sdp);
            homeArea.setPadding(0, padding, 0, padding);
            homeAddressLabel.setVisibility(View.VISIBLE);
            homeAddressLabel.setText(userHomeAddress);
            homeLabel.setText(LngUtils.getLblVal("LBL_HOME_PLACE"));

        } else {
            homeAddressLabel.setVisibility(View.GONE);
            homeArea.setPadding(0, 0, 0, 0);
            homeLabel.setText(LngUtils.getLblVal("LBL_ADD_HOME_PLACE_TXT"));
        }

        // Guests see the welcome text instead of a name, the sign-in link, and a header shrunk to
        // _110sdp.
        if (Session.Data.MemberId.get().equalsIgnoreCase("")) {
            userNameLabel.setText(LngUtils.getLblVal("LBL_WELCOME_BACK"));
            toolbarUserNameLabel.setText(LngUtils.getLblVal("LBL_WELCOME_BACK"));
            signInLabel.setVisibility(View.VISIBLE);
            signInLabel.setVisibility(View.VISIBLE);
            profileAreas.getLayoutParams().height = (int) getActContext().getResources().getDimension(R.dimen._110sdp);
            profileAreas.requestLayout();
        }

        // YES is matched in any case. Verified or guest accounts hide the email row, its divider
        // and the header info icon together.
        if (generalFunctions.getJsonValueStr("eEmailVerified", Session.Data.USER_DATA.getObj()).equalsIgnoreCase("YES") || Session.Data.MemberId.get().equalsIgnoreCase("")) {
            verifyEmailArea.setVisibility(View.GONE);
            infoImage.setVisibility(View.GONE);
            verifyEmailView.setVisibility(View.GONE);
        } else {
            verifyEmailArea.setVisibility(View.VISIBLE);
            infoImage.setVisibility(View.VISIBLE);
            verifyEmailView.setVisibility(View.VISIBLE);
        }

        if (generalFunctions.getJsonValueStr("ePhoneVerified", Session.Data.USER_DATA.getObj()).equalsIgnoreCase("YES") || Session.Data.MemberId.get().equalsIgnoreCase("")) {
            verifyMobArea.setVisibility(View.GONE);
            verifyMobView.setVisibility(View.GONE);
        } else {
            verifyMobArea.setVisibility(View.VISIBLE);
            verifyMobView.setVisibility(View.VISIBLE);
        }

        // Quick login is hidden on every refresh, and the switch is again unchecked without firing
        // its listener.
        smartLoginArea.setVisibility(View.GONE);
        smartLoginView.setVisibility(View.GONE);
        smartLoginSwitch.setCheckedNoEvent(false);

        // manageView sets the wallet rows from WALLET_ENABLE alone and runs after this method
        // during onCreateView. On resume or activity result this method runs last, so the GoPay
        // and cash-mode rules below decide the rows there.
        if (!SafeConfigurations.isFeatureEnable("ENABLE_GOPAY")) {
            sendMoneyArea.setVisibility(View.GONE);
            sendMoneyView.setVisibility(View.GONE);
        }

        // In cash-only payment mode, the add-money and top-up rows are hidden whatever the wallet
        // flag says; otherwise an enabled wallet shows them.
        if (SafeConfigurations.get("APP_PAYMENT_MODE").equalsIgnoreCase("Cash")) {
            addMoneyArea.setVisibility(View.GONE);
            topUpArea.setVisibility(View.GONE);
            addMoneyView.setVisibility(View.GONE);
        } else if (SafeConfigurations.isFeatureEnable("WALLET_ENABLE")) {
            addMoneyArea.setVisibility(View.VISIBLE);
            topUpArea.setVisibility(View.VISIBLE);
            addMoneyView.setVisibility(View.VISIBLE);
        }

        // Mirrors the edit-icon click: the settings icon marks a profile that must choose a gender
        // before editing, and every other case shows the edit icon.
        if (Session.Data.MemberId.get().equals("")) {
            editProfileImage.setImageResource(R.drawable.ic_edit);
        } else {
            if (SafeConfigurations.isFeatureEnable("FEMALE_RIDE_REQ_ENABLE")) {
                String gender = generalFunctions.getJsonValue("eGender", Session.Data.USER_DATA.getObj());
                if (gender.equals("") && !SafeConfigurations.isFeatureEnable("ONLYDELIVERALL")) {
                    editProfileImage.setImageResource(R.drawable.ic_settings_new);
                } else {
                    editProfileImage.setImageResource(R.drawable.ic_edit);
                }
            } else {
                editProfileImage.setImageResource(R.drawable.ic_edit);
            }
        }

        // Called last, so the ride-share rules can hide rows that were shown above.
        updatePreferencesSection();
    }

    /**
     * Each feature flag shows or hides one row with its divider. Donation, notifications, invite
     * and gift cards also require a signed-in member. The wallet flag drives every wallet row, and
     * any deliver option shows the settings section and the cart.
     */
    private void manageView() {
        if (SafeConfigurations.isFeatureEnable("ENABLE_LIVE_CHAT")) {
            liveChatArea.setVisibility(View.VISIBLE);
            liveChatView.setVisibility(View.VISIBLE);
        } else {
            liveChatArea.setVisibility(View.GONE);
            liveChatView.setVisibility(View.GONE);
        }

        if (SafeConfigurations.isFeatureEnable("ENABLE_WHATSAPP_FOR_USER_APP")) {
            whatsappArea.setVisibility(View.VISIBLE);
            whatsappView.setVisibility(View.VISIBLE);
        } else {
            whatsappArea.setVisibility(View.GONE);
            whatsappView.setVisibility(View.GONE);
        }

        if (SafeConfigurations.isFeatureEnable("showTermsCondition")) {
            termsArea.setVisibility(View.VISIBLE);
            termsView.setVisibility(View.VISIBLE);
        } else {
            termsArea.setVisibility(View.GONE);
            termsView.setVisibility(View.GONE);
        }

        if (SafeConfigurations.isFeatureEnable("showPrivacyPolicy")) {
            privacyArea.setVisibility(View.VISIBLE);
            privacyView.setVisibility(View.VISIBLE);
        } else {
            privacyArea.setVisibility(View.GONE);
            privacyView.setVisibility(View.GONE);
        }

        if (SafeConfigurations.isFeatureEnable("showAboutUs")) {
            aboutusArea.setVisibility(View.VISIBLE);
            aboutUsView.setVisibility(View.VISIBLE);
        } else {
            aboutusArea.setVisibility(View.GONE);
            aboutUsView.setVisibility(View.GONE);
        }

        if (SafeConfigurations.isFeatureEnable("ENABLE_FAVORITE_DRIVER_MODULE")) {
            favDriverArea.setVisibility(View.VISIBLE);
            favDriverView.setVisibility(View.VISIBLE);
        } else {
            favDriverArea.setVisibility(View.GONE);
            favDriverView.setVisibility(View.GONE);
        }

        if (!SafeConfigurations.isFeatureEnable("DONATION_ENABLE") || Session.Data.MemberId.get().equalsIgnoreCase("")) {
            donationView.setVisibility(View.GONE);
            donationArea.setVisibility(View.GONE);
        } else {
            donationView.setVisibility(View.VISIBLE);
            donationArea.setVisibility(View.VISIBLE);
        }

        if (SafeConfigurations.isFeatureEnable("WALLET_ENABLE")) {
            myWalletArea.setVisibility(View.VISIBLE);
            headerWalletArea.setVisibility(View.VISIBLE);
            myWalletView.setVisibility(View.VISIBLE);
            addMoneyArea.setVisibility(View.VISIBLE);
            sendMoneyArea.setVisibility(View.VISIBLE);
            addMoneyView.setVisibility(View.VISIBLE);
            sendMoneyView.setVisibility(View.VISIBLE);
            topUpArea.setVisibility(View.VISIBLE);
        } else {
            myWalletArea.setVisibility(View.GONE);
            headerWalletArea.setVisibility(View.GONE);
            myWalletView.setVisibility(View.GONE);
            addMoneyArea.setVisibility(View.GONE);
            sendMoneyArea.setVisibility(View.GONE);
            addMoneyView.setVisibility(View.GONE);
            sendMoneyView.setVisibility(View.GONE);
            topUpArea.setVisibility(View.GONE);
        }

        if (SafeConfigurations.isFeatureEnable("ENABLE_CORPORATE_PROFILE")) {
            businessProfileArea.setVisibility(View.VISIBLE);
            businessProView.setVisibility(View.VISIBLE);
        } else {
            businessProfileArea.setVisibility(View.GONE);
            businessProView.setVisibility(View.GONE);
        }

        if (generalFunctions.isAnyDeliverOptionEnabled()) {
            generalSettingLabel.setVisibility(View.VISIBLE);
            settingArea.setVisibility(View.VISIBLE);

            myCartArea.setVisibility(View.VISIBLE);
            myCartView.setVisibility(View.VISIBLE);
        } else {
            myCartArea.setVisibility(View.GONE);
            myCartView.setVisibility(View.GONE);
        }

        if (SafeConfigurations.isFeatureEnable("ENABLE_NEWS_SECTION") && !Session.Data.MemberId.get().equals("")) {
            notificationArea.setVisibility(View.VISIBLE);
            notificationView.setVisibility(View.VISIBLE);
        } else {
            notificationArea.setVisibility(View.GONE);
            notificationView.setVisibility(View.GONE);
        }

        if (SafeConfigurations.isFeatureEnable("REFERRAL_SCHEME_ENABLE") &&
                !Session.Data.MemberId.get().equalsIgnoreCase("")) {
            inviteFriendArea.setVisibility(View.VISIBLE);
            inviteArea.setVisibility(View.VISIBLE);
        } else {
            inviteFriendArea.setVisibility(View.GONE);
            inviteArea.setVisibility(View.GONE);
        }

        if (SafeConfigurations.isFeatureEnable("CARD_SAVE_ENABLE")) {
            paymentMethodArea.setVisibility(View.VISIBLE);
            paymentView.setVisibility(View.VISIBLE);
        } else {
            paymentMethodArea.setVisibility(View.GONE);
            paymentView.setVisibility(View.GONE);
        }

        // Fewer than two currencies hides the currency row. A missing list leaves the row as it
        // was here, and loadCurrencies hides it afterwards.
        JSONArray currencyArr = generalFunctions.getJsonArray(CurrencyUtils.LIST.get());
        if (currencyArr != null) {
            if (currencyArr.length() < 2) {
                changesCurrencyArea.setVisibility(View.GONE);
                changeCurrencyView.setVisibility(View.GONE);
            } else {
                changesCurrencyArea.setVisibility(View.VISIBLE);
                changeCurrencyView.setVisibility(View.VISIBLE);
            }
        }

        // A missing language list shows the row here, but loadLanguages runs next and hides it
        // because it then builds fewer than two entries.
        JSONArray languageArr = generalFunctions.getJsonArray(LngUtils.Data.LIST.get());
        if (languageArr != null) {
            if (languageArr.length() < 2) {
                changesLanguageArea.setVisibility(View.GONE);
            } else {
                changesLanguageArea.setVisibility(View.VISIBLE);
            }
        } else {
            changesLanguageArea.setVisibility(View.VISIBLE);
        }

        // In deliver-all-only setups, a signed-in member gets back the header and account rows and
        // loses the sign-in link and the emergency-contact row.
        if (ServiceModule.isDeliverAllOnly() && !Session.Data.MemberId.get().equalsIgnoreCase("")) {
            signInLabel.setVisibility(View.GONE);
            otherArea.setVisibility(View.VISIBLE);
            otherLabel.setVisibility(View.VISIBLE);
            headerArea.setVisibility(View.VISIBLE);
            changesPasswordArea.setVisibility(View.VISIBLE);
            personalDetailsView.setVisibility(View.VISIBLE);
            personalDetailsArea.setVisibility(View.VISIBLE);
            personalDetailsAltView.setVisibility(View.VISIBLE);
            emeContactArea.setVisibility(View.GONE);
        }

        if (SafeConfigurations.isFeatureEnable("ENABLE_GIFT_CARD_FEATURE") && !Session.Data.MemberId.get().equalsIgnoreCase("")) {
            giftArea.setVisibility(View.VISIBLE);
            giftLabel.setVisibility(View.VISIBLE);
        } else {
            giftArea.setVisibility(View.GONE);
            giftLabel.setVisibility(View.GONE);
        }


    }

    /**
     * The preferences and manage-document rows start hidden on every call and are shown only for
     * their ride-share modules, so repeated refreshes leave no stale rows.
     */
    public final void updatePreferencesSection() {

        LinearLayout preferencesArea = rootView.findViewById(R.id.preferencesArea);
        preferencesArea.setVisibility(View.GONE);
        View preferencesView = rootView.findViewById(R.id.preferencesView);
        preferencesView.setVisibility(View.GONE);
        if (ServiceModule.EnableRideSharingPro) {
            preferencesView.setVisibility(View.VISIBLE);
            preferencesArea.setVisibility(View.VISIBLE);
            addToClickHandler(preferencesArea);
            MTextView preferencesLabel = rootView.findViewById(R.id.preferencesHTxt);
            preferencesLabel.setText(LngUtils.getLblVal("LBL_ABOUT_YOU_RIDE_SHARE_TEXT"));
            ImageView preferencesArrow = rootView.findViewById(R.id.preferencesArrow);
            if (LngUtils.isRTL()) {
                preferencesArrow.setRotation(180.0f);
            }
        }
        // Ride-share-only setups drop the booking, cart, favourites and rent sections.
        // rentItemHeaderLabel and rentItemModuleArea are assigned in setupRentSection, so that
        // method must have run first.
        if (ServiceModule.OnlyRideSharingPro) {
            bookingArea.setVisibility(View.GONE);
            myBookingArea.setVisibility(View.GONE);
            myBookingView.setVisibility(View.GONE);
            businessProfileArea.setVisibility(View.GONE);
            businessProView.setVisibility(View.GONE);
            myCartArea.setVisibility(View.GONE);
            myCartView.setVisibility(View.GONE);
            favDriverArea.setVisibility(View.GONE);
            favDriverView.setVisibility(View.GONE);
            rentItemHeaderLabel.setVisibility(View.GONE);
            rentItemModuleArea.setVisibility(View.GONE);

            favLocationsLabel.setVisibility(View.GONE);
            favArea.setVisibility(View.GONE);
        }

        LinearLayout manageDocArea = rootView.findViewById(R.id.manageDocArea);
        manageDocArea.setVisibility(View.GONE);
        View manageDocView = rootView.findViewById(R.id.manageDocView);
        manageDocView.setVisibility(View.GONE);
        // Labels are set for either ride-share mode, but the document row appears only when
        // RIDE_SHARE_USER_DOCUMENT_ENABLED is on. Both hint texts are hidden in ride-share-only
        // mode.
        if (ServiceModule.rideShare || ServiceModule.OnlyRideSharingPro) {
            if (SafeConfigurations.isFeatureEnable("RIDE_SHARE_USER_DOCUMENT_ENABLED")) {
                manageDocView.setVisibility(View.VISIBLE);
                manageDocArea.setVisibility(View.VISIBLE);
                addToClickHandler(manageDocArea);
            }
            MTextView preferencesLabel = rootView.findViewById(R.id.manageDocHTxt);
            preferencesLabel.setText(LngUtils.getLblVal("LBL_MANAGE_DOCUMENT"));

            MTextView infoTxt = rootView.findViewById(R.id.manageDocTxt);
            infoTxt.setText(LngUtils.getLblVal("LBL_RIDE_SHARE_MANAGE_DOC_MENU_HINT_TXT"));
            infoTxt.setVisibility(ServiceModule.OnlyRideSharingPro ? View.GONE : View.VISIBLE);

            MTextView preferenceInfoTxt = rootView.findViewById(R.id.preferenceInfoTxt);
            preferenceInfoTxt.setText(LngUtils.getLblVal("LBL_RIDE_SHARE_MANAGE_DOC_MENU_HINT_TXT"));
            preferenceInfoTxt.setVisibility(ServiceModule.OnlyRideSharingPro ? View.GONE : View.VISIBLE);


            ImageView manageDocArrow = rootView.findViewById(R.id.manageDocArrow);
            if (LngUtils.isRTL()) {
                manageDocArrow.setRotation(180.0f);
            }
        }
    }

    /**
     * Both rent containers start hidden and stay hidden unless at least one of the three rent
     * flags is on. Each row then follows its own flag; for example, only ENABLE_RENT_CARS_SERVICES
     * shows the header and the car row.
     */
    public final void setupRentSection() {
        rentItemHeaderLabel = rootView.findViewById(R.id.rentItemHeaderHTxt);
        rentItemModuleArea = rootView.findViewById(R.id.rentItemModuleArea);

        rentItemHeaderLabel.setVisibility(View.GONE);
        rentItemModuleArea.setVisibility(View.GONE);
        if (!(SafeConfigurations.isFeatureEnable("ENABLE_RENT_ITEM_SERVICES") || SafeConfigurations.isFeatureEnable("ENABLE_RENT_ESTATE_SERVICES") || SafeConfigurations.isFeatureEnable("ENABLE_RENT_CARS_SERVICES"))) {
            return;
        }

        rentItemHeaderLabel.setVisibility(View.VISIBLE);
        rentItemModuleArea.setVisibility(View.VISIBLE);
        rentItemHeaderLabel.setText(LngUtils.getLblVal("LBL_RENT_BUY_SELL_CARS"));

        LinearLayout rentGeneralItemArea = rootView.findViewById(R.id.rentGeneralItemArea);
        addToClickHandler(rentGeneralItemArea);
        MTextView rentGeneralLabel = rootView.findViewById(R.id.rentGeneralItemHTxt);
        rentGeneralLabel.setText(LngUtils.getLblVal("LBL_RENT_GENERAL_ITEM_LISTING"));
        ImageView rentGeneralArrow = rootView.findViewById(R.id.rentGeneralArrow);


        LinearLayout rentPropertiesItemArea = rootView.findViewById(R.id.rentPropertiesItemArea);
        addToClickHandler(rentPropertiesItemArea);
        MTextView rentPropertiesLabel = rootView.findViewById(R.id.rentPropertiesHTxt);
        rentPropertiesLabel.setText(LngUtils.getLblVal("LBL_RENT_PROPERTY_LISTING"));
        ImageView rentPropertiesArrow = rootView.findViewById(R.id.rentPropertiesArrow);


        LinearLayout rentCarItemArea = rootView.findViewById(R.id.rentCarItemArea);
        addToClickHandler(rentCarItemArea);
        MTextView rentCarItemLabel = rootView.findViewById(R.id.rentCarItemHTxt);
        rentCarItemLabel.setText(LngUtils.getLblVal("LBL_RENT_CARS_LISTING"));
        ImageView rentCarArrow = rootView.findViewById(R.id.rentCarArrow);

        if (LngUtils.isRTL()) {
            rentGeneralArrow.setRotation(180);
            rentPropertiesArrow.setRotation(180);
            rentCarArrow.setRotation(180);
        }
        rentGeneralItemArea.setVisibility(View.GONE);
        rentPropertiesItemArea.setVisibility(View.GONE);
        rentCarItemArea.setVisibility(View.GONE);


        if (SafeConfigurations.isFeatureEnable("ENABLE_RENT_ITEM_SERVICES")) {
            rentGeneralItemArea.setVisibility(View.VISIBLE);
        }
        if (SafeConfigurations.isFeatureEnable("ENABLE_RENT_ESTATE_SERVICES")) {
            rentPropertiesItemArea.setVisibility(View.VISIBLE);
        }
        if (SafeConfigurations.isFeatureEnable("ENABLE_RENT_CARS_SERVICES")) {
            rentCarItemArea.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The picker preselects selectedCurrencyIndex, where -1 means no preselection, shows each
     * row's vName, and sends the tapped position to onCurrencyItemSelected.
     */
    private void showCurrencyPicker() {
        OpenListView.getInstance(getActContext(), LngUtils.getLblVal("LBL_SELECT_CURRENCY"), currencyList, OpenListView.OpenDirection.CENTER, true, this::onCurrencyItemSelected, true, LngUtils.getLblVal("LBL_CURRENCY_PREFER"), true)
                .show(selectedCurrencyIndex, "vName");
    }

    /**
     * The language picker preselects selectedLanguageIndex, shows each row's vTitle, and sends the
     * tapped position to onLanguageItemSelected.
     */
    private void showLanguagePicker() {
        OpenListView.getInstance(getActContext(), LngUtils.getLblVal("LBL_SELECT_LANGUAGE_HINT_TXT"), languageList, OpenListView.OpenDirection.CENTER, true, this::onLanguageItemSelected, true, LngUtils.getLblVal("LBL_LANG_PREFER"), true)
                .show(selectedLanguageIndex, "vTitle");
    }

    /**
     * Besides the two service flags, both currency fields are reset to the app's currency, so an
     * uncommitted currency pick does not survive a resume or a returning activity.
     */
    public final void refreshSessionFlags() {
        isDeliverOnly = generalFunctions.isDeliverOnlyEnabled();
        isDeliverOptionEnabled = generalFunctions.isAnyDeliverOptionEnabled();
        savedCurrencyName = selectedCurrencyName = CurrencyUtils.CODE.get();
    }

    /**
     * While building the rows, the entry whose vCode equals the app's code sets the selected and
     * saved codes and the preselect index. If none matches, those fields keep their earlier
     * values. The language row is then hidden for fewer than two languages or when
     * LANGUAGE_OPTIONAL is on, and currencies load last.
     */
    private void loadLanguages() {
        languageList.clear();
        JSONArray languageArr = generalFunctions.getJsonArray(LngUtils.Data.LIST.get());

        for (int i = 0; languageArr != null && i < languageArr.length(); i++) {

            JSONObject objTemp = generalFunctions.getJsonObject(languageArr, i);
            if (LngUtils.Data.CODE.get().equals(generalFunctions.getJsonValueStr("vCode", objTemp))) {
                savedLanguageCode = selectedLanguageCode = generalFunctions.getJsonValueStr("vCode", objTemp);
                selectedLanguageIndex = i;
            }
            HashMap<String, String> map = new HashMap<>();
            map.put("vTitle", generalFunctions.getJsonValueStr("vTitle", objTemp));
            map.put("vCode", generalFunctions.getJsonValueStr("vCode", objTemp));
            map.put("vService_TEXT_color", generalFunctions.getJsonValueStr("vService_TEXT_color", objTemp));
            map.put("vService_BG_color", generalFunctions.getJsonValueStr("vService_BG_color", objTemp));
            languageList.add(map);

        }
        if (languageList.size() < 2 || SafeConfigurations.isFeatureEnable("LANGUAGE_OPTIONAL")) {
            changesLanguageArea.setVisibility(View.GONE);
        } else {
            changesLanguageArea.setVisibility(View.VISIBLE);
        }

        loadCurrencies();
    }

    private void loadCurrencies() {
        currencyList.clear();
        JSONArray currencyArr = generalFunctions.getJsonArray(CurrencyUtils.LIST.get());

        if (currencyArr != null) {
            for (int i = 0; i < currencyArr.length(); i++) {
                JSONObject objTemp = generalFunctions.getJsonObject(currencyArr, i);

                HashMap<String, String> map = new HashMap<>();
                map.put("vName", generalFunctions.getJsonValueStr("vName", objTemp));
                map.put("vCode", generalFunctions.getJsonValueStr("vSymbol", objTemp));
                map.put("vSymbol", generalFunctions.getJsonValueStr("vSymbol", objTemp));
                map.put("vService_BG_color", generalFunctions.getJsonValueStr("vService_BG_color", objTemp));
                map.put("vService_TEXT_color", generalFunctions.getJsonValueStr("vService_TEXT_color", objTemp));

                // The preselected row is the one whose vName equals the current currency name,
                // ignoring case; an empty name matches no row.
                if (!selectedCurrencyName.equalsIgnoreCase("") && selectedCurrencyName.equalsIgnoreCase(generalFunctions.getJsonValueStr("vName", objTemp))) {
                    selectedCurrencyIndex = i;
                }
                currencyList.add(map);
            }
            // With fewer than two currencies, or with CURRENCY_OPTIONAL on, the currency row and
            // its divider are hidden; a missing list hides them too.
            if (currencyList.size() < 2 || SafeConfigurations.isFeatureEnable("CURRENCY_OPTIONAL")) {
                changesCurrencyArea.setVisibility(View.GONE);
                changeCurrencyView.setVisibility(View.GONE);
            } else {
                changesCurrencyArea.setVisibility(View.VISIBLE);
                changeCurrencyView.setVisibility(View.VISIBLE);
            }
        } else {
            changesCurrencyArea.setVisibility(View.GONE);
            changeCurrencyView.setVisibility(View.GONE);
        }
    }

    /**
     * Guests change nothing on the server: both codes are stored locally and the labels are
     * reloaded without the restart prompt. Signed-in users go through the cart check, tagged with
     * CurrencyUtils.CODE.name(). The name is updated before that check so it can be compared with
     * savedCurrencyName.
     */
    private void onCurrencyItemSelected(int value) {
        selectedCurrencySymbol = currencyList.get(value).get("vSymbol");
        selectedCurrencyName = currencyList.get(value).get("vName");
        if (Session.Data.MemberId.get().equalsIgnoreCase("")) {
            selectedCurrencyIndex = value;
            LngUtils.Data.CODE.set(selectedLanguageCode);
            CurrencyUtils.CODE.set(selectedCurrencyName);
            changeAppLanguage(selectedLanguageCode, false);
        } else {
            checkCartBeforeChange(value, CurrencyUtils.CODE.name());
        }
    }

    /**
     * Follows the same guest and signed-in split as currency selection, tagging the event with
     * LngUtils.Data.LIST.name() so updateProfileDetail moves the language index.
     */
    private void onLanguageItemSelected(int value) {
        selectedLanguageCode = languageList.get(value).get("vCode");
        if (Session.Data.MemberId.get().equalsIgnoreCase("")) {
            selectedLanguageIndex = value;
            LngUtils.Data.CODE.set(selectedLanguageCode);
            CurrencyUtils.CODE.set(selectedCurrencyName);
            changeAppLanguage(selectedLanguageCode, false);
        } else {
            checkCartBeforeChange(value, LngUtils.Data.LIST.name());
        }
    }

    /**
     * The cart warning appears only when the cart has rows, the pick differs from the saved
     * currency or language, and DELIVERALL is enabled. The alert's answer goes to onCartChoice. In
     * every other case the change is sent at once; for example, picking the already-saved currency
     * with a full cart skips the warning.
     */
    public final void checkCartBeforeChange(int position, String eventType) {
        //check cart is not Empty
        if (cartResults != null && cartResults.size() > 0) {
            if (!savedCurrencyName.equalsIgnoreCase(selectedCurrencyName) || !savedLanguageCode.equalsIgnoreCase(selectedLanguageCode)) {
                if (SafeConfigurations.isFeatureEnable("DELIVERALL")) {
                    OpenListView.showCartAlert = true;
                    GenerateAlertBox alertBox = new GenerateAlertBox(getActContext());
                    alertBox.setCancelable(false);
                    alertBox.setBtnClickList(btn_id -> {
                        onCartChoice(alertBox, position, eventType, btn_id);
                    });
                    alertBox.setContentMessage("", LngUtils.getLblVal("LBL_CART_REMOVE_NOTE"));
                    alertBox.setPositiveBtn(LngUtils.getLblVal("LBL_YES"));
                    alertBox.setNegativeBtn(LngUtils.getLblVal("LBL_NO"));
                    alertBox.showAlertBox();
                    return;
                }
            }
        }

        //get selected selection and update detail
        updateProfileDetail(position, eventType);
    }

}
