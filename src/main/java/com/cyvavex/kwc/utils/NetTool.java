/*
 * Sends HTTP requests with OkHttp and hands successful response bodies to the NetRequest given at
 * construction: post sends a map as JSON, upload sends raw bytes as a JPEG image, and get fetches
 * a URL. Each call builds its own client and enqueues the call, so the method returns at once and
 * the callbacks run later on an OkHttp thread. In every callback the shared progress dialog is
 * dismissed first. Only a 200 status reaches onSuccess; network failures, other statuses and
 * exceptions thrown by the listener are logged and shown as toasts.
 */
package com.cyvavex.kwc.utils;

import android.os.Looper;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.cyvavex.kwc.MyApplication;
import com.cyvavex.kwc.impl.NetRequest;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Package-private, so only classes in this utils package can create it.
 */
class NetTool {

    /**
     * One listener serves every request made through this instance; when it is null, a 200 body is
     * still read but discarded.
     */
    private final NetRequest mRequest;
    //http连接池数量
    private int poolNum = 5;
    //连接过期时间
    private int keepAlive = 5;

    public NetTool(NetRequest mRequest) {
        this.mRequest = mRequest;
    }

    /**
     * okHttp-post请求
     *
     * @param url    服务器地址
     * @param params 业务数据
     */
    public void post(final String url, Map params) {
        // A fresh client and connection pool are built per request, holding up to poolNum idle
        // connections for keepAlive seconds, so connections are not reused across calls; connect
        // and write time out after 10 seconds, reads after 20.
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(poolNum, keepAlive, TimeUnit.SECONDS))
                .build();

        // The whole map is serialized, including any token entry, so the token travels in the body
        // as well as in the header below.
        String toJson = new Gson().toJson(params);
        // FormBody.create resolves to the inherited RequestBody.create, so the body is sent as raw
        // JSON, not form-encoded.
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json; charset=utf-8"), toJson);
        Request.Builder reqBuilder = new Request.Builder().url(url).post(requestBody);
        //带token
        String token = (String) params.get("token");
        if (!TextUtils.isEmpty(token)) {
            reqBuilder.addHeader("Authorization", token);
        }
        Request request = reqBuilder.build();
        Call c = client.newCall(request);
        c.enqueue(new Callback() {
            // Callbacks run on an OkHttp worker thread that has no Looper. ToastUtil posts their
            // toasts to the main thread, so the worker thread is not blocked.
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                //关闭等待动画
                ProgressDlgUtil.dismiss();
                //无网络判断
                // Connectivity is checked at failure time to tell a missing network apart from a
                // server that could not be reached.
                if (!NetWorkUtil.isNetworkAvailable(MyApplication.getContext())) {
                    ToastUtil.showToast(MyApplication.getContext(), "网络异常");
                } else {
                    CommonUtil.printLogger("NetTool.post.onFailure:url=" + url + ";e=" + e.getMessage(), "e");
                    ToastUtil.showToast(MyApplication.getContext(), "服务器异常");
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                //关闭等待动画
                ProgressDlgUtil.dismiss();
                //请求成功
                if (response.code() == 200) {
                    // string() reads the whole body into memory and can be consumed only once, so
                    // the same text is reused in the error log if the listener throws.
                    String json = response.body().string();

                    if (mRequest != null) {
                        try {
                            // Any exception from the listener, such as a parse failure, is caught
                            // here, so it is logged with the URL and raw JSON and shown as a toast
                            // instead of escaping onto the OkHttp thread.
                            mRequest.onSuccess(json);
                        } catch (Exception e) {
                            String content = "url=" + url + ";json=" + json + ";exception=" + e.getMessage();
                            CommonUtil.printLogger("NetTool.post:code=" + response.code(), "e");
                            CommonUtil.printLogger("NetTool.post:content=" + content, "e");
                            ToastUtil.showToast(MyApplication.getContext(), "数据异常:" + e.getMessage());
                        }
                    }
                }
                //服务器异常
                else {
                    CommonUtil.printLogger("NetTool.post:code=" + response.code(), "e");
                    CommonUtil.printLogger("NetTool.post:content=" + response.body().string(), "e");
                    // Non-200 statuses never reach the listener; a 500, for instance, logs the
                    // body and shows the server-error text with 500 appended.
                    ToastUtil.showToast(MyApplication.getContext(), "服务器异常:" + response.code());
                }
                // Closing releases the connection back to this request's pool.
                response.close();
            }
        });
    }

    /**
     * okHttp-upload请求
     *
     * @param url   服务器地址
     * @param bytes 上传的文件
     * @param token 请求头Authorization
     */
    public void upload(final String url, byte[] bytes, String token, File file) {
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(poolNum, keepAlive, TimeUnit.SECONDS))
                .build();

        // The bytes are always labeled image/jpeg, whatever they contain.
        RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), bytes);
        // Unlike post, the Authorization header is added unconditionally, so callers are expected
        // to pass a token.
        Request request = new Request.Builder().url(url).post(body).addHeader("Authorization", token).build();
        Call c = client.newCall(request);
        c.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                //关闭等待动画
                ProgressDlgUtil.dismiss();
                //无网络判断
                if (!NetWorkUtil.isNetworkAvailable(MyApplication.getContext())) {
                    ToastUtil.showToast(MyApplication.getContext(), "网络异常");
                } else {
                    CommonUtil.printLogger("NetTool.upload.onFailure:url=" + url + ";e=" + e.getMessage(), "e");
                    ToastUtil.showToast(MyApplication.getContext(), "服务器异常");
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                //关闭等待动画
                ProgressDlgUtil.dismiss();
                //请求成功
                if (response.code() == 200) {
                    String json = response.body().string();

                    if (mRequest != null) {
                        try {
                            mRequest.onSuccess(json);
                        } catch (Exception e) {
                            String content = "url=" + url + ";json=" + json + ";exception=" + e.getMessage();
                            CommonUtil.printLogger("NetTool.upload:code=" + response.code(), "e");
                            CommonUtil.printLogger("NetTool.upload:content=" + content, "e");
                            ToastUtil.showToast(MyApplication.getContext(), "数据异常:" + e.getMessage());
                        }
                    }
                }
                //服务器异常
                else {
                    CommonUtil.printLogger("NetTool.upload:code=" + response.code(), "e");
                    CommonUtil.printLogger("NetTool.upload:content=" + response.body().string(), "e");
                    ToastUtil.showToast(MyApplication.getContext(), "服务器异常:" + response.code());
                }
                response.close();
            }
        });
    }


    /**
     * okHttp-get请求
     *
     * @param url 服务器地址
     */
    public void get(final String url) {
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(poolNum, keepAlive, TimeUnit.SECONDS))
                .build();

        // No Authorization header is attached to GET requests.
        Request.Builder reqBuilder = new Request.Builder().url(url).get();
        Request request = reqBuilder.build();
        Call c = client.newCall(request);
        c.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                //关闭等待动画
                ProgressDlgUtil.dismiss();
                //无网络判断
                if (!NetWorkUtil.isNetworkAvailable(MyApplication.getContext())) {
                    ToastUtil.showToast(MyApplication.getContext(), "网络异常");
                } else {
                    CommonUtil.printLogger("NetTool.get.onFailure:url=" + url + ";e=" + e.getMessage(), "e");
                    ToastUtil.showToast(MyApplication.getContext(), "服务器异常");
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                //关闭等待动画
                ProgressDlgUtil.dismiss();
                //请求成功
                if (response.code() == 200) {
                    String json = response.body().string();
                    // The response is closed right after the body is read, so the connection is
                    // freed before the listener runs.
                    response.close();

                    if (mRequest != null) {
                        try {
                            mRequest.onSuccess(json);
                        } catch (Exception e) {
                            String content = "url=" + url + ";json=" + json + ";exception=" + e.getMessage();
                            // The status code is still readable here after close because the
                            // Response object holds it.
                            CommonUtil.printLogger("NetTool.get:code=" + response.code(), "e");
                            CommonUtil.printLogger("NetTool.get:content=" + content, "e");
                            ToastUtil.showToast(MyApplication.getContext(), "数据异常:" + e.getMessage());
                        }
                    }
                }
                //服务器异常
                else {
                    CommonUtil.printLogger("NetTool.get:code=" + response.code(), "e");
                    CommonUtil.printLogger("NetTool.get:content=" + response.body().string(), "e");
                    ToastUtil.showToast(MyApplication.getContext(), "服务器异常:" + response.code());
                }
                response.close();
            }
        });
    }
}
