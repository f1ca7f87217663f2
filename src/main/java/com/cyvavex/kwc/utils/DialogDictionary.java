/*
 * Shows the list of a NationAdapter in a full-width dialog pinned to the bottom of the screen.
 * setAdapter has to be called before the dialog's view is built in onCreateDialog, because
 * initView hands the field to the RecyclerView only at that moment.
 */
package com.cyvavex.kwc.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.cyvavex.kwc.R;
import com.cyvavex.kwc.adapter.NationAdapter;

public class DialogDictionary extends DialogFragment {

    private Activity activity;

    public void setAdapter(NationAdapter adapter) {
        this.adapter = adapter;
    }

    private NationAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateDialog, so activity is already set when initView inflates
        // with it. The keyboard setting applies to the host activity's window.
        activity = getActivity();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Size and gravity are set here because the dialog's window exists by onResume. Width
        // fills the parent and height wraps the list.
        Window window = getDialog().getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_NoTitle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // 设置返回键可关闭对话框
        dialog.setCancelable(true);
        // 设置触摸对话框以外的地方取消对话框
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(initView());
        return dialog;
    }

    View initView() {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_dictionary, null);
        LinearLayout llparent = view.findViewById(R.id.ll_parent);
        // A tap on the root layout closes the dialog, in addition to the back key and a touch
        // outside it.
        llparent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        RecyclerView rv = view.findViewById(R.id.rv_dictionary);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(adapter);
        return view;
    }
}
