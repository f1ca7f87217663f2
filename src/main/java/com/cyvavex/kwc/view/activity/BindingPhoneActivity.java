/*
 * Binds a phone number to the account, or replaces the bound one, and the mode comes from the
 * "info" extra. In "bind" mode a code sent to the new number is submitted directly. In "exchange"
 * mode the old number is verified first; a successful check switches the mode to "update", and the
 * user then requests a code for the new number and submits it with the token from the check.
 * Requesting an SMS code needs the image captcha, which is fetched at start, on refresh and after
 * some failures. Network callbacks pass their results to the handler through message codes 0 to 4,
 * and the handler updates the UI, runs the resend countdown and, on success, rewrites the stored
 * login JSON and returns the new number.
 */
package com.cyvavex.kwc.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.base.BaseActivity2;
import com.cyvavex.kwc.impl.NetRequest;
import com.cyvavex.kwc.model.EmailCodeBean;
import com.cyvavex.kwc.model.ImageCodeBean;
import com.cyvavex.kwc.model.LoginBean;
import com.cyvavex.kwc.utils.CommonUtil;
import com.cyvavex.kwc.utils.MobileInfoUtil;
import com.cyvavex.kwc.utils.NetUtil;
import com.cyvavex.kwc.utils.PrefUtil;
import com.cyvavex.kwc.utils.ProgressDlgUtil;
import com.cyvavex.kwc.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class BindingPhoneActivity extends BaseActivity2 {

    @BindView(R.id.tv_submit)
    TextView tvsubmit;
    @BindView(R.id.iv_verification)
    ImageView ivVerification;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_hint)
    TextView tvhint;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_get_code)
    TextView tvgetcode;
    @BindView(R.id.et_verification)
    EditText etVerification;
    /**
     * Seconds left before another SMS code may be requested. At 0, tapping get-code is allowed.
     */
    private int countdown;

    @Override
    public int getLayoutId() {
        return R.layout.activity_binding_phone;
    }

    @Override
    protected void onDestroy() {
        // Pending countdown ticks are removed so they do not run against a destroyed screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Current mode: "bind", "exchange" or "update". Case 4 of the handler changes "exchange" to
     * "update" at runtime.
     */
    private String info;
    /**
     * Token from a successful checkPhone, which updatePhone sends along with the new number.
     */
    private String imeiCode;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        info = intent.getStringExtra("info");
        // Bind mode hides the hint. Exchange mode pre-fills the field with the current number so
        // the code goes to the old phone first.
        if (info.equals("bind")) {//绑定
            setTitle("绑定手机");
            tvhint.setVisibility(View.GONE);
        } else if (info.equals("exchange")) {//换绑
            setTitle("换绑手机");
            etPhone.setText(intent.getStringExtra("phoneNo"));
            tvhint.setText("为了您的账号安全，请先验证手机");
            tvsubmit.setText("验证后绑定新手机号");
        }
        // A captcha is needed before any SMS code can be requested, so one is fetched straight
        // away.
        getImgCode();
    }

    @OnClick({R.id.tv_submit, R.id.tv_verification_refresh, R.id.tv_get_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // What submit does depends on the mode: bind sends the new number, exchange
                // verifies the old one and update replaces it.
                if (info.equals("bind")) {
                    bind();
                } else if (info.equals("exchange")) {
                    checkPhone();
                } else if (info.equals("update")) {
                    updatePhone();
                }
                break;
            case R.id.tv_verification_refresh:
                getImgCode();
                break;
            case R.id.tv_get_code:
                // Taps during the countdown are ignored.
                if (countdown == 0) {
                    getPhoneCode();
                }
                break;
        }
    }

    void bind() {
        String phoneCode = etCode.getText().toString().trim();
        String phoneNo = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phoneCode) || TextUtils.isEmpty(phoneNo)) {
            ToastUtil.showToast(this, "请输入手机号和验证码");
            return;
        }
        // Only the length is checked: any 11-character entry passes.
        if (phoneNo.length() != 11) {
            ToastUtil.showToast(this, "手机号格式不正确");
        } else {
            NetUtil.bindPhone(phoneCode, phoneNo, new NetRequest() {
                @Override
                public void onSuccess(String response) {
                    try {
                        JSONObject object = new JSONObject(response);
                        // A response code of 0 counts as success and goes to handler case 3. Any
                        // other code shows the server's "msg", and JSON that fails to parse is
                        // only printed.
                        if (object.getInt("code") == 0) {
                            handler.sendEmptyMessage(3);
                        } else {
                            errorToast(BindingPhoneActivity.this, object.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    void checkPhone() {
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showToast(this, "请输入验证码");
        } else {
            // The device IMEI goes with the code, the same identifier used when the captcha and
            // SMS code were requested.
            NetUtil.checkPhone(code, MobileInfoUtil.getIMEI(this, this), new NetRequest() {
                @Override
                public void onSuccess(String response) {
                    try {
                        JSONObject object = new JSONObject(response);
                        if (object.getInt("code") == 0) {
                            // The returned "data" is kept for updatePhone before the handler
                            // switches the screen to update mode.
                            imeiCode = object.getString("data");
                            handler.sendEmptyMessage(4);
                        } else {
                            errorToast(BindingPhoneActivity.this, object.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    void updatePhone() {
        String code = etCode.getText().toString().trim();
        String phoneNo = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNo)) {
            ToastUtil.showToast(this, "请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showToast(this, "请输入验证码");
            return;
        }
        // imeiCode comes from the earlier checkPhone step.
        NetUtil.updatePhone(code, MobileInfoUtil.getIMEI(this, this), imeiCode,
                phoneNo, new NetRequest() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            if (object.getInt("code") == 0) {
                                handler.sendEmptyMessage(3);
                            } else {
                                errorToast(BindingPhoneActivity.this, object.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void getImgCode() {
        // The old captcha entry is cleared, since a new image makes it invalid.
        etVerification.post(new Runnable() {
            @Override
            public void run() {
                etVerification.setText("");
            }
        });
        NetUtil.getImageCode(MobileInfoUtil.getIMEI(this, this), new NetRequest() {
            @Override
            public void onSuccess(String response) {
                // A null response is ignored. A non-zero bean code also results in no message, so
                // the old image stays.
                if (response != null) {
                    ImageCodeBean bean = new Gson().fromJson(response, new TypeToken<ImageCodeBean>() {
                    }.getType());
                    if (bean.getCode() == 0) {
                        Message msg = handler.obtainMessage(0);
                        Bundle bundle = new Bundle();
                        // The captcha arrives as a string in "data", and handler case 0 turns it
                        // into a bitmap with CommonUtil.stringtoBitmap.
                        bundle.putString("code", bean.getData());
                        msg.setData(bundle);
                        handler.sendMessage(msg);
                    }
                }
            }
        });
    }

    private void getPhoneCode() {
        String imgCode = etVerification.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(imgCode)) {
            ToastUtil.showToast(this, "请输入图形验证码");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(this, "请输入手机号");
            return;
        }
        if (phone.length() != 11) {
            ToastUtil.showToast(this, "手机号格式不正确");
            return;
        }
        ProgressDlgUtil.show(this, "正在发送验证码");
        // The code type sent depends on the mode: "4" for bind, "5" for exchange and "6" for
        // update.
        String type = "4";
        if (info.equals("exchange")) {
            type = "5";
        } else if (info.equals("update")) {
            type = "6";
        }
        NetUtil.getPhoneCode(phone, imgCode, MobileInfoUtil.getIMEI(this, this),
                type, new NetRequest() {
                    @Override
                    public void onSuccess(String response) {
                        if (response != null) {
                            EmailCodeBean bean = new Gson().fromJson(response, new TypeToken<EmailCodeBean>() {
                            }.getType());
                            if (bean.getCode() == 0) {
                                // On success the confirmation goes through errorToast, and message
                                // 1 starts the resend countdown.
                                errorToast(BindingPhoneActivity.this, "验证码发送成功");
                                handler.sendEmptyMessage(1);
                            } else {
                                // On failure a fresh captcha is fetched before the server's
                                // message is shown.
                                getImgCode();
                                errorToast(BindingPhoneActivity.this, bean.getMsg());
                            }
                        }
                    }
                });
    }

    private Dialog dialog;

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    Bitmap bitmap = CommonUtil.stringtoBitmap(msg.getData().getString("code"));
                    ivVerification.setImageBitmap(bitmap);
                    break;
                case 1:
                    // Message 1 sets 59 and posts an immediate tick. Each tick shows the value and
                    // then decrements it, so the label runs "59s" down to "1s". The tick after
                    // that finds 0 and restores the label and colour.
                    countdown = 59;
                    tvgetcode.setTextColor(CommonUtil.getColor(R.color._CCCCCC));
                    Message msg1 = handler.obtainMessage(2);
                    handler.sendMessage(msg1);
                    break;
                case 2:
                    if (countdown > 0) {
                        tvgetcode.setText(countdown + "s");
                        countdown--;
                        Message message = handler.obtainMessage(2);
                        handler.sendMessageDelayed(message, 1000);
                    } else {
                        tvgetcode.setTextColor(CommonUtil.getColor(R.color._4E8CEE));
                        tvgetcode.setText("获取验证码");
                    }
                    break;
                case 3:
                    // The saved login JSON under "SP_USER_LOGIN" is read, the new phone number is
                    // set in its user info, and the JSON is written back.
                    LoginBean bean = new Gson().fromJson(
                            PrefUtil.getString(BindingPhoneActivity.this,
                                    "SP_USER_LOGIN", null), new TypeToken<LoginBean>() {
                            }.getType());
                    bean.getData().getUserInfo().setPhoneNumber(etPhone.getText().toString().trim());
                    PrefUtil.putString(BindingPhoneActivity.this,
                            "SP_USER_LOGIN", new Gson().toJson(bean));
                    String title = "";
                    // Success only comes from bind or update, because a successful exchange check
                    // has already changed the mode to "update".
                    if (info.equals("update")) {
                        title = "换绑手机成功";
                    } else if (info.equals("bind")) {
                        title = "绑定手机成功";
                    }
                    dialog = ToastUtil.getDialog3(BindingPhoneActivity.this, title, "确定", new ToastUtil.DialogListener() {
                        @Override
                        public void onResult(int result, String password) {
                            Intent intent = new Intent();
                            intent.putExtra("phoneNo", etPhone.getText().toString().trim());
                            // The caller receives result code 0 with the new number as "phoneNo".
                            setResult(0, intent);
                            dialog.dismiss();
                            finish();
                        }
                    });
                    dialog.show();
                    break;
                case 4:
                    // Switches to update mode: submit now calls updatePhone, and the code field
                    // and countdown are reset. Any tick still pending then finds 0 and restores
                    // the get-code label. A new captcha is fetched for the next code request.
                    info = "update";
                    tvhint.setText("您的验证已经成功通过，请立即修改您的绑定手机");
                    tvsubmit.setText("确认绑定");
                    etCode.setText("");
                    countdown = 0;
                    tvgetcode.setTextColor(CommonUtil.getColor(R.color._4E8CEE));
                    tvgetcode.setText("获取验证码");
                    getImgCode();
                    break;
            }
        }
    };
}
