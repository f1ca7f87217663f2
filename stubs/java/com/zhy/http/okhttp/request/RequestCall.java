// Stand-in for the zhy OkHttp wrapper (com.zhy.http.okhttp): only the members this app calls; the requests go through OkHttp 3.
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A built request; execute() sends it asynchronously and delivers the result on the main thread.
 * A reply that is not 2xx counts as an error.
 */
public class RequestCall {
    private final okhttp3.Request request;
    private final int id;

    public RequestCall(okhttp3.Request request, int id) {
        this.request = request;
        this.id = id;
    }

    public void execute(final StringCallback callback) {
        final OkHttpUtils utils = OkHttpUtils.getInstance();
        utils.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(utils, call, e, callback);
            }

            @Override
            public void onResponse(final Call call, Response response) {
                ResponseBody body = response.body();
                try {
                    // Unlike the wrapper library, a canceled call is not first turned into a
                    // "Canceled!" error; only the status code is checked.
                    if (!response.isSuccessful()) {
                        deliverError(utils, call, new IOException("request failed, response's code is : " + response.code()), callback);
                        return;
                    }
                    final String text = body != null ? body.string() : "";
                    utils.getMainHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onResponse(text, id);
                            }
                        }
                    });
                } catch (IOException e) {
                    deliverError(utils, call, e, callback);
                } finally {
                    if (body != null) {
                        body.close();
                    }
                }
            }
        });
    }

    private void deliverError(OkHttpUtils utils, final Call call, final Exception e, final StringCallback callback) {
        utils.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onError(call, e, id);
                }
            }
        });
    }
}
