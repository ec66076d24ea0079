package com.beltavex;

import android.os.Bundle;

import com.activity.ParentActivity;
import com.view.WKWebView;

/**
 * The payment page the server names (extra "url"). With "handleResponse", the page's return to a
 * URL carrying success=1 ends the screen with RESULT_OK, and success=0 with RESULT_CANCELED.
 */
public class PaymentWebviewActivity extends ParentActivity {

    public WKWebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WKWebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        setContentView(webView);
        if (getIntent().getBooleanExtra("handleResponse", false)) {
            webView.setWebClient((view, url) -> onPageFinished(url));
        }
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    public void onPageFinished(String url) {
        if (url != null && url.contains("success=1")) {
            setResult(RESULT_OK);
            finish();
        } else if (url != null && url.contains("success=0")) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }
}
