/*
 * Runs a home tab that onCreateView fills from the host UberXHomeActivity and the session. Four
 * clickable views are routed through addToClickHandler to onClickView. Each resume starts a
 * running-orders request and registers the badge receiver; onPause unregisters it, so the two
 * calls must stay paired. Replies arrive in onRunningOrders, which drops them once onDestroyView
 * has cleared the binding.
 */
package com.zalnevan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.beltavex.NotificationActivity;
import com.beltavex.UberXHomeActivity;
import com.beltavex.homescreen23.adapter.RunningOrderTrackAdapter;
import com.core.api.ApiBuilder;
import com.core.api.ApiTask;
import com.session.Session;
import com.session.utils.LngUtils;
import com.utils.Utils;
import com.zenvitor.files.ActUtils;
import com.zenvitor.files.GeneralFunctions;
import com.zenvitor.files.NotificationReadState;
import com.zenmevel.user.databinding.ActivityUberXhome24Binding;

import org.json.JSONObject;

import java.io.File;
import java.util.HashMap;

/**
 * The home tab of UberXHomeActivity (design 24): greets the member, shows their address and the
 * notifications badge, opens Dora, and lists the member's running orders (getRunningOrders),
 * reloaded on every resume.
 */
public class HomeDynamic_24_Fragment extends BaseFragment {

    /**
     * Null between onDestroyView and the next onCreateView; callbacks must check it.
     */
    public ActivityUberXhome24Binding binding;
    public UberXHomeActivity homeActivity;
    /**
     * Refreshes the badge when NotificationReadState broadcasts a change, but only while the
     * receiver is registered, from onResume to onPause.
     */
    public final BroadcastReceiver badgeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showNotificationBadge();
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The host must be an UberXHomeActivity, or this cast throws.
        homeActivity = (UberXHomeActivity) requireActivity();
        binding = ActivityUberXhome24Binding.inflate(inflater, container, false);
        binding.userNameTxt.setText(homeActivity.generalFunc.getJsonValueStr("vName", Session.Data.USER_DATA.getObj()));
        binding.welcomeTxt.setText(LngUtils.getLblVal("LBL_WELCOME_TXT"));
        // The address is read once, when the view is created.
        binding.headerAddressTxt.setText(homeActivity.mSelectedAddress);
        binding.dynamicHomeList23RecyclerView.setLayoutManager(new LinearLayoutManager(homeActivity));
        addToClickHandler(binding.chatGptCard);
        addToClickHandler(binding.aiSendButton);
        addToClickHandler(binding.mapBotButton);
        addToClickHandler(binding.notificationArea);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Lets late replies see that the view is gone.
        binding = null;
    }

    @Override
    public void onClickView(View v) {
        // Dora takes no first message, so the prompt's send opens Dora as the card and the robot do.
        if (v == binding.chatGptCard || v == binding.aiSendButton || v == binding.mapBotButton) {
            homeActivity.openDora();
        } else if (v == binding.notificationArea) {
            new ActUtils(homeActivity).startAct(NotificationActivity.class);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadRunningOrders();
        // RECEIVER_NOT_EXPORTED limits it to broadcasts from this app; onPause removes the
        // registration.
        ContextCompat.registerReceiver(homeActivity, badgeReceiver, new IntentFilter(NotificationReadState.ACTION_CHANGED), ContextCompat.RECEIVER_NOT_EXPORTED);
        // Changes made while paused were not received, so the badge is checked again right away.
        showNotificationBadge();
    }

    @Override
    public void onPause() {
        // Must match the registration in onResume; unregistering a receiver that is not registered
        // throws.
        homeActivity.unregisterReceiver(badgeReceiver);
        super.onPause();
    }

    /** The badge shows while a notice or a support reply that came in is unread. */
    public void showNotificationBadge() {
        binding.notificationBadgeDot.setVisibility(NotificationReadState.hasUnread(homeActivity, "") ? View.VISIBLE : View.GONE);
    }

    public void loadRunningOrders() {
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("type", "getRunningOrders");
        parameters.put("iUserId", Session.Data.MemberId.get());
        // Every resume sends a new request; its reply goes to onRunningOrders.
        ApiTask.execute(new ApiBuilder(parameters).setLoader(false), this::onRunningOrders);
    }

    public void onRunningOrders(String response, File file) {
        if (binding == null) {
            return;
        }
        // The message object of the reply, or null when the reply lacks one.
        JSONObject orders = homeActivity.generalFunc.getJsonObject(Utils.message_str, homeActivity.generalFunc.getJsonObject(response));
        // A failed or empty reply hides the list; the last one shown is not kept.
        boolean hasOrders = GeneralFunctions.checkDataAvail(Utils.action_str, response) && orders != null;
        binding.dynamicHomeList23RecyclerView.setVisibility(hasOrders ? View.VISIBLE : View.GONE);
        // The adapter forwards item clicks to the host's onOrderItemClick.
        binding.dynamicHomeList23RecyclerView.setAdapter(hasOrders ? new RunningOrderTrackAdapter(homeActivity, orders, homeActivity::onOrderItemClick) : null);
    }
}
