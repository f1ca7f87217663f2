/*
 * Shows one sub-account's name, relation, sex and consult count, and lets the user delete that
 * account. initData reads the id and count from the intent, and getInfo fetches the account and
 * posts to the handler, which fills the views on the main thread. The delete icon opens a confirm
 * dialog whose result 0 calls delete, and a response with code 0 closes the screen.
 */
package com.cyvavex.kwc.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.base.BaseActivity;
import com.cyvavex.kwc.impl.NetRequest;
import com.cyvavex.kwc.model.AccountBean;
import com.cyvavex.kwc.utils.DictionaryUtil;
import com.cyvavex.kwc.utils.NetUtil;
import com.cyvavex.kwc.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

//账号详情页面
public class AccountInfoActivity extends BaseActivity {
    @BindView(R.id.tv_name)
    TextView tvname;
    @BindView(R.id.tv_consult)
    TextView tvconsult;
    @BindView(R.id.tv_relation)
    TextView tvrelation;
    @BindView(R.id.tv_sex)
    TextView tvsex;


    /**
     * Written by the getInfo callback before it signals the handler; null until the fetch
     * succeeds.
     */
    private AccountBean.DataBean dataBean;
    private int id;
    private int consultCount;

    private Dialog dialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_info;
    }

    @Override
    public void setListener() {

    }

    @Override
    public void initData() {
        setTitle("账号详情");
        setRight(true, R.mipmap.shanchu, null);
        Intent intent = getIntent();
        // Missing extras default to 0, so a screen opened without an id requests account 0 and
        // shows 0次.
        id = intent.getIntExtra("id", 0);
        consultCount = intent.getIntExtra("consultCount", 0);
        getInfo();
    }


    @OnClick({R.id.iv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_right:
                // The dialog is created on the first tap and reused after that; result 0 runs
                // delete, and every result dismisses it.
                if (dialog == null) {
                    dialog = ToastUtil.getDialog(this, "确认删除", null, "取消", "确认", new ToastUtil.DialogListener() {
                        @Override
                        public void onResult(int result, String other) {
                            if (result == 0) {
                                delete();
                            }
                            dialog.dismiss();
                        }
                    });
                }
                dialog.show();
                break;
        }
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Any message refreshes the views; if the fetch returned no data, only the consult
            // count is filled in.
            if (dataBean != null) {
                tvname.setText(dataBean.getRealname());
                tvrelation.setText(DictionaryUtil.getName("relation", dataBean.getRelation()));
                // The numeric sex value is turned into a String by concatenation, e.g. 1 becomes
                // "1", because the dictionary is looked up with a String code.
                tvsex.setText(DictionaryUtil.getName("sex", (dataBean.getSex()) + ""));
            }
            tvconsult.setText(consultCount + "次");
        }
    };

    void getInfo() {
        NetUtil.getSubUserInfo(id, new NetRequest() {
            @Override
            public void onSuccess(String response) {
                AccountBean bean = new Gson().fromJson(response, new TypeToken<AccountBean>() {
                }.getType());
                dataBean = bean.getData();
                handler.sendEmptyMessage(0);
            }
        });
    }

    void delete() {
        NetUtil.deleteAccount(id, new NetRequest() {
            @Override
            public void onSuccess(String response) {
                if (response != null) {
                    try {
                        JSONObject object = new JSONObject(response);
                        // Code 0 means the server accepted the deletion, so the screen finishes;
                        // otherwise the server's msg is shown, and a response that isn't valid
                        // JSON is only logged.
                        if (object.getInt("code") == 0) {
                            finish();
                        } else {
                            errorToast(AccountInfoActivity.this,object.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

}
