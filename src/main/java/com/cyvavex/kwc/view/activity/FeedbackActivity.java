/*
 * Feedback form. The user sets a grade from 0 to 5 with five toggling star images, may pick one
 * function module, must pick one question type, and types a description and an 11-character phone
 * number; submit then sends these through NetUtil.feedback. The grade lives only in tvgrade's
 * text, and submit sends its first character. Each text-toggle group keeps at most one highlighted
 * view through vmoudle or vtype and stores that view's code in contentType or questionType. A
 * response code of 0 shows a toast and closes the screen; any other code shows the server's msg.
 */
package com.cyvavex.kwc.view.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvavex.kwc.R;
import com.cyvavex.kwc.base.BaseActivity;
import com.cyvavex.kwc.impl.NetRequest;
import com.cyvavex.kwc.utils.CommonUtil;
import com.cyvavex.kwc.utils.NetUtil;
import com.cyvavex.kwc.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.et_describe) EditText etdescribe;
    @BindView(R.id.et_phone) EditText etphone;
    @BindView(R.id.iv_pf1) ImageView ivpf1;
    @BindView(R.id.iv_pf2) ImageView ivpf2;
    @BindView(R.id.iv_pf3) ImageView ivpf3;
    @BindView(R.id.iv_pf4) ImageView ivpf4;
    @BindView(R.id.iv_pf5) ImageView ivpf5;
    @BindView(R.id.tv_grade) TextView tvgrade;
    /**
     * Last module view tapped, used to clear the earlier choice when another module is tapped; it
     * is null before the first tap and is not reset when that view is toggled off.
     */
    private TextView vmoudle;
    @BindView(R.id.tv_xlzx) TextView tvxlzx;
    @BindView(R.id.tv_zx) TextView tvzx;
    @BindView(R.id.tv_xlzhsh) TextView tvxlzhsh;
    @BindView(R.id.tv_xlpx) TextView tvxlpx;
    @BindView(R.id.tv_zxkt) TextView tvzxkt;
    @BindView(R.id.tv_xlhd) TextView tvxlhd;
    @BindView(R.id.tv_grzhx) TextView tvgrzhx;
    @BindView(R.id.tv_dlzhc) TextView tvdlzhc;
    @BindView(R.id.tv_xlcsh) TextView tvxlcsh;
    @BindView(R.id.tv_xltsh) TextView tvxltsh;
    /**
     * Module code sent with the feedback. It is null if no module was ever tapped and empty after
     * the chosen module is toggled off; submit does not check it.
     */
    private String contentType;
    /**
     * Question type code; submit refuses to send while it is null or empty.
     */
    private String questionType;
    @BindView(R.id.tv_ymmg) TextView tvymmg;
    @BindView(R.id.tv_gnyc) TextView tvgnyc;
    @BindView(R.id.tv_xnwt) TextView tvxnwt;
    @BindView(R.id.tv_yjyjy) TextView tvyjyjy;
    @BindView(R.id.tv_other) TextView tvother;
    private TextView vtype;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void setListener() {
    }

    @Override
    public void initData() {
        setTitle("意见反馈");
    }

    //满意度评分
    @OnClick({R.id.iv_pf1, R.id.iv_pf2, R.id.iv_pf3, R.id.iv_pf4, R.id.iv_pf5})
    public void pingfen(View v) {
        // Starting from no lit stars, the lit ones form a prefix whose count matches the grade.
        // Tapping an unlit star lights it and every star below it. Tapping the highest lit star
        // turns that star off. Tapping a lit star below the highest clears the stars above it.
        // Example: with four lit, tapping star 2 leaves two lit and shows 2分, and tapping it again
        // leaves one lit and shows 1分.
        switch (v.getId()) {
            case R.id.iv_pf1:
                if (v.isSelected()) {
                    // If star 2 is unlit, star 1 is the top lit star, so it goes off and the grade
                    // drops to 0.
                    if (!ivpf2.isSelected()) {
                        ivpf1.setSelected(false);
                        tvgrade.setText("0分");
                    } else {
                        ivpf2.setSelected(false);
                        ivpf3.setSelected(false);
                        ivpf4.setSelected(false);
                        ivpf5.setSelected(false);
                        tvgrade.setText("1分");
                    }
                } else {
                    ivpf1.setSelected(true);
                    tvgrade.setText("1分");
                }
                break;
            case R.id.iv_pf2:
                if (v.isSelected()) {
                    if (!ivpf3.isSelected()) {
                        ivpf2.setSelected(false);
                        tvgrade.setText("1分");
                    } else {
                        ivpf3.setSelected(false);
                        ivpf4.setSelected(false);
                        ivpf5.setSelected(false);
                        tvgrade.setText("2分");
                    }
                } else {
                    ivpf1.setSelected(true);
                    ivpf2.setSelected(true);
                    tvgrade.setText("2分");
                }
                break;
            case R.id.iv_pf3:
                if (v.isSelected()) {
                    if (!ivpf4.isSelected()) {
                        ivpf3.setSelected(false);
                        tvgrade.setText("2分");
                    } else {
                        ivpf4.setSelected(false);
                        ivpf5.setSelected(false);
                        tvgrade.setText("3分");
                    }
                } else {
                    ivpf1.setSelected(true);
                    ivpf2.setSelected(true);
                    ivpf3.setSelected(true);
                    tvgrade.setText("3分");
                }
                break;
            case R.id.iv_pf4:
                if (v.isSelected()) {
                    if (!ivpf5.isSelected()) {
                        ivpf4.setSelected(false);
                        tvgrade.setText("3分");
                    } else {
                        ivpf5.setSelected(false);
                        tvgrade.setText("4分");
                    }
                } else {
                    ivpf1.setSelected(true);
                    ivpf2.setSelected(true);
                    ivpf3.setSelected(true);
                    ivpf4.setSelected(true);
                    tvgrade.setText("4分");
                }
                break;
            case R.id.iv_pf5:
                if (v.isSelected()) {
                    // Star 5 has nothing above it, so tapping it while lit only turns it off.
                    ivpf5.setSelected(false);
                    tvgrade.setText("4分");
                } else {
                    ivpf1.setSelected(true);
                    ivpf2.setSelected(true);
                    ivpf3.setSelected(true);
                    ivpf4.setSelected(true);
                    ivpf5.setSelected(true);
                    tvgrade.setText("5分");
                }
                break;
        }
    }

    //功能模块
    @OnClick({R.id.tv_xlzx, R.id.tv_zx, R.id.tv_xlzhsh, R.id.tv_xlpx, R.id.tv_zxkt, R.id.tv_xlhd, R.id.tv_xltsh,
            R.id.tv_xlcsh, R.id.tv_dlzhc, R.id.tv_grzhx})
    public void moudle(TextView v) {
        // Cleared first so that toggling the current module off leaves an empty code rather than
        // the old one.
        contentType="";
        if (vmoudle == null) {
            vmoudle = v;
        } else if (vmoudle != v) {
            vmoudle.setSelected(false);
            vmoudle.setTextColor(CommonUtil.getColor(R.color._999999));
            vmoudle = v;
        }
        if (!v.isSelected()) {
            v.setTextColor(CommonUtil.getColor(R.color._4E8CEE));
            // The codes do not follow view order (tv_xlzx maps to "7", for example), and the
            // strings go to the request unchanged.
            switch (v.getId()) {
                case R.id.tv_xlzx:
                    contentType = "7";
                    break;
                case R.id.tv_zx:
                    contentType = "1";
                    break;
                case R.id.tv_xlzhsh:
                    contentType = "2";
                    break;
                case R.id.tv_xlpx:
                    contentType = "4";
                    break;
                case R.id.tv_zxkt:
                    contentType = "5";
                    break;
                case R.id.tv_xlhd:
                    contentType = "6";
                    break;
                case R.id.tv_xltsh:
                    contentType = "12";
                    break;
                case R.id.tv_xlcsh:
                    contentType = "11";
                    break;
                case R.id.tv_dlzhc:
                    contentType = "8";
                    break;
                case R.id.tv_grzhx:
                    contentType = "9";
                    break;
            }
        } else {
            v.setTextColor(CommonUtil.getColor(R.color._999999));
        }
        // Selection is flipped last, after the branch above has read the state from before the
        // tap.
        v.setSelected(!v.isSelected() ? true : false);
    }

    //问题类型
    @OnClick({R.id.tv_ymmg, R.id.tv_gnyc, R.id.tv_xnwt, R.id.tv_yjyjy, R.id.tv_other})
    public void type(TextView v) {
        // Reset the same way as contentType, so deselecting the current type makes submit reject
        // the form.
        questionType="";
        if (vtype == null) {
            vtype = v;
        } else if (vtype != v) {
            vtype.setSelected(false);
            vtype.setTextColor(CommonUtil.getColor(R.color._999999));
            vtype = v;
        }
        if (!v.isSelected()) {
            v.setTextColor(CommonUtil.getColor(R.color._4E8CEE));
            switch (v.getId()) {
                case R.id.tv_ymmg:
                    questionType = "1";
                    break;
                case R.id.tv_gnyc:
                    questionType = "2";
                    break;
                case R.id.tv_xnwt:
                    questionType = "3";
                    break;
                case R.id.tv_yjyjy:
                    questionType = "4";
                    break;
                case R.id.tv_other:
                    questionType = "5";
                    break;
            }
        } else {
            v.setTextColor(CommonUtil.getColor(R.color._999999));
        }
        v.setSelected(!v.isSelected() ? true : false);
    }

    @OnClick(R.id.tv_submit)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    void submit(){
        // The checks run in the order type, description, phone; the first failure shows a toast
        // and stops the submit.
        if(questionType==null||questionType.length()==0){
            ToastUtil.showToast(this,"请选择问题类型");
            return;
        }
        String description=etdescribe.getText().toString().trim();
        if(TextUtils.isEmpty(description)){
            ToastUtil.showToast(this,"请输入问题描述");
            return;
        }
        String phone=etphone.getText().toString().trim();
        // Only the length is checked, so any 11 characters pass.
        if(phone.length()!=11){
            ToastUtil.showToast(this,"请输入正确手机号");
            return;
        }
        // substring(0,1) takes the digit from labels such as 3分. contentType is sent as is and may
        // be null or empty.
        NetUtil.feedback(phone, contentType, description, questionType, tvgrade.getText().toString().substring(0,1), new NetRequest() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject obj=new JSONObject(result);
                    // A body without a code field throws JSONException, which is only printed, so
                    // no toast appears and the screen stays open.
                    if(obj.getInt("code")==0){
                        // The callback runs on a worker thread; ToastUtil posts the toast to the
                        // main thread.
                        ToastUtil.showToast(FeedbackActivity.this,"提交成功");
                        FeedbackActivity.this.finish();
                    }else
                        errorToast(FeedbackActivity.this,obj.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }
}
