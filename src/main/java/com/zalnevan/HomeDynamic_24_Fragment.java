package com.zalnevan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.beltavex.UberXHomeActivity;
import com.beltavex.homescreen23.adapter.RunningOrderTrackAdapter;
import com.core.api.ApiBuilder;
import com.core.api.ApiTask;
import com.session.Session;
import com.utils.Utils;
import com.zenvitor.files.GeneralFunctions;
import com.zenmevel.user.databinding.ActivityUberXhome24Binding;

import org.json.JSONObject;

import java.io.File;
import java.util.HashMap;

/**
 * The home tab of UberXHomeActivity (design 24): greets the member, opens Dora, and lists the
 * member's running orders (getRunningOrders), reloaded on every resume.
 */
public class HomeDynamic_24_Fragment extends BaseFragment {

    public ActivityUberXhome24Binding binding;
    public UberXHomeActivity homeActivity;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        homeActivity = (UberXHomeActivity) requireActivity();
        binding = ActivityUberXhome24Binding.inflate(inflater, container, false);
        binding.userNameTxt.setText(homeActivity.generalFunc.getJsonValueStr("vName", Session.Data.USER_DATA.getObj()));
        binding.dynamicHomeList23RecyclerView.setLayoutManager(new LinearLayoutManager(homeActivity));
        addToClickHandler(binding.chatGptCard);
        homeActivity.showSelectedRide();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onClickView(View v) {
        if (v == binding.chatGptCard) {
            homeActivity.openDora();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadRunningOrders();
    }

    public void loadRunningOrders() {
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("type", "getRunningOrders");
        parameters.put("iUserId", Session.Data.MemberId.get());
        ApiTask.execute(new ApiBuilder(parameters).setLoader(false), this::onRunningOrders);
    }

    public void onRunningOrders(String response, File file) {
        if (binding == null) {
            return;
        }
        JSONObject orders = homeActivity.generalFunc.getJsonObject(Utils.message_str, homeActivity.generalFunc.getJsonObject(response));
        // A failed or empty reply hides the list; the last one shown is not kept.
        boolean hasOrders = GeneralFunctions.checkDataAvail(Utils.action_str, response) && orders != null;
        binding.dynamicHomeList23RecyclerView.setVisibility(hasOrders ? View.VISIBLE : View.GONE);
        binding.dynamicHomeList23RecyclerView.setAdapter(hasOrders ? new RunningOrderTrackAdapter(homeActivity, orders, homeActivity::onOrderItemClick) : null);
    }
}
