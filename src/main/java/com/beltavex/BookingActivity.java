package com.beltavex;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.activity.ParentActivity;
import com.adapter.ViewPager2Adapter;
import com.selbenor.OpenListView;
import com.session.utils.LngUtils;
import com.zalnevan.MyBookingFragment;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The bookings screen: a pager over the bookings lists (ActivityListFragment, HISTORY_TYPE
 * "getMemberBookings"), and the filter state those lists send and report.
 */
public class BookingActivity extends ParentActivity {

    public final ArrayList<Fragment> fragmentList = new ArrayList<>();
    public ViewPager2 appLogin_view_pager;
    public String selFilterType = "";
    public String selSubFilterType = "";
    public int subFilterPosition = -1;
    public ArrayList<HashMap<String, String>> subFilterList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appLogin_view_pager = new ViewPager2(this);
        appLogin_view_pager.setId(View.generateViewId());
        fragmentList.add(MyBookingFragment.newListFragment());
        appLogin_view_pager.setAdapter(new ViewPager2Adapter(getSupportFragmentManager(), getLifecycle(), fragmentList));
        setContentView(appLogin_view_pager);
    }

    /** The sub-filters the last list reply offered, for the filter picker. */
    public void subFilterManage(ArrayList<HashMap<String, String>> list, String type) {
        subFilterList = list;
    }

    /** Shows the filter picker; a choice reloads the list shown with that sub-filter. */
    public void BuildType(String type) {
        OpenListView.getInstance(this, LngUtils.getLblVal("LBL_MY_BOOKINGS"), subFilterList, OpenListView.OpenDirection.CENTER, true, position -> {
            subFilterPosition = position;
            selSubFilterType = subFilterList.get(position).get("vSubFilterParam");
            // The list reloads on resume whenever it is the page shown.
            fragmentList.get(appLogin_view_pager.getCurrentItem()).onResume();
        }).show(subFilterPosition, "vTitle");
    }
}
