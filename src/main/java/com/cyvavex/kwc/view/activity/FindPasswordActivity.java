/*
 * Shows two text tabs that swap the fl_find area between an email fragment and a phone fragment,
 * with the left arrow closing the screen. Both fragments are created once in onCreate and reused
 * on every switch, and the tab colors always follow the fragment shown.
 */
package com.cyvavex.kwc.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.cyvavex.kwc.R;
import com.cyvavex.kwc.base.BaseActivity3;
import com.cyvavex.kwc.view.fragment.FindPassEmailFragment;
import com.cyvavex.kwc.view.fragment.FindPassPhoneFragment;

//找回密码：邮箱找回、手机找回
public class FindPasswordActivity extends BaseActivity3 implements View.OnClickListener {

    private TextView tvemail;
    private TextView tvphone;
    private Fragment emailFragment;
    private Fragment phoneFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_password);
        ((TextView) findViewById(R.id.tv_title)).setText("找回密码");
        findViewById(R.id.left_img).setOnClickListener(this);
        tvemail = findViewById(R.id.tv_find_email);
        tvphone = findViewById(R.id.tv_find_phone);
        tvemail.setOnClickListener(this);
        tvphone.setOnClickListener(this);
        emailFragment = new FindPassEmailFragment();
        phoneFragment = new FindPassPhoneFragment();
        show(true);
    }

    @Override
    public void onClick(View v) {
        if (v == tvemail) {
            show(true);
        } else if (v == tvphone) {
            show(false);
        } else {
            hideSoft();
            finish();
        }
    }

    private void show(boolean email) {
        // replace removes whichever fragment is in fl_find and adds the chosen instance, so the
        // other fragment's views are torn down on every switch; tapping the tab already shown
        // still runs a new transaction.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_find, email ? emailFragment : phoneFragment).commit();
        tvemail.setTextColor(Color.parseColor(email ? "#4E8CEE" : "#666666"));
        tvphone.setTextColor(Color.parseColor(email ? "#666666" : "#4E8CEE"));
    }
}
