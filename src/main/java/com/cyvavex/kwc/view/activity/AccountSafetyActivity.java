/*
 * Shows the account-security screen from the login record cached in preferences. It masks the
 * stored phone number, and it opens either the password-change screen or the phone bind/rebind
 * screen. The phone field is shared by onCreate, onClick and onActivityResult. When a number comes
 * back, the label and the cached record are updated, and the record is written back under the same
 * preference key.
 */
package com.cyvavex.kwc.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.base.BaseActivity2;
import com.cyvavex.kwc.model.LoginBean;
import com.cyvavex.kwc.utils.CommonUtil;
import com.cyvavex.kwc.utils.PrefUtil;

/**
 * Description:账户安全
 *
 */

public class AccountSafetyActivity extends BaseActivity2 {


    @BindView(R.id.tv_hint)
    TextView tvhint;
    @BindView(R.id.tv_binding_phone)
    TextView tvbind;
    private LoginBean bean;
    private String phone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_safety;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("账户安全");
        // Requires that a login record was saved under SP_USER_LOGIN. With the null default, Gson
        // returns null and the next line has no bean to read.
        bean = new Gson().fromJson(PrefUtil.getString(this,"SP_USER_LOGIN",null),
                new TypeToken<LoginBean>() {
                }.getType());
        phone = bean.getData().getUserInfo().getPhoneNumber();
        if (!TextUtils.isEmpty(phone)){
            tvbind.setText("换绑手机");
            // Masks the middle digits: "12345678901" becomes "123" + "****" + "8901". A number of
            // seven or fewer characters leaves the hint's layout text unchanged.
            if (phone.length()>7){
                tvhint.setText(phone.substring(0,3)+"****"+phone.substring(7));
            }
            // The hint's color changes only when a phone number exists; otherwise it keeps its
            // layout color.
            tvhint.setTextColor(CommonUtil.getColor(R.color._444444));
        }
    }

    @OnClick({R.id.tv_update_pass,R.id.rl_binding_phone,})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_update_pass: //登录密码修改
                Intent intent = new Intent(this, UpdatePassActivity.class);
                // Passes the email as the account when there is one, and the phone number
                // otherwise.
                if (TextUtils.isEmpty(bean.getData().getUserInfo().getEmail())){
                    intent.putExtra("account",bean.getData().getUserInfo().getPhoneNumber());
                }else {
                    intent.putExtra("account",bean.getData().getUserInfo().getEmail());
                }
                startActivity(intent);
                break;
            case R.id.rl_binding_phone: //绑定手机/换绑手机
                Intent ex = new Intent(this, BindingPhoneActivity.class);
                // Request code 0 means first binding, since no phone is known. Code 1 means
                // rebinding, and the current number is passed along.
                if (TextUtils.isEmpty(phone)){
                    ex.putExtra("info","bind");
                    startActivityForResult(ex,0);
                }else {
                    ex.putExtra("info","exchange");
                    ex.putExtra("phoneNo",phone);
                    startActivityForResult(ex,1);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result carrying an Intent is applied whatever its resultCode; a result without data
        // changes nothing.
        if (data!=null){
            phone = data.getStringExtra("phoneNo");
            // Only a first binding needs the label switched, because after a rebind it already
            // reads as rebind.
            if (requestCode==0){
                tvbind.setText("换绑手机");
            }
            if (!TextUtils.isEmpty(phone)){
                if (phone.length()>7){
                    tvhint.setText(phone.substring(0,3)+"****"+phone.substring(7));
                }
            }
            tvhint.setTextColor(CommonUtil.getColor(R.color._444444));
            // The number goes into the cached bean and is saved back, so the next screen that
            // loads SP_USER_LOGIN sees the new number.
            bean.getData().getUserInfo().setPhoneNumber(phone);
            PrefUtil.putString(this,"SP_USER_LOGIN",new Gson().toJson(bean));
        }
    }
}
