/*
 * Shows the user's viewing history as a paged list, lets the user select rows and delete them, and
 * opens a row's detail page once the server confirms the content still exists. Every network reply
 * is turned into a message for the handler at the end: what 0 carries a page of rows, 1001 stops
 * the refresh spinner, 1 follows a successful delete and 2 carries the intent for a detail page.
 * The list in datas, the selected ids in idList and their count in dNum are shared by the click
 * handler, the adapter callback and the handler. Each of them keeps the select-all and delete
 * labels in step with that shared state. initData must run first, since it creates those lists and
 * the adapter and then loads page 1.
 */
package com.cyvavex.kwc.view.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyvavex.kwc.MyConstant;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.adapter.HistoryAdapter;
import com.cyvavex.kwc.base.BaseActivity;
import com.cyvavex.kwc.impl.MessageItemClickListener;
import com.cyvavex.kwc.impl.NetRequest;
import com.cyvavex.kwc.impl.OnItemClickListener;
import com.cyvavex.kwc.model.ActivityInfoBean;
import com.cyvavex.kwc.model.ArticleInfoBean;
import com.cyvavex.kwc.model.CourseInfoBean;
import com.cyvavex.kwc.model.DebugDetailBean;
import com.cyvavex.kwc.model.GetCounsellorBookInfoResponse;
import com.cyvavex.kwc.model.LookHistoryBean;
import com.cyvavex.kwc.model.NewsInfoBean;
import com.cyvavex.kwc.model.OnlineInfoBean;
import com.cyvavex.kwc.model.TestDetailBean;
import com.cyvavex.kwc.utils.NetUtil;
import com.cyvavex.kwc.utils.ToastUtil;
import com.cyvavex.kwc.view.LoadMoreRecylerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能：浏览历史列表
 */
public class LookHistoryListActivity extends BaseActivity {


    @BindView(R.id.ll_header)
    LinearLayout llheader;
    @BindView(R.id.tv_head)
    TextView tvhead;
    /**
     * Bar holding the select-all and delete buttons; delete(true) shows it and delete(false) hides
     * it.
     */
    @BindView(R.id.ll_select_delete)
    LinearLayout llselect;
    @BindView(R.id.tv_all)
    TextView tvall;
    @BindView(R.id.tv_delete)
    TextView tvdelete;
    @BindView(R.id.rv_look_history)
    LoadMoreRecylerView rvlookhistory;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshLayout;

    private Context context;
    /**
     * 1-based page asked for by getData. Refresh resets it to 1 and loadMore advances it, and
     * handler case 0 replaces rather than appends rows while it is 1.
     */
    private int pageNum = 1;
    /**
     * Set when a page comes back with fewer than 20 rows; it stops loadMore until page 1 is loaded
     * again.
     */
    private boolean isLastPage;
    private HistoryAdapter adapter;
    /**
     * All rows loaded so far, in page order; the adapter is refreshed from this list.
     */
    private List<LookHistoryBean.DataBean.ListBean> datas;
    /**
     * Ids of the selected rows as strings, matched against String.valueOf(bean.getId()) when
     * deleted rows are removed.
     */
    private List<String> idList;
    /**
     * Number of selected rows shown in the delete label; reset to 0 whenever the selection is
     * cleared.
     */
    private int dNum;
    private Dialog dialog;
    /**
     * Content id of the row last tapped; each lookup reads it at the moment it is called.
     */
    private int mapId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_look_history;
    }

    @Override
    public void setListener() {
        // Re-evaluates the pinned header on each scroll step.
        rvlookhistory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                showHeader(recyclerView);
            }
        });
    }

    /**
     * Keeps the floating header in step with the list. Its text comes from the content description
     * of the child under the header's horizontal middle, 5 px below the list top. The child just
     * below the header's bottom edge pushes it up: for a 40 px header and a next child whose top
     * is at 30, the header moves by 30 - 40 = -10 px. Once that child's top is 0 or less, or it
     * has no id (-1), the header goes back to 0.
     */
    void showHeader(RecyclerView recyclerView) {
        View view = recyclerView.findChildViewUnder(llheader.getMeasuredWidth() / 2, 5);
        if (view != null && view.getContentDescription() != null) {
            tvhead.setText(view.getContentDescription());
        }
        View bottomChild = recyclerView.findChildViewUnder(llheader.getMeasuredWidth() / 2, llheader.getMeasuredHeight() + 1);
        if (bottomChild != null) {
            int top = bottomChild.getTop() - llheader.getMeasuredHeight();
            if (bottomChild.getTop() > 0 && bottomChild.getId() != -1) {
                llheader.setTranslationY(top);
            } else {
                llheader.setTranslationY(0);
            }
        }
    }

    @Override
    public void initData() {
        setTitle("我的浏览记录");
        setRight(true, -1, "编辑");
        context = this;
        idList = new ArrayList<>();

        refreshLayout.setColorSchemeResources(MyConstant.colors);
        refreshLayout.setOnRefreshListener(onRefresh);
        datas = new ArrayList<>();
        adapter = new HistoryAdapter(this);
        adapter.setListener(msgSelectListener);
        adapter.setItemListener(new MyItemListener());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvlookhistory.setLayoutManager(manager);
        rvlookhistory.setAdapter(adapter);
        rvlookhistory.setFooterLoadMoreEnable();
        rvlookhistory.setOnRecylerViewLastItemListener(loadMoreListener);

        // Called last, so that the adapter and the lists already exist when the reply reaches the
        // handler.
        getData();
    }

    /**
     * Each button's action is chosen by its current label text, so these strings must match the
     * ones set in delete, the handler and the select callback.
     */
    @OnClick({R.id.tv_all, R.id.tv_delete, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_all:
                if (tvall.getText().toString().trim().equals("全选")) {
                    // Select all puts every loaded row's id in idList, so with 12 rows loaded the
                    // delete label reads 删除(12). Nothing changes while the list is empty.
                    dNum = datas.size();
                    if (dNum > 0) {
                        idList.clear();
                        for (LookHistoryBean.DataBean.ListBean data : datas) {
                            idList.add(data.getId() + "");
                        }
                        tvall.setText("取消全选");
                        tvdelete.setText("删除(" + dNum + ")");
                        adapter.select(true, true, rvlookhistory);
                    }
                } else if (tvall.getText().toString().trim().equals("取消全选")) {
                    // Deselect all clears both the ids and the count.
                    dNum = 0;
                    idList.clear();
                    tvall.setText("全选");
                    tvdelete.setText("删除");
                    adapter.select(true, false, rvlookhistory);
                }
                break;
            case R.id.tv_delete:
                if (idList.size() > 0) {
                    // Joins the ids with a trailing comma, e.g. 3,8,15, which deleteMsg strips
                    // before sending.
                    String ids = "";
                    for (String s : idList) {
                        ids += s + ",";
                    }
                    // A final copy is needed because ids is reassigned in the loop and the dialog
                    // listener captures the value.
                    final String finalIds = ids;
                    String delS;
                    // The prompt speaks of all records when the select-all label is active.
                    if (tvall.getText().toString().trim().equals("取消全选")) {
                        delS = "确定删除全部历史记录？";
                    } else {
                        delS = "确定删除历史记录？";
                    }
                    dialog = ToastUtil.getDialog(this, delS, null, "取消", "确定",
                            new ToastUtil.DialogListener() {
                                @Override
                                public void onResult(int state, String broadcast) {
                                    // Only state 0 starts the deletion; the dialog closes on any
                                    // result.
                                    if (state == 0) {
                                        deleteMsg(finalIds);
                                    }
                                    dialog.cancel();
                                }
                            });
                    dialog.show();

                }
                break;
            case R.id.tv_right:
                // Entering edit mode fails on an empty list, and then the label stays 编辑.
                if (tvright.getText().toString().trim().equals("编辑")) {
                    if (delete(true)) {
                        tvright.setText("取消");
                    }
                } else if (tvright.getText().toString().trim().equals("取消")) {
                    delete(false);
                    tvright.setText("编辑");
                }
                break;
        }
    }

    /**
     * 删除所选的浏览记录，ids 以逗号结尾
     */
    private void deleteMsg(String ids) {
        // Without network only the no-network view is shown and nothing is sent.
        if (!haveNet) {
            llnonet.setVisibility(View.VISIBLE);
        } else {
            llnonet.setVisibility(View.GONE);
            if (ids != null && ids.length() >= 1) {
                // substring drops the trailing comma, so 3,8,15, goes out as 3,8,15.
                NetUtil.deleteHistory(ids.substring(0, ids.length() - 1), new NetRequest() {
                    @Override
                    public void onSuccess(String results) {
                        try {
                            JSONObject object = new JSONObject(results);
                            int code = object.getInt("code");
                            // Code 0 posts message 1, whose handler case removes the rows still
                            // listed in idList. Any other code shows the server's msg, and JSON
                            // that cannot be parsed is only logged.
                            if (code == 0) {
                                handler.sendEmptyMessage(1);
                            } else {
                                errorToast(LookHistoryListActivity.this, object.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
    }

    /**
     * Enters (true) or leaves (false) edit mode, clearing any selection and resetting both labels
     * either way. Returns whether the mode was set: entering fails on an empty list and leaves the
     * view untouched, while leaving always succeeds. Handler case 1 also calls it after a delete
     * to clear the selection.
     */
    public boolean delete(boolean state) {
        boolean change = false;
        if (state) {
            if (datas.size() != 0) {
                change = true;
                dNum = 0;
                if (idList != null) {
                    idList.clear();
                }
                tvdelete.setText("删除");
                tvall.setText("全选");
                llselect.setVisibility(View.VISIBLE);
                adapter.select(true, false, rvlookhistory);
            }
        } else {
            change = true;
            dNum = 0;
            if (idList != null) {
                idList.clear();
            }
            tvdelete.setText("删除");
            tvall.setText("全选");
            llselect.setVisibility(View.GONE);
            adapter.select(false, false, rvlookhistory);
        }

        return change;
    }


    /**
     * Opens the detail page for a history row. The content is first checked through the network,
     * and the page opens from handler message 2 only if the check leaves the intent's "id". History
     * types not listed here do nothing.
     */
    class MyItemListener implements OnItemClickListener {
        @Override
        public void onClick(Object object, int position) {
            LookHistoryBean.DataBean.ListBean bean = (LookHistoryBean.DataBean.ListBean) object;
            // Each lookup carries the id in its own intent, and message 2 passes that as "id".
            mapId = bean.getContentId();
            Intent intent = new Intent();
            intent.putExtra("id", mapId);
            switch (bean.getHistoryType()) {
                case 1:
                    intent.setClass(context, NewsInfoActivity.class);
                    getNewsStatue(intent);
                    break;
                case 2:
                    // Content types 1, 2 and 3 choose the article, audio and video page, and
                    // msgType carries the content type along.
                    if (bean.getContentType() == 1) {
                        intent.setClass(context, ArticleInfoActivity.class);
                    } else if (bean.getContentType() == 2) {
                        intent.setClass(context, AudioInfoActivity.class);
                    } else if (bean.getContentType() == 3) {
                        intent.setClass(context, VideoInfoActivity.class);
                    }
                    intent.putExtra("msgType", bean.getContentType());
                    getArticleStatue(intent);
                    break;
                case 4:
                    intent.setClass(context, XlpxInfoActivity.class);
                    getXlpxStatue(intent);
                    break;
                case 5:
                    intent.setClass(context, OnlineInfoActivity.class);
                    getOnlineStatue(intent);
                    break;
                case 6:
                    intent.setClass(context, ActivityInfoActivity.class);
                    getActivityStatue(intent);
                    break;
                case 11:
                    intent.setClass(context, TestInfoActivity.class);
                    getTestStatue(intent);
                    break;
                case 12:
                    intent.setClass(context, AdjustInfoActivity.class);
                    getAdjustStatue(intent);
                    break;
            }
        }
    }

    /**
     * Reads mapId like the other lookups but sets mapId to 0 itself on a non-zero code. It posts
     * message 2 without an intent, which handler case 2 passes over because msg.obj is null.
     */
    void getCounselorStatue() {
        NetUtil.getCounsellorBookInfo(mapId + "", new NetRequest() {
            @Override
            public void onSuccess(String response) {
                if (response != null) {
                    GetCounsellorBookInfoResponse commonBean = new Gson().fromJson(response, GetCounsellorBookInfoResponse.class);
                    if (commonBean.getCode() != 0) {
                        mapId = 0;
                    }
                }
                handler.sendEmptyMessage(2);
            }
        });
    }

    /**
     * A null reply or a non-zero code removes the intent's "id", which message 2 shows as content taken
     * offline. The same holds for the other lookups below.
     */
    void getOnlineStatue(final Intent intent) {
        // Used for history type 5.
        NetUtil.onlineInfo(mapId, new NetRequest() {
            @Override
            public void onSuccess(String data) {
                if (data != null) {
                    OnlineInfoBean commonBean = new Gson().fromJson(data, new TypeToken<OnlineInfoBean>() {
                    }.getType());
                    if (commonBean.getCode() != 0) {
                        intent.removeExtra("id");
                    }
                } else {
                    intent.removeExtra("id");
                }
                // The result goes through handler message 2, so startActivity runs on the thread
                // that created the handler.
                Message message = handler.obtainMessage(2);
                message.obj = intent;
                handler.sendMessage(message);
            }
        });
    }

    /**
     * Used for history type 6; only the code of the parsed reply is read.
     */
    void getActivityStatue(final Intent intent) {
        NetUtil.interactionInfo(mapId, new NetRequest() {
            @Override
            public void onSuccess(String data) {
                if (data != null) {
                    ActivityInfoBean commonBean = new Gson().fromJson(data, new TypeToken<ActivityInfoBean>() {
                    }.getType());
                    if (commonBean.getCode() != 0) {
                        intent.removeExtra("id");
                    }
                } else {
                    intent.removeExtra("id");
                }
                Message message = handler.obtainMessage(2);
                message.obj = intent;
                handler.sendMessage(message);
            }
        });
    }

    /**
     * Used for history type 12; only the code of the parsed reply is read.
     */
    void getAdjustStatue(final Intent intent) {
        NetUtil.adjustDetail(mapId, new NetRequest() {
            @Override
            public void onSuccess(String data) {
                if (data != null) {
                    DebugDetailBean commonBean = new Gson().fromJson(data, new TypeToken<DebugDetailBean>() {
                    }.getType());
                    if (commonBean.getCode() != 0) {
                        intent.removeExtra("id");
                    }
                } else {
                    intent.removeExtra("id");
                }
                Message message = handler.obtainMessage(2);
                message.obj = intent;
                handler.sendMessage(message);
            }
        });
    }

    /**
     * Used for history type 1; only the code of the parsed reply is read.
     */
    void getNewsStatue(final Intent intent) {
        NetUtil.newsDeatil(mapId, new NetRequest() {
            @Override
            public void onSuccess(String data) {
                if (data != null) {
                    NewsInfoBean commonBean = new Gson().fromJson(data, new TypeToken<NewsInfoBean>() {
                    }.getType());
                    if (commonBean.getCode() != 0) {
                        intent.removeExtra("id");
                    }
                } else {
                    intent.removeExtra("id");
                }
                Message message = handler.obtainMessage(2);
                message.obj = intent;
                handler.sendMessage(message);
            }
        });
    }

    /**
     * Used for history type 2 for article, audio and video alike; the msgType extra is left in the
     * intent.
     */
    void getArticleStatue(final Intent intent) {
        NetUtil.getArticleInfo(mapId, new NetRequest() {
            @Override
            public void onSuccess(String data) {
                if (data != null) {
                    ArticleInfoBean commonBean = new Gson().fromJson(data, new TypeToken<ArticleInfoBean>() {
                    }.getType());
                    if (commonBean.getCode() != 0) {
                        intent.removeExtra("id");
                    }
                } else {
                    intent.removeExtra("id");
                }
                Message message = handler.obtainMessage(2);
                message.obj = intent;
                handler.sendMessage(message);
            }
        });
    }

    /**
     * Used for history type 4; only the code of the parsed reply is read.
     */
    void getXlpxStatue(final Intent intent) {
        NetUtil.xlpxInfo(mapId, new NetRequest() {
            @Override
            public void onSuccess(String data) {
                if (data != null) {
                    CourseInfoBean commonBean = new Gson().fromJson(data, new TypeToken<CourseInfoBean>() {
                    }.getType());
                    if (commonBean.getCode() != 0) {
                        intent.removeExtra("id");
                    }
                } else {
                    intent.removeExtra("id");
                }
                Message message = handler.obtainMessage(2);
                message.obj = intent;
                handler.sendMessage(message);
            }
        });
    }

    /**
     * Used for history type 11; only the code of the parsed reply is read.
     */
    void getTestStatue(final Intent intent) {
        NetUtil.testDetail(mapId, new NetRequest() {
            @Override
            public void onSuccess(String data) {
                if (data != null) {
                    TestDetailBean commonBean = new Gson().fromJson(data, new TypeToken<TestDetailBean>() {
                    }.getType());
                    if (commonBean.getCode() != 0) {
                        intent.removeExtra("id");
                    }
                } else {
                    intent.removeExtra("id");
                }
                Message message = handler.obtainMessage(2);
                message.obj = intent;
                handler.sendMessage(message);
            }
        });
    }

    /**
     * Requests page pageNum with 20 rows; that size must match the 20 that handler case 0 uses to
     * spot the last page. Message 1001 is sent both with and without network, so a running refresh
     * spinner always ends.
     */
    public void getData() {
        if (!haveNet) {
            llnonet.setVisibility(View.VISIBLE);
            handler.sendEmptyMessage(1001);
        } else {
            llnonet.setVisibility(View.GONE);
            NetUtil.historyPage(pageNum, 20, new NetRequest() {
                @Override
                public void onSuccess(String result) {
                    // Sent before parsing, so the spinner stops even when the reply carries an
                    // error code.
                    handler.sendEmptyMessage(1001);
                    LookHistoryBean bean = new Gson().fromJson(result, new TypeToken<LookHistoryBean>() {
                    }.getType());
                    if (bean.getCode() == 0) {
                        if (bean.getData() != null) {
                            Message message = handler.obtainMessage(0);
                            Bundle bundle = new Bundle();
                            // The rows travel in the message bundle as a Serializable list, which
                            // handler case 0 casts back.
                            bundle.putSerializable("data", (Serializable) bean.getData().getList());
                            message.setData(bundle);
                            handler.sendMessage(message);
                        } else {
                            // A reply with code 0 but no data only shows a toast and leaves the
                            // list as it was.
                            errorToast(LookHistoryListActivity.this, "暂无数据");
                        }
                    } else {
                        errorToast(LookHistoryListActivity.this, bean.getMsg());
                    }
                }
            });
        }
    }

    /**
     * Callback from the adapter as rows are checked. Operate 100 only re-evaluates the header, 0
     * unselects a row that was selected and 1 selects one. When the count reaches the number of
     * loaded rows the select-all label flips to 取消全选, and any unselect flips it back.
     */
    MessageItemClickListener msgSelectListener = new MessageItemClickListener() {
        @Override
        public void select(int operate, String id) {
            if (operate == 100) {
                showHeader(rvlookhistory);
            } else {
                if (operate == 0 && idList.contains(id)) {
                    idList.remove(id);
                    dNum--;
                    tvall.setText("全选");
                } else if (operate == 1) {
                    dNum++;
                    if (!idList.contains(id)) {
                        idList.add(id);
                    }
                    if (dNum == datas.size()) {
                        tvall.setText("取消全选");
                    }
                }
                // With 2 rows selected the label reads 删除(2); at 0 it shows plain 删除.
                if (dNum == 0) {
                    tvdelete.setText("删除");
                } else {
                    tvdelete.setText("删除(" + dNum + ")");
                }
            }
        }
    };

    /**
     * Pull-to-refresh restarts at page 1, which makes handler case 0 clear datas and isLastPage
     * before adding the reply.
     */
    SwipeRefreshLayout.OnRefreshListener onRefresh = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            refreshLayout.setRefreshing(true);
            pageNum = 1;
            getData();
        }
    };

    LoadMoreRecylerView.OnRecyerViewLastItemListener loadMoreListener = new LoadMoreRecylerView.OnRecyerViewLastItemListener() {
        @Override
        public void loadMore() {
            // After a short page no further page is requested. With network, pageNum is advanced
            // before the request, and the reply is judged by that new value.
            if (!isLastPage) {
                if (haveNet) {
                    pageNum++;
                }
                getData();
            }
        }
    };

    /**
     * Applies network results to the views on the thread that created it.
     */
    Handler handler = new Handler() {
        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    List<LookHistoryBean.DataBean.ListBean> mList = null;
                    if (msg.getData() == null) {
                        rvlookhistory.setFooterViewId(R.layout.default_lljl);
                        rvlookhistory.setFooterViewState(6);
                    } else {
                        mList = (List<LookHistoryBean.DataBean.ListBean>) msg.getData().getSerializable("data");
                        // Page 1 replaces the list; later pages are appended.
                        if (pageNum == 1) {
                            datas.clear();
                            isLastPage = false;
                        }
                        if (mList != null) {
                            datas.addAll(mList);
                        }
                        // An empty list hides the header text and shows the empty-history footer.
                        if (datas.size() == 0) {
                            tvhead.setVisibility(View.GONE);
                            rvlookhistory.setFooterViewId(R.layout.default_lljl);
                            rvlookhistory.setFooterViewState(6);
                        } else {
                            tvhead.setVisibility(View.VISIBLE);
                            // Fewer than 20 rows marks the last page: after pages of 20 and 7
                            // rows, the 7-row page sets isLastPage and loadMore stops asking.
                            if (mList != null && mList.size() < 20) {
                                isLastPage = true;
                                rvlookhistory.setFooterViewState(2);
                            } else {
                                rvlookhistory.setFooterViewState(3);
                            }
                        }
                    }
                    // The adapter is refreshed even when nothing new arrived, then the header is
                    // checked again against the new rows.
                    adapter.refreshDatas(datas, rvlookhistory);
                    showHeader(rvlookhistory);
                    break;
                case 1001:
                    // Stops the spinner only if it is running.
                    if (refreshLayout.isRefreshing()) {
                        refreshLayout.setRefreshing(false);
                    }
                    break;
                case 1://删除消息
                    tvdelete.setText("删除");
                    // Rows whose id is in idList are removed before delete() below clears that
                    // list; swapping the two steps would remove nothing.
                    Iterator<LookHistoryBean.DataBean.ListBean> iterator = datas.iterator();
                    while (iterator.hasNext()) {
                        LookHistoryBean.DataBean.ListBean bean = iterator.next();
                        if (idList.contains(String.valueOf(bean.getId()))) {
                            iterator.remove();
                        }
                    }

                    // An emptied list also leaves edit mode and resets the right label; otherwise
                    // edit mode stays on with no selection.
                    if (datas.size() == 0) {
                        tvhead.setVisibility(View.GONE);
                        rvlookhistory.setFooterViewId(R.layout.default_lljl);
                        rvlookhistory.setFooterViewState(6);
                        tvright.setText("编辑");
                        delete(false);
                    } else {
                        delete(true);
                    }
                    break;
                case 2:
                    Intent intent = (Intent) msg.obj;
                    if (intent != null) {
                        // A missing id means the lookup failed or the content is gone, so only a
                        // toast is shown.
                        if (intent.getIntExtra("id", 0) == 0){
                            ToastUtil.showToast(context,"该数据已经被下线");
                        }else {
                            startActivity(intent);
                        }
                    }
                    break;
            }
        }
    };
}
