/*
 * Shows a paged two-column grid of activity items fetched from the network, hosted either by
 * SearchActivity or by CollectListActivity. getArticles requests the current page for keyWord, and
 * its callback posts messages to handler. The handler stops the refresh spinner, then passes the
 * parsed list to refreshArticle, which merges it into activityDatas before the adapter redraws.
 * Pull-to-refresh, search and a changed keyword reset page to 1, while reaching the last row moves
 * to the next page unless isLastPage is set. The empty-state view llsousuo belongs to the host
 * activity and is shown whenever nothing is loaded.
 */
package com.cyvavex.kwc.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyvavex.kwc.MyConstant;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.adapter.ActivityAdapter;
import com.cyvavex.kwc.base.BaseFragment;
import com.cyvavex.kwc.impl.NetRequest;
import com.cyvavex.kwc.impl.OnItemClickListener;
import com.cyvavex.kwc.model.ActivityBean;
import com.cyvavex.kwc.utils.NetUtil;
import com.cyvavex.kwc.utils.ProgressDlgUtil;
import com.cyvavex.kwc.view.LoadMoreRecylerView;
import com.cyvavex.kwc.view.activity.ActivityInfoActivity;
import com.cyvavex.kwc.view.activity.CollectListActivity;
import com.cyvavex.kwc.view.activity.SearchActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ActivityFragment extends BaseFragment {

    /**
     * Pages start at 1. Refresh, search and a changed keyword reset it to 1, and loadMore adds
     * one.
     */
    private int page = 1;
    /**
     * Set when a page returns fewer than 20 items and cleared when page 1 loads again. While it is
     * set, loadMore sends no further requests.
     */
    private boolean isLastPage;
    /**
     * Stays null unless the host is SearchActivity, and is passed to the request as it is.
     */
    private String keyWord;
    /**
     * Borrowed from the host activity, so its visibility is shared with the host's layout.
     */
    private LinearLayout llsousuo;
    private ActivityAdapter activityAdapter;  //在线活动
    private List<ActivityBean.DataBean.ListBean> activityDatas;  //在线活动
    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler_like)
    LoadMoreRecylerView rvcourse;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_online;
    }

    @Override
    public void initView() {
        refreshLayout.setColorSchemeResources(MyConstant.colors);
        // Two columns; every data item takes one span.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);  //列数
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The position one past the last item is the footer row, so it spans both columns.
                // For example, with 4 items, positions 0 to 3 get span 1 and position 4 gets span
                // 2.
                return position == activityDatas.size() ? 2 : 1;
            }
        });
        rvcourse.setLayoutManager(manager);
        rvcourse.setItemAnimator(new DefaultItemAnimator());
        rvcourse.setFooterLoadMoreEnable();
        refreshLayout.setOnRefreshListener(mRefreshListener);
        rvcourse.setOnRecylerViewLastItemListener(mOnRecyerViewLastItemListener);
    }

    @Override
    public void initData() {
        // The host must be SearchActivity or CollectListActivity, because any other host fails the
        // cast in the else branch.
        if (getActivity() instanceof SearchActivity) {
            keyWord = ((SearchActivity) getActivity()).getKeyWord();
            llsousuo = ((SearchActivity) getActivity()).llsousuo;
        } else {
            llsousuo = ((CollectListActivity) getActivity()).lldefault;
        }
        // The list and adapter must exist before getArticles runs, because the handler writes into
        // both.
        activityDatas = new ArrayList<ActivityBean.DataBean.ListBean>();
        activityAdapter = new ActivityAdapter(getActivity(), new ArticleItemListener());
        rvcourse.setAdapter(activityAdapter);
        getArticles();
    }

    private void getArticles() {
        // The progress dialog is skipped during a swipe refresh, so the swipe spinner and the
        // dialog are not both shown.
        if (refreshLayout == null || !refreshLayout.isRefreshing()) {
            ProgressDlgUtil.show(getActivity(), "\u6b63\u5728\u52a0\u8f7d\u6570\u636e");
        }
        NetUtil.interactionList(keyWord, page, 0, null, null, null, new NetRequest() {
            @Override
            public void onSuccess(String response) {
                // Sent before parsing, so the spinner stops even when the server returns an error
                // code.
                handler.sendEmptyMessage(1001);
                // A null response sends nothing further, so the list and the empty view stay as
                // they were.
                if (response != null) {
                    Gson gson = new Gson();
                    ActivityBean bean = gson.fromJson(response, new TypeToken<ActivityBean>() {
                    }.getType());
                    if (bean.getCode() == 0) {
                        List<ActivityBean.DataBean.ListBean> listBeen = bean.getData().getList();
                        // The list goes through a Bundle to the handler so that the list and view
                        // updates run on the handler's thread.
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("article", (Serializable) listBeen);
                        Message msg = handler.obtainMessage();
                        msg.setData(bundle);
                        msg.what = 0;
                        handler.sendMessage(msg);
                    } else {
                        errorToast(getActivity(), bean.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Message 1001 only ends the swipe refresh. Message 0 carries a page of items, which is merged
     * and then pushed to the adapter.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1001:
                    if (refreshLayout != null && refreshLayout.isRefreshing()) refreshLayout.setRefreshing(false);
                    break;
                case 0:
                    List<ActivityBean.DataBean.ListBean> listBeen = (List<ActivityBean.DataBean.ListBean>) msg.getData().getSerializable("article");
                    refreshArticle(listBeen);
                    activityAdapter.refreshDatas(activityDatas, rvcourse);
                    break;
            }
        }
    };

    /**
     * A null list only shows the empty view. Page 1 replaces the data, and later pages append to
     * it. For example, page 1 with 20 items gives 20 rows and footer state 3, so loading more is
     * still allowed. Page 2 with 7 items then gives 27 rows, sets isLastPage and sets footer state
     * 2.
     */
    private void refreshArticle(List<ActivityBean.DataBean.ListBean> listBeen) {
        if (listBeen == null) {
            llsousuo.setVisibility(View.VISIBLE);
        } else {
            if (page == 1) {
                isLastPage = false;
                activityDatas.clear();
            }
            activityDatas.addAll(listBeen);
            if (activityDatas.size() == 0) {
                llsousuo.setVisibility(View.VISIBLE);
            } else {
                llsousuo.setVisibility(View.GONE);
                if (listBeen.size() < 20) {
                    isLastPage = true;
                    rvcourse.setFooterViewState(2);
                } else rvcourse.setFooterViewState(3);
            }
        }
    }


    /**
     * When the fragment becomes visible inside SearchActivity, it reloads from page 1 if the
     * host's keyword has changed. If the keyword is unchanged and no items are loaded, it shows
     * the empty view again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && getActivity() instanceof SearchActivity) {
            String keyWord = ((SearchActivity) getActivity()).getKeyWord();
            if (!keyWord.equals(this.keyWord)) {
                this.keyWord = keyWord;
                page = 1;
                getArticles();
            } else if (activityDatas.size() == 0) {
                llsousuo.setVisibility(View.VISIBLE);
            }
        }
    }

    public void search(String keyWord) {
        // Replaces whatever keyword initData or onHiddenChanged stored.
        this.keyWord = keyWord;
        // A new search starts again from the first page.
        page = 1;
        getArticles();
    }

    private final SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            page = 1;
            // Set before getArticles so that its isRefreshing check skips the progress dialog.
            refreshLayout.setRefreshing(true);
            getArticles();
        }
    };

    private final LoadMoreRecylerView.OnRecyerViewLastItemListener mOnRecyerViewLastItemListener = new LoadMoreRecylerView.OnRecyerViewLastItemListener() {
        @Override
        public void loadMore() {
            // Without this guard, each scroll to the end after the last page would request pages
            // beyond the last one.
            if (!isLastPage) {
                page += 1;
                getArticles();
            }
        }
    };

    private class ArticleItemListener implements OnItemClickListener {
        @Override
        public void onClick(Object object, int position) {
            ActivityBean.DataBean.ListBean article = (ActivityBean.DataBean.ListBean) object;
            Intent intent = new Intent(getActivity(), ActivityInfoActivity.class);
            intent.putExtra("data",article);
            // The whole item goes to ActivityInfoActivity under the key "data".
            startActivity(intent);
        }
    }
}
