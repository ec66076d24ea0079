/*
 * Walks the app on a 360 by 740 dp screen with native drawing, from the launcher through login,
 * sign-in, the trip rating, the home tabs and the assistant screen. follow opens each screen: it
 * drains the intents the app started and builds each one until the expected activity is in front,
 * keeping it in the shared front field. shown checks a control and touch presses it; both place
 * the control in root-view coordinates through inWindow and then advance the main looper by one
 * frame. The server is started and loaded once per class, and the session is cleared after the
 * test.
 */
package com.zenmevel.user;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.beltavex.AppLoginActivity;
import com.beltavex.DoraAssistantActivity;
import com.beltavex.LauncherActivity;
import com.beltavex.MobileStegeActivity;
import com.beltavex.RatingActivity;
import com.beltavex.UberXHomeActivity;
import com.session.Session;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stub.server.BackendServer;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app on a phone of 360 by 740 dp, drawn as on a device: from the first screen, each way in is taken by a
 * finger's tap at the control's place on the screen, so a control that is 0 px, off the screen or under
 * another view fails the walk.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class PhoneWalkTest {

    /**
     * follow reads the intents started by the app's screens from this application's queue.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Holds the activity last built by follow or by the test itself; follow's wait and its failure
     * message both read it.
     */
    private Activity front;

    @BeforeClass
    public static void startStandIn() throws Exception {
        // Started once for all tests of the class, then loaded before any screen is built.
        BackendServer.start();
        BackendServer.load();
    }

    @After
    public void signOut() {
        // Clears the sign-in the walk leaves behind so it does not carry into another test.
        Session.clear();
    }

    /** Opens the screens the app starts, as the device would, until the one expected is in front. */
    private <T extends Activity> T follow(Class<T> expected) throws Exception {
        // Polls through AppTestSupport.await, and each poll builds at most one started intent. A
        // chain such as launcher then login is therefore followed one screen per poll until the
        // expected type is in front. On failure the message names the last screen reached.
        assertTrue("no " + expected.getSimpleName() + " after " + front, AppTestSupport.await(() -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                try {
                    // The class is looked up by the intent's component name and built with that
                    // intent through setup, so it runs from create to visible as if the system had
                    // started it.
                    front = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                            .setup().get();
                } catch (ClassNotFoundException e) {
                    // The checked lookup failure is rethrown as an AssertionError so it leaves the
                    // polled lambda and fails the test.
                    throw new AssertionError(e);
                }
            }
            // Intents for other screens still replace front, so a screen that opens past the
            // expected one fails the wait.
            return expected.isInstance(front);
        }));
        // One frame lays out the new screen before any of its views are measured.
        frame();
        return expected.cast(front);
    }

    /** A drawn frame: views shown since the last one get their size and place. */
    private static void frame() {
        // Advancing the main looper's clock by 20 ms runs the work posted to the main thread that
        // falls due within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** The control, scrolled into view as a finger would, has a size and lies on the screen. */
    private static <V extends View> V shown(V control) {
        // isShown fails if the view or any ancestor is hidden, or if it is not attached.
        assertTrue(name(control) + " is not shown", control.isShown());
        // Asks each scrolling parent to bring the whole control into view at once, as a finger
        // scrolling to it would.
        control.requestRectangleOnScreen(new Rect(0, 0, control.getWidth(), control.getHeight()), true);
        frame();
        Rect place = inWindow(control);
        View root = control.getRootView();
        assertTrue(name(control) + " is 0 px", control.getWidth() > 0 && control.getHeight() > 0);
        // The bound is the smaller of the root's size and 360 by 740. With a root 400 wide, a
        // control ending at x 380 still fails.
        assertTrue(name(control) + " is off the screen at " + place.left + "," + place.top, place.left >= 0 && place.top >= 0
                && place.right <= Math.min(root.getWidth(), 360) && place.bottom <= Math.min(root.getHeight(), 740));
        return control;
    }

    /** The control's place in its window. */
    private static Rect inWindow(View control) {
        int[] at = new int[2], rootAt = new int[2];
        control.getLocationOnScreen(at);
        control.getRootView().getLocationOnScreen(rootAt);
        // Subtracting the root's own screen offset gives the root view's coordinates, which
        // root.dispatchTouchEvent expects. For example, a control at 30,120 on screen under a root
        // at 0,24 gives 30,96.
        int left = at[0] - rootAt[0], top = at[1] - rootAt[1];
        return new Rect(left, top, left + control.getWidth(), top + control.getHeight());
    }

    private static void shown(Activity screen, int... ids) {
        for (int id : ids) {
            shown(screen.findViewById(id));
        }
    }

    /** A finger down and up at the given fraction of the control's width, through its window, as on a screen. */
    private static void touch(View control, float fraction) {
        // The control must pass shown first, which also scrolls it into view before its place is
        // read.
        Rect place = inWindow(shown(control));
        // x lies the given fraction across the control and y at its vertical middle. For a control
        // at left 20 that is 200 wide, 0.95 gives x 210.
        float x = place.left + control.getWidth() * fraction, y = place.exactCenterY();
        View root = control.getRootView();
        long t = SystemClock.uptimeMillis();
        // Both events carry the same down and event time t and no meta state. Sent to the root,
        // they reach whichever view lies on top at that point, so a covered control does not get
        // them.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(t, t, action, x, y, 0);
            root.dispatchTouchEvent(event);
            // Returns each obtained event to the pool once it has been dispatched.
            event.recycle();
        }
        // A frame after the up lets the click and whatever it posts run.
        frame();
    }

    private static void tap(View control) {
        touch(control, 0.5f);
    }

    private static void tap(Activity screen, int id) {
        tap(screen.findViewById(id));
    }

    /** Taps the view showing the text in the dialog in front. */
    private static void tapInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog counts only while it is showing; the text is searched for in its
        // window's decor view.
        TextView view = dialog == null || !dialog.isShowing() ? null : AppTestSupport.find(dialog.getWindow().getDecorView(), text);
        if (view == null) {
            // fail throws, so tap is never reached with null.
            fail("no \"" + text + "\" in a dialog");
        }
        tap(view);
    }

    /** The word differs from what is drawn behind it (a light page where the view draws nothing). */
    private static void readable(TextView view) {
        // The view is drawn into a bitmap of its own size, so it must have a size; callers pass it
        // through shown first.
        Bitmap drawn = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(drawn));
        // The sample point is the horizontal middle, 2 px from the top, and is taken as background
        // rather than text. For a 120 by 40 view that point is 60,2.
        int behind = drawn.getPixel(view.getWidth() / 2, 2);
        assertTrue(name(view) + "'s word is in the colour of its background",
                (Color.alpha(behind) == 0 ? Color.WHITE : behind) != view.getCurrentTextColor());
    }

    private static String name(View v) {
        // Messages use the id's resource entry name, or the view's own string when it has no id.
        return v.getId() == View.NO_ID ? v.toString() : v.getResources().getResourceEntryName(v.getId());
    }

    @Test
    public void eachWayInIsReachedByTouchOnAPhone() throws Exception {
        // The launcher is built directly; follow then takes the screens it starts until login is
        // in front.
        front = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        AppLoginActivity welcome = follow(AppLoginActivity.class);
        shown(welcome, R.id.languagearea, R.id.currencyarea, R.id.bannerViewPager);
        tap(welcome, R.id.nextBtn);

        MobileStegeActivity mobile = follow(MobileStegeActivity.class);
        // Fields are filled by setText rather than by touch, but each must be shown first.
        shown(mobile.<TextView>findViewById(R.id.phoneCodeBox)).setText("963");
        shown(mobile.<TextView>findViewById(R.id.mobileBox)).setText(AppTestSupport.PHONE);
        shown(mobile.<TextView>findViewById(R.id.passwordBox)).setText(AppTestSupport.PASSWORD);
        tap(mobile, R.id.nextBtn);

        RatingActivity rating = follow(RatingActivity.class);
        // The rating details are checked only after the container turns visible.
        assertTrue(AppTestSupport.await(() -> rating.containerLayout.getVisibility() == View.VISIBLE));
        frame();
        shown(rating, R.id.fareTxt, R.id.sourceAddressTxt, R.id.destAddressTxt, R.id.farecontainer, R.id.commentBox);
        // Touching 95% of the way across each bar must give the full five stars.
        touch(rating.ratingBar, 0.95f);
        assertTrue("the trip rating took no touch", rating.ratingBar.getRating() == 5f);
        touch(rating.safetyRatingBar, 0.95f);
        assertTrue("the safety rating took no touch", rating.safetyRatingBar.getRating() == 5f);
        // The submit label is checked for size, place and contrast before it is tapped.
        readable(shown(rating.findViewById(R.id.txtSubmit)));
        tap(rating, R.id.txtSubmit);
        // Submitting opens a dialog, and the walk reaches the home only after No thanks is tapped
        // there.
        tapInDialog("No thanks");

        UberXHomeActivity home = follow(UberXHomeActivity.class);
        frame();
        shown(home, R.id.bottomArea, R.id.userNameTxt, R.id.aiPromptInput, R.id.aiSendButton);
        tap(home, R.id.bookingsTabTxt);
        // After the tab tap, the wait needs the reschedule row to be both present and shown.
        assertTrue(AppTestSupport.await(() -> home.findViewById(R.id.rescheduleTxt) != null && home.findViewById(R.id.rescheduleTxt).isShown()));
        frame();
        shown(home, R.id.filterImg, R.id.destAddressTxt, R.id.cancelTxt);
        tap(home, R.id.rescheduleTxt);
        // Rescheduling opens a dialog. The tomorrow choice is tapped and then checked for contrast
        // in its new look, and the dialog is closed so it does not cover the tabs.
        Dialog schedule = ShadowDialog.getLatestDialog();
        assertTrue(schedule.isShowing());
        tap(schedule.findViewById(R.id.dayTomorrow));
        readable(schedule.findViewById(R.id.dayTomorrow));
        schedule.dismiss();

        tap(home, R.id.walletTabTxt);
        // The wallet amount is filled in later, so the wait is for non-empty text.
        assertTrue(AppTestSupport.await(() -> ((TextView) home.findViewById(R.id.walletamountTxt)).length() > 0));
        frame();
        shown(home, R.id.walletamountTxt, R.id.addMoneyArea, R.id.transerArea);
        tap(home, R.id.profileTabTxt);
        shown(home, R.id.personalDetailsArea);
        tap(home, R.id.homeTabTxt);
        // From the home tab, this card leads to the assistant screen, whose input and send button
        // must be shown.
        tap(home, R.id.chatGptCard);

        DoraAssistantActivity dora = follow(DoraAssistantActivity.class);
        shown(dora, R.id.doraInput, R.id.doraSendButton);
    }
}
