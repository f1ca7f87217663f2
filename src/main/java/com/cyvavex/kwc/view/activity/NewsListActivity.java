/*
 * Shows a paged news list with pull-to-refresh and load-more. initData wires the list and fires
 * the first fetch. getArticles requests the current page, and its callback posts messages to
 * handler, which stops the refresh spinner and then merges the parsed items through refreshArticle
 * before handing the whole list to the adapter. The page and isLastPage fields are shared by the
 * refresh and load-more listeners and decide whether a result replaces or extends newsList.
 */
package com.cyvavex.kwc.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyvavex.kwc.MyConstant;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.adapter.NewsAdapter;
import com.cyvavex.kwc.base.BaseActivity;
import com.cyvavex.kwc.impl.NetRequest;
import com.cyvavex.kwc.impl.OnItemClickListener;
import com.cyvavex.kwc.model.NewsBean;
import com.cyvavex.kwc.utils.NetUtil;
import com.cyvavex.kwc.utils.ProgressDlgUtil;
import com.cyvavex.kwc.view.LoadMoreRecylerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 新闻
 */

public class NewsListActivity extends BaseActivity {
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.rv_news)
    LoadMoreRecylerView rvnews;
    /**
     * Accumulates every loaded page; it is cleared only when a page-1 result arrives, and the
     * whole list goes to the adapter after each merge.
     */
    private List<NewsBean.DataBean.ListBean> newsList;
    private NewsAdapter adapter;
    /**
     * Page that getArticles requests next; pull-to-refresh sets it to 1 and load-more raises it.
     */
    int page = 1;
    boolean isLastPage = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_news;
    }

    @Override
    public void setListener() {

    }

    @Override
    public void initData() {
        setTitle("资讯");
        setRight(true, R.mipmap.sousuo, null);
        refresh.setColorSchemeResources(MyConstant.colors);
        refresh.setOnRefreshListener(mRefreshListener);
        newsList = new ArrayList<>();
        adapter = new NewsAdapter(this, clickListener);
        rvnews.setLayoutManager(new LinearLayoutManager(this));
        rvnews.setFooterLoadMoreEnable();
        rvnews.setOnRecylerViewLastItemListener(mOnRecyerViewLastItemListener);
        rvnews.setAdapter(adapter);
        getArticles();
    }

    @OnClick(R.id.iv_right)
    public void onClick() {
        Intent intent = new Intent(this, SearchActivity.class);
        // Passes msgType 1 to SearchActivity; the online-class screen passes 5 to the same
        // activity.
        intent.putExtra("msgType", 1);
        startActivity(intent);
    }


    OnItemClickListener clickListener = new OnItemClickListener() {
        @Override
        public void onClick(Object o, int position) {
            NewsBean.DataBean.ListBean listBean = (NewsBean.DataBean.ListBean) o;
            Intent intent = new Intent(NewsListActivity.this, NewsInfoActivity.class);
            intent.putExtra("data", listBean);
            startActivity(intent);
        }
    };

    /**
     * Fetches the current page; without network it shows the no-network view and stops the spinner
     * instead. The progress dialog is shown only when the pull-to-refresh spinner is not already
     * visible, so a refresh never shows both indicators.
     */
    private void getArticles() {
        if (!haveNet) {
            llnonet.setVisibility(View.VISIBLE);
            refresh.setRefreshing(false);
        } else {
            llnonet.setVisibility(View.GONE);
            if (!refresh.isRefreshing()) {
                ProgressDlgUtil.show(this, "正在加载数据");
            }
            NetUtil.getNewsList(null, page, 0, null, null, new NetRequest() {
                @Override
                public void onSuccess(String response) {
                    // Sent before parsing so the spinner stops even when the response is null or
                    // carries a non-zero code.
                    handler.sendEmptyMessage(1001);
                    if (response != null) {
                        NewsBean bean = new Gson().fromJson(response, new TypeToken<NewsBean>() {
                        }.getType());
                        if (bean.getCode() == 0) {
                            List<NewsBean.DataBean.ListBean> articles = bean.getData().getList();
                            // The list reaches the handler inside a Bundle as a Serializable, so
                            // the cast relies on the list Gson builds being serializable.
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("article", (Serializable) articles);
                            Message msg = handler.obtainMessage();
                            msg.setData(bundle);
                            msg.what = 0;
                            handler.sendMessage(msg);
                        } else {
                            errorToast(NewsListActivity.this, bean.getMsg());
                        }

                    }
                }
            });
        }
    }

    private final SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Resetting to page 1 makes refreshArticle clear the old items and isLastPage when the
            // result arrives.
            page = 1;
            refresh.setRefreshing(true);
            getArticles();
        }
    };

    private final LoadMoreRecylerView.OnRecyerViewLastItemListener mOnRecyerViewLastItemListener = new LoadMoreRecylerView.OnRecyerViewLastItemListener() {
        @Override
        public void loadMore() {
            // Once a short page has been seen, further scrolls to the end do nothing until a
            // refresh resets page.
            if (!isLastPage) {
                page++;
                getArticles();
            }
        }
    };

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0://文章
                    List<NewsBean.DataBean.ListBean> articles = (List<NewsBean.DataBean.ListBean>) msg.getData().getSerializable("article");
                    refreshArticle(articles);
                    adapter.refreshDatas(newsList, rvnews);
                    break;
                // 1001 only stops the pull-to-refresh spinner.
                case 1001:
                    if (refresh.isRefreshing()) refresh.setRefreshing(false);
                    break;
            }
        }
    };

    /**
     * Merges one page into newsList and sets the footer state. A null list, or an empty list
     * overall, shows the xlzhsh_95 footer in state 6. Otherwise a page shorter than 20 marks the
     * end: page 3 returning 12 items sets isLastPage and footer state 2, while 20 items gives
     * state 3 and keeps load-more active.
     */
    private void refreshArticle(List<NewsBean.DataBean.ListBean> articles) {
        if (articles == null) {//失败
            rvnews.setFooterViewId(R.layout.default_xlzhsh_95);
            rvnews.setFooterViewState(6);
        } else {
            if (page == 1) {
                isLastPage = false;
                newsList.clear();
            }
            newsList.addAll(articles);

            if (newsList.size() == 0) {
                rvnews.setFooterViewId(R.layout.default_xlzhsh_95);
                rvnews.setFooterViewState(6);
            } else {
                if (articles.size() < 20) {
                    isLastPage = true;
                    rvnews.setFooterViewState(2);
                } else {
                    rvnews.setFooterViewState(3);
                }
            }
        }
    }
}
