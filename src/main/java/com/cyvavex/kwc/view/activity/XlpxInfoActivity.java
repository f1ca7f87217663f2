/*
 * Shows one training course's detail screen: a video player, title, date, view count, tag chips,
 * and four tabs that swap fragments into one container. initData reads the course id from the
 * intent and calls getInfo, whose network callback stores the course in dataBean and posts message
 * 0 to the handler. The handler then fills the header views and opens the schedule tab. Sending a
 * comment goes through addComment, after which message 1 clears the box, hides the keyboard and
 * asks the registered RefreshComment to reload. getmId, getDataBean and playVideo expose the id,
 * the loaded course and the shared player to other callers.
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
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyvavex.kwc.MyConstant;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.adapter.LabelAdapter;
import com.cyvavex.kwc.base.BaseActivity;
import com.cyvavex.kwc.impl.NetRequest;
import com.cyvavex.kwc.model.CourseInfoBean;
import com.cyvavex.kwc.utils.CommonUtil;
import com.cyvavex.kwc.utils.NetUtil;
import com.cyvavex.kwc.utils.ProgressDlgUtil;
import com.cyvavex.kwc.utils.ToastUtil;
import com.cyvavex.kwc.view.fragment.CommentFragment;
import com.cyvavex.kwc.view.fragment.LectureAbstractFragment;
import com.cyvavex.kwc.view.fragment.ScheduleFragment;
import com.cyvavex.kwc.view.fragment.XlpxInfoFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class XlpxInfoActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvtitle;
    @BindView(R.id.jzvideo)
    JzvdStd jzvideo;
    @BindView(R.id.tv_name)
    TextView tvname;
    @BindView(R.id.tv_look_num)
    TextView tvlooknum;
    @BindView(R.id.tv_date)
    TextView tvdate;
    @BindView(R.id.ll_bottom)
    LinearLayout llbottom;
    @BindView(R.id.et_comment)
    EditText etcomment;
    @BindView(R.id.cl)
    CoordinatorLayout cl;

    /**
     * Starts pointing at the schedule tab's label and underline; menu() moves both to whichever
     * tab is tapped.
     */
    @BindView(R.id.tv_schedule)
    TextView tvmenu;
    @BindView(R.id.v_schedule)
    View vmenu;

    private XlpxInfoFragment infoFragment;
    private LectureAbstractFragment lectureFragment;
    private ScheduleFragment scheduleFragment;
    private CommentFragment commentFragment;

    /**
     * Null until getInfo's callback succeeds; handler case 0 skips the header update while it is
     * still null.
     */
    private CourseInfoBean.DataBean dataBean;
    private int mId;//主键id
    private List<String> labelList;
    /**
     * Fragment currently shown in the container; switchFragment hides it before showing the next
     * one and then replaces it.
     */
    private Fragment fragment;
    @BindView(R.id.recycler_label)
    public RecyclerView recyclerLabel;//标签
    private LabelAdapter labelAdapter;

    private Context context;
    /**
     * Read once in onCreate; the keyboard listener does nothing while it is 0 and treats any
     * larger gap below the visible frame as an open keyboard.
     */
    private int bottomHeight;

    /**
     * Set through refreshComment(); it must be non-null before a comment is accepted, since
     * handler case 1 calls it without a check.
     */
    private RefreshComment refreshComment;

    public interface RefreshComment {
        void getComment();
    }

    /**
     * Runs UI updates posted from network callbacks: what 0 means the course loaded, what 1 means
     * a comment was accepted.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Guards against the message arriving before onCreate has built the fragments.
                    if (scheduleFragment == null) {
                        return;
                    }
                    // State-loss commit because the response may arrive after the activity saved
                    // its state, where a plain commit() would throw.
                    switchFragment(scheduleFragment).commitAllowingStateLoss();

                    if (dataBean != null) {
                        imgright.setSelected(dataBean.isIsCollect());
                        tvname.setText(dataBean.getCourseTitle());
                        String date = "";
                        // Keeps only the part before the first space, so a value "D T" shows "D";
                        // an empty time leaves the date blank.
                        if (!TextUtils.isEmpty(dataBean.getCreateTime()) && dataBean.getCreateTime().split(" ").length > 0) {
                            date = dataBean.getCreateTime().split(" ")[0];
                        }
                        tvdate.setText(date);
                        tvlooknum.setText("浏览" + dataBean.getScanCount() + "次");
                        if (!TextUtils.isEmpty(dataBean.getTagName())) {
                            // Splits "a,b" into two chips, appended to the same list the adapter
                            // was given.
                            String[] tags = dataBean.getTagName().split(",");
                            Collections.addAll(labelList, tags);
                            labelAdapter.notifyDataSetChanged();
                        }

                        // Cover path is the server file prefix plus the course's cover field,
                        // loaded into the player's thumbnail.
                        String imgUrl = MyConstant.FILE_Path + dataBean.getCourseCover();
                        Glide.with(context)
                                .load(imgUrl)
                                .into(jzvideo.thumbImageView);//设置视频封面
                    }
                    break;
                case 1:
                    etcomment.setText("");
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null)
                        imm.hideSoftInputFromWindow(etcomment.getWindowToken(), 0); //隐藏键盘
                    refreshComment.getComment();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setRight(true, R.drawable.shoucang, null);

        // Each fragment is created once and reused; switchFragment adds it on first use and
        // afterwards only hides or shows it.
        infoFragment = new XlpxInfoFragment();
        lectureFragment = new LectureAbstractFragment();
        scheduleFragment = new ScheduleFragment();
        commentFragment = new CommentFragment();
        labelList = new ArrayList<>();
        recyclerLabel.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The adapter holds this same list, so handler case 0 only has to append and call
        // notifyDataSetChanged.
        labelAdapter.setData2(R.layout.item_tag3, labelList);
        recyclerLabel.setAdapter(labelAdapter);

        // Turns off the player's stored playback position, so each clip starts from the beginning.
        Jzvd.SAVE_PROGRESS = false;

        bottomHeight = getBottomHeight();//bottom的高度
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_xlpx_info;
    }

    @Override
    public void setListener() {
        //标签搜索
        labelAdapter.setItemClickListener((o, i) -> {
            // Tapping a tag opens SearchActivity with the tag text and msgType 4.
            Intent intent = new Intent(context, SearchActivity.class);
            intent.putExtra("label", (String) o);
            intent.putExtra("msgType", 4);
            startActivity(intent);
        });
        // Handles only the IME send action; returning true consumes it, while every other action
        // returns false and falls through.
        etcomment.setOnEditorActionListener((v, actionId, event) -> {
            boolean flag = false;
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                // Whitespace-only text counts as empty: the box is cleared and a toast shown
                // instead of posting.
                if (!TextUtils.isEmpty(etcomment.getText().toString().trim())) {
                    addComment();
                } else {
                    ToastUtil.showToast(context, CommonUtil.getString(R.string.input_null));
                    etcomment.setText("");
                }
                flag = true;
            }
            return flag;
        });
        // Shrinks the video player while the keyboard is open on the comment tab so the input bar
        // stays in view, and restores 203dp when it closes.
        etcomment.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Skipped outside the comment tab, where the bar is hidden, and until bottomHeight
                // is known.
                if (llbottom.getVisibility() == View.GONE || bottomHeight == 0)
                    return;
                int llbottomH = llbottom.getMeasuredHeight();//布局高度
                Rect r = new Rect();
                /**  判断窗口可见区域大小   */
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                /**   获取屏幕的高度   */
                int screenHeight = getWindow().getDecorView().getRootView().getHeight();
                /**   计算键盘高度*/
                int heightDifference = screenHeight - r.bottom;
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) jzvideo.getLayoutParams();
                // Example: a root height of 1920 and a visible bottom of 1100 give 820; above a
                // bottomHeight of, say, 130 this counts as the keyboard being shown.
                if (heightDifference > bottomHeight) { //键盘弹出
                    // Only when the bar's bottom edge sits above its full measured height does the
                    // player lose the gap between measured and laid-out height, e.g. 150 measured
                    // and 100 laid out shrink it by 50px.
                    if (llbottom.getBottom() < llbottomH) {
                        layoutParams.height = CommonUtil.dip2px(XlpxInfoActivity.this, 203) - (llbottomH - llbottom.getHeight());
                    }
                } else {
                    layoutParams.height = CommonUtil.dip2px(XlpxInfoActivity.this, 203);
                }
                jzvideo.setLayoutParams(layoutParams);
            }
        });
    }

    @Override
    public void initData() {
        tvtitle.setText("培训课程详情");
        // Defaults to 0 when the intent carries no id.
        mId = getIntent().getIntExtra("id", 0);
        // onCreate and setListener both use this adapter, so it has to exist before they reach it.
        labelAdapter = new LabelAdapter(this);

        getInfo();
    }

    @OnClick({R.id.ll_schedule, R.id.ll_info, R.id.ll_teacher_info, R.id.ll_comment})
    public void menu(LinearLayout l) {
        // Tab rows hold their label at child 0 and underline at child 1; restyling happens only
        // when a different tab is tapped, and the comment bar is hidden on each such switch.
        if (tvmenu != l.getChildAt(0)) {
            tvmenu.setTextColor(CommonUtil.getColor(R.color._666666));

            tvmenu = (TextView) l.getChildAt(0);
            tvmenu.setTextColor(CommonUtil.getColor(R.color._444444));

            vmenu.setVisibility(View.INVISIBLE);
            vmenu = l.getChildAt(1);
            vmenu.setVisibility(View.VISIBLE);
            llbottom.setVisibility(View.GONE);
        }
        // Reset to white first; the comment case overrides it with grey and shows the input bar
        // again.
        cl.setBackgroundColor(CommonUtil.getColor(R.color.white));
        switch (l.getId()) {
            case R.id.ll_info://基本信息
                switchFragment(infoFragment).commit();
                break;
            case R.id.ll_teacher_info://讲师摘要
                switchFragment(lectureFragment).commit();
                break;
            case R.id.ll_comment://评论
                cl.setBackgroundColor(CommonUtil.getColor(R.color._F2F4F6));
                switchFragment(commentFragment).commit();
                llbottom.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_schedule://课程安排
                switchFragment(scheduleFragment).commit();
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
    }

    @OnClick(R.id.iv_right)
    public void collect(View v) {
        // Chooses cancel or add from the icon's selected state, then flips that state at once
        // without waiting for the response.
        if (v.isSelected())
            onPraise(MyConstant.getHost() + "/userCollect/cancel", 1);
        else
            onPraise(MyConstant.getHost() + "/userCollect/add", 1);
        v.setSelected(!v.isSelected());
    }

    void onPraise(String url, int collectFlag) {
        // Sends the collect request for this course id with type 4; the response body is ignored.
        NetUtil.collect(url, collectFlag, mId, 4, new NetRequest() {
            @Override
            public void onSuccess(String response) {
            }
        });
    }

    public int getmId() {
        return mId;
    }

    public CourseInfoBean.DataBean getDataBean() {
        return dataBean;
    }

    public void playVideo(String url, boolean play) {
        // Stops any playing video before loading the new URL, which is prefixed with the server
        // file path; play decides whether it starts at once.
        Jzvd.releaseAllVideos();
        jzvideo.setUp(MyConstant.FILE_Path + url, null, 0);
        if (play)
            jzvideo.startVideo();
    }

    /**
     * 发表评论
     */
    private void addComment() {
        // The offline check comes first; the text sent is untrimmed, although emptiness was tested
        // on the trimmed text.
        if (!haveNet) {
            ToastUtil.showToast(context, "暂无网络");
        } else {
            NetUtil.addComment(mId, etcomment.getText().toString(), 4, new NetRequest() {
                @Override
                public void onSuccess(String response) {
                    try {
                        if (response != null) {
                            JSONObject object = new JSONObject(response);
                            // A missing or null code gives no feedback; code 0 hands the input
                            // reset to the handler, any other code shows the server's msg.
                            if (!object.isNull("code")) {
                                int code = object.getInt("code");
                                if (code == 0) {
                                    ToastUtil.showToast(context, "发送成功");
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


    public void getInfo() {
        // When offline the no-network view is shown and no request is made.
        if (!haveNet) {
            llnonet.setVisibility(View.VISIBLE);
        } else {
            llnonet.setVisibility(View.GONE);
            ProgressDlgUtil.show(this, "正在获取数据");
            NetUtil.xlpxInfo(mId, new NetRequest() {
                @Override
                public void onSuccess(String response) {
                    if (response != null) {
                        CourseInfoBean bean = new Gson().fromJson(response, new TypeToken<CourseInfoBean>() {
                        }.getType());
                        // A non-zero code shows the server message; code 0 with no data shows a
                        // generic error instead.
                        if (bean.getCode() == 0) {
                            if (bean.getData() != null) {
                                dataBean = bean.getData();
                                handler.sendEmptyMessage(0);
                            } else {
                                errorToast(context, "未获取到数据 ");
                            }
                        } else
                            errorToast(context, bean.getMsg());
                    }
                }
            });
        }
    }

    /**
     * Returns an uncommitted transaction so each caller chooses commit or commitAllowingStateLoss;
     * the first use adds the target, later uses hide the current fragment and show the target.
     */
    private FragmentTransaction switchFragment(Fragment targetFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!targetFragment.isAdded()) { // 第一次使用switchFragment()时fragment为null，所以要判断一下
            if (fragment != null)
                transaction.hide(fragment);
            transaction.add(R.id.fragment, targetFragment);
        } else {
            transaction
                    .hide(fragment)
                    .show(targetFragment);
        }
        fragment = targetFragment;
        return transaction;
    }

    /**
     * Registers the callback that handler case 1 uses to reload comments after a successful send.
     */
    public void refreshComment(RefreshComment refreshComment) {
        this.refreshComment = refreshComment;
    }
}
