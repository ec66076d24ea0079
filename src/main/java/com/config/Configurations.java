package com.config;

/**
 * The app's settings. A Java system property of the same name wins (tests and the start command
 * point outside addresses at a local server this way), then the value the server's config gave,
 * then the default.
 */
public class Configurations {

    public static String get(String key) {
        return get(key, "");
    }

    public static String get(String key, String defaultValue) {
        String value = System.getProperty(key);
        if (value != null) {
            return value;
        }
        value = SafeConfigurations.get(key);
        return value.isEmpty() ? defaultValue : value;
    }
}
