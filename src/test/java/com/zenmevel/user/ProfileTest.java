/*
 * Tests the profile tab of the home screen for the member seeded on the server, which is started
 * once per class. Each test signs in through signIn, which returns the member id used to read the
 * server's stored member record. It then opens the tab with openProfile and acts on the tab's
 * rows. Started screens are read from the activity's or the application's started-intent queue,
 * and dialogs from the latest dialog shown. The language and cart tests change shared settings,
 * the language code and the DELIVERALL configuration, and set them back.
 */
package com.zenmevel.user;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.beltavex.BookingActivity;
import com.beltavex.LauncherActivity;
import com.beltavex.MyProfileActivity;
import com.beltavex.NotificationActivity;
import com.beltavex.RiderRewardsActivity;
import com.beltavex.UberXHomeActivity;
import com.config.SafeConfigurations;
import com.session.Session;
import com.session.utils.LngUtils;
import com.view.editBox.MaterialEditText;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;


import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        BackendServer.start();
    }

    /** Signs the seeded member (Sami Nasser, no gender given, six finished trips) in; returns its id. */
    static String signIn() throws Exception {
        return AppTestSupport.signIn();
    }

    /** The home screen with its profile tab open, as the member sees it. */
    static UberXHomeActivity openProfile() {
        // Built with setup, so the home screen runs its startup before the tab is opened.
        UberXHomeActivity host = Robolectric.buildActivity(UberXHomeActivity.class).setup().get();
        // The seeded member's unrated trip opens the rating from the home first.
        shadowOf(host).clearNextStartedActivities();
        host.findViewById(R.id.profileTabTxt).performClick();
        // Idling the main looper runs what the tab click posted, so the profile fragment's view is
        // in place on return.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return host;
    }

    static String text(View root, int id) {
        // Assumes the id belongs to a TextView and returns its current text.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void menuShowsTheMemberAndOpensItsScreens() throws Exception {
        signIn();
        UberXHomeActivity host = openProfile();
        // The fragment's own view is searched, so the name and header come from the profile tab.
        assertEquals("Sami Nasser", text(host.myProfileFragment.getView(), R.id.userNameTxt));
        assertEquals(LngUtils.getLblVal("LBL_PERSONAL_DETAILS"), text(host.myProfileFragment.getView(), R.id.personalDetailsHTxt));

        // getNext calls consume each started intent, so each later check sees only what the last
        // click started.
        ShadowActivity shadow = shadowOf(host);
        host.findViewById(R.id.personalDetailsArea).performClick();
        ShadowActivity.IntentForResult forResult = shadow.getNextStartedActivityForResult();
        assertEquals(MyProfileActivity.class.getName(), forResult.intent.getComponent().getClassName());
        assertEquals(2404, forResult.requestCode);
        host.findViewById(R.id.notificationArea).performClick();
        assertEquals(NotificationActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        host.findViewById(R.id.myBookingArea).performClick();
        assertEquals(BookingActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        // The sign-in link stays hidden for a signed-in member. The currency row, reached as the
        // parent of its header text, opens the currency picker.
        assertFalse(host.findViewById(R.id.signSignUpTxt).isShown());
        ((View) host.findViewById(R.id.changeCurrencyHTxt).getParent()).performClick();
        assertTrue(AppTestSupport.dialogShows(LngUtils.getLblVal("LBL_SELECT_CURRENCY")));
    }

    @Test
    public void changesThePassword() throws Exception {
        String memberId = signIn();
        UberXHomeActivity host = openProfile();
        ((View) host.findViewById(R.id.changePasswordHTxt).getParent()).performClick();
        // The latest dialog holds three boxes: the current password, the new one and the repeated
        // one.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        MaterialEditText current = dialog.findViewById(R.id.editBox);
        MaterialEditText fresh = dialog.findViewById(R.id.newPasswordBox);
        MaterialEditText again = dialog.findViewById(R.id.reNewPasswordBox);

        // New passwords that differ are refused on the spot.
        current.setText(AppTestSupport.PASSWORD);
        fresh.setText("newpass1");
        again.setText("newpass2");
        dialog.findViewById(R.id.submitTxt).performClick();
        assertEquals(LngUtils.getLblVal("LBL_VERIFY_PASSWORD_ERROR_TXT"), String.valueOf(again.getError()));

        // A wrong current password is refused by the server and cleared.
        current.setText("wrong11");
        // The repeat now matches fresh, which still holds newpass1, so only the current password
        // is wrong.
        again.setText("newpass1");
        dialog.findViewById(R.id.submitTxt).performClick();
        assertTrue(AppTestSupport.await(() -> current.getText().length() == 0));
        assertTrue(dialog.isShowing());

        // With the right current password, the dialog closes, the server's member record holds the
        // new password and a confirmation dialog appears.
        current.setText(AppTestSupport.PASSWORD);
        dialog.findViewById(R.id.submitTxt).performClick();
        assertTrue(AppTestSupport.await(() -> !dialog.isShowing()));
        assertEquals("newpass1", BackendServer.members.get(memberId).get("vPassword").getAsString());
        assertTrue(AppTestSupport.await(() -> AppTestSupport.dialogShows(LngUtils.getLblVal("LBL_PASSWORD_UPDATED_TXT"))));
    }

    @Test
    public void changesTheLanguageAndRestarts() throws Exception {
        String memberId = signIn();
        UberXHomeActivity host = openProfile();
        // The language row must be visible before its header's parent is clicked to open the list.
        assertEquals(View.VISIBLE, host.findViewById(R.id.changeslanguageArea).getVisibility());
        ((View) host.findViewById(R.id.changeLanguageHTxt).getParent()).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // The list is searched for the item whose text equals the Arabic name; arabic stays -1 if
        // none does.
        int arabic = -1;
        for (int i = 0; i < picker.getListView().getAdapter().getCount(); i++) {
            if (String.valueOf(picker.getListView().getAdapter().getItem(i)).equals("العربية")) {
                arabic = i;
            }
        }
        shadowOf(picker.getListView()).performItemClick(arabic);

        // The member's profile is saved with the new language, the labels follow, then the app
        // asks before it restarts.
        assertTrue(AppTestSupport.await(() -> LngUtils.Data.CODE.get().equals("AR") && AppTestSupport.tapInDialog(LngUtils.getLblVal("LBL_BTN_OK_TXT"))));
        // The server's member record now stores AR.
        assertEquals("AR", BackendServer.members.get(memberId).get("vLang").getAsString());
        // The restart comes 100 ms after the tap, once the data is loaded anew.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        // The restart is a launcher intent started on the application, not on the host.
        assertTrue(AppTestSupport.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), next.getComponent().getClassName());
        // Puts the language code back to EN after this test changed it.
        LngUtils.Data.CODE.set("EN");
    }

    @Test
    public void genderIsAskedBeforeEditingTheProfile() throws Exception {
        String memberId = signIn();
        UberXHomeActivity host = openProfile();
        // The seeded member has no gender, so editing opens the gender dialog first.
        host.findViewById(R.id.editProfileImage).performClick();
        Dialog genderDialog = ShadowDialog.getLatestDialog();
        assertEquals(LngUtils.getLblVal("LBL_SELECT_GENDER"), text(genderDialog.getWindow().getDecorView(), R.id.genderTitleTxt));
        // Picking female closes the dialog and starts the profile screen for a result. Both the
        // server's record and the session's user data must then hold Female.
        genderDialog.findViewById(R.id.female_area).performClick();
        assertFalse(genderDialog.isShowing());
        assertTrue(AppTestSupport.await(() -> shadowOf(host).peekNextStartedActivityForResult() != null));
        assertEquals(MyProfileActivity.class.getName(), shadowOf(host).getNextStartedActivityForResult().intent.getComponent().getClassName());
        assertEquals("Female", BackendServer.members.get(memberId).get("eGender").getAsString());
        assertEquals("Female", Session.Data.USER_DATA.getObj().getString("eGender"));
    }

    @Test
    public void logsOutAfterConfirming() throws Exception {
        signIn();
        UberXHomeActivity host = openProfile();
        host.findViewById(R.id.logOutArea).performClick();
        // The confirmation's Yes is tapped. After that the session's member id is empty and the
        // launcher is started on the application.
        assertTrue(AppTestSupport.await(() -> AppTestSupport.tapInDialog(LngUtils.getLblVal("LBL_YES"))));
        assertEquals("", Session.Data.MemberId.get());
        assertTrue(AppTestSupport.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void quickLoginInfoShowsAndCloses() throws Exception {
        signIn();
        UberXHomeActivity host = openProfile();
        host.findViewById(R.id.imgSmartLoginQuery).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet's title is read from its window's decor view, and its OK closes it.
        assertEquals(LngUtils.getLblVal("LBL_QUICK_LOGIN"), text(sheet.getWindow().getDecorView(), R.id.titileTxt));
        sheet.findViewById(R.id.okTxt).performClick();
        assertFalse(sheet.isShowing());
    }

    @Test
    public void riderRewardsRowShowsProgressAndOpensRewards() throws Exception {
        signIn();
        UberXHomeActivity host = openProfile();
        // The rewards value is filled in later, so the test waits for 6/20, matching the seeded
        // member's six finished trips.
        assertTrue(AppTestSupport.await(() -> text(host.myProfileFragment.getView(), R.id.riderRewardsProfileValue).equals("6/20")));
        assertEquals(View.VISIBLE, host.findViewById(R.id.riderRewardsArea).getVisibility());
        host.findViewById(R.id.riderRewardsArea).performClick();
        assertEquals(RiderRewardsActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void decliningTheCartWarningKeepsTheLanguage() throws Exception {
        String memberId = signIn();
        // Turns DELIVERALL on before the home screen is built; the finally block turns it off
        // again even when an assertion fails.
        SafeConfigurations.store(new JSONObject().put("DELIVERALL", "Yes"));
        try {
            UberXHomeActivity host = openProfile();
            // A cart with an item, as the store screens leave it in Realm.
            java.lang.reflect.Constructor<?> results = io.realm.RealmResults.class.getDeclaredConstructor(java.util.List.class);
            results.setAccessible(true);
            host.myProfileFragment.cartResults = (io.realm.RealmResults<com.lorreTec.Cart>) results.newInstance(java.util.List.of(new com.lorreTec.Cart()));
            // The stored language is read first so it can be compared after the warning is
            // declined.
            String languageBefore = BackendServer.members.get(memberId).get("vLang").getAsString();

            host.findViewById(R.id.changeslanguageArea).performClick();
            // Choosing the second language in the list, with an item in the cart, shows the cart
            // warning.
            shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(1);
            assertTrue(AppTestSupport.dialogShows(LngUtils.getLblVal("LBL_CART_REMOVE_NOTE")));
            // Tapping No, then 300 ms of idle time, must leave both the server's language and the
            // EN code unchanged.
            assertTrue(AppTestSupport.tapInDialog(LngUtils.getLblVal("LBL_NO")));
            AppTestSupport.idleFor(300);
            assertEquals(languageBefore, BackendServer.members.get(memberId).get("vLang").getAsString());
            assertEquals("EN", LngUtils.Data.CODE.get());
        } finally {
            SafeConfigurations.store(new JSONObject().put("DELIVERALL", "No"));
        }
    }
}
