package com.zenmevel.user;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.beltavex.ContactUsActivity;
import com.beltavex.MyWalletHistoryActivity;
import com.beltavex.PaymentWebviewActivity;
import com.beltavex.ShamCashRechargeActivity;
import com.beltavex.UberXHomeActivity;
import com.session.Session;
import com.utils.StorageUtils;
import com.view.MaterialRippleLayout;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stub.server.BackendServer;
import stub.server.WalletTypes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    private static String baseUrl;

    @BeforeClass
    public static void startStandIn() throws Exception {
        baseUrl = BackendServer.start();
    }

    /** Signs a member up and loads the app's config for it, as the start does; returns the member id. */
    static String signIn(String name, String phone) throws Exception {
        return AppTestSupport.signIn(name, "Test", phone, "");
    }

    static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Pays on the stand-in's payment page (the web page PaymentWebviewActivity shows). */
    static void payOnPage(String pageUrl) throws Exception {
        Matcher link = Pattern.compile("href=\"([^\"]+)\"").matcher(get(pageUrl));
        assertTrue(link.find());
        assertTrue(link.group(1).contains("success=1"));
        get(baseUrl + link.group(1));
    }

    static void addMoney(String memberId, int amount) throws Exception {
        JSONObject member = new JSONObject(BackendServer.members.get(memberId).toString());
        payOnPage(member.getString("PAYMENT_BASE_URL") + "&PAGE_TYPE=WALLET_MONEY_ADD&AMOUNT=" + amount
                + "&GeneralMemberId=" + memberId + "&tSessionId=" + member.getString("tSessionId"));
    }

    /** Opens the home and its wallet tab, as the member does. */
    static UberXHomeActivity openWallet() throws Exception {
        UberXHomeActivity home = startHome();
        assertTrue(AppTestSupport.await(() -> text(home, R.id.walletamountTxt).length() > 0));
        return home;
    }

    static UberXHomeActivity startHome() {
        UberXHomeActivity home = Robolectric.buildActivity(UberXHomeActivity.class).setup().get();
        home.findViewById(R.id.walletTabTxt).performClick();
        return home;
    }

    static String text(Activity host, int id) {
        return ((TextView) host.findViewById(id)).getText().toString();
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    static View button(Dialog dialog, int rippleId) {
        return ((MaterialRippleLayout) dialog.findViewById(rippleId)).getChildView();
    }

    static String balance(String memberId) {
        return BackendServer.members.get(memberId).get("user_available_balance").getAsString();
    }

    @Test
    public void balanceAndTransactionsLoadAndPage() throws Exception {
        String id = signIn("Rami", AppTestSupport.phone());
        for (int i = 1; i <= 12; i++) {
            addMoney(id, i);
        }
        UberXHomeActivity host = openWallet();

        assertEquals("$78.00", text(host, R.id.walletamountTxt));
        assertEquals("$78.00", Session.Data.USER_DATA.getObj().getString("user_available_balance"));
        assertEquals("Yes", StorageUtils.get("ISWALLETBALNCECHANGE"));
        RecyclerView list = host.findViewById(R.id.recentTransactionRecyclerView);
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("$12.00", host.myWalletFragment.transactionList.get(0).get("FormattediBalance"));

        // Scrolling to the end loads the next page.
        NestedScrollView scroll = host.findViewById(R.id.nestedContentArea);
        View content = scroll.getChildAt(0);
        scroll.scrollTo(0, content.getBottom() - scroll.getHeight());
        java.lang.reflect.Method scrolled = android.view.ViewTreeObserver.class.getDeclaredMethod("dispatchOnScrollChanged");
        scrolled.setAccessible(true);
        scrolled.invoke(scroll.getViewTreeObserver());
        assertTrue(AppTestSupport.await(() -> host.myWalletFragment.transactionList.size() == 12));
        assertEquals(12, list.getAdapter().getItemCount());
        assertEquals("$1.00", host.myWalletFragment.transactionList.get(11).get("FormattediBalance"));
    }

    @Test
    public void noTransactionsShowsTheServersMessage() throws Exception {
        signIn("Nour", AppTestSupport.phone());
        UberXHomeActivity host = openWallet();
        assertEquals("$0.00", text(host, R.id.walletamountTxt));
        assertEquals(View.VISIBLE, host.findViewById(R.id.noTransactionTxt).getVisibility());
        assertEquals("No transactions yet", text(host, R.id.noTransactionTxt));
    }

    @Test
    public void retryAfterAFailedLoadReloadsTheList() throws Exception {
        String id = signIn("Yara", AppTestSupport.phone());
        addMoney(id, 5);
        String server = System.getProperty("SERVER_URL");
        System.setProperty("SERVER_URL", "http://127.0.0.1:9/");
        UberXHomeActivity host = startHome();
        try {
            assertTrue(AppTestSupport.await(() -> host.findViewById(R.id.errorView).getVisibility() == View.VISIBLE));
        } finally {
            System.setProperty("SERVER_URL", server);
        }
        AppTestSupport.find(host.findViewById(R.id.errorView), com.session.utils.LngUtils.getLblVal("LBL_RETRY_TXT")).performClick();
        assertTrue(AppTestSupport.await(() -> host.myWalletFragment.transactionList.size() == 1));
        assertEquals("$5.00", text(host, R.id.walletamountTxt));
    }

    @Test
    public void useWalletSwitchIsStoredAndUndoneWhenRefused() throws Exception {
        String id = signIn("Hala", AppTestSupport.phone());
        UberXHomeActivity host = openWallet();
        View useWallet = host.findViewById(R.id.useBalChkBox);

        useWallet.performClick();
        assertTrue(AppTestSupport.await(() -> "Yes".equals(BackendServer.members.get(id).get("eWalletAdjustment").getAsString())));
        assertTrue(AppTestSupport.await(() -> "Yes".equals(Session.Data.USER_DATA.getObj().optString("eWalletAdjustment"))));

        BackendServer.members.remove(id);
        useWallet.performClick();
        assertTrue(AppTestSupport.await(() -> ((android.widget.CheckBox) useWallet).isChecked()));
    }

    @Test
    public void addMoneyOpensThePaymentPageAndReloadsAfterPaying() throws Exception {
        BackendServer.CONFIG.put("APP_PAYMENT_MODE", "Cash-Card");
        String id;
        try {
            id = signIn("Sami", AppTestSupport.phone());
        } finally {
            BackendServer.CONFIG.put("APP_PAYMENT_MODE", "Cash");
        }
        UberXHomeActivity host = openWallet();

        host.findViewById(R.id.addMoneyArea).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.addMoneybtn2).performClick();
        assertEquals("25.00", text(dialog, R.id.autofitEditText));
        button(dialog, R.id.btn_type2).performClick();

        Intent payment = shadowOf(host).getNextStartedActivity();
        assertEquals(PaymentWebviewActivity.class.getName(), payment.getComponent().getClassName());
        String url = payment.getStringExtra("url");
        assertTrue(url, url.contains("PAGE_TYPE=WALLET_MONEY_ADD") && url.contains("AMOUNT=25.0"));

        payOnPage(url);
        assertEquals("25.00", balance(id));
        shadowOf(host).receiveResult(payment, Activity.RESULT_OK, null);
        assertTrue(AppTestSupport.dialogShows("The money has been added to your wallet"));
        AppTestSupport.tapInDialog("OK");
        assertTrue(AppTestSupport.await(() -> text(host, R.id.walletamountTxt).equals("$25.00")));
        assertEquals(1, host.myWalletFragment.transactionList.size());
    }

    /** Opens the transfer dialog and finds the rider with that phone; returns the dialog. */
    static Dialog findRecipient(UberXHomeActivity host, String phone) throws Exception {
        host.findViewById(R.id.transerArea).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.userRadioBtn).performClick();
        ((TextView) dialog.findViewById(R.id.detailBox)).setText(phone);
        button(dialog, R.id.btn_type3).performClick();
        return dialog;
    }

    static void sendAmount(Dialog dialog, String amount) {
        ((TextView) dialog.findViewById(R.id.autofitEditText)).setText(amount);
        button(dialog, R.id.btn_type4).performClick();
        AppTestSupport.tapInDialog("Yes");
    }

    @Test
    public void transferFindsTheRecipientAndMovesTheMoney() throws Exception {
        String toPhone = AppTestSupport.phone();
        String to = signIn("Maya", toPhone);
        String from = signIn("Omar", AppTestSupport.phone());
        addMoney(from, 50);
        UberXHomeActivity host = openWallet();

        Dialog dialog = findRecipient(host, toPhone);
        assertTrue(AppTestSupport.await(() -> text(dialog, R.id.userNameTxt).equals("Maya Test")));
        sendAmount(dialog, "20");

        assertTrue(AppTestSupport.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.priceTxt) != null));
        Dialog success = ShadowDialog.getLatestDialog();
        assertEquals("$20.00", text(success, R.id.priceTxt));
        assertEquals("Maya Test", text(success, R.id.nametxt));
        assertEquals("30.00", balance(from));
        assertEquals("20.00", balance(to));

        button(success, R.id.btn_type2).performClick();
        assertTrue(AppTestSupport.await(() -> text(host, R.id.walletamountTxt).equals("$30.00")));
    }

    @Test
    public void transferRefusalsAreShownNotSucceeded() throws Exception {
        String toPhone = AppTestSupport.phone();
        signIn("Lina", toPhone);
        String from = signIn("Karim", AppTestSupport.phone());
        addMoney(from, 10);
        UberXHomeActivity host = openWallet();

        // An unknown number: the server's message, and the dialog stays at the search.
        Dialog dialog = findRecipient(host, "912345");
        assertTrue(AppTestSupport.await(() -> AppTestSupport.dialogShows("No member has this phone number")));
        assertEquals(View.GONE, dialog.findViewById(R.id.addTransferArea).getVisibility());
        dialog.dismiss();

        // More than the balance: Add money is offered.
        Dialog second = findRecipient(host, toPhone);
        assertTrue(AppTestSupport.await(() -> text(second, R.id.userNameTxt).equals("Lina Test")));
        sendAmount(second, "15");
        assertTrue(AppTestSupport.await(() -> AppTestSupport.dialogShows("Your wallet balance is lower than this amount")));
        AppTestSupport.tapInDialog("OK");

        // The balance is spent between the check and the transfer: the refusal shows, not success.
        java.util.function.Function<java.util.Map<String, String>, com.google.gson.JsonObject> verify = BackendServer.TYPES.get("GoPayVerifyAmount");
        BackendServer.TYPES.put("GoPayVerifyAmount", params -> {
            com.google.gson.JsonObject reply = verify.apply(params);
            BackendServer.members.get(from).addProperty("user_available_balance", "0");
            return reply;
        });
        try {
            sendAmount(second, "5");
            assertTrue(AppTestSupport.await(() -> AppTestSupport.dialogShows("Your wallet balance must be above zero to transfer")));
        } finally {
            BackendServer.TYPES.put("GoPayVerifyAmount", verify);
        }
        assertTrue(second.isShowing());
        assertEquals("0", balance(from));
    }

    @Test
    public void shamCashRowFollowsTheRemoteConfigAndLinksOpenTheirScreens() throws Exception {
        signIn("Dana", AppTestSupport.phone());
        WalletTypes.shamCashEnabled = "Yes";
        UberXHomeActivity host = openWallet();
        assertTrue(AppTestSupport.await(() -> host.findViewById(R.id.shamCashRechargeArea).getVisibility() == View.VISIBLE));

        host.findViewById(R.id.shamCashRechargeArea).performClick();
        assertEquals(ShamCashRechargeActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        host.findViewById(R.id.TransactionArea).performClick();
        assertEquals(MyWalletHistoryActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        host.findViewById(R.id.helpArea).performClick();
        assertEquals(ContactUsActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
