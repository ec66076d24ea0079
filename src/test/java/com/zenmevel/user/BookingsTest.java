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
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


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

    @After
    public void noSurge() {
        BookingTypes.surgeHours.clear();
    }

    /** Signs a member up and loads the app's config for it, as the start does; returns the member id. */
    static String signIn() throws Exception {
        return AppTestSupport.signIn("Rana", "Test", AppTestSupport.phone(), "");
    }

    /** The bookings screen (as the profile's bookings row opens it) once its list holds rows. */
    static ActivityListFragment openBookings(int rows) throws Exception {
        BookingActivity host = Robolectric.buildActivity(BookingActivity.class).setup().get();
        return loaded((ActivityListFragment) host.fragmentList.get(0), rows);
    }

    static ActivityListFragment loaded(ActivityListFragment list, int rows) throws Exception {
        assertTrue(AppTestSupport.await(() -> list.bookingList.size() == rows && !list.isLoading));
        return list;
    }

    static View row(ActivityListFragment list, int position, int id) {
        RecyclerView.ViewHolder holder = list.binding.myActivityRV.findViewHolderForAdapterPosition(position);
        return holder.itemView.findViewById(id);
    }

    @Test
    public void listsPagesAndFiltersBookings() throws Exception {
        String memberId = signIn();
        for (int i = 0; i < 12; i++) {
            BookingTypes.addBooking(memberId, "Ride", "Street " + i, "2030-01-01 10:00", i < 2 ? "Canceled" : "Finished", "10");
        }
        // The home screen's bookings tab.
        UberXHomeActivity home = Robolectric.buildActivity(UberXHomeActivity.class).setup().get();
        home.findViewById(R.id.bookingsTabTxt).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ActivityListFragment list = loaded((ActivityListFragment) home.myBookingFragment.fragmentList.get(0), 10);
        assertEquals("Street 11", ((TextView) row(list, 0, R.id.destAddressTxt)).getText().toString());
        assertTrue(list.hasNextPage);

        // Scrolling to the end loads the second page under the first.
        list.binding.nestedScrollView.scrollTo(0, 100000);
        assertTrue(AppTestSupport.await(() -> list.bookingList.size() == 12));
        assertEquals("Street 0", list.bookingList.get(11).get("tLocation"));
        assertTrue(!list.hasNextPage);

        // The filter lists the sub-filters the reply offered; picking one reloads with it.
        list.binding.filterImg.performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(4, picker.getListView().getAdapter().getCount());
        shadowOf(picker.getListView()).performItemClick(3);
        assertTrue(AppTestSupport.await(() -> list.bookingList.size() == 2 && !list.isLoading));
        assertEquals("Canceled", list.bookingList.get(1).get("iActive"));
        assertEquals(View.VISIBLE, row(list, 0, R.id.statusTxt).getVisibility());

        // Pulling the list down reloads it, with the same filter.
        BookingTypes.addBooking(memberId, "Ride", "Late cancel", "2030-01-02 10:00", "Canceled", "10");
        // (The pull gesture itself ends in the layout's refresh listener once its spinner animates.)
        java.lang.reflect.Field refreshListener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        refreshListener.setAccessible(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) refreshListener.get(list.binding.swipeRefresh)).onRefresh();
        assertTrue(AppTestSupport.await(() -> list.bookingList.size() == 3 && !list.isLoading));
        assertEquals("Late cancel", list.bookingList.get(0).get("tLocation"));
    }

    @Test
    public void reschedulesThroughTheSurgeConfirmation() throws Exception {
        String memberId = signIn();
        JsonObject booking = BookingTypes.addBooking(memberId, "Ride", "Airport", "2030-01-01 10:00:00", "Pending", "20");
        for (int hour = 0; hour < 24; hour++) {
            BookingTypes.surgeHours.add(hour);
        }
        ActivityListFragment list = openBookings(1);
        row(list, 0, R.id.rescheduleTxt).performClick();

        Dialog schedule = ShadowDialog.getLatestDialog();
        ((View) ((MaterialRippleLayout) schedule.findViewById(R.id.okTxt)).getChildView()).performClick();
        assertTrue(AppTestSupport.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.surgePriceTxt) != null));
        Dialog surge = ShadowDialog.getLatestDialog();
        assertEquals("1.5X", ((TextView) surge.findViewById(R.id.surgePriceTxt)).getText().toString());
        assertEquals("$30.00", ((TextView) surge.findViewById(R.id.payableAmountValue)).getText().toString());
        assertEquals("2030-01-01 10:00:00", booking.get("dBookingDate").getAsString());

        // Accepting sends the same time again, confirmed by the user.
        ((View) ((MaterialRippleLayout) surge.findViewById(R.id.btn_type2)).getChildView()).performClick();
        assertTrue(AppTestSupport.await(() -> !booking.get("dBookingDate").getAsString().startsWith("2030")));
        assertTrue(booking.get("dBookingDate").getAsString().compareTo(
                new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date())) > 0);
    }

    @Test
    public void scheduleOutOfRangeShowsTheMessage() throws Exception {
        String memberId = signIn();
        BookingTypes.addBooking(memberId, "Ride", "Airport", "2030-01-01 10:00:00", "Pending", "20");
        SafeConfigurations.store(new JSONObject().put("MAXIMUM_HOURS_LATER_BOOKING", "10"));
        try {
            ActivityListFragment list = openBookings(1);
            row(list, 0, R.id.rescheduleTxt).performClick();
            Dialog schedule = ShadowDialog.getLatestDialog();
            ((View) ((MaterialRippleLayout) schedule.findViewById(R.id.okTxt)).getChildView()).performClick();
            // The sheet stays open under the message.
            assertTrue(AppTestSupport.await(() -> AppTestSupport.dialogShows("Please choose a time within the allowed booking window.")));
            assertTrue(schedule.isShowing());
        } finally {
            SafeConfigurations.store(new JSONObject().put("MAXIMUM_HOURS_LATER_BOOKING", ""));
        }
    }

    @Test
    public void cancelsWithAReason() throws Exception {
        String memberId = signIn();
        JsonObject booking = BookingTypes.addBooking(memberId, "Ride", "Airport", "2030-01-01 10:00:00", "Pending", "20");
        ActivityListFragment list = openBookings(1);
        row(list, 0, R.id.cancelTxt).performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();

        // No reason: the prompt says so and nothing is sent.
        prompt.findViewById(R.id.cancelReasonInput).requestFocus();
        prompt.findViewById(R.id.cancelReasonSend).performClick();
        assertEquals(View.VISIBLE, prompt.findViewById(R.id.cancelReasonError).getVisibility());
        assertTrue(prompt.isShowing());

        ((EditText) prompt.findViewById(R.id.cancelReasonInput)).setText("  Plans changed ");
        prompt.findViewById(R.id.cancelReasonSend).performClick();
        assertTrue(AppTestSupport.await(() -> booking.get("iActive").getAsString().equals("Canceled")));
        assertEquals("Plans changed", booking.get("vCancelReason").getAsString());
        assertTrue(AppTestSupport.await(() -> list.bookingList.size() == 1 && "Canceled".equals(list.bookingList.get(0).get("iActive"))));
    }

    @Test
    public void tapOnAPastBookingOpensItsDetails() throws Exception {
        String memberId = signIn();
        JsonObject booking = BookingTypes.addBooking(memberId, "Ride", "Mall", "2029-05-01 09:00:00", "Finished", "12");
        ActivityListFragment list = openBookings(1);
        row(list, 0, R.id.itemArea).performClick();
        Intent next = shadowOf(list.requireActivity()).getNextStartedActivity();
        assertEquals(HistoryDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(booking.get("iTripId").getAsString(), next.getStringExtra("iTripId"));
        assertEquals(booking.get("iCabBookingId").getAsString(), next.getStringExtra("iCabBookingId"));
    }
}
