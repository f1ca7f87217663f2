/*
 * Shows one counseling question followed by its reply thread in a pull-to-refresh, load-more list,
 * and lets the user add a follow-up or delete the question or a reply. Loading runs as a chain:
 * requestNetData fetches the question and puts it at index 0 of mData as a type 0 header,
 * getTeacherInfo then replaces that header with the counselor's photo and name, and loadListData
 * appends type 1 reply rows. mData, the mCreateTime cursor and isLastPage are shared by these
 * steps. An empty mCreateTime means start from the first page; otherwise the last row's create
 * time fetches the next page. UI work after network callbacks goes through mHandler message codes
 * 0 to 3.
 */
package com.cyvavex.kwc.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cyvavex.kwc.MyConstant;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.adapter.ConsultReplyListAdapter2;
import com.cyvavex.kwc.base.BaseActivity3;
import com.cyvavex.kwc.impl.MyOnItemClickListener;
import com.cyvavex.kwc.impl.NetRequest;
import com.cyvavex.kwc.model.AddConsultReplyResponse;
import com.cyvavex.kwc.model.ConsultReplyListBean;
import com.cyvavex.kwc.model.CounselorDetailResponse;
import com.cyvavex.kwc.model.DeleteConsultReplyResponse;
import com.cyvavex.kwc.model.DeleteConsultResponse;
import com.cyvavex.kwc.model.EventItemBean;
import com.cyvavex.kwc.model.FindConsultDetailResponse2;
import com.cyvavex.kwc.model.FindConsultReplyListResponse;
import com.cyvavex.kwc.utils.NetUtil;
import com.cyvavex.kwc.utils.ToastUtil;
import com.cyvavex.kwc.view.LoadMoreRecylerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @function: 心理咨询 1 带回复;
 */

public class ConsultDetailActivity2 extends BaseActivity3 implements View.OnClickListener, MyOnItemClickListener {

    private ImageView ivreturn;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private LoadMoreRecylerView mRecyclerView;   //列表
    private LinearLayout llinput;                //输入框;
    private EditText etreply;
    private TextView tvsend;

    /**
     * Consultation id taken from the intent and sent with the detail, reply-list, delete and
     * add-reply requests.
     */
    private String mId = "";
    private ConsultReplyListAdapter2 mAdapter;
    private List<ConsultReplyListBean> mData;
    /**
     * Paging cursor for the reply list: empty means first page, otherwise it holds the create time
     * of the last loaded row.
     */
    private String mCreateTime = "";
    /**
     * Kept as a string because it is passed straight to the request, and parsed back to an int to
     * tell whether the returned page was full.
     */
    private String mPageSize = "100";
    private String mReplied;   //表示是否有回复;
    /**
     * Both come from the intent and fill the header until the counselor details arrive; mRealName
     * is also attached to every reply row.
     */
    private String mHeadUrl, mRealName;

    /**
     * Checked by loadMore before requesting another page and cleared on every first-page load.
     */
    protected boolean isLastPage = false;//是否已经是最后一页了;


    /**
     * initView must run first because initEvent and initData use the views it looks up.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consult_detail2);
        initView();
        initEvent();
        initData();
    }

    private void initView() {
        ivreturn = findViewById(R.id.iv_return);
        mSwipeRefreshLayout = findViewById(R.id.swipeRefresh);
        mRecyclerView = findViewById(R.id.recyclerView);
        llinput = findViewById(R.id.ll_input);
        etreply = findViewById(R.id.et_reply);
        tvsend = findViewById(R.id.tv_send);
    }

    private void initEvent() {
        ivreturn.setOnClickListener(this);
        tvsend.setOnClickListener(this);
    }

    /**
     * Expects the launching intent to carry extras named TYPE, ID, REPLIED, HEAD_URL and
     * REAL_NAME.
     */
    private void initData() {
        mData = new ArrayList<ConsultReplyListBean>();
        Bundle bundle = getIntent().getExtras();
        String type = bundle.getString("TYPE");//0=立即回复，1=查看详情;
        mId = bundle.getString("ID");
        mReplied = bundle.getString("REPLIED");//0=未回复, 1=已回复
        mReplied = "1";
        mHeadUrl = bundle.getString("HEAD_URL");
        mRealName = bundle.getString("REAL_NAME");
        mSwipeRefreshLayout.setColorSchemeResources(MyConstant.colors);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setFooterLoadMoreEnable();
        mRecyclerView.setOnRecylerViewLastItemListener(mOnRecyerViewLastItemListener);
        mSwipeRefreshLayout.setOnRefreshListener(mRefreshListener);
        mAdapter = new ConsultReplyListAdapter2(this);
        mRecyclerView.setAdapter(mAdapter);
        // The request is started before the input area is set up, so the list loads whatever TYPE
        // is.
        requestNetData();

        // A TYPE other than "0" or "1" leaves the input area as the layout defines it.
        if ("0".equals(type)) {  //0=立即回复，1=查看详情;
            llinput.setVisibility(View.VISIBLE);
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                etreply.requestFocus();
                inputMethodManager.showSoftInput(etreply, 0);
            }
        } else if ("1".equals(type)) {
            llinput.setVisibility(View.GONE);
            hideSoft();
        }
    }


    private void requestNetData() {
        //先请求提问详情，请求成功后再根据cid拿专家的信息
        NetUtil.findConsultMsg(mId, new NetRequest() {
            @Override
            public void onSuccess(String response) {
                FindConsultDetailResponse2 resp = new Gson().fromJson(response, FindConsultDetailResponse2.class);
                if (resp.getCode() == 0) {
                    FindConsultDetailResponse2.DataBean bean = resp.getData();
                    if (bean != null) {
                        // Cleared so that a pull-to-refresh rebuilds the header instead of
                        // stacking a second one.
                        mData.clear();
                        //这里加了一条数据是因为最上面的一条数据是提问的内容,type=0 replied是有没有专家的回复
                        mData.add(new ConsultReplyListBean(0, 0, bean.getReplyTime(),
                                bean.getUserSex(), bean.getReplyMsg(), bean.getCreateTime(), bean.getMsgTitle(),
                                bean.getUserNickname(), bean.getId(), bean.getMessage(), bean.getUserId(),
                                bean.getUserAge(), bean.getCid(), mReplied, mHeadUrl, mRealName));
                        getTeacherInfo(bean);  //获取专家的信息
                    } else {
                        mHandler.sendEmptyMessage(3);//该提问已删除
                    }
                } else {
                    // A non-zero code only shows the server message; the list is left as it was.
                    errorToast(ConsultDetailActivity2.this, resp.getMsg());
                }
            }
        });
    }

    //获取专家信息，再加载回复列表
    private void getTeacherInfo(FindConsultDetailResponse2.DataBean bean) {
        // The numeric cid is turned into a string by concatenation with an empty string.
        NetUtil.counsellorDetail(bean.getCid() + "", new NetRequest() {
            @Override
            public void onSuccess(String response) {
                CounselorDetailResponse resp = new Gson().fromJson(response, CounselorDetailResponse.class);
                if (resp.getCode() == 0) {
                    CounselorDetailResponse.DataBean mbean = resp.getData();
                    // Replaces the header added in requestNetData, keeping the question fields but
                    // taking the photo and name from the counselor response, so index 0 must
                    // already exist.
                    mData.set(0, new ConsultReplyListBean(0, 0, bean.getReplyTime(),
                            bean.getUserSex(), bean.getReplyMsg(), bean.getCreateTime(), bean.getMsgTitle(),
                            bean.getUserNickname(), bean.getId(), bean.getMessage(), bean.getUserId(),
                            bean.getUserAge(), bean.getCid(), mReplied, mbean.getHeadUrl(), mbean.getRealname()));
                    loadListData();
                } else {
                    errorToast(ConsultDetailActivity2.this, resp.getMsg());
                }
            }
        });
    }

    private void loadListData() {
        NetUtil.findConsultReplyList(mId, mCreateTime, mPageSize, new NetRequest() {
            @Override
            public void onSuccess(String response) {
                // The refresh spinner is stopped as soon as any response arrives, even when the
                // code is not 0.
                mHandler.sendEmptyMessage(0);
                // Restores the page size to 100 before it is used to judge whether this page was
                // the last.
                mPageSize = "100";
                FindConsultReplyListResponse resp = new Gson().fromJson(response, FindConsultReplyListResponse.class);
                if (resp.getCode() == 0) {

                    // On a first-page load only the header at index 0 is kept, so this relies on
                    // the header having been added earlier in the chain.
                    if (TextUtils.isEmpty(mCreateTime)) {
                        isLastPage = false;
                        mData = mData.subList(0, 1);
                    }

                    //isReply 0=未回复, 1=已回复
                    int num = 0;
                    List<FindConsultReplyListResponse.DataBean.ListBean> list = resp.getData().getList();
                    // The header itself counts as one exchange when its replied flag is "1".
                    if (mData.size() > 0 && mData.get(0).getType() == 0 && mData.get(0).getReplied().equals("1")) {
                        num++;
                    }
                    for (int i = 0; i < list.size(); i++) {
                        FindConsultReplyListResponse.DataBean.ListBean bean = list.get(i);
                        //type=1 回复条目; isReply 0=未回复, 1=已回复
                        mData.add(new ConsultReplyListBean(1, bean.getCreateTime(),
                                bean.getId(), bean.getMessage(), bean.getIsReply(), mRealName));
                        if (bean.getIsReply() == 1) {                     //相当于统计回复的条数
                            num++;
                        }
                    }
                    //相当于在mData的第一条添加了对话的条数
                    if (mData.size() > 0) {
                        // The total is stored on the header so the adapter can show it there.
                        // Example: header replied "1" and three rows with isReply 1, 0, 1 give num
                        // = 3.
                        mData.get(0).setTotalCount(num);
                    }
                    //只有提问一条且没有回复时显示暂无回复
                    if (mData.size() == 1 && mData.get(0).getTotalCount() == 0 || mReplied.equals("0")) {
                        mRecyclerView.setFooterViewId(R.layout.default_zwhf);
                        mRecyclerView.setFooterViewState(6);//暂无回复
                    } else if (list.size() < Integer.parseInt(mPageSize)) {
                        //已经加载全部数据
                        isLastPage = true;
                        mRecyclerView.setFooterViewState(2);
                    } else {
                        //加载更多
                        mRecyclerView.setFooterViewState(3);
                    }
                    // The adapter is refreshed through the handler only after mData and the footer
                    // state are updated.
                    mHandler.sendEmptyMessage(1);
                } else {
                    errorToast(ConsultDetailActivity2.this, resp.getMsg());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_send:
                addConsultReply();
                break;
            case R.id.iv_return:
                hideSoft();
                finish();
                break;
        }
    }


    /**
     * The type codes come from the adapter: 0 deletes the whole question, 1 deletes the reply
     * passed as o, 2 opens the input for a follow-up.
     */
    @Override
    public void onItemClick(int type, Object o, int position) {
        if (type == 0) {  //删除心理咨询
            deleteConsult();
        } else if (type == 1) {
            ConsultReplyListBean bean = (ConsultReplyListBean) o;
            deleteConsultReply(String.valueOf(bean.getId()));
        } else if (type == 2) {
            //追评
            llinput.setVisibility(View.VISIBLE);
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                etreply.requestFocus();
                inputMethodManager.showSoftInput(etreply, 0);
            }
            // Clears any earlier text so each follow-up starts empty.
            etreply.setText("");
        }
    }

    private void deleteConsult() {
        NetUtil.deleteConsult(mId, new NetRequest() {
            @Override
            public void onSuccess(String response) {
                DeleteConsultResponse resp = new Gson().fromJson(response, DeleteConsultResponse.class);
                if (resp.getCode() == 0) {
                    EventBus.getDefault().post(new EventItemBean("EVENTBUS_ADD_CONSULT"));//列表刷新
                    // The event is posted before finishing so the question list screen reloads
                    // without the deleted entry.
                    finish();
                    errorToast(ConsultDetailActivity2.this, "删除成功");
                } else {
                    errorToast(ConsultDetailActivity2.this, resp.getMsg());
                }
            }
        });
    }

    private void deleteConsultReply(String replyId) {
        NetUtil.deleteConsultReply(replyId, new NetRequest() {
            @Override
            public void onSuccess(String response) {
                DeleteConsultReplyResponse resp = new Gson().fromJson(response, DeleteConsultReplyResponse.class);
                if (resp.getCode() == 0) {
                    // Resetting the cursor makes the reload start from the first page, which drops
                    // the deleted row and recounts the header total.
                    mCreateTime = "";
                    loadListData();
                    errorToast(ConsultDetailActivity2.this, "删除成功");
                } else {
                    errorToast(ConsultDetailActivity2.this, resp.getMsg());
                }
            }
        });
    }

    private void addConsultReply() {
        String reply = etreply.getText().toString().trim();
        // Input that is blank after trimming only shows a prompt and sends nothing.
        if (TextUtils.isEmpty(reply)) {
            ToastUtil.showToast(ConsultDetailActivity2.this, "请输入内容");
        } else {
            NetUtil.addConsultReply(mId, reply, new NetRequest() {
                @Override
                public void onSuccess(String response) {
                    AddConsultReplyResponse resp = new Gson().fromJson(response, AddConsultReplyResponse.class);
                    if (resp.getCode() == 0) {
                        // The input is hidden and the list reloaded through handler message 2.
                        mHandler.sendEmptyMessage(2);
                        errorToast(ConsultDetailActivity2.this, "追评成功");
                    } else {
                        errorToast(ConsultDetailActivity2.this, resp.getMsg());
                    }
                }
            });
        }

    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Sent first by every reply-list response to end a pull-to-refresh.
                case 0:
                    if (mSwipeRefreshLayout.isRefreshing()) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                    break;
                case 1:
                    // Hands the current mData, header included, to the adapter together with the
                    // list view.
                    mAdapter.refreshData(mData, mRecyclerView);
                    break;
                case 2:
                    // After a successful follow-up the input is closed and the reply list is
                    // reloaded from the first page so the new row appears.
                    llinput.setVisibility(View.GONE);
                    hideSoft();
                    mCreateTime = "";
                    loadListData();
                    break;
                case 3:
                    // This handler runs on the main thread, so the toast is shown directly.
                    ToastUtil.showToast(ConsultDetailActivity2.this, "该提问已被删除");

                    try {
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    // The screen closes because the question it would show no longer exists.
                    finish();
                    break;
            }
        }
    };

    //刷新监听
    private SwipeRefreshLayout.OnRefreshListener mRefreshListener =
            new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Clearing the cursor makes the later loadListData call fetch from the first
                    // page.
                    mCreateTime = "";
                    //更新数据
                    mSwipeRefreshLayout.setRefreshing(true);
                    // A refresh reloads the question and counselor details too, not only the
                    // replies, so header changes also appear.
                    requestNetData();
                }
            };

    //滑动监听
    private LoadMoreRecylerView.OnRecyerViewLastItemListener mOnRecyerViewLastItemListener = new LoadMoreRecylerView.OnRecyerViewLastItemListener() {
        @Override
        public void loadMore() {
            if (!isLastPage) {
                // The last row's create time becomes the cursor; when only the header is loaded,
                // the header's own create time is used.
                mCreateTime = mData.get(mData.size() - 1).getCreateTime();
                loadListData();
            }
        }
    };
}
