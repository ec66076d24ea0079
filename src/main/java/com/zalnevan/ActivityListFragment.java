/*
 * Shows the signed-in member's bookings as a paged list loaded from the "getMemberBookings" API,
 * and lets each row open its details, be rescheduled or be cancelled. In onCreate the fragment
 * attaches to its host: either a BookingActivity directly, or the myBookingFragment held by a
 * UberXHomeActivity. It then reads and writes that host's filter state (selFilterType,
 * selSubFilterType, subFilterPosition). loadBookings is the central path. A fresh load resets
 * paging and empties bookingList; a load-more appends the page named by nextPage; every non-empty
 * reply also rebuilds the host's sub-filter options. The scroll listener and loadBookings share
 * the flags isLoading, isLoadingMore, hasNextPage and nextPage. Row actions run through
 * onBookingAction to the detail screen, to the schedule dialog and updateBookingDate, or to the
 * cancel dialog and cancelBooking, and each successful change leads back to a fresh load.
 */
package com.zalnevan;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.beltavex.BookingActivity;
import com.beltavex.CommonDeliveryTypeSelectionActivity;
import com.beltavex.HistoryDetailActivity;
import com.beltavex.RideDeliveryActivity;
import com.beltavex.UberXHomeActivity;
import com.beltavex.deliverAll.FoodDeliveryHomeActivity;
import com.beltavex.deliverAll.ServiceHomeActivity;
import com.activity.ParentActivity;
import com.adapter.files.ActivityListAdapter;
import com.core.api.ApiBuilder;
import com.core.api.ApiTask;
import com.selbenor.BottomScheduleDialog;
import com.selbenor.CancelReasonInputDialog;
import com.selbenor.OpenListView;
import com.zenmevel.user.R;
import com.zenmevel.user.databinding.FragmentActivityListBinding;
import com.zenvitor.SkeletonViewHandler;
import com.zenvitor.files.ActUtils;
import com.zenvitor.files.GeneralFunctions;
import com.zenvitor.files.MyApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.session.Session;
import com.session.utils.LngUtils;
import com.utils.LayoutDirection;
import com.utils.MyUtils;
import com.utils.Utils;
import com.view.MButton;
import com.view.MTextView;
import com.view.MaterialRippleLayout;
import com.view.editBox.MaterialEditText;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Expects its host to be a BookingActivity or a UberXHomeActivity; with any other host,
 * generalFunc stays null and every method that reads it or the host fields cannot work.
 */
public class ActivityListFragment extends BaseFragment {

    /**
     * Set in onCreateView; every view reference below goes through it, so view work must happen
     * after onCreateView has run.
     */
    public FragmentActivityListBinding binding;

    /**
     * Created in onCreate, which runs before onCreateView, so it is already non-null when it is
     * attached to the RecyclerView.
     */
    public ActivityListAdapter adapter;

    public GeneralFunctions generalFunc;

    /**
     * Handed to the adapter at construction and never reassigned, only cleared or appended to;
     * each change is followed by notifyDataSetChanged so the list redraws.
     */
    public final ArrayList<HashMap<String, String>> bookingList = new ArrayList<>();
    /**
     * Set by the scroll listener just before a load-more request, and cleared at the end of every
     * reply or by removeNextPageConfig, so only one page request is triggered per reach of the
     * bottom.
     */
    public boolean isLoadingMore = false;
    public boolean hasNextPage = false;
    /**
     * Guards loadBookings against overlapping requests; it stays true from the call until the
     * reply arrives.
     */
    public boolean isLoading = false;
    /**
     * Taken from the reply's "NextPage" value and sent as "page" on the next load-more; it is
     * empty whenever hasNextPage is false.
     */
    public String nextPage = "";
    /**
     * Replaced from every reply's "tripdataPage" value and sent back on every request;
     * removeNextPageConfig does not clear it, so a fresh load still sends the last value received.
     */
    public String tripDataPage = "";
    /**
     * onCreate sets exactly one of these two, depending on the host; every host call below picks
     * whichever one is non-null.
     */
    public MyBookingFragment myBookingFragment;
    public BookingActivity bookingActivity;
    /**
     * declineDialog is rebuilt on each showDeclineDialog call; surgeDialog is rebuilt on each
     * surge reply in updateBookingDate, and the button handlers dismiss through these fields.
     */
    public AlertDialog declineDialog, surgeDialog;
    /**
     * An index into the reason list of the decline dialog; -1 means no reason has been chosen yet.
     */
    public int selectedReasonPosition = -1;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_activity_list, container, false);
        // Registers the filter icon so that its taps arrive in onClickView.
        addToClickHandler(binding.filterImg);
        binding.myActivityRV.setAdapter(adapter);
        // Pull-to-refresh and the scroll listener below are the two user triggers for
        // loadBookings, besides resume and activity results.
        binding.swipeRefresh.setOnRefreshListener(this::onRefresh);
        binding.nestedScrollView.setOnScrollChangeListener(this::onScrollChanged);

        return binding.getRoot();
    }

    @Override
    public void onClickView(View view) {
        Utils.hideKeyboard(getActivity());

        // The filter icon hands control to the host, asking it to build its filter UI for the
        // "History" list.
        if(view.getId() == binding.filterImg.getId()) {
            if(myBookingFragment != null)
                myBookingFragment.BuildType("History");
            else
                bookingActivity.BuildType("History");
        }
    }

    /**
     * Shows or hides skeleton rows, but only when the host's current pager page carries a
     * HISTORY_TYPE argument of "getMemberBookings". This keeps the skeleton from appearing while
     * another tab is on screen.
     */
    private void toggleSkeleton(boolean check) {
        // Either side of the OR is true only when that host is present and its current page
        // matches; for any other state the method returns without changing anything.
        if(!((myBookingFragment != null && myBookingFragment.fragmentList.get(myBookingFragment.viewPager.getCurrentItem()).getArguments().getString("HISTORY_TYPE", "").equalsIgnoreCase("getMemberBookings")) || (bookingActivity != null && bookingActivity.fragmentList.get(bookingActivity.appLogin_view_pager.getCurrentItem()).getArguments().getString("HISTORY_TYPE", "").equalsIgnoreCase("getMemberBookings")))) {
            return;
        }

        if(check) {

            SkeletonViewHandler.getInstance().showListSkeletonView(binding.myActivityRV, R.layout.skeleton_your_bookings, adapter);

        } else {
            SkeletonViewHandler.getInstance().hideSkeletonView();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Host detection decides which of bookingActivity and myBookingFragment is used, and where
        // the shared generalFunc comes from.
        if (requireActivity() instanceof BookingActivity) {
            bookingActivity = (BookingActivity) requireActivity();
            generalFunc = bookingActivity.generalFunc;
        } else if (requireActivity() instanceof UberXHomeActivity) {
            myBookingFragment = ((UberXHomeActivity) requireActivity()).myBookingFragment;
            generalFunc = ((UberXHomeActivity) requireActivity()).generalFunc;
        }
        // Row taps come back through onBookingAction with an action name and that row's map.
        adapter = new ActivityListAdapter(requireActivity(), bookingList, this::onBookingAction);
    }

    /**
     * Builds a list of {vTitle, vSubFilterParam} maps from the reply's "subFilterOption" array and
     * passes it to the host. The option whose param equals "eFilterSel" (case-insensitive) becomes
     * the host's selection. For example, with options [A, B] and eFilterSel "b", index 1 is stored
     * as subFilterPosition and B's title goes into filterTxt.
     */
    private void loadSubFilters(JSONObject responseObj) {
        // With no parsed reply, the host's sub-filter options are left as they were.
        if (responseObj == null) return;

        String eFilterSel = generalFunc.getJsonValueStr("eFilterSel", responseObj);
        JSONArray subFilters = generalFunc.getJsonArray("subFilterOption", responseObj);
        ArrayList<HashMap<String, String>> subFilterList = new ArrayList<>();

        if (subFilters != null && subFilters.length() > 0) {
            for (int i = 0; i < subFilters.length(); i++) {
                JSONObject subFilterObj = generalFunc.getJsonObject(subFilters, i);
                HashMap<String, String> subFilterMap = new HashMap<>();

                String vTitle = generalFunc.getJsonValueStr("vTitle", subFilterObj);
                subFilterMap.put("vTitle", vTitle);

                String vSubFilterParam = generalFunc.getJsonValueStr("vSubFilterParam", subFilterObj);
                subFilterMap.put("vSubFilterParam", vSubFilterParam);

                // If no option matches, the host's selection and filterTxt keep their earlier
                // values.
                if (vSubFilterParam.equalsIgnoreCase(eFilterSel)) {
                    if (myBookingFragment != null) {
                        myBookingFragment.selSubFilterType = vSubFilterParam;
                        myBookingFragment.subFilterPosition = i;
                    } else {
                        bookingActivity.selSubFilterType = vSubFilterParam;
                        bookingActivity.subFilterPosition = i;
                    }
                    binding.filterTxt.setText(vTitle);

                }

                subFilterList.add(subFilterMap);
            }
        }
        // The host receives the list even when it is empty, so options from an earlier reply are
        // replaced.
        if (myBookingFragment != null) {
            myBookingFragment.subFilterManage(subFilterList, "History");
        } else {
            bookingActivity.subFilterManage(subFilterList, "History");
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void loadBookings(boolean isLoadMore) {
        // A call made while a request is in flight is dropped. A load-more dropped here leaves
        // isLoadingMore true until the pending reply clears it.
        if (isLoading) return;

        isLoading = true;

        // Pull-to-refresh is disabled for the duration of the request and re-enabled first thing
        // in the reply.
        binding.swipeRefresh.setEnabled(false);

        binding.errorView.setVisibility(View.GONE);


        // Only a fresh load clears the rows, hides the filter bar and shows the skeleton; a
        // load-more keeps the current rows on screen.
        if (!isLoadMore) {
            toggleSkeleton(true);
            binding.filterArea.setVisibility(View.GONE);

            removeNextPageConfig();
            bookingList.clear();
            adapter.notifyDataSetChanged();
        }

        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("type", "getMemberBookings");
        parameters.put("memberId", Session.Data.MemberId.get());
        parameters.put("UserType", Session.Data.MemberType.get());

        if (myBookingFragment != null) {
            parameters.put("vFilterParam", myBookingFragment.selFilterType);
            // When the host has no sub-filter chosen, the server is sent "all".
            parameters.put("vSubFilterParam", Utils.checkText(myBookingFragment.selSubFilterType) ? myBookingFragment.selSubFilterType : "all");
        } else {
            parameters.put("vFilterParam", bookingActivity.selFilterType);
            parameters.put("vSubFilterParam", Utils.checkText(bookingActivity.selSubFilterType) ? bookingActivity.selSubFilterType : "all");
        }

        // The first page is requested without a "page" parameter.
        if (isLoadMore) {
            parameters.put("page", nextPage);
        }
        parameters.put("tripdataPage", tripDataPage);
        parameters.put("skipStaticMap", "Yes");

        binding.noDataTxt.setVisibility(View.GONE);

        ApiTask.execute(new ApiBuilder(parameters).setLoader(false), (responseString, responseFile) -> {

            // Flags and the swipe state are restored before any branch runs, so every kind of
            // reply leaves the list able to load again.
            isLoading = false;

            binding.swipeRefresh.setEnabled(true);

            binding.swipeRefresh.setRefreshing(false);

            toggleSkeleton(false);
            binding.noDataTxt.setVisibility(View.GONE);

            JSONObject responseObj = generalFunc.getJsonObject(responseString);

            // Read before the reply is validated, so it is replaced on every reply, including
            // failed ones.
            tripDataPage = generalFunc.getJsonValueStr("tripdataPage", responseObj);

            if (Utils.checkText(responseString)) {

                if (GeneralFunctions.checkDataAvail(Utils.action_str, responseObj)) {

                    if (!isLoadMore) {
                        bookingList.clear();
                    }

                    JSONArray bookingArray = generalFunc.getJsonArray(Utils.message_str, responseObj);

                    if (bookingArray != null && bookingArray.length() > 0) {
                        for (int i = 0; i < bookingArray.length(); i++) {
                            JSONObject obj = generalFunc.getJsonObject(bookingArray, i);
                            // Each booking object becomes a flat String map; the adapter and
                            // onBookingAction read rows by keys such as "iCabBookingId", "iTripId"
                            // and "eType".
                            HashMap<String, String> map = new Gson().fromJson(obj.toString(), new TypeToken<HashMap<String, String>>() {
                            }.getType());
                            bookingList.add(map);
                        }
                    }

                    String nextPageStr = generalFunc.getJsonValueStr("NextPage", responseObj);

                    // An empty or "0" NextPage ends paging. Any other value, for example "3",
                    // becomes nextPage, and the next load-more sends page=3.
                    if (nextPageStr.equalsIgnoreCase("") || nextPageStr.equals("0")) {
                        removeNextPageConfig();
                    } else {
                        nextPage = nextPageStr;
                        hasNextPage = true;
                    }

                    adapter.notifyDataSetChanged();
                } else {

                    // A reply without success shows its message as the empty state only when no
                    // rows are loaded. After a failed load-more the existing rows and hasNextPage
                    // stay as they were, so scrolling can request the same page again.
                    if (bookingList.isEmpty()) {
                        removeNextPageConfig();
                        binding.noDataTxt.setText(LngUtils.getLblVal(generalFunc.getJsonValueStr(Utils.message_str, responseObj)));

                        binding.noDataTxt.setVisibility(View.VISIBLE);
                    }
                }

                // Sub-filters are refreshed from every non-empty reply, whether or not it
                // succeeded.
                loadSubFilters(responseObj);


            } else {

                // An empty reply shows the retry error view only for a fresh load; a failed
                // load-more changes nothing beyond the flags reset above.
                if (!isLoadMore) {

                    loadSubFilters(responseObj);

                    removeNextPageConfig();

                    generateErrorView();
                }
            }

            // Re-shows the filter bar that a fresh load hid, whatever the outcome.
            binding.filterArea.setVisibility(View.VISIBLE);


            // Cleared last so that the next scroll to the bottom can request another page.
            isLoadingMore = false;
        });

    }

    /**
     * Used as the retry listener of the error view; it always performs a fresh load.
     */
    private void reloadBookings() {
        loadBookings(false);
    }

    private void generateErrorView() {
        GeneralFunctions.generateErrorView(binding.errorView, "LBL_ERROR_TXT", "LBL_NO_INTERNET_TXT");

        binding.errorView.setVisibility(View.VISIBLE);
        binding.errorView.setOnRetryListener(this::reloadBookings);
    }

    /**
     * Resets every paging field and takes the loading footer off the adapter; it is called on
     * fresh loads, on the last page and on failures.
     */
    private void removeNextPageConfig() {
        nextPage = "";
        hasNextPage = false;
        isLoadingMore = false;
        adapter.removeFooterView();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void cancelBooking(String bookingId, String reasonId, String reason) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("type", "cancelBooking");
        hashMap.put("UserType", Session.Data.MemberType.get());
        hashMap.put("iUserId", Session.Data.MemberId.get());
        hashMap.put("iCabBookingId", bookingId);
        hashMap.put("iCancelReasonId", reasonId);
        hashMap.put("Reason", reason);

        ApiTask.execute(new ApiBuilder(hashMap), (responseString, responseFile) -> {
            if (Utils.checkText(responseString)) {
                if (GeneralFunctions.checkDataAvail(Utils.action_str, responseString)) {
                    bookingList.clear();
                    adapter.notifyDataSetChanged();

                    loadBookings(false);
                }

                generalFunc.showGeneralMessage("", LngUtils.getLblVal(generalFunc.getJsonValue(Utils.message_str, responseString)));
            } else {

                generalFunc.showError();
            }
        });

    }


    private void openScheduleDialog(String bookingId) {
        // Resolves the host as a ParentActivity by checking each supported activity type in turn;
        // if none matches, null is passed to the dialog.
        ParentActivity pActivity = getActivity() instanceof BookingActivity ? (BookingActivity) getActivity() : getActivity() instanceof UberXHomeActivity ? (UberXHomeActivity) getActivity() : getActivity() instanceof ServiceHomeActivity ? (ServiceHomeActivity) getActivity() : getActivity() instanceof CommonDeliveryTypeSelectionActivity ? (CommonDeliveryTypeSelectionActivity) getActivity() : getActivity() instanceof RideDeliveryActivity ? (RideDeliveryActivity) getActivity() : getActivity() instanceof FoodDeliveryHomeActivity ? (FoodDeliveryHomeActivity) getActivity() : null;

        BottomScheduleDialog scheduleDialog = new BottomScheduleDialog(pActivity, this::onScheduleSelected);

        // bookingId travels with the dialog and comes back as iCabBookingId in onScheduleSelected.
        scheduleDialog.showPreferenceDialog(LngUtils.getLblVal("LBL_SCHEDULE"), LngUtils.getLblVal("LBL_SET"), LngUtils.getLblVal("LBL_CANCEL_TXT"), bookingId, false, Calendar.getInstance());
    }

    private void onScheduleSelected(String selectedDateTime, Date dateOfCalendar, String iCabBookingId) {
        // The first attempt is sent with eConfirmByUser "No"; only accepting the surge dialog
        // resends it with "Yes".
        updateBookingDate(iCabBookingId, selectedDateTime, "No");
    }

    private void onBookingAction(String action, HashMap<String, String> selectedTripData) {
        // Action names are matched case-insensitively; any other action is ignored.
        if (action.equalsIgnoreCase("ShowDetail")) {
            Utils.hideKeyboard(getActivity());
            Bundle bn = new Bundle();
            bn.putString("iTripId", selectedTripData.get("iTripId"));
            bn.putString("iCabBookingId", selectedTripData.get("iCabBookingId"));

            new ActUtils(getActivity()).startActWithData(HistoryDetailActivity.class, bn);
        } else if (action.equalsIgnoreCase("ReSchedule")) {
            openScheduleDialog(selectedTripData.get("iCabBookingId"));
        } else if (action.equalsIgnoreCase("CancelBooking")) {

            showCancelDialog(selectedTripData);
        }

    }

    private void onRefresh() {
        // The spinner is stopped at once, since loadBookings shows the skeleton and disables the
        // swipe on its own.
        binding.swipeRefresh.setRefreshing(false);
        loadBookings(false);
    }

    // Loads the next page once the list has been scrolled down to its end
    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The last child is the scrolling content; diff is the largest scrollY possible. For
        // example, 2400 px of content in a 1600 px viewport gives diff 800, so scrollY 800 means
        // the bottom has been reached.
        View view = v.getChildAt(v.getChildCount() - 1);

        if (view != null) {

            int diff = view.getMeasuredHeight() - v.getMeasuredHeight();

            if (scrollY >= diff) {
                // Only downward movement can start a load, so bouncing back at the bottom does not
                // fire again.
                if (scrollY > oldScrollY) {

                    int visibleItemCount = Objects.requireNonNull(binding.myActivityRV.getLayoutManager()).getChildCount();
                    int totalItemCount = binding.myActivityRV.getLayoutManager().getItemCount();
                    int firstVisibleItemPosition = ((LinearLayoutManager) binding.myActivityRV.getLayoutManager()).findFirstVisibleItemPosition();

                    // The last item is on screen when first-visible + visible-count equals the
                    // total count. For example, first 6 + 4 visible = 10 items in total triggers
                    // the next page, provided none is already loading and a next page exists.
                    if (visibleItemCount + firstVisibleItemPosition == totalItemCount && !isLoadingMore && hasNextPage) {
                        isLoadingMore = true;
                        // The footer is shown before the request and is removed by
                        // removeNextPageConfig when the last page arrives or a fresh load starts.
                        adapter.addFooterView();

                        binding.myActivityRV.stopScroll();
                        loadBookings(true);
                    } else if (!hasNextPage) {
                        adapter.removeFooterView();
                    }
                }
            }
        }
    }

    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
    private void updateBookingDate(String bookingId, String updateDate, String eConfirmByUser) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("type", "UpdateBookingDateRideDelivery");
        hashMap.put("iCabBookingId", bookingId);
        hashMap.put("scheduleDate", updateDate);
        hashMap.put("eConfirmByUser", eConfirmByUser);
        hashMap.put("iUserId", Session.Data.MemberId.get());

        ApiTask.execute(new ApiBuilder(hashMap), (responseString, responseFile) -> {
            JSONObject responseObj = generalFunc.getJsonObject(responseString);
            if (Utils.checkText(responseString)) {
                if (GeneralFunctions.checkDataAvail(Utils.action_str, responseObj)) {

                    // The list stays empty from here until OK is tapped on the message below.
                    bookingList.clear();
                    adapter.notifyDataSetChanged();

                    generalFunc.showGeneralMessage("", LngUtils.getLblVal(generalFunc.getJsonValue(Utils.message_str, responseString)), "", LngUtils.getLblVal("LBL_BTN_OK_TXT"), buttonId -> loadBookings(false));
                } else {
                    String surgePriceFactor = generalFunc.getJsonValueStr("SurgePrice", responseObj);


                    // Without a surge value the failure is a plain message and no dialog is built.
                    if (surgePriceFactor == null || surgePriceFactor.equalsIgnoreCase("")) {
                        generalFunc.showGeneralMessage("", LngUtils.getLblVal(generalFunc.getJsonValueStr(Utils.message_str, responseObj)));
                        return;
                    }

                    final AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
                    builder.setTitle("");
                    builder.setCancelable(false);
                    LayoutInflater inflater = (LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View dailogLayout = inflater.inflate(R.layout.surge_confirm_design, null);

                    builder.setView(dailogLayout);

                    ((MTextView) dailogLayout.findViewById(R.id.headerMsgTxt)).setText(LngUtils.getLblVal(generalFunc.getJsonValueStr(Utils.message_str, responseObj)));
                    ((MTextView) dailogLayout.findViewById(R.id.surgePriceTxt)).setText(GeneralFunctions.convertNumberWithRTL(surgePriceFactor));
                    ((MTextView) dailogLayout.findViewById(R.id.tryLaterTxt)).setText(LngUtils.getLblVal("LBL_TRY_LATER"));

                    MTextView PayableTitle = (MTextView) dailogLayout.findViewById(R.id.payableTxt);
                    MTextView PayableAmount = (MTextView) dailogLayout.findViewById(R.id.payableAmountTxt);
                    MTextView PayableAmountValue = (MTextView) dailogLayout.findViewById(R.id.payableAmountValue);


                    // By default only the "payable amount" title is shown. When the reply has
                    // total_fare, the title is swapped for an "approx pay amount:" label followed
                    // by the fare value.
                    PayableTitle.setText(LngUtils.getLblVal("LBL_PAYABLE_AMOUNT"));
                    PayableAmount.setVisibility(View.GONE);
                    PayableTitle.setVisibility(View.VISIBLE);

                    String total_fare_str = generalFunc.getJsonValueStr("total_fare", responseObj);
                    if (total_fare_str != null && !total_fare_str.equalsIgnoreCase("")) {
                        PayableAmount.setVisibility(View.VISIBLE);
                        PayableTitle.setVisibility(View.GONE);
                        PayableAmountValue.setVisibility(View.VISIBLE);

                        PayableAmount.setText(LngUtils.getLblVal("LBL_APPROX_PAY_AMOUNT") + ": ");
                        PayableAmountValue.setText(total_fare_str);
                    }


                    MButton btn_type2 = ((MaterialRippleLayout) dailogLayout.findViewById(R.id.btn_type2)).getChildView();
                    btn_type2.setText(LngUtils.getLblVal("LBL_ACCEPT_SURGE"));
                    btn_type2.setId(Utils.generateViewId());

                    // Accepting repeats the request with confirmation "Yes" and then closes the
                    // dialog; a further surge reply builds a new dialog.
                    btn_type2.setOnClickListener(view12 -> {
                        updateBookingDate(bookingId, updateDate, "Yes");
                        surgeDialog.dismiss();
                    });

                    dailogLayout.findViewById(R.id.tryLaterTxt).setOnClickListener(view13 -> surgeDialog.dismiss());

                    // Assigned before show, so the button handlers, which read the field when
                    // tapped, dismiss this dialog.
                    surgeDialog = builder.create();
                    surgeDialog.setCancelable(false);
                    surgeDialog.setCanceledOnTouchOutside(false);

                    LayoutDirection.set(surgeDialog);

                    surgeDialog.show();

                }
            } else {
                generalFunc.showError();
            }
        });


    }


    /**
     * Builds the cancel dialog with a server-supplied reason list. Any earlier dialog is dismissed
     * and dropped, and the choice is reset. Reasons are fetched each time the reason box is
     * tapped. An "Other" entry with an empty id is appended last, and picking it reveals a comment
     * box that must then be filled. Submit stays inert until a reason is chosen.
     */
    public final void showDeclineDialog(HashMap<String, String> selectedTripData) {
        if (declineDialog != null) {
            if (declineDialog.isShowing()) {
                declineDialog.dismiss();
            }
            declineDialog = null;
        }

        selectedReasonPosition = -1;

        final AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.decline_order_dialog_design, null);
        builder.setView(dialogView);
        MaterialEditText inputBox = dialogView.findViewById(R.id.inputBox);
        RelativeLayout commentArea = dialogView.findViewById(R.id.commentArea);
        MyUtils.editBoxMultiLine(inputBox);
        inputBox.setHideUnderline(true);
        // The padding is put on the leading side: right for right-to-left languages, left
        // otherwise.
        int padding = (int) requireActivity().getResources().getDimension(R.dimen._10sdp);

        if (LngUtils.isRTL()) {
            inputBox.setPaddings(0, 0, padding, 0);
        } else {
            inputBox.setPaddings(padding, 0, 0, 0);
        }

        // The comment box stays hidden until "Other" is picked.
        inputBox.setVisibility(View.GONE);
        commentArea.setVisibility(View.GONE);


        inputBox.setBothText("", LngUtils.getLblVal("LBL_ENTER_REASON"));

        ArrayList<HashMap<String, String>> reasonList = new ArrayList<>();

        MTextView cancelTxt = dialogView.findViewById(R.id.cancelTxt);
        MTextView submitTxt = dialogView.findViewById(R.id.submitTxt);
        MTextView subTitleTxt = dialogView.findViewById(R.id.subTitleTxt);
        MTextView errorTextView = dialogView.findViewById(R.id.errorTextView);
        View cancelImg = dialogView.findViewById(R.id.cancelImg);

        String eType = selectedTripData.get("eType");

        // Ride gets the trip title, UberX the booking title, and every other type the delivery
        // title.
        subTitleTxt.setText(eType.equalsIgnoreCase("Ride") ? LngUtils.getLblVal("LBL_CANCEL_TRIP") : eType.equalsIgnoreCase("UberX") ? LngUtils.getLblVal("LBL_CANCEL_BOOKING") : LngUtils.getLblVal("LBL_CANCEL_DELIVERY"));
        submitTxt.setText(LngUtils.getLblVal("LBL_YES"));
        cancelTxt.setText(LngUtils.getLblVal("LBL_NO"));

        MTextView declinereasonBox = dialogView.findViewById(R.id.declinereasonBox);

        declinereasonBox.setText("-- " + LngUtils.getLblVal("LBL_SELECT_CANCEL_REASON") + " --");
        // Submit starts unclickable and grey; picking a reason enables it and turns it white.
        submitTxt.setClickable(false);
        submitTxt.setTextColor(getResources().getColor(R.color.gray_holo_light));

        submitTxt.setOnClickListener(view1 -> {


            // Ignores taps while no valid reason is chosen, including a stale index after the list
            // was refetched with fewer items.
            if (selectedReasonPosition == -1 || selectedReasonPosition >= reasonList.size()) {
                return;
            }

            // Only the last entry ("Other") requires text. For example, 3 server reasons give a
            // list of 4, so position 3 needs a comment.
            if (!Utils.checkText(inputBox) && selectedReasonPosition == reasonList.size() - 1) {
                errorTextView.setVisibility(View.VISIBLE);
                errorTextView.setText(LngUtils.getLblVal("LBL_ENTER_REQUIRED_FIELDS"));
                return;
            }

            // The comment text is sent whatever reason is chosen; the box is hidden, not cleared,
            // when a listed reason is picked.
            cancelBooking(selectedTripData.get("iCabBookingId"), reasonList.get(selectedReasonPosition).get("id"), inputBox.getText().toString().trim());

            declineDialog.dismiss();

        });

        cancelTxt.setOnClickListener(view1 -> {
            Utils.hideKeyboard(getContext());
            errorTextView.setVisibility(View.GONE);
            declineDialog.dismiss();
        });

        cancelImg.setOnClickListener(v1 -> {
            Utils.hideKeyboard(getContext());
            errorTextView.setVisibility(View.GONE);
            declineDialog.dismiss();
        });

        // Each tap refetches the reasons; reasonList is cleared at the start of every reply, so
        // repeated taps do not duplicate entries.
        declinereasonBox.setOnClickListener(v -> {

            HashMap<String, String> map = new HashMap<>();
            map.put("type", "GetCancelReasons");
            map.put("iMemberId", Session.Data.MemberId.get());
            map.put("eUserType", Session.Data.MemberType.get());
            // Job type and booking id are added only while the booking list has rows.
            if (!bookingList.isEmpty()) {
                map.put("eJobType", selectedTripData.get("eJobType"));
            }
            if (!bookingList.isEmpty()) {
                map.put("iCabBookingId", selectedTripData.get("iCabBookingId"));

            }

            ApiTask.execute(new ApiBuilder(map), (responseString, responseFile) -> {
                reasonList.clear();
                if (Utils.checkText(responseString)) {
                    if (GeneralFunctions.checkDataAvail(Utils.action_str, responseString)) {
                        JSONArray arr = generalFunc.getJsonArray(Utils.message_str, responseString);
                        if (arr != null) {
                            for (int i = 0; i < arr.length(); i++) {
                                JSONObject obj_temp = generalFunc.getJsonObject(arr, i);
                                HashMap<String, String> map1 = new HashMap<>();
                                map1.put("title", generalFunc.getJsonValueStr("vTitle", obj_temp));
                                map1.put("id", generalFunc.getJsonValueStr("iCancelReasonId", obj_temp));
                                reasonList.add(map1);
                            }

                            HashMap<String, String> map1 = new HashMap<>();
                            map1.put("title", LngUtils.getLblVal("LBL_OTHER_TXT"));
                            map1.put("id", "");
                            reasonList.add(map1);
                            // The current choice and the "title" key are passed to the picker; the
                            // callback stores the new index and updates the dialog.
                            OpenListView.getInstance(getActivity(), LngUtils.getLblVal("LBL_SELECT_REASON"), reasonList, OpenListView.OpenDirection.CENTER, true, position -> {

                                selectedReasonPosition = position;

                                HashMap<String, String> dataMap = reasonList.get(position);

                                errorTextView.setVisibility(View.GONE);

                                declinereasonBox.setText(dataMap.get("title"));

                                // Picking the last entry reveals the comment area; any other pick
                                // hides it again.
                                if (selectedReasonPosition == reasonList.size() - 1) {
                                    inputBox.setVisibility(View.VISIBLE);
                                    commentArea.setVisibility(View.VISIBLE);
                                } else {
                                    commentArea.setVisibility(View.GONE);
                                    inputBox.setVisibility(View.GONE);
                                }

                                submitTxt.setClickable(true);
                                submitTxt.setTextColor(getResources().getColor(R.color.white));


                            }).show(selectedReasonPosition, "title");
                        } else {
                            generalFunc.showGeneralMessage("", LngUtils.getLblVal("LBL_NO_DATA_AVAIL"));
                        }

                    } else {
                        String message = generalFunc.getJsonValue(Utils.message_str, responseString);
                        // These server messages restart the app through MyApp so that it reloads
                        // its data, instead of showing a message.
                        if (message.equals("DO_RESTART") || message.equals("GCM_FAILED") || message.equals("APNS_FAILED") || message.equals("LBL_SERVER_COMM_ERROR")) {
                            MyApp.getInstance().restartWithGetDataApp();
                        } else {
                            generalFunc.showGeneralMessage("", LngUtils.getLblVal(message));
                        }
                    }
                } else {
                    generalFunc.showError();
                }
            });


        });

        // Created after the listeners, which read declineDialog only when tapped, so they close
        // this instance.
        declineDialog = builder.create();
        declineDialog.setCancelable(false);

        declineDialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.all_roundcurve_card));

        declineDialog.show();
    }

    /**
     * Asks for a free-text reason and cancels with an empty reason id. A null eType falls through
     * to the delivery title.
     */
    public final void showCancelDialog(HashMap<String, String> selectedTripData) {
        String eType = selectedTripData.get("eType");

        String title = (eType != null && eType.equalsIgnoreCase("Ride") ? LngUtils.getLblVal("LBL_CANCEL_TRIP") : eType != null && eType.equalsIgnoreCase("UberX") ? LngUtils.getLblVal("LBL_CANCEL_BOOKING") : LngUtils.getLblVal("LBL_CANCEL_DELIVERY"));

        CancelReasonInputDialog.show(requireActivity(), title, (response) -> {
            cancelBooking(selectedTripData.get("iCabBookingId"), "", response);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other result code leaves the list as it is.
        if (resultCode == Activity.RESULT_OK) {
            // A fresh load: it resets paging, empties the list with the adapter told, and loads the
            // first page.
            loadBookings(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (myBookingFragment != null && myBookingFragment.fragmentList != null && !myBookingFragment.fragmentList.isEmpty() && myBookingFragment.fragmentList.get(myBookingFragment.viewPager.getCurrentItem()).getArguments().getString("HISTORY_TYPE", "").equalsIgnoreCase("getMemberBookings")) {

            loadBookings(false);
        } else if (bookingActivity != null && bookingActivity.fragmentList != null && !bookingActivity.fragmentList.isEmpty() && bookingActivity.fragmentList.get(bookingActivity.appLogin_view_pager.getCurrentItem()).getArguments().getString("HISTORY_TYPE", "").equalsIgnoreCase("getMemberBookings")) {
            loadBookings(false);
        }
    }
}
