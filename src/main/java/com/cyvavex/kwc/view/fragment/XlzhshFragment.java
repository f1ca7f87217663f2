/*
 * Shows a paged, pull-to-refresh list of articles inside either a search screen or a collection
 * screen, and opens the matching detail screen when an item is tapped. Every load goes through
 * getArticles, whose network reply is parsed with Gson and posted to the handler. The handler
 * merges the page into articleDatas through refreshArticle and then pushes the list to the
 * adapter. The page counter is shared state: pull-to-refresh, search and a changed keyword reset
 * it to 1, and reaching the last item advances it unless the previous page came back short. An
 * empty-state layout taken from the host activity is shown whenever no articles are held.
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
import com.cyvavex.kwc.adapter.ArticleAdapter;
import com.cyvavex.kwc.base.BaseFragment;
import com.cyvavex.kwc.impl.NetRequest;
import com.cyvavex.kwc.impl.OnItemClickListener;
import com.cyvavex.kwc.model.ArticleItemBean;
import com.cyvavex.kwc.utils.NetUtil;
import com.cyvavex.kwc.utils.ProgressDlgUtil;
import com.cyvavex.kwc.view.ArticleRecylerView;
import com.cyvavex.kwc.view.activity.ArticleInfoActivity;
import com.cyvavex.kwc.view.activity.AudioInfoActivity;
import com.cyvavex.kwc.view.activity.CollectListActivity;
import com.cyvavex.kwc.view.activity.SearchActivity;
import com.cyvavex.kwc.view.activity.VideoInfoActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class XlzhshFragment extends BaseFragment {
    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler_like)
    ArticleRecylerView recyclerArticle;
    private LinearLayout llsousuo;
    private ArticleAdapter articleAdapter;
    /**
     * Backing list given to both the recycler view and the adapter; it is filled page by page and
     * cleared only when a first page arrives.
     */
    private List<ArticleItemBean.DataBean.ListBean> articleDatas;
    /**
     * One-based page number sent with the next getArticles call.
     */
    private int page = 1;
    /**
     * Set once a page returns fewer than 20 items, which stops loadMore from requesting more pages
     * until a first page is loaded again.
     */
    private boolean isLastPage;
    /**
     * Stays null when hosted by CollectListActivity, since only the search screen supplies a
     * keyword here.
     */
    private String keyWord;

    /**
     * Message 0 carries a parsed page in its Bundle under "article"; message 1001 only stops the
     * swipe spinner. List and view updates therefore happen in handleMessage rather than inside
     * the network callback.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    Bundle bundle = msg.getData();
                    //noinspection unchecked
                    List<ArticleItemBean.DataBean.ListBean> listBeen = (List<ArticleItemBean.DataBean.ListBean>) bundle.getSerializable("article");
                    refreshArticle(listBeen);
                    articleAdapter.refreshDatas(articleDatas, recyclerArticle);
                    break;
                case 1001:
                    if (refreshLayout != null && refreshLayout.isRefreshing()) {
                        refreshLayout.setRefreshing(false);
                    }
                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_xlzhsh;
    }

    @Override
    public void initView() {
        refreshLayout.setColorSchemeResources(MyConstant.colors);
        recyclerArticle.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerArticle.setItemAnimator(new DefaultItemAnimator());
        recyclerArticle.setFooterLoadMoreEnable();
        refreshLayout.setOnRefreshListener(mRefreshListener);
        recyclerArticle.setOnRecylerViewLastItemListener(mOnRecyerViewLastItemListener);
    }

    @Override
    public void initData() {
        // The host must be one of these two activities; any other host fails the cast in the else
        // branch.
        if (getActivity() instanceof SearchActivity) {
            keyWord = ((SearchActivity) getActivity()).getKeyWord();
            llsousuo = ((SearchActivity) getActivity()).llsousuo;
        } else {
            llsousuo = ((CollectListActivity) getActivity()).lldefault;
        }

        // The list must exist before it is given to the recycler view, and the adapter must be set
        // before the first load so the handler has something to refresh.
        articleDatas = new ArrayList<>();
        articleAdapter = new ArticleAdapter(getActivity(), new ArticleItemListener());
        recyclerArticle.setAdapter(articleAdapter);
        recyclerArticle.setData(articleDatas);
        getArticles();
    }

    private void getArticles() {
        // While a swipe refresh runs, its spinner already shows progress, so the dialog is shown
        // only for other loads.
        if (refreshLayout == null || !refreshLayout.isRefreshing()) {
            ProgressDlgUtil.show(getActivity(), "正在加载数据");
        }

        NetUtil.getArticles(null, keyWord, page, 0, null, null, null, new NetRequest() {
            @Override
            public void onSuccess(String response) {
                // Sent before the response is checked, so the spinner stops whether the reply is
                // null, an error or a page.
                handler.sendEmptyMessage(1001);
                if (response != null) {
                    ArticleItemBean articleItemBean = new Gson().fromJson(response, new TypeToken<ArticleItemBean>() {
                    }.getType());
                    // A code of 0 means success; any other code shows the server's message and
                    // leaves the held list as it was.
                    if (articleItemBean.getCode() == 0) {
                        List<ArticleItemBean.DataBean.ListBean> articleBeanList = articleItemBean.getData().getList();
                        Bundle bundle = new Bundle();
                        // The list travels through the Bundle as Serializable, so this cast fails
                        // if the parsed list type does not implement it.
                        bundle.putSerializable("article", (Serializable) articleBeanList);
                        Message msg = handler.obtainMessage();
                        msg.setData(bundle);
                        msg.what = 0;
                        handler.sendMessage(msg);
                    } else {
                        errorToast(getActivity(), articleItemBean.getMsg());
                    }
                }
            }
        });
    }

    /**
     * 加载文章处理
     *
     * @param listBeen 文章数组
     */
    private void refreshArticle(List<ArticleItemBean.DataBean.ListBean> listBeen) {
        // A null list shows the empty view and leaves the held articles untouched, even on page 1.
        if (listBeen == null) {
            llsousuo.setVisibility(View.VISIBLE);
        } else {
            // A first page replaces everything and clears the last-page flag; later pages append.
            if (page == 1) {
                isLastPage = false;
                articleDatas.clear();
            }
            articleDatas.addAll(listBeen);
            if (articleDatas.size() == 0) {
                llsousuo.setVisibility(View.VISIBLE);
            } else {
                llsousuo.setVisibility(View.GONE);
                // 20 is treated as the full page size. For 45 results, pages 1 and 2 return 20
                // each and set footer state 3; page 3 returns 5, sets footer state 2 and sets
                // isLastPage.
                if (listBeen.size() < 20) {
                    isLastPage = true;
                    recyclerArticle.setFooterViewState(2);
                } else {
                    recyclerArticle.setFooterViewState(3);
                }
            }
        }
    }

    /**
     * Swaps in the new keyword and reloads from page 1.
     */
    public void search(String s) {
        this.keyWord = s;
        // Resetting the page makes refreshArticle clear the old results when the new ones arrive.
        page = 1;
        getArticles();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (getActivity() instanceof SearchActivity) {
                // 在搜索Activity中
                String keyWord = ((SearchActivity) getActivity()).getKeyWord();
                // A changed keyword restarts from page 1; the same keyword keeps the loaded list
                // and only shows the empty view again if nothing is held.
                if (!keyWord.equals(this.keyWord)) {
                    this.keyWord = keyWord;
                    page = 1;
                    getArticles();
                } else {
                    if (articleDatas.size() == 0) {
                        llsousuo.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Opens a detail screen chosen by the tapped item's type and passes the item's id and type as
     * the extras "id" and "msgType".
     */
    private class ArticleItemListener implements OnItemClickListener {
        @Override
        public void onClick(Object o, int position) {
            Intent intent = null;
            ArticleItemBean.DataBean.ListBean articleBean = (ArticleItemBean.DataBean.ListBean) o;
            // 1 文章, 2 音频, 3 视频
            switch (articleBean.getArticleType()) {
                case 1:
                    intent = new Intent(getActivity(), ArticleInfoActivity.class);
                    break;
                case 2:
                    intent = new Intent(getActivity(), AudioInfoActivity.class);
                    break;
                case 3:
                    intent = new Intent(getActivity(), VideoInfoActivity.class);
                    break;
            }
            assert intent != null;
            intent.putExtra("id", articleBean.getId());
            intent.putExtra("msgType", articleBean.getArticleType());
            startActivity(intent);
        }
    }

    private final SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // The page is reset before setRefreshing(true), so getArticles sees the spinner
            // running and skips the progress dialog, and refreshArticle clears the old list.
            page = 1;
            refreshLayout.setRefreshing(true);
            getArticles();
        }
    };

    private final ArticleRecylerView.OnRecyerViewLastItemListener mOnRecyerViewLastItemListener = new ArticleRecylerView.OnRecyerViewLastItemListener() {
        @Override
        public void loadMore() {
            // Each call past the last item advances one page; once isLastPage is set, further
            // calls do nothing until a first page is loaded again.
            if (!isLastPage) {
                page += 1;
                getArticles();
            }
        }
    };
}
