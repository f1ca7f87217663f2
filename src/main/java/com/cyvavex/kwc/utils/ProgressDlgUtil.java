/*
 * Keeps one spinner dialog in a static field: show builds and displays it only if none is held, so
 * a repeated show keeps the first message, and dismiss closes it and clears the field.
 */
package com.cyvavex.kwc.utils;

import android.app.ProgressDialog;
import android.content.Context;

public class ProgressDlgUtil {
    private static ProgressDialog progressDlg = null;

    public static void show(Context ctx, String content) {
        if(progressDlg == null) {
            progressDlg = new ProgressDialog(ctx);
            progressDlg.setProgressStyle(ProgressDialog.STYLE_SPINNER);// 设置显示风格为圆形加载条样式
            progressDlg.setMessage(content);// 设置提示
            progressDlg.setIndeterminate(false);// 关闭不确定模式
            progressDlg.setCancelable(false);// 设置进度条是否可以按退回键取消
            progressDlg.show();
        }
    }

    public static void dismiss() {
        if(progressDlg != null){
            progressDlg.dismiss();
            progressDlg = null;
        }
    }
}
