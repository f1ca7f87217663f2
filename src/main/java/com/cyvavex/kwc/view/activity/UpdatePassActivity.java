/*
 * Lets a signed-in user change the login password by entering the old password once and the new
 * one twice. submit checks the inputs and then sends the change through NetUtil. A success reply
 * posts an empty message to handler, which shows a confirmation dialog. Confirming that dialog
 * opens LoginActivity with the saved account and finishes this screen. onCreate needs an "account"
 * extra to build the masked account hint.
 */
package com.cyvavex.kwc.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.base.BaseActivity2;
import com.cyvavex.kwc.impl.NetRequest;
import com.cyvavex.kwc.model.LoginBean;
import com.cyvavex.kwc.utils.NetUtil;
import com.cyvavex.kwc.utils.PrefUtil;
import com.cyvavex.kwc.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

//修改登录密码
public class UpdatePassActivity extends BaseActivity2 {
    //上次输入密码
    @BindView(R.id.et_pass)
    EditText etpass0;
    //输入密码
    @BindView(R.id.et_password)
    EditText etpass;
    //二次输入密码
    @BindView(R.id.et_password_2)
    EditText etpass2;

    @BindView(R.id.tv_title)
    TextView tvtitle;
    @BindView(R.id.tv_explain)
    TextView tvexplain;

    /**
     * Created on the thread that constructs the activity. Posting to it runs the dialog on that
     * thread, whichever thread delivers the network callback.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Any message shows the success dialog; only the dialog's confirm action leaves the
            // screen.
            dialog = ToastUtil.getDialog3(UpdatePassActivity.this, "修改成功", "确定", new ToastUtil.DialogListener() {
                @Override
                public void onResult(int val, String msg) {

                    dialog.dismiss();
                    Intent intent = new Intent(UpdatePassActivity.this, LoginActivity.class);
                    Gson gson = new Gson();
                    // The account for the login screen is read from the login JSON saved in
                    // preferences, not from the extra this screen received.
                    LoginBean bean = gson.fromJson(PrefUtil.getString(UpdatePassActivity.this,"SP_USER_LOGIN",null),LoginBean.class);
                    // Email is preferred; the phone number is used only when the email is null or
                    // empty.
                    if (!TextUtils.isEmpty(bean.getData().getUserInfo().getEmail())){
                        intent.putExtra("account",bean.getData().getUserInfo().getEmail());
                    }else{
                        intent.putExtra("account",bean.getData().getUserInfo().getPhoneNumber());
                    }
                    startActivity(intent);
                    // Finishing removes this screen, so pressing back on the login screen does not
                    // return here.
                    finish();
                }
            });
            dialog.show();
        }
    };
    private Dialog dialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_pass;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("修改登录密码");
        // The extra must be present. It needs at least 3 characters for an email, or at least 7
        // otherwise, or the substring calls throw.
        String str = getIntent().getStringExtra("account");
        if (str.contains("@")) {
            int i = str.indexOf("@");
            tvexplain.setText("请为您的账号" + str.substring(0, 3)+"******"+str.substring(i)+"设置密码，以保证下次正常登录");
        }else{
            // Keeps the first three characters and everything after the seventh: "12345678901"
            // becomes "123****8901".
            tvexplain.setText("请为您的账号" + str.substring(0, 3) + "****" + str.substring(7) + "设置密码，以保证下次正常登录");
        }
    }


    @OnClick({R.id.tv_submit, R.id.left_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                submit();
                break;
            case R.id.left_img:
                 onBackPressed();
                break;

            default:
                break;
        }
    }

    /**
     * 提交
     */
    void submit() {
        // Values are trimmed before checking, so surrounding spaces count toward neither emptiness
        // nor the 6-character minimum.
        final String pass0 = etpass0.getText().toString().trim();
        final String pass = etpass.getText().toString().trim();
        final String pass2 = etpass2.getText().toString().trim();
        // Checks run in order: emptiness, then length, then old differs from new, then
        // confirmation matches new. Only the first failing check's toast is shown.
        if (!TextUtils.isEmpty(pass0) && !TextUtils.isEmpty(pass) && !TextUtils.isEmpty(pass2)) {
            if (pass0.length() >= 6 && pass.length()>=6 && pass2.length()>=6){
                if (pass0.equals(pass)){
                    ToastUtil.showToast(UpdatePassActivity.this, "新密码与原密码一样");
                }else{
                    if (pass2.equals(pass)) {
                        // The new password is passed first and the old one second.
                        NetUtil.updatePass(pass,pass0,new NetRequest(){
                            @Override
                            public void onSuccess(String response) {
                                try {
                                    JSONObject object = new JSONObject(response);
                                    // Code 0 means success; any other code shows the server's
                                    // "msg". A reply that is not valid JSON is only logged, with
                                    // no message to the user.
                                    if (object.getInt("code") == 0){
                                        handler.sendEmptyMessage(0);

                                    }else{
                                        errorToast(UpdatePassActivity.this,object.getString("msg"));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                    } else {
                        ToastUtil.showToast(UpdatePassActivity.this, "两次输入的新密码不一样");
                    }

                }

            }else{
                ToastUtil.showToast(UpdatePassActivity.this, "密码长度不能少于6位");
            }
        } else {
            ToastUtil.showToast(UpdatePassActivity.this, "请输入密码");
        }
    }


}
