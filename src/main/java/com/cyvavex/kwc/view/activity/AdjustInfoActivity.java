/*
 * Shows the detail screen for one item whose id comes from the "id" intent extra. It sends three
 * requests at once (detail, up to three related items, and the first comments) and then applies
 * each result through one Handler keyed by the integer message codes below. The network callbacks
 * only store data and post messages, and the handler updates the views. Starting a test is a
 * chain: startTest stores reportUrl and eid, GET_EID_SUCCESS calls getTaskToken, and TO_TASK hands
 * both values to TaskUtil. The praise and collect toggles change the UI at once and send a request
 * whose reply is ignored.
 */
package com.cyvavex.kwc.view.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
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
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyvavex.kwc.MyApplication;
import com.cyvavex.kwc.MyConstant;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.adapter.CommentAdapter;
import com.cyvavex.kwc.adapter.LabelAdapter;
import com.cyvavex.kwc.adapter.TestLikeAdapter;
import com.cyvavex.kwc.base.BaseActivity;
import com.cyvavex.kwc.impl.NetRequest;
import com.cyvavex.kwc.impl.OnItemClickListener;
import com.cyvavex.kwc.model.CommentBean;
import com.cyvavex.kwc.model.DebugDetailBean;
import com.cyvavex.kwc.model.LoginBean;
import com.cyvavex.kwc.model.StartTestResponse;
import com.cyvavex.kwc.model.TaskTokenBean;
import com.cyvavex.kwc.model.TestLikeBean;
import com.cyvavex.kwc.task.TaskUtil;
import com.cyvavex.kwc.utils.BlurTransformation;
import com.cyvavex.kwc.utils.CommonUtil;
import com.cyvavex.kwc.utils.NetUtil;
import com.cyvavex.kwc.utils.PrefUtil;
import com.cyvavex.kwc.utils.ProgressDlgUtil;
import com.cyvavex.kwc.utils.ToastUtil;
import com.cyvavex.kwc.view.MyRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every request from this screen sends mId. Type value 12 goes to the comment list, add-comment,
 * collect and search calls.
 */
public class AdjustInfoActivity extends BaseActivity {

    @BindView(R.id.tv_name)
    TextView tvname;
    @BindView(R.id.tv_date)
    TextView tvdate;
    @BindView(R.id.tv_abstract)
    TextView tvabstract;
    @BindView(R.id.iv_collect)
    ImageView ivcollect;
    @BindView(R.id.rv_label)
    RecyclerView recyclerLabel;
    @BindView(R.id.iv_cover)
    ImageView ivcover;
    @BindView(R.id.tv_look_num)
    TextView tvlooknum;
    @BindView(R.id.tv_question_num)
    TextView tvtasknum;
    @BindView(R.id.tv_time)
    TextView tvtime;
    @BindView(R.id.tv_start)
    TextView tvstart;
    @BindView(R.id.tv_dznum)
    public TextView tvpraisenum;
    @BindView(R.id.iv_praise)
    public ImageView ivpraise;
    @BindView(R.id.recycler_like)
    MyRecyclerView recyclerLike;
    @BindView(R.id.recycler_comment)
    MyRecyclerView recyclerComment;
    @BindView(R.id.tv_comment)
    TextView tvpinglunnum;
    @BindView(R.id.ll_label)
    LinearLayout lllabel;
    @BindView(R.id.tv_xihuan)
    TextView tvlike;
    @BindView(R.id.et_comment)
    public EditText etcomment;
    @BindView(R.id.ll_comment)
    LinearLayout llcomment;
    @BindView(R.id.ll_default_zwpl)
    LinearLayout llzwpl;
    @BindView(R.id.rl_test)
    RelativeLayout rltest;
    @BindView(R.id.rl_like)
    RelativeLayout rllike;

    private LabelAdapter labelAdapter;
    private TestLikeAdapter likeAdapter;
    private CommentAdapter commentAdapter;
    private List<String> labelList;
    private List<TestLikeBean.DataBean.ListBean> likeList;
    private List<CommentBean.DataBean.ListBeanX> commentList;
    /**
     * Set from the "id" extra in initData. It falls back to 0 when the extra is missing, and 0 is
     * then sent to every request unchanged.
     */
    private int mId;
    /**
     * Stays null until a detail reply with code 0 arrives. Both the INFO_SUCCESS case and the
     * start button check for null first, so nothing happens before the detail has loaded.
     */
    private DebugDetailBean.DataBean dataBean;//详情数据
    /**
     * Built in startTest as jumpUrl?token=T&random=R&uid=U. It is read only when the TO_TASK
     * message arrives, after the task token has been fetched.
     */
    private String reportUrl;
    private String eid; //任务eid

    /**
     * Message codes for the handler. Each request's callback posts one of these, and the handler's
     * switch has a matching case for each code.
     */
    final int INFO_SUCCESS = 0;
    final int LIKE_SUCCESS = 1;
    final int COMMENT_SUCCESS = 2;
    final int SEND_COMMENT = 3;
    final int GET_EID_SUCCESS = 4;
    final int TO_TASK = 5;


    @Override
    public int getLayoutId() {
        return R.layout.activity_adjust_info;
    }


    /**
     * Uses labelAdapter, which initData creates. This method must therefore run after initData, or
     * the first call throws a NullPointerException.
     */
    @Override
    public void setListener() {
        labelAdapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onClick(Object o, int position) {
                // The label adapter is fed labelList, so each clicked item is one tag string. That
                // tag is passed to the search screen.
                String tag = (String) o;
                Intent intent1 = new Intent(AdjustInfoActivity.this, SearchActivity.class);
                intent1.putExtra("label", tag);
                intent1.putExtra("msgType", 12);
                startActivity(intent1);
            }
        });

        // Handles only the keyboard's Send action. Returning true consumes it. Input that is empty
        // or only whitespace shows a toast and clears the field instead of sending.
        etcomment.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                if (!TextUtils.isEmpty(etcomment.getText().toString().trim())) {
                    addComment();
                } else {
                    ToastUtil.showToast(this, CommonUtil.getString(R.string.input_null));
                    etcomment.setText("");
                }
                return true;
            }
            return false;
        });
    }

    /**
     * The three lists are created before their adapters because the adapters are given these same
     * list objects. The handler later mutates the lists in place and notifies the adapters.
     */
    @Override
    public void initData() {
        lllabel.setVisibility(View.GONE);
        setTitle("调适详情");
        Drawable drawable = CommonUtil.getDrawable(R.mipmap.xlcs_remen_img);
        // setCompoundDrawablesRelative draws with the drawable's existing bounds, so the bounds
        // must be set to its intrinsic size first or the icon would not show.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        tvlike.setCompoundDrawablesRelative(drawable, null, null, null);
        tvlike.setText("热门测评");
        labelList = new ArrayList<>();
        likeList = new ArrayList<>();
        commentList = new ArrayList<>();
        mId = getIntent().getIntExtra("id", 0);
        recyclerLabel.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        labelAdapter = new LabelAdapter(this);
        labelAdapter.setData2(R.layout.item_tag6, labelList);
        recyclerLabel.setAdapter(labelAdapter);

        likeAdapter = new TestLikeAdapter(this, likeItemListener, likeList);
        recyclerLike.setLayoutManager(new LinearLayoutManager(this));
        recyclerLike.setNestedScrollingEnabled(false);
        recyclerLike.setAdapter(likeAdapter);

        recyclerComment.setLayoutManager(new LinearLayoutManager(this));
        recyclerComment.setNestedScrollingEnabled(false);
        commentAdapter = new CommentAdapter(this, commentList, new CommentItemListener());
        recyclerComment.setAdapter(commentAdapter);
        // The three requests are sent one after another without waiting. Their replies may come
        // back in any order, and each handler case touches only its own views and list.
        getDetail();
        getLike();
        getComment();
    }

    /**
     * When haveNet is false, only the no-network view is shown and no request is sent. The same
     * guard opens getLike, getComment and addComment.
     */
    public void getDetail() {
        if (!haveNet) {
            llnonet.setVisibility(View.VISIBLE);
        } else {
            llnonet.setVisibility(View.GONE);
            ProgressDlgUtil.show(this, "正在获取数据");
            NetUtil.adjustDetail(mId, new NetRequest() {
                @Override
                public void onSuccess(String response) {
                    DebugDetailBean bean = new Gson().fromJson(response, new TypeToken<DebugDetailBean>() {
                    }.getType());
                    // Code 0 means success: the data is stored and the UI is filled on the
                    // handler. Any other code shows the server's msg, and dataBean stays null.
                    if (bean.getCode() == 0) {
                        dataBean = bean.getData();
                        handler.sendEmptyMessage(INFO_SUCCESS);
                    } else {
                        errorToast(AdjustInfoActivity.this, bean.getMsg());
                    }
                }
            });
        }
    }



    public void getLike() {
        if (!haveNet) {
            llnonet.setVisibility(View.VISIBLE);
        } else {
            llnonet.setVisibility(View.GONE);
            // Asks for a short list of related items for this id. A null response is ignored, so
            // the section keeps the visibility the layout gives it.
            NetUtil.hotPsycAdjust(mId, 1, 3,new NetRequest() {
                @Override
                public void onSuccess(String response) {
                    if (response != null) {
                        TestLikeBean bean = new Gson().fromJson(response, new TypeToken<TestLikeBean>() {
                        }.getType());
                        if (bean.getCode() == 0) {
                            List<TestLikeBean.DataBean.ListBean> list = bean.getData().getList();
                            // Caps the list at three locally whatever the server returns. Five
                            // items returned means the first three are appended; two items means
                            // both are appended.
                            if (list.size() > 3) {
                                for (int i = 0; i < 3; i++) {
                                    likeList.add(list.get(i));
                                }
                            } else {
                                likeList.addAll(list);
                            }
                            handler.sendEmptyMessage(LIKE_SUCCESS);
                        } else {
                            errorToast(AdjustInfoActivity.this, bean.getMsg());
                        }
                    }
                }
            });
        }
    }


    public void getComment() {
        if (!haveNet) {
            llnonet.setVisibility(View.VISIBLE);
        } else {
            llnonet.setVisibility(View.GONE);
            // Asks for the first comments of this item with type 12. Each call replaces the shown
            // rows with the new reply.
            NetUtil.getCommentList(0, null, mId, 12, 3, new NetRequest() {
                @Override
                public void onSuccess(String response) {
                    if (response != null) {
                        CommentBean bean = new Gson().fromJson(response, new TypeToken<CommentBean>() {
                        }.getType());
                        if (bean.getCode() == 0) {
                            // The handler clears the list before refilling it on the main thread,
                            // so this can run again after a comment is sent without duplicating rows.
                            Message msg = handler.obtainMessage();
                            msg.obj = bean.getData().getList();
                            Bundle bundle = new Bundle();
                            // The header count adds the returned rows to totalCount. For example,
                            // 3 rows and a totalCount of 10 make the header read 评论(13).
                            int totalNum = bean.getData().getList().size() + bean.getData().getTotalCount();
                            bundle.putInt("num", totalNum);
                            msg.setData(bundle);
                            msg.what = COMMENT_SUCCESS;
                            handler.sendMessage(msg);
                        } else {
                            errorToast(AdjustInfoActivity.this, bean.getMsg());
                        }
                    }
                }
            });
        }
    }


    private void addComment() {
        if (!haveNet) {
            llnonet.setVisibility(View.VISIBLE);
        } else {
            llnonet.setVisibility(View.GONE);
            // Sends the text as typed, untrimmed, although the check in setListener looked at the
            // trimmed text. On code 0 it posts SEND_COMMENT, which clears the input, hides the
            // keyboard and reloads the comments.
            NetUtil.addComment(mId, etcomment.getText().toString(), 12, new NetRequest() {
                @Override
                public void onSuccess(String response) {
                    try {
                        if (response != null) {
                            JSONObject object = new JSONObject(response);
                            // A reply with no "code" key, or a null code, does nothing. A body
                            // that is not valid JSON only prints a stack trace.
                            if (!object.isNull("code")) {
                                int code = object.getInt("code");
                                // A Toast needs a Looper, which this thread lacks; ToastUtil posts
                                // it to the main thread.
                                if (code == 0) {
                                    ToastUtil.showToast(AdjustInfoActivity.this, "发送成功");
                                    handler.sendEmptyMessage(SEND_COMMENT);
                                } else {
                                    ToastUtil.showToast(AdjustInfoActivity.this, object.getString("msg"));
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


    /**
     * 点赞
     */
    @OnClick(R.id.ll_praise)
    public void praise() {
        // Parses the shown counter as an int, so the text must be numeric. The handler sets it
        // from praiseCount, and this method rewrites it.
        int num = Integer.valueOf(tvpraisenum.getText().toString().trim());
        String praisenum;
        // The choice uses the selection state before the toggle at the end. For example, when
        // selected with 5, it sends cancel and shows 4. When unselected with 0, it sends add,
        // shows 1 and makes the count visible.
        if (ivpraise.isSelected()) {
            praisenum = String.valueOf(num - 1);
            onPraise(MyConstant.getHost() + "/userCollect/cancel",2);
        } else {
            praisenum = String.valueOf(num + 1);
            onPraise(MyConstant.getHost() + "/userCollect/add",2);
        }
        tvpraisenum.setText(praisenum);
        // Hides the counter at zero, matching the rule the INFO_SUCCESS case uses when the detail
        // first loads.
        if (praisenum.equals("0")) {
            tvpraisenum.setVisibility(View.GONE);
        } else {
            tvpraisenum.setVisibility(View.VISIBLE);
        }
        // The toggle is applied at once, whatever the request returns, because onPraise never
        // reads the reply.
        ivpraise.setSelected(!ivpraise.isSelected() ? true : false);

    }


    @OnClick({R.id.iv_collect, R.id.tv_look_more, R.id.tv_start})
    public void onClick(View view) {
        switch (view.getId()) {
            // Same optimistic pattern as praise(), with flag 1 and no counter. Add or cancel is
            // chosen from the view's selection state before it is flipped.
            case R.id.iv_collect: //收藏
                if(view.isSelected()){ //取消收藏
                    onPraise(MyConstant.getHost() + "/userCollect/cancel",1);
                }else{
                    onPraise(MyConstant.getHost() + "/userCollect/add",1);
                }
                view.setSelected(!view.isSelected()?true:false);
                break;
            case R.id.tv_look_more:
                // Opens the full comment list for the same id and type 12.
                Intent intent = new Intent(this, CommentListActivity.class);
                intent.putExtra("msgType", 12);
                intent.putExtra("id", mId);
                startActivity(intent);
                break;
            case R.id.tv_start: //开始调适
                // Does nothing until the detail has loaded. It also does nothing for any psycType
                // other than 1 or 2.
                if (dataBean != null) {
                    if (dataBean.getPsycType() == 2) { // 文件、视频
                        if(dataBean.getPsycUrl().endsWith(".mp4")){
                            Intent intent1 = new Intent(Intent.ACTION_VIEW);
                            Uri url =  Uri.parse(MyConstant.FILE_Path + "/" + dataBean.getPsycUrl());
                            intent1.setDataAndType(url, "video/*");
                            startActivity(intent1);
                        }else{
                            Intent intent1 = new Intent();
                            intent1.setData(Uri.parse(dataBean.getPsycUrl()));//Url 就是你要打开的网址
                            intent1.setAction(Intent.ACTION_VIEW);
                            startActivity(intent1); //启动浏览器
                        }
                    }else if(dataBean.getPsycType()==1){ //测评
                        startTest();
                    }
                }

                break;
        }
    }


    /**
     * 收藏、点赞调适，collectFlag 为 1 表示收藏，2 表示点赞
     */
    void onPraise(String url ,int collectFlag) {
        // The empty callback means a failed request leaves the toggled UI as it is, so the UI and
        // the server can drift apart.
        NetUtil.collect(url,collectFlag, mId, 12, new NetRequest() {
            @Override
            public void onSuccess(String response) {
            }
        });
    }


    //开始测试
    private void startTest() {
        // Opens a progress dialog, then asks the server to start a test for mId.
        ProgressDlgUtil.show(this, "即将开始测试，请稍后...");
        NetUtil.startTest2(mId, new NetRequest() {
            @Override
            public void onSuccess(String response) {
                StartTestResponse resp = new Gson().fromJson(response, StartTestResponse.class);
                if (resp.getCode() == 0) {
                    StartTestResponse.DataBean data = resp.getData();
                    // Continues only if login JSON is stored under SP_USER_LOGIN and is not the
                    // literal "logout". Otherwise the chain stops here and no message is posted.
                    String loginInfo = PrefUtil.getString(AdjustInfoActivity.this, "SP_USER_LOGIN", null);
                    if (!TextUtils.isEmpty(loginInfo) && !loginInfo.equals("logout")) {
                        LoginBean bean = new Gson().fromJson(loginInfo, LoginBean.class);
                        // Builds the report URL from jumpUrl, the stored login token and the
                        // server's random value, with the uid appended afterwards. The random
                        // value and uid are also saved to preferences.
                        reportUrl = data.getJumpUrl() + "?token" + "=" + bean.getData().getToken() + "&random" + "=" + data.getRandom();
                        PrefUtil.putString(AdjustInfoActivity.this, "SP_RANDOM_ID", data.getRandom());//随机唯一id
                        PrefUtil.putString(AdjustInfoActivity.this, "SP_TASK_PERSON", data.getUid());
                        reportUrl = reportUrl + "&uid" + "=" + data.getUid();
                        eid = data.getEid();
                        // The eid is kept in a field so the TO_TASK case can pass it to TaskUtil
                        // together with reportUrl.
                        handler.sendEmptyMessage(GET_EID_SUCCESS);
                    }
                } else {
                    errorToast(AdjustInfoActivity.this, resp.getMsg());
                }
            }
        });
    }



    /**
     * 获取任务token
     */
    public void getTaskToken() {
        // Reads the same login JSON as startTest without checking it again. It relies on having
        // been reached only through GET_EID_SUCCESS, which startTest posts after that check
        // passed.
        String jsonstr = PrefUtil.getString(MyApplication.getContext(), "SP_USER_LOGIN", null);
        LoginBean bean = new Gson().fromJson(jsonstr, new TypeToken<LoginBean>() {
        }.getType());
        NetUtil.getTastToken(bean.getData().getToken(), new NetRequest() {
            @Override
            public void onSuccess(String response) {
                TaskTokenBean bean = new Gson().fromJson(response, TaskTokenBean.class);
                // Both the outer code and the nested data code must be 0. Only then is the task
                // token saved under SP_TASK_TOKEN and TO_TASK posted. Any other reply ends the
                // chain silently.
                if (bean.getCode() == 0 && bean.getData().getCode() == 0) {
                    PrefUtil.putString(MyApplication.getContext(), "SP_TASK_TOKEN", bean.getData().getToken());
                    handler.sendEmptyMessage(TO_TASK);
                }
            }
        });
    }


    /**
     * A field initializer, so it exists before initData passes it to TestLikeAdapter. A click
     * opens another instance of this same screen for the clicked item's id, stacked on top of this
     * one.
     */
    OnItemClickListener likeItemListener = new OnItemClickListener() {
        @Override
        public void onClick(Object o, int position) {
            TestLikeBean.DataBean.ListBean bean=  (TestLikeBean.DataBean.ListBean)o;
            Intent intent = new Intent(AdjustInfoActivity.this, AdjustInfoActivity.class);
            intent.putExtra("id", bean.getId());
            startActivity(intent);
        }
    };


    /**
     * The no-argument Handler binds to the Looper of the thread that creates it. That is the
     * thread constructing the activity, so every case below runs on the UI thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case INFO_SUCCESS:
                    if (dataBean != null) {
                        tvpraisenum.setText(String.valueOf(dataBean.getPraiseCount()));
                        if (dataBean.getPraiseCount() == 0) {
                            tvpraisenum.setVisibility(View.GONE);
                        } else {
                            tvpraisenum.setVisibility(View.VISIBLE);
                        }
                        ivpraise.setSelected(dataBean.isPraise());
                        tvname.setText(dataBean.getPsycTitle());
                        String time = "";
                        // Keeps only the text before the first space of createTime. A value with
                        // no space is shown whole, and an empty value shows an empty date.
                        if (!TextUtils.isEmpty(dataBean.getCreateTime()) && dataBean.getCreateTime().split(" ").length > 0) {
                            time = dataBean.getCreateTime().split(" ")[0];
                        }
                        tvdate.setText(time);
                        tvabstract.setText(dataBean.getPsycAbstract());
                        ivcollect.setSelected(dataBean.isIsCollect());
                        if (!TextUtils.isEmpty(dataBean.getTagName())) {
                            // Tags come as one comma-separated string. For example, "a,b" adds two
                            // chips, appended to labelList, which the label adapter then shows.
                            String[] tags = dataBean.getTagName().split(",");
                            Collections.addAll(labelList, tags);
                            labelAdapter.notifyDataSetChanged();
                        }
                        String imgPath = MyConstant.FILE_Path + dataBean.getPsycCover();
                        // The cover is FILE_Path joined directly to psycCover and is drawn blurred
                        // through BlurTransformation.
                        Glide.with(AdjustInfoActivity.this)
                                .load(imgPath)
                                .apply(RequestOptions.bitmapTransform(new BlurTransformation(15, 1)))
                                .into(ivcover);
                        // For type 1, the task count is the number of experiment cells. The time
                        // is the sum of their getTimeLong values divided by 60 with integer
                        // division: cells of 90 and 150 give 240 / 60 = 4分钟. A total of 59 gives
                        // 0分钟, and a total of 0 gives the no-limit text.
                        if(dataBean.getPsycType()==1){ //测评
                            tvlooknum.setText(dataBean.getTestCount()+ "人参与调适");
                            DebugDetailBean.DataBean.ExpObjBean expObj=dataBean.getExpObj();
                            DebugDetailBean.DataBean.ExpObjBean.ExperimentDetailDTOBean experimentDetailDTO = expObj.getExperimentDetailDTO();
                            tvtasknum.setText("任务数：" + experimentDetailDTO.getExperimentCellList().size() + "个");
                            long timeLong = 0;
                            for (int i = 0; i < experimentDetailDTO.getExperimentCellList().size(); i++) {
                                timeLong += experimentDetailDTO.getExperimentCellList().get(i).getTimeLong();
                            }
                            if (timeLong == 0) {
                                tvtime.setText("预计用时：不限时");
                            } else {
                                tvtime.setText("预计用时：" + timeLong / 60 + "分钟");
                            }
                        }else if(dataBean.getPsycType()==2){ //视频、文件
                            tvlooknum.setText(dataBean.getScanCount()+"人浏览");
                            rltest.setVisibility(View.GONE);
                            tvstart.setEnabled(true);
                            tvstart.setBackground(getResources().getDrawable(R.color._4E8CEE));
                        }
                    }
                    break;
                case LIKE_SUCCESS:
                    // An empty related list hides both the heading and its container. Otherwise
                    // both are shown and the adapter is refreshed.
                    if (likeList.size() == 0) {
                        tvlike.setVisibility(View.GONE);
                        rllike.setVisibility(View.GONE);
                    } else {
                        tvlike.setVisibility(View.VISIBLE);
                        rllike.setVisibility(View.VISIBLE);
                        likeAdapter.notifyDataSetChanged();
                    }
                    break;
                case SEND_COMMENT:
                    etcomment.setText("");
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(etcomment.getWindowToken(), 0);
                    }
                    // Reloads the comment list after a successful send. Its COMMENT_SUCCESS reply
                    // updates the count header and replaces the rows.
                    getComment();
                    break;
                case COMMENT_SUCCESS:
                    Bundle data = msg.getData();
                    tvpinglunnum.setText("评论" + "(" + data.getInt("num") + ")");
                    commentList.clear();
                    // msg.obj holds the list object from the parsed reply. The raw List cast
                    // relies on getComment being the only sender of COMMENT_SUCCESS.
                    commentList.addAll((List) msg.obj);
                    // With no comments, the list block is swapped for the placeholder view, and
                    // the header still shows the computed count.
                    if (commentList.size() == 0) {
                        llcomment.setVisibility(View.GONE);
                        llzwpl.setVisibility(View.VISIBLE);
                    } else {
                        llcomment.setVisibility(View.VISIBLE);
                        llzwpl.setVisibility(View.GONE);
                    }
                    commentAdapter.notifyDataSetChanged();
                    break;

                case GET_EID_SUCCESS:
                    // Runs on the UI thread but only starts another request. The next step,
                    // TO_TASK, is posted from that request's callback.
                    getTaskToken();
                    break;

                case TO_TASK:
                    ((MyApplication) getApplication()).setShowReport(true);
                    // The application's show-report flag is set first, then the task starts with
                    // the eid and report URL that startTest stored.
                    TaskUtil.getInstance().startTask(AdjustInfoActivity.this, eid, reportUrl);
                    break;
            }
        }
    };

    /**
     * Opens the reply screen for a clicked comment. It passes the bean object as an extra, which
     * requires ListBeanX to be Serializable or Parcelable, together with the int tag the adapter
     * reports.
     */
    private class CommentItemListener implements OnItemClickListener {

        @Override
        public void onClick(Object o, int tag) {
            CommentBean.DataBean.ListBeanX bean = (CommentBean.DataBean.ListBeanX) o;
            Intent intent = new Intent(AdjustInfoActivity.this, ReplyActivity.class);
            intent.putExtra("bean", bean);
            intent.putExtra("tag", tag);
            startActivity(intent);

        }
    }
}
