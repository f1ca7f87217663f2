/*
 * Runs the sign-up form for one activity. initData sets up the adapter over an empty list;
 * getEntryForm then fetches the field definitions for activityId and fills that list. On finish,
 * submit reads each row's label and typed value into a map and sends it as JSON. The handler
 * brings network callbacks back to the UI: message 0 refreshes the list, and message 1 submits
 * straight away when the server sends no form.
 */
package com.cyvavex.kwc.view.activity;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.adapter.ApplyAdapter;
import com.cyvavex.kwc.base.BaseActivity;
import com.cyvavex.kwc.impl.NetRequest;
import com.cyvavex.kwc.model.ApplyBean;
import com.cyvavex.kwc.model.EntryFromBean;
import com.cyvavex.kwc.utils.NetUtil;
import com.cyvavex.kwc.utils.ProgressDlgUtil;
import com.cyvavex.kwc.utils.ToastUtil;
import com.cyvavex.kwc.view.MyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityApply extends BaseActivity {
    @BindView(R.id.rv_apply)
    public MyRecyclerView rvapply;
    /**
     * The same list instance is handed to the adapter and filled in place, so notifyDataSetChanged
     * shows the new rows.
     */
    private List<EntryFromBean.DataBean> dataList;
    private ApplyAdapter adapter;
    private int activityId;
    private String entryForm;
    /**
     * Built when the activity is constructed, so messages are handled on that thread's looper,
     * which is also where views may be touched.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 0:
                    adapter.notifyDataSetChanged();
                    break;
                case 1:
                    // Called with dataList empty, so the form sent is "{}".
                    submit(null);
                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply;
    }

    @Override
    public void initData() {
        setTitle("活动报名");
        // Defaults to 0 when the caller passes no id.
        activityId = getIntent().getIntExtra("activityId",0);
        rvapply.setLayoutManager(new LinearLayoutManager(this));
        dataList = new ArrayList<>();
        adapter = new ApplyAdapter(this,dataList);
        rvapply.setAdapter(adapter);
        // The list does not take part in nested scrolling on its own.
        rvapply.setNestedScrollingEnabled(false);
        getEntryForm();
    }

    @Override
    public void setListener() {

    }

    @OnClick(R.id.btn_finish)
    public void submit(View view){
        Map<String, String> map = new HashMap<>();
        // Row i is read from the RecyclerView's i-th child, which only counts attached views.
        // Every row must be laid out, with a RelativeLayout first, the label at index 0 and the
        // input at index 2.
        for (int i=0;i<dataList.size();i++) {
            EntryFromBean.DataBean bean = dataList.get(i);
            RelativeLayout rl = (RelativeLayout) ((ViewGroup)rvapply.getChildAt(i)).getChildAt(0);
            TextView tvname = (TextView) rl.getChildAt(0);
            EditText etvalue = (EditText) rl.getChildAt(2);
            // The first empty required field stops the submit with a toast, and nothing is sent.
            if (bean.isIsRequired()&&(TextUtils.isEmpty(etvalue.getText().toString().trim()))){
                ToastUtil.showToast(this,"请将信息填写完整");
                return;
            }
            // The label text is the key, so two rows with the same label keep only the later
            // value.
            map.put(tvname.getText().toString(),etvalue.getText().toString().trim());
        }
        // For example, one row labelled "A" holding "1" is sent as {"A":"1"}.
        entryForm = new Gson().toJson(map);
        NetUtil.signUP(activityId, entryForm, new NetRequest() {
            @Override
            public void onSuccess(String response) {
                if (response!=null){
                    ApplyBean bean = new Gson().fromJson(response,new TypeToken<ApplyBean>(){}.getType());
                    // Code 0 means accepted. The caller gets result code 1 and the screen closes;
                    // any other code shows the server message.
                    if (bean.getCode()==0){
                        setResult(1);
                        finish();
                        errorToast(ActivityApply.this, "报名成功");
                    }else
                        errorToast(ActivityApply.this,bean.getMsg());
                }
            }
        });
    }

    public void getEntryForm(){
        // With no network, only the no-network view is shown and no request is made.
        if (!haveNet) {
            llnonet.setVisibility(View.VISIBLE);
        } else {
            llnonet.setVisibility(View.GONE);
            ProgressDlgUtil.show(this,"正在获取数据");
            NetUtil.entryFrom(activityId, new NetRequest(){
                @Override
                public void onSuccess(String response) {
                    if (response!=null){
                        EntryFromBean bean = new Gson().fromJson(response,new TypeToken<EntryFromBean>(){}.getType());
                        if (bean.getCode()==0){
                            if (bean.getData()!=null){
                                // The data field carries the field list as a nested JSON string,
                                // so it is parsed a second time.
                                List<EntryFromBean.DataBean> list = new Gson().fromJson(bean.getData(),new TypeToken<List<EntryFromBean.DataBean>>(){}.getType());
                                if (list!=null){
                                    dataList.addAll(list);
                                    // An empty list leaves the form blank with nothing sent, while
                                    // missing data submits an empty form through message 1.
                                    if (dataList.size()>0)
                                        handler.sendEmptyMessage(0);
                                }else handler.sendEmptyMessage(1);
                            }else
                                handler.sendEmptyMessage(1);
                        }else
                            errorToast(ActivityApply.this,bean.getMsg());
                    }
                }
            });
        }
    }
}
