/*
 * Lists the counselors the user follows, 20 per page, with pull-to-refresh and load-more on
 * scroll. Network callbacks only post messages to a Handler, and that Handler updates datas, the
 * footer state and the adapter. Tapping an item either opens the counselor's detail page, after
 * the server confirms the counselor's status, or unfollows the counselor and removes it from the
 * list at once. With no network, getData shows the inherited no-net view instead of requesting
 * data.
 */
package com.cyvavex.kwc.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyvavex.kwc.MyConstant;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.adapter.AttentionAdapter;
import com.cyvavex.kwc.base.BaseActivity;
import com.cyvavex.kwc.impl.NetRequest;
import com.cyvavex.kwc.impl.OnItemClickListener;
import com.cyvavex.kwc.model.AttentionBean;
import com.cyvavex.kwc.model.CounselorDetailResponse;
import com.cyvavex.kwc.utils.NetUtil;
import com.cyvavex.kwc.view.LoadMoreRecylerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AttentionActivity extends BaseActivity {

    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    LoadMoreRecylerView rvattention;
    @BindView(R.id.ll_default)
    LinearLayout lldefault;
    /**
     * The page requested next is 1-based. A refresh resets it to 1, which makes the handler clear
     * old data.
     */
    private int pageNum = 1;
    private AttentionAdapter adapter;
    private List<AttentionBean.DataBean.ListBean> datas;
    /**
     * Set when a page comes back with fewer than 20 items; loadMore does nothing while it is true.
     */
    private boolean isLastPage;
    OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onClick(Object value, int position) {
            AttentionBean.DataBean.ListBean bean = (AttentionBean.DataBean.ListBean) value;
            // The adapter uses position -1 to mean "open detail"; any other value is the row index
            // of an unfollow tap.
            if (position == -1) {
                getCounselorStatue(bean);
            } else {
                // The row is removed locally without waiting for the server response, so a failed
                // cancel still disappears from the list until the next refresh.
                cancelAttention(bean.getId());
                // The bounds check keeps a stale index from throwing when the list has already
                // shrunk.
                if (position < datas.size()) {
                    datas.remove(position);
                    adapter.notifyDataSetChanged();
                    rvattention.notifyDataSetChanged();
                    // Removing the last remaining item switches to the empty-state view, just as
                    // an empty first page does.
                    if (datas.size() == 0) {
                        rvattention.setFooterViewState(6);
                        lldefault.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("我的关注");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_attention;
    }

    @Override
    public void setListener() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 lets the handler clear the old list and isLastPage before
                // new results arrive.
                pageNum = 1;
                refreshLayout.setRefreshing(true);
                getData();
            }
        });
        rvattention.setOnRecylerViewLastItemListener(new LoadMoreRecylerView.OnRecyerViewLastItemListener() {
            @Override
            public void loadMore() {
                if (!isLastPage) {
                    // The page number is advanced only when there is a network. Offline, getData
                    // only shows the no-net view, so the same page is retried once the connection
                    // returns.
                    if (haveNet)
                        pageNum++;
                    getData();
                }
            }
        });
    }

    @Override
    public void initData() {
        // getData runs before datas is created. That is still fine, because its results are
        // handled through the Handler on this thread, which cannot happen until initData has
        // returned.
        getData();
        refreshLayout.setColorSchemeResources(MyConstant.colors);
        datas = new ArrayList<>();
        adapter = new AttentionAdapter(this);
        adapter.setListener(itemClickListener);
        rvattention.setLayoutManager(new LinearLayoutManager(this));
        rvattention.setAdapter(adapter);
        rvattention.setFooterLoadMoreEnable();
    }

    @OnClick(R.id.tv_go)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_go:
                Intent intent = new Intent(this, ConsultActivity.class);
                startActivity(intent);
                // The activity finishes so that going back from the consult screen does not return
                // here.
                finish();
                break;
        }
    }

    /**
     * Created on the thread that builds the activity, so every list and adapter change made in
     * handleMessage happens on that thread, whichever thread a network callback uses.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // This case carries the page's list under the key "data".
                case 0://data
                    if (msg.getData() == null) {
                        rvattention.setFooterViewId(R.layout.default_message);
                        rvattention.setFooterViewState(6);
                    } else {
                        List<AttentionBean.DataBean.ListBean> list = (List<AttentionBean.DataBean.ListBean>) msg.getData().getSerializable("data");
                        if (pageNum == 1) {
                            isLastPage = false;
                            datas.clear();
                        }
                        if (list != null)
                            datas.addAll(list);
                        if (datas.size() == 0) {
                            rvattention.setFooterViewState(6);
                            lldefault.setVisibility(View.VISIBLE);
                        } else {
                            lldefault.setVisibility(View.GONE);
                            // A short page marks the end of the list. For example, 45 follows
                            // arrive as pages of 20, 20 and 5, and the third page sets isLastPage.
                            if (list == null || list.size() < 20) {
                                isLastPage = true;
                                rvattention.setFooterViewState(2);
                            } else {
                                rvattention.setFooterViewState(3);
                            }
                        }

                    }
                    adapter.setData(datas, rvattention);
                    break;
                // Sent at the start of every successful response, so the spinner stops whatever
                // the response code.
                case 1001:
                    refreshLayout.setRefreshing(false);
                    break;
                // Sent after the server confirms an unfollow, so the adapter redraws from the
                // already-trimmed list.
                case 1:
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    void getCounselorStatue(AttentionBean.DataBean.ListBean bean) {
        NetUtil.counsellorDetail(bean.getId() + "", new NetRequest() {
            @Override
            public void onSuccess(String result) {
                // A nonzero code means the counselor is not available; only a zero code opens the
                // detail screen.
                CounselorDetailResponse rs = new Gson().fromJson(result, CounselorDetailResponse.class);
                if (rs.getCode() != 0) {
                    errorToast(AttentionActivity.this, "该咨询师已休息");
                } else {
                    Intent intent = new Intent(AttentionActivity.this, CounselorDetailActivity.class);
                    Bundle bundle = new Bundle();
                    // The id is passed as a string under "ID", which is the key
                    // CounselorDetailActivity has to read.
                    bundle.putString("ID", bean.getId() + "");
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
    }

    void cancelAttention(int id) {
        // The path is appended to MyConstant's host. The call sends the counselor id along with
        // the numeric arguments 3 and 7.
        NetUtil.collect(MyConstant.getHost() + "/userCollect/cancel", 3, id, 7, new NetRequest() {
            @Override
            public void onSuccess(String result) {
                JSONObject object = null;
                try {
                    object = new JSONObject(result);
                    // Only a zero code triggers the redraw. Other codes and unparsable responses
                    // leave the list as it was locally trimmed.
                    if (object.getInt("code") == 0) {
                        handler.sendEmptyMessage(1);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    void getData() {
        // With no network, the no-net view is shown and the spinner stopped; no request or handler
        // message is sent.
        if (!haveNet) {
            llnonet.setVisibility(View.VISIBLE);
            refreshLayout.setRefreshing(false);
        } else {
            llnonet.setVisibility(View.GONE);
            NetUtil.attentionList(pageNum, 20, null, new NetRequest() {
                @Override
                public void onSuccess(String result) {
                    handler.sendEmptyMessage(1001);
                    // If the code is nonzero, the server message is shown as a toast and no data
                    // message is sent, so the current list stays as it is.
                    AttentionBean bean = new Gson().fromJson(result, new TypeToken<AttentionBean>() {
                    }.getType());
                    if (bean.getCode() != 0) {
                        errorToast(AttentionActivity.this, bean.getMsg());
                    } else {
                        Message message = handler.obtainMessage(0);
                        Bundle b = new Bundle();
                        // The list is put into the Bundle through a Serializable cast, so the list
                        // type returned by getList has to implement Serializable.
                        b.putSerializable("data", (Serializable) bean.getData().getList());
                        message.setData(b);
                        handler.sendMessage(message);
                    }
                }
            });
        }
    }
}
