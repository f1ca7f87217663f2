/*
 * Five public entry points each pass an endpoint name and a type constant to one post routine.
 * post sends the request asynchronously on a shared OkHttp client and reports back through
 * MyNetCallback with that same type, so one callback object can serve several calls by switching
 * on it. Every failure path, including transport errors, non-200 replies and body read errors,
 * goes through failed, which also dismisses the ProgressDlgUtil dialog.
 */
package com.cyvavex.kwc.task;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.cyvavex.kwc.MyApplication;
import com.cyvavex.kwc.MyConstant;
import com.cyvavex.kwc.impl.MyNetCallback;
import com.cyvavex.kwc.request.BaseRequest;
import com.cyvavex.kwc.request.BindingRequest;
import com.cyvavex.kwc.request.ExperimentConfigRequest;
import com.cyvavex.kwc.request.ExperimentTimeRequest;
import com.cyvavex.kwc.request.TaskConfigRequest;
import com.cyvavex.kwc.request.TmpDataRequest;
import com.cyvavex.kwc.utils.PrefUtil;
import com.cyvavex.kwc.utils.ProgressDlgUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Requests to the experiment API (MyConstant.getHost() + "/api/..."). The request bean is sent as
 * JSON with the task token (pref SP_TASK_TOKEN) as Authorization; both callbacks run on the main
 * thread. Only HTTP 200 reaches onSuccess, everything else goes to onFailed.
 */
public class MyNetUtil {

    /**
     * Each value is echoed back as requestType in both callbacks. The values must stay distinct so
     * a shared callback can tell the calls apart.
     */
    public static final int TYPE_BINDING = 1;
    public static final int TYPE_EXPERIMENT_CONFIG = 2;
    public static final int TYPE_TASK_CONFIG = 3;
    public static final int TYPE_TMP_DATA = 4;
    public static final int TYPE_EXPERIMENT_TIME = 5;

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * A single client shared by all calls, with 10 s to connect or write and 20 s to read. A read
     * taking longer than 20 s ends in onFailure and so in onFailed.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS).build();
    /**
     * Bound to the main looper. OkHttp runs its callbacks on its own threads, so results are
     * posted through this handler.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    /** 绑定实验 */
    public static void binding(BindingRequest request, MyNetCallback callback) {
        post("binding", request, TYPE_BINDING, callback);
    }

    /** 实验配置（任务列表） */
    public static void experimentConfig(ExperimentConfigRequest request, MyNetCallback callback) {
        post("experimentConfig", request, TYPE_EXPERIMENT_CONFIG, callback);
    }

    /** 任务配置 */
    public static void taskConfig(TaskConfigRequest request, MyNetCallback callback) {
        post("taskConfig", request, TYPE_TASK_CONFIG, callback);
    }

    /** 提交任务结果 */
    public static void tmpData(TmpDataRequest request, MyNetCallback callback) {
        post("tmpData", request, TYPE_TMP_DATA, callback);
    }

    /** 提交实验起止时间 */
    public static void experimentTime(ExperimentTimeRequest request, MyNetCallback callback) {
        post("experimentTime", request, TYPE_EXPERIMENT_TIME, callback);
    }

    private static void post(String name, BaseRequest request, final int requestType, final MyNetCallback callback) {
        // A new Gson per call serializes the request. toJson(Object) reflects on the runtime
        // class, so the fields of any BaseRequest subclass are included.
        RequestBody body = RequestBody.create(JSON, new Gson().toJson(request));
        Request.Builder builder = new Request.Builder().url(MyConstant.getHost() + "/api/" + name).post(body);
        // The token is read on every call, so a token saved later applies to the next request. A
        // null or empty token sends no header.
        String token = PrefUtil.getString(MyApplication.getContext(), "SP_TASK_TOKEN", null);
        if (!TextUtils.isEmpty(token)) {
            builder.addHeader("Authorization", token);
        }
        // enqueue returns at once, so the calling thread never waits on the network.
        CLIENT.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                failed(call, e, requestType, callback);
            }

            @Override
            public void onResponse(@NonNull final Call call, @NonNull Response response) {
                try {
                    // Only exactly 200 counts as success. A 201 or 204, for example, goes to
                    // onFailed as an IOException whose message ends in that status code.
                    if (response.code() != 200) {
                        failed(call, new IOException("服务器异常:" + response.code()), requestType, callback);
                        return;
                    }
                    // The whole body is read on the worker thread and may throw IOException, which
                    // is caught below. It is captured into a String because finally closes the
                    // response before the posted Runnable runs.
                    final String json = response.body().string();
                    HANDLER.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(json, requestType);
                        }
                    });
                } catch (IOException e) {
                    failed(call, e, requestType, callback);
                } finally {
                    // This runs on every path, including the early return for non-200 replies.
                    response.close();
                }
            }
        });
    }

    /** 失败：关闭等待动画（TaskUtil 的加载框在成功链中保持显示），交给 onFailed */
    private static void failed(final Call call, final Exception e, final int requestType, final MyNetCallback callback) {
        // dismiss runs before onFailed on the main thread, so the dialog is closed even if
        // onFailed throws.
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                ProgressDlgUtil.dismiss();
                callback.onFailed(call, e, requestType);
            }
        });
    }
}
