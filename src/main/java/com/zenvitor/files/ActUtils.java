package com.zenvitor.files;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Starts the app's screens from a context, with or without data and for a result.
 */
public class ActUtils {

    public final Context mContext;

    public ActUtils(Context context) {
        this.mContext = context;
    }

    public void startAct(Class<?> cls) {
        mContext.startActivity(new Intent(mContext, cls));
    }

    public void startActWithData(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(mContext, cls);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    public void startActForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(mContext, cls);
        intent.putExtras(bundle);
        ((Activity) mContext).startActivityForResult(intent, requestCode);
    }

    /** Marks the screen's result as OK for the screen that started it. */
    public void setOkResult() {
        ((Activity) mContext).setResult(Activity.RESULT_OK);
    }

    /** Starts the screen that handles the intent action, e.g. a system settings page, for a result. */
    public void startActForResult(String action, int requestCode) {
        ((Activity) mContext).startActivityForResult(new Intent(action), requestCode);
    }

    /** Opens the URL in the app that views it, such as a browser. */
    public void openURL(String url) {
        mContext.startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url)));
    }
}
