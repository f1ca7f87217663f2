/*
 * Shows short toasts through one shared Toast and builds several preset dialogs from layout
 * resources. showToast moves calls from other threads onto the main looper. It then either creates
 * the shared toast or reuses it, replacing the text when the message changes. Each getDialog
 * variant inflates its own layout, fills the texts it is given and wires each button to report a
 * fixed code to the DialogListener. It returns an unshown Dialog in the dialog_style theme, which
 * the caller shows and dismisses.
 */
package com.cyvavex.kwc.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.cyvavex.kwc.R;

public class ToastUtil {
    /**
     * Shared by all showToast calls once created, built with the context of the first call, so a
     * new message replaces the visible text instead of stacking another toast.
     */
    private static Toast toast = null;
    private static String oldMsg;
    /**
     * Millisecond timestamps: oneTime marks the last show and twoTime the latest call that reused
     * the toast; both start at 0.
     */
    private static long oneTime = 0;
    private static long twoTime = 0;

    public static void showToast(final Context context, final String msg) {
        // From another thread, such as a network callback, the toast is posted to the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    showToast(context, msg);
                }
            });
            return;
        }
        // Null or empty messages show nothing but still reach the timestamp copy at the end.
        if (!TextUtils.isEmpty(msg)) {
            if (toast == null) {
                toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
                toast.show();
                oldMsg = msg;
                oneTime = System.currentTimeMillis();
            } else {
                twoTime = System.currentTimeMillis();
                // Repeating the same text shows it again only when twoTime is later than oneTime,
                // so a second call in the same millisecond is dropped.
                if (msg.equals(oldMsg)) {
                    if (twoTime - oneTime > 0) {
                        toast.show();
                    }
                } else {
                    oldMsg = msg;
                    // A different message rewrites the existing toast's text and shows it again.
                    toast.setText(msg);
                    toast.show();
                }
            }
        }
        // Runs on every main-thread call. After the first toast twoTime is still 0, so oneTime
        // becomes 0 and a repeat at, say, 5000 ms passes 5000 - 0 > 0; from then on oneTime holds
        // the previous reuse time.
        oneTime = twoTime;
    }

    public static void showToast(Context context, int resId) {
        // Resolves the string with the given context, then follows the same path, including the
        // hop to the main thread.
        showToast(context, context.getString(resId));
    }

    /**
     * Cancel reports position 1 and confirm position 0, both with a null result. The clicks only
     * call the listener, so listener must be non-null and the caller must dismiss the returned
     * Dialog itself.
     */
    public static Dialog getDialog(Context context, final String text, final String text2, String leftButton, String rightButton, final DialogListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_view, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        // The second title line is made visible only for non-empty text2; otherwise its layout
        // visibility stays as it is.
        if (!TextUtils.isEmpty(text2)) {
            TextView tv_title2 = view.findViewById(R.id.tv_title2);
            tv_title2.setVisibility(View.VISIBLE);
            tv_title2.setText(text2);
        }
        if (!TextUtils.isEmpty(text)) {
            tv_title.setText(text);
        }
        // Buttons keep their layout labels only for null, so an empty string clears the label,
        // unlike the empty checks used for the titles.
        if (leftButton != null) {
            tv_cancel.setText(leftButton);
        }
        if (rightButton != null) {
            tv_sure.setText(rightButton);
        }
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onResult(1,null);
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onResult(0,null);
            }
        });

        Dialog dialog = new Dialog(context, R.style.dialog_style);
        dialog.setContentView(view);
        return dialog;
    }

    /**
     * Here the left button reports 0 and the right 1, the reverse of getDialog, and all three
     * texts are set without checks.
     */
    public static Dialog getDialog1(Context context, String text, String leftButton, String rightButton, final DialogListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_view1, null);
        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_left = view.findViewById(R.id.tv_left);
        TextView tv_right = view.findViewById(R.id.tv_right);

        tv_content.setText(text);
        tv_left.setText(leftButton);
        tv_right.setText(rightButton);

        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onResult(0,null);
            }
        });
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onResult(1,null);
            }
        });

        Dialog dialog = new Dialog(context, R.style.dialog_style);
        dialog.setContentView(view);
        return dialog;
    }

    public static Dialog getDialog2(Context context, String text, String button, final DialogListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_view2, null);
        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_button = view.findViewById(R.id.tv_button);

        tv_content.setText(text);
        tv_button.setText(button);

        tv_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onResult(0,null);
            }
        });

        Dialog dialog = new Dialog(context, R.style.dialog_style);
        dialog.setContentView(view);
        return dialog;
    }

    /**
     * A single-button prompt that keeps the layout's title and button text when the arguments are
     * empty; the button reports 0.
     */
    public static Dialog getDialog3(Context context, String text, String buttonText, final DialogListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_view3, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        if (!TextUtils.isEmpty(text)) {
            tv_title.setText(text);
        }
        if (!TextUtils.isEmpty(buttonText)) {
            tv_sure.setText(buttonText);
        }
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onResult(0,null);
            }
        });

        Dialog dialog = new Dialog(context, R.style.dialog_style);
        dialog.setContentView(view);
        return dialog;
    }

    /**
     * Cancel reports 0 with a null result. Confirm reports 1 and passes the phone argument as the
     * result, even when it was empty and the layout's own phone text was kept.
     */
    public static Dialog getDialog4(Context context, final String title, final String phone, String content, final DialogListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_view4, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_phone = view.findViewById(R.id.tv_phone);
        TextView tv_content = view.findViewById(R.id.tv_content);

        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
        if (!TextUtils.isEmpty(phone)) {
            tv_phone.setText(phone);
        }
        if (!TextUtils.isEmpty(content)) {
            tv_content.setText(content);
        }

        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onResult(0,null);
            }
        });
        view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onResult(1,phone);
            }
        });

        Dialog dialog = new Dialog(context, R.style.dialog_style);
        dialog.setContentView(view);
        return dialog;
    }

    /**
     * Shows a fixed notice: the title, both content blocks and the button label are set here in
     * code, so only the listener comes from the caller, and the button reports 0.
     */
    public static Dialog getDialog5(Context context, final DialogListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_view5, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_content2 = view.findViewById(R.id.tv_content2);
        TextView tv_button = view.findViewById(R.id.tv_button);

        tv_title.setText("提示");
        StringBuffer sb=new StringBuffer();
        sb.append("该版本支持电脑端和安卓手机端，于2月10日面向示例研究院各单位职工与学生开放，请使用单位邮箱注册后登录使用。");
        sb.append("\n\n");
        sb.append("注册用户可以为直系家属（配偶和子女）注册子账号，注册后家属可使用平台内容。职工也可以为家属预约咨询。");
        sb.append("\n\n");
        sb.append("使用过程中遇到任何问题，可在手机端进入设置 -  关于我们 -意见反馈，填写您遇到的问题向我们反馈。或登录“https://portal.example”使用平台首页下方的“联系我们”中的联系方式向我们反馈。");
        tv_content.setText(sb.toString());

        StringBuffer sb2=new StringBuffer();
        sb2.append("\n");
        sb2.append("面向全社会开放的疫情心理资源专栏正在示例研究院官网建设中，将于近日完成后发布，敬请期待！");
        tv_content2.setText(sb2.toString());

        tv_button.setText("知道了");
        tv_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onResult(0,null);
            }
        });

        Dialog dialog = new Dialog(context, R.style.dialog_style);
        dialog.setContentView(view);
        return dialog;
    }

    /**
     * Receives a button code whose meaning each builder fixes, and a result that is null
     * everywhere except getDialog4's confirm.
     */
    public interface DialogListener {
        public void onResult(int position,String result);
    }
}
