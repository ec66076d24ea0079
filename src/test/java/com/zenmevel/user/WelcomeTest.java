/*
 * Tests the app's first screens under Robolectric against BackendServer: where the launcher
 * routes, the welcome screen's language, currency and banner controls, the mobile sign-in stage
 * and the name sign-up stage. It also checks how the app object tracks the activity in front. The
 * welcome-screen tests wait for the config's language and currency lists before building the
 * screen. Sign-in tests wait on Session.isAvailable, because the server's reply comes later.
 * Session.clear runs after every test, so the next one starts signed out.
 */
package com.zenmevel.user;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.beltavex.AppLoginActivity;
import com.beltavex.LauncherActivity;
import com.beltavex.MobileStegeActivity;
import com.beltavex.NameStageActivity;
import com.beltavex.UberXHomeActivity;
import com.google.gson.JsonObject;
import com.session.Session;
import com.session.utils.CurrencyUtils;
import com.session.utils.LngUtils;
import com.utils.StorageUtils;
import com.zenvitor.files.MyApp;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashMap;

import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        // Started once before the first test, and shared by all of them.
        BackendServer.start();
    }

    @After
    public void signOut() {
        // Clearing the session after each test signs out, so the launcher and sign-in tests begin
        // with no member.
        Session.clear();
    }

    /** The launcher as the device starts it; returns the screen it opens next. */
    private static String routeFromLauncher() throws InterruptedException {
        // The launcher routes after an asynchronous wait, then finishes itself, which the assert
        // checks.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        AppTestSupport.await(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        assertTrue(launcher.isFinishing());
        // Takes the started intent off the queue and returns the class name of its target.
        return shadowOf(launcher).getNextStartedActivity().getComponent().getClassName();
    }

    /** The welcome screen once the app's config (language and currency lists) has arrived. */
    private static AppLoginActivity welcome() throws InterruptedException {
        // The screen is built only after both lists are filled; the assert fails the test if the
        // config never arrives.
        assertTrue(AppTestSupport.await(() -> !CurrencyUtils.LIST.get().isEmpty() && !LngUtils.Data.LIST.get().isEmpty()));
        return Robolectric.buildActivity(AppLoginActivity.class).setup().get();
    }

    @Test
    public void launcherOpensLoginWithoutSessionAndHomeWithOne() throws Exception {
        // With no session the launcher opens login; after signUp, the same launcher opens home.
        assertEquals(AppLoginActivity.class.getName(), routeFromLauncher());
        AppTestSupport.signUp("Rana", "Haddad");
        assertEquals(UberXHomeActivity.class.getName(), routeFromLauncher());
    }

    @Test
    public void pickedLanguageLoadsItsLabelsAndRestartsTheScreen() throws Exception {
        AppLoginActivity login = welcome();
        // Opens the language picker; each idle lets queued main-thread work run, so the dialog and
        // then the search filter are in place.
        login.binding.languagearea.performClick();
        AppTestSupport.idleFor(50);
        EditText search = ShadowDialog.getLatestDialog().findViewById(R.id.languageSearch);
        // Filtering on "ar" drops English from the list, and the row holding the Arabic name is
        // tapped.
        search.setText("ar");
        AppTestSupport.idleFor(50);
        assertNull(AppTestSupport.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "English"));
        ((View) AppTestSupport.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "العربية").getParent()).performClick();
        // The tap opens a confirmation whose button carries the localized label; asserting the
        // result makes a missing button fail here.
        assertTrue(AppTestSupport.tapInDialog(LngUtils.getLblVal("LBL_DORA_CONFIRM_LANGUAGE")));

        // The Arabic labels arrive later; a known label's translation is the sign they have
        // loaded.
        assertTrue(AppTestSupport.await(() -> LngUtils.getLblVal("LBL_DORA_CONTINUE").equals("متابعة")));
        assertEquals("AR", LngUtils.Data.CODE.get());
        assertTrue(LngUtils.isRTL());
        // The screen restarts itself, starting a new login screen and finishing the old one.
        assertEquals(AppLoginActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());

        // Sends a language change back to EN and loads the reply into the session, so the code
        // reads EN again.
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "changelanguagelabel");
        params.put("vLang", "EN");
        Session.init(AppTestSupport.send(params));
        assertEquals("EN", LngUtils.Data.CODE.get());
    }

    @Test
    public void pickedCurrencyIsStoredAndShown() throws Exception {
        AppLoginActivity login = welcome();
        // USD is shown before any pick.
        assertEquals("USD", login.binding.currancyText.getText().toString());
        login.binding.currencyarea.performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 of the picker is SYP; clicking it updates the text, stores the code and closes
        // the picker.
        assertEquals("SYP", String.valueOf(picker.getListView().getAdapter().getItem(1)));
        shadowOf(picker.getListView()).performItemClick(1);

        assertEquals("SYP", login.binding.currancyText.getText().toString());
        assertEquals("SYP", CurrencyUtils.CODE.get());
        assertFalse(picker.isShowing());
    }

    @Test
    public void launchBannersShowAndSlideOnTheirOwn() throws Exception {
        AppLoginActivity login = welcome();
        // The banner adapter exists only once the banners have arrived, so it is awaited before
        // the three banners are counted.
        assertTrue(AppTestSupport.await(() -> login.bannerAdapter != null));
        assertEquals(3, login.bannerAdapter.getCount());
        assertEquals(View.VISIBLE, login.binding.dotsIndicator.getVisibility());
        assertNotNull(AppTestSupport.find(login.binding.bannerViewPager, "Rides in minutes"));
        assertEquals(0, login.binding.bannerViewPager.getCurrentItem());

        // Each wait of one slide delay plus 100 ms on the main looper moves the pager on by one
        // page: from 0 to 1, then to 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AppLoginActivity.AUTO_SLIDE_DELAY + 100));
        assertEquals(1, login.binding.bannerViewPager.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AppLoginActivity.AUTO_SLIDE_DELAY + 100));
        assertEquals(2, login.binding.bannerViewPager.getCurrentItem());
    }

    /** The mobile stage signs the seeded member in; a wrong password is refused; a new phone goes on to the name stage. */
    @Test
    public void mobileStageSignsInRefusesAWrongPasswordOrGoesOnToTheNameStage() throws Exception {
        AppLoginActivity login = welcome();
        // Next on the welcome screen starts the mobile stage, and that intent is reused to build
        // it.
        login.binding.nextBtn.performClick();
        Intent toMobile = shadowOf(login).getNextStartedActivity();
        assertEquals(MobileStegeActivity.class.getName(), toMobile.getComponent().getClassName());

        MobileStegeActivity mobile = Robolectric.buildActivity(MobileStegeActivity.class, toMobile).setup().get();
        // With both boxes empty, each shows the required-field error and no screen is started.
        mobile.nextBtn.performClick();
        assertEquals(LngUtils.getLblVal("LBL_FEILD_REQUIRD"), String.valueOf(mobile.mobileBox.getError()));
        assertEquals(LngUtils.getLblVal("LBL_FEILD_REQUIRD"), String.valueOf(mobile.passwordBox.getError()));
        assertNull(shadowOf(mobile).getNextStartedActivity());

        BackendServer.load();
        // The code "+963", the seeded phone and a wrong password: the server's refusal shows and
        // no session is made.
        mobile.phoneCodeBox.setText("+963");
        mobile.mobileBox.setText(AppTestSupport.PHONE);
        mobile.passwordBox.setText("wrong11");
        mobile.nextBtn.performClick();
        assertTrue(AppTestSupport.await(() -> AppTestSupport.dialogShows("The password is not right for this mobile number")));
        assertFalse(Session.isAvailable());

        // The right password makes a session with the seeded member's name, stores the home
        // address and starts home.
        mobile.passwordBox.setText(AppTestSupport.PASSWORD);
        mobile.nextBtn.performClick();
        assertTrue(AppTestSupport.await(Session::isAvailable));
        assertEquals("Sami", Session.Data.USER_DATA.getObj().getString("vName"));
        assertEquals("Malki, Damascus", StorageUtils.get("userHomeLocationAddress"));
        assertEquals(UberXHomeActivity.class.getName(), shadowOf(mobile).getNextStartedActivity().getComponent().getClassName());

        Session.clear();
        // Clearing the session also empties the stored home address.
        assertEquals("", StorageUtils.get("userHomeLocationAddress"));
        // A phone with no member goes on to the name stage instead: mob is the code without its
        // plus joined to the number, "963" + "944123456", and the password is passed along, with
        // no session yet.
        mobile.mobileBox.setText("944123456");
        mobile.passwordBox.setText("secret1");
        mobile.nextBtn.performClick();
        assertTrue(AppTestSupport.await(() -> shadowOf(mobile).peekNextStartedActivity() != null));
        Intent toName = shadowOf(mobile).getNextStartedActivity();
        assertEquals(NameStageActivity.class.getName(), toName.getComponent().getClassName());
        assertEquals("963944123456", toName.getStringExtra("mob"));
        assertEquals("963", toName.getStringExtra("vPhoneCode"));
        assertEquals("944123456", toName.getStringExtra("vmobile"));
        assertEquals("secret1", toName.getStringExtra("vPassword"));
        assertFalse(Session.isAvailable());
    }

    @Test
    public void signUpNeedsNamesAndGenderThenOpensHome() throws Exception {
        String phone = AppTestSupport.phone();
        // The name stage is built directly with the extras the mobile stage passes, for a phone
        // from AppTestSupport.phone().
        Intent intent = new Intent(MyApp.getInstance(), NameStageActivity.class)
                .putExtra("mob", "963" + phone).putExtra("vPhoneCode", "963").putExtra("vCountryCode", "SY")
                .putExtra("vmobile", phone).putExtra("vPassword", "secret1");
        NameStageActivity stage = Robolectric.buildActivity(NameStageActivity.class, intent).setup().get();

        // Next with empty names shows the required error on the first name.
        stage.nextBtn.performClick();
        assertEquals(LngUtils.getLblVal("LBL_FEILD_REQUIRD"), String.valueOf(stage.firstNameBox.getError()));
        stage.firstNameBox.setText("Layla");
        stage.lastNameBox.setText("Khoury");
        // Names without a gender bring up the gender-required dialog; even after a further 300 ms
        // idle, no session exists.
        stage.nextBtn.performClick();
        assertTrue(AppTestSupport.await(() -> AppTestSupport.dialogShows(LngUtils.getLblVal("LBL_DORA_SELECT_GENDER_REQUIRED"))));
        AppTestSupport.idleFor(300);
        assertFalse(Session.isAvailable());

        // With a gender picked, sign-up succeeds: the server's new member holds the phone, first
        // name and gender, and home starts.
        stage.femaleGenderArea.performClick();
        stage.nextBtn.performClick();
        assertTrue(AppTestSupport.await(Session::isAvailable));
        JsonObject member = BackendServer.members.get(Session.Data.MemberId.get());
        assertEquals(phone, member.get("vPhone").getAsString());
        assertEquals("Layla", member.get("vName").getAsString());
        assertEquals("Female", member.get("eGender").getAsString());
        assertEquals(UberXHomeActivity.class.getName(), shadowOf(stage).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void lifecycleHooksSetUpScreensAndTrackTheOneInFront() {
        MyApp app = MyApp.getInstance();
        // A screen that has been set up is held in portrait, titled with app_name and tracked by
        // MyApp as the current activity.
        ActivityController<MobileStegeActivity> first = Robolectric.buildActivity(MobileStegeActivity.class).setup();
        Activity act = first.get();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, act.getRequestedOrientation());
        assertEquals(act.getString(R.string.app_name), act.getTitle().toString());
        assertSame(act, app.getCurrentAct());
        assertFalse(app.isMyAppInBackGround());

        // Pausing the only resumed activity marks the app as in the background; a newly resumed
        // one clears that mark and becomes current.
        first.pause();
        assertTrue(app.isMyAppInBackGround());
        ActivityController<NameStageActivity> second = Robolectric.buildActivity(NameStageActivity.class).setup();
        assertSame(second.get(), app.getCurrentAct());
        assertFalse(app.isMyAppInBackGround());

        // Pausing the second and resuming the first makes the first current again.
        second.pause();
        first.resume();
        assertSame(act, app.getCurrentAct());
        assertFalse(app.isMyAppInBackGround());
    }
}
