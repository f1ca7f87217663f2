/*
 * Shows one psychological test: it loads the test's details, up to three hot tests and the latest
 * comments, and lets the user praise, collect, comment and start the test. Each network callback
 * either changes a list shared with an adapter or stores a result in a field, then posts a message
 * code to the single handler, which updates the views. Starting a test takes one of two paths,
 * chosen by the type field that setData copies from the loaded details. The outside path chains
 * startTest, GET_EID_SUCCESS, getTaskToken and TO_TASK, and each step hands eid and reportUrl to
 * the next.
 */
package com.cyvavex.kwc.view.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import com.cyvavex.kwc.model.LoginBean;
import com.cyvavex.kwc.model.StartTestResponse;
import com.cyvavex.kwc.model.TaskTokenBean;
import com.cyvavex.kwc.model.TestDetailBean;
import com.cyvavex.kwc.model.TestLikeBean;
import com.cyvavex.kwc.task.TaskUtil;
import com.cyvavex.kwc.utils.BlurTransformation;
import com.cyvavex.kwc.utils.CommonUtil;
import com.cyvavex.kwc.utils.IntentUtil;
import com.cyvavex.kwc.utils.NetUtil;
import com.cyvavex.kwc.utils.PrefUtil;
import com.cyvavex.kwc.utils.ProgressDlgUtil;
import com.cyvavex.kwc.utils.ToastUtil;
import com.cyvavex.kwc.utils.URIEncodingUtil;
import com.cyvavex.kwc.view.MyRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 测试详情页
 */
public class TestInfoActivity extends BaseActivity {

    /**
     * ButterKnife binds these views from the layout returned by getLayoutId.
     */
    @BindView(R.id.iv_praise)
    public ImageView ivpraise;
    @BindView(R.id.iv_collect)
    ImageView ivcollect;
    @BindView(R.id.iv_cover)
    ImageView ivcover;
    @BindView(R.id.tv_look_num)
    TextView tvlooknum;
    @BindView(R.id.tv_date)
    TextView tvdate;
    @BindView(R.id.tv_name)
    TextView tvname;
    @BindView(R.id.tv_start)
    TextView tvstart;
    @BindView(R.id.tv_xihuan)
    TextView tvlike;
    @BindView(R.id.tv_time)
    TextView tvtime;
    @BindView(R.id.tv_abstract)
    TextView tvabstract;
    @BindView(R.id.tv_question_num)
    TextView tvquestionnum;
    @BindView(R.id.et_comment)
    public EditText etcomment;
    /**
     * praise() parses this text back into an int, so setData and praise only ever write a plain
     * integer here.
     */
    @BindView(R.id.tv_dznum)
    public TextView tvpraisenum;
    /**
     * Hidden together with tvlike when the hot-test list comes back empty.
     */
    @BindView(R.id.rl_like)
    RelativeLayout rllike;
    /**
     * llcomment and llzwpl are always shown opposite each other: the list when comments exist, the
     * empty placeholder when there are none.
     */
    @BindView(R.id.ll_comment)
    LinearLayout llcomment;
    @BindView(R.id.ll_default_zwpl)
    LinearLayout llzwpl;
    @BindView(R.id.tv_comment)
    TextView tvpinglunnum;
    @BindView(R.id.ll_label)
    LinearLayout lllabel;
    @BindView(R.id.rv_label)
    RecyclerView recyclerLabel;    //页面标签
    @BindView(R.id.recycler_like)
    MyRecyclerView recyclerLike;   //猜你喜欢（热门测试）
    @BindView(R.id.recycler_comment)
    MyRecyclerView recyclerComment;    //评论

    /**
     * Filled by getDetail's callback and read by setData when the handler gets GET_QUE, so it
     * stays null until the detail request succeeds.
     */
    private TestDetailBean.DataBean dataBean;
    private List<String> labelList;
    /**
     * The same list object is handed to likeAdapter, so items are added in place and the adapter
     * is only notified.
     */
    private List<TestLikeBean.DataBean.ListBean> likeList;
    /**
     * Shared with commentAdapter. The handler replaces its contents rather than the reference, so
     * the adapter keeps seeing the current list.
     */
    private List<CommentBean.DataBean.ListBeanX> commentList;

    private LabelAdapter labelAdapter;
    private TestLikeAdapter likeAdapter;
    private CommentAdapter commentAdapter; //点评的适配器

    /**
     * Built in startTest from the jump URL, the login token and the random value. The outside-test
     * path appends the uid and later passes the result to TaskUtil.
     */
    private String reportUrl;
    private String eid;    //质料id
    /**
     * Taken from the "id" intent extra, with 0 when it is missing. Every detail, like, comment and
     * collect request uses it.
     */
    private int mId;       //测试的id

    /**
     * Message codes for the handler below. Each network path sends exactly one of them, so the
     * values must stay distinct.
     */
    final int GET_QUE = 0;
    final int LIKE_SUCCESS = 1;
    final int COMMENT_SUCCESS = 2;       //查询评论列表
    final int SEND_COMMENT = 3;    //发送评论
    final int  GET_EID_SUCCESS = 4;
    final int TO_TASK = 5;    //去测试

    @Override
    public int getLayoutId() {
        return R.layout.activity_adjust_info;
    }

    @Override
    public void setListener() {
        // labelAdapter is created in initData, so this only works when initData has already run.
        labelAdapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onClick(Object object, int tag) {
                Intent intent = new Intent(TestInfoActivity.this, SearchActivity.class);
                intent.putExtra("label", (String) object);
                intent.putExtra("msgType",11);
                startActivity(intent);
            }
        });

        etcomment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Returning true consumes only the send action. Other editor actions keep their
                // default handling.
                boolean flag = false;

                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    // Whitespace-only input is refused and the field is cleared. Valid input is
                    // sent by addComment with its spaces untouched.
                    if (!TextUtils.isEmpty(etcomment.getText().toString().trim())) {
                        addComment();
                    }else{
                        ToastUtil.showToast(TestInfoActivity.this, CommonUtil.getString(R.string.input_null));
                        etcomment.setText("");
                    }
                    flag = true;
                }
                return flag;
            }
        });
    }

    @Override
    public void initData() {
        MyApplication.addDestoryActivity(TestInfoActivity.this, "TestInfoActivity");
        lllabel.setVisibility(View.GONE);
        setTitle("测试详情");
        // setCompoundDrawablesRelative draws with the drawable's own bounds, so they are set to
        // the intrinsic size first or the icon would not appear.
        Drawable drawable = CommonUtil.getDrawable(R.mipmap.xlcs_remen_img);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        tvlike.setCompoundDrawablesRelative(drawable, null, null, null);
        tvlike.setText("热门测评");
        tvstart.setText("开始测试");
        labelList = new ArrayList<>();
        likeList = new ArrayList<>();
        commentList = new ArrayList<>();
        mId = getIntent().getIntExtra("id", 0);

        //标签adapter
        recyclerLabel.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false));
        labelAdapter = new LabelAdapter(this);
        labelAdapter.setData2(R.layout.item_tag6, labelList);
        recyclerLabel.setAdapter(labelAdapter);

        //猜你喜欢(热门测评)的 adapter
        likeAdapter = new TestLikeAdapter(this, likeItemListener, likeList);
        recyclerLike.setLayoutManager(new LinearLayoutManager(this));
        recyclerLike.setNestedScrollingEnabled(false);
        recyclerLike.setAdapter(likeAdapter);
        //评论的adapter
        recyclerComment.setLayoutManager(new LinearLayoutManager(this));
        recyclerComment.setNestedScrollingEnabled(false);   //禁用自己rv的滑动事件
        commentAdapter = new CommentAdapter(this,commentList,new TestInfoActivity.CommentItemListener());
        recyclerComment.setAdapter(commentAdapter);


        // The three requests are independent. Each result reaches the handler under its own code,
        // so they may finish in any order.
        getDetail();
        getLike();   //猜你喜欢（热门测评）列表
        getComment();   //评论列表
    }

    /**
     * 测试详细
     */
    public void getDetail() {
        // Without a network the no-network layout is shown and no request is made. The other
        // loaders and addComment follow the same pattern.
        if (!haveNet) {
            llnonet.setVisibility(View.VISIBLE);
        } else {
            llnonet.setVisibility(View.GONE);
            ProgressDlgUtil.show(this,"正在获取数据");
            NetUtil.testDetail(mId, new NetRequest() {
                @Override
                public void onSuccess(String response) {
                    // Only code 0 counts as success. The data is kept in a field and shown through
                    // GET_QUE instead of being drawn here.
                    TestDetailBean bean = new Gson().fromJson(response, TestDetailBean.class);
                    if (bean.getCode() == 0) {
                        dataBean = bean.getData();
                        handler.sendEmptyMessage(GET_QUE);
                    } else {
                        errorToast(TestInfoActivity.this, bean.getMsg());
                    }
                }
            });
        }
    }

    /**
     * 热门测评
     */
    public void getLike() {
        if (!haveNet) {
            llnonet.setVisibility(View.VISIBLE);
        } else {
            llnonet.setVisibility(View.GONE);
            // Asks for page 1 with a size of 3, the same limit the callback enforces again below.
            NetUtil.hotPsycTest(mId, 1, 3, new NetRequest() {
                @Override
                public void onSuccess(String response) {
                    if (response != null) {
                        TestLikeBean bean = new Gson().fromJson(response, TestLikeBean.class);
                        if (bean.getCode() == 0) {
                            List<TestLikeBean.DataBean.ListBean> list = bean.getData().getList();
                            // For example, a reply with 5 items adds only items 0, 1 and 2. A
                            // reply with 2 items adds both.
                            if (list.size() > 3) {  //返回的数据大于3个的话 只取前三个
                                for (int i = 0; i < 3; i++) {
                                    likeList.add(list.get(i));
                                }
                            } else {   //小于3个全加进去
                                likeList.addAll(list);
                            }
                            // Sent even when nothing was added, so the handler can hide the
                            // hot-test section.
                            handler.sendEmptyMessage(LIKE_SUCCESS);
                        } else {
                            errorToast(TestInfoActivity.this, bean.getMsg());
                        }
                    }
                }
            });
        }
    }

    /**
     * 评论
     */
    public void getComment() {
        if (!haveNet) {
            llnonet.setVisibility(View.VISIBLE);
        } else {
            llnonet.setVisibility(View.GONE);
            NetUtil.getCommentList(0, null, mId, 11, 3, new NetRequest() {
                @Override
                public void onSuccess(String response) {
                    if (response != null) {
                        CommentBean bean = new Gson().fromJson(response, CommentBean.class);
                        if (bean.getCode() == 0) {
                            // The handler clears the list on the main thread before refilling it,
                            // because it is reloaded after each sent comment.
                            Message msg = handler.obtainMessage();  //把更新UI的消息塞到handler，收到以后更新
                            msg.obj = bean.getData().getList();
                            Bundle bundle = new Bundle();
                            // The shown count adds the returned page size to totalCount. For
                            // example, 3 returned comments and a totalCount of 10 give "评论(13)".
                            int totalNum=bean.getData().getList().size()+ bean.getData().getTotalCount();  //议论总数量
                            bundle.putInt("num", totalNum);
                            msg.setData(bundle);
                            msg.what = COMMENT_SUCCESS;
                            handler.sendMessage(msg);
                        } else {
                            errorToast(TestInfoActivity.this, bean.getMsg());
                        }
                    }
                }
            });
        }
    }

    /**
     * 添加评论
     */
    private void addComment() {
        if (!haveNet) {
            llnonet.setVisibility(View.VISIBLE);
        } else {
            llnonet.setVisibility(View.GONE);
            // Sends the raw field text. The trim in the editor listener is only used for the empty
            // check.
            NetUtil.addComment(mId, etcomment.getText().toString(), 11,new NetRequest() {
                @Override
                public void onSuccess(String response) {
                    JSONObject object;
                    try {
                        if (response != null) {
                            object = new JSONObject(response);
                            // A reply with no code, or a null code, produces neither a toast nor a
                            // reload.
                            if (!object.isNull("code")) {
                                int code = object.getInt("code");
                                // The network callback runs on a worker thread without a looper,
                                // so the toasts below are posted to the main thread.
                                if (code == 0) {
                                    ToastUtil.showToast(TestInfoActivity.this, "发送成功");
                                    // The handler clears the box, hides the keyboard and reloads
                                    // the comment list.
                                    handler.sendEmptyMessage(SEND_COMMENT);
                                } else {
                                    ToastUtil.showToast(TestInfoActivity.this, object.getString("msg"));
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
     * Opens another TestInfoActivity for the tapped hot test, placed on top of this one, which
     * stays in the back stack.
     */
    OnItemClickListener likeItemListener = new OnItemClickListener() {
        @Override
        public void onClick(Object object, int tag) {
            TestLikeBean.DataBean.ListBean bean = (TestLikeBean.DataBean.ListBean) object;
            Intent intent = new Intent(TestInfoActivity.this, TestInfoActivity.class);
            intent.putExtra("id", bean.getId());
            startActivity(intent);
        }
    };

    /**
     * Opens ReplyActivity with the tapped comment and the tag that the adapter reported for the
     * click.
     */
    private class CommentItemListener implements OnItemClickListener {

        @Override
        public void onClick(Object object, int tag) {
            CommentBean.DataBean.ListBeanX bean = (CommentBean.DataBean.ListBeanX) object;
            Intent intent = new Intent(TestInfoActivity.this, ReplyActivity.class);
            intent.putExtra("bean",bean);
            intent.putExtra("tag",tag);
           startActivity(intent);
        }
    }

    /**
     * Changes the count and the selected state at once, without waiting for the server: onPraise's
     * callback ignores the response.
     */
    @OnClick(R.id.iv_praise)
    public void praise() {
        String s;
        // The isSelected check decides the direction. A selected icon means already praised, so
        // the count goes down and the cancel endpoint is called.
        int num = Integer.valueOf(tvpraisenum.getText().toString().trim());
        if (ivpraise.isSelected()) {   //当前已点赞
            num--;
            s = String.valueOf(num);
            onPraise(MyConstant.getHost() + "/userCollect/cancel",2);  //取消点赞
        } else {
            num++;
            s = String.valueOf(num);
            onPraise(MyConstant.getHost() + "/userCollect/add",2);   //点赞的
        }
        tvpraisenum.setText(s);
        // A count of zero is hidden rather than shown as "0", matching setData.
        if (s.equals("0")) {
            tvpraisenum.setVisibility(View.GONE);
        } else {
            tvpraisenum.setVisibility(View.VISIBLE);
        }
        // Toggled last because the branch above has to read the old state.
        ivpraise.setSelected(!ivpraise.isSelected());
    }

    /**
     * Collecting uses the same add and cancel endpoints as praising, but with flag 1 where
     * praising uses 2. The icon is toggled at once, with no check of the response.
     */
    @OnClick({R.id.iv_collect, R.id.tv_start,R.id.tv_look_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_collect:    //收藏
                if (view.isSelected()) {
                    onPraise(MyConstant.getHost() + "/userCollect/cancel",1);
                } else {
                    onPraise(MyConstant.getHost() + "/userCollect/add",1);
                }
                view.setSelected(!view.isSelected());
                break;
            case R.id.tv_start:
                startTest();//开始测试
                break;
            case R.id.tv_look_more:    //查看更多议论
                Intent intent = new Intent(this, CommentListActivity.class);
                intent.putExtra("msgType",11);
                intent.putExtra("id",mId);
                startActivity(intent);
                break;
        }
    }

    /**
     * Copied from the detail data in setData. It stays 0 until details load, and with 0 startTest
     * builds reportUrl but opens nothing.
     */
    private int type;    //1，本平台测试    2，mizan的外部部测试

    /**
     * 开始测试
     */
    private void startTest() {
        // Sends the start request and branches on type. Type 1 opens the in-app questionnaire;
        // type 2 begins the token-and-task chain through the handler.
        ProgressDlgUtil.show(this, "即将开始测试，请稍后...");
        NetUtil.startTest(mId, new NetRequest() {
            @Override
            public void onSuccess(String response) {
                StartTestResponse resp = new Gson().fromJson(response, StartTestResponse.class);
                if (resp.getCode() == 0) {
                    // Continues only when a login record is saved and it is not the "logout"
                    // marker, because its token is needed in the URL.
                    String loginInfo = PrefUtil.getString(TestInfoActivity.this, "SP_USER_LOGIN", null);
                    if (!TextUtils.isEmpty(loginInfo) && !loginInfo.equals("logout")) {
                        StartTestResponse.DataBean data = resp.getData();
                        String uid = data.getUid();
                        LoginBean bean = new Gson().fromJson(loginInfo, LoginBean.class);
                        String jumpUrl = data.getJumpUrl();
                        // For example, jumpUrl "J", token "T" and random "R" give
                        // "J?token=T&random=R".
                        reportUrl = jumpUrl + "?token=" + bean.getData().getToken() + "&random=" + data.getRandom();
                        if (type == 1) {   //本平台测试，调问卷接口
                            String url = data.getUrl();
                            Bundle bundle = new Bundle();
                            bundle.putInt("TEST_ID", mId);
                            // reportUrl is URI-encoded before being added as the jumpUrl
                            // parameter, so its own ? and & do not split the questionnaire URL.
                            bundle.putString("URL", url + "&jumpUrl=" + URIEncodingUtil.encodeURIComponent(reportUrl));
                            bundle.putString("reportUrl",reportUrl);
                            bundle.putInt("type",type);
                            IntentUtil.startActivityWithExtra(TestInfoActivity.this, bundle, PsychTestActivity.class);
                        }else if (type == 2) {     //mizan的外部测试
                            PrefUtil.putString(TestInfoActivity.this, "SP_RANDOM_ID", data.getRandom());
                            PrefUtil.putString(TestInfoActivity.this, "SP_TASK_PERSON", data.getUid());    //待测试的人id
                            reportUrl = reportUrl + "&uid=" + uid;
                            eid = data.getEid();
                            handler.sendEmptyMessage(GET_EID_SUCCESS);
                        }
                    }
                } else {
                    errorToast(TestInfoActivity.this, resp.getMsg());
                }
            }
        });

    }

    /**
     * Created while the activity is being built, so it handles messages on the main thread's
     * looper. That is where all view updates here happen.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case GET_QUE:     //问卷信息
                    // Skips setData if the details never arrived, since setData reads dataBean
                    // throughout.
                    if (dataBean != null) {
                        setData();
                    }
                    break;
                case LIKE_SUCCESS:      //热门测评
                    if (likeList.size() == 0) {
                        tvlike.setVisibility(View.GONE);
                        rllike.setVisibility(View.GONE);
                    } else {
                        tvlike.setVisibility(View.VISIBLE);
                        rllike.setVisibility(View.VISIBLE);
                        likeAdapter.notifyDataSetChanged();
                    }
                    break;
                case COMMENT_SUCCESS:    //评论列表
                    Bundle bundle = msg.getData();
                    tvpinglunnum.setText("评论(" + bundle.getInt("num") + ")");
                    // Cleared before refilling because SEND_COMMENT reloads the list after each
                    // sent comment. Without the clear, comments would appear twice.
                    commentList.clear();
                    commentList.addAll((List) msg.obj);
                    if (commentList.size() == 0) {
                        llcomment.setVisibility(View.GONE);
                        llzwpl.setVisibility(View.VISIBLE);
                    } else {
                        llcomment.setVisibility(View.VISIBLE);
                        llzwpl.setVisibility(View.GONE);
                    }
                    commentAdapter.notifyDataSetChanged();
                    break;
                case SEND_COMMENT:    //添加评论
                    etcomment.setText("");
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);   //隐藏软键盘
                    if (inputMethodManager != null)
                        inputMethodManager.hideSoftInputFromWindow(etcomment.getWindowToken(), 0);
                    // Asks for the newest comments again, so the sent comment and the new count
                    // show up.
                    getComment();
                    break;
                case GET_EID_SUCCESS:     //获取到eid
                    // Runs only after startTest has stored eid and reportUrl.
                    getTaskToken();    //重新获取token
                    break;
                case TO_TASK:
                    MyApplication myApplication = (MyApplication) getApplication();
                    myApplication.setShowReport(true);     //一个正在测试的标志
                    // Marks a test as running on the application object before starting the task
                    // with the eid and reportUrl saved earlier.
                    TaskUtil.getInstance().startTask(TestInfoActivity.this,eid, reportUrl);
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Reads the saved login token again, since it is needed for the task-token request. It relies
     * on startTest having already confirmed that the login record exists.
     */
    private void getTaskToken() {   //1.获取task Token
        LoginBean loginBean = new Gson().fromJson(PrefUtil.getString(MyApplication.getContext(), "SP_USER_LOGIN", null), new TypeToken<LoginBean>() {
        }.getType());
        String token = loginBean.getData().getToken();
        NetUtil.getTastToken(token, new NetRequest() {
            @Override
            public void onSuccess(String response) {
                TaskTokenBean bean = new Gson().fromJson(response, TaskTokenBean.class);
                // Both the outer and the inner code must be 0. Only then is the token saved and
                // TO_TASK posted; otherwise the chain stops with no message.
                if (bean.getCode() == 0 && bean.getData().getCode() == 0) {
                    PrefUtil.putString(MyApplication.getContext(), "SP_TASK_TOKEN", bean.getData().getToken());
                    handler.sendEmptyMessage(TO_TASK);
                }
            }
        });
    }

    /**
     * 收藏
     */
    void onPraise(String url , int collectFlag) {
        // Both praising and collecting call this with the test id. The response is ignored, so the
        // UI stays as the caller set it.
        NetUtil.collect(url, collectFlag, mId,11, new NetRequest() {
            @Override
            public void onSuccess(String response) {
            }
        });
    }

    /**
     * 设置测试详细信息
     */
    private void setData() {
        // Stores the test type that startTest later uses to choose its path.
        type = dataBean.getTestType();
        tvpraisenum.setText(String.valueOf(dataBean.getPraiseCount()));
        if (dataBean.getPraiseCount() == 0) {
            tvpraisenum.setVisibility(View.GONE);
        } else {
            tvpraisenum.setVisibility(View.VISIBLE);
        }
        ivpraise.setSelected(dataBean.isPraise());
        tvname.setText(dataBean.getPsycTitle());
        tvlooknum.setText(dataBean.getTestCount() + "人参与测试");
        String date = "";
        // Keeps the text before the first space. The length check covers a string of only spaces,
        // which splits into an empty array.
        if (!TextUtils.isEmpty(dataBean.getCreateTime()))
            if (dataBean.getCreateTime().split(" ").length > 0)
                date = dataBean.getCreateTime().split(" ")[0];
        tvdate.setText(date);

        // The question count and time are filled only when the experiment cell list exists.
        // Otherwise those views keep their layout text.
        if (dataBean.getExpObj() != null && dataBean.getExpObj().getExperimentDetailDTO().getExperimentCellList() != null) {
            List<TestDetailBean.DataBean.ExpObjBean.ExperimentDetailDTOBean.ExperimentCellListBean> experimentCellList
                    = dataBean.getExpObj().getExperimentDetailDTO().getExperimentCellList();

            if (dataBean.getTestType() == 1) {  //本平台测试
                // For an in-app test the question count comes from the first cell's number, or 0
                // when the list is empty.
                if (experimentCellList.size() > 0)
                    tvquestionnum.setText("问卷数：" + experimentCellList.get(0).getNumber().intValue() + "题");
                else{
                    tvquestionnum.setText("问卷数：" + 0 + "题");
                }
            } else if (dataBean.getTestType() == 2) {  //mizan的外部测试
                // For an outside test the count shown is the number of cells.
                tvquestionnum.setText("任务数：" + experimentCellList.size() + "个");
            }

            long timeLong = 0;
            // Adds up timeLong over every cell to get the total.
            for (int i = 0; i < experimentCellList.size(); i++) {
                timeLong += experimentCellList.get(i).getTimeLong();
            }
            if (timeLong == 0) {
                tvtime.setText("预计用时：不限时");
            } else {
                // Integer division by 60 rounds down. For example, a total of 150 shows 2 minutes,
                // and a total of 59 shows 0 minutes rather than the unlimited text.
                tvtime.setText("预计用时：" + timeLong / 60 + "分钟");
            }
        }

        // Only in-app tests enable the start button and give it the highlight color here.
        if (dataBean.getTestType() == 1) {
            tvstart.setEnabled(true);
            tvstart.setBackground(getResources().getDrawable(R.color._4E8CEE));
        } else if (dataBean.getTestType() == 2) {

        }

        tvabstract.setText(dataBean.getPsycAbstract());
        ivcollect.setSelected(dataBean.isIsCollect());

        // Splits a comma-separated tag string such as "a,b" into two labels, added to the list
        // that labelAdapter shares.
        if (!TextUtils.isEmpty(dataBean.getTagName())) {
            String[] tags = dataBean.getTagName().split(",");
            Collections.addAll(labelList, tags);
            labelAdapter.notifyDataSetChanged();
        }

        //设置模糊封面
        String imgPath = MyConstant.FILE_Path + dataBean.getPsycCover();
        // Loads the cover from the file path base plus the cover name and blurs it with
        // BlurTransformation before showing it.
        Glide.with(this).load(imgPath).apply(RequestOptions.bitmapTransform(new BlurTransformation(15, 1))).into(ivcover);
    }

}
