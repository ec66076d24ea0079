/*
 * Keeps CODE and LIST in storage under "CurrencyUtils_" plus the constant's name, and derives
 * SYMBOL from them on each read.
 */
package com.session.utils;

import com.utils.StorageUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The app's currency: its code (a currency's "vName"), the currency list and the code's symbol.
 */
public enum CurrencyUtils {
    CODE, LIST, SYMBOL;

    public String get() {
        // SYMBOL parses LIST and returns the vSymbol of the first entry whose vName equals CODE;
        // an unparsable list or no match gives "".
        if (this == SYMBOL) {
            try {
                JSONArray list = new JSONArray(LIST.get());
                for (int i = 0; i < list.length(); i++) {
                    JSONObject currency = list.getJSONObject(i);
                    if (currency.optString("vName").equals(CODE.get())) {
                        return currency.optString("vSymbol");
                    }
                }
            } catch (Exception ignored) {
            }
            return "";
        }
        return StorageUtils.get("CurrencyUtils_" + name());
    }

    public void set(String value) {
        StorageUtils.store("CurrencyUtils_" + name(), value);
    }
}
