/*
 * Runs a bundled HTML page from app assets in one shared WebView to produce random task data.
 * generateRealRandomData loads the page for the task type, calls its GetData function with the
 * escaped argument once loading finishes, and passes the script's result to the listener.
 */
package com.cyvavex.kwc.task;

import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cyvavex.kwc.MyApplication;

public class TaskRealRandomUtil {
    /**
     * Created eagerly when the class loads. The constructor creates a WebView, so the first use
     * must happen on the main thread.
     */
    private static TaskRealRandomUtil ourInstance = new TaskRealRandomUtil();
    private WebView mWebView;

    public static TaskRealRandomUtil getInstance() {
        return ourInstance;
    }

    private TaskRealRandomUtil() {
        mWebView=new WebView(MyApplication.getContext());
        mWebView.getSettings().setJavaScriptEnabled(true);
    }
    public void generateRealRandomData(String taskType, final String args,final GenerateDataListener listener){
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // value is the JSON encoding of what GetData returns, so a returned string arrives
                // wrapped in quotes.
                mWebView.evaluateJavascript("GetData('"+escapeJs(args)+"')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        listener.onResponse(value);
                    }
                });
            }
        });
        mWebView.loadUrl(getWebViewUrl(taskType));

    }
    //转义参数，使其只能作为单引号字符串传入脚本
    private static String escapeJs(String text){
        // Example: it's becomes it\'s; a null argument becomes the text null inside the quotes.
        if(text==null){
            return "null";
        }
        return text.replace("\\","\\\\")
                .replace("'","\\'")
                .replace("\n","\\n")
                .replace("\r","\\r");
    }
    private String getWebViewUrl(String taskType){
        String baseUrl="file:///android_asset/";
        return baseUrl+"task"+taskType+".html";
    }


    public interface GenerateDataListener{
        void onResponse(String resultJson);
    }
}
