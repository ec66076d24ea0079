package com.core.api;

import java.util.HashMap;
import java.util.Map;

/**
 * One server request: its parameters and how it is run.
 */
public class ApiBuilder {

    public final HashMap<String, String> params = new HashMap<>();
    public boolean showLoader = true;
    public boolean generateDeviceToken = false;

    public ApiBuilder(Map<String, ?> parameters) {
        for (Map.Entry<String, ?> entry : parameters.entrySet()) {
            params.put(entry.getKey(), entry.getValue() == null ? "" : String.valueOf(entry.getValue()));
        }
    }

    /**
     * Shows a blocking loader on the current screen while the request runs.
     */
    public ApiBuilder setLoader(boolean showLoader) {
        this.showLoader = showLoader;
        return this;
    }

    /**
     * Sends this device's token with the request.
     */
    public ApiBuilder setGenerateDeviceToken(boolean generateDeviceToken) {
        this.generateDeviceToken = generateDeviceToken;
        return this;
    }
}
