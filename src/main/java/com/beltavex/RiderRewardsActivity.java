/*
 * Shows a rider's trip-reward progress: onCreate binds the views and fills the static labels, then
 * loadRewards sends a request whose response arrives in onRewardsLoaded. That method unwraps the
 * payload with getRewardResponse and getLevels. It then feeds the level thresholds to the progress
 * view and hands the same level list to renderLevels to build one row per level. The views must be
 * bound before the request is sent, because the callback writes to them directly.
 */
package com.beltavex;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.core.api.ApiBuilder;
import com.core.api.ApiTask;
import com.zenmevel.user.R;
import com.zenvitor.files.GeneralFunctions;
import com.session.Session;
import com.session.utils.LngUtils;
import com.utils.Utils;
import com.view.MTextView;
import com.view.RiderRewardProgressView;

import java.io.File;
import java.math.BigDecimal;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class RiderRewardsActivity extends AppCompatActivity {

    /**
     * These are assigned in onCreate before loadRewards runs; onRewardsLoaded and renderLevels use
     * them without null checks.
     */
    public RiderRewardProgressView progressView;
    public com.view.MTextView progressText;
    public com.view.MTextView completedTripsText;
    public com.view.MTextView remainingTripsText;
    public LinearLayout levelsContainer;
    public GeneralFunctions generalFunctions;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rider_rewards);

        generalFunctions = new GeneralFunctions(this);
        findViewById(R.id.backButton).setOnClickListener(this::onBackButtonClick);

        progressView = findViewById(R.id.progressView);
        progressView.setDetailedMode(true);
        progressText = findViewById(R.id.progressText);
        completedTripsText = findViewById(R.id.completedTripsValue);
        remainingTripsText = findViewById(R.id.remainingTripsValue);
        levelsContainer = findViewById(R.id.levelsContainer);
        setLabels();
        loadRewards();
    }

    public final void setLabels() {
        setLabelText(R.id.rewardsPageTitle, "LBL_DORA_REWARDS_SYSTEM");
        setLabelText(R.id.campaignTitle, "LBL_DORA_YOUR_TRIP_REWARDS");
        setLabelText(R.id.completedTripsLabel, "LBL_DORA_COMPLETED_TRIPS");
        setLabelText(R.id.remainingTripsLabel, "LBL_DORA_REMAINING_FOR_REWARD");
        setLabelText(R.id.howRewardsWorkTitle, "LBL_DORA_HOW_REWARDS_WORK");
        setLabelText(R.id.rewardLevelsTitle, "LBL_DORA_REWARD_LEVELS");
        setLabelText(R.id.rewardCompletedTitle, "LBL_DORA_ONLY_COMPLETED_TRIPS");
        setLabelText(R.id.rewardCompletedSubtitle, "LBL_DORA_COMPLETED_AFTER_CAMPAIGN_START");
        setLabelText(R.id.rewardWalletTitle, "LBL_DORA_REWARD_ADDED_TO_WALLET");
        setLabelText(R.id.rewardWalletSubtitle, "LBL_DORA_REWARD_WALLET_USAGE");
        setLabelText(R.id.rewardCancelledTitle, "LBL_DORA_CANCELLED_TRIPS_NOT_COUNTED");
        setLabelText(R.id.rewardCancelledSubtitle, "LBL_DORA_CANCELLED_NOT_IN_PROGRESS");
    }

    /**
     * If a view id is not in the inflated layout, findViewById gives null and that label is
     * skipped instead of throwing.
     */
    private void setLabelText(int viewId, String labelKey) {
        com.view.MTextView textView = findViewById(viewId);
        if (textView != null) {
            textView.setText(LngUtils.getLblVal(labelKey));
        }
    }

    private void onBackButtonClick(View view) {
        finish();
    }

    /**
     * String.replace swaps every literal "%1$s" in the localized label for the value's text, so
     * "After %1$s trips" with 5 gives "After 5 trips"; a label without the placeholder comes back
     * unchanged.
     */
    public final String getFormattedLabel(String labelKey, Object value) {
        return LngUtils.getLblVal(labelKey).replace("%1$s", String.valueOf(value));
    }

    /**
     * "10.500" becomes "10.5" and "1.2E+3" becomes "1200", because toPlainString avoids exponent
     * notation. Non-numeric text is returned as given, untrimmed, and input that Utils.checkText
     * rejects becomes "0".
     */
    public final String formatAmount(String value) {
        if (!Utils.checkText(value)) {
            return "0";
        }

        try {
            return new BigDecimal(value.trim()).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException ignored) {
            return value;
        }
    }

    public final void loadRewards() {
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("type", "GetRiderDynamicRewards");
        parameters.put("iUserId", Session.Data.MemberId.get());

        // onRewardsLoaded is the callback that receives the raw response string.
        ApiTask.execute(new ApiBuilder(parameters).setLoader(true), this::onRewardsLoaded);
    }

    public final void onRewardsLoaded(String response, File optionalImageFile) {
        if (!Utils.checkText(response)) {
            return;
        }

        // Any exception thrown below, such as getJSONObject on a non-object entry, is swallowed by
        // the catch, and the views keep whatever was set before the failure.
        try {
            JSONObject rewardResponse = getRewardResponse(response);
            if (rewardResponse == null) {
                return;
            }

            // optInt returns 0 when the key is missing or not numeric.
            int completedTrips = rewardResponse.optInt("CompletedTrips");
            JSONArray levelsArray = getLevels(rewardResponse);
            // Missing or unparseable Levels count as no levels, so the completed count still shows
            // and the thresholds are empty.
            if (levelsArray == null) {
                levelsArray = new JSONArray();
            }

            int maximumTrips = 0;
            int nextRequiredTrips = 0;
            int[] levelThresholds = new int[levelsArray.length()];

            // One pass finds the highest threshold and the smallest threshold still above
            // completedTrips; a nextRequiredTrips of 0 means none has been found yet. For example,
            // thresholds 5, 20 and 10 with 7 completed give maximumTrips 20 and nextRequiredTrips
            // 10.
            for (int i = 0; i < levelsArray.length(); i++) {
                JSONObject level = levelsArray.getJSONObject(i);
                int requiredTrips = level.optInt("RequiredTrips");
                levelThresholds[i] = requiredTrips;
                maximumTrips = Math.max(maximumTrips, requiredTrips);
                if (requiredTrips > completedTrips && (nextRequiredTrips == 0 || requiredTrips < nextRequiredTrips)) {
                    nextRequiredTrips = requiredTrips;
                }
            }

            progressView.setRewardProgress(maximumTrips, completedTrips, levelThresholds);
            progressText.setText(getFormattedLabel("LBL_DORA_REWARD_PROGRESS_SENTENCE", completedTrips));
            completedTripsText.setText(String.valueOf(completedTrips));
            // The remaining count targets the next level, or the top level once all levels are
            // passed, and is clamped at zero: 7 completed with next 10 shows 3, and 25 completed
            // with maximum 20 shows 0.
            remainingTripsText.setText(String.valueOf(Math.max(0, (nextRequiredTrips != 0 ? nextRequiredTrips : maximumTrips) - completedTrips)));
            renderLevels(levelsArray, completedTrips);
        } catch (Exception ignored) {
        }
    }

    // Unwraps the payload from "data" or "message" until an object holding "Levels" is reached.
    private JSONObject getRewardResponse(String response) throws Exception {
        // A null result here means the body did not parse as a JSON object.
        JSONObject json = generalFunctions.getJsonObject(response);
        if (json == null) {
            return null;
        }

        // At most two unwrap steps run, "data" then "message", each on the object reached so far,
        // and they stop once Levels is present. For example, a data object whose message is JSON
        // text containing Levels is unwrapped first and then parsed. If neither key leads to
        // Levels, the last object reached is returned.
        for (String key : new String[]{"data", "message"}) {
            if (json.has("Levels")) {
                break;
            }

            Object value = json.opt(key);
            if (value instanceof JSONObject) {
                json = (JSONObject) value;
            } else if (value instanceof String && Utils.checkText((String) value)) {
                JSONObject nestedJson = generalFunctions.getJsonObject((String) value);
                if (nestedJson != null) {
                    json = nestedJson;
                }
            }
        }

        return json;
    }

    private JSONArray getLevels(JSONObject rewardData) throws Exception {
        // Levels may arrive as an array or as JSON text. Malformed text makes new JSONArray throw
        // to the caller's catch, and any other type gives null.
        Object levels = rewardData.opt("Levels");
        if (levels instanceof JSONArray) {
            return (JSONArray) levels;
        }
        if (levels instanceof String && Utils.checkText((String) levels)) {
            return new JSONArray((String) levels);
        }
        return null;
    }

    public final void renderLevels(JSONArray levelsArray, int completedTrips) throws Exception {
        // The container is cleared first so that a repeated load replaces the rows instead of
        // adding to them.
        levelsContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(this);

        for (int i = 0; i < levelsArray.length(); i++) {
            JSONObject level = levelsArray.getJSONObject(i);
            int requiredTrips = level.optInt("RequiredTrips");
            // With 7 completed, level 5 shows as received, and levels 10 and 20 both show the
            // next-reward label, not only the nearest one.
            boolean received = completedTrips >= requiredTrips;

            // The container is passed as parent so the row gets its layout params, but the row is
            // attached explicitly by addView below.
            View itemView = inflater.inflate(R.layout.item_rider_reward_level, levelsContainer, false);
            TextView requiredTripsText = itemView.findViewById(R.id.requiredTripsText);
            TextView rewardAmountText = itemView.findViewById(R.id.rewardAmountText);
            TextView rewardStatusText = itemView.findViewById(R.id.rewardStatusText);

            requiredTripsText.setText(getFormattedLabel("LBL_DORA_AFTER_COMPLETED_TRIPS", requiredTrips));
            // The amount is normalised by formatAmount and followed by a fixed text suffix.
            rewardAmountText.setText(formatAmount(level.optString("RewardAmount")) + " ل.س");
            rewardStatusText.setText(received
                    ? LngUtils.getLblVal("LBL_DORA_REWARD_RECEIVED") + "  ✓"
                    : LngUtils.getLblVal("LBL_DORA_NEXT_REWARD") + "  ★");

            levelsContainer.addView(itemView);
        }
    }
}
