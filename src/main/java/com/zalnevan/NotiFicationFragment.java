/*
 * Runs a notifications list in which onCreateView attaches an adapter that reads the shared items
 * list directly, then starts loadNotifications. The error view's retry calls the same load again.
 * onNotificationsLoaded rebuilds items on each reply, adding device-kept entries and then the
 * server's array. It marks notices read after a successful load, and shows the error view or the
 * no-data text otherwise. Replies that arrive after onDestroyView are ignored.
 */
package com.zalnevan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.core.api.ApiBuilder;
import com.core.api.ApiTask;
import com.session.Session;
import com.session.utils.LngUtils;
import com.utils.Utils;
import com.zenmevel.user.databinding.FragmentNotificationBinding;
import com.zenmevel.user.databinding.ItemNotificationViewBinding;
import com.zenvitor.files.GeneralFunctions;
import com.zenvitor.files.LiveChatNotificationHelper;
import com.zenvitor.files.NotificationReadState;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The member's notifications of the page type given in the "type" argument: the support reply kept
 * on the device, then the server's, newest first; unread ones carry a dot.
 */
public class NotiFicationFragment extends BaseFragment {

    public FragmentNotificationBinding binding;
    /**
     * Shared by the loader, which rebuilds it on each reply, and the adapter, which binds from it.
     */
    public final ArrayList<JSONObject> items = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentNotificationBinding.inflate(inflater, container, false);
        binding.notificationRV.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.notificationRV.setAdapter(new NotificationAdapter());
        // Retry repeats the whole load, including the state reset.
        binding.errorView.setOnRetryListener(this::loadNotifications);
        loadNotifications();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    public void loadNotifications() {
        // Hides the old error and no-data states and shows the progress bar before each request.
        binding.errorView.setVisibility(View.GONE);
        binding.noDataTxt.setVisibility(View.GONE);
        binding.mProgressBar.setVisibility(View.VISIBLE);

        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("type", "getNotifications");
        parameters.put("iMemberId", Session.Data.MemberId.get());
        parameters.put("UserType", Session.Data.MemberType.get());
        // Without arguments or a "type" entry, an empty page type is sent.
        parameters.put("eType", getArguments() == null ? "" : getArguments().getString("type", ""));
        ApiTask.execute(new ApiBuilder(parameters).setLoader(false), (responseString, responseFile) -> onNotificationsLoaded(responseString));
    }

    public void onNotificationsLoaded(String responseString) {
        // The view was destroyed before the reply came.
        if (binding == null) {
            return;
        }
        binding.mProgressBar.setVisibility(View.GONE);
        // Cleared first so a reload or retry does not add duplicates.
        items.clear();
        // The latest support reply kept on the device comes first, then the server's list.
        for (HashMap<String, String> entry : LiveChatNotificationHelper.getEntries(requireContext())) {
            // Each map entry becomes a JSON key, so the adapter can read local entries by the same
            // keys as the server's. A missing key shows as empty text.
            items.add(new JSONObject(entry));
        }
        // An empty reply shows the error view; device-kept entries are still listed.
        if (!Utils.checkText(responseString)) {
            GeneralFunctions.generateErrorView(binding.errorView, "LBL_ERROR_TXT", "LBL_NO_INTERNET_TXT");
            binding.errorView.setVisibility(View.VISIBLE);
        } else if (GeneralFunctions.checkDataAvail(Utils.action_str, responseString)) {
            // If the message is not an array, list is null and no server items are added.
            JSONArray list = GeneralFunctions.toJsonObject(responseString).optJSONArray(Utils.message_str);
            for (int i = 0; list != null && i < list.length(); i++) {
                items.add(list.optJSONObject(i));
            }
            // The list is seen: read up to its newest notice (the first).
            if (list != null && list.length() > 0) {
                NotificationReadState.markAllRead(requireContext(), list.optJSONObject(0).optString("tDisplayDateTime"));
            }
        } else if (items.isEmpty()) {
            binding.noDataTxt.setText(LngUtils.getLblVal(GeneralFunctions.toJsonObject(responseString).optString(Utils.message_str)));
            binding.noDataTxt.setVisibility(View.VISIBLE);
        }
        // The whole list is refreshed because items was rebuilt.
        binding.notificationRV.getAdapter().notifyDataSetChanged();
    }

    public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {

        public class ViewHolder extends RecyclerView.ViewHolder {
            public final ItemNotificationViewBinding itemBinding;

            public ViewHolder(ItemNotificationViewBinding itemBinding) {
                super(itemBinding.getRoot());
                this.itemBinding = itemBinding;
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ItemNotificationViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            JSONObject item = items.get(position);
            holder.itemBinding.titleTxt.setText(item.optString("vTitle"));
            holder.itemBinding.detailsTxt.setText(item.optString("tDescription"));
            holder.itemBinding.dateTimeTxt.setText(item.optString("tDisplayDateTime"));
            // The dot shows only when eStatus equals "Unread" in any letter case; any other or
            // missing value hides it.
            holder.itemBinding.unreadDot.setVisibility("Unread".equalsIgnoreCase(item.optString("eStatus")) ? View.VISIBLE : View.GONE);
        }

        @Override
        public int getItemCount() {
            // The count follows the shared list, so it changes only when notifyDataSetChanged
            // reports a rebuild.
            return items.size();
        }
    }
}
