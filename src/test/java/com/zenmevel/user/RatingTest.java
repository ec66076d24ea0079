package com.zenmevel.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.beltavex.LauncherActivity;
import com.beltavex.PaymentWebviewActivity;
import com.beltavex.RatingActivity;
import com.google.gson.JsonObject;
import com.session.Session;
import com.view.MTextView;
import com.zenvitor.files.MyApp;

import java.time.Duration;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.server.BackendServer;
import stub.server.BookingTypes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RatingTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        BackendServer.start();
    }

    JsonObject trip;

    /** The seeded member, signed in, and its finished trip not yet rated (Economy, 4.1 km, 15 minutes). */
    @Before
    public void signInWithFinishedTrip() throws Exception {
        // signIn() returns the key under which BookingTypes.trips lists the member's trips, and
        // index 1 is the finished trip this class rates; the assertion stops a test early if that
        // trip is not unrated.
        trip = BookingTypes.trips.get(AppTestSupport.signIn()).get(1);
        assertEquals("No", trip.get("isRated").getAsString());
    }

    /**
     * Returns as soon as either view is visible, so a caller that needs the summary must still
     * check containerLayout itself; if await gives false, the assertTrue fails here.
     */
    static RatingActivity open() throws InterruptedException {
        RatingActivity act = Robolectric.buildActivity(RatingActivity.class, new Intent()).setup().get();
        assertTrue(AppTestSupport.await(() -> act.containerLayout.getVisibility() == View.VISIBLE
                || act.errorView.getVisibility() == View.VISIBLE));
        return act;
    }

    /**
     * Sends one ACTION_DOWN at the given fraction of the bar's width and 5 px from its top; with a
     * width of zero every tap would land at x 0.
     */
    static void rate(View bar, float fraction) {
        // a bar shown since the last frame is sized at the next one
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.getWidth() * fraction, 5, 0));
    }

    /**
     * Reads the titleVTxt text of the fare row at index, counting from the first child of
     * fareContainer.
     */
    static String rowValue(RatingActivity act, int index) {
        return ((MTextView) act.fareContainer.getChildAt(index).findViewById(R.id.titleVTxt)).getText().toString();
    }

    @Test
    public void summaryShowsTheTripsFare() throws Exception {
        RatingActivity act = open();
        assertEquals(View.VISIBLE, act.containerLayout.getVisibility());
        assertEquals("Trip number 100307", act.orderText.getText().toString());
        assertEquals("Mezzeh", act.sourceAddressText.getText().toString());
        // $0.25 + 4.1 km × $0.12 + 15 min × $0.008 = $0.862, at 13000 SYP a dollar; with no discount the
        // "after discount" row is left out.
        assertEquals(5, act.fareContainer.getChildCount());
        // Row 4 is the last of the five rows and carries the total: 0.862 × 13000 = 11206,
        // matching fareTxt.
        assertEquals("ل.س 11206.00", rowValue(act, 4));
        assertEquals("ل.س 11206.00", ((MTextView) act.findViewById(R.id.fareTxt)).getText().toString());
        // Before any star is given, neither safetyRatingBar nor favSwitch is shown.
        assertFalse(act.findViewById(R.id.safetyRatingBar).isShown() || act.findViewById(R.id.favSwitch).isShown());
    }

    @Test
    public void discountShowsTheFareAfterItAndNoTripShowsRetry() throws Exception {
        trip.addProperty("fDiscount", 0.1);
        RatingActivity act = open();
        // The discount adds a sixth row with the fare after it: 11206 − 0.1 × 13000 = 9906.
        assertEquals(6, act.fareContainer.getChildCount());
        assertEquals("ل.س 9906.00", rowValue(act, 5));

        // A trip marked rated is no longer offered, so reloading through getFare shows the error
        // view; marking it unrated and reloading brings the summary back.
        trip.addProperty("isRated", "Yes");
        act.getFare();
        assertTrue(AppTestSupport.await(() -> act.errorView.getVisibility() == View.VISIBLE));
        trip.addProperty("isRated", "No");
        act.getFare();
        assertTrue(AppTestSupport.await(() -> act.containerLayout.getVisibility() == View.VISIBLE));
    }

    /** The seed offers a tip: "No thanks" sends the rating without a tip to collect. */
    @Test
    public void ratingIsSubmittedAndTheAppReloads() throws Exception {
        RatingActivity act = open();
        act.commentBox.setText("Smooth ride");
        rate(act.ratingBar, 0.75f);
        assertEquals(4.0f, act.ratingBar.getRating(), 0f);
        // The safety rating must be given too, or submitting sends nothing, as
        // safetyAreaSlidesInOnRatingAndIsThenRequired shows.
        rate(act.safetyRatingBar, 1f);
        act.submitButton.performClick();
        // With a tip on offer, submitting opens a dialog first, and its skipTxtArea sends the
        // rating with no tip.
        ShadowDialog.getLatestDialog().findViewById(R.id.skipTxtArea).performClick();
        assertTrue(AppTestSupport.await(() -> trip.get("isRated").getAsString().equals("Yes")));
        assertEquals("4.0", trip.get("rating").getAsString());
        assertEquals("Smooth ride", trip.get("tComment").getAsString());
        // The relaunch is looked up on the application's shadow, since it is started from the
        // application and not from the rating activity.
        assertTrue(AppTestSupport.await(() -> {
            Intent next = shadowOf(MyApp.getInstance()).peekNextStartedActivity();
            return next != null && LauncherActivity.class.getName().equals(next.getComponent().getClassName());
        }));
        // the member's data was loaded anew before: the rated trip is no longer asked for
        assertFalse(Session.Data.USER_DATA.getObj().has("UNRATED_TRIP"));
    }

    @Test
    public void noRatingIsRefusedAndSkipSendsNone() throws Exception {
        RatingActivity act = open();
        // submitText with no stars given: after a second of idling the trip is still unrated and
        // submitButton stays enabled.
        act.submitText.performClick();
        AppTestSupport.idleFor(1000);
        assertEquals("No", trip.get("isRated").getAsString());
        assertTrue(act.submitButton.isEnabled());

        act.skipText.performClick();
        assertTrue(AppTestSupport.await(() -> trip.get("isRated").getAsString().equals("Yes")));
        assertEquals("Yes", trip.get("isSkipRating").getAsString());
    }

    @Test
    public void tipIsCheckedPaidThenTheRatingSent() throws Exception {
        RatingActivity act = open();
        rate(act.ratingBar, 1f);
        rate(act.safetyRatingBar, 1f);
        act.submitButton.performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // giveTipTxtArea in the offer dialog opens a second dialog for the amount, which becomes
        // the latest dialog.
        ask.findViewById(R.id.giveTipTxtArea).performClick();

        AlertDialog box = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText amount = box.findViewById(R.id.mEditText);
        // An amount of 0 is refused, so the amount dialog stays open.
        amount.setText("0");
        box.findViewById(R.id.giveTipTxtArea).performClick();
        assertTrue(box.isShowing());
        amount.setText("15000");
        box.findViewById(R.id.giveTipTxtArea).performClick();

        // The tip is paid on the payment page first; its return sends the rating with the tip.
        assertTrue(AppTestSupport.await(() -> {
            Intent next = shadowOf(act).peekNextStartedActivityForResult() == null ? null
                    : shadowOf(act).peekNextStartedActivityForResult().intent;
            return next != null && PaymentWebviewActivity.class.getName().equals(next.getComponent().getClassName());
        }));
        Intent payment = shadowOf(act).getNextStartedActivityForResult().intent;
        // The amount reaches the payment page's url as a double, and the trip stays unrated until
        // that page returns.
        assertTrue(payment.getStringExtra("url").contains("fAmount=15000.0"));
        assertEquals("No", trip.get("isRated").getAsString());

        // Returning RESULT_OK from the payment page is what sends the rating, now carrying
        // fTipAmount 15000.
        shadowOf(act).receiveResult(payment, Activity.RESULT_OK, null);
        assertTrue(AppTestSupport.await(() -> trip.get("isRated").getAsString().equals("Yes")));
        assertEquals(15000.0, trip.get("fTipAmount").getAsDouble(), 0);
        assertEquals("5.0", trip.get("rating").getAsString());
    }

    /** Submit, Give a tip, then Skip in the amount box: the rating is kept with no tip. */
    void submitSkippingTheTipAmount(RatingActivity act) throws InterruptedException {
        // Expects a tip offer to open on submit, so the caller must already have rated both bars;
        // fTipAmount 0.0 confirms the rating went without a tip.
        act.submitButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.giveTipTxtArea).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.skipTxtArea).performClick();
        assertTrue(AppTestSupport.await(() -> trip.get("isRated").getAsString().equals("Yes")));
        assertEquals(0.0, trip.get("fTipAmount").getAsDouble(), 0);
    }

    /** Skip in the tip's amount box is no tip to collect: the rating is kept without one. */
    @Test
    public void skippingTheTipAmountSendsTheRating() throws Exception {
        RatingActivity act = open();
        rate(act.ratingBar, 1f);
        rate(act.safetyRatingBar, 1f);
        submitSkippingTheTipAmount(act);
    }

    @Test
    public void skippingAfterARefusedTipSendsNoTip() throws Exception {
        RatingActivity act = open();
        rate(act.ratingBar, 1f);
        rate(act.safetyRatingBar, 1f);
        act.submitButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.giveTipTxtArea).performClick();
        AlertDialog box = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) box.findViewById(R.id.mEditText)).setText("100");
        // An amount of 100 does not lead to the payment page, and the test only waits for
        // submitButton to be enabled again; a new submit that skips the amount box then still
        // sends the rating.
        box.findViewById(R.id.giveTipTxtArea).performClick();
        assertTrue(AppTestSupport.await(act.submitButton::isEnabled));

        submitSkippingTheTipAmount(act);
    }

    @Test
    public void safetyAreaSlidesInOnRatingAndIsThenRequired() throws Exception {
        RatingActivity act = open();
        // ratingArea stays GONE until the main bar gets a rating, and while it shows, ratingBar is
        // not focusable.
        assertEquals(View.GONE, act.ratingArea.getVisibility());
        rate(act.ratingBar, 0.5f);
        assertEquals(View.VISIBLE, act.ratingArea.getVisibility());
        assertFalse(act.ratingBar.isFocusable());

        // Tapping lineArea collapses the area again and makes ratingBar focusable once more.
        act.lineArea.performClick();
        assertEquals(View.GONE, act.ratingArea.getVisibility());
        assertTrue(act.ratingBar.isFocusable());

        rate(act.ratingBar, 0.75f);
        assertEquals(View.VISIBLE, act.ratingArea.getVisibility());
        // A main rating alone is not enough: submitting leaves the trip unrated until
        // safetyRatingBar is rated.
        act.submitButton.performClick();
        AppTestSupport.idleFor(1000);
        assertEquals("No", trip.get("isRated").getAsString());

        rate(act.safetyRatingBar, 1f);
        act.submitButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.skipTxtArea).performClick();
        assertTrue(AppTestSupport.await(() -> trip.get("isRated").getAsString().equals("Yes")));
        // The last main rating, at 0.75 of the width, is the one stored, and the full-width safety
        // tap gives 5.0.
        assertEquals("4.0", trip.get("rating").getAsString());
        assertEquals("5.0", trip.get("safetyRating").getAsString());
    }
}
