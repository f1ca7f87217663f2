/*
 * Collects the details for a new account (name, phone, relation, sex and password), checks the
 * phone through a two-step code flow, then submits them with the logged-in user's id. An image
 * code is fetched on start and on refresh. The user types it to request an SMS code, and a
 * successful request starts a 59-second countdown. Network callbacks pass UI work to the handler
 * by message number: 0 shows the image code, 1 starts the countdown and 2 ticks it. The relation
 * is picked in a dictionary dialog whose item listener sets relationId, which submit requires.
 */
package com.cyvavex.kwc.view.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.adapter.NationAdapter;
import com.cyvavex.kwc.base.BaseActivity;
import com.cyvavex.kwc.impl.NetRequest;
import com.cyvavex.kwc.impl.OnItemClickListener;
import com.cyvavex.kwc.model.DictionariesBean;
import com.cyvavex.kwc.model.EmailCodeBean;
import com.cyvavex.kwc.model.ImageCodeBean;
import com.cyvavex.kwc.model.LoginBean;
import com.cyvavex.kwc.utils.CommonUtil;
import com.cyvavex.kwc.utils.DialogDictionary;
import com.cyvavex.kwc.utils.DictionaryUtil;
import com.cyvavex.kwc.utils.MobileInfoUtil;
import com.cyvavex.kwc.utils.NetUtil;
import com.cyvavex.kwc.utils.PrefUtil;
import com.cyvavex.kwc.utils.ProgressDlgUtil;
import com.cyvavex.kwc.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：添加账号页面
 */
public class AddAccountActivity extends BaseActivity {

    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_relation)
    TextView tvRelation;
    @BindView(R.id.et_verification)
    EditText etVerification;
    @BindView(R.id.iv_verification)
    ImageView ivVerification;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_count_down)
    TextView tvCountDown;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.rb_male)
    RadioButton rbMale;
    /**
     * sexId holds the dictionary value for the chosen sex and follows rbMale. relationId stays
     * null until a relation is picked in the dialog, and submit refuses to send while it is empty.
     */
    private String sexId,relationId;

    private NationAdapter adapter;
    private List<DictionariesBean.DataBean> mList;
    private DialogDictionary dialogDictionary;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_account;
    }

    @Override
    protected void onDestroy() {
        // Drops pending countdown ticks and image messages, so no delayed message reaches the
        // views after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void setListener() {
        // Only rbMale is watched: checked maps to the male value, and any unchecked state maps to
        // the female value.
        rbMale.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    sexId = DictionaryUtil.getValue("sex","男");
                }else {
                    sexId = DictionaryUtil.getValue("sex","女");
                }
            }
        });
    }

    @Override
    public void initData() {
        setTitle("新增账号");
        mList = new ArrayList<>();
        //查询字典表中匹配的数据
        mList.addAll(DictionaryUtil.getDictionaryList("relation"));
        // The adapter shares mList, which is filled from the "relation" dictionary, and sends item
        // taps to itemClickListener.
        adapter = new NationAdapter(this,mList,itemClickListener);
        // Sets the starting sex value here because the change listener only fires on later
        // changes.
        sexId = DictionaryUtil.getValue("sex",rbMale.isChecked() ? "男" : "女");
        //获取验证码
        getImgCode();
    }

    /**
     * 获取图形验证码
     */
    private void getImgCode() {
        // Clears the typed image code on the UI thread, since an old answer no longer matches a
        // new image. This method is also called from the network callback in getPhoneCode.
        etVerification.post(new Runnable() {
            @Override
            public void run() {
                etVerification.setText("");
            }
        });
        // The request is sent with the device IMEI. getPhoneCode sends the same IMEI together with
        // the typed image code.
        NetUtil.getImageCode(MobileInfoUtil.getIMEI(this,this), new NetRequest() {
            @Override
            public void onSuccess(String response) {
                if (response != null) {
                    ImageCodeBean fromJson = new Gson().fromJson(response, new TypeToken<ImageCodeBean>(){}.getType());
                    // On code 0 the image data goes to the handler as message 0 instead of being
                    // set directly, so the view is updated on the handler's thread. Any other code
                    // leaves the old image on screen.
                    if (fromJson.getCode() == 0) {
                        Message msg = handler.obtainMessage();
                        Bundle bundle = new Bundle();
                        bundle.putString("code", fromJson.getData());
                        msg.setData(bundle);
                        msg.what = 0;
                        handler.sendMessage(msg);
                    }
                }
            }
        });
    }

    @OnClick({R.id.tv_relation, R.id.tv_submit, R.id.tv_verification_refresh, R.id.tv_get_code,R.id.iv_pass})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_relation://关系
                // The dialog is built once and then reused with the same adapter each time it
                // opens.
                if (dialogDictionary == null) {
                    dialogDictionary = new DialogDictionary();
                    dialogDictionary.setAdapter(adapter);
                }
                dialogDictionary.show(getFragmentManager(),"relation");
                break;
            case R.id.tv_submit://提交
                submit();
                break;
            case R.id.tv_verification_refresh://图片验证码刷新
                getImgCode();
                break;
            case R.id.tv_get_code:
                // countdown is 0 only when no countdown is running, so taps during a countdown
                // send no request.
                if(countdown == 0)
                getPhoneCode();
                break;
            case R.id.iv_pass:
                // The selected state records that the password is visible. When selected, the text
                // is masked again; otherwise it is shown plainly. The state is then flipped.
                if(view.isSelected()){
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }else {
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                view.setSelected(!view.isSelected());
                break;
        }
    }

    /**
     * Runs when a relation is chosen. dialogDictionary is non-null here because items can only be
     * tapped after onClick has created and shown the dialog.
     */
    OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onClick(Object o, int position) {
            DictionariesBean.DataBean dataBean = (DictionariesBean.DataBean) o;
            tvRelation.setText(dataBean.getDetailName());
            relationId = dataBean.getDetailValue();
            dialogDictionary.dismiss();
        }
    };

    /**
     * Validates the form in order and stops with a toast at the first rule that fails. The account
     * is sent only when every check passes.
     */
    void submit() {
        String pass = etPassword.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String name = etUsername.getText().toString().trim();
        //信息未填写完成
        if (TextUtils.isEmpty(pass) || TextUtils.isEmpty(code) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(name) || TextUtils.isEmpty(relationId)) {
            ToastUtil.showToast(this, "请将信息补充完整");
            return;
        }
        //姓名包含特殊字符
        if (CommonUtil.matcher(name)) {
            ToastUtil.showToast(this, "姓名不能包含特殊符号");
            return;
        }
        //手机号码不正确
        if (phone.length() != 11 || !phone.startsWith("1")) {
            ToastUtil.showToast(this, "请输入正确手机号");
            return;
        }
        // Length is counted after trimming, so leading or trailing spaces do not count toward the
        // six.
        if(pass.length() < 6){
            ToastUtil.showToast(this, "密码长度不能少于6位");
            return;
        }
        // The owner id comes from the login response stored in preferences under SP_USER_LOGIN.
        LoginBean loginBean = new Gson().fromJson(PrefUtil.getString(this, "SP_USER_LOGIN", null), new TypeToken<LoginBean>() {}.getType());
        NetUtil.addAccount(null, null, pass, code, phone, loginBean.getData().getUserInfo().getId(), name, relationId,sexId, new NetRequest() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    // Code 0 closes the page. Any other code shows the server message and keeps
                    // the form for another try. Malformed JSON is only logged.
                    if (object.getInt("code") == 0) {
                        finish();
                    } else {
                        errorToast(AddAccountActivity.this, object.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 0 means idle. While counting, the value runs down from 59 and drops by one on each tick
     * message.
     */
    private int countdown;

    /**
     * 获取手机验证码
     */
    private void getPhoneCode() {
        // Only emptiness and length are checked here. The rule that the number starts with 1 is
        // applied later, in submit.
        String code = etVerification.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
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
        // Sends the phone, the typed image code and the device IMEI, with the fixed type argument
        // "3".
        NetUtil.getPhoneCode(phone, code, MobileInfoUtil.getIMEI(this,this), "3", new NetRequest() {
            @Override
            public void onSuccess(String response) {
                if (response != null) {
                    EmailCodeBean fromJson = new Gson().fromJson(response, new TypeToken<EmailCodeBean>(){}.getType());
                    // 回调在工作线程中，Toast 由 ToastUtil 投递到主线程显示
                    if (fromJson.getCode() == 0) {
                        ToastUtil.showToast(AddAccountActivity.this, "验证码发送成功");
                        handler.sendEmptyMessage(1);
                    } else {
                        // A rejected request fetches a fresh image code, which also clears the
                        // typed one, before the server message is shown.
                        getImgCode();
                        ToastUtil.showToast(AddAccountActivity.this, fromJson.getMsg());
                    }
                }
            }
        });
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 1:
                    // Start of a countdown: greys the button, shows the countdown text and posts
                    // the first tick at once.
                    countdown = 59;
                    tvGetCode.setTextColor(CommonUtil.getColor(R.color._CCCCCC));
                    tvCountDown.setVisibility(View.VISIBLE);
                    Message message = handler.obtainMessage(2);
                    handler.sendMessage(message);
                    break;

                case 2:
                    // Each tick shows the current value, decrements it and reposts itself after
                    // one second. The text shows 59 first and 1 last. The tick one second later
                    // finds 0, restores the button colour and hides the text.
                    if (countdown > 0) {
                        tvCountDown.setText(countdown + "s后重新获取");
                        countdown--;
                        Message message_ = handler.obtainMessage(2);
                        handler.sendMessageDelayed(message_, 1000);
                    } else {
                        tvGetCode.setTextColor(CommonUtil.getColor(R.color._4E8CEE));
                        tvCountDown.setVisibility(View.GONE);
                    }
                    break;

                case 0:
                    // Message 0 carries the image-code string from getImgCode, which is turned
                    // into a bitmap here.
                    Bitmap bitmap = CommonUtil.stringtoBitmap(msg.getData().getString("code"));
                    ivVerification.setImageBitmap(bitmap);
                    break;
            }
        }
    };
}
