/*
 * Web view that wraps HTML fragments in a page with a viewport tag and, for ALERT_DIALOG, a small
 * body style, and forwards page-finished events to a WebClient.
 */
package com.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Web view for HTML messages from the server, wrapped in a page styled for where it is shown.
 */
public class WKWebView extends WebView {
    public enum ContentType {
        ALERT_DIALOG
    }

    public interface WebClient {
        void onPageFinished(WKWebView view, String url);
    }

    public WKWebView(Context context) {
        super(context);
    }

    public WKWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setWebClient(WebClient client) {
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The callback gets this WKWebView rather than the plain WebView the platform
                // passes.
                client.onPageFinished(WKWebView.this, url);
            }
        });
    }

    public void loadData(String html, ContentType type) {
        String style = type == ContentType.ALERT_DIALOG
                ? "body{margin:0;padding:0;font-size:15px;color:#333333;word-wrap:break-word;}" : "";
        // A null base URL and history URL load the page with no origin; null html becomes an empty
        // body.
        loadDataWithBaseURL(null, "<html><head><meta name=\"viewport\" content=\"width=device-width\"><style>"
                + style + "</style></head><body>" + (html == null ? "" : html) + "</body></html>",
                "text/html", "UTF-8", null);
    }
}
