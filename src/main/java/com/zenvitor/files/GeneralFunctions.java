package com.zenvitor.files;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.config.SafeConfigurations;
import com.core.SysCore;
import com.session.utils.LngUtils;
import com.view.GenerateAlertBox;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * App-wide helpers: reading server JSON replies and showing messages.
 */
public class GeneralFunctions {

    public final Context mContext;

    public GeneralFunctions(Context context) {
        this.mContext = context;
    }

    /**
     * Whether the app may read the device location. When it may not and requestIfMissing is true,
     * the screen in front asks the user for it.
     */
    public static boolean isLocationPermissionGranted(boolean requestIfMissing) {
        boolean granted = ContextCompat.checkSelfPermission(SysCore.getAppContext(),
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        Activity activity = MyApp.getInstance().getCurrentAct();
        if (!granted && requestIfMissing && activity != null) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, 51);
        }
        return granted;
    }

    /**
     * True when the reply's key (e.g. "Action") holds "1".
     */
    public static boolean checkDataAvail(String key, String response) {
        return checkDataAvail(key, toJsonObject(response));
    }

    public static boolean checkDataAvail(String key, JSONObject obj) {
        return obj != null && "1".equals(obj.optString(key, ""));
    }

    public static JSONObject toJsonObject(String json) {
        try {
            return json == null ? null : new JSONObject(json);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The value as text; "" when missing, null or not JSON.
     */
    public String getJsonValue(String key, String json) {
        return getJsonValueStr(key, toJsonObject(json));
    }

    public String getJsonValue(String key, JSONObject obj) {
        return getJsonValueStr(key, obj);
    }

    public String getJsonValueStr(String key, JSONObject obj) {
        return com.utils.Json.get(key, obj);
    }

    public JSONArray getJsonArray(String json) {
        try {
            return json == null ? null : new JSONArray(json);
        } catch (Exception e) {
            return null;
        }
    }

    public JSONArray getJsonArray(String key, String json) {
        return getJsonArray(key, toJsonObject(json));
    }

    public JSONArray getJsonArray(String key, JSONObject obj) {
        if (obj == null) {
            return null;
        }
        Object value = obj.opt(key);
        return value instanceof JSONArray ? (JSONArray) value : getJsonArray(value instanceof String ? (String) value : null);
    }

    public JSONObject getJsonObject(String json) {
        return toJsonObject(json);
    }

    public JSONObject getJsonObject(JSONArray arr, int position) {
        return arr == null ? null : arr.optJSONObject(position);
    }

    public JSONObject getJsonObject(String key, JSONObject obj) {
        if (obj == null) {
            return null;
        }
        Object value = obj.opt(key);
        return value instanceof JSONObject ? (JSONObject) value : toJsonObject(value instanceof String ? (String) value : null);
    }

    public static int parseIntegerValue(int defaultValue, String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static double parseDoubleValue(double defaultValue, String value) {
        try {
            return Double.parseDouble(value.trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * In a right-to-left language, the text's digits are written in that language's own digits
     * (e.g. Arabic-Indic for Arabic); otherwise the text is returned as it is.
     */
    public static String convertNumberWithRTL(String text) {
        if (text == null || !LngUtils.isRTL()) {
            return text;
        }
        char zero = java.text.DecimalFormatSymbols.getInstance(com.utils.MyUtils.getLocale()).getZeroDigit();
        StringBuilder builder = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            builder.append(c >= '0' && c <= '9' ? (char) (zero + (c - '0')) : c);
        }
        return builder.toString();
    }

    public static long parseLongValue(long defaultValue, String value) {
        try {
            return Long.parseLong(value.trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public boolean isReferralSchemeEnable() {
        return SafeConfigurations.isFeatureEnable("REFERRAL_SCHEME_ENABLE");
    }

    public void showError() {
        showGeneralMessage("", LngUtils.getLblVal("LBL_TRY_AGAIN_TXT"));
    }

    /**
     * Dialogs need a screen: the app-level instance (made with the application) shows them on the
     * screen in front.
     */
    private Context alertContext() {
        Activity current = MyApp.getInstance().getCurrentAct();
        return mContext instanceof Activity || current == null ? mContext : current;
    }

    public void showGeneralMessage(String title, String message) {
        GenerateAlertBox alertBox = new GenerateAlertBox(alertContext());
        alertBox.setContentMessage(title, message);
        alertBox.setPositiveBtn(LngUtils.getLblVal("LBL_BTN_OK_TXT"));
        alertBox.showAlertBox();
    }

    /**
     * The listener gets 1 for the positive button and 2 for the negative one.
     */
    public void showGeneralMessage(String title, String message, String negativeBtn, String positiveBtn,
                                   GenerateAlertBox.HandleAlertBtnClick listener) {
        GenerateAlertBox alertBox = new GenerateAlertBox(alertContext());
        alertBox.setContentMessage(title, message);
        alertBox.setNegativeBtn(negativeBtn);
        alertBox.setPositiveBtn(positiveBtn);
        alertBox.setBtnClickList(listener);
        alertBox.showAlertBox();
    }

    /**
     * The activity's content frame, which holds what the activity shows.
     */
    public View getCurrentView(Activity activity) {
        return activity.getWindow().getDecorView().findViewById(android.R.id.content);
    }

    /**
     * Fills the error view: the no-internet label when the device is offline, else the error label,
     * with a retry button.
     */
    public static void generateErrorView(com.view.ErrorView errorView, String errorLbl, String noInternetLbl) {
        boolean online = new InternetConnection(errorView.getContext()).isNetworkConnected();
        errorView.setErrorMsg(LngUtils.getLblVal(online ? errorLbl : noInternetLbl));
        errorView.setBtnTxt(LngUtils.getLblVal("LBL_RETRY_TXT"));
    }

    /**
     * The amount with two decimals followed by the currency symbol (which carries its own leading
     * space); with convertRTL its digits are written as the language's own.
     */
    public static String formatNumAsPerCurrency(String amount, String currencySymbol, boolean convertRTL) {
        String value = String.format(java.util.Locale.ENGLISH, "%.2f", parseDoubleValue(0, amount)) + (currencySymbol == null ? "" : currencySymbol);
        return convertRTL ? convertNumberWithRTL(value) : value;
    }

    /** Only the deliver-all (store orders) service is offered. */
    public boolean isDeliverOnlyEnabled() {
        return com.model.ServiceModule.isDeliverAllOnly();
    }

    /** The deliver-all (store orders) service is offered, alone or with others. */
    public boolean isAnyDeliverOptionEnabled() {
        return SafeConfigurations.isFeatureEnable("DELIVERALL") || isDeliverOnlyEnabled();
    }

    /** Loads the member's profile picture, with the given images while loading and on failure. */
    public void checkProfileImage(com.view.SelectableRoundedImageView imageView, String url, int errorImage, int placeholderImage) {
        new com.utils.LoadImage.builder(com.utils.LoadImage.bind(url), imageView).setErrorImagePath(errorImage).setPlaceholderImagePath(placeholderImage).build();
    }
}
