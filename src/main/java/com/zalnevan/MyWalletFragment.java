/*
 * Shows the member's wallet: the balance, a paged list of recent transactions filtered by All,
 * Credit or Debit, and entry points to add money, transfer money, open the history, contact help
 * and open a recharge screen whose visibility is set by a remote flag. onCreateView wires the
 * views, starts the first getRecentTransaction call and a background config fetch. Scrolling to
 * the bottom asks for the next page, and nextPage, hasNextPage and isLoadingMore together decide
 * whether a request goes out. Adding money collects an amount in a bottom dialog and opens a
 * payment web view, whose result returns under REQUEST_PAYMENT. Transferring runs a small step
 * machine held in stepState (SEARCH, then ENTER_AMOUNT, then VERIFY) through sendRequest,
 * onTransferResponse, sendTransferRequest and onSendMoneyResponse, with recipient fields shared
 * between the steps.
 */
package com.zalnevan;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.beltavex.ContactUsActivity;
import com.beltavex.MyWalletHistoryActivity;
import com.beltavex.PaymentWebviewActivity;
import com.beltavex.ShamCashRechargeActivity;
import com.adapter.files.RecentTransactionsTypeRecycleAdapter;
import com.adapter.files.WalletHistoryRecycleAdapter;
import com.config.SafeConfigurations;
import com.core.api.ApiBuilder;
import com.core.api.ApiTask;
import com.zenmevel.user.R;
import com.zenvitor.SkeletonViewHandler;
import com.zenvitor.files.ActUtils;
import com.zenvitor.files.AppMsg;
import com.zenvitor.files.CustomDialog;
import com.zenvitor.files.DecimalDigitsInputFilter;
import com.zenvitor.files.GeneralFunctions;
import com.zenvitor.files.MyApp;
import com.model.ServiceModule;
import com.model.TransactionTypesModel;
import com.session.Session;
import com.session.utils.CurrencyUtils;
import com.session.utils.LngUtils;
import com.utils.DateTimeUtils;
import com.utils.Json;
import com.utils.LayoutDirection;
import com.utils.LoadImage;
import com.utils.Logger;
import com.utils.StorageUtils;
import com.utils.Utils;
import com.view.AutoFitEditText;
import com.view.ErrorView;
import com.view.GenerateAlertBox;
import com.view.MButton;
import com.view.MTextView;
import com.view.MaterialRippleLayout;
import com.view.SelectableRoundedImageView;
import com.view.WKWebView;
import com.view.anim.loader.AVLoadingIndicatorView;
import com.view.editBox.MaterialEditText;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listens for changes on the use-balance checkbox through onCheckedChanged and for filter chip
 * taps through onTypeClick, and switches on the ids of registered views in onClickView.
 */
@SuppressWarnings("ConstantConditions")
public class MyWalletFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener, RecentTransactionsTypeRecycleAdapter.OnTypeClickList {

    /**
     * Request code for the payment web view; onActivityResult matches it with RESULT_OK to show
     * the credited message and reload the first page of transactions.
     */
    public static final int REQUEST_PAYMENT = 1;
    WalletHistoryRecycleAdapter walletHistoryAdapter;
    View rootView;
    LinearLayout addMoneyArea;
    LinearLayout transferArea;

    LinearLayout transactionArea;
    LinearLayout helpArea;
    ImageView transferCardImage;
    ImageView addMoneyCardImage;
    MTextView titleTxt;
    ImageView backImgView;
    ProgressBar walletLoader;
    MTextView viewTransactionsTxt;
    LinearLayout walletContentArea;
    /**
     * Both error strings stay empty until setLabels fills them; checkValues and the transfer
     * validations pass them to Utils.setErrorFields.
     */
    String requiredFieldError = "";
    String invalidDetailError = "";

    RecyclerView recentTransactionRecyclerView;
    RecyclerView transactionCategoryRecyclerView;
    /**
     * isLoadingMore keeps repeated scroll events from starting a second page request while one is
     * pending; nextPage holds the server's page token and is sent only on load-more calls.
     */
    boolean isLoadingMore = false;
    String nextPage = "0";
    GeneralFunctions generalFunc;
    ErrorView errorView;
    MTextView addMoneyTxt;
    MTextView balanceTxt;
    MTextView walletAmountTxt;
    MTextView labelTxt;
    MTextView seeAllTxt;
    MButton historyButton;
    LinearLayout seeAllArea;
    ImageView seeAllImage;

    MTextView transferTxt;
    MTextView transactionTxt;
    MTextView recentTransHeaderTxt;
    MTextView noTransactionTxt;
    MTextView helpTxt;

    // Transfer Dialog Fields
    Dialog transferDialog;
    LinearLayout resendOtpArea;
    LinearLayout otpArea;
    LinearLayout moneyArea;
    LinearLayout shamCashRechargeArea;
    MTextView sendMoneyTxt;
    MTextView whomTxt;
    MaterialEditText detailBox;
    MTextView transferMoneyTagTxt;
    RadioButton driverRadioBtn;
    RadioButton userRadioBtn;
    AppCompatCheckBox useBalanceCheckBox;
    LinearLayout transferMoneyToWalletArea;
    FrameLayout verificationArea;
    LinearLayout transferMoneyAddDetailArea;
    LinearLayout toWhomTransferArea;
    MaterialEditText otpVerificationCodeBox;
    MTextView moneyTitleTxt;
    MTextView userNameTxt;
    MTextView otpInfoTxt;
    SelectableRoundedImageView toUserImage;
    RadioGroup whomTypeGroup;
    CardView moneyDetailArea;
    MButton nextButton;
    MButton transferButton;
    MButton otpButton;
    MTextView useBalanceTxt;
    LinearLayout infoArea;
    AutoFitEditText amountBox;
    MaterialEditText rechargeBox;

    String emailError = "";
    String verificationCodeError = "";
    LinearLayout addTransferArea;
    LinearLayout profileImageArea;
    ImageView backArrowImage;

    Dialog addMoneyDialog;

    /**
     * isRegenerate is sent to the server as "Yes" or "No" and is also read by the response
     * handlers to tell a resend from a first request; isResendInProgress blocks a second resend
     * until a response clears it.
     */
    String isRegenerate = "No";
    boolean isResendInProgress = false;
    /**
     * transactionList is the list the history adapter was built with, so every clear or add here
     * must be followed by a notify call on walletHistoryAdapter.
     */
    public ArrayList<HashMap<String, String>> transactionList = new ArrayList<>();
    public ArrayList<TransactionTypesModel> typeList = new ArrayList<>();
    ApiTask apiTask;
    /**
     * Set to true only when a response carries a NextPage value that is neither empty nor "0";
     * removeNextPageConfig sets it back to false.
     */
    private boolean hasNextPage = false;

    /**
     * These recipient fields are filled from the SEARCH response and reused by the amount step,
     * the verify request and the success dialog; resetFields(true) clears the id, type and code.
     */
    private String toUserId = "";
    private String toUserType = "";
    private String verificationCode = "";
    private String recipientName = "", recipientImage = "", recipientEmail = "", recipientPhone = "";

    private String successAmount = "", amountWithSymbol = "", successDateTime = "";

    private NestedScrollView contentScrollView;
    /**
     * Sent as ListType on each recent-transactions call; onTypeClick sets it to "All", "CREDIT" or
     * "DEBIT".
     */
    private String transactionFilter = "All";
    public Boolean isFilterLoading = false;

    public static final int REQUEST_TRANSACTIONS = 4;
    public static final int TRANSFER_MONEY = 87;
    /**
     * Handler on the main looper so that glow ticks can touch the radio buttons directly.
     */
    private final android.os.Handler mainHandler = new android.os.Handler(Looper.getMainLooper());
    private boolean glowToggle = true;
    /**
     * Checked first by glowRunnable, so stopGlowAnimation also halts a tick that was already
     * handed to the handler.
     */
    private boolean isPolling;
    // Alternates the highlight between the two recipient options until one is chosen
    private final Runnable glowRunnable = new Runnable() {
        @Override
        public void run() {
            // The runnable posts itself again only while no recipient type is checked. For
            // example, with glowToggle true the user option glows, and 3000 ms later the driver
            // option glows instead.
            if (!isPolling) return;

            if (whomTypeGroup != null && whomTypeGroup.getCheckedRadioButtonId() == -1) {
                applyGlow(glowToggle);
                glowToggle = !glowToggle;
                mainHandler.postDelayed(this, 3000);
            }
        }
    };

    public MyWalletFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_mywallet, container, false);
        // Colours the activity's status bar with the app theme colour while this fragment is
        // shown.
        requireActivity().getWindow().setStatusBarColor(getActContext().getResources().getColor(R.color.appThemeColor_1));
        walletContentArea = (LinearLayout) rootView.findViewById(R.id.WalletContentArea);

        transferCardImage = (ImageView) rootView.findViewById(R.id.transerCardArea);
        addMoneyCardImage = (ImageView) rootView.findViewById(R.id.addMoneyCardArea);

        titleTxt = (MTextView) rootView.findViewById(R.id.titleTxt);
        backImgView = (ImageView) rootView.findViewById(R.id.backImgView);
        backImgView.setVisibility(View.GONE);

        walletLoader = (ProgressBar) rootView.findViewById(R.id.loading_wallet_history);

        viewTransactionsTxt = (MTextView) rootView.findViewById(R.id.viewTransactionsTxt);
        errorView = (ErrorView) rootView.findViewById(R.id.errorView);
        addMoneyTxt = (MTextView) rootView.findViewById(R.id.addMoneyTxt);
        addMoneyTxt.setText(LngUtils.getLblVal("LBL_ADD_MONEY_TXT"));
        errorView = (ErrorView) rootView.findViewById(R.id.errorView);
        balanceTxt = (MTextView) rootView.findViewById(R.id.yourBalTxt);
        seeAllTxt = (MTextView) rootView.findViewById(R.id.seeAllTxt);
        seeAllTxt.setText(LngUtils.getLblVal("LBL_SEE_ALL"));
        labelTxt = (MTextView) rootView.findViewById(R.id.labletxt);
        labelTxt.setText(LngUtils.getLblVal("LBL_MY_WALLET"));
        historyButton = ((MButton) rootView.findViewById(R.id.btn_type1));
        walletAmountTxt = (MTextView) rootView.findViewById(R.id.walletamountTxt);
        addMoneyArea = (LinearLayout) rootView.findViewById(R.id.addMoneyArea);
        transferArea = (LinearLayout) rootView.findViewById(R.id.transerArea);
        transactionArea = (LinearLayout) rootView.findViewById(R.id.TransactionArea);
        helpArea = (LinearLayout) rootView.findViewById(R.id.helpArea);
        shamCashRechargeArea = (LinearLayout) rootView.findViewById(R.id.shamCashRechargeArea);
        // The local feature flag sets the first visibility of the recharge area, and any exception
        // counts as disabled. startShamCashConfigFetch may change the visibility later from the
        // remote flag.
        boolean shamAvailable = false;
        try {
            shamAvailable = SafeConfigurations.isFeatureEnable("ENABLE_SHAM_CASH_FOR_USER_APP");
        } catch (Exception e) {
            shamAvailable = false;
        }
        
        shamCashRechargeArea.setVisibility(shamAvailable ? View.VISIBLE : View.GONE);
        startShamCashConfigFetch();

        transferTxt = (MTextView) rootView.findViewById(R.id.transferTxt);
        transactionTxt = (MTextView) rootView.findViewById(R.id.transactionTxt);
        recentTransHeaderTxt = (MTextView) rootView.findViewById(R.id.recentTransHTxt);
        noTransactionTxt = (MTextView) rootView.findViewById(R.id.noTransactionTxt);
        helpTxt = (MTextView) rootView.findViewById(R.id.helpTxt);

        seeAllArea = (LinearLayout) rootView.findViewById(R.id.seeAllArea);

        seeAllArea.setVisibility(View.GONE);
        seeAllImage = (ImageView) rootView.findViewById(R.id.imgseeAll);

        recentTransactionRecyclerView = (RecyclerView) rootView.findViewById(R.id.recentTransactionRecyclerView);
        transactionCategoryRecyclerView = (RecyclerView) rootView.findViewById(R.id.trasactionCategoryRecyclerView);

        // Each view registered here is matched by id in onClickView; the history button is matched
        // by its generated id further down.
        addToClickHandler(addMoneyArea);
        addToClickHandler(transferArea);
        addToClickHandler(transactionArea);
        addToClickHandler(helpArea);
        addToClickHandler(shamCashRechargeArea);
        addToClickHandler(seeAllArea);

        useBalanceTxt = (MTextView) rootView.findViewById(R.id.useBalanceTxt);
        useBalanceCheckBox = (AppCompatCheckBox) rootView.findViewById(R.id.useBalChkBox);

        paymentWebview = (WKWebView) rootView.findViewById(R.id.paymentWebview);

        loadingIndicator = (AVLoadingIndicatorView) rootView.findViewById(R.id.loaderView);

        addToClickHandler(backImgView);
        addToClickHandler(viewTransactionsTxt);

        // The history button gets a generated id, so onClickView compares against
        // historyButton.getId() and not against a layout id.
        historyButton.setId(Utils.generateViewId());
        addToClickHandler(historyButton);

        if (LngUtils.isRTL()) {
            seeAllImage.setRotation(180);
        }

        // setLabels sets the checkbox state before the listener is attached on the next line, so
        // the initial state does not send an UpdateUserWalletAdjustment request.
        setLabels();

        useBalanceCheckBox.setOnCheckedChangeListener(MyWalletFragment.this);
        // generalFunc is assigned in onCreate, which runs before onCreateView, so the adapter
        // receives a non-null instance.
        walletHistoryAdapter = new WalletHistoryRecycleAdapter(getActContext(), transactionList, generalFunc, false);
        typeList.clear();
        // The three chips carry category types 1, 2 and 3, which onTypeClick maps to All, CREDIT
        // and DEBIT; "All" starts selected, matching the default transactionFilter.
        typeList.add(new TransactionTypesModel(0, LngUtils.getLblVal("LBL_ALL"), true, 1));
        typeList.add(new TransactionTypesModel(R.drawable.ic_credit_new, LngUtils.getLblVal("LBL_CREDIT"), false, 2));
        typeList.add(new TransactionTypesModel(R.drawable.ic_debit_new, LngUtils.getLblVal("LBL_DEBIT"), false, 3));
        transactionTypeAdapter = new RecentTransactionsTypeRecycleAdapter(getActContext(), generalFunc, typeList);
        recentTransactionRecyclerView.setAdapter(walletHistoryAdapter);
        transactionCategoryRecyclerView.setAdapter(transactionTypeAdapter);
        // The category list starts hidden, and every recent-transactions response hides it again
        // and scrolls it to the first chip.
        transactionCategoryRecyclerView.setVisibility(View.GONE);


        contentScrollView = (NestedScrollView) rootView.findViewById(R.id.nestedContentArea);
        // Distance from the bottom of the last child to the bottom of the visible area. Example:
        // child bottom 2400, view height 1600 and scrollY 800 give 0, so the next page loads if
        // one exists.
        contentScrollView.getViewTreeObserver().addOnScrollChangedListener(() -> {
            View view = contentScrollView.getChildAt(contentScrollView.getChildCount() - 1);
            int diff = (view.getBottom() - (contentScrollView.getHeight() + contentScrollView.getScrollY()));
            // if diff is zero, then the bottom has been reached

            if (diff == 0 && !isLoadingMore && hasNextPage) {
                // Set before the request so that further scroll events before the response do not
                // fire a duplicate load; the callback and removeNextPageConfig reset it.
                isLoadingMore = true;
                walletHistoryAdapter.addFooterView();
                getRecentTransaction(true);
            } else if (!hasNextPage) {
                // Remove footer view in adapter if no next page available
                walletHistoryAdapter.removeFooterView();
            }
        });

        transactionTypeAdapter.setOnItemClickList(this);

        // The first page loads with the skeleton view, and updateSection("") then shows or hides
        // the transfer and add-money areas from configuration.
        getRecentTransaction(false);
        updateSection("");
        return rootView;
    }

    private void startShamCashConfigFetch() {
        // The config request runs on its own thread because Android does not allow network I/O on
        // the main thread.
        new Thread(() -> fetchShamCashConfig()).start();
    }

    private void fetchShamCashConfig() {
        HttpURLConnection con = null;
        try {
            // The timestamp query, setUseCaches(false) and the no-cache header together stop a
            // cached copy of the config being returned.
            URL url = new URL(com.config.Configurations.get("SHAM_CASH_CONFIG_URL", "https://config.wallet-app.example/sham_cash_config.php") + "?t=" + System.currentTimeMillis());
            con = (HttpURLConnection) url.openConnection();
            con.setConnectTimeout(8000);
            con.setReadTimeout(8000);
            con.setUseCaches(false);
            con.setRequestProperty("Cache-Control", "no-cache");

            StringBuilder sb = new StringBuilder();
            try (BufferedReader br = new BufferedReader(new InputStreamReader(con.getInputStream()))) {
                String line;
                while ((line = br.readLine()) != null) {
                    sb.append(line);
                }
            }

            JSONObject data = new JSONObject(sb.toString());
            // Enabled only when "enabled" equals "Yes", ignoring case; a missing key reads as
            // "No". A parse or network failure falls through to the catch and keeps the local
            // flag's result.
            boolean enabled = "Yes".equalsIgnoreCase(data.optString("enabled", "No"));

            // The result is applied on the UI thread, and only while the fragment is still
            // attached to an activity.
            if (isAdded() && getActivity() != null) {
                getActivity().runOnUiThread(() -> setShamCashVisible(enabled));
            }
        } catch (Exception ignored) {
            // Keep local feature config as fallback.
        } finally {
            if (con != null) {
                con.disconnect();
            }
        }
    }

    private void setShamCashVisible(boolean enabled) {
        // Checked again on the UI thread because the fragment's view may have been destroyed
        // before the posted runnable runs.
        if (!isAdded() || getView() == null || shamCashRechargeArea == null) {
            return;
        }
        shamCashRechargeArea.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    private void openWhatsApp() {
        String number = SafeConfigurations.get("WHATSAPP_NUMBER_FOR_USER_APP").replaceAll("[^0-9]", "");
        if (!Utils.checkText(number)) {
            generalFunc.showGeneralMessage("", LngUtils.getLblVal("LBL_DORA_WHATSAPP_NUMBER_UNAVAILABLE"));
            return;
        }

        String userName = (generalFunc.getJsonValueStr("vName", Session.Data.USER_DATA.getObj()) + " "
                + generalFunc.getJsonValueStr("vLastName", Session.Data.USER_DATA.getObj())).trim();
        String userPhone = generalFunc.getJsonValueStr("vPhone", Session.Data.USER_DATA.getObj()).replaceAll("[^0-9]", "");

        String message = "مرحباً، أنا مستخدم، اسمي " + userName + "\n"
                + "رقم الهاتف داخل التطبيق: " + (userPhone.startsWith("0") || userPhone.isEmpty() ? userPhone : "0" + userPhone) + "\n"
                + "أريد شحن رصيد داخل التطبيق عن طريق شام كاش";

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("whatsapp://send?phone=" + number + "&text=" + Uri.encode(message)));
            intent.setPackage("com.whatsapp");
            startActivity(intent);
        } catch (Exception e) {
            generalFunc.showGeneralMessage("", LngUtils.getLblVal("LBL_INSTALL_WHATSAPP"));
        }
    }

    /**
     * Hides the loader and skeleton, shows the no-internet error view, and makes Retry reload the
     * first page of recent transactions.
     */
    public void generateErrorView() {

        closeLoader();

        SkeletonViewHandler.getInstance().hideSkeletonView();

        GeneralFunctions.generateErrorView(errorView, "LBL_ERROR_TXT",
                "LBL_NO_INTERNET_TXT");

        if (errorView.getVisibility() != View.VISIBLE) {
            errorView.setVisibility(View.VISIBLE);
        }

        errorView.setOnRetryListener(() -> getRecentTransaction(false));
    }

    /**
     * Calls the same endpoint without ListType and only refreshes the balance labels; the
     * transaction list is not touched. It is used after a REQUEST_TRANSACTIONS result.
     */
    public void getTransactionHistory(boolean isLoadMore) {

        if (errorView.getVisibility() == View.VISIBLE) {
            errorView.setVisibility(View.GONE);
        }

        if (walletLoader.getVisibility() != View.VISIBLE && !isLoadMore) {
            walletLoader.setVisibility(View.VISIBLE);
        }

        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("type", "getTransactionHistory");
        parameters.put("iMemberId", Session.Data.MemberId.get());
        parameters.put("UserType", Session.Data.MemberType.get());

        if (isLoadMore) {
            parameters.put("page", nextPage);
        }

        // The built-in loader is off because this fragment shows its own progress bar and
        // skeleton.
        ApiTask.execute(new ApiBuilder(parameters).setLoader(false), (response, filePath) -> {

            if (Utils.checkText(response)) {
                closeLoader();

                String message = generalFunc.getJsonValue("user_available_balance", response);
                balanceTxt.setText(LngUtils.getLblVal("LBL_USER_BALANCE"));
                walletAmountTxt.setText(GeneralFunctions.convertNumberWithRTL(message));

                SkeletonViewHandler.getInstance().hideSkeletonView();

            } else {
                // A failed load-more call does nothing visible; only a first-page failure shows
                // the error view.
                if (!isLoadMore) {
                    generateErrorView();
                }
            }

            isLoadingMore = false;
        });

    }

    public void closeLoader() {
        if (walletLoader.getVisibility() == View.VISIBLE) {
            walletLoader.setVisibility(View.GONE);
        }
    }

    public Context getActContext() {
        return getActivity();
    }

    private RecentTransactionsTypeRecycleAdapter transactionTypeAdapter;

    /**
     * Loads the first page when isLoadMore is false, or the page named by nextPage otherwise,
     * filtered by transactionFilter. The response updates the balance, the stored session balance,
     * the list and the paging state.
     */
    public void getRecentTransaction(boolean isLoadMore) {

        if (errorView.getVisibility() == View.VISIBLE) {
            errorView.setVisibility(View.GONE);
        }


        // Only for first-page loads: a normal load shows the shimmer skeleton over the content,
        // while a filter change hides the list and empty text and shows the progress bar instead.
        if (walletLoader.getVisibility() != View.VISIBLE && !isLoadMore) {
            if (!isFilterLoading) {
                SkeletonViewHandler.getInstance().hideSkeletonView();
                SkeletonViewHandler.getInstance().ShowNormalSkeletonView(walletContentArea, R.layout.wallet_shimmer_view_new);
            } else {
                recentTransactionRecyclerView.setVisibility(View.GONE);
                noTransactionTxt.setVisibility(View.GONE);
                walletLoader.setVisibility(View.VISIBLE);
            }
        }

        HashMap<String, String> parameters = new HashMap<>();

        parameters.put("type", "getTransactionHistory");
        parameters.put("iMemberId", Session.Data.MemberId.get());
        parameters.put("UserType", Session.Data.MemberType.get());
        parameters.put("ListType", transactionFilter);

        if (isLoadMore) {
            parameters.put("page", nextPage);
        }

        noTransactionTxt.setVisibility(View.GONE);

        // The task is kept so that onTypeClick can cancel it when the filter changes mid-request;
        // the callback clears it.
        apiTask = ApiTask.execute(new ApiBuilder(parameters).setLoader(false), (response, filePath) -> {

            noTransactionTxt.setVisibility(View.GONE);
            isFilterLoading = false;
            apiTask = null;

            if (Utils.checkText(response)) {
                closeLoader();
                // A first-page response replaces the list; load-more responses append to it.
                if (isLoadMore == false) {
                    transactionList.clear();
                    walletHistoryAdapter.notifyDataSetChanged();
                }
                String message;

                if (GeneralFunctions.checkDataAvail(Utils.action_str, response)) {

                    String nextPageStr = generalFunc.getJsonValue("NextPage", response);

                    JSONArray arr_rides = generalFunc.getJsonArray(Utils.message_str, response);

                    String user_available_balance = generalFunc.getJsonValue("MemberBalance", response);

                    walletAmountTxt.setText(GeneralFunctions.convertNumberWithRTL(user_available_balance));

                    // When the server balance differs from the session copy, the session user data
                    // is rewritten and ISWALLETBALNCECHANGE is stored as "Yes".
                    if (!generalFunc.getJsonValueStr("user_available_balance", Session.Data.USER_DATA.getObj()).equalsIgnoreCase(generalFunc.getJsonValue("MemberBalance", response))) {
                        try {
                            Session.Data.USER_DATA.getObj().put("user_available_balance", generalFunc.getJsonValue("MemberBalance", response));
                            Session.Data.USER_DATA.set(Json.toStr(Session.Data.USER_DATA.getObj()));
                        } catch (JSONException e) {
                            Logger.e("Exception", "::" + e.getMessage());
                        }
                        StorageUtils.store("ISWALLETBALNCECHANGE", "Yes");
                    }
                    if (arr_rides != null && arr_rides.length() > 0) {
                        for (int i = 0; i < arr_rides.length(); i++) {
                            JSONObject obj_temp = generalFunc.getJsonObject(arr_rides, i);

                            // Each row is flattened into a string map that also holds its display
                            // labels, so the adapter reads everything from the map.
                            HashMap<String, String> map_ride = new HashMap<>();
                            map_ride.put("iUserWalletId", generalFunc.getJsonValueStr("iUserWalletId", obj_temp));
                            map_ride.put("iUserId", generalFunc.getJsonValueStr("iUserId", obj_temp));
                            map_ride.put("eUserType", generalFunc.getJsonValueStr("eUserType", obj_temp));
                            map_ride.put("eType", generalFunc.getJsonValueStr("eType", obj_temp));
                            map_ride.put("iTripId", generalFunc.getJsonValueStr("iTripId", obj_temp));
                            map_ride.put("eFor", generalFunc.getJsonValueStr("eFor", obj_temp));
                            String description = generalFunc.getJsonValueStr("tDescription", obj_temp);
                            map_ride.put("tDescription", description);
                            map_ride.put("tDescriptionConverted", GeneralFunctions.convertNumberWithRTL(description));
                            map_ride.put("ePaymentStatus", generalFunc.getJsonValueStr("ePaymentStatus", obj_temp));
                            map_ride.put("currentbal", generalFunc.getJsonValueStr("currentbal", obj_temp));
                            map_ride.put("LBL_Status", LngUtils.getLblVal("LBL_Status"));
                            map_ride.put("LBL_TRIP_NO", LngUtils.getLblVal("LBL_TRIP_NO"));
                            map_ride.put("LBL_BALANCE_TYPE", LngUtils.getLblVal("LBL_BALANCE_TYPE"));
                            map_ride.put("LBL_DESCRIPTION", LngUtils.getLblVal("LBL_DESCRIPTION"));
                            map_ride.put("LBL_AMOUNT", LngUtils.getLblVal("LBL_AMOUNT"));
                            map_ride.put("dDateOrig", generalFunc.getJsonValueStr("dDateOrig", obj_temp));

                            String iBalance = generalFunc.getJsonValueStr("iBalance", obj_temp);
                            map_ride.put("iBalance", iBalance);
                            map_ride.put("FormattediBalance", GeneralFunctions.convertNumberWithRTL(iBalance));

                            map_ride.put("tDisplayDate", generalFunc.getJsonValueStr("tDisplayDate", obj_temp));
                            map_ride.put("tDisplayTime", generalFunc.getJsonValueStr("tDisplayTime", obj_temp));
                            map_ride.put("tDisplayDateTime", generalFunc.getJsonValueStr("tDisplayDateTime", obj_temp));


                            transactionList.add(map_ride);
                        }
                    }

                    // Example: NextPage "3" sets nextPage to "3" and hasNextPage to true; NextPage
                    // "" or "0" calls removeNextPageConfig, which also drops the footer.
                    if (!nextPageStr.equals("") && !nextPageStr.equals("0")) {
                        nextPage = nextPageStr;
                        hasNextPage = true;
                    } else {
                        removeNextPageConfig();
                    }

                    // When the list size equals this batch size the page was the first one, so the
                    // whole list refreshes. Otherwise a range starting one row before the new rows
                    // is notified, e.g. 10 old plus 10 new gives notifyItemRangeChanged(9, 11).
                    if (transactionList.size() != 0) {
                        if (transactionList.size() == arr_rides.length()) {
                            walletHistoryAdapter.notifyDataSetChanged();
                        } else {
                            walletHistoryAdapter.notifyItemRangeChanged(transactionList.size() - arr_rides.length() - 1, arr_rides.length() + 1);
                        }
                    }

                    recentTransactionRecyclerView.setVisibility(View.VISIBLE);

                    // With no rows at all, the response message is treated as a label key and
                    // shown in the empty-state text, and paging is turned off.
                    if (transactionList.isEmpty()) {
                        removeNextPageConfig();
                        message = generalFunc.getJsonValue(Utils.message_str, response);
                        noTransactionTxt.setText(LngUtils.getLblVal(message));
                        noTransactionTxt.setVisibility(View.VISIBLE);
                    }

                } else {

                    // In a response where action is not 1, the balance comes from
                    // user_available_balance rather than MemberBalance.
                    String user_available_balance = generalFunc.getJsonValue("user_available_balance", response);
                    balanceTxt.setText(LngUtils.getLblVal("LBL_USER_BALANCE"));
                    walletAmountTxt.setText(GeneralFunctions.convertNumberWithRTL(user_available_balance));

                    if (transactionList.isEmpty()) {
                        removeNextPageConfig();
                        message = generalFunc.getJsonValue(Utils.message_str, response);
                        noTransactionTxt.setText(LngUtils.getLblVal(message));
                        noTransactionTxt.setVisibility(View.VISIBLE);
                    }

                }

                SkeletonViewHandler.getInstance().hideSkeletonView(R.layout.wallet_shimmer_view_new);
            } else {
                if (!isLoadMore) {
                    removeNextPageConfig();
                    generateErrorView();
                }
            }

            // Runs on every response, success or failure, so paging can resume and the category
            // list returns to its hidden, first-chip state.
            isLoadingMore = false;
            transactionCategoryRecyclerView.smoothScrollToPosition(0);
            transactionCategoryRecyclerView.setVisibility(View.GONE);

        });

    }

    /**
     * Turns paging off: clears the page token, drops the footer, and resets isLoadingMore so that
     * a later first-page load is not blocked.
     */
    public void removeNextPageConfig() {
        nextPage = "";
        hasNextPage = false;
        isLoadingMore = false;
        walletHistoryAdapter.removeFooterView();
    }

    /**
     * "0.00" passed through AutoFitEditText's comma conversion; the add-money dialog starts with
     * it, and updateStepUi compares against it to detect an untouched amount.
     */
    final String defaultAmount = AutoFitEditText.convertCommaToDecimal("0.00", false);

    /**
     * Adds 1 to the parsed amount and writes it back with two decimals using Locale.ENGLISH so the
     * separator is a dot. Example: "4.50" becomes "5.50", and an empty box becomes "1.00".
     */
    public void managePlusView(final AutoFitEditText amountBox) {

        if (Utils.checkText(amountBox)) {
            double amount = GeneralFunctions.parseDoubleValue(0.0, amountBox.getTxt());

            amountBox.setText(String.format(Locale.ENGLISH, "%.2f", (amount + 1)));

        } else {
            amountBox.setText("1.00");
        }

    }

    /**
     * Subtracts 1 but never goes below zero. Example: "0.40" becomes "0.00", and an empty, zero or
     * unparsable box becomes defaultAmount.
     */
    public void manageMinusView(AutoFitEditText amountBox) {
        if (Utils.checkText(amountBox)) {
            double amount = GeneralFunctions.parseDoubleValue(0.0, amountBox.getTxt());

            if (amount > 0) {
                amountBox.setText(String.format(Locale.ENGLISH, "%.2f", Math.max(0.0, GeneralFunctions.parseDoubleValue(0.0, amountBox.getTxt()) - 1)));
            } else {
                amountBox.setText(defaultAmount);
            }


        } else {
            amountBox.setText(defaultAmount);
        }
    }

    /**
     * Only a positive amount reaches checkValues; the box is then reset to defaultAmount, after
     * checkValues may already have dismissed the dialog.
     */
    public void manageButtonView(AutoFitEditText amountBox) {
        if (Utils.checkText(amountBox)) {
            double amount = GeneralFunctions.parseDoubleValue(0.0, amountBox.getTxt());

            if (amount > 0) {

                this.checkValues(amountBox);
                amountBox.setText(defaultAmount);
            }

        }
    }


    public void checkValues(AutoFitEditText placeDetails) {

        double amount = GeneralFunctions.parseDoubleValue(0.0, placeDetails.getTxt());

        // An empty box sets the required-field error, and a value of zero or less sets the
        // invalid-detail error; setErrorFields' return value decides isValid in those cases.
        boolean isValid = Utils.checkText(placeDetails)
                ? amount > 0.0 || Utils.setErrorFields(placeDetails, invalidDetailError)
                : Utils.setErrorFields(placeDetails, requiredFieldError);

        if (!isValid) {
            return;
        }

        addMoneyDialog.dismiss();

        String paymentBaseUrl = generalFunc.getJsonValueStr("PAYMENT_BASE_URL", Session.Data.USER_DATA.getObj());


        // The payment page URL is built by appending "&" parameters to PAYMENT_BASE_URL, so the
        // base value must already contain a query. BigDecimal.valueOf(amount).toPlainString()
        // writes 25.5 as "25.5", with no exponent form.
        String webViewUrlStr = paymentBaseUrl + "&PAGE_TYPE=" + "WALLET_MONEY_ADD" + "&currency=" + CurrencyUtils.CODE.get() + "&AMOUNT=" + BigDecimal.valueOf(amount).toPlainString();
        webViewUrlStr = webViewUrlStr + "&tSessionId=" + Session.Data.SESSION_ID.get();
        webViewUrlStr = webViewUrlStr + "&GeneralUserType=" + Session.Data.MemberType.get();
        webViewUrlStr = webViewUrlStr + "&GeneralMemberId=" + Session.Data.MemberId.get();
        webViewUrlStr = webViewUrlStr + "&ePaymentOption=" + "Card";
        webViewUrlStr = webViewUrlStr + "&vPayMethod=" + "Instant";
        webViewUrlStr = webViewUrlStr + "&SYSTEM_TYPE=" + "APP";
        webViewUrlStr = webViewUrlStr + "&vCurrentTime=" + DateTimeUtils.getTime();

        Bundle bundle = new Bundle();
        bundle.putString("url", webViewUrlStr);
        bundle.putBoolean("handleResponse", true);


        // The payment screen's result comes back to onActivityResult under REQUEST_PAYMENT.
        new ActUtils(getActContext()).startActForResult(PaymentWebviewActivity.class, bundle, REQUEST_PAYMENT);
    }


    /**
     * Rounds the current text to a whole number, adds delta and clamps between 0 and 999999999999.
     * Example: "41" with +1 gives "42", and "0" with -1 stays "0". The result is written through
     * setAmountText so the leading-zero watcher leaves a "0" alone.
     */
    private void adjustAmount(int delta) {
        long currentAmount = Math.max(0, Math.round(GeneralFunctions.parseDoubleValue(0.0, amountBox.getTxt())));
        // The box holds 12 digits, so "+" stops at the largest amount it can show.
        long newAmount = Math.min(999999999999L, Math.max(0, currentAmount + delta));
        setAmountText(String.valueOf(newAmount));
    }

    /**
     * Shows an info dialog whose text depends on whether the session user has a phone number; both
     * buttons only close it.
     */
    private void showOtpInfoDialog() {
        String userPhone = generalFunc.getJsonValueStr("vPhone", Session.Data.USER_DATA.getObj());
        boolean hasPhone = Utils.checkText(userPhone);

        CustomDialog customDialog = new CustomDialog(getActContext());
        customDialog.setDetails("", LngUtils.getLblVal(hasPhone ? "LBL_TRANSFER_WALLET_OTP_EMAIL_NONMANDATORY_INFO_TXT" : "LBL_TRANSFER_WALLET_OTP_INFO_TXT"),
                LngUtils.getLblVal("LBL_BTN_OK_TXT"), "", false,
                R.drawable.ic_normal_info, false, 2, false);
        customDialog.setRoundedViewBackgroundColor(R.color.appThemeColor_1);
        customDialog.setRoundedViewBorderColor(R.color.white);
        customDialog.setImgStrokWidth(15);
        customDialog.setBtnRadius(10);
        customDialog.setIconTintColor(R.color.white);
        customDialog.setPositiveBtnBackColor(R.color.appThemeColor_1);
        customDialog.setPositiveBtnTextColor(R.color.white);
        customDialog.createDialog();
        customDialog.setPositiveButtonClick(() -> {
        });
        customDialog.setNegativeButtonClick(() -> {
        });
        customDialog.show();
    }


    /**
     * Builds a new add-money dialog on each call and points the shared amountBox and rechargeBox
     * fields at its views, so whichever dialog opened last owns those fields.
     */
    public void openAddMoneyDialog() {

        addMoneyDialog = new Dialog(getActContext(), R.style.ImageSourceDialogStyle);
        addMoneyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        addMoneyDialog.setContentView(R.layout.add_money_layout);


        MTextView titleTxt = (MTextView) addMoneyDialog.findViewById(R.id.titleTxt);
        TextView addMoneyNote = (MTextView) addMoneyDialog.findViewById(R.id.addMoneyNote);
        ImageView minusImageView = (ImageView) addMoneyDialog.findViewById(R.id.minusImageView);
        ImageView addImageView = (ImageView) addMoneyDialog.findViewById(R.id.addImageView);
        MTextView addMoneybtn1 = (MTextView) addMoneyDialog.findViewById(R.id.addMoneybtn1);
        MTextView addMoneybtn2 = (MTextView) addMoneyDialog.findViewById(R.id.addMoneybtn2);
        MTextView addMoneybtn3 = (MTextView) addMoneyDialog.findViewById(R.id.addMoneybtn3);
        MTextView cancelTxt = (MTextView) addMoneyDialog.findViewById(R.id.cancelTxt);
        TextView currencyTxt = (MTextView) addMoneyDialog.findViewById(R.id.currencyTxt);

        amountBox = (AutoFitEditText) addMoneyDialog.findViewById(R.id.autofitEditText);
        rechargeBox = (MaterialEditText) addMoneyDialog.findViewById(R.id.rechargeBox);
        amountBox.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        currencyTxt.setText(CurrencyUtils.CODE.get());

        InputFilter[] FilterArray = new InputFilter[1];
        // The single filter array replaces any filters the box already had.
        FilterArray[0] = new DecimalDigitsInputFilter(2);

        amountBox.setFilters(FilterArray);

        rechargeBox.setBackgroundResource(android.R.color.transparent);
        rechargeBox.setHideUnderline(true);
        rechargeBox.setTextSize(getActContext().getResources().getDimension(R.dimen._18ssp));

        amountBox.setText(defaultAmount);
        rechargeBox.setTextColor(getActContext().getResources().getColor(R.color.black));
        rechargeBox.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);

        titleTxt.setText(LngUtils.getLblVal("LBL_ADD_MONEY"));
        addMoneyNote.setText(LngUtils.getLblVal("LBL_ADD_MONEY_MSG"));
        // The three preset buttons show WALLET_FIXED_AMOUNT_1 to WALLET_FIXED_AMOUNT_3 from
        // configuration, with digits converted for right-to-left display.
        addMoneybtn1.setText(GeneralFunctions.convertNumberWithRTL(SafeConfigurations.get("WALLET_FIXED_AMOUNT_1")));
        addMoneybtn2.setText(GeneralFunctions.convertNumberWithRTL(SafeConfigurations.get("WALLET_FIXED_AMOUNT_2")));
        addMoneybtn3.setText(GeneralFunctions.convertNumberWithRTL(SafeConfigurations.get("WALLET_FIXED_AMOUNT_3")));

        MaterialRippleLayout btn_type2Ripple = (MaterialRippleLayout) addMoneyDialog.findViewById(R.id.btn_type2);
        MButton btn_type2 = ((MButton) btn_type2Ripple.getChildView());

        // Done starts disabled; the text-change hookup on the amount box controls it from then on.
        btn_type2.setEnabled(false);
        btn_type2.setText(LngUtils.getLblVal("LBL_DONE"));

        cancelTxt.setText(LngUtils.getLblVal("LBL_CANCEL_TXT"));

        amountBox.addTextChangedListener(btn_type2, false);

        btn_type2.setOnClickListener(view -> {


            manageButtonView(amountBox);


        });

        cancelTxt.setOnClickListener(view -> addMoneyDialog.dismiss());

        addImageView.setOnClickListener(view -> {

            managePlusView(amountBox);
        });

        minusImageView.setOnClickListener(view -> {

            manageMinusView(amountBox);
        });

        // A preset parses its configured value, falling back to 0.0, and fills the box with two
        // decimals. Example: "50" becomes "50.00".
        addMoneybtn1.setOnClickListener(view -> {
            double amount = GeneralFunctions.parseDoubleValue(0.0, SafeConfigurations.get("WALLET_FIXED_AMOUNT_1"));
            amountBox.setText(String.format(Locale.ENGLISH, "%.2f", (amount)));
        });
        addMoneybtn2.setOnClickListener(view -> {
            double amount = GeneralFunctions.parseDoubleValue(0.0, SafeConfigurations.get("WALLET_FIXED_AMOUNT_2"));
            amountBox.setText(String.format(Locale.ENGLISH, "%.2f", (amount)));
        });
        addMoneybtn3.setOnClickListener(view -> {
            double amount = GeneralFunctions.parseDoubleValue(0.0, SafeConfigurations.get("WALLET_FIXED_AMOUNT_3"));
            amountBox.setText(String.format(Locale.ENGLISH, "%.2f", (amount)));
        });

        // Anchored to the bottom and stretched to the full screen before showing;
        // LayoutDirection.set applies the language's direction to the dialog.
        Window window = addMoneyDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addMoneyDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        LayoutDirection.set(addMoneyDialog);

        addMoneyDialog.show();
    }

    /**
     * Builds a new transfer dialog on each call, rebinding the shared view fields, and opens it on
     * the search pane with the amount set to "0". Glow on the recipient-type choice starts after
     * it is shown.
     */
    public void openTransferDialog() {

        transferDialog = new Dialog(getActContext(), R.style.ImageSourceDialogStyle);
        transferDialog.setContentView(R.layout.design_transfer_money);
        sendMoneyTxt = (MTextView) transferDialog.findViewById(R.id.sendMoneyTxt);
        resendOtpArea = (LinearLayout) transferDialog.findViewById(R.id.resendOtpArea);
        otpArea = (LinearLayout) transferDialog.findViewById(R.id.otpArea);
        moneyArea = (LinearLayout) transferDialog.findViewById(R.id.moneyArea);
        whomTxt = (MTextView) transferDialog.findViewById(R.id.whomTxt);
        transferMoneyTagTxt = (MTextView) transferDialog.findViewById(R.id.transferMoneyTagTxt);
        driverRadioBtn = (RadioButton) transferDialog.findViewById(R.id.driverRadioBtn);
        userRadioBtn = (RadioButton) transferDialog.findViewById(R.id.userRadioBtn);
        whomTypeGroup = (RadioGroup) transferDialog.findViewById(R.id.rg_whomType);
        detailBox = (MaterialEditText) transferDialog.findViewById(R.id.detailBox);
        // The phone box accepts digits only, both from the input type and from the digits key
        // listener.
        detailBox.setInputType(InputType.TYPE_CLASS_NUMBER);
        detailBox.setKeyListener(DigitsKeyListener.getInstance("0123456789"));

        MTextView recipientDetailsHintTxt = (MTextView) transferDialog.findViewById(R.id.recipientDetailsHintTxt);
        recipientDetailsHintTxt.setText(LngUtils.getLblVal("LBL_DORA_ENTER_RECIPIENT_DETAILS"));
        // A one-element array lets the anonymous watcher change the flag; it stops the setText("")
        // below from re-entering afterTextChanged.
        final boolean[] isFixingLeadingZero = {false};
        detailBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isFixingLeadingZero[0]) {
                    return;
                }

                String input = s.toString().trim();
                // Any input starting with "0" is wiped and an error is shown. Example: typing
                // "0944" leaves an empty box with the no-leading-zero message.
                if (input.startsWith("0")) {
                    isFixingLeadingZero[0] = true;
                    detailBox.setText("");
                    Utils.setErrorFields(detailBox, LngUtils.getLblVal("LBL_DORA_PHONE_WITHOUT_LEADING_ZERO"));
                    isFixingLeadingZero[0] = false;
                }
            }
        });
        verificationArea = (FrameLayout) transferDialog.findViewById(R.id.verificationArea);
        infoArea = (LinearLayout) transferDialog.findViewById(R.id.infoArea);
        otpVerificationCodeBox = (MaterialEditText) transferDialog.findViewById(R.id.otpverificationCodeBox);
        otpVerificationCodeBox.setInputType(InputType.TYPE_CLASS_NUMBER);
        moneyTitleTxt = (MTextView) transferDialog.findViewById(R.id.moneyTitleTxt);
        userNameTxt = (MTextView) transferDialog.findViewById(R.id.userNameTxt);
        toWhomTransferArea = (LinearLayout) transferDialog.findViewById(R.id.toWhomTransferArea);
        moneyDetailArea = (CardView) transferDialog.findViewById(R.id.moneyDetailArea);

        // In these service modes the recipient-type choice is hidden; sendRequest then searches
        // the member's own type, and startGlowAnimation skips the glow.
        if (ServiceModule.OnlyRideSharingPro || ServiceModule.isOnlyBuySellRentEnable()) {
            toWhomTransferArea.setVisibility(View.GONE);
        } else {
            toWhomTransferArea.setVisibility(View.VISIBLE);
        }
        transferMoneyAddDetailArea = (LinearLayout) transferDialog.findViewById(R.id.transferMoneyAddDetailArea);
        toUserImage = (SelectableRoundedImageView) transferDialog.findViewById(R.id.toUserImgView);
        nextButton = ((MButton) ((MaterialRippleLayout) transferDialog.findViewById(R.id.btn_type3)).getChildView());
        transferButton = ((MButton) ((MaterialRippleLayout) transferDialog.findViewById(R.id.btn_type4)).getChildView());
        transferButton.setEnabled(false);
        otpButton = ((MButton) ((MaterialRippleLayout) transferDialog.findViewById(R.id.btn_otp)).getChildView());
        MTextView cancelTxt = (MTextView) transferDialog.findViewById(R.id.cancelTxt);
        MTextView cancelTransTxt = (MTextView) transferDialog.findViewById(R.id.cancelTransTxt);
        MTextView cancelOtpTxt = (MTextView) transferDialog.findViewById(R.id.cancelOtpTxt);

        TextView addMoneyNote = (MTextView) transferDialog.findViewById(R.id.addMoneyNote);
        transferMoneyToWalletArea = (LinearLayout) transferDialog.findViewById(R.id.transferMoneyToWallet);

        amountBox = (AutoFitEditText) transferDialog.findViewById(R.id.autofitEditText);
        ImageView backTansImage = (ImageView) transferDialog.findViewById(R.id.backTansImage);

        otpInfoTxt = (MTextView) transferDialog.findViewById(R.id.otpInfoTxt);
        TextView currencyTxt = (MTextView) transferDialog.findViewById(R.id.currencyTxt);

        if (LngUtils.isRTL()) {
            backTansImage.setRotation(180);
        }

        currencyTxt.setText(CurrencyUtils.CODE.get());

        cancelTxt.setText(LngUtils.getLblVal("LBL_CANCEL_TXT"));
        cancelTransTxt.setText(LngUtils.getLblVal("LBL_CANCEL_TXT"));
        cancelOtpTxt.setText(LngUtils.getLblVal("LBL_CANCEL_TXT"));
        nextButton.setText(LngUtils.getLblVal("LBL_BTN_NEXT_TXT"));
        otpButton.setText(LngUtils.getLblVal("LBL_BTN_SUBMIT_TXT"));
        ((MTextView) transferDialog.findViewById(R.id.resendOtpTxt)).setText(LngUtils.getLblVal("LBL_RESEND_OTP_TXT"));
        addMoneyNote.setText(LngUtils.getLblVal("LBL_ENTER_AMOUNT_TXT"));

        backArrowImage = (ImageView) transferDialog.findViewById(R.id.ic_back_arrow);
        addTransferArea = (LinearLayout) transferDialog.findViewById(R.id.addTransferArea);
        profileImageArea = (LinearLayout) transferDialog.findViewById(R.id.ProfileImageArea);

        addToClickHandler(infoArea);
        addToClickHandler(addTransferArea);

        rechargeBox = (MaterialEditText) transferDialog.findViewById(R.id.rechargeBox);

        // The transfer amount box takes whole digits only, up to 12 characters, which matches the
        // upper bound in adjustAmount.
        amountBox.setInputType(InputType.TYPE_CLASS_NUMBER);
        amountBox.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        amountBox.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(12)
        });
        rechargeBox.setBackgroundResource(android.R.color.transparent);
        rechargeBox.setHideUnderline(true);
        rechargeBox.setTextSize(getActContext().getResources().getDimension(R.dimen._18ssp));

        // Uses setAmountText so the leading-zero watcher, added below, does not wipe the initial
        // "0".
        setAmountText("0");
        amountBox.setSelectAllOnFocus(true);
        amountBox.setTextColor(getActContext().getResources().getColor(R.color.black));
        rechargeBox.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);

        ImageView plusImg = (ImageView) transferDialog.findViewById(R.id.addImageView);
        ImageView minusImg = (ImageView) transferDialog.findViewById(R.id.minusImageView);

        plusImg.setOnClickListener(v -> adjustAmount(1));
        minusImg.setOnClickListener(v -> adjustAmount(-1));

        amountBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // isUpdatingText is set by setAmountText and by this block, so text written by
                // code is not checked again.
                if (isUpdatingText) return; // prevent loop

                String text = s.toString().trim();
                // Typed amounts cannot start with zero: the box is cleared and the hint and text
                // turn red. Any other text restores black text and an empty hint.
                if (text.startsWith("0")) {
                    isUpdatingText = true;
                    amountBox.setText("");
                    amountBox.setHint(LngUtils.getLblVal("LBL_DORA_PHONE_WITHOUT_LEADING_ZERO"));
                    amountBox.setHintTextColor(ContextCompat.getColor(getActContext(), R.color.red));
                    amountBox.setTextColor(ContextCompat.getColor(getActContext(), R.color.red));
                    isUpdatingText = false;
                } else {
                    amountBox.setHint("");
                    amountBox.setTextColor(ContextCompat.getColor(getActContext(), R.color.black));
                }
            }
        });

        sendMoneyTxt.setText(LngUtils.getLblVal("LBL_SEND_MONEY"));
        whomTxt.setText(LngUtils.getLblVal("LBL_TRANSFER_TO_WHOM"));
        transferMoneyTagTxt.setText(LngUtils.getLblVal("LBL_SEND_MONEY_TXT1"));
        String userPhone = generalFunc.getJsonValueStr("vPhone", Session.Data.USER_DATA.getObj());
        otpInfoTxt.setText(LngUtils.getLblVal(Utils.checkText(userPhone) ? "LBL_TRANSFER_WALLET_OTP_EMAIL_NONMANDATORY_INFO_TXT" : "LBL_TRANSFER_WALLET_OTP_INFO_TXT"));
        otpInfoTxt.setVisibility(View.VISIBLE);

        // The first option reads as a provider when bid, provider or video-call services are on,
        // and as a driver otherwise.
        String type = ServiceModule.ServiceBid || ServiceModule.ServiceProvider || ServiceModule.VideoCall ? "LBL_PROVIDER" : "LBL_DRIVER";
        driverRadioBtn.setText(LngUtils.getLblVal(type));
        userRadioBtn.setText(LngUtils.getLblVal("LBL_RIDER"));
        // Any real selection stops the glow and restores the normal style of both options.
        whomTypeGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId != -1) {
                stopGlowAnimation();
            }
        });
        detailBox.setBothText(LngUtils.getLblVal("LBL_DORA_ENTER_PHONE_REQUIRED"));
        otpVerificationCodeBox.setBothText(LngUtils.getLblVal("LBL_ENTER_GOPAY_VERIFICATION_CODE"));
        moneyTitleTxt.setText(LngUtils.getLblVal("LBL_TRANSFER_MONEY_TXT"));
        emailError = LngUtils.getLblVal("LBL_FEILD_EMAIL_ERROR_TXT");
        verificationCodeError = LngUtils.getLblVal("LBL_VERIFICATION_CODE_INVALID");

        // The transfer button gets a generated id before its listeners are attached.
        transferButton.setId(Utils.generateViewId());

        nextButton.setOnClickListener(this::onNextClick);
        resendOtpArea.setOnClickListener(this::onResendOtpClick);
        transferButton.setOnClickListener(this::onTransferClick);
        otpButton.setOnClickListener(this::onVerifyClick);
        amountBox.addTextChangedListener(transferButton, false);
        cancelTxt.setOnClickListener(this::onTransferCancelClick);
        cancelTransTxt.setOnClickListener(this::onTransferCancelAltClick);
        backTansImage.setOnClickListener(this::onBackClick);
        cancelOtpTxt.setOnClickListener(this::onDismissClick);

        transferDialog.setCanceledOnTouchOutside(true);

        Window window = transferDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        transferDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        LayoutDirection.set(transferDialog);

        // Dismissing the dialog by any route stops the glow ticks and resets both options.
        transferDialog.setOnDismissListener(dialog -> {
            stopGlowAnimation();
        });

        transferDialog.show();
        // Started after show so the visibility of toWhomTransferArea has already been decided
        // above.
        startGlowAnimation();
        focusView(detailBox, false);
    }

    /**
     * Search step. Requires a recipient type when the chooser is shown, then a non-empty phone
     * without a leading zero that matches at least three digits, before sending
     * GopayCheckPhoneEmail. stepState is compared ignoring case, so "Search" matches "SEARCH".
     */
    private void onNextClick(View view) {
        stepState = "Search";
        if (!ServiceModule.OnlyRideSharingPro && !ServiceModule.isOnlyBuySellRentEnable()
                && whomTypeGroup.getCheckedRadioButtonId() != driverRadioBtn.getId()
                && whomTypeGroup.getCheckedRadioButtonId() != userRadioBtn.getId()) {
            generalFunc.showGeneralMessage("", LngUtils.getLblVal("LBL_SELECT_ANY_MEMBER_OPTION_TXT"));
            return;
        }
        if (!Utils.checkText(detailBox) && !Utils.setErrorFields(detailBox, requiredFieldError)) {
            return;
        }
        String phone = detailBox.getText().toString().trim();
        if (phone.startsWith("0")) {
            Utils.setErrorFields(detailBox, LngUtils.getLblVal("LBL_DORA_PHONE_WITHOUT_LEADING_ZERO"));
            return;
        }
        // The pattern needs a first digit from 1 to 9 and at least two more digits. Example:
        // "944123456" passes and "94" fails.
        if (!phone.matches("^[1-9][0-9]{2,}$")
                && !Utils.setErrorFields(detailBox, LngUtils.getLblVal("LBL_DORA_VALID_PHONE_WITHOUT_ZERO"))) {
            return;
        }
        searchedPhone = phone;
        sendRequest();
    }

    /**
     * Resend re-runs the amount step with isRegenerate "Yes"; the flag blocks repeated taps until
     * onTransferResponse clears it.
     */
    private void onResendOtpClick(View view) {
        if (!isResendInProgress) {
            isResendInProgress = true;
            isRegenerate = "Yes";
            stepState = "ENTER_AMOUNT";
            sendRequest();
        }
    }

    /**
     * Needs a positive amount, then asks for confirmation naming the recipient; Yes sends the
     * request for the current step, and No only closes the alert.
     */
    private void onTransferClick(View view) {
        if (Utils.checkText(amountBox) && GeneralFunctions.parseDoubleValue(0.0, amountBox.getTxt()) > 0.0) {
            double amount = GeneralFunctions.parseDoubleValue(0.0, amountBox.getTxt());
            boolean isValid = Utils.checkText(amountBox)
                    ? amount > 0.0 || Utils.setErrorFields(amountBox, invalidDetailError)
                    : Utils.setErrorFields(amountBox, requiredFieldError);
            if (isValid) {
                GenerateAlertBox generateAlert = new GenerateAlertBox(getActContext());
                generateAlert.setContentMessage("",
                        LngUtils.getLblVal("LBL_CONFIRM_TRANSFER_TO_WALLET_TXT") + " "
                                + LngUtils.getLblVal("LBL_CONFIRM_TRANSFER_TO_WALLET_TXT1") + " " + recipientName + " ?");
                generateAlert.setPositiveBtn(LngUtils.getLblVal("LBL_YES"));
                generateAlert.setNegativeBtn(LngUtils.getLblVal("LBL_NO"));
                generateAlert.setBtnClickList(btn_id -> {
                    if (btn_id == 1) {
                        sendRequest();
                    } else {
                        generateAlert.closeAlertBox();
                    }
                });
                generateAlert.showAlertBox();
            }
        }
    }

    /**
     * The entered code is compared, ignoring case, with the verificationCode stored from the
     * ENTER_AMOUNT response before the request for the current step is sent.
     */
    private void onVerifyClick(View view) {
        boolean isCodeValid = Utils.checkText(otpVerificationCodeBox)
                ? verificationCode.equalsIgnoreCase(Utils.getText(otpVerificationCodeBox)) || Utils.setErrorFields(otpVerificationCodeBox, verificationCodeError)
                : Utils.setErrorFields(otpVerificationCodeBox, requiredFieldError);
        if (!isCodeValid) {
            return;
        }
        sendRequest();
    }

    private void onTransferCancelClick(View view) {
        transferDialog.dismiss();
    }

    private void onTransferCancelAltClick(View view) {
        transferDialog.dismiss();
    }

    /**
     * From the OTP pane, Back returns to the amount pane. Otherwise it returns to the phone search
     * pane with the amount reset to "0" and stepState set to search.
     */
    private void onBackClick(View view) {
        if (otpArea.getVisibility() == View.VISIBLE) {
            moneyArea.setVisibility(View.VISIBLE);
            otpArea.setVisibility(View.GONE);
            stepState = "ENTER_AMOUNT";
            return;
        }
        setAmountText("0");
        transferMoneyToWalletArea.setVisibility(View.VISIBLE);
        addTransferArea.setVisibility(View.GONE);
        profileImageArea.setVisibility(View.GONE);
        stepState = "Search";
    }

    private void onDismissClick(View view) {
        transferDialog.dismiss();
    }

    private boolean isUpdatingText;
    /**
     * The three steps are compared ignoring case: "SEARCH", "ENTER_AMOUNT" and "VERIFY".
     */
    private String stepState = "SEARCH";
    private String searchedPhone = "";

    @SuppressLint("SetTextI18n")
    private void sendRequest() {
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("fromUserId", Session.Data.MemberId.get());
        parameters.put("fromUserType", Session.Data.MemberType.get());

        if (ServiceModule.OnlyRideSharingPro || ServiceModule.isOnlyBuySellRentEnable()) {
            parameters.put("searchUserType", Session.Data.MemberType.get());
        } else {
            parameters.put("searchUserType", userRadioBtn.isChecked() ? Session.Data.MemberType.get()
                    : "Driver");
        }
        parameters.put("UserType", Session.Data.MemberType.get());

        if (stepState.equalsIgnoreCase("SEARCH")) {
            parameters.put("type", "GopayCheckPhoneEmail");
            parameters.put("vPhoneOrEmailTxt", searchedPhone);
        } else if (stepState.equalsIgnoreCase("ENTER_AMOUNT")) {
            parameters.put("type", "GoPayVerifyAmount");
            parameters.put("isRegenerate", isRegenerate);
            parameters.put("fAmount", amountBox.getTxt());
            parameters.put("toUserId", toUserId);
            parameters.put("toUserType", toUserType);
        } else if (stepState.equalsIgnoreCase("VERIFY")) {
            parameters.put("type", "GoPayTransferAmount");
            parameters.put("toUserId", toUserId);
            parameters.put("toUserType", toUserType);
            parameters.put("fAmount", amountBox.getTxt());
            parameters.put("verificationCode", verificationCode);
        }

        ApiTask.execute(new ApiBuilder(parameters), (response, filePath) -> {
            onTransferResponse(response, filePath);

        });

    }

    /**
     * Handles each step's response. Success moves the step forward: SEARCH stores the recipient
     * and shows the amount pane, ENTER_AMOUNT stores the code and sends the transfer, and VERIFY
     * shows the result. A failure shows an alert suited to the current step.
     */
    private void onTransferResponse(String strResponse, File filePath) {
        if (isRegenerate.equalsIgnoreCase("Yes")) {
            isResendInProgress = false;
        }

        if (Utils.checkText(strResponse)) {
            String action = generalFunc.getJsonValue(Utils.action_str, strResponse);

            if (action.equals("1")) {
                String message = generalFunc.getJsonValue(Utils.message_str, strResponse);

                // Recipient details come from the message object; the transfer button label names
                // the recipient before the amount pane appears.
                if (stepState.equalsIgnoreCase("SEARCH")) {
                    toUserId = generalFunc.getJsonValue("iUserId", message);
                    toUserType = generalFunc.getJsonValue("eUserType", message);
                    recipientName = generalFunc.getJsonValue("vName", message);
                    recipientImage = generalFunc.getJsonValue("vImgName", message);
                    recipientEmail = generalFunc.getJsonValue("vEmail", message);
                    recipientPhone = generalFunc.getJsonValue("vPhone", message);
                    if (transferButton != null) {
                        transferButton.setText(LngUtils.getLblVal("LBL_SEND_TO") + " " + recipientName);
                    }

                    stepState = "ENTER_AMOUNT";

                    updateStepUi();


                } else if (stepState.equalsIgnoreCase("ENTER_AMOUNT")) {

                    // After a resend the old code entry is cleared, and the resend area is hidden
                    // with its click listener removed.
                    if (isRegenerate.equalsIgnoreCase("Yes")) {
                        otpVerificationCodeBox.setText("");
                        isRegenerate = "No";
                        resendOtpArea.setVisibility(View.GONE);
                        resendOtpArea.setOnClickListener(null);
                    }
                    stepState = "VERIFY";
                    verificationCode = generalFunc.getJsonValue("verificationCode", message);

                    // Example: an amount of "25" becomes "25.00" prefixed by the currency symbol;
                    // the success dialog falls back to it when the server sends no formatted
                    // amount.
                    String formattedAmount = String.format(Locale.ENGLISH, "%.2f", GeneralFunctions.parseDoubleValue(0.0, amountBox.getTxt()));
                    amountWithSymbol = CurrencyUtils.SYMBOL.get() + GeneralFunctions.convertNumberWithRTL(formattedAmount);
                    sendTransferRequest();

                } else if (stepState.equalsIgnoreCase("VERIFY")) {


                    if (isRegenerate.equalsIgnoreCase("Yes")) {
                        isRegenerate = "No";
                        resendOtpArea.setVisibility(View.GONE);
                        resendOtpArea.setOnClickListener(null);
                    }

                    String statusMessage = LngUtils.getLblVal(message);
                    String btnText = LngUtils.getLblVal("LBL_BTN_OK_TXT");
                    showResultDialog(statusMessage, btnText);

                }
            } else {

                String message = generalFunc.getJsonValue(Utils.message_str, strResponse);
                String showAddMoney = generalFunc.getJsonValue("showAddMoney", strResponse);

                // A low-balance reply during the amount step offers Add Money unless the payment
                // mode is cash only, in which case only an OK button is shown. Button 1 opens the
                // add-money dialog and closes the transfer dialog.
                if (stepState.equalsIgnoreCase("ENTER_AMOUNT") && (message.equalsIgnoreCase("LBL_WALLET_AMOUNT_GREATER_THAN_ZERO") || showAddMoney.equalsIgnoreCase("Yes"))) {
                    GenerateAlertBox generateAlert = new GenerateAlertBox(getActContext());
                    generateAlert.setContentMessage("", LngUtils.getLblVal(message));
                    boolean cashOnly = SafeConfigurations.get("APP_PAYMENT_MODE")
                            .equalsIgnoreCase("Cash");
                    if (!cashOnly) {
                        generateAlert.setPositiveBtn(LngUtils.getLblVal("LBL_ADD_MONEY"));
                    }
                    generateAlert.setNegativeBtn(LngUtils.getLblVal(cashOnly ? "LBL_OK" : "LBL_CANCEL_TXT"));
                    generateAlert.setBtnClickList(btn_id -> {

                        if (btn_id == 1) {
                            generateAlert.closeAlertBox();
                            openAddMoneyDialog();
                            transferDialog.dismiss();

                        } else {
                            generateAlert.closeAlertBox();
                        }
                    });
                    generateAlert.showAlertBox();

                } else if (stepState.equalsIgnoreCase("VERIFY")) {

                    // An expired code shows the resend area and marks the next request as a
                    // regeneration.
                    if (message.equalsIgnoreCase("LBL_OTP_EXPIRED")) {

                        isRegenerate = "Yes";
                        resendOtpArea.setVisibility(View.VISIBLE);

                    } else {


                        generalFunc.showGeneralMessage("", LngUtils.getLblVal(message));
                    }

                } else {
                    // Messages with action "2" are shown as sent; any other message is treated as
                    // a label key and translated.
                    String alertMessage = !action.equalsIgnoreCase("2")
                            ? LngUtils.getLblVal(message)
                            : message;
                    generalFunc.showGeneralMessage("", alertMessage);
                }
            }

        } else {
            generalFunc.showError();
        }
    }

    /**
     * With isRegenerate "Yes" the dialog shows a hand icon and its button reveals the resend area;
     * otherwise it shows a check icon and its button calls resetAfterSuccess.
     */
    private void showResultDialog(String message, String buttonTxt) {
        if (isRegenerate.equalsIgnoreCase("yes")) {
            CustomDialog customDialog = new CustomDialog(getActContext());
            customDialog.setDetails("", message, buttonTxt, "", false,
                    R.drawable.ic_hand_gesture, false, 2, false);
            customDialog.setRoundedViewBackgroundColor(R.color.appThemeColor_1);
            customDialog.setRoundedViewBorderColor(R.color.white);
            customDialog.setImgStrokWidth(15);
            customDialog.setBtnRadius(10);
            customDialog.setIconTintColor(R.color.white);
            customDialog.setPositiveBtnBackColor(R.color.appThemeColor_2);
            customDialog.setPositiveBtnTextColor(R.color.white);
            customDialog.createDialog();
            customDialog.setPositiveButtonClick(this::showResendOtp);
            customDialog.setNegativeButtonClick(() -> {
            });
            customDialog.show();

        } else {
            CustomDialog customDialog = new CustomDialog(getActContext());
            customDialog.setDetails("", message, buttonTxt, "", false,
                    R.drawable.ic_correct, false, 2, false);
            customDialog.setRoundedViewBackgroundColor(R.color.appThemeColor_1);
            customDialog.setRoundedViewBorderColor(R.color.white);
            customDialog.setImgStrokWidth(15);
            customDialog.setBtnRadius(10);
            customDialog.setIconTintColor(R.color.white);
            customDialog.setPositiveBtnBackColor(R.color.appThemeColor_2);
            customDialog.setPositiveBtnTextColor(R.color.white);
            customDialog.createDialog();
            customDialog.setPositiveButtonClick(this::resetAfterSuccess);
            customDialog.setNegativeButtonClick(() -> {
            });
            customDialog.show();

        }
    }

    /**
     * Writes text into the amount box with the watcher guard set, restores normal colour and hint,
     * and puts the caret at the end.
     */
    private void setAmountText(String val) {
        isUpdatingText = true;
        amountBox.setHint("");
        amountBox.setTextColor(ContextCompat.getColor(getActContext(), R.color.black));
        amountBox.setText(val);
        amountBox.setSelection(val.length());
        isUpdatingText = false;
    }

    /**
     * Highlights one option with the glow background at 1.025 scale and dims the other to 0.86
     * alpha, each over 350 ms.
     */
    private void applyGlow(boolean highlightUser) {
        RadioButton selected = highlightUser ? userRadioBtn : driverRadioBtn;
        RadioButton other = highlightUser ? driverRadioBtn : userRadioBtn;

        selected.setBackgroundResource(R.drawable.dd_transfer_choice_glow);
        selected.animate()
                .alpha(1f)
                .scaleX(1.025f)
                .scaleY(1.025f)
                .setDuration(350)
                .start();

        other.setBackgroundResource(R.drawable.dd_transfer_choice_normal);
        other.animate()
                .alpha(0.86f)
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(350)
                .start();
    }

    /**
     * Stops any earlier chain first so that only one glow runnable is ever scheduled; it starts
     * only when the recipient chooser is visible.
     */
    private void startGlowAnimation() {
        stopGlowAnimation();
        if (toWhomTransferArea != null && toWhomTransferArea.getVisibility() == View.VISIBLE) {
            glowToggle = true;
            isPolling = true;
            glowRunnable.run();
        }
    }

    /**
     * Clears the flag and pending ticks, cancels running animations, and puts both options back to
     * full alpha, normal scale and the selector background.
     */
    private void stopGlowAnimation() {
        isPolling = false;
        mainHandler.removeCallbacks(glowRunnable);
        if (userRadioBtn != null && driverRadioBtn != null) {
            RadioButton[] buttons = new RadioButton[]{userRadioBtn, driverRadioBtn};
            for (RadioButton button : buttons) {
                button.animate().cancel();
                button.setAlpha(1f);
                button.setScaleX(1f);
                button.setScaleY(1f);
                button.setBackgroundResource(R.drawable.dd_transfer_choice_selector);
            }
        }
    }

    /**
     * Sends GoPayTransferAmount with the stored recipient, the current amount text and the
     * verificationCode from the ENTER_AMOUNT response.
     */
    private void sendTransferRequest() {
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("fromUserId", Session.Data.MemberId.get());
        parameters.put("fromUserType", Session.Data.MemberType.get());

        if (ServiceModule.OnlyRideSharingPro || ServiceModule.isOnlyBuySellRentEnable()) {
            parameters.put("searchUserType", Session.Data.MemberType.get());
        } else {
            parameters.put("searchUserType", userRadioBtn.isChecked() ? Session.Data.MemberType.get()
                    : "Driver");
        }

        parameters.put("UserType", Session.Data.MemberType.get());
        parameters.put("type", "GoPayTransferAmount");
        parameters.put("toUserId", toUserId);
        parameters.put("toUserType", toUserType);
        parameters.put("fAmount", amountBox.getTxt());
        parameters.put("verificationCode", verificationCode);

        ApiTask.execute(new ApiBuilder(parameters), (response, filePath) -> {
            onSendMoneyResponse(response, filePath);

        });

    }

    /**
     * A failed reply moves stepState back to ENTER_AMOUNT and shows the translated message. A
     * successful reply during VERIFY closes the transfer dialog, reloads the session from the
     * response and opens the success dialog.
     */
    private void onSendMoneyResponse(String strResponse, File filePath) {


        if (isRegenerate.equalsIgnoreCase("Yes")) {
            isResendInProgress = false;
        }

        if (Utils.checkText(strResponse)) {
            String message = generalFunc.getJsonValue(Utils.message_str, strResponse);

            if (!GeneralFunctions.checkDataAvail(Utils.action_str, strResponse)) {
                stepState = "ENTER_AMOUNT";
                generalFunc.showGeneralMessage("", LngUtils.getLblVal(message));
            } else if (stepState.equalsIgnoreCase("VERIFY")) {
                if (transferDialog != null) {
                    transferDialog.dismiss();
                }
                Session.init(strResponse);
                successDateTime = generalFunc.getJsonValue("tDisplayDateTime", strResponse);
                // The server's formatted amount is preferred; openSucessDialog falls back to
                // amountWithSymbol when it is empty.
                successAmount = generalFunc.getJsonValue("fAmountWithSymbol", strResponse);
                openSucessDialog();
            }

        } else {
            generalFunc.showError();
        }
    }

    /**
     * Returns the step machine to search, stores the balance-change flag and reloads the first
     * page of transactions.
     */
    private void resetAfterSuccess() {
        stepState = "SEARCH";
        updateStepUi();
        StorageUtils.store("ISWALLETBALNCECHANGE", "Yes");
        transactionList.clear();
        getRecentTransaction(false);
    }

    /**
     * Only a true argument clears anything: the code box, the recipient id and type, the stored
     * code and the recipient-type selection.
     */
    private void resetFields(boolean resetAll) {
        if (resetAll) {
            if (otpVerificationCodeBox != null) {
                otpVerificationCodeBox.setText("");
            }
            toUserId = "";
            toUserType = "";
            verificationCode = "";
            if (whomTypeGroup != null) {
                whomTypeGroup.clearCheck();
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void updateSection(String Section) {
        boolean isCashOnly = SafeConfigurations.get("APP_PAYMENT_MODE")
                .equalsIgnoreCase("Cash");
        boolean isGopayEnabled = SafeConfigurations.isFeatureEnable("ENABLE_GOPAY");
        if (TextUtils.isEmpty(Section)) {
            transferArea.setVisibility(isGopayEnabled ? View.VISIBLE : View.GONE);
            if (isCashOnly) {
                addMoneyArea.setVisibility(View.GONE);
            } else {
                addMoneyArea.setVisibility(View.VISIBLE);
            }
        } else if (Section.equalsIgnoreCase("add")) {
            resetFields(true);
            historyButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            stepState = "SEARCH";
            updateStepUi();

            transferMoneyToWalletArea.setVisibility(View.GONE);
            addTransferArea.setVisibility(View.VISIBLE);
            profileImageArea.setVisibility(View.VISIBLE);
            transferButton.setText(LngUtils.getLblVal("LBL_SEND_TO") + " " + recipientName);

        } else if (Section.equalsIgnoreCase("transfer")) {
            resetFields(true);
            historyButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            addTransferArea.setVisibility(View.GONE);
            profileImageArea.setVisibility(View.GONE);
            transferMoneyToWalletArea.setVisibility(View.VISIBLE);
            stepState = "SEARCH";
            updateStepUi();

            transferButton.setText(LngUtils.getLblVal("LBL_ADD_MONEY_TXT"));

        }
    }

    /**
     * Updates the transfer dialog for the current step: the search label on Next, the recipient
     * card and amount pane, or the OTP pane.
     */
    private void updateStepUi() {
        if (stepState.equalsIgnoreCase("SEARCH")) {

            nextButton.setText(LngUtils.getLblVal("LBL_Search"));
        } else if (stepState.equalsIgnoreCase("ENTER_AMOUNT")) {

            userNameTxt.setText(recipientName);
            new LoadImage.builder(LoadImage.bind(recipientImage), toUserImage)
                    .setErrorImagePath(R.mipmap.ic_no_pic_user)
                    .setPlaceholderImagePath(R.mipmap.ic_no_pic_user).build();
            transferMoneyToWalletArea.setVisibility(View.GONE);
            addTransferArea.setVisibility(View.VISIBLE);
            profileImageArea.setVisibility(View.VISIBLE);
            // Keeps an amount the user already entered, resetting only an empty box or one still
            // holding defaultAmount.
            if (!Utils.checkText(amountBox) || defaultAmount.equals(amountBox.getTxt())) {
                setAmountText("0");
            }
            focusView(amountBox, true);

        } else if (stepState.equalsIgnoreCase("VERIFY")) {

            nextButton.setText(LngUtils.getLblVal("LBL_BTN_SUBMIT_TXT"));
            otpArea.setVisibility(View.VISIBLE);
            moneyArea.setVisibility(View.GONE);
        }
    }

    /**
     * The keyboard is requested 250 ms after focus, which gives the dialog window time to take
     * input focus first.
     */
    private void focusView(View view, boolean selectAll) {
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        if (selectAll && view instanceof AutoFitEditText) {
            ((AutoFitEditText) view).selectAll();
        }
        view.postDelayed(() -> showKeyboard(view), 250);
    }

    private void showKeyboard(View view) {
        Context context = getActContext();
        if (context != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

    /**
     * Clears the code box, shows the resend area and registers it for onClickView, which sends the
     * regenerate request.
     */
    private void showResendOtp() {
        otpVerificationCodeBox.setText("");
        resendOtpArea.setVisibility(View.VISIBLE);
        addToClickHandler(resendOtpArea);
    }

    /**
     * Shows the transfer receipt with the recipient's name and image, the amount and the server
     * time; Done, or Back through cancel, clears the recipient and reloads the first page.
     */
    @SuppressLint("SetTextI18n")
    public void openSucessDialog() {

        successDialog = new Dialog(getActContext(), R.style.ImageSourceDialogStyle);
        successDialog.setContentView(R.layout.sucess_layout);

        TextView successMsgTitleTxt = (MTextView) successDialog.findViewById(R.id.titleTxt);
        TextView successMsgTxt = (MTextView) successDialog.findViewById(R.id.msgTxt);
        TextView priceTxt = (MTextView) successDialog.findViewById(R.id.priceTxt);
        TextView nameTxt = (MTextView) successDialog.findViewById(R.id.nametxt);
        TextView transDateTitleTxt = (MTextView) successDialog.findViewById(R.id.transDateTxt);
        TextView transDateTxt = (MTextView) successDialog.findViewById(R.id.transDateValTxt);

        SelectableRoundedImageView driverImgView = (SelectableRoundedImageView) successDialog.findViewById(R.id.UserImgView);
        FrameLayout imageAlpha = (FrameLayout) successDialog.findViewById(R.id.dialogImgAlpha);
        imageAlpha.setBackgroundDrawable(ContextCompat.getDrawable(getActContext(), R.drawable.ic_circle));
        imageAlpha.getBackground().setAlpha(70);

        transDateTitleTxt.setText(LngUtils.getLblVal("LBL_TRANSACTION_DONE"));
        transDateTxt.setText(successDateTime);
        successMsgTxt.setText(LngUtils.getLblVal("LBL_SEND_MONEY_TO") + " " + recipientName);
        successMsgTitleTxt.setText(LngUtils.getLblVal("LBL_SUCCESSFULLY"));

        nameTxt.setText(recipientName);
        priceTxt.setText(Utils.checkText(successAmount) ? successAmount : amountWithSymbol);
        // When there is no recipient image a fixed non-empty name is passed; both the placeholder
        // and the error image are the no-picture icon.
        new LoadImage.builder(LoadImage.bind(Utils.checkText(recipientImage) ? recipientImage : "Temp"), driverImgView).setErrorImagePath(R.mipmap.ic_no_pic_user).setPlaceholderImagePath(R.mipmap.ic_no_pic_user).build();

        MaterialRippleLayout btn_type2Ripple = (MaterialRippleLayout) successDialog.findViewById(R.id.btn_type2);
        MButton btn_type2 = ((MButton) btn_type2Ripple.getChildView());
        btn_type2.setText(LngUtils.getLblVal("LBL_DONE"));
        btn_type2.setOnClickListener(v -> {
            resetFields(true);
            transactionList.clear();
            getRecentTransaction(false);

            successDialog.dismiss();
        });
        // Back closes the dialog as Done does, so the balance and list show the transfer.
        successDialog.setOnCancelListener(dialog -> btn_type2.performClick());

        successDialog.show();
    }

    private Dialog successDialog;

    /**
     * Fires on every check change after onCreateView attaches the listener, so each toggle sends
     * one server update.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        UpdateUserWalletAdjustment(isChecked);
    }

    /**
     * Sends the new wallet-adjustment choice. On success it reloads the session and shows a
     * snackbar. On any failure the box is flipped back with the listener detached, so the revert
     * does not send another request.
     */
    public void UpdateUserWalletAdjustment(boolean isChecked) {
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("type", "UpdateUserWalletAdjustment");
        parameters.put("iMemberId", Session.Data.MemberId.get());
        parameters.put("UserType", Session.Data.MemberType.get());
        parameters.put("eWalletAdjustment", isChecked ? "Yes" : "No");

        ApiTask.execute(new ApiBuilder(parameters), (response, filePath) -> {

            if (Utils.checkText(response)) {
                closeLoader();

                if (GeneralFunctions.checkDataAvail(Utils.action_str, response)) {

                    Session.init(response);
                    String message = "LBL_INFO_UPDATED_TXT";

                    AppMsg.showSnakeBar(LngUtils.getLblVal(message));

                } else {
                    String message = generalFunc.getJsonValue(Utils.message_str, response);

                    generalFunc.showGeneralMessage("", LngUtils.getLblVal(message));

                    useBalanceCheckBox.setOnCheckedChangeListener(null);
                    useBalanceCheckBox.setChecked(!isChecked);
                    useBalanceCheckBox.setOnCheckedChangeListener(this);
                }


            } else {
                closeLoader();
                generalFunc.showError();

                useBalanceCheckBox.setOnCheckedChangeListener(null);
                useBalanceCheckBox.setChecked(!isChecked);
                useBalanceCheckBox.setOnCheckedChangeListener(this);
            }
        });
    }

    /**
     * Fills the static labels and the error strings used by validation, and sets the use-balance
     * checkbox from the session data.
     */
    public void setLabels() {

        titleTxt.setText(LngUtils.getLblVal("LBL_LEFT_MENU_WALLET"));
        balanceTxt.setText(LngUtils.getLblVal("LBL_BALANCE"));
        viewTransactionsTxt.setText(LngUtils.getLblVal("LBL_VIEW_TRANS_HISTORY"));
        historyButton.setText(LngUtils.getLblVal("LBL_VIEW_TRANS_HISTORY"));
        useBalanceTxt.setText(LngUtils.getLblVal("LBL_USE_WALLET_BALANCE_NOTE"));
        requiredFieldError = LngUtils.getLblVal("LBL_FEILD_REQUIRD");
        invalidDetailError = LngUtils.getLblVal("LBL_ADD_CORRECT_DETAIL_TXT");

        // The box is checked unless the stored value is exactly "No", so a missing or empty value
        // shows as checked.
        useBalanceCheckBox.setChecked(generalFunc.getJsonValueStr("eWalletAdjustment", Session.Data.USER_DATA.getObj()).equals("No") ? false : true);

        transferTxt.setText(LngUtils.getLblVal("LBL_TRANSFER"));
        transactionTxt.setText(LngUtils.getLblVal("LBL_TRANSACTIONS"));
        helpTxt.setText(LngUtils.getLblVal("LBL_CONTACT_US_TXT"));
        recentTransHeaderTxt.setText(LngUtils.getLblVal("LBL_RECENT_TRANSACTION"));
    }

    /**
     * The keyboard is hidden first, then the view id picks the action. The history button is
     * matched by its generated id, while the other views use layout ids.
     */
    @Override
    public void onClickView(View view) {
        Utils.hideKeyboard(getActContext());

        Bundle bundle = new Bundle();
        int i = view.getId();
        if (i == historyButton.getId()) {
            new ActUtils(getActContext()).startAct(MyWalletHistoryActivity.class);
        } else if (i == R.id.viewTransactionsTxt) {
            new ActUtils(getActContext()).startAct(MyWalletHistoryActivity.class);

        } else if (i == R.id.viewTransactionsBtnArea) {
            historyButton.performClick();

        } else if (i == R.id.infoArea) {
            showOtpInfoDialog();
        } else if (i == R.id.resendOtpArea) {
            // Same resend path as onResendOtpClick, taken when the resend area is registered
            // through showResendOtp.
            if (!isResendInProgress) {
                isResendInProgress = true;
                isRegenerate = "Yes";
                stepState = "ENTER_AMOUNT";
                sendRequest();
            }
        } else if (i == R.id.addMoneyArea) {
            // Opens a new dialog only when none is showing, so repeated taps do not stack dialogs.
            if (addMoneyDialog == null || !addMoneyDialog.isShowing()) {
                openAddMoneyDialog();
            }
        } else if (i == R.id.transerArea) {
            if (transferDialog == null || !transferDialog.isShowing()) {
                openTransferDialog();
            }
        } else if (i == R.id.TransactionArea) {
            new ActUtils(getActContext()).startAct(MyWalletHistoryActivity.class);
        } else if (i == R.id.helpArea) {
            new ActUtils(getActContext()).startAct(ContactUsActivity.class);
        } else if (i == R.id.shamCashRechargeArea) {
            new ActUtils(getActContext()).startAct(ShamCashRechargeActivity.class);
        } else if (i == R.id.seeAllArea) {

            bundle.putSerializable("seeAll", true);

            new ActUtils(getActContext()).startActWithData(MyWalletHistoryActivity.class, bundle);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app-level GeneralFunctions is fetched here because onCreateView passes it to both
        // adapters.
        generalFunc = MyApp.getInstance().getAppLevelGeneralFunc();

    }


    AVLoadingIndicatorView loadingIndicator;
    private WKWebView paymentWebview;

    /**
     * RESULT_OK results reload data: a payment shows the credited message and then reloads the
     * first page, transactions refresh the balance, and a transfer reloads the first page.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {


        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_PAYMENT) {
            generalFunc.showGeneralMessage("",
                    LngUtils.getLblVal("LBL_WALLET_MONEY_CREDITED"), "", LngUtils.getLblVal("LBL_OK"), buttonId -> {

                        transactionList.clear();
                        getRecentTransaction(false);

                    });
        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_TRANSACTIONS) {

            // Only in the deliver-all-only mode does a transactions result also close an open
            // add-money dialog.
            if (ServiceModule.isDeliverAllOnly()) {
                if (addMoneyDialog != null) {
                    addMoneyDialog.dismiss();
                }
            }

            getTransactionHistory(false);

        } else if (resultCode == Activity.RESULT_OK && requestCode == TRANSFER_MONEY) {
            transactionList.clear();
            getRecentTransaction(false);

        }
    }

    /**
     * Maps the chip's category type to a filter, leaving it unchanged for any type other than 1, 2
     * or 3. The list is refetched only when the filter actually changes, after cancelling a
     * pending request, while the chip selection is always redrawn.
     */
    @Override
    public void onTypeClick(TransactionTypesModel model) {
        String oldFilter = this.transactionFilter;
        switch (model.getCatType()) {
            case 1:
                this.transactionFilter = "All";
                break;
            case 2:
                this.transactionFilter = "CREDIT";
                break;
            case 3:
                this.transactionFilter = "DEBIT";
                break;
            default:
                break;
        }


        if (!oldFilter.equals(this.transactionFilter)) {

            if (apiTask != null) {
                apiTask.cancel();
                apiTask = null;
            }

            // Marks this as a filter load so that getRecentTransaction shows the progress bar
            // instead of the skeleton.
            isFilterLoading = true;
            getRecentTransaction(false);
        }
        for (TransactionTypesModel item : this.typeList) {
            item.setSelected(item.getCatType() == model.getCatType());
        }
        transactionTypeAdapter.updatelist(this.typeList);
    }
}
