/*
 * Runs a questionnaire page in a WebView with JavaScript and DOM storage on, starting at the URL
 * extra. Every navigation is intercepted. One that starts with the report address hands off to the
 * result screen through showReport and closes this screen; any other loads in the same WebView.
 */
package com.cyvavex.kwc.view.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.cyvavex.kwc.R;
import com.cyvavex.kwc.base.BaseActivity3;
import com.cyvavex.kwc.utils.IntentUtil;

//问卷测试页面：答完后网页跳到报告地址时，打开测试报告
public class PsychTestActivity extends BaseActivity3 {

    private WebView mWebView;
    private int mTestId;
    private int type;
    private String reportUrl;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_html5);
        ((TextView) findViewById(R.id.tv_title)).setText("心理测试");
        findViewById(R.id.left_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Bundle bundle = getIntent().getExtras();
        // getExtras() must not be null here; missing int keys read as 0, and a missing reportUrl
        // makes every link load in place.
        mTestId = bundle.getInt("TEST_ID");
        type = bundle.getInt("type");
        reportUrl = bundle.getString("reportUrl");
        mWebView = findViewById(R.id.webView);
        WebSettings setting = mWebView.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only reportUrl's part before the first '?' is compared, so a report URL carrying
                // any other query string still matches.
                if (reportUrl != null && url.startsWith(reportUrl.split("\\?")[0])) {
                    showReport(url);
                } else {
                    view.loadUrl(url);
                }
                // Returning true means the app handled the navigation, which is why the else
                // branch loads the URL itself.
                return true;
            }
        });
        mWebView.loadUrl(bundle.getString("URL"));
    }

    /**
     * 问卷提交完成，打开报告
     */
    private void showReport(String url) {
        Bundle bundle = new Bundle();
        bundle.putInt("TEST_ID", mTestId);
        // This is null when the report URL has no random parameter.
        bundle.putString("ID", Uri.parse(url).getQueryParameter("random"));
        bundle.putString("URL", url);
        bundle.putInt("type", type);
        IntentUtil.startActivityWithExtra(this, bundle, PsychTestResultActivity.class);
        finish();
    }

    @Override
    protected void onDestroy() {
        mWebView.destroy();
        super.onDestroy();
    }
}
