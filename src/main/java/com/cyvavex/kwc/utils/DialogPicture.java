/*
 * Shows a bottom dialog that offers camera, album or cancel. onCreateDialog builds a cancelable,
 * untitled dialog from the inflated layout, onResume stretches it full width along the bottom
 * edge, and the camera and album rows go through select to the SelectPhono listener the caller
 * set. The dialog closes itself on cancel, back, an outside touch, or a choice made with no
 * listener set.
 */
package com.cyvavex.kwc.utils;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.cyvavex.kwc.R;

/**
 * 选择头像来源的底部对话框：拍照(0)、从相册选择(1)、取消。
 * 选择后回调 SelectPhono.onPhono，由调用方关闭对话框；取消时自己关闭。
 */
public class DialogPicture extends DialogFragment {

    private SelectPhono listener;

    public void setListener(SelectPhono listener) {
        this.listener = listener;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 全宽、按内容高度、贴在屏幕底部
        Window window = getDialog().getWindow();
        // This runs in onResume because the dialog window exists only after onCreateDialog, and it
        // is reapplied each time the fragment resumes.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_NoTitle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 返回键和点击外部都可关闭
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(initView());
        return dialog;
    }

    View initView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_picture, null);
        //拍照
        view.findViewById(R.id.tv_picture_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(0);
            }
        });
        //相册
        view.findViewById(R.id.tv_picture_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(1);
            }
        });
        //取消
        view.findViewById(R.id.tv_picture_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

    private void select(int i) {
        // With no listener, for example after the system recreates the fragment and this field is
        // empty, a choice just closes the dialog.
        if (listener != null) {
            listener.onPhono(i);
        } else {
            dismiss();
        }
    }

    /**
     * 选择结果：0 拍照，1 相册
     */
    public interface SelectPhono {
        void onPhono(int i);
    }
}
