/*
 * Web page screen started through an intent carrying the URL and an optional title. onCreate shows
 * the title if given, else adds a WebChromeClient that copies each page title into the head view,
 * and it shows the loading view from each page start to its finish.
 */
package com.cynemex.yypassenger.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cynemex.view.HeadView;
import com.cynemex.yypassenger.R;
import com.cynemex.yypassenger.constants.ActivityLinks;

/**
 * Shows a web page (an H5 page of the app's server or an ad's link) under a title bar. Without a
 * given title the page's own title is shown.
 */
public class H5Activity extends BaseActivity {
    /**
     * Extra keys are prefixed with the class name so they do not collide with other extras in the
     * intent.
     */
    private static final String EXTRA_URL = "H5Activity#URL";
    private static final String EXTRA_TITLE = "H5Activity#TITLE";

    public static void start(Context context, ActivityLinks link, String url) {
        start(context, link, url, null);
    }

    public static void start(Context context, ActivityLinks link, String url, String title) {
        Intent intent = new Intent(context, H5Activity.class);
        intent.putExtra(EXTRA_URL, url);
        // A null title is stored as is and read back as null in onCreate.
        intent.putExtra(EXTRA_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5);
        final HeadView headView = findViewById(R.id.head_view);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        headView.setTitle(title);
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Passes true for isCanBack while a page loads.
                showLoadingView(true);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                hideLoadingView();
            }
        });
        // TextUtils.isEmpty covers both null and "", so an empty given title also gives way to the
        // page's own.
        if (TextUtils.isEmpty(title)) {
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String pageTitle) {
                    headView.setTitle(pageTitle);
                }
            });
        }
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
