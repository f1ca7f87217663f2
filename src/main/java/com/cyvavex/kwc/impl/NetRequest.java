/*
 * Single-method callback handed a response string on success.
 */
package com.cyvavex.kwc.impl;

public interface NetRequest {
    void onSuccess(String json);
}
