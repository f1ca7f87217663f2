/*
 * Shows one comment with its replies and lets the user reply either to the comment or to one of
 * its replies. The comment arrives as a serialized extra and is drawn once in initData. Replies
 * load in pages of 20, keyed by the creation time of the last loaded reply, into a list shared
 * with the adapter. Network callbacks post message codes to the handler, which refreshes the list
 * and keyboard, stops the spinner, or resets the input and reloads after a successful send.
 */
package com.cyvavex.kwc.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyvavex.kwc.MyConstant;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.adapter.ReplyAdapter;
import com.cyvavex.kwc.base.BaseActivity;
import com.cyvavex.kwc.impl.NetRequest;
import com.cyvavex.kwc.impl.OnItemClickListener;
import com.cyvavex.kwc.model.CommentBean;
import com.cyvavex.kwc.model.ReplyBean;
import com.cyvavex.kwc.utils.CommonUtil;
import com.cyvavex.kwc.utils.NetUtil;
import com.cyvavex.kwc.utils.ProgressDlgUtil;
import com.cyvavex.kwc.utils.ToastUtil;
import com.cyvavex.kwc.view.LoadMoreRecylerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ReplyActivity extends BaseActivity implements OnItemClickListener {
    @BindView(R.id.ll_no_net)
    LinearLayout llnonet;
    @BindView(R.id.iv_comment_head)
    ImageView ivhead;
    @BindView(R.id.tv_comment_name)
    TextView tvname;
    @BindView(R.id.tv_comment_content)
    TextView tvcontent;
    @BindView(R.id.tv_comment_date)
    TextView tvdate;
    @BindView(R.id.tv_reply_all)
    TextView tvreplyall;
    @BindView(R.id.et_reply)
    EditText etreply;
    @BindView(R.id.ll_reply)
    LinearLayout llreply;
    @BindView(R.id.ll_bottom)
    LinearLayout llbottom;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler_comment_reply)
    LoadMoreRecylerView recylerView;
    ReplyAdapter adapter;
    /**
     * This is the same list instance handed to the adapter in onCreate; getData changes it in
     * place rather than replacing it, so the adapter keeps seeing the current replies.
     */
    private List<ReplyBean.DataBean.Bean> mList;
    /**
     * Paging cursor sent to the server: null asks for the first page and makes getData clear the
     * list, otherwise it holds the creation time of the last reply shown.
     */
    private String createTime;
    //评论编号
    Integer commentId;
    //回复的评论编号
    Integer replyCommentId;
    //是否是最后一页
    boolean isLastPage;
    //弹出键盘的标志位
    private int tag;
    //底部条目高度
    private int bottomHeight;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshLayout.setColorSchemeResources(MyConstant.colors);
        recylerView.setLayoutManager(new LinearLayoutManager(this));
        recylerView.setFooterLoadMoreEnable();
        mList = new ArrayList<>();
        // The activity is passed as the item click listener, so taps on a reply arrive in onClick.
        adapter = new ReplyAdapter(this, mList, this);
        recylerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reply;
    }

    @Override
    public void setListener() {
        recylerView.setOnRecylerViewLastItemListener(new LoadMoreRecylerView.OnRecyerViewLastItemListener() {
            @Override
            public void loadMore() {
                // Once a short page has set isLastPage, scrolling to the end requests nothing more
                // until a refresh or a send resets the cursor.
                if (!isLastPage) {
                    // The last loaded reply's creation time becomes the cursor, so the next
                    // request continues after it.
                    createTime = mList.get(mList.size() - 1).getCreateTime();
                    getData();
                }
            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshLayout.setRefreshing(true);
                createTime = null;
                getData();
            }
        });
    }

    @Override
    public void initData() {
        setTitle(R.string.comment_details);
        Intent intent = getIntent();
        // The cast requires the caller to have put a ListBeanX under "bean"; its id becomes
        // commentId, which every later load and send uses.
        CommentBean.DataBean.ListBeanX bean = (CommentBean.DataBean.ListBeanX) intent.getSerializableExtra("bean");
        Glide.with(this).load(MyConstant.FILE_Path + bean.getHeadUrl()).apply(CommonUtil.option()).into(ivhead);
        String date = CommonUtil.formatDate(bean.getCreateTime());
        tvdate.setText(date);
        tvcontent.setText(bean.getMessage());
        tvname.setText(bean.getNickname());
        commentId = bean.getId();
        // Without a "tag" extra the value is 1, so the keyboard is hidden after the first load; 0
        // opens it instead.
        tag = intent.getIntExtra("tag", 1);
        getData();
    }

    @OnClick(R.id.tv_send)
    public void send() {
        // Whitespace-only input counts as empty and is cleared, though the text sent below is not
        // trimmed.
        if (TextUtils.isEmpty(etreply.getText().toString().trim())) {
            ToastUtil.showToast(this, CommonUtil.getString(R.string.input_null));
            etreply.setText("");
            return;
        }
        ProgressDlgUtil.show(this, "正在发送");
        // A null replyCommentId sends the reply to the comment itself, while a reply id set in
        // onClick targets that reply.
        NetUtil.addComment2(etreply.getText().toString(), commentId, replyCommentId, new NetRequest() {
            @Override
            public void onSuccess(String response) {
                try {
                    if (response != null) {
                        JSONObject object = new JSONObject(response);
                        if (!object.isNull("code")) {
                            int code = object.getInt("code");
                            // This runs on an OkHttp worker thread; ToastUtil posts the toasts to
                            // the main thread.
                            if (code == 0) {
                                ToastUtil.showToast(ReplyActivity.this, "发送成功");
                                // Message 1 makes the handler reset the input and reload from the
                                // first page on the handler's thread.
                                handler.sendEmptyMessage(1);
                            } else {
                                ToastUtil.showToast(ReplyActivity.this, object.getString("msg"));
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @OnClick(R.id.ll_reply)
    public void reply() {
        // When the target differs from commentId, the reply target is dropped along with the typed
        // text and hint, falling back to replying to the comment.
        if (replyCommentId != commentId) {
            replyCommentId = null;
            etreply.setText("");
            etreply.setHint("");
        }
        hideSoft();
    }

    /**
     * With no network the no-network view is shown, the refresh spinner is stopped and nothing is
     * requested.
     */
    public void getData() {
        if (!haveNet) {
            llnonet.setVisibility(View.VISIBLE);
            refreshLayout.setRefreshing(false);
        } else {
            llnonet.setVisibility(View.GONE);
            NetUtil.getCommentList2(commentId, createTime, 20, new NetRequest() {
                @Override
                public void onSuccess(String response) {
                    // Sent before parsing, so the spinner stops even when the server reports an
                    // error.
                    handler.sendEmptyMessage(1001);
                    if (response != null) {
                        Gson gson = new Gson();
                        ReplyBean bean = gson.fromJson(response, new TypeToken<ReplyBean>() {
                        }.getType());
                        if (bean.getCode() == 0) {
                            // A null cursor means this is the first page, so earlier replies are
                            // dropped and paging starts over.
                            if (createTime == null) {
                                mList.clear();
                                isLastPage = false;
                            }
                            List<ReplyBean.DataBean.Bean> list = bean.getData().getList();
                            mList.addAll(list);
                            // Worked example: 45 replies arrive as 20, 20 and 5; the third page
                            // holds fewer than 20, so footer state 2 is set and isLastPage stops
                            // further loads. If the list is empty overall, the footer layout
                            // switches to default_zwhf instead.
                            if (mList.size() == 0) {
                                recylerView.setFooterViewId(R.layout.default_zwhf);
                                recylerView.setFooterViewState(6);
                            } else if (list.size() < 20) {
                                recylerView.setFooterViewState(2);
                                isLastPage = true;
                            } else {
                                recylerView.setFooterViewState(3);
                            }
                            handler.sendEmptyMessage(0);
                        } else {
                            errorToast(ReplyActivity.this, bean.getMsg());
                        }

                    }
                }
            });
        }
    }

    /**
     * Created in a field initializer, so it uses the looper of the thread that constructs the
     * activity and runs its messages there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    recylerView.notifyDataSetChanged();
                    // The count covers the replies loaded so far, not a server total.
                    tvreplyall.setText("全部回复(" + mList.size() + ")");

                    bottomHeight = getBottomHeight();
                    // tag 0 opens the keyboard on the reply field and 1 hides it; after a send tag
                    // is -1, so later reloads leave the keyboard alone.
                    if (tag == 0) {
                        InputMethodManager manager = ((InputMethodManager) ReplyActivity.this.getSystemService(Activity.INPUT_METHOD_SERVICE));
                        if (null != manager) {
                            etreply.requestFocus();
                            manager.showSoftInput(etreply, 0);
                        }
                    } else if (tag == 1) {
                        hideSoft();
                    }
                    break;
                case 1:
                    etreply.setText("");
                    etreply.setHint("");
                    replyCommentId = null;
                    tag = -1;
                    hideSoft();
                    // The reload starts again from the first page, as a pull-to-refresh does.
                    createTime = null;
                    getData();
                    break;
                case 1001:
                    // Message 1001 arrives for every response, so this only acts while a refresh
                    // spinner is showing.
                    if (refreshLayout.isRefreshing()) {
                        refreshLayout.setRefreshing(false);
                    }
                    break;
            }
        }
    };

    @Override
    public void onClick(Object o, int pos) {
        // Items come from the adapter built on mList, so each one is a ReplyBean.DataBean.Bean;
        // the tapped reply's id becomes the target of the next send.
        ReplyBean.DataBean.Bean bean = (ReplyBean.DataBean.Bean) o;
        etreply.setHint("回复" + bean.getNickname() + ":");
        replyCommentId = bean.getId();
        etreply.setText("");
        hideSoft();
    }

}
