/*
 * Shows one online course: header fields come from a list item passed in the intent, or else from
 * the course-info response, and the player area then shows the stream, a cover with a status tag,
 * or a booking button, depending on the live state. Responses to the info, comment and booking
 * requests are handed to handler as message codes 0, 1 and 2, so view changes happen on the main
 * thread. Three tabs switch between the info, lecturer and comment fragments by hiding and
 * showing, so each fragment is added once. setListener dereferences labelAdapter, which only
 * initData creates, so initData must run first. The fullscreen button requests landscape after
 * saving the portrait layout params that onConfigurationChanged restores.
 */
package com.cyvavex.kwc.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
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
import android.widget.SeekBar;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZUtils;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyvavex.kwc.MyConstant;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.adapter.LabelAdapter;
import com.cyvavex.kwc.base.BaseActivity;
import com.cyvavex.kwc.impl.NetRequest;
import com.cyvavex.kwc.impl.OnItemClickListener;
import com.cyvavex.kwc.model.OnlineInfoBean;
import com.cyvavex.kwc.model.OnlineListBean;
import com.cyvavex.kwc.model.SubscribeBean;
import com.cyvavex.kwc.utils.CommonUtil;
import com.cyvavex.kwc.utils.NetUtil;
import com.cyvavex.kwc.utils.ProgressDlgUtil;
import com.cyvavex.kwc.utils.ToastUtil;
import com.cyvavex.kwc.view.fragment.CommentFragment;
import com.cyvavex.kwc.view.fragment.LectureAbstractFragment;
import com.cyvavex.kwc.view.fragment.XlpxInfoFragment;
import com.study.ijkplayer.widget.media.IjkVideoView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class OnlineInfoActivity extends BaseActivity implements SeekBar.OnSeekBarChangeListener {


    @BindView(R.id.cl)
    CoordinatorLayout cl;
    @BindView(R.id.rl_top)
    RelativeLayout rltop;
    @BindView(R.id.rl_toggle)
    RelativeLayout lltoggle;
    @BindView(R.id.title_bar_root)
    RelativeLayout titlebarroot;
    @BindView(R.id.iv_pause)
    ImageView ivpause;
    @BindView(R.id.tv_current)
    TextView currentTimeTextView;

    @BindView(R.id.ijk_video)
    IjkVideoView ijkvideo;
    @BindView(R.id.ll_bottom)
    LinearLayout llbottom;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlbottom;
    @BindView(R.id.ll_title)
    LinearLayout lltitle;


    @BindView(R.id.et_comment)
    EditText etcomment;

    private LabelAdapter labelAdapter;
    private List<String> labelList;
    @BindView(R.id.recycler_label)
    public RecyclerView recyclerLabel;//标签
    @BindView(R.id.tv_name)
    TextView tvname;

    @BindView(R.id.tv_date)
    TextView tvdate;
    @BindView(R.id.tv_look_num)
    TextView tvlooknum;
    @BindView(R.id.tv_time)
    TextView tvtime;

    @BindView(R.id.iv_cover)
    ImageView ivcover;
    @BindView(R.id.iv_tag)
    ImageView ivtag;//直播标签
    @BindView(R.id.tv_subscribe)
    TextView tvsubscribe;//预约


    @BindView(R.id.tv_info)
    TextView tvmenu;
    @BindView(R.id.v_info)
    View vmenu;
    @BindView(R.id.tv_title)
    TextView tvtitle;

    /**
     * Course id used by every request here: taken from the list item, else from the "id" extra,
     * which defaults to 0.
     */
    private int mId;
    /**
     * Stays null until an info response with code 0 carries data; menu() and updateInfo() check
     * for null before using it.
     */
    private OnlineInfoBean.DataBean dataBean;

    /**
     * Fragment currently shown in R.id.fragment, null before the first switchFragment call; the
     * rotation handler compares it with commentFragment to decide whether the comment bar returns.
     */
    private Fragment fragment;
    private XlpxInfoFragment infoFragment;
    private LectureAbstractFragment lectureFragment;
    private CommentFragment commentFragment;
    /**
     * Set through refreshComment() and called by handler message 1 after a comment is posted.
     */
    private XlpxInfoActivity.RefreshComment refreshComment;


    /**
     * Navigation-bar height; the keyboard listener does nothing while it is 0 and counts the
     * keyboard as open only when the hidden area exceeds it.
     */
    private int bottomHeight;


    /**
     * List item passed as the "data" extra; when it is null, updateInfo fills the header from the
     * response instead.
     */
    private OnlineListBean.DataBean.ListBean article;
    /**
     * Portrait params of rltop saved by fullChangeScreen, null until fullscreen is first entered.
     */
    LinearLayout.LayoutParams layoutParams;
    private Context context;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;
        setRight(true, R.drawable.shoucang, null);
        infoFragment = new XlpxInfoFragment();
        lectureFragment = new LectureAbstractFragment();
        commentFragment = new CommentFragment();
        bottomHeight = getBottomHeight();//获取底部虚拟按键的高度

        // Selected state on the pause icon means playing; toggle() keeps that meaning.
        ivpause.setSelected(true);
    }

    @Override
    public int getLayoutId() {

        return R.layout.activity_online_info;
    }

    @Override
    public void setListener() {
        // Tapping a tag opens SearchActivity with the tag text as "label" and msgType 5.
        labelAdapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onClick(Object object, int position) {
                Intent intent = new Intent(context, SearchActivity.class);
                intent.putExtra("label", (String) object);
                intent.putExtra("msgType", 5);
                startActivity(intent);
            }
        });
        etcomment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME send action is handled; returning true consumes it so the
                // keyboard's default action does not run. Whitespace-only input is rejected and
                // cleared, while addComment sends the untrimmed text.
                if (actionId == EditorInfo.IME_ACTION_SEND) {

                    if (!TextUtils.isEmpty(etcomment.getText().toString().trim())) {
                        addComment();
                    } else {
                        ToastUtil.showToast(context, CommonUtil.getString(R.string.input_null));
                        etcomment.setText("");
                    }
                    return true;
                }
                return false;
            }
        });


        //键盘弹窗控制列表的高度
        etcomment.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (llbottom.getVisibility() == View.GONE || bottomHeight == 0) {
                    return;//评论框隐藏就不管了
                }
                int llbottomH = llbottom.getMeasuredHeight();
                // 获取当前界面可视部分
                Rect r = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                // 获取屏幕的高度
                int screenHeight = getWindow().getDecorView().getRootView().getHeight();
                // 此处就是用来获取键盘的高度的， 在键盘没有弹出的时候 此高度为0 键盘弹出的时候为一个正数
                int heightDifference = screenHeight - r.bottom;

                LinearLayout.LayoutParams layoutparams = (LinearLayout.LayoutParams) rltop.getLayoutParams();
                if (heightDifference > bottomHeight) {
                    // When the comment bar has been squeezed below its measured height, the top
                    // area shrinks from its 203 dp base by the lost amount: measured 150 px,
                    // actual 100 px gives 203 dp minus 50 px. With the keyboard closed the base
                    // height is restored.
                    if (llbottom.getBottom() < llbottomH) {
                        layoutparams.height = CommonUtil.dip2px(OnlineInfoActivity.this, 203) - (llbottomH - llbottom.getHeight());
                    }
                } else {
                    layoutparams.height = CommonUtil.dip2px(OnlineInfoActivity.this, 203);
                }
                rltop.setLayoutParams(layoutparams);
            }
        });
    }

    @Override
    public void initData() {

        tvtitle.setText("在线课堂详情");

        labelList = new ArrayList<>();
        labelAdapter = new LabelAdapter(this);
        recyclerLabel.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // labelList is shared with the adapter, so tags later appended to it only need
        // notifyDataSetChanged.
        labelAdapter.setData2(R.layout.item_tag3, labelList);
        recyclerLabel.setAdapter(labelAdapter);

        Intent intent = getIntent();
        article = (OnlineListBean.DataBean.ListBean) intent.getSerializableExtra("data");
        if (article != null) {
            mId = article.getId();//课程id
            tvname.setText(article.getCourseTitle());

            String date = "";
            // The date is the part of createTime before the first space, empty when createTime is
            // empty.
            if (!TextUtils.isEmpty(article.getCreateTime()) && article.getCreateTime().split(" ").length > 0) {
                date = article.getCreateTime().split(" ")[0];
            }
            tvdate.setText(date);
            tvlooknum.setText("浏览" + article.getScanCount() + "次");

            // The first 16 characters keep the date and hours:minutes, dropping the seconds; the
            // year, month and day fields sit at offsets 0-4, 5-7 and 8-10.
            String startT = article.getStartTime().substring(0, 16);
            String endT = article.getEndTime().substring(0, 16);
            String time = startT + "-" + endT;


            // For a same-day session only the end's time follows the full start: a start ending in
            // 09:00 and an end on that day ending in 11:30 display as the start text followed by
            // "-11:30".
            if (startT.substring(0, 4).equals(endT.substring(0, 4))
                    && startT.substring(5, 7).equals(endT.substring(5, 7))
                    && startT.substring(8, 10).equals(endT.substring(8, 10))) {
                time = startT + "-" + endT.split(" ")[1];
            }
            tvtime.setText(time);
            if (!TextUtils.isEmpty(article.getTagName())) {
                // A comma-separated tag string becomes one label per piece, appended after any
                // existing entries.
                String[] tags = article.getTagName().split(",");
                Collections.addAll(labelList, tags);
                labelAdapter.notifyDataSetChanged();
            }

        } else {
            // Without a list item only the id is known; the header is filled later by updateInfo.
            mId = intent.getIntExtra("id", 0);//消息
        }

        getInfo();
        initPlayer();
    }

    private void initPlayer() {
        IjkMediaPlayer.loadLibrariesOnce(null);
        // Profiling started here is ended in onStop by native_profileEnd.
        IjkMediaPlayer.native_profileBegin("libijkplayer.so");
        TableLayout mHudView = findViewById(R.id.hud_view);
        ijkvideo.setHudView(mHudView);
    }

    @OnClick({R.id.ll_info, R.id.ll_teacher_info, R.id.ll_comment})
    public void menu(LinearLayout view) {
        // Each tab is a LinearLayout whose child 0 is the label and child 1 the underline;
        // highlighting moves only when a different tab is tapped. Switching tabs hides the comment
        // bar, and only the comment case shows it again.
        if (tvmenu != view.getChildAt(0)) {
            tvmenu.setTextColor(CommonUtil.getColor(R.color._666666));
            tvmenu = (TextView) view.getChildAt(0);
            tvmenu.setTextColor(CommonUtil.getColor(R.color._444444));

            vmenu.setVisibility(View.INVISIBLE);
            vmenu = view.getChildAt(1);
            vmenu.setVisibility(View.VISIBLE);

            llbottom.setVisibility(View.GONE);
        }
        // The booking button comes back on non-comment tabs only for a course that has not ended
        // (state 1) and is not yet booked.
        if (dataBean != null && dataBean.getLiveState() != 1 && !dataBean.isSubscribe()) {
            tvsubscribe.setVisibility(View.VISIBLE);
        }
        cl.setBackgroundColor(CommonUtil.getColor(R.color.white));

        switch (view.getId()) {
            case R.id.ll_info:
                switchFragment(infoFragment).commit();
                break;
            case R.id.ll_teacher_info:
                switchFragment(lectureFragment).commit();
                break;
            case R.id.ll_comment:
                cl.setBackgroundColor(CommonUtil.getColor(R.color._F2F4F6));
                tvsubscribe.setVisibility(View.GONE);
                switchFragment(commentFragment).commit();
                llbottom.setVisibility(View.VISIBLE);
                break;
        }
    }

    @OnClick(R.id.img_right)
    public void collect(View view) {
        // Selected means already collected, so the request cancels; otherwise it adds. The icon
        // flips at once, without waiting for the response, whose callback is empty.
        if (view.isSelected()) {
            onPraise(MyConstant.getHost() + "/userCollect/cancel", 1);
        } else {
            onPraise(MyConstant.getHost() + "/userCollect/add", 1);
        }
        view.setSelected(view.isSelected() ? false : true);
    }

    /**
     * Sends the collect or cancel request for mId with type 5 and the given flag; the response is
     * not read.
     */
    void onPraise(String url, int collectFlag) {
        NetUtil.collect(url, collectFlag, mId, 5, new NetRequest() {
            @Override
            public void onSuccess(String response) {
            }
        });
    }

    @OnClick({R.id.iv_pause, R.id.iv_fullscreen})
    public void toggle(View view) {

        switch (view.getId()) {
            case R.id.iv_pause:
                // Tapping pauses when playing and starts otherwise, keeping the icon's selected
                // state equal to playing.
                if (ijkvideo.isPlaying()) {
                    ijkvideo.pause();
                    ivpause.setSelected(false);
                } else {
                    ijkvideo.start();
                    ivpause.setSelected(true);
                }
                break;

            case R.id.iv_fullscreen:
                fullChangeScreen();
                break;
            default:
                break;
        }
    }

    /**
     * Course id for callers; 0 when neither the list item nor the "id" extra supplied one.
     */
    public int getmId() {
        return mId;
    }

    /**
     * Returns the course details, or null before a successful info response has arrived.
     */
    public OnlineInfoBean.DataBean getDataBean() {
        return dataBean;
    }

    private void addComment() {
        // haveNet is checked before posting; the text is sent with type 5 and the input is only
        // cleared on code 0, through handler message 1.
        if (!haveNet) {
            ToastUtil.showToast(context, "暂无网络");
        } else {
            NetUtil.addComment(mId, etcomment.getText().toString(), 5, new NetRequest() {
                @Override
                public void onSuccess(String response) {
                    try {
                        if (response != null) {
                            JSONObject object = new JSONObject(response);
                            // A response without a "code" field, or that is not JSON, produces no
                            // toast and no refresh.
                            if (!object.isNull("code")) {
                                int code = object.getInt("code");
                                // This callback runs on a thread without a Looper; ToastUtil posts
                                // each Toast to the main thread. Any view work is handed to handler
                                // message 1.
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

    @OnClick(R.id.tv_subscribe)//预约
    public void subscribe() {
        // A null response is ignored; on success message 2 updates the booking state on the main
        // thread.
        NetUtil.onlineSubscribe(mId, new NetRequest() {
            @Override
            public void onSuccess(String response) {
                if (response != null) {

                    SubscribeBean bean = new Gson().fromJson(response, new TypeToken<SubscribeBean>() {
                    }.getType());
                    // Only a booking that went through sends message 2; a nonzero code shows the
                    // server's message.
                    if (bean.getCode() != 0) {
                        errorToast(context, bean.getMsg());
                    } else {
                        handler.sendEmptyMessage(2);
                    }
                }
            }
        });
    }

    public void getInfo() {
        // Without a network only the no-network view is shown and no request is made, so dataBean
        // stays null.
        if (!haveNet) {
            llnonet.setVisibility(View.VISIBLE);
        } else {
            llnonet.setVisibility(View.GONE);
            ProgressDlgUtil.show(this, "正在获取数据");
            NetUtil.onlineInfo(mId, new NetRequest() {
                @Override
                public void onSuccess(String response) {
                    if (response != null) {
                        OnlineInfoBean bean = new Gson().fromJson(response, new TypeToken<OnlineInfoBean>() {
                        }.getType());
                        // Message 0 is sent on code 0 even when data is null; updateInfo then
                        // treats the missing details as a cancelled course and closes the screen.
                        if (bean.getCode() == 0) {
                            if (bean.getData() != null) {
                                dataBean = bean.getData();
                            }
                            handler.sendEmptyMessage(0);
                        } else {
                            errorToast(context, bean.getMsg());
                        }
                    }
                }
            });
        }
    }

    /**
     * Returns an uncommitted transaction; callers choose commit or commitAllowingStateLoss. A
     * first visit hides the current fragment and adds the target; a later visit hides the current
     * one and shows the target, so fragment state survives tab switches. Hiding and showing the
     * same fragment leaves it visible.
     */
    private FragmentTransaction switchFragment(Fragment targetFragment) {

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (!targetFragment.isAdded()) {//目标fragment是否被添加
            if (fragment != null) {
                transaction.hide(fragment);//不进行remove防止多次重新创建fragment
            }
            transaction.add(R.id.fragment, targetFragment);

        } else {
            transaction.hide(fragment).show(targetFragment);
        }
        fragment = targetFragment;
        return transaction;
    }

    /**
     * Set on back press so onStop can tell leaving the screen from moving to the background.
     */
    private boolean mBackPressed;

    @Override
    public void onBackPressed() {
        mBackPressed = true;
        super.onBackPressed();

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Playback continues in the background only when the user did not press back and
        // background play is enabled; otherwise the player is stopped and released.
        if (!mBackPressed && ijkvideo.isBackgroundPlayEnabled()) {
            ijkvideo.enterBackground();
        } else {
            ijkvideo.stopPlayback();
            ijkvideo.release(true);
            ijkvideo.stopBackgroundPlay();
        }
        IjkMediaPlayer.native_profileEnd();
    }

    private void updateInfo() {
        // An id of 0 is treated like missing data: the toast reports a cancelled course, the main
        // thread sleeps 200 ms, and the activity finishes.
        if (dataBean != null && dataBean.getId() != 0) {
            imgright.setSelected(dataBean.isIsCollect());

            // Header fields are filled here only when the list item did not supply them; the
            // length guard skips the time line when either time is shorter than 16 characters.
            if (article == null) {
                tvname.setText(dataBean.getCourseTitle());

                String date = "";
                if (!TextUtils.isEmpty(dataBean.getCreateTime()) && dataBean.getCreateTime().split(" ").length > 0) {
                    date = dataBean.getCreateTime().split(" ")[0];
                }
                tvdate.setText(date);
                tvlooknum.setText("浏览" + dataBean.getScanCount() + "次");
                if (dataBean.getStartTime() != null && dataBean.getStartTime().length() >= 16 && dataBean.getEndTime() != null && dataBean.getEndTime().length() >= 16) {
                    String startT = dataBean.getStartTime().substring(0, 16);
                    String endT = dataBean.getEndTime().substring(0, 16);

                    String time = startT + "-" + endT;
                    if (startT.substring(0, 4).equals(endT.substring(0, 4))
                            && startT.substring(5, 7).equals(endT.substring(5, 7))
                            && startT.substring(8, 10).equals(endT.substring(8, 10))) {
                        time = startT + "-" + endT.split(" ")[1];
                    }
                    tvtime.setText(time);
                }
                if (!TextUtils.isEmpty(dataBean.getTagName())) {
                    String[] tags = dataBean.getTagName().split(",");
                    Collections.addAll(labelList, tags);
                    labelAdapter.notifyDataSetChanged();
                }
            }

            String imgUrl = MyConstant.FILE_Path + dataBean.getCourseCover();
            // The video view starts hidden and is shown only for state 4, either here or after
            // booking in handler message 2.
            ijkvideo.setVisibility(View.GONE);
            if (dataBean.getLiveState() == 1) {//已结束 用图片
                tvsubscribe.setVisibility(View.GONE);
                ivtag.setVisibility(View.VISIBLE);

                Glide.with(context).load(R.mipmap.yijieshu_xiangqing).into(ivtag);
                ivcover.setVisibility(View.VISIBLE);
                Glide.with(context).load(imgUrl).into(ivcover);
            } else {
                String videoUrl = dataBean.getVideoUrl();
                if (videoUrl != null) {
                    ijkvideo.setVideoPath(videoUrl);
                }
                if (dataBean.getLiveState() == 4) {
                    ijkvideo.setVisibility(View.VISIBLE);
                    ijkvideo.start();
                } else if (dataBean.getLiveState() == 3) {
                    // Minutes until start decide the tag. A start 10 minutes away gives 10, under
                    // 30, so the preparing tag shows; 45 minutes away shows none. A start already
                    // past, or a parse failure that leaves stradate at 0, gives a negative value
                    // and also shows preparing.
                    long stradate = 0;
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    try {
                        Date date2 = format.parse(dataBean.getStartTime());
                        stradate = date2.getTime();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    long minute = (stradate - System.currentTimeMillis()) / 1000 / 60;//直播开始时间减当前时间（分钟）
                    if (minute < 30) {//三十分钟以内，半小时
                        ivtag.setVisibility(View.VISIBLE);
                        Glide.with(context).load(R.mipmap.online_zhunbeizhong).into(ivtag);//准备中
                    }
                    // A booked course gets the booked tag only when the preparing tag was not set
                    // just above; an unbooked one gets the booking button with the current booking
                    // count.
                    if (dataBean.isSubscribe()) {
                        if (ivtag.getVisibility() == View.GONE) {
                            ivtag.setVisibility(View.VISIBLE);
                            Glide.with(context).load(R.mipmap.yiyuyue_xiangqing).into(ivtag);
                        }
                        ivcover.setVisibility(View.VISIBLE);
                        Glide.with(context).load(imgUrl).into(ivcover);
                    } else {
                        ivcover.setVisibility(View.VISIBLE);
                        Glide.with(context).load(imgUrl).into(ivcover);
                        tvsubscribe.setVisibility(View.VISIBLE);
                        tvsubscribe.setText("立即预约 (" + dataBean.getSubscribeCount() + "人已预约)");
                    }

                }
            }
            // commitAllowingStateLoss is used because this runs when the response arrives,
            // possibly after the activity state has been saved, where commit would throw.
            switchFragment(infoFragment).commitAllowingStateLoss();
        } else {
            ToastUtil.showToast(context, "该课程已取消");
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            finish();
        }

    }

    /**
     * A Handler built with no Looper argument binds to the thread creating the activity, so every
     * branch below runs on the main thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    updateInfo();
                    break;
                case 1://评论
                    // After a posted comment the input is cleared, the keyboard is hidden, and the
                    // comment list reloads through the registered callback.
                    etcomment.setText("");

                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);//隐藏软键盘
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(etcomment.getWindowToken(), 0);
                    }
                    refreshComment.getComment();
                    break;
                case 2:
                    // Marking the course booked locally keeps menu() from showing the booking
                    // button again. A running session (state 4) starts playing at once; otherwise
                    // the same 30-minute rule as updateInfo chooses between the preparing and
                    // booked tags.
                    dataBean.setSubscribe(true);
                    tvsubscribe.setVisibility(View.GONE);
                    if (dataBean.getLiveState() == 4) {
                        ivtag.setVisibility(View.GONE);
                        ivcover.setVisibility(View.GONE);
                        ijkvideo.setVisibility(View.VISIBLE);
                        ijkvideo.start();

                    } else {
                        //预约状态，显示已预约标签
                        long stradate = 0;
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        try {
                            Date date2 = format.parse(dataBean.getStartTime());
                            stradate = date2.getTime();
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        long minute = (stradate - System.currentTimeMillis()) / 1000 / 60;//直播开始时间减当前时间（分钟）
                        if (minute < 30) {//三十分钟以内，半小时
                            Glide.with(context).load(R.mipmap.online_zhunbeizhong).into(ivtag);
                        } else {
                            Glide.with(context).load(R.mipmap.yiyuyue_xiangqing).into(ivtag);
                        }
                        ivtag.setVisibility(View.VISIBLE);
                        ivcover.setVisibility(View.VISIBLE);
                    }

                    break;
                case 3:
                    // Hides the view bound to rl_toggle.
                    lltoggle.setVisibility(View.GONE);
                    break;

            }
        }
    };


    /**
     * Registers the callback that message 1 calls to reload comments; it uses the interface
     * declared in XlpxInfoActivity.
     */
    public void refreshComment(XlpxInfoActivity.RefreshComment refreshComment) {
        this.refreshComment = refreshComment;
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is read as a percentage of the duration: 600000 ms at progress 25 gives 150000
        // ms, formatted by JZUtils for the time label. Only the label changes; no seek is made
        // here.
        long duration = ijkvideo.getDuration();
        long newPosition = (duration * progress) / 100L;
        String textPosition = JZUtils.stringForTime(newPosition);
        currentTimeTextView.setText(textPosition);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // In landscape the screen width becomes rltop's height and the screen height its width.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) rltop.getLayoutParams();
            lp.height = CommonUtil.getScreenWidth(this);
            lp.width = CommonUtil.getScreenHeight(this);
            rltop.setLayoutParams(lp);
        } else {
            // layoutParams is null until fullscreen has been entered once. The title bar comes
            // back, and the comment bar with it on the comments tab.
            if (layoutParams != null) {
                rltop.setLayoutParams(layoutParams);
                titlebarroot.setVisibility(View.VISIBLE);
                llbottom.setVisibility(fragment == commentFragment ? View.VISIBLE : View.GONE);
            }
        }
    }

    private void fullChangeScreen() {//加载视频横屏操作

        // Decides by the requested orientation, so a second tap returns to portrait; entering
        // landscape first hides the comment and title bars.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {//横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            llbottom.setVisibility(View.GONE);
            titlebarroot.setVisibility(View.GONE);
            // Saves a copy of the portrait layout params before rotating, so onConfigurationChanged
            // can restore them on the way back.
            layoutParams = new LinearLayout.LayoutParams((LinearLayout.LayoutParams) rltop.getLayoutParams());
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

    }


}
