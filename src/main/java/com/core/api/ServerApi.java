package com.core.api;

import com.config.Configurations;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

/**
 * The app's server API: where requests go and how they are sent.
 */
public class ServerApi {

    /**
     * Request types the server also answers over its socket (filled by BaseApp).
     */
    public static final ArrayList<String> listOfSocketTypes = new ArrayList<>();

    /**
     * Outside addresses the app preloads (filled by BaseApp).
     */
    public static final ArrayList<String> listOf3rdPartyURLs = new ArrayList<>();

    public static String getServerUrl() {
        return Configurations.get("SERVER_URL", "https://www.app-backend.example/");
    }

    /**
     * A form POST of the parameters to the server address.
     */
    public static Request buildRequest(Map<String, String> params) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            body.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        }
        return new Request.Builder().url(getServerUrl()).post(body.build()).build();
    }
}
