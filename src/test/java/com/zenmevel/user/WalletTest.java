/*
 * Drives the rider app's wallet tab under Robolectric against BackendServer, and checks what the
 * screen shows against the member records kept in BackendServer.members. Helpers build the home
 * activity and open its wallet tab, read text from the activity or a dialog, and credit or read a
 * member's balance directly in those records. The records hold dollars, so the helpers convert at
 * SYP, 13000 to the dollar. Where a test changes the server's behaviour, by redirecting SERVER_URL
 * or replacing a handler in BackendServer.TYPES, it puts the original back in a finally block so
 * later tests see the server unchanged.
 */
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
import com.zenmevel.user.start.DeviceHost;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


import stub.server.BackendServer;
import stub.server.WalletTypes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs on the Robolectric runner, so activities, dialogs and the main looper are simulated on the
 * JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        // Started once before the first test, so every test in the class talks to the same server
        // and the same member map.
        BackendServer.start();
    }

    /** The seed's SYP a US dollar: the wallet keeps dollars. */
    static final double SYP = 13000;

    /**
     * Pays (SYP) as a paid billing would: the stand-in's billing answers unpaid, and only a test may
     * credit a wallet this way.
     */
    static void pay(String memberId, double amount) {
        // Takes the lock on the BackendServer class, so this write does not interleave with other
        // code that holds the same lock.
        synchronized (BackendServer.class) {
            // The amount is divided by SYP because the records are in dollars: 8000 SYP is
            // recorded as 8000 / 13000, about 0.615 dollars.
            WalletTypes.record(BackendServer.members.get(memberId), amount / SYP, "LBL_WALLET_DESC_ADDED", "");
        }
    }

    /** Opens the home and its wallet tab, as the member does. */
    static UberXHomeActivity openWallet() throws Exception {
        // A non-empty balance text is taken as the sign that the wallet has loaded; asserting the
        // await makes a load that never finishes fail here rather than in a later check.
        UberXHomeActivity home = startHome();
        assertTrue(AppTestSupport.await(() -> text(home, R.id.walletamountTxt).length() > 0));
        return home;
    }

    /**
     * setup runs the activity through create, start and resume, then the wallet tab is tapped
     * without waiting for any load, so a caller can watch a failing load as well as a good one.
     */
    static UberXHomeActivity startHome() {
        UberXHomeActivity home = Robolectric.buildActivity(UberXHomeActivity.class).setup().get();
        home.findViewById(R.id.walletTabTxt).performClick();
        return home;
    }

    /**
     * The view with this id must exist and be a TextView, or the cast or the call throws.
     */
    static String text(Activity host, int id) {
        return ((TextView) host.findViewById(id)).getText().toString();
    }

    /**
     * Same as the activity version, but looks the view up inside the dialog.
     */
    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * The ripple layout wraps the clickable view, so the child is returned for the test to click.
     */
    static View button(Dialog dialog, int rippleId) {
        return ((MaterialRippleLayout) dialog.findViewById(rippleId)).getChildView();
    }

    /** The member's balance in SYP. */
    static String balance(String memberId) {
        // Turns the stored dollars back into SYP and formats them with two decimals under an
        // English locale, so the decimal mark is a dot: 14 dollars gives "182000.00".
        return String.format(java.util.Locale.ENGLISH, "%.2f", BackendServer.members.get(memberId).get("user_available_balance").getAsDouble() * SYP);
    }

    /** The seeded member's wallet: 234000 SYP after three transactions. */
    @Test
    public void balanceAndTransactionsLoadAndPage() throws Exception {
        // Payments of 1000, 2000 … 8000 SYP add 36000 SYP to the seeded 234000 and bring the
        // history from three records to eleven.
        String id = AppTestSupport.signIn();
        for (int i = 1; i <= 8; i++) {
            pay(id, i * 1000);
        }
        UberXHomeActivity host = openWallet();

        // 234000 + 36000 = 270000, shown with the SYP sign and two decimals; the session's copy of
        // the user data holds the same formatted text.
        assertEquals("ل.س270000.00", text(host, R.id.walletamountTxt));
        assertEquals("ل.س270000.00", Session.Data.USER_DATA.getObj().getString("user_available_balance"));
        // The wallet load also leaves this storage flag set to "Yes".
        assertEquals("Yes", StorageUtils.get("ISWALLETBALNCECHANGE"));
        RecyclerView list = host.findViewById(R.id.recentTransactionRecyclerView);
        // Only ten of the eleven records arrive in the first page.
        assertEquals(10, list.getAdapter().getItemCount());
        // Index 0 holds the last payment made, the one of 8000.
        assertEquals("ل.س8000.00", host.myWalletFragment.transactionList.get(0).get("FormattediBalance"));

        // Scrolling to the end loads the next page.
        NestedScrollView scroll = host.findViewById(R.id.nestedContentArea);
        // Scrolling so the content's bottom meets the scroll view's bottom puts the list at its
        // very end; a frame of the window is then drawn before waiting for the next page.
        View content = scroll.getChildAt(0);
        scroll.scrollTo(0, content.getBottom() - scroll.getHeight());
        DeviceHost.drawFrame(host.getWindow().getDecorView());
        // The next page adds the one record left, appended at index 10, and the adapter's count
        // follows the list.
        assertTrue(AppTestSupport.await(() -> host.myWalletFragment.transactionList.size() == 11));
        assertEquals(11, list.getAdapter().getItemCount());
        assertEquals("ل.س260000.00", host.myWalletFragment.transactionList.get(10).get("FormattediBalance"));
    }

    @Test
    public void noTransactionsShowsTheServersMessage() throws Exception {
        // A newly signed-up member has no transactions and no balance; the config is loaded before
        // the wallet opens.
        AppTestSupport.signUp("Nour", "Test");
        AppTestSupport.loadConfig();
        UberXHomeActivity host = openWallet();
        assertEquals("$0.00", text(host, R.id.walletamountTxt));
        // The empty list is replaced by a visible message whose text comes from the server.
        assertEquals(View.VISIBLE, host.findViewById(R.id.noTransactionTxt).getVisibility());
        assertEquals("No transactions yet", text(host, R.id.noTransactionTxt));
    }

    @Test
    public void retryAfterAFailedLoadReloadsTheList() throws Exception {
        AppTestSupport.signIn();
        // The current server address is kept so it can be put back.
        String server = System.getProperty("SERVER_URL");
        // Points the app at a local address its requests fail against, so the wallet load fails
        // and the error view appears.
        System.setProperty("SERVER_URL", "http://127.0.0.1:9/");
        UberXHomeActivity host = startHome();
        try {
            assertTrue(AppTestSupport.await(() -> host.findViewById(R.id.errorView).getVisibility() == View.VISIBLE));
        } finally {
            // Restored once the error shows, so the retry reaches the real server; the finally
            // block restores it even if the wait fails.
            System.setProperty("SERVER_URL", server);
        }
        // Finds the retry control inside the error view by its localized label text and taps it.
        AppTestSupport.find(host.findViewById(R.id.errorView), com.session.utils.LngUtils.getLblVal("LBL_RETRY_TXT")).performClick();
        // The retried load brings back the seeded three transactions and the 234000 SYP balance.
        assertTrue(AppTestSupport.await(() -> host.myWalletFragment.transactionList.size() == 3));
        assertEquals("ل.س234000.00", text(host, R.id.walletamountTxt));
    }

    @Test
    public void useWalletSwitchIsStoredAndUndoneWhenRefused() throws Exception {
        String id = AppTestSupport.signIn();
        UberXHomeActivity host = openWallet();
        View useWallet = host.findViewById(R.id.useBalChkBox);

        // Turning the switch on is sent to the server, which stores "Yes" on the member, and is
        // then copied into the session's user data; each is awaited because the reply comes later.
        useWallet.performClick();
        assertTrue(AppTestSupport.await(() -> "Yes".equals(BackendServer.members.get(id).get("eWalletAdjustment").getAsString())));
        assertTrue(AppTestSupport.await(() -> "Yes".equals(Session.Data.USER_DATA.getObj().optString("eWalletAdjustment"))));

        // With the member removed from the server, the next toggle is refused, and the switch has
        // to return to checked.
        BackendServer.members.remove(id);
        useWallet.performClick();
        assertTrue(AppTestSupport.await(() -> ((android.widget.CheckBox) useWallet).isChecked()));
    }

    @Test
    public void addMoneyOpensThePaymentPageAndReloadsAfterPaying() throws Exception {
        String id = AppTestSupport.signIn();
        UberXHomeActivity host = openWallet();

        // Opens the add-money dialog; its second preset button fills the amount box with 25.00.
        host.findViewById(R.id.addMoneyArea).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.addMoneybtn2).performClick();
        assertEquals("25.00", text(dialog, R.id.autofitEditText));
        // Tapping the dialog's pay button starts the payment page rather than crediting the
        // wallet.
        button(dialog, R.id.btn_type2).performClick();

        Intent payment = shadowOf(host).getNextStartedActivity();
        assertEquals(PaymentWebviewActivity.class.getName(), payment.getComponent().getClassName());
        String url = payment.getStringExtra("url");
        // The url is also the assertion message, so a mismatch prints it; it must carry the wallet
        // page type and the amount 25.0.
        assertTrue(url, url.contains("PAGE_TYPE=WALLET_MONEY_ADD") && url.contains("AMOUNT=25.0"));

        // The credit is written directly into the records, then the page's RESULT_OK is delivered,
        // which leads the app to show its confirmation and reload.
        pay(id, 25);
        shadowOf(host).receiveResult(payment, Activity.RESULT_OK, null);
        assertTrue(AppTestSupport.dialogShows("The money has been added to your wallet"));
        AppTestSupport.tapInDialog("OK");
        // 234000 + 25 = 234025 SYP after the reload, and the history grows to four records.
        assertTrue(AppTestSupport.await(() -> text(host, R.id.walletamountTxt).equals("ل.س234025.00")));
        assertEquals(4, host.myWalletFragment.transactionList.size());
    }

    /** Opens the transfer dialog and finds the rider with that phone; returns the dialog. */
    static Dialog findRecipient(UberXHomeActivity host, String phone) throws Exception {
        // Opens the transfer dialog, chooses the search by user, types the phone and taps search;
        // the lookup is not awaited, so callers wait for the name or the refusal.
        host.findViewById(R.id.transerArea).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.userRadioBtn).performClick();
        ((TextView) dialog.findViewById(R.id.detailBox)).setText(phone);
        button(dialog, R.id.btn_type3).performClick();
        return dialog;
    }

    /**
     * Types the amount, taps send and answers Yes in the confirmation; the outcome is not awaited
     * here.
     */
    static void sendAmount(Dialog dialog, String amount) {
        ((TextView) dialog.findViewById(R.id.autofitEditText)).setText(amount);
        button(dialog, R.id.btn_type4).performClick();
        AppTestSupport.tapInDialog("Yes");
    }

    /** The second seeded member, the transfers' recipient: 156000 SYP. */
    static final String MAYA_PHONE = "944000222";

    /** A member that switched to US dollars: the wallet answers in dollars, and a transfer is taken in them. */
    @Test
    public void transferFindsTheRecipientAndMovesTheMoney() throws Exception {
        String from = AppTestSupport.signIn();
        // With USD set on the member, the 234000 SYP held shows as 234000 / 13000 = $18.00.
        BackendServer.members.get(from).addProperty("vCurrencyPassenger", "USD");
        UberXHomeActivity host = openWallet();
        assertEquals("$18.00", text(host, R.id.walletamountTxt));
        // The transaction amounts follow the same currency once the list has loaded.
        assertTrue(AppTestSupport.await(() -> "$5.00".equals(host.myWalletFragment.transactionList.get(0).get("FormattediBalance"))));

        Dialog dialog = findRecipient(host, MAYA_PHONE);
        assertTrue(AppTestSupport.await(() -> text(dialog, R.id.userNameTxt).equals("Maya Haddad")));
        // Once a recipient is found, the amount box is shown and the phone box is hidden.
        assertTrue(dialog.findViewById(R.id.autofitEditText).isShown() && !dialog.findViewById(R.id.detailBox).isShown());
        // "+" on a full amount box keeps the largest amount it shows.
        ((TextView) dialog.findViewById(R.id.autofitEditText)).setText("999999999999");
        dialog.findViewById(R.id.addImageView).performClick();
        assertEquals("999999999999", text(dialog, R.id.autofitEditText));
        sendAmount(dialog, "2");

        // Waits until the latest dialog has a price text, which marks the success dialog.
        assertTrue(AppTestSupport.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.priceTxt) != null));
        Dialog success = ShadowDialog.getLatestDialog();
        assertEquals("$2.00", text(success, R.id.priceTxt));
        assertEquals("Maya Haddad", text(success, R.id.nametxt));
        // Maya's SYP wallet: 156000 + 2 × 13000
        assertEquals("182000.00", balance("2"));

        // Back, as Done, shows the new balance.
        success.onBackPressed();
        // After the wallet reloads, 18 − 2 = 16 dollars shows.
        assertTrue(AppTestSupport.await(() -> text(host, R.id.walletamountTxt).equals("$16.00")));
    }

    @Test
    public void transferRefusalsAreShownNotSucceeded() throws Exception {
        String from = AppTestSupport.signIn();
        UberXHomeActivity host = openWallet();

        // An unknown number: the server's message, and the dialog stays at the search.
        Dialog dialog = findRecipient(host, "912345");
        assertTrue(AppTestSupport.await(() -> AppTestSupport.dialogShows("No member has this phone number")));
        assertEquals(View.GONE, dialog.findViewById(R.id.addTransferArea).getVisibility());
        // Dismissed so the next search starts from a new dialog.
        dialog.dismiss();

        // More than the balance: Add money is offered.
        Dialog second = findRecipient(host, MAYA_PHONE);
        assertTrue(AppTestSupport.await(() -> text(second, R.id.userNameTxt).equals("Maya Haddad")));
        // 300000 SYP is more than the 234000 balance, so the send is refused before any transfer.
        sendAmount(second, "300000");
        assertTrue(AppTestSupport.await(() -> AppTestSupport.dialogShows("Your wallet balance is lower than this amount")));
        AppTestSupport.tapInDialog("OK");

        // The balance is spent between the check and the transfer: the refusal shows, not success.
        java.util.function.Function<java.util.Map<String, String>, com.google.gson.JsonObject> verify = BackendServer.TYPES.get("GoPayVerifyAmount");
        // Wraps the verify handler: it answers as before, then sets the sender's balance to zero,
        // so the transfer request that follows finds nothing to spend.
        BackendServer.TYPES.put("GoPayVerifyAmount", params -> {
            com.google.gson.JsonObject reply = verify.apply(params);
            BackendServer.members.get(from).addProperty("user_available_balance", "0");
            return reply;
        });
        try {
            sendAmount(second, "5000");
            assertTrue(AppTestSupport.await(() -> AppTestSupport.dialogShows("Your wallet balance must be above zero to transfer")));
        } finally {
            // The original handler goes back even if the wait fails.
            BackendServer.TYPES.put("GoPayVerifyAmount", verify);
        }
        // The refusal leaves the transfer dialog open and the stored balance at zero.
        assertTrue(second.isShowing());
        assertEquals("0.00", balance(from));

        // A transfer that got no reply is sent again; its refusal shows, not success.
        AppTestSupport.tapInDialog("OK");
        String server = System.getProperty("SERVER_URL");
        // The stored balance is refilled so that the amount check passes again.
        BackendServer.members.get(from).addProperty("user_available_balance", "50000");
        // This time the wrapped handler moves SERVER_URL to a failing address after answering, so
        // the transfer request itself gets no reply and the generic error shows.
        BackendServer.TYPES.put("GoPayVerifyAmount", params -> {
            com.google.gson.JsonObject reply = verify.apply(params);
            System.setProperty("SERVER_URL", "http://127.0.0.1:9/");
            return reply;
        });
        try {
            sendAmount(second, "5000");
            assertTrue(AppTestSupport.await(() -> AppTestSupport.dialogShows("Something went wrong. Please try again.")));
        } finally {
            BackendServer.TYPES.put("GoPayVerifyAmount", verify);
            System.setProperty("SERVER_URL", server);
        }
        AppTestSupport.tapInDialog("OK");
        // With the balance at zero, sending again has to be refused, and no dialog with a price
        // text, the success dialog, may appear.
        BackendServer.members.get(from).addProperty("user_available_balance", "0");
        sendAmount(second, "5000");
        assertTrue(AppTestSupport.await(() -> AppTestSupport.dialogShows("Your wallet balance must be above zero to transfer")));
        assertTrue(second.isShowing());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.priceTxt) == null);
    }

    @Test
    public void shamCashRowFollowsTheRemoteConfigAndLinksOpenTheirScreens() throws Exception {
        AppTestSupport.signIn();
        UberXHomeActivity host = openWallet();
        // The Sham Cash row becomes visible only after the config behind it has loaded, so its
        // visibility is awaited.
        assertTrue(AppTestSupport.await(() -> host.findViewById(R.id.shamCashRechargeArea).getVisibility() == View.VISIBLE));

        // Each row starts its own screen; getNextStartedActivity takes the intent off the queue,
        // so each check sees only the latest tap.
        host.findViewById(R.id.shamCashRechargeArea).performClick();
        assertEquals(ShamCashRechargeActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        host.findViewById(R.id.TransactionArea).performClick();
        assertEquals(MyWalletHistoryActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        host.findViewById(R.id.helpArea).performClick();
        assertEquals(ContactUsActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
