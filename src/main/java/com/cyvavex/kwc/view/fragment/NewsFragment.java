/*
 * Shows a paged article list from NetUtil.getNewsList, filtered by keyWord, inside SearchActivity
 * or CollectListActivity. initView sets up the bound views, and initData takes the keyword and the
 * empty-state view from the host, builds the adapter and loads page 1. The network callback posts
 * 1001 to stop the spinner, then 0 with the page in a Bundle; handler merges the page through
 * refreshArticle and gives newsList to the adapter. Refresh, search() and a changed keyword on
 * reshow restart at page 1, and reaching the last item advances page until a page comes back
 * short.
 */
package com.cyvavex.kwc.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyvavex.kwc.MyConstant;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.adapter.NewsAdapter;
import com.cyvavex.kwc.base.BaseFragment;
import com.cyvavex.kwc.impl.NetRequest;
import com.cyvavex.kwc.impl.OnItemClickListener;
import com.cyvavex.kwc.model.NewsBean;
import com.cyvavex.kwc.utils.NetUtil;
import com.cyvavex.kwc.utils.ProgressDlgUtil;
import com.cyvavex.kwc.view.LoadMoreRecylerView;
import com.cyvavex.kwc.view.activity.CollectListActivity;
import com.cyvavex.kwc.view.activity.NewsInfoActivity;
import com.cyvavex.kwc.view.activity.SearchActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewsFragment extends BaseFragment {
    /**
     * Stays null unless the host is SearchActivity or search() is called; it is passed to
     * getNewsList as is.
     */
    private String keyWord;

    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.rv_news)
    LoadMoreRecylerView rvnews;
    /**
     * Empty-state view owned by the host; null under any other host, which is why refreshArticle
     * checks it.
     */
    private LinearLayout llsousuo;


    private NewsAdapter adapter;
    private List<NewsBean.DataBean.ListBean> newsList; //文章列表
    private int page = 1;
    private boolean isLastPage;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news;
    }

    @Override
    public void initView() {

        refreshLayout.setColorSchemeResources(MyConstant.colors);
        rvnews.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvnews.setItemAnimator(new DefaultItemAnimator());
        rvnews.setFooterLoadMoreEnable();
        refreshLayout.setOnRefreshListener(mRefreshListener);
        rvnews.setOnRecylerViewLastItemListener(mOnRecyerViewLastItemListener);
    }

    @Override
    public void initData() {
        // The host type decides the source of the keyword and of the empty-state view.
        if (getActivity() instanceof SearchActivity) {
            keyWord = ((SearchActivity) getActivity()).getKeyWord();
            llsousuo = ((SearchActivity) getActivity()).llsousuo;
        } else if (getActivity() instanceof CollectListActivity) {
            llsousuo = ((CollectListActivity) getActivity()).lldefault;
        }
        newsList = new ArrayList<>();
        adapter = new NewsAdapter(getActivity(), new ArticleItemListener());
        rvnews.setAdapter(adapter);
        getArticles();
    }

    private void getArticles() {
        // The progress dialog is skipped while the swipe spinner is showing, so the two don't
        // appear together.
        if (refreshLayout == null || !refreshLayout.isRefreshing()) {
            ProgressDlgUtil.show(getActivity(), "正在加载数据");
        }
        NetUtil.getNewsList(keyWord, page, 0, null, null, new NetRequest() {
            @Override
            public void onSuccess(String result) {
                // Posted before parsing, so the spinner stops whatever the result.
                handler.sendEmptyMessage(1001);
                if (result != null) {
                    NewsBean bean = new Gson().fromJson(result, new TypeToken<NewsBean>() {
                    }.getType());
                    if (bean.getCode() == 0) {
                        List<NewsBean.DataBean.ListBean> listBeen = bean.getData().getList();
                        Bundle bundle = new Bundle();
                        // The page crosses to the handler inside a Bundle, so the list object must
                        // be Serializable at runtime.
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

    private void refreshArticle(List<NewsBean.DataBean.ListBean> listBeen) {
        // A null list only shows the empty view and leaves newsList unchanged.
        if (listBeen == null) {  //没有搜到相应的数据
            if (llsousuo != null) {
                llsousuo.setVisibility(View.VISIBLE);
            }
        } else {    //搜索后刷新列表页
            // Page 1 replaces the list; later pages append to it.
            if (page == 1) {
                isLastPage = false;
                newsList.clear();
            }
            newsList.addAll(listBeen);
            if (newsList.size() == 0) {
                if (llsousuo != null) {
                    llsousuo.setVisibility(View.VISIBLE);
                }
            } else {
                if (llsousuo != null) {
                    llsousuo.setVisibility(View.GONE);
                }
                // Example: a page of 20 rows leaves more to load (state 3), while 15 rows marks
                // the end (state 2). Only a page-1 response clears isLastPage again.
                if (listBeen.size() < 20) {
                    isLastPage = true;
                    rvnews.setFooterViewState(2);
                } else {
                    rvnews.setFooterViewState(3);
                }
            }
        }
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Unchecked cast back to the type stored under "article" by getArticles.
                    List<NewsBean.DataBean.ListBean> listBeen = (List<NewsBean.DataBean.ListBean>) msg.getData().getSerializable("article");
                    refreshArticle(listBeen);
                    adapter.refreshDatas(newsList, rvnews);
                    break;
                case 1001:
                    if (refreshLayout != null && refreshLayout.isRefreshing()) {
                        refreshLayout.setRefreshing(false);
                    }
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * 下拉刷新接口
     */
    private final SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            page = 1;
            // Marking the layout as refreshing makes getArticles skip the progress dialog, and
            // message 1001 turns it off.
            refreshLayout.setRefreshing(true);
            getArticles();
        }
    };

    /**
     * 上拉加载更多接口
     */
    private final LoadMoreRecylerView.OnRecyerViewLastItemListener mOnRecyerViewLastItemListener = new LoadMoreRecylerView.OnRecyerViewLastItemListener() {
        @Override
        public void loadMore() {
            if (!isLastPage) {
                page++;
                getArticles();
            }
        }
    };

    /**
     * Starts a new search: the keyword is replaced and the list reloads from page 1.
     */
    public void search(String keyWord) {
        this.keyWord = keyWord;
        page = 1;
        getArticles();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (getActivity() instanceof SearchActivity) {
                String keyWord = ((SearchActivity) getActivity()).getKeyWord();
                // getKeyWord must return non-null here. A changed keyword reloads from page 1; the
                // same keyword only reshows the empty view when the list is empty.
                if (!keyWord.equals(this.keyWord)) {
                    this.keyWord = keyWord;
                    page = 1;
                    getArticles();
                } else {
                    if (newsList.size() == 0) {
                        llsousuo.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    private class ArticleItemListener implements OnItemClickListener {

        @Override
        public void onClick(Object obj, int position) {
            // obj must be the clicked ListBean; it goes to NewsInfoActivity under "data".
            NewsBean.DataBean.ListBean listBean = (NewsBean.DataBean.ListBean) obj;
            Intent intent = new Intent(getActivity(), NewsInfoActivity.class);
            intent.putExtra("data", listBean);
            startActivity(intent);
        }
    }
}
