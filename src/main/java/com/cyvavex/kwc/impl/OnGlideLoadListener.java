/*
 * Success and error callbacks, each passed a width and a height.
 */
package com.cyvavex.kwc.impl;

public interface OnGlideLoadListener {
    void onSuccess(int width, int height);

    void onError(int width, int height);
}
