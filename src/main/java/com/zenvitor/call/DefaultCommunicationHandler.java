/*
 * Passes a contact's phone number from a MediaDataProvider to the device's own apps. All three
 * call types open the dialer with the number filled in, and chat opens an SMS composer addressed
 * to it. One shared handler is created on first use and reused afterward.
 */
package com.zenvitor.call;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.utils.Logger;

public class DefaultCommunicationHandler {

    public static DefaultCommunicationHandler instance = null;

    /**
     * The object is built on the first call, and every later call returns that same object.
     */
    public static DefaultCommunicationHandler getInstance() {
        if (instance == null) {
            instance = new DefaultCommunicationHandler();
        }
        return instance;
    }

    public void executeAction(Context mContext, CommunicationManager.TYPE type, MediaDataProvider mediaDataProvider) {
        // Any type other than these four falls to default and does nothing.
        switch (type) {
            case PHONE_CALL:
            case VIDEO_CALL:
            case VOIP_CALL:
                dialNumber(mContext, mediaDataProvider);
                break;
            case CHAT:
                sendSms(mContext, mediaDataProvider);
                break;
            default:
                break;
        }
    }

    public void initiateService() {
    }

    public final void sendSms(Context mContext, MediaDataProvider mediaDataProvider) {
        Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
        // No catch here, so if the activity cannot be started the exception reaches the caller.
        sendIntent.setData(Uri.parse("smsto:" + Uri.encode(mediaDataProvider.phoneNumber)));
        mContext.startActivity(sendIntent);
    }


    public final void dialNumber(Context mContext, MediaDataProvider mediaDataProvider) {
        // Any exception, such as no app handling the dial intent, is logged and swallowed, so the
        // caller never sees it.
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + mediaDataProvider.phoneNumber));
            mContext.startActivity(intent);
        } catch (Exception e) {
            Logger.e("Exception", "::" + e.getMessage());
        }
    }
}
