/*
 * Form page that sends a new consultation, with a title and content, for the item whose ID arrives
 * in the launching intent, then closes. onCreate finds the views, registers this activity as their
 * click listener and reads the ID, in that order, because the listeners need the views to exist.
 * On a successful send it posts an EventBus event so that subscribed screens can react, then
 * finishes.
 */
package com.cyvavex.kwc.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.base.BaseActivity3;
import com.cyvavex.kwc.impl.NetRequest;
import com.cyvavex.kwc.model.AddConsultReplyResponse;
import com.cyvavex.kwc.model.EventItemBean;
import com.cyvavex.kwc.utils.NetUtil;
import com.cyvavex.kwc.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class AddConsultActivity extends BaseActivity3 implements View.OnClickListener {


    private TextView tvcancel;
    private TextView tvsend;
    private EditText ettitle;
    private EditText etcontent;
    private String mId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_consult);
        initView();
        initEvent();
        initData();

    }

    private void initView() {
        tvcancel = (TextView) findViewById(R.id.tv_cancel);
        tvsend = (TextView) findViewById(R.id.tv_send);
        ettitle = (EditText) findViewById(R.id.et_title);
        etcontent = (EditText) findViewById(R.id.et_content);
    }
    private void initEvent(){
        tvcancel.setOnClickListener(this);
        tvsend.setOnClickListener(this);
    }
    private void initData(){
        // mId is read once here and reused for every consultation sent from this page.
        mId = getIntent().getExtras().getString("ID");
    }
    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.tv_cancel:
                // Hides the soft keyboard first, then closes without sending anything.
                hideSoft();
                finish();
                break;
            case R.id.tv_send:
                addConsult();
                break;
        }
    }

    private void addConsult() {

        String title = ettitle.getText().toString().trim();
        String content = etcontent.getText().toString().trim();
        // The title is checked before the content, so only the first missing field is reported.
        if(TextUtils.isEmpty(title)){
            ToastUtil.showToast(this,"请输入标题");
        }else  if(TextUtils.isEmpty(content)){
            ToastUtil.showToast(this,"请输入内容");
        }else{
            // The argument order is content first, then title.
            NetUtil.addConsult(mId, content, title, new NetRequest() {
                @Override
                public void onSuccess(String response) {
                    AddConsultReplyResponse response1 = new Gson().fromJson(response, AddConsultReplyResponse.class);
                    // Code 0 posts the EVENTBUS_ADD_CONSULT event, hides the keyboard and closes
                    // with a confirmation toast. Any other code shows the server message and
                    // leaves the form open.
                    if (response1.getCode()== 0) {
                        // 发送eventbus
                        EventBus.getDefault().post(new EventItemBean("EVENTBUS_ADD_CONSULT"));
                        hideSoft();
                        finish();
                        errorToast(AddConsultActivity.this,"提交成功");
                    } else {
                        errorToast(AddConsultActivity.this,response1.getMsg());
                    }
                }
            });
        }

    }

}
