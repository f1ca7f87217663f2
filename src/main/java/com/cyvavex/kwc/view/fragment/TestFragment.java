/*
 * Shows a paged, searchable list of test entries inside a SearchActivity or CollectListActivity
 * host. initView prepares the list and adapter, and initData takes the keyword and empty-state
 * view from the host and requests page 1. Pull-to-refresh, reaching the last item, search and a
 * keyword change on re-show all go through getArticles with a chosen page. The network callback
 * parses the JSON and posts the page to handler, which merges it into testDatas and gives the
 * whole list to the adapter. page, isLastPage and testDatas form the paging state these steps
 * share.
 */
package com.cyvavex.kwc.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyvavex.kwc.MyConstant;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.adapter.TestAdapter;
import com.cyvavex.kwc.base.BaseFragment;
import com.cyvavex.kwc.impl.NetRequest;
import com.cyvavex.kwc.impl.OnItemClickListener;
import com.cyvavex.kwc.model.TestListBean;
import com.cyvavex.kwc.utils.NetUtil;
import com.cyvavex.kwc.utils.ProgressDlgUtil;
import com.cyvavex.kwc.view.LoadMoreRecylerView;
import com.cyvavex.kwc.view.activity.CollectListActivity;
import com.cyvavex.kwc.view.activity.SearchActivity;
import com.cyvavex.kwc.view.activity.TestInfoActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TestFragment extends BaseFragment {

    private SearchActivity searchActivity;
    private Activity activity;
    @BindView(R.id.ll_classify)
    LinearLayout llclassify;
    @BindView(R.id.rl_label)
    RelativeLayout rllabel;
    @BindView(R.id.title_bar_root)
    RelativeLayout rltitle;
    @BindView(R.id.v_line)
    View vline;

    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.rv_debug)
    LoadMoreRecylerView recyclerArticle;

    /**
     * Every entry loaded since the last page-1 response, in order; the adapter is always handed
     * this whole list.
     */
    private List<TestListBean.DataBean.ListBean> testDatas;
    private TestAdapter testAdapter;
    /**
     * 1-based number of the page last requested: set to 1 by refresh, search and keyword change,
     * and raised by loadMore.
     */
    private int page = 1;
    private String keyWord;
    /**
     * Empty-state view taken from the host activity, shown when no entries are present and hidden
     * otherwise.
     */
    private LinearLayout llsousuo;
    private boolean isLastPage;//是否为最后一页


    @Override
    public int getLayoutId() {
        return R.layout.activity_test;
    }

    @Override
    public void initView() {
        if (getActivity() instanceof SearchActivity) {
            searchActivity = (SearchActivity) getActivity();
        }
        activity = getActivity();
        llclassify.setVisibility(View.GONE);
        rllabel.setVisibility(View.GONE);
        rltitle.setVisibility(View.GONE);
        refreshLayout.setColorSchemeResources(MyConstant.colors);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerArticle.setLayoutManager(layoutManager);
        recyclerArticle.setItemAnimator(new DefaultItemAnimator());
        recyclerArticle.setFooterLoadMoreEnable();
        testDatas = new ArrayList<>();
        testAdapter = new TestAdapter(activity, new ArticleItemListener());
        recyclerArticle.setAdapter(testAdapter);
    }

    @Override
    public void initData() {
        // Only a SearchActivity host supplies a keyword; under CollectListActivity keyWord keeps
        // its value, null at first, and is sent that way.
        if (getActivity() instanceof SearchActivity) {
            keyWord = ((SearchActivity) getActivity()).getKeyWord();
            llsousuo = ((SearchActivity) getActivity()).llsousuo;
        } else if (getActivity() instanceof CollectListActivity) {
            llsousuo = ((CollectListActivity) getActivity()).lldefault;
        }
        vline.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(mRefreshListener);
        recyclerArticle.setOnRecylerViewLastItemListener(mOnRecyerViewLastItemListener);
        getArticles();
    }

    private final SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Refresh restarts from page 1, and turning the spinner on first makes getArticles
            // skip the progress dialog.
            page = 1;
            refreshLayout.setRefreshing(true);
            getArticles();
        }
    };
    private final LoadMoreRecylerView.OnRecyerViewLastItemListener mOnRecyerViewLastItemListener = new LoadMoreRecylerView.OnRecyerViewLastItemListener() {

        @Override
        public void loadMore() {
            // Once a short page has set isLastPage, reaching the bottom sends no request until a
            // page-1 load clears it.
            if (!isLastPage) {
                page++;
                getArticles();
            }
        }
    };

    private void getArticles() {
        // The progress dialog appears only when the swipe spinner is not already running, so a
        // pull-to-refresh shows a single indicator.
        if (refreshLayout == null || !refreshLayout.isRefreshing())
            ProgressDlgUtil.show(activity, "正在加载数据");
        NetUtil.testList(
                keyWord,
                page,
                0,
                null,
                null,
                null,
                null,
                new NetRequest() {
                    @Override
                    public void onSuccess(String response) {
                        // Sent before parsing, so the swipe spinner stops whatever code the
                        // response carries.
                        handler.sendEmptyMessage(1001);
                        Gson gson = new Gson();
                        TestListBean bean = gson.fromJson(response, new TypeToken<TestListBean>() {
                        }.getType());
                        // Code 0 means success. The page goes to handler in a Bundle, so handler,
                        // not this callback, changes testDatas and the views.
                        if (bean.getCode() == 0) {
                            List<TestListBean.DataBean.ListBean> datas = bean.getData().getList();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("article", (Serializable) datas);
                            Message msg = handler.obtainMessage();
                            msg.setData(bundle);
                            msg.what = 0;
                            handler.sendMessage(msg);
                        } else if (TextUtils.isEmpty(bean.getMsg())) {
                            errorToast(activity, bean.getMsg());
                        } else {
                            errorToast(activity, bean.getMsg());
                        }
                    }
                }
        );
    }

    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that creates
     * the fragment. what 0 carries a page under the key "article", and 1001 only stops the
     * spinner.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    List<TestListBean.DataBean.ListBean> listBeen = (List<TestListBean.DataBean.ListBean>) msg.getData().getSerializable("article");
                    refreshArticle(listBeen);
                    testAdapter.refreshDatas(testDatas, recyclerArticle);
                    break;
                case 1001:
                    if (TestFragment.this.refreshLayout.isRefreshing()) {
                        TestFragment.this.refreshLayout.setRefreshing(false);
                    }
                    break;
            }
        }
    };

    /**
     * A page-1 result replaces testDatas and clears isLastPage, and later pages are appended. A
     * page with fewer than 20 entries ends paging. For example, if page 3 returns 12 items,
     * isLastPage becomes true and the footer state is 2, while a full 20 gives state 3 and allows
     * another loadMore. A zero total shows the empty-state view.
     */
    private void refreshArticle(List<TestListBean.DataBean.ListBean> articles) {
        if (articles == null) {
            llsousuo.setVisibility(View.VISIBLE);
        } else if (articles == null) {
            llsousuo.setVisibility(View.VISIBLE);
        } else {
            if (page == 1) {
                isLastPage = false;
                testDatas.clear();
            }
            testDatas.addAll(articles);
            if (testDatas.size() == 0) {
                llsousuo.setVisibility(View.VISIBLE);
            } else {
                llsousuo.setVisibility(View.GONE);
                if (articles.size() < 20) {
                    isLastPage = true;//数据小于20说明是最后一页
                    recyclerArticle.setFooterViewState(2);
                } else {
                    recyclerArticle.setFooterViewState(3);
                }
            }
        }
    }

    /**
     * Opens TestInfoActivity for the tapped entry, passing its id under the extra key "id".
     */
    private class ArticleItemListener implements OnItemClickListener {
        @Override
        public void onClick(Object data, int position) {
            TestListBean.DataBean.ListBean bean = (TestListBean.DataBean.ListBean) data;
            Intent intent = new Intent(activity, TestInfoActivity.class);
            intent.putExtra("id", bean.getId());
            startActivity(intent);
        }
    }

    /**
     * Sets the new keyword and reloads from page 1.
     */
    public void search(String keyWord) {
        this.keyWord = keyWord;
        page = 1;
        getArticles();
    }

    /**
     * When shown again inside SearchActivity, a keyword that differs from the last one used
     * reloads from page 1. An unchanged keyword with no entries just shows the empty-state view
     * again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && getActivity() instanceof SearchActivity) {
            String curKeyWord = ((SearchActivity) getActivity()).getKeyWord();
            if (!curKeyWord.equals(keyWord)) {
                keyWord = curKeyWord;
                page = 1;
                getArticles();
            } else if (testDatas.size() == 0) {
                llsousuo.setVisibility(View.VISIBLE);
            }
        }
    }
}
