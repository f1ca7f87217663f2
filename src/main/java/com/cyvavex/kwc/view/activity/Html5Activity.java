/*
 * Opens the address from the url extra in a WebView with JavaScript and DOM storage on, and keeps
 * each followed link inside that WebView. The screen title comes from the title extra or, when
 * that is empty, from each page's own title. Back walks the WebView history before leaving the
 * screen.
 */
package com.cyvavex.kwc.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.cyvavex.kwc.R;
import com.cyvavex.kwc.base.BaseActivity3;

//网页（H5）页面：打开传入的地址
public class Html5Activity extends BaseActivity3 {

    private WebView mWebView;
    private TextView tvtitle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_html5);
        tvtitle = findViewById(R.id.tv_title);
        mWebView = findViewById(R.id.webView);
        findViewById(R.id.left_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            tvtitle.setText(title);
        }
        WebSettings setting = mWebView.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setDomStorageEnabled(true);
        setting.setUseWideViewPort(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The extra is read again on each callback, so a non-empty extra always wins over
                // page titles; with no title extra, each newly loaded page replaces the label.
                if (TextUtils.isEmpty(getIntent().getStringExtra("title"))) {
                    tvtitle.setText(title);
                }
            }
        });
        mWebView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Destroyed here, so this activity's WebView is not used after onDestroy.
        mWebView.destroy();
        super.onDestroy();
    }
}
