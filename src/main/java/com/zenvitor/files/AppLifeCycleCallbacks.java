/*
 * Declares callbacks for an activity's lifecycle steps, each given the activity, plus three
 * app-wide events for entering the foreground, going to the background and terminating.
 */
package com.zenvitor.files;

import android.app.Activity;
import android.os.Bundle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AppLifeCycleCallbacks {
    void onControllerCreated(@NotNull Activity activity, @Nullable Bundle savedInstanceState);

    void onControllerStarted(@NotNull Activity activity);

    void onControllerResumed(@NotNull Activity activity);

    void onControllerPaused(@NotNull Activity activity);

    void onControllerStopped(@NotNull Activity activity);

    /**
     * The outState bundle is marked nullable, so implementations must check it before writing
     * saved state into it.
     */
    void onControllerSaveInstanceState(@NotNull Activity activity, @Nullable Bundle outState);

    void onControllerDestroyed(@NotNull Activity activity);

    void onAppInForeground();

    void onAppInBackground();

    void onAppTerminate();
}
