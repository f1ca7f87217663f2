/*
 * Shows a modal download dialog with a progress bar, a percentage label and a cancel button.
 * Progress may arrive before onCreate inflates the views. setProgress therefore stores the value
 * in mProgress, and showProgress applies it once the views exist. The cancel button only calls the
 * listener, which has to stop the download and dismiss the dialog.
 */
package com.cyvavex.kwc.utils.download;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cyvavex.kwc.R;

/**
 * 下载进度对话框。返回键和点击外部不能关闭；“取消下载”回调 MyOnClickListener.onMyClick，
 * 由调用方取消下载并关闭对话框。
 */
public class DownloadDialog extends Dialog {

    private MyOnClickListener mListener;
    private ProgressBar pbDownload;
    private TextView tvPercent;
    //界面创建前收到的进度先保存
    private int mProgress;

    public DownloadDialog(Activity activity, MyOnClickListener listener) {
        super(activity, R.style.dialog_base);
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_download);
        // The back key and outside taps do not dismiss the dialog, so the user can only leave
        // through the cancel callback.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        pbDownload = findViewById(R.id.pb_download);
        tvPercent = findViewById(R.id.tv_download_percent);
        findViewById(R.id.tv_download_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onMyClick();
                }
            }
        });
        showProgress();
    }

    /**
     * 设置进度 0-100
     */
    public void setProgress(int progress) {
        // The value is clamped to 0..100: for example, 130 shows 100% and -5 shows 0%.
        mProgress = Math.max(0, Math.min(100, progress));
        showProgress();
    }

    private void showProgress() {
        // The views are null until onCreate, so earlier updates are only stored. tvPercent is
        // assigned together with pbDownload, so checking one of them is enough.
        if (pbDownload != null) {
            pbDownload.setProgress(mProgress);
            tvPercent.setText(mProgress + "%");
        }
    }

    /**
     * 取消下载的点击
     */
    public interface MyOnClickListener {
        void onMyClick();
    }
}
