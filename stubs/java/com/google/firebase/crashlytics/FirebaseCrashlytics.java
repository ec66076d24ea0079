/*
 * Stand-in for Firebase Crashlytics. The served package (20.0.6) cannot start here: getInstance()
 * throws until a FirebaseApp is initialised from Google services config and merged library manifests,
 * which this build has not. This keeps the collection flag; no report leaves the machine.
 */
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    private boolean collectionEnabled = true;

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public boolean isCrashlyticsCollectionEnabled() {
        return collectionEnabled;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }
}
