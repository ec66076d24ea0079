package com.zenmevel.user;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.beltavex.BookingActivity;
import com.beltavex.HistoryDetailActivity;
import com.beltavex.UberXHomeActivity;
import com.config.SafeConfigurations;
import com.google.gson.JsonObject;
import com.view.MaterialRippleLayout;
import com.zalnevan.ActivityListFragment;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stub.server.BackendServer;
import stub.server.BookingTypes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BookingsTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        BackendServer.start();
    }

    /** Signs the seeded member in; its bookings, newest first: the upcoming one, six finished and one cancelled. */
    static String signIn() throws Exception {
        // Returns the member id, which is the key of that member's trip list in
        // `BookingTypes.trips`.
        return AppTestSupport.signIn();
    }

    /** The bookings screen (as the profile's bookings row opens it) once its list holds rows. */
    static ActivityListFragment openBookings(int rows) throws Exception {
        // `setup()` takes the activity through create, start and resume, so its fragment list
        // exists and the first page has been requested.
        BookingActivity host = Robolectric.buildActivity(BookingActivity.class).setup().get();
        return loaded((ActivityListFragment) host.fragmentList.get(0), rows);
    }

    /**
     * Waits for both the row count and a cleared loading flag. Checking the size alone could
     * return while a reload is still in flight, and a false result from await fails the test.
     */
    static ActivityListFragment loaded(ActivityListFragment list, int rows) throws Exception {
        assertTrue(AppTestSupport.await(() -> list.bookingList.size() == rows && !list.isLoading));
        return list;
    }

    static View row(ActivityListFragment list, int position, int id) {
        // `findViewHolderForAdapterPosition` returns null for a position that is not laid out, so
        // callers only ask for rows near the top.
        RecyclerView.ViewHolder holder = list.binding.myActivityRV.findViewHolderForAdapterPosition(position);
        return holder.itemView.findViewById(id);
    }

    @Test
    public void listsPagesAndFiltersBookings() throws Exception {
        String memberId = signIn();
        // Four more finished trips make a second page.
        List<JsonObject> trips = BookingTypes.trips.get(memberId);
        // The seed holds 8 trips. Appending 4 deep copies of the last one, with ids 400 to 403,
        // gives 12 trips, which is more than the first page of 10. Using `deepCopy` keeps each new
        // id off the seeded object.
        for (int i = 0; i < 4; i++) {
            JsonObject copy = trips.get(7).deepCopy();
            copy.addProperty("iCabBookingId", "40" + i);
            trips.add(copy);
        }
        // The home screen's bookings tab.
        UberXHomeActivity home = Robolectric.buildActivity(UberXHomeActivity.class).setup().get();
        // Idling the main looper runs the tab's fragment transaction before the fragment list is
        // read.
        home.findViewById(R.id.bookingsTabTxt).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ActivityListFragment list = loaded((ActivityListFragment) home.myBookingFragment.fragmentList.get(0), 10);
        assertEquals("Damascus International Airport", ((TextView) row(list, 0, R.id.destAddressTxt)).getText().toString());
        // tomorrow at 10:00, in the display form of the wallet's rows
        java.util.Calendar tomorrow = java.util.Calendar.getInstance();
        tomorrow.add(java.util.Calendar.DAY_OF_MONTH, 1);
        // The expected text is built from today plus one day, formatted as "dd MMM yyyy" in
        // English plus ", 10:00 AM", so the check holds on any run date.
        assertEquals(new java.text.SimpleDateFormat("dd MMM yyyy", java.util.Locale.ENGLISH).format(tomorrow.getTime()) + ", 10:00 AM",
                ((TextView) row(list, 0, R.id.dateTxt)).getText().toString());
        assertTrue(list.hasNextPage);
        // Another screen's OK result reloads the list from its first page.
        list.onActivityResult(0, android.app.Activity.RESULT_OK, null);
        // A count of 10 again, rather than 20, shows that the reload replaced the rows from page
        // one instead of appending to them.
        assertTrue(AppTestSupport.await(() -> !list.isLoading && list.bookingList.size() == 10));
        assertEquals("Damascus International Airport", ((TextView) row(list, 0, R.id.destAddressTxt)).getText().toString());

        // Scrolling to the end loads the second page under the first.
        list.binding.nestedScrollView.scrollTo(0, 100000);
        assertTrue(AppTestSupport.await(() -> list.bookingList.size() == 12));
        // The copies sit at store positions 8 to 11, so "401" at index 9 is the last row of page
        // one. The two remaining copies follow it as page two.
        assertEquals("401", list.bookingList.get(9).get("iCabBookingId"));
        assertTrue(!list.hasNextPage);

        // The filter lists the sub-filters the reply offered; picking one reloads with it.
        list.binding.filterImg.performClick();
        // The filter icon opens an `AlertDialog` list, which becomes the latest dialog.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(4, picker.getListView().getAdapter().getCount());
        // Picks the fourth entry. The filtered reply then holds a single trip.
        shadowOf(picker.getListView()).performItemClick(3);
        assertTrue(AppTestSupport.await(() -> list.bookingList.size() == 1 && !list.isLoading));
        assertEquals("Mezzeh 86", list.bookingList.get(0).get("tLocation"));
        assertEquals(View.VISIBLE, row(list, 0, R.id.statusTxt).getVisibility());

        // Pulling the list down reloads it, with the same filter.
        synchronized (BackendServer.class) {
            // The edit is made while holding the `BackendServer` class monitor, so it cannot
            // interleave with code that holds the same lock. Marking the upcoming trip cancelled
            // lets it pass the chosen filter, so the reload should return 2 trips.
            trips.get(0).addProperty("iActive", "Canceled");
        }
        // (The pull gesture itself ends in the layout's refresh listener once its spinner animates.)
        java.lang.reflect.Field refreshListener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        refreshListener.setAccessible(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) refreshListener.get(list.binding.swipeRefresh)).onRefresh();
        assertTrue(AppTestSupport.await(() -> list.bookingList.size() == 2 && !list.isLoading));
        // The newly cancelled trip is the newest, so it leads the filtered list.
        assertEquals("Damascus International Airport", list.bookingList.get(0).get("tLocation"));
    }

    @Test
    public void reschedulesThroughTheSurgeConfirmation() throws Exception {
        String memberId = signIn();
        JsonObject booking = BookingTypes.trips.get(memberId).get(0);
        String date = booking.get("dBookingDate").getAsString();
        ActivityListFragment list = openBookings(8);
        // Tapping reschedule on the top row opens the schedule sheet.
        row(list, 0, R.id.rescheduleTxt).performClick();

        // The earliest time offered falls in the seed's surge hours.
        Dialog schedule = ShadowDialog.getLatestDialog();
        ((View) ((MaterialRippleLayout) schedule.findViewById(R.id.okTxt)).getChildView()).performClick();
        // Waits until the latest dialog has a surge price view, meaning the surge confirmation has
        // replaced the schedule sheet as the newest dialog.
        assertTrue(AppTestSupport.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.surgePriceTxt) != null));
        Dialog surge = ShadowDialog.getLatestDialog();
        assertEquals("1.5X", ((TextView) surge.findViewById(R.id.surgePriceTxt)).getText().toString());
        assertEquals("ل.س 66495.00", ((TextView) surge.findViewById(R.id.payableAmountValue)).getText().toString());
        // Showing the surge confirmation alone leaves the stored date unchanged.
        assertEquals(date, booking.get("dBookingDate").getAsString());

        // Accepting sends the same time again, confirmed by the user.
        ((View) ((MaterialRippleLayout) surge.findViewById(R.id.btn_type2)).getChildView()).performClick();
        assertTrue(AppTestSupport.await(() -> !booking.get("dBookingDate").getAsString().equals(date)));
        // The "yyyy-MM-dd HH:mm:ss" form is fixed width and ordered from year down, so string
        // order matches time order. A positive comparison means the new date is later than now.
        assertTrue(booking.get("dBookingDate").getAsString().compareTo(
                new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date())) > 0);
    }

    @Test
    public void scheduleOutOfRangeShowsTheMessage() throws Exception {
        signIn();
        // With the later-booking window capped at 10 hours, the time the sheet offers by default
        // lies outside it.
        SafeConfigurations.store(new JSONObject().put("MAXIMUM_HOURS_LATER_BOOKING", "10"));
        try {
            ActivityListFragment list = openBookings(8);
            row(list, 0, R.id.rescheduleTxt).performClick();
            Dialog schedule = ShadowDialog.getLatestDialog();
            ((View) ((MaterialRippleLayout) schedule.findViewById(R.id.okTxt)).getChildView()).performClick();
            // The sheet stays open under the message.
            assertTrue(AppTestSupport.await(() -> AppTestSupport.dialogShows("Please choose a time within the allowed booking window.")));
            assertTrue(schedule.isShowing());
        } finally {
            // Resets the cap in `finally` so later tests in the same run do not inherit the
            // 10-hour limit.
            SafeConfigurations.store(new JSONObject().put("MAXIMUM_HOURS_LATER_BOOKING", ""));
        }
    }

    @Test
    public void cancelsWithAReason() throws Exception {
        String memberId = signIn();
        JsonObject booking = BookingTypes.trips.get(memberId).get(0);
        ActivityListFragment list = openBookings(8);
        row(list, 0, R.id.cancelTxt).performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();

        // No reason: the prompt says so and nothing is sent.
        prompt.findViewById(R.id.cancelReasonInput).requestFocus();
        // Sends with the reason field empty.
        prompt.findViewById(R.id.cancelReasonSend).performClick();
        assertEquals(View.VISIBLE, prompt.findViewById(R.id.cancelReasonError).getVisibility());
        assertTrue(prompt.isShowing());

        ((EditText) prompt.findViewById(R.id.cancelReasonInput)).setText("  Plans changed ");
        prompt.findViewById(R.id.cancelReasonSend).performClick();
        assertTrue(AppTestSupport.await(() -> booking.get("iActive").getAsString().equals("Canceled")));
        assertEquals("Plans changed", booking.get("vCancelReason").getAsString());
        // After cancelling, the list reloads with the same 8 rows and shows the top one as
        // cancelled.
        assertTrue(AppTestSupport.await(() -> list.bookingList.size() == 8 && "Canceled".equals(list.bookingList.get(0).get("iActive"))));
    }

    @Test
    public void tapOnAPastBookingOpensItsDetails() throws Exception {
        signIn();
        ActivityListFragment list = openBookings(8);
        ((View) row(list, 1, R.id.destAddressTxt).getParent()).performClick();
        Intent next = shadowOf(list.requireActivity()).getNextStartedActivity();
        assertEquals(HistoryDetailActivity.class.getName(), next.getComponent().getClassName());
        // Position 1 is the newest finished booking. Its id, 307, is sent both as the trip id and
        // as the booking id.
        assertEquals("307", next.getStringExtra("iTripId"));
        assertEquals("307", next.getStringExtra("iCabBookingId"));
    }
}
