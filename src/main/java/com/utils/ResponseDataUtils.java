/*
 * Turns a server response string into app state. Both storing methods first obtain the activity's
 * GeneralFunctions through ensureGeneralFunc and then call Session.init with the raw response.
 * After login, the stored language, currency and smart-login flags are reset, the activity stack
 * is closed and the main profile flow is started. The other path preloads data, applies the app
 * locale and saves date-time settings and launch images from the parsed JSON.
 */
package com.utils;

import androidx.annotation.NonNull;

import com.activity.ParentActivity;
import com.data.models.DataPreLoad;
import com.zenvitor.files.GeneralFunctions;
import com.zenvitor.files.MyApp;
import com.zenvitor.files.OpenMainProfile;
import com.session.Session;
import com.session.utils.LngUtils;

import org.json.JSONObject;

public class ResponseDataUtils {

    /**
     * Returns the activity's GeneralFunctions, creating it first if it is not set yet.
     *
     * @param context an activity instance used for retrieving general func instance.
     * @return GeneralFunctions.
     */
    @NonNull
    public static GeneralFunctions ensureGeneralFunc(@NonNull ParentActivity context) {
        if (context.generalFunc == null) {
            context.generalFunc = MyApp.getInstance().getGeneralFun(context);
        }

        return context.generalFunc;
    }

    /**
     * The flags are reset before Session.init, so the new session starts from these defaults.
     */
    public static void afterLoginStoreData(@NonNull ParentActivity context, @NonNull String responseString) {
        GeneralFunctions generalFunc = ensureGeneralFunc(context);

        MyUtils.configLangChanged("No");
        MyUtils.configCurrencyChanged("No");
        StorageUtils.store("isSmartLogin", "No");
        StorageUtils.store("isUserSmartLogin", "No");
        StorageUtils.store("isFirstTimeSmartLoginView", "Yes");
        Session.init(responseString);
        context.manageSinchClient(generalFunc.getJsonValue(Utils.message_str, responseString));
        // If finishAffinity throws, only this activity is finished, and the profile flow still
        // starts afterwards.
        try {
            context.finishAffinity();
        } catch (Exception e) {
            context.finish();
        }
        new OpenMainProfile(context).startProcess();
    }

    public static void storeImportantData(@NonNull ParentActivity context, @NonNull String responseString) {
        GeneralFunctions generalFunc = ensureGeneralFunc(context);
        Session.init(responseString);

        DataPreLoad.getInstance().execute();
        LngUtils.setAppLocal(MyApp.getInstance());
        JSONObject userProfileJsonObj = generalFunc.getJsonObject(responseString);
        // A null parse result skips both the date-format setup and the launch-image storage.
        if (userProfileJsonObj != null) {
            DateTimeUtils.setDateTimeFormat(userProfileJsonObj);

            // Without this key, any earlier stored APP_LAUNCH_IMAGES value is left as it was.
            if (userProfileJsonObj.has("APP_LAUNCH_IMAGES")) {
                StorageUtils.store("APP_LAUNCH_IMAGES", generalFunc.getJsonValueStr("APP_LAUNCH_IMAGES",
                        userProfileJsonObj));
            }
        }
    }
}
