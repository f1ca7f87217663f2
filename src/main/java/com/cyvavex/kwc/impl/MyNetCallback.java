package com.cyvavex.kwc.impl;

import okhttp3.Call;

/**
 * Subclasses must implement only onSuccess. Failures are silently ignored unless onFailed is
 * overridden, because its default body is empty.
 */
public abstract class MyNetCallback {
    /**
     * 请求成功
     * @param response 获取到接口返回的数据
     * @param requestType 请求类型
     */
    public abstract void onSuccess(String response, int requestType);

    /**
     * 请求失败
     * @param request 请求
     * @param e 错误信息
     * @param requestType 请求类型
     */
    public void onFailed(Call request, Exception e, int requestType) {}
}
