/*
 * Shows a paged, searchable two-column grid of courses for a SearchActivity or CollectListActivity
 * host. initView sets up the grid and the refresh and load-more listeners. initData takes the
 * keyword and empty-state view from the host, creates the list and adapter, and requests page 1.
 * Every load goes through getArticles, whose callback parses the JSON and posts the page to
 * handler. handler then merges it into courseDatas and gives the whole list to the adapter.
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
import com.cyvavex.kwc.adapter.CourseAdapter;
import com.cyvavex.kwc.base.BaseFragment;
import com.cyvavex.kwc.impl.NetRequest;
import com.cyvavex.kwc.impl.OnItemClickListener;
import com.cyvavex.kwc.model.CourseListBean;
import com.cyvavex.kwc.utils.NetUtil;
import com.cyvavex.kwc.utils.ProgressDlgUtil;
import com.cyvavex.kwc.view.LoadMoreRecylerView;
import com.cyvavex.kwc.view.activity.CollectListActivity;
import com.cyvavex.kwc.view.activity.SearchActivity;
import com.cyvavex.kwc.view.activity.XlpxInfoActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class XlpxFragment extends BaseFragment {

    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler_like)
    LoadMoreRecylerView rvcourse;

    /**
     * Courses from every page loaded since the last page-1 response; created in initData.
     */
    private List<CourseListBean.DataBean.ListBean> courseDatas;
    private CourseAdapter courseAdapter;
    private int page = 1;
    private String keyWord;
    private LinearLayout llsousuo;
    private boolean isLastPage;//是否为最后一页

    @Override
    public int getLayoutId() {
        return R.layout.fragment_online;
    }

    @Override
    public void initView() {
        refreshLayout.setColorSchemeResources(MyConstant.colors);
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Only the position just past the last course spans both columns. For example,
                // with 7 courses, positions 0 to 6 take one column each and position 7 takes two.
                // courseDatas is read here but created in initData, which attaches the adapter
                // afterwards.
                if (position == courseDatas.size()) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        rvcourse.setLayoutManager(gridLayoutManager);
        rvcourse.setItemAnimator(new DefaultItemAnimator());
        rvcourse.setFooterLoadMoreEnable();
        refreshLayout.setOnRefreshListener(mRefreshListener);
        rvcourse.setOnRecylerViewLastItemListener(mOnRecyerViewLastItemListener);
    }

    @Override
    public void initData() {
        // Only a SearchActivity host supplies a keyword; any other host is cast to
        // CollectListActivity to get its empty-state view.
        if (getActivity() instanceof SearchActivity) {
            keyWord = ((SearchActivity) getActivity()).getKeyWord();
            llsousuo = ((SearchActivity) getActivity()).llsousuo;
        } else {
            llsousuo = ((CollectListActivity) getActivity()).lldefault;
        }
        // The list exists before the adapter is attached and before the first request, since the
        // span lookup and refreshArticle both read it.
        courseDatas = new ArrayList<>();
        courseAdapter = new CourseAdapter(getActivity(),new CourseItemListener());
        rvcourse.setAdapter(courseAdapter);
        getArticles();
    }

    private class CourseItemListener implements OnItemClickListener {
        @Override
        public void onClick(Object data, int position) {
            CourseListBean.DataBean.ListBean article = (CourseListBean.DataBean.ListBean) data;
            Intent intent = new Intent(getActivity(), XlpxInfoActivity.class);
            intent.putExtra("id", article.getId());
            startActivity(intent);
        }
    }

    private void getArticles() {
        // Shows the progress dialog unless the swipe spinner is already running.
        if (refreshLayout == null || (refreshLayout != null && !refreshLayout.isRefreshing()))
            ProgressDlgUtil.show(getActivity(), "正在加载数据");
        NetUtil.xlpxList(
                keyWord,
                page,
                0,
                null,
                null,
                null,
                new NetRequest() {
                    @Override
                    public void onSuccess(String response) {
                        // Stops the swipe spinner before parsing, whatever the outcome; a null
                        // response does nothing more.
                        handler.sendEmptyMessage(1001);
                        if (response != null) {
                            Gson gson = new Gson();
                            CourseListBean bean = gson.fromJson(response, new TypeToken<CourseListBean>() {
                            }.getType());
                            // Only code 0 posts the page to handler; any other code shows the
                            // message from the response.
                            if (bean.getCode()==0) {
                                List<CourseListBean.DataBean.ListBean> datas = bean.getData().getList();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("article", (Serializable) datas);
                                Message msg = handler.obtainMessage();
                                msg.setData(bundle);
                                msg.what = 0;
                                handler.sendMessage(msg);
                            } else {
                                errorToast(getActivity(), bean.getMsg());
                            }
                        }
                    }
                }
        );
    }

    /**
     * Bound to the looper of the thread that creates the fragment. Message 0 carries a page under
     * "article", and 1001 stops the spinner if the layout is still bound.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    List<CourseListBean.DataBean.ListBean> listBeen = (List<CourseListBean.DataBean.ListBean>) msg.getData().getSerializable("article");
                    refreshArticle(listBeen);
                    courseAdapter.refreshDatas(courseDatas, rvcourse);
                    break;
                case 1001:
                    if (null != XlpxFragment.this.refreshLayout && XlpxFragment.this.refreshLayout.isRefreshing()) {
                        XlpxFragment.this.refreshLayout.setRefreshing(false);
                    }
                    break;
            }
        }
    };


    private final SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Refresh restarts at page 1 and turns the spinner on first, so getArticles skips the
            // dialog.
            page = 1;
            refreshLayout.setRefreshing(true);
            getArticles();
        }
    };
    private final LoadMoreRecylerView.OnRecyerViewLastItemListener mOnRecyerViewLastItemListener = new LoadMoreRecylerView.OnRecyerViewLastItemListener() {

        @Override
        public void loadMore() {
            // After a short page sets isLastPage, reaching the end sends nothing until a page-1
            // load clears it.
            if (!isLastPage) {
                page++;
                getArticles();
            }
        }
    };

    /**
     * A page-1 result replaces courseDatas and clears isLastPage, and later pages are appended.
     * Fewer than 20 items ends paging. For example, 20 courses on page 1 and then 5 on page 2 give
     * 25 items, isLastPage true and footer state 2. The empty-state view shows when the total is
     * zero and hides otherwise; both calls skip a null view.
     */
    private void refreshArticle(List<CourseListBean.DataBean.ListBean> articles) {
        if (articles == null) {
            llsousuo.setVisibility(View.VISIBLE);
        } else {
            if (page == 1) {
                isLastPage = false;
                courseDatas.clear();
            }
            courseDatas.addAll(articles);
            if (courseDatas.size() == 0) {
                if (llsousuo != null){
                    llsousuo.setVisibility(View.VISIBLE);
                }
            } else {
                if (llsousuo != null){
                    llsousuo.setVisibility(View.GONE);
                }
                if (articles.size() < 20) {
                    isLastPage = true;//数据小于20说明是最后一页
                    rvcourse.setFooterViewState(2);
                } else {
                    rvcourse.setFooterViewState(3);
                }
            }
        }
    }

    /**
     * Sets the new keyword and loads it from page 1. onHiddenChanged resets the page to 1 when
     * the keyword changes.
     */
    public void search(String keyWord) {
        this.keyWord = keyWord;
        page = 1;
        getArticles();
    }

    /**
     * When shown again inside SearchActivity, a changed keyword reloads from page 1. An unchanged
     * keyword with no courses shows the empty-state view again.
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
            } else if (courseDatas.size() == 0) {
                llsousuo.setVisibility(View.VISIBLE);
            }
        }
    }
}
