package com.core.api;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

import okhttp3.OkHttpClient;

/**
 * The HTTP client settings the app trusts for its server and images.
 */
public class OkHttpBuilder {

    /**
     * Read as a property from Kotlin; Java calls getTrustedBuilder().
     */
    public static final OkHttpClient.Builder trustedBuilder = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS);

    public static OkHttpClient.Builder getTrustedBuilder() {
        return trustedBuilder;
    }

    public static SSLContext getTrustedSSLContext() {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, null, null);
            return sslContext;
        } catch (Exception e) {
            return null;
        }
    }
}
