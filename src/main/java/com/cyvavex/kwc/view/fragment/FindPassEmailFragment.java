/*
 * Runs a password-reset screen that verifies the user by email. When the view is created, it binds
 * the layout and requests an image code. The user types that code and an email to ask the server
 * for an email code, then submits the email code with a new password. For the image, navigation
 * and countdown steps, the network callbacks do not update views themselves: they send numbered
 * messages to the handler, which draws the image, opens the login screen, or runs the one-second
 * resend countdown kept in countdown. That countdown also gates getEmailCode, so a resend tap does
 * nothing until it reaches zero.
 */
package com.cyvavex.kwc.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.impl.NetRequest;
import com.cyvavex.kwc.model.EmailCodeBean;
import com.cyvavex.kwc.model.ImageCodeBean;
import com.cyvavex.kwc.model.LoginBean;
import com.cyvavex.kwc.model.RegisterBean;
import com.cyvavex.kwc.utils.CommonUtil;
import com.cyvavex.kwc.utils.MobileInfoUtil;
import com.cyvavex.kwc.utils.NetUtil;
import com.cyvavex.kwc.utils.PrefUtil;
import com.cyvavex.kwc.utils.ProgressDlgUtil;
import com.cyvavex.kwc.utils.ToastUtil;
import com.cyvavex.kwc.view.activity.LoginActivity;
import com.cyvavex.kwc.view.activity.MainActivity;

public class FindPassEmailFragment extends Fragment {

    @BindView(R.id.et_email)
    public EditText etemail;
    @BindView(R.id.iv_verification)
    public ImageView ivverification;
    @BindView(R.id.et_verification)
    public EditText etverification;
    @BindView(R.id.et_code)
    public EditText etcode;
    @BindView(R.id.et_password)
    public EditText etpassword;
    @BindView(R.id.tv_pass_hint)
    TextView tvpasshint;
    @BindView(R.id.tv_get_code)
    TextView tvgetcode;
    public Context context;
    public Unbinder bind;
    /**
     * Seconds left before another email code may be requested, where zero means requests are
     * allowed; message 2 sets it to 59 and each message 3 lowers it by one.
     */
    private int countdown;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_findpass_email, container, false);
        // The Unbinder is kept so onDestroy can release the views; the bound fields stay null
        // until this line runs, so getImgCode must come after it.
        bind = ButterKnife.bind(this, view);
        context = getActivity();
        getImgCode();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        bind.unbind();
    }

    public void getImgCode() {
        // Clears any earlier entry through post, so the reset is queued on the view's UI thread
        // rather than done from the caller.
        etverification.post(new Runnable() {
            @Override
            public void run() {
                etverification.setText("");
            }
        });
        NetUtil.getImageCode(MobileInfoUtil.getIMEI(context, getActivity()), new NetRequest() {
            @Override
            public void onSuccess(String response) {
                if (response != null) {
                    ImageCodeBean bean = new Gson().fromJson(response, new TypeToken<ImageCodeBean>() {
                    }.getType());
                    // Only a server code of 0 is handled; any other code, or a null response,
                    // leaves the old image showing. The image data reaches the handler under the
                    // key "code" as message 0.
                    if (bean.getCode() == 0) {
                        Message msg = handler.obtainMessage();
                        Bundle bundle = new Bundle();
                        bundle.putString("code", bean.getData());
                        msg.setData(bundle);
                        msg.what = 0;
                        handler.sendMessage(msg);
                    }
                }
            }
        });
    }

    @OnClick(R.id.tv_get_code)
    public void getEmailCode() {
        // While a countdown is running (countdown above 0), taps on the get-code text are ignored
        // with no toast.
        if(countdown==0) {
            final String imgCode = etverification.getText().toString().trim();
            String email = etemail.getText().toString().trim();
            // The checks run in order: image code present, email present, then email shape per
            // CommonUtil.isEmail; the first failure shows a toast and nothing is sent.
            if (TextUtils.isEmpty(imgCode)) {
                ToastUtil.showToast(context, "请输入图形验证码");
            } else if (TextUtils.isEmpty(email)) {
                ToastUtil.showToast(context, "请输入邮箱");
            } else if (!CommonUtil.isEmail(email)) {
                ToastUtil.showToast(context, "邮箱格式不正确");
            } else {
                ProgressDlgUtil.show(context, "正在发送验证码");
                NetUtil.getEmailCode(email, imgCode, MobileInfoUtil.getIMEI(context, getActivity()), new NetRequest() {
                    @Override
                    public void onSuccess(String s) {
                        if (s != null) {
                            EmailCodeBean bean = new Gson().fromJson(s, new TypeToken<EmailCodeBean>() {
                            }.getType());
                            // On success, message 2 starts the countdown; on any other code a new
                            // image code is fetched, which also clears the typed one, before the
                            // server's message is shown, so a retry needs the fresh image code.
                            if (bean.getCode() == 0) {
                                ToastUtil.showToast(context, "验证码发送成功");
                                handler.sendEmptyMessage(2);
                            } else {
                                getImgCode();
                                ToastUtil.showToast(context, bean.getMsg());
                            }
                        }
                    }
                });
            }
        }
    }

    @OnClick(R.id.iv_pass)
    public void showPass(ImageView iv) {
        // The icon's selected state tracks visibility, where unselected means masked; a tap from
        // unselected shows plain text and marks the icon selected, and the next tap masks it
        // again.
        if (iv.isSelected()) {
            etpassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            etpassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        iv.setSelected(!iv.isSelected());
    }

    @OnClick(R.id.tv_verification_refresh)
    public void onClick() {
        getImgCode();
    }

    @OnClick(R.id.btn_sure)
    public void submit() {
        String code = etcode.getText().toString().trim();
        String newPass = etpassword.getText().toString().trim();
        String name = etemail.getText().toString().trim();
        // All three trimmed fields must be non-empty, and the trimmed password needs at least 6
        // characters; for example "  abc12 " trims to 5 and is rejected.
        if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(newPass) && !TextUtils.isEmpty(name)) {
            if(newPass.length()< 6){
                ToastUtil.showToast(getActivity(),"密码长度不能少于6位");
                return;
            }
            ProgressDlgUtil.show(context, "正在验证信息");
            // name is the trimmed email, sent with the type string "email"; a server code of 0
            // sends message 1, and any other code shows the server's message.
            NetUtil.findPassword(code, newPass, name,"email", new NetRequest() {
                @Override
                public void onSuccess(String response) {
                    if (response != null) {
                        RegisterBean registerBean = new Gson().fromJson(response, new TypeToken<RegisterBean>() {
                        }.getType());
                        if (registerBean.getCode() == 0) {
                            handler.sendEmptyMessage(1);
                        } else {
                            ToastUtil.showToast(context, registerBean.getMsg());
                        }
                    }
                }
            });
        } else {
            ToastUtil.showToast(context, "请将信息填写完整");
        }
    }

    /**
     * Logs in with the email and password from the fields; on code 0 it stores the whole response
     * under "SP_USER_LOGIN", then opens MainActivity and finishes the host activity.
     */
    private void onLogin() {
        String account = etemail.getText().toString().trim();
        String password = etpassword.getText().toString().trim();
        NetUtil.login(account, password, MobileInfoUtil.getIMEI(getContext(), getActivity()), "", new NetRequest() {
            @Override
            public void onSuccess(String response) {
                if (response != null) {
                    LoginBean loginbean = new Gson().fromJson(response, new TypeToken<LoginBean>() {
                    }.getType());
                    if (loginbean.getCode() == 0) {
                        PrefUtil.putString(context, "SP_USER_LOGIN", response);
                        Intent intent = new Intent(context, MainActivity.class);
                        startActivity(intent);
                        getActivity().finish();
                    } else {
                        ToastUtil.showToast(context, loginbean.getMsg());
                    }
                }
            }
        });
    }

    // 0: show image code, 1: back to login, 2: start countdown, 3: countdown tick
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    Bitmap image = CommonUtil.stringtoBitmap(msg.getData().getString("code"));
                    ivverification.setImageBitmap(image);
                    break;
                case 1:
                    Intent intent = new Intent(context, LoginActivity.class);
                    // The trimmed email travels as the "account" extra, so the login screen
                    // receives the account that was just reset.
                    intent.putExtra("account",etemail.getText().toString().trim());
                    startActivity(intent);
                    getActivity().finish();
                    break;
                case 2:
                    // Countdown trace: 59 is set here and message 3 is sent at once, so the label
                    // reads 59s at the start and 58s a second later, down to 1s after 58 seconds;
                    // the tick at 59 seconds finds 0 and restores the original colour and label.
                    countdown = 59;
                    tvgetcode.setTextColor(CommonUtil.getColor(R.color._CCCCCC));
                    Message mes = handler.obtainMessage(3);
                    handler.sendMessage(mes);
                    break;
                case 3:
                    // Once the fragment is detached, getActivity returns null, so the chain stops
                    // with no redraw and no further delayed message.
                    if(getActivity()!=null) {
                        if (countdown > 0) {
                            tvgetcode.setText(countdown + "s");
                            countdown--;
                            Message message = handler.obtainMessage(3);
                            handler.sendMessageDelayed(message, 1000);
                        } else {
                            tvgetcode.setTextColor(CommonUtil.getColor(R.color._757575));
                            tvgetcode.setText("获取验证码");
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };
}
