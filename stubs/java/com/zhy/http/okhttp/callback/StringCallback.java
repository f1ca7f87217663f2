// Stand-in for the zhy OkHttp wrapper (com.zhy.http.okhttp): only the members this app calls; the requests go through OkHttp 3.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;

/**
 * Receives a request's body as text, or its failure; both are called on the main thread.
 * id is the request id given to the builder (0 when none).
 */
public abstract class StringCallback {

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(String response, int id);
}
