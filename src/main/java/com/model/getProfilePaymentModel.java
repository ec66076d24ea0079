package com.model;

import com.session.Session;

import org.json.JSONObject;

/**
 * The member's payment as the signed-in profile holds it (PAYMENT_DISPLAY_LBL, PaymentModeImg).
 */
public class getProfilePaymentModel {

    public static JSONObject getProfileInfo() {
        return Session.Data.USER_DATA.getObj();
    }
}
