/*
 * Sets up app-wide libraries: a Picasso singleton that downloads through an OkHttp client from
 * OkHttpBuilder, AppCompat support for vector resources, and Crashlytics collection turned off in
 * debug builds. The inherited application context must be available before the call, or it throws.
 */
package com.zenvitor.files;

import androidx.appcompat.app.AppCompatDelegate;

import com.core.SysCore;
import com.core.api.OkHttpBuilder;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.service.utils.DataInfo;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import okhttp3.Call;

public class AppUtils extends DataInfo {
    public static void initializeApp() {
        if (getApplicationContext() == null)
            throw new IllegalStateException("MyApp Instance must not be null. Make sure to initialize MyApp Instance 1st before calling this function.");

        // Any exception here is swallowed, so on a repeat call the first Picasso instance stays
        // registered and setup goes on to the later steps.
        try {
            Picasso picasso = new Picasso.Builder(getApplicationContext())
                    .downloader(new OkHttp3Downloader((Call.Factory) OkHttpBuilder.getTrustedBuilder().build()))
                    .build();
            Picasso.setSingletonInstance(picasso);
        } catch (Exception e) {
            /*setSingletonInstance throws if a singleton instance is already set*/
        }
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        // Collection is enabled only when SysCore.isDebug() returns false, so debug runs send no
        // crash reports.
        crashlytics.setCrashlyticsCollectionEnabled(!SysCore.isDebug());
    }
}
