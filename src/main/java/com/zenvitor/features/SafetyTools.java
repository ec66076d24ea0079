package com.zenvitor.features;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.AudioRecord.RecordingItem;
import com.session.utils.LngUtils;
import com.utils.LayoutDirection;

import java.io.File;

/**
 * Trip safety tools: the audio recording kept during a trip is offered to the rider afterwards.
 */
public class SafetyTools {

    private static SafetyTools instance;

    private Activity activity;

    public static SafetyTools getInstance() {
        if (instance == null) {
            instance = new SafetyTools();
        }
        return instance;
    }

    /**
     * Binds the tools to the screen that shows the trip (the trip's id and type name it; the
     * recording itself is found by the caller).
     */
    public void initiate(Activity activity, String tripId, String tripType) {
        this.activity = activity;
    }

    /**
     * Tells the rider that the trip's recording is kept; they may keep it or delete it.
     */
    public void audioRecordingAvailableDialog(RecordingItem recordingItem) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(LngUtils.getLblVal("LBL_SAFETY_AUDIO_RECORDING_TXT"))
                .setMessage(LngUtils.getLblVal("LBL_SAFETY_AUDIO_RECORDING_AVAILABLE_TXT") + " " + recordingItem.getName())
                .setPositiveButton(LngUtils.getLblVal("LBL_BTN_OK_TXT"), null)
                .setNegativeButton(LngUtils.getLblVal("LBL_DELETE"), (d, which) -> new File(recordingItem.getFilePath()).delete())
                .create();
        LayoutDirection.set(dialog);
        dialog.show();
    }
}
