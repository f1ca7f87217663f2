/*
 * Shows one counselor's profile screen, identified by the "ID" intent extra, and lets the user
 * follow them, request a consult or start a reservation. onCreate builds the views and a
 * status-bar strip, attaches click listeners, then sends three requests: counselor detail, booking
 * qualification and service phone number. The detail reply is stored in mDataBean and handed to
 * mHandler, which selects the profile tab and fills the header. The qualification code in
 * mCodeData and the phone number are only read later, when the reserve button is tapped. The three
 * tabs swap fragments inside fl_fragment through switchTab and switchFragment, which remember the
 * visible one in mCurrentFragment.
 */
package com.cyvavex.kwc.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.cyvavex.kwc.MyApplication;
import com.cyvavex.kwc.MyConstant;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.base.BaseActivity3;
import com.cyvavex.kwc.impl.NetRequest;
import com.cyvavex.kwc.model.CheckQualificationResponse;
import com.cyvavex.kwc.model.CounselorDetailResponse;
import com.cyvavex.kwc.model.EventItemBean;
import com.cyvavex.kwc.utils.CommonUtil;
import com.cyvavex.kwc.utils.DictionaryUtil;
import com.cyvavex.kwc.utils.IntentUtil;
import com.cyvavex.kwc.utils.NetUtil;
import com.cyvavex.kwc.utils.ToastUtil;
import com.cyvavex.kwc.view.fragment.ExpertAreaFragment;
import com.cyvavex.kwc.view.fragment.PersonalProfileFragment;
import com.cyvavex.kwc.view.fragment.ReplyQuestionFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述 : 咨询师详情
 */

public class CounselorDetailActivity extends BaseActivity3 implements View.OnClickListener {

    /**
     * Root layout that receives the status-bar strip as its first child on Lollipop and above.
     */
    private LinearLayout mythmayor01;
    private ImageView ivreturn,  ivavatar;
    private TextView tvname, tvinfo, tvlocation, tvyearnum, tvyearname, tvcountnum, tvcountname;
    private TextView tvintroduce, tvfield, tvreply, tvrequest, tvattention , tvreverse;
    private View viewintroduce, viewfield, viewreply;
    private LinearLayout llintroduce, llfield, llreply;
    private FrameLayout flfragment;

    /**
     * Null until the detail reply with code 0 arrives; setData, reverse and the public getter all
     * read it from here.
     */
    private CounselorDetailResponse.DataBean mDataBean;
    /**
     * Fragment currently shown in fl_fragment, or null before the first switchFragment call.
     */
    private Fragment mCurrentFragment;
    private PersonalProfileFragment mPPFragment;
    private ExpertAreaFragment mEAFragment;
    private ReplyQuestionFragment mRQFragment;

    /**
     * mCodeData stays -1 until the qualification reply succeeds; reverse acts only on 0 and 1302
     * to 1305, so any other value makes the reserve tap do nothing. mId is the counselor id parsed
     * from the "ID" extra.
     */
    private int mCodeData = -1, mId;
    /**
     * Null until the service-phone reply comes back with code 0.
     */
    private String phone;
    private Dialog mDialog;


    /**
     * Created during activity construction on the main thread, so it is bound to the main looper
     * and handleMessage can touch views wherever the network callback ran.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // A reply that arrives after the screen is gone is dropped.
                    if (isDestroyed())
                        break;
                    // The profile tab is selected before the header is filled; if no tab was
                    // tapped earlier, mCurrentFragment is still null and the fragment is added
                    // rather than shown.
                    switchTab(tvintroduce, viewintroduce, tvfield, viewfield, tvreply, viewreply, mPPFragment);
                    setData(mDataBean);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_counselor_detail);
        // Paired with the unregister call in onDestroy; onEventMainThread is the subscriber method
        // the bus finds on this class.
        EventBus.getDefault().register(this);
        MyApplication.addDestoryActivity(this, "CounselorDetailActivity");
        initView();

        // On Lollipop and above the layout extends under a transparent status bar, so a strip as
        // tall as the status bar with the title background is inserted at index 0 of mythmayor01
        // to push the header below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            ViewGroup decorView = (ViewGroup) window.getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);

            View statusBarView = new View(this);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtil.getStatusBarHeight());
            statusBarView.setBackground(CommonUtil.getDrawable(R.drawable.title_bg));
            mythmayor01.addView(statusBarView, 0, lp);
        } else {
            // Below Lollipop the same strip is added straight to the decor view instead of the
            // content layout.
            ViewGroup decorView = (ViewGroup) this.getWindow().getDecorView();
            View statusBarView = new View(this);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtil.getStatusBarHeight());
            statusBarView.setBackground(CommonUtil.getDrawable(R.drawable.title_bg));
            decorView.addView(statusBarView, lp);
        }

        // Listeners are attached after initView because the views must already be found, and the
        // requests start last.
        iniEvent();
        initData();
    }

    private void initView() {
        //状态栏
        mythmayor01 = (LinearLayout) findViewById(R.id.mythmayor01);

        ivreturn = (ImageView) findViewById(R.id.iv_return);
        tvrequest = (TextView) findViewById(R.id.tv_request);
        ivavatar = (ImageView) findViewById(R.id.iv_avatar);
        tvname = (TextView) findViewById(R.id.tv_name);
        tvinfo = (TextView) findViewById(R.id.tv_info);
        tvlocation = (TextView) findViewById(R.id.tv_location);
        tvyearnum = (TextView) findViewById(R.id.tv_yearnum);
        tvyearname = (TextView) findViewById(R.id.tv_yearname);
        tvcountnum = (TextView) findViewById(R.id.tv_countnum);
        tvcountname = (TextView) findViewById(R.id.tv_countname);

        tvintroduce = (TextView) findViewById(R.id.tv_introduce);
        viewintroduce = findViewById(R.id.view_introduce);
        llintroduce = (LinearLayout) findViewById(R.id.ll_introduce);
        tvfield = (TextView) findViewById(R.id.tv_field);
        viewfield = findViewById(R.id.view_field);
        llfield = (LinearLayout) findViewById(R.id.ll_field);
        tvreply = (TextView) findViewById(R.id.tv_reply);
        viewreply = findViewById(R.id.view_reply);
        llreply = (LinearLayout) findViewById(R.id.ll_reply);

        flfragment = (FrameLayout) findViewById(R.id.fl_fragment);
        tvattention = (TextView) findViewById(R.id.tv_attention);
        tvreverse = (TextView) findViewById(R.id.tv_reverse);
    }

    private void iniEvent() {
        ivreturn.setOnClickListener(this);
        tvrequest.setOnClickListener(this);
        llintroduce.setOnClickListener(this);
        llfield.setOnClickListener(this);
        llreply.setOnClickListener(this);
        tvattention.setOnClickListener(this);
        tvreverse.setOnClickListener(this);
    }

    private void initData() {
        mPPFragment = new PersonalProfileFragment();
        mEAFragment = new ExpertAreaFragment();
        mRQFragment = new ReplyQuestionFragment();
        // The extra must be a decimal integer string; for example "42" gives mId 42, and a
        // non-numeric value makes Integer.valueOf throw.
        String id = getIntent().getExtras().getString("ID");
        mId = Integer.valueOf(id);
        NetUtil.counsellorDetail(id, new NetRequest() {
            @Override
            public void onSuccess(String response) {
                CounselorDetailResponse resp = new Gson().fromJson(response, CounselorDetailResponse.class);
                if (resp.getCode() == 0) {
                    CounselorDetailResponse.DataBean bean = resp.getData();
                    // Stored before the message is sent so the handler reads the new bean.
                    mDataBean = bean;
                    mHandler.sendEmptyMessage(0);
                } else {
                    errorToast(CounselorDetailActivity.this, resp.getMsg());
                }
            }
        });

        //资质判断
        NetUtil.checkQualification(new NetRequest() {
            @Override
            public void onSuccess(String response) {
                CheckQualificationResponse resp = new Gson().fromJson(response, CheckQualificationResponse.class);
                if (resp.getCode() == 0) {
                    // Any code other than 0 leaves mCodeData at -1 and shows the server message.
                    mCodeData = resp.getData();
                } else {
                    errorToast(CounselorDetailActivity.this, resp.getMsg());
                }
            }
        });
        //获取联系电话
        getPhone();
    }

    private void getPhone() {
        NetUtil.servicePhone(new NetRequest() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    // The reply is read as a JSON object with an int "code" and a string "data";
                    // on other codes phone stays null, and malformed JSON is only logged.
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
     * 返回DATA
     */
    public CounselorDetailResponse.DataBean getDatabean() {
        return mDataBean;
    }

    /**
     * TitleBar数据源
     */
    private void setData(CounselorDetailResponse.DataBean bean) {
        // Without a bean or with id 0 the header keeps its layout defaults.
        if (bean == null || bean.getId() == 0) {
            return;
        }
        // An empty head URL shows the bundled default avatar; otherwise the relative path is
        // appended to FILE_Path.
        if (TextUtils.isEmpty(bean.getHeadUrl())) {
            Glide.with(this).load(R.mipmap.default_header).apply(CommonUtil.option()).into(ivavatar);
        } else {
            Glide.with(this).load(MyConstant.FILE_Path + bean.getHeadUrl()).apply(CommonUtil.option()).into(ivavatar);
        }
        tvname.setText(bean.getRealname());
        // Sex 1 shows 男, every other value shows 女, followed by the rank label from
        // DictionaryUtil.
        tvinfo.setText((bean.getSex() == 1 ? "男" : "女") + " · " + DictionaryUtil.getRankByDetailValue(bean.getRank()));
        String location = "";
        if (bean.getLocation() != null){
            // The location is comma-separated; element 0 is skipped and elements 1 to 3 are joined
            // by spaces, so "A,B,C,D,E" gives "B C D", while "A" or an empty string gives "".
            String[] split = bean.getLocation().split(",");
            StringBuffer sb=new StringBuffer();
            if (split.length > 1){
                sb.append(split[1]);
                if (split.length > 2) {
                    sb.append(" ");
                    sb.append(split[2]);

                    if (split.length > 3) {
                        sb.append(" ");
                        sb.append(split[3]);
                    }
                }

            }
            location = sb.toString();
        }

        tvlocation.setText(location);
        tvyearnum.setText(bean.getWorkingYears() + "");
        tvcountnum.setText(bean.getServeTimes() + "");
        // The label text doubles as the follow state, and onClick reads it back to decide between
        // add and cancel.
        if (bean.isIsFollow()) {
            tvattention.setText("已关注");
        } else {
            tvattention.setText("关注TA");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return:
                hideSoft();
                finish();
                break;
            case R.id.ll_introduce:
                switchTab(tvintroduce, viewintroduce, tvfield, viewfield, tvreply, viewreply, mPPFragment);
                break;
            case R.id.ll_field:
                switchTab(tvfield, viewfield, tvintroduce, viewintroduce, tvreply, viewreply, mEAFragment);
                break;
            case R.id.ll_reply:
                switchTab(tvreply, viewreply, tvfield, viewfield, tvintroduce, viewintroduce, mRQFragment);
                break;
            case R.id.tv_request:
                Bundle bundle1 = new Bundle();
                // mId goes back out as a string under the same "ID" key.
                bundle1.putString("ID", String.valueOf(mId));
                IntentUtil.startActivityWithExtra(this, bundle1, AddConsultActivity.class);
                break;
            case R.id.tv_attention:
                // The label is flipped as soon as the request is sent, since the collect callback
                // does nothing with the reply.
                if ("关注TA".equals(tvattention.getText().toString().trim())) {
                    onPraise(MyConstant.getHost() + "/userCollect/add", 3);
                    tvattention.setText("已关注");
                } else if ("已关注".equals(tvattention.getText().toString().trim())) {
                    onPraise(MyConstant.getHost() + "/userCollect/cancel", 3);
                    tvattention.setText("关注TA");
                }
                break;
            case R.id.tv_reverse:
                reverse();
                break;
            default:
                break;
        }
    }

    private void reverse(){
        // Branches on the qualification code: 1302 opens account management tagged with this
        // screen's name, 1303 offers to dial the service phone, 1304 shows a single-button notice,
        // 1305 asks for confirmation before reserving, and 0 reserves directly; 1305 and 0 also
        // need the detail to have loaded.
        if (mCodeData == 1302) {
            //AccountManagerActivity
            Intent intent = new Intent(this, AccountManagerActivity.class);
            intent.putExtra("class","CounselorDetailActivity");
            startActivity(intent);
        } else if (mCodeData == 1303) {
            //每个邮箱账户(包括其亲属账号在内)一年可免费咨询6次，您的使用次数已达上限，请联系管理员！
            String content = "每个邮箱账户(包括其亲属账号在内)一年可免费咨询6次，您的使用次数已达上限，请联系管理员！";
            mDialog = ToastUtil.getDialog1(this, content, "取消", "呼叫", new ToastUtil.DialogListener() {
                @Override
                public void onResult(int result, String password) {
                    if (result == 0) {
                        //取消
                        mDialog.dismiss();
                    } else if (result == 1) {
                        //呼叫
                        Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + phone));
                        startActivity(intent);
                        mDialog.dismiss();
                    }
                }
            });
            mDialog.show();

        } else if (mCodeData == 1304) {
            String content = "院职工子女年龄满18岁以上，不享受心理咨询服务！";
            mDialog = ToastUtil.getDialog2(this, content, "确定", new ToastUtil.DialogListener() {
                @Override
                public void onResult(int result, String password) {
                    if (result == 0) {
                        //确定
                        mDialog.dismiss();
                    }
                }
            });
            mDialog.show();
        } else if (mCodeData == 1305 && mDataBean != null) {
            String content = "您的年龄未满18岁，请在家长的陪同下进行咨询！";
            mDialog = ToastUtil.getDialog1(this, content, "取消", "下一步", new ToastUtil.DialogListener() {
                @Override
                public void onResult(int result, String password) {
                    if (result == 0) {
                        //取消
                        mDialog.dismiss();
                    } else if (result == 1) {
                        //下一步
                        Bundle bundle = new Bundle();
                        bundle.putString("ID", mDataBean.getId() + "");
                        bundle.putString("HEAD_URL", mDataBean.getHeadUrl());
                        bundle.putString("REAL_NAME", mDataBean.getRealname());
                        IntentUtil.startActivityWithExtra(CounselorDetailActivity.this, bundle, CounselorReserveActivity.class);
                        mDialog.dismiss();
                    }
                }
            });
            mDialog.show();
        } else if (mCodeData == 0 && mDataBean != null) {
            Bundle bundle = new Bundle();
            bundle.putString("ID", mDataBean.getId() + "");
            bundle.putString("HEAD_URL", mDataBean.getHeadUrl());
            bundle.putString("REAL_NAME", mDataBean.getRealname());
            IntentUtil.startActivityWithExtra(this, bundle, CounselorReserveActivity.class);
        }
    }

    /**
     * Posts to the given add or cancel URL with the flag, the counselor id and the fixed value 7;
     * the reply is not read.
     */
    void onPraise(String ulr, int collectFlag) {
        NetUtil.collect(ulr, collectFlag, mId, 7, new NetRequest() {
            @Override
            public void onSuccess(String response) {
            }
        });
    }

    /**
     * ThreadMode.MAIN delivers events on the UI thread whichever thread posted them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventItemBean event) {
        if (event.getId().equals("EVENTBUS_ADD_CONSULT")) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the bus would keep a reference to the finished activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Tab切换
     */
    private void switchTab(TextView tv1, View v1, TextView tv2, View v2, TextView tv3, View v3, Fragment cFragment) {
        // The first text and indicator pair belong to the tapped tab and are highlighted; the
        // other two are dimmed and their indicators hidden, so callers always pass the chosen tab
        // first.
        tv1.setTextColor(CommonUtil.getColor(R.color._444444));
        v1.setVisibility(View.VISIBLE);
        tv2.setTextColor(CommonUtil.getColor(R.color._666666));
        v2.setVisibility(View.GONE);
        tv3.setTextColor(CommonUtil.getColor(R.color._666666));
        v3.setVisibility(View.GONE);
        switchFragment(cFragment);
    }

    /**
     * Fragment之间切换
     */
    private void switchFragment(Fragment targetFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Each fragment is created once in initData and later only hidden or shown, so its state
        // survives tab switches.
        if (!targetFragment.isAdded()) { //第一次使用switchFragment()时currentFragment为null，所以要判断一下
            if (mCurrentFragment != null) {
                transaction.hide(mCurrentFragment);
            }
            // commitAllowingStateLoss lets the transaction run even after the state has been
            // saved, for example when the detail reply arrives while the screen is in the
            // background.
            transaction.add(R.id.fl_fragment, targetFragment).commitAllowingStateLoss();
        } else {
            // Picking the tab that is already visible hides and shows the same fragment, which
            // leaves it visible.
            transaction
                    .hide(mCurrentFragment)
                    .show(targetFragment)
                    .commitAllowingStateLoss();
        }
        // Recorded so the next switch knows which fragment to hide.
        mCurrentFragment = targetFragment;
    }
}
