package com.service.handler;

import com.config.Configurations;
import com.core.api.ServerApi;

/**
 * The "Advance" maps strategy (MAPS_API_REPLACEMENT_STRATEGY): the same maps requests and results as
 * GoogleService, answered by the app's own maps service (setting MAPS_API_SERVICE_URL, by default
 * under the app server's address).
 */
public class LocalService extends GoogleService {
    private static LocalService instance;

    public static LocalService getInstance() {
        if (instance == null) {
            instance = new LocalService();
        }
        return instance;
    }

    public static void destroy() {
        if (instance != null) {
            instance.cancelAll();
            instance = null;
        }
    }

    @Override
    public String getBaseUrl() {
        return Configurations.get("MAPS_API_SERVICE_URL", ServerApi.getServerUrl() + "maps/api/");
    }
}
