package com.zenvitor.files;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.activity.ParentActivity;
import com.beltavex.LauncherActivity;
import com.data.models.DataPreLoad;
import com.session.Session;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The application: starts the app's services (BaseApp) and keeps track of the activity in front.
 */
public class MyApp extends BaseApp implements AppLifeCycleCallbacks {

    private Activity currentAct;

    public static MyApp getInstance() {
        return (MyApp) BaseApp.Companion.getInstance();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerCallbacks(this);
    }

    public GeneralFunctions getGeneralFun(Context context) {
        return new GeneralFunctions(context);
    }

    public Activity getCurrentAct() {
        return currentAct;
    }

    public boolean isMyAppInBackGround() {
        return getInBackground();
    }

    /**
     * True when the screen in front is one of the app's own screens past the launcher, the ones
     * that show the no-location and no-internet views.
     */
    public boolean isCurrentActByConfigView() {
        return currentAct instanceof ParentActivity && !(currentAct instanceof LauncherActivity);
    }

    /**
     * Ends the session on this device and starts again from the launcher, which then shows the
     * login screen.
     */
    public void logOutFromDevice(boolean isForceLogout) {
        Session.clear();
        BaseRealm.removeAll();
        restartWithGetDataApp();
    }

    /**
     * Loads the user's data anew, then starts the app again from the launcher.
     */
    public void restartWithGetDataApp() {
        Intent intent = new Intent(this, LauncherActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        DataPreLoad.getInstance().execute(() -> startActivity(intent));
    }

    @Override
    public void onControllerCreated(@NotNull Activity activity, @Nullable Bundle savedInstanceState) {
        currentAct = activity;
    }

    @Override
    public void onControllerStarted(@NotNull Activity activity) {
    }

    @Override
    public void onControllerResumed(@NotNull Activity activity) {
        currentAct = activity;
        // A live-chat reply still waiting shows its card on the screen that comes to the front, once
        // its window is up.
        activity.getWindow().getDecorView().post(() -> LiveChatNotificationHelper.showPendingCard(activity));
    }

    @Override
    public void onControllerPaused(@NotNull Activity activity) {
    }

    @Override
    public void onControllerStopped(@NotNull Activity activity) {
    }

    @Override
    public void onControllerSaveInstanceState(@NotNull Activity activity, @Nullable Bundle outState) {
    }

    @Override
    public void onControllerDestroyed(@NotNull Activity activity) {
        if (currentAct == activity) {
            currentAct = null;
        }
    }

    @Override
    public void onAppInForeground() {
    }

    @Override
    public void onAppInBackground() {
    }

    @Override
    public void onAppTerminate() {
    }
}
