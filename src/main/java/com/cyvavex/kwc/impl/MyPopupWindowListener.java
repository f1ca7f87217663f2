/*
 * Callback pair invoked when something is shown and when it is dismissed.
 */
package com.cyvavex.kwc.impl;

public interface MyPopupWindowListener {
    //显示
    void onShow();

    //关闭
    void onDismiss();
}
