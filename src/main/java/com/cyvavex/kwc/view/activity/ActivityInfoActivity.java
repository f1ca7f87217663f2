/*
 * Shows the details of one offline event: header fields, tag chips, and three tabbed fragments for
 * info, lecture intro and comments, with collect, comment and sign-up actions. initData fills the
 * header at once from a serialized list item when one is passed, then getInfo fetches full details
 * by mId. Network callbacks post numbered messages to the handler, which changes views on the main
 * thread. Sign-up first fetches the event's entry form: a non-empty form opens ActivityApply,
 * otherwise signUP is called directly, and on success either path swaps the button for a signed-up
 * badge. The comment tab shows an input bar and shrinks the cover area while the keyboard is up.
 */
package com.cyvavex.kwc.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyvavex.kwc.MyConstant;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.adapter.LabelAdapter;
import com.cyvavex.kwc.base.BaseActivity;
import com.cyvavex.kwc.impl.NetRequest;
import com.cyvavex.kwc.impl.OnItemClickListener;
import com.cyvavex.kwc.model.ActivityBean;
import com.cyvavex.kwc.model.ActivityInfoBean;
import com.cyvavex.kwc.model.ApplyBean;
import com.cyvavex.kwc.model.EntryFromBean;
import com.cyvavex.kwc.utils.CommonUtil;
import com.cyvavex.kwc.utils.NetUtil;
import com.cyvavex.kwc.utils.ProgressDlgUtil;
import com.cyvavex.kwc.utils.ToastUtil;
import com.cyvavex.kwc.view.fragment.CommentFragment;
import com.cyvavex.kwc.view.fragment.LectureAbstractFragment;
import com.cyvavex.kwc.view.fragment.XlpxInfoFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityInfoActivity extends BaseActivity {

    @BindView(R.id.rl_top)
    RelativeLayout rltop;
    @BindView(R.id.iv_cover)
    ImageView ivcover;
    @BindView(R.id.tv_name)
    TextView tvname;
    @BindView(R.id.tv_date)
    TextView tvdate;
    @BindView(R.id.tv_look_num)
    TextView tvlooknum;
    @BindView(R.id.tv_time)
    TextView tvtime;
    @BindView(R.id.tv_site)
    TextView tvsite;
    @BindView(R.id.recycler_label)
    public RecyclerView recyclerLabel;
    @BindView(R.id.tv_info)
    TextView tvmenu;
    @BindView(R.id.tv_title)
    TextView tvtitle;
    @BindView(R.id.v_info)
    View vmenu;
    @BindView(R.id.et_comment)
    EditText etcomment;
    @BindView(R.id.cl)
    CoordinatorLayout cl;
    @BindView(R.id.ll_bottom)
    LinearLayout llbottom;
    @BindView(R.id.tv_subscribe)
    TextView tvsubscribe;//报名
    @BindView(R.id.iv_tag)
    ImageView ivtag;

    /**
     * Id sent by the collect, comment and detail requests; the entry-form and sign-up requests use
     * dataBean's id instead.
     */
    private int mId;//预约id
    /**
     * Stays null until getInfo's reply arrives, so code that reads it must run after message 0.
     */
    private ActivityInfoBean.DataBean dataBean;//详情
    private XlpxInfoFragment infoFragment;//相关信息
    private LectureAbstractFragment lectureFragment;//讲座简介
    private CommentFragment commentFragment;//评论
    /**
     * Threshold from getBottomHeight: a gap between the screen bottom and the visible frame larger
     * than this counts as the keyboard being shown, and 0 turns the resize listener off.
     */
    private int bottomHeight;//软件盘最大高度
    private LabelAdapter labelAdapter;
    private List<String> labelList;
    /**
     * Entry-form fields filled by getActivityStatue; a non-empty list sends message 2 to open the
     * apply form.
     */
    private List<EntryFromBean.DataBean> dataList;//入口数据
    private Context context;
    /**
     * Fragment now shown in R.id.fragment, which switchFragment hides before showing the next one.
     */
    private Fragment fragment;
    private XlpxInfoActivity.RefreshComment refreshComment;
    /**
     * List item from the "data" extra; when present the header is filled from it before the
     * network reply, and message 0 then skips rebuilding the header.
     */
    private ActivityBean.DataBean.ListBean article;

    /**
     * Built on the main thread, so messages from network callbacks run there: 0 shows fetched
     * details, 1 resets after a posted comment, 2 opens the apply form, 3 signs up directly, 4
     * shows the signed-up badge.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case 0://咨询信息
                    // A null detail object, or one with id 0, is treated as a cancelled event: the
                    // toast is shown and the screen closes.
                    if (dataBean == null || dataBean.getId() == 0) {
                        ToastUtil.showToast(context, "该活动已取消");
                        try {
                            Thread.sleep(200);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        finishScreen();
                        return;
                    }
                    // The collect icon takes the server's collect flag, and collect() later reads
                    // this selected state to choose add or cancel.
                    imgright.setSelected(dataBean.isIsCollect());
                    // The header is built here only without an article, so tags are not added to
                    // labelList a second time.
                    if (article == null) {
                        String imgUrl = MyConstant.FILE_Path + dataBean.getActivityCover();
                        Glide.with(context).load(imgUrl).into(ivcover);
                        tvname.setText(dataBean.getActivityTitle());
                        String date = "";
                        // Keeps only the part of createTime before the first space, the date.
                        if (!TextUtils.isEmpty(dataBean.getCreateTime()) && dataBean.getCreateTime().split(" ").length > 0)
                            date = dataBean.getCreateTime().split(" ")[0];
                        tvdate.setText(date);
                        tvlooknum.setText("浏览" + dataBean.getScanCount() + "次");
                        // Both times need at least 16 characters (yyyy-MM-dd HH:mm). If year,
                        // month and day at positions 0-4, 5-7 and 8-10 match, the end keeps only
                        // its HH:mm after the space, so a same-day event reads start-HH:mm.
                        if (dataBean.getStartTime() != null && dataBean.getStartTime().length() >= 16 && dataBean.getEndTime() != null && dataBean.getEndTime().length() >= 16) {
                            String startT = dataBean.getStartTime().substring(0, 16);
                            String endT = dataBean.getEndTime().substring(0, 16);
                            String time = startT + "-" + endT;
                            if (startT.substring(0, 4).equals(endT.substring(0, 4)) && startT.substring(5, 7).equals(endT.substring(5, 7)) && startT.substring(8, 10).equals(endT.substring(8, 10)))
                                time = startT + "-" + endT.split(" ")[1];
                            tvtime.setText(time);
                        }
                        // Location is comma separated and the first element is dropped: "a,b,c"
                        // shows "b c " with a trailing space, and a single element shows nothing.
                        String[] location = dataBean.getLocation().split(",");
                        StringBuffer sb = new StringBuffer();
                        if (location.length > 1) {
                            for (int i = 1; i < location.length; i++) {
                                if (location[i] != null) {
                                    sb.append(location[i]);
                                    sb.append(" ");
                                }
                            }
                        }

                        tvsite.setText(sb.toString());
                        if (!TextUtils.isEmpty(dataBean.getTagName())) {
                            String[] tags = dataBean.getTagName().split(",");
                            // labelList is the list given to the adapter in initData, so adding to
                            // it and notifying is enough to show the chips.
                            Collections.addAll(labelList, tags);
                            labelAdapter.notifyDataSetChanged();
                        }
                    }
                    //显示报名
                    if (dataBean.getActivityState() == 1){//已结束
                        ivtag.setVisibility(View.VISIBLE);
                        Glide.with(context).load(R.mipmap.yijieshu_xiangqing).into(ivtag);
                    }else if (dataBean.getActivityState() == 4){
                        if (dataBean.isIsSignUp()){
                            ivtag.setVisibility(View.VISIBLE);
                            Glide.with(context).load(R.mipmap.xiangqing_yibaoming).into(ivtag);
                            tvsubscribe.setVisibility(View.GONE);
                        }else {
                            tvsubscribe.setVisibility(View.VISIBLE);
                            tvsubscribe.setText("立即报名 ("+dataBean.getSubscribeCount()+"人已报名)");
                        }
                    }else if (dataBean.getActivityState() == 3){

                    }
                    // commitAllowingStateLoss keeps a reply that arrives after the activity's
                    // state was saved from throwing.
                    switchFragment(infoFragment).commitAllowingStateLoss();

                    break;
                case 1://添加评论 刷新
                    // Clears the input and hides the keyboard, then asks the registered callback
                    // to reload comments.
                    etcomment.setText("");//清空关闭软键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null)
                        imm.hideSoftInputFromWindow(etcomment.getWindowToken(), 0);
                    refreshComment.getComment();
                    break;

                case 2:
                    // Request code 0; onActivityResult marks the user signed up when the form
                    // returns result code 1.
                    Intent intent=new Intent(context,ActivityApply.class);
                    intent.putExtra("activityId",dataBean.getId());
                    startActivityForResult(intent,0);
                    break;
                case 3:
                    // No entry-form fields, so sign-up is sent without a form.
                    submitActivity();
                    break;
                case 4:
                    // Same view change as a successful form return in onActivityResult.
                    ivtag.setVisibility(View.VISIBLE);
                    Glide.with(context).load(R.mipmap.xiangqing_yibaoming).into(ivtag);
                    tvsubscribe.setVisibility(View.GONE);
                    break;
            }
        }
    };


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setRight(true, R.drawable.shoucang, null);

        infoFragment = new XlpxInfoFragment();//咨询信息
        lectureFragment = new LectureAbstractFragment();//讲座简介
        commentFragment = new CommentFragment();//评论

        // Read once here; the layout listener in setListener relies on it.
        bottomHeight = getBottomHeight();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_info;
    }

    @Override
    public void setListener() {
        // Uses labelAdapter, so initData must have created it before this runs. A tag tap opens a
        // search for that label with msgType 6.
        labelAdapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onClick(Object o, int position) {
                Intent intent = new Intent(context, SearchActivity.class);
                intent.putExtra("label", (String) o);
                intent.putExtra("msgType", 6);//活动
                startActivity(intent);
            }
        });
        etcomment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flag = false;
                // Only the send action is handled: blank text shows a toast and clears the field,
                // otherwise the comment is posted.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (!TextUtils.isEmpty(etcomment.getText().toString().trim())) {
                        addComment();
                    } else {
                        ToastUtil.showToast(context, CommonUtil.getString(R.string.input_null));
                        etcomment.setText("");
                    }
                    // Returning true marks the send action as handled; other actions return false
                    // and keep their default handling.
                    flag = true;
                }
                return flag;
            }
        });
        //软件盘弹出与收起监听
        etcomment.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Runs only while the comment bar is shown and a keyboard threshold is known.
                if (llbottom.getVisibility() == View.GONE || bottomHeight == 0)
                    return;
                int llbottomH = llbottom.getMeasuredHeight();
                Rect r = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                int screenHeight = getWindow().getDecorView().getRootView().getHeight();
                // Height hidden below the visible frame, e.g. 2000 px screen and visible bottom
                // 1200 gives 800, which counts as the keyboard shown if above bottomHeight.
                int heightDifference = screenHeight - r.bottom;
                LinearLayout.LayoutParams layoutparams = (LinearLayout.LayoutParams) rltop.getLayoutParams();
                if (heightDifference > bottomHeight) {
                    // 大于 则为显示状态
                    if (llbottom.getBottom() < llbottomH) {
                        // When the bar has been squeezed, the cover area gives up the lost height:
                        // measured 150 px and actual 100 px makes it 203dp in px minus 50.
                        layoutparams.height = CommonUtil.dip2px(ActivityInfoActivity.this, 203) - (llbottomH - llbottom.getHeight());
                    }
                } else {
                    // With the keyboard hidden the cover area returns to its full 203dp.
                    layoutparams.height = CommonUtil.dip2px(ActivityInfoActivity.this, 203);
                }
                rltop.setLayoutParams(layoutparams);
            }
        });
    }

    @Override
    public void initData() {
        tvtitle.setText("线下活动详情");
        labelList = new ArrayList<>();
        labelAdapter = new LabelAdapter(this);
        recyclerLabel.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The adapter holds labelList itself, so later additions in initData or message 0 only
        // need notifyDataSetChanged.
        labelAdapter.setData2(R.layout.item_tag3, labelList);
        recyclerLabel.setAdapter(labelAdapter);
        dataList=new ArrayList<>();

        Intent intent = getIntent();
        // With an article the header shows before any network reply; getInfo still runs in both
        // cases.
        article = (ActivityBean.DataBean.ListBean) intent.getSerializableExtra("data");
        if (article != null) {
            mId = article.getId();
            String imgUrl = MyConstant.FILE_Path + article.getActivityCover();
            Glide.with(this).load(imgUrl).into(ivcover);
            tvname.setText(article.getActivityTitle());
            String date = "";
            if (!TextUtils.isEmpty(article.getCreateTime()) && article.getCreateTime().split(" ").length > 0)
                date = article.getCreateTime().split(" ")[0];
            tvdate.setText(date);
            tvlooknum.setText("浏览" + article.getScanCount() + "次");
            String startT = article.getStartTime().substring(0, 16);
            String endT = article.getEndTime().substring(0, 16);
            String time = startT + "-" + endT;
            if (startT.substring(0, 4).equals(endT.substring(0, 4)) && startT.substring(5, 7).equals(endT.substring(5, 7)) && startT.substring(8, 10).equals(endT.substring(8, 10)))
                time = startT + "-" + endT.split(" ")[1];
            tvtime.setText(time);
            String[] location = article.getLocation().split(",");
            StringBuffer sb = new StringBuffer();
            if (location.length > 1) {
                for (int i = 1; i < location.length; i++) {
                    if (location[i] != null) {
                        sb.append(location[i]);
                        sb.append(" ");
                    }
                }
            }

            tvsite.setText(sb.toString());
            if (!TextUtils.isEmpty(article.getTagName())) {
                String[] tags = article.getTagName().split(",");
                Collections.addAll(labelList, tags);
                labelAdapter.notifyDataSetChanged();
            }
        } else
            mId = intent.getIntExtra("id", 0);
        getInfo();
    }

    /**
     * 菜单选择
     */
    @OnClick({R.id.ll_info, R.id.ll_teacher_info, R.id.ll_comment})
    public void menu(LinearLayout parent) {
        // Each tab is a LinearLayout whose child 0 is its label and child 1 its underline; tvmenu
        // and vmenu track the selected pair, and switching tabs hides the comment bar.
        if (tvmenu != parent.getChildAt(0)) {
            tvmenu.setTextColor(CommonUtil.getColor(R.color._666666));
            tvmenu = (TextView) parent.getChildAt(0);
            tvmenu.setTextColor(CommonUtil.getColor(R.color._444444));
            vmenu.setVisibility(View.INVISIBLE);
            vmenu = parent.getChildAt(1);
            vmenu.setVisibility(View.VISIBLE);
            llbottom.setVisibility(View.GONE);
        }
        // The sign-up button reappears on any tab change only for state 4 when not signed up.
        if (dataBean!=null&&dataBean.getActivityState()==4&&!dataBean.isIsSignUp())
            tvsubscribe.setVisibility(View.VISIBLE);
        cl.setBackgroundColor(CommonUtil.getColor(R.color.white));
        switch (parent.getId()) {
            case R.id.ll_info:
                switchFragment(infoFragment).commit();
                break;
            case R.id.ll_teacher_info:
                switchFragment(lectureFragment).commit();
                break;
            case R.id.ll_comment:
                // The comment tab uses a grey background, hides the sign-up button and shows the
                // comment bar.
                cl.setBackgroundColor(CommonUtil.getColor(R.color._F2F4F6));
                tvsubscribe.setVisibility(View.GONE);
                switchFragment(commentFragment).commit();
                llbottom.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 收藏
     */
    @OnClick(R.id.iv_collect)
    public void collect(View view) {
        // The current selected state picks cancel or add, and the icon flips at once without
        // waiting for the reply.
        if (view.isSelected()) {
            onPraise(MyConstant.getHost() + "/userCollect/cancel", 1);
        } else {
            onPraise(MyConstant.getHost() + "/userCollect/add", 1);
        }
        view.setSelected(!view.isSelected());
    }

    /**
     * 收藏
     */
    void onPraise(String url, int collectFlag) {
        // The reply is ignored; mId and type 6 are passed with the collect flag.
        NetUtil.collect(url, collectFlag, mId, 6, new NetRequest() {

            @Override
            public void onSuccess(String response) {
            }
        });
    }

    public int getmId() {
        return mId;
    }

    public ActivityInfoBean.DataBean getDataBean() {
        return dataBean;
    }

    /**
     * 添加评论
     */
    private void addComment() {
        // Without network only a toast is shown and nothing is sent.
        if (!haveNet) {
            ToastUtil.showToast(context, "暂无网络");
        } else {
            // Posts the current input text for this event with type 6.
            NetUtil.addComment(mId, etcomment.getText().toString(), 6, new NetRequest() {

                @Override
                public void onSuccess(String response) {
                    try {
                        if (response != null) {
                            JSONObject object = new JSONObject(response);
                            if (!object.isNull("code")) {
                                int code = object.getInt("code");
                                // The callback runs on a thread without a Looper; ToastUtil posts the
                                // toast to the main thread.
                                if (code == 0) {
                                    ToastUtil.showToast(context, "发送成功");
                                    // Message 1 clears the input and refreshes the comment list on
                                    // the main thread.
                                    handler.sendEmptyMessage(1);
                                } else {
                                    ToastUtil.showToast(context, object.getString("msg"));
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }


    @OnClick(R.id.tv_subscribe)
    public void subscribe(){
        getActivityStatue();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 from ActivityApply means sign-up succeeded.
        if (resultCode==1){
            ivtag.setVisibility(View.VISIBLE);
            Glide.with(context).load(R.mipmap.xiangqing_yibaoming).into(ivtag);
            tvsubscribe.setVisibility(View.GONE);
        }
    }

    /**
     * 获取资讯信息
     */
    public void getInfo() {
        // Without network the no-network view is shown and nothing is fetched.
        if (!haveNet) {
            llnonet.setVisibility(View.VISIBLE);
        } else {
            llnonet.setVisibility(View.GONE);
            ProgressDlgUtil.show(this, "正在获取数据");
            NetUtil.interactionInfo(mId, new NetRequest() {

                @Override
                public void onSuccess(String response) {
                    if (response != null) {
                        Gson gson = new Gson();
                        ActivityInfoBean baseBean = gson.fromJson(response, new TypeToken<ActivityInfoBean>() {
                        }.getType());
                        // Code 0 always sends message 0; with null data, dataBean keeps its old
                        // value, which message 0 then checks.
                        if (baseBean.getCode() == 0) {
                            if (baseBean.getData() != null) {
                                dataBean = baseBean.getData();
                                handler.sendEmptyMessage(0);
                            } else
                                handler.sendEmptyMessage(0);
                        } else
                            errorToast(context, baseBean.getMsg());
                    }
                }
            });
        }
    }

    /**
     * 切换fragment
     */
    private FragmentTransaction switchFragment(Fragment targetFragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // A fragment is added on first use and later only hidden or shown, so each keeps its state
        // between tab switches; the caller must commit the transaction.
        if (!targetFragment.isAdded()) {
            if (fragment != null)
                fragmentTransaction.hide(fragment);
            fragmentTransaction.add(R.id.fragment, targetFragment);
        } else
            fragmentTransaction.hide(fragment).show(targetFragment);
        fragment = targetFragment;
        return fragmentTransaction;
    }

    void finishScreen() {
        finish();
    }

    /**
     * Message 1 calls this callback after a comment posts, so whoever shows comments must register
     * it first.
     */
    public void refreshComment(XlpxInfoActivity.RefreshComment refreshComment) {
        this.refreshComment = refreshComment;
    }

    /**
     * 获取活动状态
     */
    private void getActivityStatue() {
        // Reads dataBean's id, so it needs the details loaded; the button that calls it is only
        // shown after message 0.
        NetUtil.entryFrom(dataBean.getId(), new NetRequest() {

            @Override
            public void onSuccess(String response) {
                if (response != null) {
                    Gson gson = new Gson();
                    EntryFromBean baseBean = gson.fromJson(response, new TypeToken<EntryFromBean>() {
                    }.getType());
                    if (baseBean.getCode() == 0) {
                        if (baseBean.getData() != null) {
                            // The data field is itself a JSON string, parsed a second time into
                            // the field list.
                            String data = baseBean.getData();
                            List<EntryFromBean.DataBean> dataBeanList = gson.fromJson(data, new TypeToken<List<EntryFromBean.DataBean>>() {
                            }.getType());
                            if (dataBeanList!=null) {
                                dataList.addAll(dataBeanList);
                                // An empty list sends neither message 2 nor message 3.
                                if (dataList.size()>0)
                                handler.sendEmptyMessage(2);
                            }
                            else
                                handler.sendEmptyMessage(3);
                        } else
                            handler.sendEmptyMessage(3);
                    } else
                        errorToast(ActivityInfoActivity.this, baseBean.getMsg());
                }
            }
        });
    }

    /**
     * 预约
     */
    private void submitActivity() {
        // Signs up with null as the form argument.
        NetUtil.signUP(dataBean.getId(), null, new NetRequest() {

            @Override
            public void onSuccess(String response) {
                if (response != null) {
                    Gson gson = new Gson();
                    ApplyBean baseBean = gson.fromJson(response, new TypeToken<ApplyBean>() {
                    }.getType());

                    if (baseBean.getCode() == 0) {
                        // Message 4 swaps the button for the signed-up badge before the success
                        // toast.
                        handler.sendEmptyMessage(4);
                        errorToast(ActivityInfoActivity.this, "报名成功");
                    } else
                        errorToast(ActivityInfoActivity.this, baseBean.getMsg());
                }
            }
        });
    }

}
