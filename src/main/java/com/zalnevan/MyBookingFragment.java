package com.zalnevan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.adapter.ViewPager2Adapter;
import com.selbenor.OpenListView;
import com.session.utils.LngUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The bookings tab of the home screen: a pager over the bookings lists (ActivityListFragment,
 * HISTORY_TYPE "getMemberBookings"), and the filter state those lists send and report.
 */
public class MyBookingFragment extends Fragment {

    public final ArrayList<Fragment> fragmentList = new ArrayList<>();
    public ViewPager2 viewPager;
    public String selFilterType = "";
    public String selSubFilterType = "";
    public int subFilterPosition = -1;
    public ArrayList<HashMap<String, String>> subFilterList = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewPager = new ViewPager2(requireContext());
        viewPager.setId(View.generateViewId());
        if (fragmentList.isEmpty()) {
            fragmentList.add(newListFragment());
        }
        viewPager.setAdapter(new ViewPager2Adapter(getChildFragmentManager(), getLifecycle(), fragmentList));
        return viewPager;
    }

    public static ActivityListFragment newListFragment() {
        ActivityListFragment fragment = new ActivityListFragment();
        Bundle bn = new Bundle();
        bn.putString("HISTORY_TYPE", "getMemberBookings");
        fragment.setArguments(bn);
        return fragment;
    }

    /** The sub-filters the last list reply offered, for the filter picker. */
    public void subFilterManage(ArrayList<HashMap<String, String>> list, String type) {
        subFilterList = list;
    }

    /** Shows the filter picker; a choice reloads the list shown with that sub-filter. */
    public void BuildType(String type) {
        OpenListView.getInstance(requireActivity(), LngUtils.getLblVal("LBL_MY_BOOKINGS"), subFilterList, OpenListView.OpenDirection.CENTER, true, position -> {
            subFilterPosition = position;
            selSubFilterType = subFilterList.get(position).get("vSubFilterParam");
            // The list reloads on resume whenever it is the page shown.
            fragmentList.get(viewPager.getCurrentItem()).onResume();
        }).show(subFilterPosition, "vTitle");
    }
}
