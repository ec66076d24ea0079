/*
 * Shows a voice-session screen driven by DoraRealtimeVoiceService. On creation it binds the orb,
 * status text and mute button, registers a receiver for ACTION_PREVIEW_READY, and starts the
 * service once microphone permission is held or granted. Between onStart and onStop it is
 * registered as a service listener, and each state callback is drawn on the UI thread. The screen
 * finishes with RESULT_OK when the preview-ready broadcast arrives, or with RESULT_CANCELED after
 * stopping the service on close or back.
 */
package com.beltavex;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.activity.ParentActivity;
import com.zenmevel.user.R;
import com.service.DoraRealtimeVoiceService;
import com.utils.DoraServerLabel;
import com.views.DoraVoiceOrbView;

public class DoraRealtimeVoiceActivity extends ParentActivity implements DoraRealtimeVoiceService.Listener {
    public static final int REQUEST_RECORD_AUDIO = 9512;
    public static final String ACTION_PREVIEW_READY = "com.zenmevel.user.DORA_RIDE_PREVIEW_READY";

    public DoraVoiceOrbView orbView;
    public TextView statusText;
    public ImageButton muteButton;

    /**
     * Finishing with RESULT_OK here does not go through stopVoice, so the service is not told to
     * stop on this path.
     */
    public final BroadcastReceiver previewReadyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            DoraRealtimeVoiceActivity.this.setResult(RESULT_OK);
            DoraRealtimeVoiceActivity.this.finish();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dora_realtime_voice);
        orbView = (DoraVoiceOrbView) findViewById(R.id.doraVoiceOrb);
        statusText = (TextView) findViewById(R.id.doraVoiceStatus);
        muteButton = (ImageButton) findViewById(R.id.doraVoiceMute);
        // Registered in onCreate and unregistered in onDestroy, so the broadcast can still finish
        // the activity while it is stopped and no longer a listener. RECEIVER_NOT_EXPORTED limits
        // delivery to broadcasts from this app.
        ContextCompat.registerReceiver(this, previewReadyReceiver,
                new IntentFilter(ACTION_PREVIEW_READY), ContextCompat.RECEIVER_NOT_EXPORTED);

        findViewById(R.id.doraVoiceClose).setOnClickListener(this::onCloseClicked);
        muteButton.setOnClickListener(this::onMuteClicked);

        // Without the permission, startVoice is deferred until onRequestPermissionsResult reports
        // a grant.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED) {
            startVoice();
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_RECORD_AUDIO);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Callbacks arrive only while visible, so state changes during onStop are not shown until
        // the next callback after onStart.
        DoraRealtimeVoiceService.addListener(this);
    }

    @Override
    public void onStop() {
        DoraRealtimeVoiceService.removeListener(this);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Any exception is swallowed, such as the one thrown when the receiver is no longer
        // registered.
        try { unregisterReceiver(previewReadyReceiver); } catch (Exception ignored) {}
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults, as from an interrupted request, is handled as a denial.
        if (requestCode == REQUEST_RECORD_AUDIO && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startVoice();
        } else {
            statusText.setText(DoraServerLabel.get("LBL_DORA_MIC_PERMISSION_REQUIRED", "يلزم السماح بالميكروفون"));
        }
    }

    @Override
    public void onVoiceState(int state, String text) {
        // The callback thread is not assumed, so view updates are posted to the main thread.
        runOnUiThread(() -> updateVoiceState(state, text));
    }

    @Override
    public void onSafeAction(String action) {
        // The action string is ignored, and every safe action shows the same setup label.
        runOnUiThread(this::showSetupStatus);
    }

    private void onCloseClicked(View v) {
        stopVoice();
    }

    private void onMuteClicked(View v) {
        // State 0 while not muted: voice session not running yet, so start it instead of muting
        if (DoraRealtimeVoiceService.getVoiceState() == 0 && !DoraRealtimeVoiceService.isMuted()) {
            startVoice();
        } else {
            // Mute state changes inside the service, and the button's dimming updates only on the
            // next onVoiceState callback.
            startService(new Intent(this, DoraRealtimeVoiceService.class)
                    .setAction("dora.voice.MUTE"));
        }
    }

    public final void startVoice() {
        Intent intent = new Intent(this, DoraRealtimeVoiceService.class)
                .setAction("dora.voice.START");
        // The launching intent's extras are copied onto the START intent, so the service receives
        // whatever the caller passed to this screen.
        if (getIntent() != null && getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        startService(intent);
    }

    public final void stopVoice() {
        DoraRealtimeVoiceService.stop(this);
        setResult(RESULT_CANCELED);
        finish();
    }

    public final void showSetupStatus() {
        statusText.setText(DoraServerLabel.get("LBL_DORA_COMPLETING_RIDE_SETUP", "عم كمّل تجهيز رحلتك…"));
    }

    public final void updateVoiceState(int state, String text) {
        orbView.setVoiceState(state);
        statusText.setText(text);
        // The muted flag is read from the service rather than passed in the callback; a muted
        // button is drawn at 45% opacity.
        muteButton.setAlpha(DoraRealtimeVoiceService.isMuted() ? 0.45f : 1f);
    }

    @Override
    public void onBackPressed() {
        // Back acts the same as the close button.
        stopVoice();
    }
}
