package com.zenvitor.files;

import android.content.Context;

/**
 * Loads the app's config and user data anew.
 */
public class GetUserData {

    private final Context mContext;

    public GetUserData(Context context) {
        this.mContext = context;
    }

    /** Starts the app again from the launcher, which loads the config (in the stored language and currency). */
    public void GetConfigDataForLocalStorageWithRestart() {
        MyApp.getInstance().restartWithGetDataApp();
    }
}
