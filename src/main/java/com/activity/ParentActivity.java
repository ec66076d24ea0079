package com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.zenvitor.files.GeneralFunctions;
import com.zenvitor.files.InternetConnection;
import com.zenvitor.files.MyApp;

/**
 * Base of the app's screens: their GeneralFunctions and activity results by request code.
 */
public class ParentActivity extends AppCompatActivity implements View.OnClickListener {

    public interface ActResultCallback {
        void onActResult(int requestCode, ActivityResult result);
    }

    public GeneralFunctions generalFunc;
    public InternetConnection intCheck;

    private int pendingRequestCode;
    private ActResultCallback pendingCallback;

    // Registered before the activity is created, so it may be launched at any time after onCreate.
    private final ActivityResultLauncher<Intent> actResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                ActResultCallback callback = pendingCallback;
                pendingCallback = null;
                if (callback != null) {
                    callback.onActResult(pendingRequestCode, result);
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (generalFunc == null) {
            generalFunc = MyApp.getInstance().getGeneralFun(this);
        }
        intCheck = new InternetConnection(this);
    }

    public void launchActForResult(int requestCode, Intent intent, ActResultCallback callback) {
        pendingRequestCode = requestCode;
        pendingCallback = callback;
        actResultLauncher.launch(intent);
    }

    /** Sends the view's taps to {@link #onClick(View)}, which the screens override. */
    public void addToClickHandler(View view) {
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
    }

    /** The screen's entry animation: the view fades in while rising into place. */
    public void manageAnimation(View view) {
        view.setAlpha(0f);
        view.setTranslationY(getResources().getDisplayMetrics().density * 24);
        view.animate().alpha(1f).translationY(0f).setDuration(300L).start();
    }

    /**
     * Called with the signed-in member's profile. The app carries no Sinch calling client (calls go
     * through the phone's dialer), so there is no client to start for the member.
     */
    public void manageSinchClient(String userProfileJson) {
    }
}
