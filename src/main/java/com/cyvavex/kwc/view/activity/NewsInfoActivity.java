/*
 * Shows one news article and its surroundings. The article comes from the starting Intent, either
 * as a serialized list item under "data" or as a bare "id". initData then starts three requests
 * through NetUtil: the full detail, the latest articles and the first comments. Each network
 * callback parses its JSON and posts a message whose what code tells the handler which views to
 * update. Sending a comment from the keyboard ends in SEND_COMMENT, which clears the input and
 * calls getComment again. Praise and collect flip their icons at once and report to the server
 * through onPraise, which ignores the reply.
 */
package com.cyvavex.kwc.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyvavex.kwc.MyConstant;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.adapter.CommentAdapter;
import com.cyvavex.kwc.adapter.NewsAdapter;
import com.cyvavex.kwc.base.BaseActivity;
import com.cyvavex.kwc.impl.NetRequest;
import com.cyvavex.kwc.impl.OnItemClickListener;
import com.cyvavex.kwc.model.CommentBean;
import com.cyvavex.kwc.model.NewsBean;
import com.cyvavex.kwc.model.NewsInfoBean;
import com.cyvavex.kwc.utils.CommonUtil;
import com.cyvavex.kwc.utils.NetUtil;
import com.cyvavex.kwc.utils.ProgressDlgUtil;
import com.cyvavex.kwc.utils.ToastUtil;
import com.cyvavex.kwc.view.MyRecyclerView;
import com.cyvavex.kwc.view.NoScrollWebView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 文件描述：资讯详情
 */
public class NewsInfoActivity extends BaseActivity {

    @BindView(R.id.tv_name)
    TextView tvname;
    @BindView(R.id.tv_abstract)
    TextView tvabstract;
    @BindView(R.id.wv_news)
    NoScrollWebView wvnews;
    @BindView(R.id.tv_look_num)
    TextView tvlooknum;
    @BindView(R.id.tv_date)
    TextView tvdate;
    @BindView(R.id.tv_comment)
    public TextView tvpinglunnum;
    @BindView(R.id.iv_praise)
    public ImageView ivpraise;
    @BindView(R.id.iv_collect)
    public ImageView ivcollect;
    @BindView(R.id.tv_dznum)
    public TextView tvpraisenum;
    @BindView(R.id.et_comment)
    public EditText etcomment;
    @BindView(R.id.ll_comment)
    LinearLayout llcomment;
    @BindView(R.id.ll_default_zwpl)
    LinearLayout llzwpl;
    @BindView(R.id.recycler_like)
    public MyRecyclerView recyclerLike;
    @BindView(R.id.recycler_comment)
    public MyRecyclerView recyclerComment;
    @BindView(R.id.ll_label)
    LinearLayout lllabel;
    /**
     * Heading of the latest-news section; initData relabels it with an icon, and LIKE_SUCCESS
     * hides it together with rllike when no articles came back.
     */
    @BindView(R.id.tv_xihuan)
    TextView tvlater;
    @BindView(R.id.rl_like)
    RelativeLayout rllike;

    private NewsAdapter adapter;

    /**
     * Handed to the adapter in initData; getLatest appends to it and LIKE_SUCCESS then notifies
     * the adapter.
     */
    private List<NewsBean.DataBean.ListBean> newsList;
    /**
     * Given to CommentAdapter at construction; COMMENT_SUCCESS clears it and refills it in place
     * before notifying the adapter.
     */
    private List<CommentBean.DataBean.ListBeanX> commentList;
    private CommentAdapter commentAdapter;

    private Context context;
    /**
     * Null when the activity was started with only an id; setInfo then fills the header from the
     * detail response instead.
     */
    private NewsBean.DataBean.ListBean listBean;

    /**
     * what codes for handler; each case in handleMessage is chosen by these values, so they must
     * stay distinct.
     */
    final int INFO_SUCCESS = 0;  //资讯详情
    final int LIKE_SUCCESS = 1;  //最新资讯
    final int COMMENT_SUCCESS = 2;  //评论列表
    final int SEND_COMMENT = 3;  //发送评论

    /**
     * Article id sent with every request; it is 0 when the Intent carries neither "data" nor "id",
     * because 0 is the default passed to getIntExtra.
     */
    private int mId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_info;
    }

    @Override
    public void initData() {
        setTitle("资讯详情");

        tvlater.setText("最新资讯");
        // setCompoundDrawablesRelative draws the drawable with the bounds it already has, so the
        // intrinsic size is set first or the icon would not show.
        Drawable drawable = CommonUtil.getDrawable(R.mipmap.zuixinzixun_icon);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        tvlater.setCompoundDrawablesRelative(drawable, null, null, null);

        context = this;
        newsList = new ArrayList<>();
        commentList = new ArrayList<>();

        Intent intent = getIntent();
        listBean = (NewsBean.DataBean.ListBean) intent.getSerializableExtra("data");

        // Two entry paths: with only an id the header stays empty until setInfo runs; with a list
        // item it is filled at once from that item.
        if (listBean == null) {
            mId = intent.getIntExtra("id", 0);
        } else {
            mId = listBean.getId();

            tvname.setText(listBean.getNewsTitle());
            tvlooknum.setText("浏览" + listBean.getScanCount() + "次");
            String date = "";
            // The length check covers a time made only of spaces, for which split returns an empty
            // array; otherwise the part before the first space is shown, e.g. "A B" shows "A".
            if (!TextUtils.isEmpty(listBean.getCreateTime()) && listBean.getCreateTime().split(" ").length > 0) {
                date = listBean.getCreateTime().split(" ")[0];
            }
            tvdate.setText(date);
            tvabstract.setText(listBean.getNewsAbstract());
        }

        lllabel.setVisibility(View.GONE);  //隐藏此标题
        recyclerLike.setLayoutManager(new LinearLayoutManager(context));
        adapter = new NewsAdapter(this, clickListener);
        adapter.setData(newsList);
        // Nested scrolling is turned off on both lists so the recycler does not handle nested
        // scroll events itself.
        recyclerLike.setNestedScrollingEnabled(false);
        recyclerLike.setAdapter(adapter);

        recyclerComment.setLayoutManager(new LinearLayoutManager(this));
        recyclerComment.setNestedScrollingEnabled(false);
        commentAdapter = new CommentAdapter(context, commentList, new CommentItemListener());
        recyclerComment.setAdapter(commentAdapter);

        // The three requests are independent; each posts its own what code, so the order in which
        // replies arrive does not matter.
        getInfo();
        getLatest();
        getComment();
    }

    @Override
    public void setListener() {
        //输入事件监听
        etcomment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                boolean flag = false;
                // Only the send action is handled and then reported as consumed by returning true;
                // other actions return false and keep their default handling.
                if (i == EditorInfo.IME_ACTION_SEND) {
                    // Input that is empty or only whitespace is not sent; the field is reset and a
                    // toast is shown.
                    if (!TextUtils.isEmpty(etcomment.getText().toString().trim())) {  //输入非空
                        addComment();
                    } else {
                        ToastUtil.showToast(context, CommonUtil.getString(R.string.input_null));
                        etcomment.setText("");
                    }
                    flag = true;
                }
                return flag;
            }
        });
    }

    /**
     * 发表评论
     */
    private void addComment() {
        // Without a network only the inherited no-network banner is shown and nothing is sent.
        if (!haveNet) {
            llnonet.setVisibility(View.VISIBLE);
        } else {
            llnonet.setVisibility(View.GONE);

            // The untrimmed text is sent, although the check above trimmed it.
            NetUtil.addComment(mId, etcomment.getText().toString(), 1, new NetRequest() {
                @Override
                public void onSuccess(String result) {

                    JSONObject object = null;
                    try {
                        if (result != null) {
                            object = new JSONObject(result);
                            // A reply without a "code" field shows nothing at all; code 0 is
                            // success and any other code shows the server's "msg".
                            if (!object.isNull("code")) {
                                int code = object.getInt("code");

                                if (code == 0) {
                                    ToastUtil.showToast(context, "发送成功");

                                    // The input is cleared and the list reloaded through the
                                    // handler rather than directly in this callback.
                                    handler.sendEmptyMessage(SEND_COMMENT);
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

    /**
     * 获取最新资讯
     */
    public void getLatest() {
        if (!haveNet) {
            llnonet.setVisibility(View.VISIBLE);
        } else {
            llnonet.setVisibility(View.GONE);
            NetUtil.getNewsList(null, 1, 3, null, null, new NetRequest() {
                @Override
                public void onSuccess(String result) {
                    if (result != null) {
                        Gson gson = new Gson();
                        NewsBean bean = gson.fromJson(result, new TypeToken<NewsBean>() {
                        }.getType());
                        // Code 0 appends the returned articles; any other code shows the server
                        // message and leaves the section as it is.
                        if (bean.getCode() == 0) {
                            newsList.addAll(bean.getData().getList());
                            handler.sendEmptyMessage(LIKE_SUCCESS);
                        } else {
                            errorToast(NewsInfoActivity.this, bean.getMsg());
                        }
                    }
                }
            });
        }
    }

    /**
     * 获取评论列表
     */
    public void getComment() {
        if (!haveNet) {
            llnonet.setVisibility(View.VISIBLE);
        } else {
            llnonet.setVisibility(View.GONE);
            NetUtil.getCommentList(0, null, mId, 1, 3, new NetRequest() {
                @Override
                public void onSuccess(String result) {
                    if (result != null) {
                        Gson gson = new Gson();
                        CommentBean commentBean = gson.fromJson(result, new TypeToken<CommentBean>() {
                        }.getType());
                        if (commentBean.getCode() == 0) {
                            // The handler replaces the entries on the main thread, so a reload
                            // after sending a comment does not duplicate them.
                            Message message = handler.obtainMessage();
                            // The comment list travels in msg.obj and the displayed count in the
                            // bundle under "num".
                            message.obj = commentBean.getData().getList();
                            Bundle bundle = new Bundle();
                            // The count shown is the size of the returned list plus totalCount,
                            // e.g. 3 returned comments and a totalCount of 10 give "评论(13)".
                            int total = commentBean.getData().getList().size() + commentBean.getData().getTotalCount();
                            bundle.putInt("num", total);
                            message.setData(bundle);
                            message.what = COMMENT_SUCCESS;
                            handler.sendMessage(message);
                        } else {
                            errorToast(context, commentBean.getMsg());
                        }
                    }
                }
            });
        }
    }

    /**
     * Opens ReplyActivity with the tapped comment as a Serializable extra and the tag the adapter
     * passed in.
     */
    private class CommentItemListener implements OnItemClickListener {

        @Override
        public void onClick(Object result, int tag) {
            CommentBean.DataBean.ListBeanX bean = (CommentBean.DataBean.ListBeanX) result;
            Intent intent = new Intent(context, ReplyActivity.class);
            intent.putExtra("bean", bean);
            intent.putExtra("tag", tag);
            startActivity(intent);
        }
    }

    /**
     * 点击进入查看更多评论
     */
    @OnClick(R.id.tv_look_more)
    public void lookMore() {
        // msgType 1 is the same value this activity passes as the type argument of addComment and
        // collect.
        Intent intent = new Intent(this, CommentListActivity.class);
        intent.putExtra("msgType", 1);
        intent.putExtra("id", mId);
        startActivity(intent);
    }

    /**
     * 点击点赞
     */
    @OnClick(R.id.rl_praise)
    public void praise() {
        int num;
        // The label holds the number set by setInfo or by an earlier call of this method, so it
        // parses as an integer.
        num = Integer.valueOf(tvpraisenum.getText().toString().trim());
        String praiseNum;
        // The count changes before the request is sent, e.g. label "5" with the icon selected
        // becomes "4" and a cancel is sent; unselected it becomes "6" and an add is sent.
        if (ivpraise.isSelected()) {   //取消点赞
            num--;
            praiseNum = String.valueOf(num);
            onPraise(MyConstant.getHost() + "/userCollect/cancel", 2);
        } else {
            num++;
            praiseNum = String.valueOf(num);
            onPraise(MyConstant.getHost() + "/userCollect/add", 2);
        }
        tvpraisenum.setText(praiseNum);
        // A count of 0 is hidden, in the same way setInfo hides a praise count of 0.
        if (praiseNum.equals("0")) {
            tvpraisenum.setVisibility(View.GONE);
        } else {
            tvpraisenum.setVisibility(View.VISIBLE);
        }
        // The icon is flipped only after its old state has chosen the URL and the direction of the
        // count.
        ivpraise.setSelected(!ivpraise.isSelected());

    }

    /**
     * 点赞/收藏事件
     */
    void onPraise(String url, int collectFlag) {
        // Shared by praise (collectFlag 2) and collect (collectFlag 1); the URL decides add or
        // cancel, and onSuccess is empty, so the UI keeps its new state whatever the server
        // answers.
        NetUtil.collect(url, collectFlag, mId, 1, new NetRequest() {
            @Override
            public void onSuccess(String result) {

            }
        });
    }

    /**
     * 点击收藏
     */
    @OnClick(R.id.iv_collect)
    public void collect(ImageView v) {
        // The icon's current selection picks cancel or add, and it is then flipped without waiting
        // for the reply.
        if (v.isSelected()) {   //取消收藏
            onPraise(MyConstant.getHost() + "/userCollect/cancel", 1);

        } else {
            onPraise(MyConstant.getHost() + "/userCollect/add", 1);
        }
        v.setSelected(!v.isSelected());
    }

    /**
     * 获取资讯详情信息
     */
    public void getInfo() {
        if (!haveNet) {
            llnonet.setVisibility(View.VISIBLE);
        } else {
            llnonet.setVisibility(View.GONE);

            ProgressDlgUtil.show(this, "正在获取数据");
            NetUtil.newsDeatil(mId, new NetRequest() {
                @Override
                public void onSuccess(String result) {

                    if (result != null) {
                        Gson gson1 = new Gson();
                        NewsInfoBean bean = gson1.fromJson(result, new TypeToken<NewsInfoBean>() {
                        }.getType());
                        // The data object is put into the message as a Serializable so setInfo can
                        // read it back on the handler's thread.
                        if (bean.getCode() == 0) {
                            Message msg = handler.obtainMessage();
                            Bundle bundle = new Bundle();
                            //存放资讯详情数据
                            bundle.putSerializable("bean", bean.getData());
                            msg.setData(bundle);
                            msg.what = INFO_SUCCESS;
                            handler.sendMessage(msg);
                        } else {
                            errorToast(context, bean.getMsg());
                        }
                    }
                }
            });
        }
    }

    private void setInfo(Message msg) {
        NewsInfoBean.DataBean bean = (NewsInfoBean.DataBean) msg.getData().getSerializable("bean");
        // A success reply without data only shows a toast; the counts, icons and content stay as
        // they were.
        if (bean == null) {   //资讯不存在
            ToastUtil.showToast(context, "该资讯不存在");
        } else {
            // This text is what praise later parses and changes.
            tvpraisenum.setText(bean.getPraiseCount() + "");
            if (bean.getPraiseCount() == 0) {
                tvpraisenum.setVisibility(View.GONE);
            } else {
                tvpraisenum.setVisibility(View.VISIBLE);
            }
            ivpraise.setSelected(bean.isIsPraise());
            ivcollect.setSelected(bean.isIsCollect());

            // JavaScript is enabled before the content is loaded.
            wvnews.getSettings().setJavaScriptEnabled(true);
            wvnews.setHorizontalScrollBarEnabled(false);
            wvnews.setVerticalScrollBarEnabled(false);

            //限制图片最大宽度
            String data = "<head>"
                    + "<style>img{max-width:300px !important;}</style>"
                    + "</head>"
                    + bean.getNewsContent();
            // A null base URL is passed, so relative links in the content have no base to resolve
            // against.
            wvnews.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);

            // The header is written here only on the id-only path, so it never overwrites what
            // initData took from the list item.
            if (listBean == null) {
                tvname.setText(bean.getNewsTitle());
                tvlooknum.setText("浏览" + bean.getScanCount() + "次");
                String date = "";
                if (!TextUtils.isEmpty(bean.getCreateTime()) && bean.getCreateTime().split(" ").length > 0) {
                    date = bean.getCreateTime().split(" ")[0];
                }
                tvdate.setText(date);
                tvabstract.setText(bean.getNewsAbstract());
            }

        }
    }

    /**
     * Tapping a latest article opens a new instance of this activity through the "data" path.
     */
    OnItemClickListener clickListener = new OnItemClickListener() {
        @Override
        public void onClick(Object result, int tag) {
            NewsBean.DataBean.ListBean bean = (NewsBean.DataBean.ListBean) result;
            Intent intent = new Intent(NewsInfoActivity.this, NewsInfoActivity.class);
            intent.putExtra("data", bean);
            startActivity(intent);
        }
    };

    /**
     * Created without a Looper argument, so it uses the looper of the thread that builds the
     * activity, and all UI work in handleMessage runs there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case INFO_SUCCESS:   //资讯详情
                    setInfo(msg);
                    break;
                case LIKE_SUCCESS:
                    // An empty list hides the whole latest-news section instead of showing an
                    // empty list.
                    if (newsList.size() == 0) {
                        tvlater.setVisibility(View.GONE);
                        rllike.setVisibility(View.GONE);
                    } else {
                        tvlater.setVisibility(View.VISIBLE);
                        rllike.setVisibility(View.VISIBLE);
                        adapter.notifyDataSetChanged();
                    }

                    break;
                case COMMENT_SUCCESS:    //评论列表
                    Bundle bundle = msg.getData();
                    if (bundle != null) {
                        tvpinglunnum.setText("评论(" + bundle.getInt("num") + ")");
                        // Clearing before adding means a reload replaces the entries instead of
                        // adding to them.
                        commentList.clear();
                        commentList.addAll((List) msg.obj);
                        // With no comments the list is hidden and the empty placeholder is shown
                        // instead.
                        if (commentList.size() == 0) {
                            llcomment.setVisibility(View.GONE);
                            llzwpl.setVisibility(View.VISIBLE);
                        } else {
                            llcomment.setVisibility(View.VISIBLE);
                            llzwpl.setVisibility(View.GONE);
                        }
                        commentAdapter.notifyDataSetChanged();
                    }
                    break;
                case SEND_COMMENT:
                    // The field is cleared and the keyboard closed before the list is fetched
                    // again, so the new comment appears after the reload.
                    etcomment.setText("");

                    InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (im != null) {
                        im.hideSoftInputFromWindow(etcomment.getWindowToken(), 0);
                    }
                    getComment();
                    break;
            }
        }
    };

}
