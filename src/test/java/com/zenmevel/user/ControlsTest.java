/*
 * Robolectric tests for small views and helpers, each built on a `ParentActivity` host and then
 * measured, laid out or drawn by hand where a result depends on geometry. Touch tests dispatch
 * synthetic down and up events from the root view, so hit-testing passes through every parent's
 * offset. Some helpers keep static state (the vehicle type name cache and the active parcel trip),
 * so a test sets or clears that state before it asserts anything.
 */
package com.zenmevel.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.activity.ParentActivity;
import com.model.Multi_Delivery_Data;
import com.session.utils.LngUtils;
import com.view.MButton;
import com.view.MaterialRippleLayout;
import com.view.RiderRewardProgressView;
import com.view.WKWebView;
import com.view.editBox.MaterialEditText;
import com.zenvitor.call.CommunicationManager;
import com.zenvitor.call.DefaultCommunicationHandler;
import com.zenvitor.call.MediaDataProvider;
import com.zenvitor.files.DoraActiveParcelTrip;
import com.zenvitor.files.KmRecyclerView;
import com.zenvitor.files.LockableBottomSheetBehavior;
import com.zenvitor.files.MapComparator;
import com.zenvitor.files.PasswordViewHideManager;
import com.zenvitor.files.ToolTipDialog;
import com.zenvitor.files.VehicleTypeNameCache;
import com.zenvitor.files.WrapContentViewPager;

import io.github.alnorel.viewpagerindicator.indicator.RectIndicator;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Controls and helpers the notices area rests on: the password eye, the lockable bottom sheet, the
 * vehicle type name cache, the active parcel trip id, the drop-off order and the contact actions;
 * and the custom views: sticky-header list, reward strip, wrap-content pager and page indicator.
 */
@RunWith(RobolectricTestRunner.class)
public class ControlsTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        BackendServer.start();
    }

    /**
     * Sends a down event and an up event with the same time and root coordinates. Dispatching from
     * the root makes the field receive its position relative to its own parents. Returns whether
     * the up event was handled.
     */
    private static boolean tap(View root, float screenX, float screenY) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, screenX, screenY, 0);
        MotionEvent up = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, screenX, screenY, 0);
        root.dispatchTouchEvent(down);
        return root.dispatchTouchEvent(up);
    }

    // A tap on the eye shows the password and a second hides it; a tap on the text beside it does
    // not, also when the field's parent sits inset in the window (as in the change-password dialog).
    @Test
    public void passwordEyeTogglesOnlyOnTheIcon() {
        ParentActivity activity = Robolectric.buildActivity(ParentActivity.class).setup().get();
        FrameLayout inset = new FrameLayout(activity);
        // The 200-pixel left padding places the field 200 pixels from the window's left edge,
        // matching a field inside an inset dialog.
        inset.setPadding(200, 0, 0, 0);
        FrameLayout box = new FrameLayout(activity);
        MaterialEditText field = new MaterialEditText(activity);
        box.addView(field, new FrameLayout.LayoutParams(600, ViewGroup.LayoutParams.WRAP_CONTENT));
        inset.addView(box);
        activity.setContentView(inset);
        field.setTransformationMethod(PasswordTransformationMethod.getInstance());
        PasswordViewHideManager manager = new PasswordViewHideManager(activity, field, activity.generalFunc);
        // Measures and lays out explicitly at 1000 by 400, so views have bounds before any tap.
        inset.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        inset.layout(0, 0, 1000, 400);
        // `getCompoundDrawables` returns left, top, right and bottom drawables, so index 2 is the
        // eye icon at the field's right end. Its width marks where the icon begins.
        int icon = field.getCompoundDrawables()[2].getBounds().width();

        // Taps 30 pixels left of the icon, on the text. With a 48-pixel icon the x coordinate is
        // 200 + 600 - 48 - 30 = 722.
        tap(inset, 200 + 600 - icon - 30, 10);
        assertFalse(manager.passwordVisible);
        // Taps the icon's centre, at x 800 - icon / 2 in window coordinates.
        tap(inset, 200 + 600 - icon / 2f, 10);
        assertTrue(manager.passwordVisible);
        assertTrue(field.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        tap(inset, 200 + 600 - icon / 2f, 10);
        assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    // A locked sheet refuses nested scrolls from its content (CoordinatorLayout asks with the
    // scroll type); unlocked it takes them.
    @Test
    public void lockedSheetRefusesNestedScroll() {
        ParentActivity activity = Robolectric.buildActivity(ParentActivity.class).setup().get();
        CoordinatorLayout coordinator = new CoordinatorLayout(activity);
        FrameLayout sheet = new FrameLayout(activity);
        // Created with null attributes and attached through the child's layout params, which is
        // how `CoordinatorLayout` finds it.
        LockableBottomSheetBehavior<FrameLayout> behavior = new LockableBottomSheetBehavior<>(activity, null);
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(600, 400);
        params.setBehavior(behavior);
        coordinator.addView(sheet, params);
        activity.setContentView(coordinator);

        behavior.setLocked(true);
        // `CoordinatorLayout` forwards the nested-scroll start to the sheet's behaviour. Locked,
        // it declines a vertical touch scroll.
        assertFalse(coordinator.onStartNestedScroll(sheet, sheet, ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH));
        behavior.setLocked(false);
        assertTrue(coordinator.onStartNestedScroll(sheet, sheet, ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH));
    }

    // Vehicle type names: the first name that is not a number wins, and a number never replaces a
    // cached name.
    @Test
    public void vehicleTypeNamesSkipNumbers() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The first entry's id has spaces around it yet is read back as "3". Its `vVehicleType` is
        // numeric, so the name comes from `vCarTypeName`. The second entry has only the number
        // "12", so no name is stored for it.
        VehicleTypeNameCache.update(context, new JSONArray()
                .put(new JSONObject().put("iVehicleTypeId", " 3 ").put("vVehicleType", "3").put("vCarTypeName", "Sedan"))
                .put(new JSONObject().put("iVehicleTypeId", "4").put("vVehicleType", "12")));
        assertEquals("Sedan", VehicleTypeNameCache.get(context, "3"));
        assertEquals("", VehicleTypeNameCache.get(context, "4"));
        // Putting a numeric name leaves the cached "Sedan" in place.
        VehicleTypeNameCache.put(context, "3", "42");
        assertEquals("Sedan", VehicleTypeNameCache.get(context, "3"));
    }

    // The active parcel trip: an unknown id on either side still matches; a saved match needs both.
    @Test
    public void activeParcelTripMatching() {
        // Clears the static state first, so an id remembered elsewhere cannot change the results.
        DoraActiveParcelTrip.clear();
        assertTrue(DoraActiveParcelTrip.matchesOrUnknown("T9"));
        assertFalse(DoraActiveParcelTrip.matchesSaved("T9"));
        // The id is trimmed when stored. A blank id that follows does not replace it, so "T9" is
        // still saved.
        DoraActiveParcelTrip.remember(" T9 ");
        DoraActiveParcelTrip.remember(" ");
        assertTrue(DoraActiveParcelTrip.matchesSaved("T9 "));
        assertFalse(DoraActiveParcelTrip.matchesOrUnknown("T8"));
        // An empty id counts as unknown and therefore matches.
        assertTrue(DoraActiveParcelTrip.matchesOrUnknown(""));
    }

    // Drop-offs sort by their sequence, or else by distance.
    @Test
    public void dropOffsSortBySequenceOrDistance() {
        List<Multi_Delivery_Data> stops = new ArrayList<>();
        // Each pair is a sequence number and a distance.
        for (int[] stop : new int[][]{{2, 100}, {3, 5}, {1, 50}}) {
            Multi_Delivery_Data data = new Multi_Delivery_Data();
            data.sequenceId = stop[0];
            data.distance = stop[1];
            stops.add(data);
        }
        stops.sort(new MapComparator("SequenceId"));
        assertEquals(Arrays.asList(1, 2, 3), Arrays.asList(stops.get(0).sequenceId, stops.get(1).sequenceId, stops.get(2).sequenceId));
        stops.sort(new MapComparator("Distance"));
        // By distance, the order 5, 50, 100 gives sequence numbers 3, 1, 2.
        assertEquals(Arrays.asList(3, 1, 2), Arrays.asList(stops.get(0).sequenceId, stops.get(1).sequenceId, stops.get(2).sequenceId));
    }

    // Calls of every kind open the dialer with the number; chat opens a text message to it.
    @Test
    public void contactActionsOpenDialerOrMessages() {
        ParentActivity activity = Robolectric.buildActivity(ParentActivity.class).setup().get();
        MediaDataProvider driver = new MediaDataProvider();
        driver.phoneNumber = "+963 944";
        // A video call still opens the dialer with the number rather than a video session.
        DefaultCommunicationHandler.getInstance().executeAction(activity, CommunicationManager.TYPE.VIDEO_CALL, driver);
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The `tel:` data keeps the number as given, space included.
        assertEquals("tel:+963 944", dial.getDataString());
        DefaultCommunicationHandler.getInstance().executeAction(activity, CommunicationManager.TYPE.CHAT, driver);
        Intent sms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        // The `smsto:` data is URI-encoded: "+" becomes %2B and the space becomes %20.
        assertEquals("smsto:%2B963%20944", sms.getDataString());
    }

    // The tooltip sheet shows its title and HTML message; its OK button closes it.
    @Test
    public void tooltipShowsMessageAndClosesOnOk() {
        ParentActivity activity = Robolectric.buildActivity(ParentActivity.class).setup().get();
        // The constructor shows the sheet itself. No separate show call is made.
        ToolTipDialog tooltip = new ToolTipDialog(activity, activity.generalFunc, "Fare info", "<b>Tolls</b> included");
        assertTrue(tooltip.bottomSheetDialog.isShowing());
        assertEquals("Fare info", tooltip.titleView.getText().toString());
        WKWebView message = tooltip.bottomSheetDialog.findViewById(R.id.msgTxt);
        // The message reaches the web view through `loadDataWithBaseURL`, with its HTML tags
        // intact.
        assertTrue(shadowOf(message).getLastLoadDataWithBaseURL().data.contains("<b>Tolls</b> included"));
        MButton ok = (MButton) ((MaterialRippleLayout) tooltip.bottomSheetDialog.findViewById(R.id.okTxt)).getChildView();
        assertEquals(LngUtils.getLblVal("LBL_OK_THANKS"), ok.getText().toString());
        ok.performClick();
        assertFalse(tooltip.bottomSheetDialog.isShowing());
    }

    // A sticky-header list keeps one header, its adapter's, however often an adapter is set; the
    // reward strip pulses only while it is in a window, and again once put back.
    @Test
    public void stickyHeaderAndRewardPulseFollowTheirAdapterAndWindow() {
        ParentActivity activity = Robolectric.buildActivity(ParentActivity.class).setup().get();
        KmRecyclerView list = new KmRecyclerView(activity);
        // Setting a second adapter replaces the sticky-header decoration instead of adding another
        // one.
        list.setAdapter(new StickyAdapter());
        list.setAdapter(new StickyAdapter());
        assertEquals(1, list.getItemDecorationCount());
        // A null adapter removes the decoration.
        list.setAdapter(null);
        assertEquals(0, list.getItemDecorationCount());

        RiderRewardProgressView strip = new RiderRewardProgressView(activity, null);
        strip.setRewardProgress(5, 2, null);
        // While the strip is not attached to a window, setting progress creates no animator.
        assertTrue(strip.pulseAnimator == null);
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        root.addView(strip);
        assertTrue(strip.pulseAnimator.isStarted());
        root.removeView(strip);
        // Detaching releases the animator, and re-attaching creates and starts a new one.
        assertTrue(strip.pulseAnimator == null);
        root.addView(strip);
        assertTrue(strip.pulseAnimator.isStarted());
    }

    /**
     * An empty adapter that implements the sticky listener, so the list takes the sticky-header
     * path. It reports no items and no headers.
     */
    static class StickyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements KmRecyclerView.KmStickyListener {
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new View(parent.getContext())) {
            };
        }

        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        public int getItemCount() {
            return 0;
        }

        public int getHeaderPositionForItem(int itemPosition) {
            return 0;
        }

        public int getHeaderLayout(int headerPosition) {
            return 0;
        }

        public void bindHeaderData(View header, int headerPosition) {
        }

        public boolean isHeader(int itemPosition) {
            return false;
        }
    }

    // A wrap-content pager takes the height of the page shown, also once earlier pages are dropped.
    // The page indicator without a selected colour takes the theme's accent, and a size set later
    // is measured and drawn.
    @Test
    public void pagerHeightAndIndicatorFollowTheirPages() {
        ParentActivity activity = Robolectric.buildActivity(ParentActivity.class).setup().get();
        WrapContentViewPager pager = new WrapContentViewPager(activity);
        // Four pages whose minimum heights are 100, 200, 300 and 400 pixels.
        pager.setAdapter(new PagerAdapter() {
            public int getCount() {
                return 4;
            }

            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(activity);
                page.setMinimumHeight(100 * (position + 1));
                container.addView(page);
                return page;
            }

            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removing the page on destroy is what lets a later visit re-create it, which the
                // final jump in the loop relies on.
                container.removeView((View) object);
            }
        });
        FrameLayout root = new FrameLayout(activity);
        root.addView(pager, new FrameLayout.LayoutParams(600, ViewGroup.LayoutParams.WRAP_CONTENT));
        activity.setContentView(root);
        // Idling runs the pending layout pass, so the pager has a height to compare.
        shadowOf(Looper.getMainLooper()).idle();
        // Page by page, then jumps past the kept pages.
        for (int page : new int[]{1, 2, 3, 0, 3}) {
            pager.setCurrentItem(page, false);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(100 * (page + 1), pager.getHeight());
        }

        // An empty attribute set supplies no selected colour, so the default applies.
        RectIndicator indicator = new RectIndicator(activity, Robolectric.buildAttributeSet().build());
        assertEquals(ContextCompat.getColor(activity, R.color.appThemeColor_2), indicator.indicatorSelectedColor);
        indicator.setItemCount(1);
        indicator.layout(0, 0, 10, 10);
        indicator.setIndicatorWidth(30);
        // Changing the width after layout must request a new layout for the new size to be
        // measured.
        assertTrue(indicator.isLayoutRequested());
        RectF[] drawn = new RectF[1];
        // A `Canvas` subclass keeps a copy of the rectangle passed to `drawRoundRect`, which is
        // the single item's shape.
        indicator.draw(new Canvas() {
            @Override
            public void drawRoundRect(RectF rect, float rx, float ry, Paint paint) {
                drawn[0] = new RectF(rect);
            }
        });
        assertEquals(30f, drawn[0].width(), 0f);
    }
}
