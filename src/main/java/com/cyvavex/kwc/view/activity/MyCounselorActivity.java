/*
 * Shows the counselling screen: three tabs (phone, face-to-face, video) that swap fragments inside
 * one container, plus a text line with the remaining free consultation count. onCreate runs
 * initView, initEvent and then initData, because initData needs the bound views to select the
 * phone tab. Two requests start at that point. One fills the phone field. The other posts quota
 * data through mHandler, which renders the text with a tappable admin link. Tapping the link opens
 * a dialog that dials whatever phone holds at that moment.
 */
package com.cyvavex.kwc.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.base.BaseActivity3;
import com.cyvavex.kwc.impl.NetRequest;
import com.cyvavex.kwc.model.BookSubscribeDataResponse;
import com.cyvavex.kwc.utils.CommonUtil;
import com.cyvavex.kwc.utils.NetUtil;
import com.cyvavex.kwc.utils.ToastUtil;
import com.cyvavex.kwc.view.fragment.MyMeetFragment;
import com.cyvavex.kwc.view.fragment.MyPhoneFragment;
import com.cyvavex.kwc.view.fragment.MyVideoFragment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 咨询师
 */
public class MyCounselorActivity extends BaseActivity3 implements View.OnClickListener {
    private ImageView ivreturn;//返回按钮
    private LinearLayout llvideo;
    private TextView tvvideo;
    private View viewvideo;//视频
    private LinearLayout llmeet;
    private TextView tvmeet;
    private View viewmeet;//面谈
    private LinearLayout llphone;
    private TextView tvphone;
    private View viewphone;//电话
    private TextView tvcount;//文字介绍
    private LinearLayout llnonet;//无网络
    private View vline;//无网络
    private FrameLayout flfragment;//frgment
    private Fragment mCurrentFragment;
    /**
     * Stays empty until servicePhone answers with code 0, so a dial started before then uses
     * "tel:" with no number.
     */
    private String phone = "";//电话号码
    private Dialog mDialog;//拨打电话的dialog
    private MyPhoneFragment mPhoneFragment;
    private MyMeetFragment mMeetFragment;
    private MyVideoFragment mVideoFragment;


    /**
     * Exposes the fetched service number, for example to the hosted fragments. It returns "" until
     * getPhone's request succeeds.
     */
    public String getPhoneNo() {
        return phone;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_counselor);
        initView();
        initEvent();
        initData();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        llnonet = findViewById(R.id.ll_no_net);
        vline = findViewById(R.id.v_line);
        ivreturn = findViewById(R.id.iv_return);
        tvvideo = findViewById(R.id.tv_video);
        viewvideo = findViewById(R.id.view_video);
        llvideo = findViewById(R.id.ll_video);
        tvmeet = findViewById(R.id.tv_meet);
        viewmeet = findViewById(R.id.view_meet);
        llmeet = findViewById(R.id.ll_meet);
        tvphone = findViewById(R.id.tv_phone);
        viewphone = findViewById(R.id.view_phone);
        llphone = findViewById(R.id.ll_phone);
        tvcount = findViewById(R.id.tv_count);
        flfragment = findViewById(R.id.fl_fragment);

    }

    /**
     * 初始化注册监听事件
     */
    private void initEvent() {
        ivreturn.setOnClickListener(this);
        llvideo.setOnClickListener(this);
        llmeet.setOnClickListener(this);
        llphone.setOnClickListener(this);
    }

    /**
     * 初始化数据
     */
    private void initData() {

        // All three fragments are created once and kept, so switchFragment can hide and show the
        // same instances instead of recreating them.
        mPhoneFragment = new MyPhoneFragment();
        mMeetFragment = new MyMeetFragment();
        mVideoFragment = new MyVideoFragment();
        // Selects the phone tab first. mCurrentFragment is still null here, so switchFragment only
        // adds mPhoneFragment.
        switchTab(tvphone, viewphone, tvmeet, viewmeet, tvvideo, viewvideo, mPhoneFragment);
        getPhone();
        requestNetData();
    }

    private void getPhone() {
        NetUtil.servicePhone(new NetRequest() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.getInt("code") == 0) {
                        phone = object.getString("data");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Created as a field while the activity is constructed, so it is bound to the main looper. The
     * network callback therefore hands the quota data here before views are touched.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    BookSubscribeDataResponse.DataBean dataBean = (BookSubscribeDataResponse.DataBean) msg.obj;
                    if (dataBean != null) {
                        // The text ends in the five characters that callService turns into the
                        // clickable admin link. If this wording changes, the indexOf lookup and
                        // the span length there must change with it.
                        String content = "所里职工(包括亲属账号在内)一年免费咨询(含视频、见面、电话)" + dataBean.getMaxCount() + "次，当前剩余" + dataBean.getSurplusCount() + "次，用完请 联系管理员";
                        callService(content, tvcount);

                    }
                    break;

                default:
                    break;
            }
        }
    };

    public void requestNetData() {
        // haveNet comes from the base class. Without a network, only the no-net bar and its line
        // are shown and no quota request is made.
        if (!haveNet) {
            vline.setVisibility(View.VISIBLE);
            llnonet.setVisibility(View.VISIBLE);
        } else {
            vline.setVisibility(View.GONE);
            llnonet.setVisibility(View.GONE);
            NetUtil.bookSubscribeData(new NetRequest() {
                @Override
                public void onSuccess(String response) {
                    // A non-zero code shows the server msg as an error toast. Code 0 passes
                    // getData() to mHandler as message 0.
                    BookSubscribeDataResponse dataResponse = new Gson().fromJson(response, BookSubscribeDataResponse.class);
                    if (dataResponse.getCode() == 0) {
                        Message message = Message.obtain();
                        message.what = 0;
                        message.obj = dataResponse.getData();
                        mHandler.sendMessage(message);
                    } else {
                        if (TextUtils.isEmpty(dataResponse.getMsg())) {
                            errorToast(MyCounselorActivity.this, dataResponse.getMsg());
                        } else {
                            errorToast(MyCounselorActivity.this, dataResponse.getMsg());
                        }
                    }
                }
            });
        }
    }

    /**
     * 服务提示
     *
     * @param content
     */
    private void callService(String content, TextView textView) {
        SpannableStringBuilder spannableStr = new SpannableStringBuilder(content);
        // The span starts at the first "联" in content and covers five characters. With the text
        // built in mHandler, that is exactly "联系管理员" at the end of the string.
        int index = content.indexOf("联");
        spannableStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                showTelDialog();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Draws the link text in blue with an underline, so it stands out from the rest of
                // the line.
                ds.setColor(getResources().getColor(R.color._4E8CEE));
                ds.setUnderlineText(true);
            }

        }, index, index + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 滑动变色，设置，灰色透明 或 白色透明
        textView.setHighlightColor(0);
        textView.setText(spannableStr);
        // Without LinkMovementMethod the TextView would not route touches to the ClickableSpan,
        // and the link would do nothing.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 联系管理员dialog
     */
    private void showTelDialog() {
        // The dialog is rebuilt on every tap and stored in mDialog, so the listener can dismiss
        // the instance it belongs to.
        mDialog = ToastUtil.getDialog(this, "联系管理员", phone, "取消", "呼叫",
                new ToastUtil.DialogListener() {
                    @Override
                    public void onResult(int result, String password) {
                        // Result 1 only closes the dialog. Result 0 opens the dialer prefilled
                        // with phone and then closes it.
                        if (result == 1) {
                            mDialog.dismiss();
                        } else if (result == 0) {
                            // ACTION_DIAL opens the dialer without placing the call, so no call
                            // permission is needed.
                            Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                            startActivity(dialIntent);
                            mDialog.dismiss();
                        }
                    }
                });
        mDialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return:
                hideSoft();
                finish();
                break;
            case R.id.ll_phone:
                // The two hidden tabs may come in either order. switchTab styles both of them the
                // same way.
                switchTab(tvphone, viewphone, tvvideo, viewvideo, tvmeet, viewmeet, mPhoneFragment);
                break;
            case R.id.ll_meet:
                switchTab(tvmeet, viewmeet, tvvideo, viewvideo, tvphone, viewphone, mMeetFragment);

                break;
            case R.id.ll_video:
                switchTab(tvvideo, viewvideo, tvmeet, viewmeet, tvphone, viewphone, mVideoFragment);
                break;
            default:
                break;
        }
    }

    /**
     * 显示当前点击的Tab，其余的隐藏，并切换到指定fragment
     *
     * @param tvShow
     * @param viewShow
     * @param tvHide1
     * @param viewHide1
     * @param tvHide2
     * @param viewHide2
     * @param fragment
     */
    private void switchTab(TextView tvShow, View viewShow, TextView tvHide1, View viewHide1,
                           TextView tvHide2, View viewHide2, Fragment fragment) {
        // The selected tab gets the darker text colour and a visible indicator. The other two get
        // the lighter colour and INVISIBLE indicators, which keeps their layout space.
        tvShow.setTextColor(CommonUtil.getColor(R.color._444444));
        viewShow.setVisibility(View.VISIBLE);
        tvHide1.setTextColor(CommonUtil.getColor(R.color._666666));
        viewHide1.setVisibility(View.INVISIBLE);
        tvHide2.setTextColor(CommonUtil.getColor(R.color._666666));
        viewHide2.setVisibility(View.INVISIBLE);
        switchFragment(fragment);
    }

    /**
     * 切换到指定fragments
     *
     * @param targetFragment
     */
    private void switchFragment(Fragment targetFragment) {
        FragmentTransaction mTransaction = getSupportFragmentManager().beginTransaction();
        // The first visit to a fragment adds it to fl_fragment and hides the previous one. Later
        // visits only hide and show, so each fragment keeps its state across tab switches.
        if (!targetFragment.isAdded()) {
            if (mCurrentFragment != null) {
                mTransaction.hide(mCurrentFragment);
            }
            mTransaction.add(R.id.fl_fragment, targetFragment).commit();
        } else {
            // When the same tab is tapped again, current and target are the same instance, so it
            // is hidden and shown again in the same transaction.
            mTransaction.hide(mCurrentFragment).show(targetFragment).commit();
        }
        // This must be updated after every switch, because the next transaction hides whatever is
        // recorded here.
        mCurrentFragment = targetFragment;
    }

    /**
     * Opens ConsultActivity and finishes this screen, so Back does not return here.
     */
    public void toLook(View view) {
        startActivity(new Intent(this, ConsultActivity.class));
        finish();
    }
}
