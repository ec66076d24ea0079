/*
 * Keeps a persistent map from vehicle type ids to display names in a private SharedPreferences
 * file. update loads many entries from a JSON array, put stores one pair and get reads one back.
 * Ids and names are trimmed, and null, empty or digits-only names are never stored.
 */
package com.zenvitor.files;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONObject;

public final class VehicleTypeNameCache {

    public static final String PREFERENCES_NAME = "vehicle_type_name_cache";

    public static void update(Context context, JSONArray vehicleTypes) {
        if (context == null || vehicleTypes == null) {
            return;
        }

        SharedPreferences.Editor editor = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit();
        for (int index = 0; index < vehicleTypes.length(); index++) {
            JSONObject vehicleType = vehicleTypes.optJSONObject(index);
            if (vehicleType == null) {
                continue;
            }

            String vehicleTypeId = vehicleType.optString("iVehicleTypeId", "").trim();
            String vehicleTypeName = extractVehicleTypeName(vehicleType);
            if (!vehicleTypeId.isEmpty() && !vehicleTypeName.isEmpty()) {
                editor.putString(vehicleTypeId, vehicleTypeName);
            }
        }
        // One apply after the loop writes every entry in a single batch; ids absent from the array
        // keep their earlier names.
        editor.apply();
    }

    public static String get(Context context, String vehicleTypeId) {
        if (context == null || vehicleTypeId == null || vehicleTypeId.trim().isEmpty()) {
            return "";
        }

        // The key is trimmed as in update and put, so " 7 " finds the entry for "7"; an unknown id
        // gives "".
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                .getString(vehicleTypeId.trim(), "")
                .trim();
    }

    public static void put(Context context, String vehicleTypeId, String vehicleTypeName) {
        if (context == null || vehicleTypeId == null || vehicleTypeName == null) {
            return;
        }

        String id = vehicleTypeId.trim();
        String name = vehicleTypeName.trim();

        if (id.isEmpty() || name.isEmpty() || name.matches("\\d+")) {
            return;
        }

        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                .edit()
                .putString(id, name)
                .apply();
    }

    public static String extractVehicleTypeName(JSONObject vehicleType) {
        String[] keys = new String[]{
                "vVehicleType",
                "vVehicleTypeName",
                "vCarTypeName",
                "vVehicleCategory",
                "vCategory",
                "carTypeName"
        };

        // Keys are tried in order: vVehicleType "12" with vCarTypeName "Sedan" yields "Sedan",
        // since digit-only values are skipped.
        for (String key : keys) {
            String value = vehicleType.optString(key, "").trim();
            if (!value.isEmpty() && !value.matches("\\d+")) {
                return value;
            }
        }

        return "";
    }
}
