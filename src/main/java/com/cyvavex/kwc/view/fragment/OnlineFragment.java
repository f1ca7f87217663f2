/*
 * Shows a paged, two-column list of online items fetched by keyword, with swipe-to-refresh and
 * load-more at the footer. getArticles sends the request for the current page. A successful reply
 * is parsed with Gson and passed through the Handler, where refreshArticle merges it into
 * onlineDatas and the adapter is refreshed. The fields page and isLastPage are shared by the
 * refresh, load-more, search and visibility paths. Each of these sets page before calling
 * getArticles, and page 1 means the list is replaced rather than extended. The host activity
 * supplies the keyword and the empty-state view.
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
import com.cyvavex.kwc.adapter.OnlineAdapter;
import com.cyvavex.kwc.base.BaseFragment;
import com.cyvavex.kwc.impl.NetRequest;
import com.cyvavex.kwc.impl.OnItemClickListener;
import com.cyvavex.kwc.model.OnlineListBean;
import com.cyvavex.kwc.utils.NetUtil;
import com.cyvavex.kwc.utils.ProgressDlgUtil;
import com.cyvavex.kwc.view.LoadMoreRecylerView;
import com.cyvavex.kwc.view.activity.CollectListActivity;
import com.cyvavex.kwc.view.activity.OnlineInfoActivity;
import com.cyvavex.kwc.view.activity.SearchActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OnlineFragment extends BaseFragment {
    /**
     * Empty-state view owned by the host activity; it is shown when a load yields no items and
     * hidden otherwise.
     */
    private LinearLayout llsousuo;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler_like)
    LoadMoreRecylerView rvcourse;
    private List<OnlineListBean.DataBean.ListBean> onlineDatas;
    private OnlineAdapter onlineAdapter;

    /**
     * 1-based page number sent with each request; refreshArticle clears the list only when it is
     * 1.
     */
    private int page = 1;
    /**
     * Set once a page returns fewer than 20 items; loadMore then stops requesting.
     */
    private boolean isLastPage; // 是否是最后一页设置
    private String keyWord;

    /**
     * The default constructor binds to the creating thread's looper, so list and view updates run
     * there. what 0 carries the parsed list under the key "article"; what 1001 only ends the swipe
     * spinner.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    Bundle bundle = msg.getData();
                    if (bundle != null) {
                        List<OnlineListBean.DataBean.ListBean> listBeen = (List<OnlineListBean.DataBean.ListBean>) bundle.getSerializable("article");
                        refreshArticle(listBeen);
                        // refreshArticle has already merged the page into onlineDatas, so the
                        // adapter gets the whole accumulated list, not just this page.
                        onlineAdapter.refreshDatas(onlineDatas, rvcourse);
                    }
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
        return R.layout.fragment_online;
    }

    @Override
    public void initView() {
        refreshLayout.setColorSchemeResources(MyConstant.colors);

        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Position onlineDatas.size() is the row after the last item, and it takes both
                // columns. With 4 items, positions 0 to 3 fill two rows and position 4 spans the
                // full width.
                return position == onlineDatas.size() ? 2 : 1;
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
        // The host must be a SearchActivity or a CollectListActivity, or the cast throws. Only the
        // search host supplies a keyword, so under CollectListActivity keyWord stays null.
        if (getActivity() instanceof SearchActivity){
            keyWord = ((SearchActivity) getActivity()).getKeyWord();
            llsousuo = ((SearchActivity) getActivity()).llsousuo;
        }else {
            llsousuo = ((CollectListActivity) getActivity()).lldefault;
        }
        onlineDatas = new ArrayList<>();
        onlineAdapter = new OnlineAdapter(getActivity(), new CourseItemListener());
        rvcourse.setAdapter(onlineAdapter);
        getArticles();
    }

    private void getArticles() {
        // The progress dialog is skipped while the swipe spinner is showing, so a pull-to-refresh
        // does not show two loading indicators.
        if (refreshLayout == null || !refreshLayout.isRefreshing()) {
            ProgressDlgUtil.show(getActivity(), "正在加载数据");
        }
        NetUtil.onlineList(keyWord, page, 0,
                null, null, null, new NetRequest() {

            @Override
            public void onSuccess(String response) {
                // Sent on every reply, including error codes, so the spinner stops once any
                // response arrives.
                handler.sendEmptyMessage(1001);
                if (response != null) {
                    OnlineListBean bean;
                    Gson gson = new Gson();
                    java.lang.reflect.Type type = new TypeToken<OnlineListBean>() {
                    }.getType();
                    bean = gson.fromJson(response, type);
                    if (bean.getCode() == 0) {
                        List<OnlineListBean.DataBean.ListBean> listBeen = bean.getData().getList();
                        Bundle bundle = new Bundle();
                        // Gson builds List fields as ArrayList, which satisfies the Serializable
                        // cast needed to put the list in the Bundle.
                        bundle.putSerializable("article", (Serializable) listBeen);
                        Message msg = handler.obtainMessage();
                        msg.setData(bundle);
                        msg.what = 0;
                        handler.sendMessage(msg);
                    } else {
                        errorToast(getActivity(),bean.getMsg());
                    }
                }

            }
        });
    }

    private void refreshArticle(List<OnlineListBean.DataBean.ListBean> listBeen) {
        // A null list from the server shows the empty view and leaves onlineDatas and isLastPage
        // unchanged.
        if (listBeen == null) {
            llsousuo.setVisibility(View.VISIBLE);
        } else {
            // Page 1 is a fresh load, so earlier results are dropped and paging is reopened.
            if (page == 1) {
                isLastPage = false;
                onlineDatas.clear();
            }
            onlineDatas.addAll(listBeen);
            if (onlineDatas.size() == 0) {
                llsousuo.setVisibility(View.VISIBLE);
            } else {
                llsousuo.setVisibility(View.GONE);
                // A short page ends paging. A reply of 7 sets isLastPage and footer state 2, while
                // a reply of exactly 20 keeps footer state 3 and allows another loadMore.
                if (listBeen.size() < 20) {
                    isLastPage = true;
                    rvcourse.setFooterViewState(2);
                } else {
                    rvcourse.setFooterViewState(3);
                }
            }
        }
    }

    private class CourseItemListener implements OnItemClickListener {

        @Override
        public void onClick(Object o, int position) {
            // The adapter passes the clicked bean as o, and it is sent whole as the "data" extra.
            OnlineListBean.DataBean.ListBean article = (OnlineListBean.DataBean.ListBean) o;
            Intent intent = new Intent(getActivity(), OnlineInfoActivity.class);
            intent.putExtra("data", article);
            startActivity(intent);
        }
    }

    /**
     * Public entry for a new query; restarting at page 1 makes refreshArticle replace the current
     * results.
     */
    public void search(String s) {
        keyWord = s;
        page = 1;
        getArticles();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // This only runs in the search host. A changed keyword reloads from page 1, while an
        // unchanged one keeps the loaded items and only re-shows the empty view if there are none.
        if (!hidden && getActivity() instanceof SearchActivity){
            String keyWord = ((SearchActivity) getActivity()).getKeyWord();
            if (!keyWord.equals(this.keyWord)){
                this.keyWord = keyWord;
                page = 1;
                getArticles();
            }else if (onlineDatas.size() == 0){
                llsousuo.setVisibility(View.VISIBLE);
            }
        }
    }

    private final SwipeRefreshLayout.OnRefreshListener mRefreshListener =
            new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Resetting page before the request makes the reply replace the list. Setting
                    // the spinner first also keeps getArticles from opening its progress dialog.
                    page = 1;
                    refreshLayout.setRefreshing(true);
                    getArticles();
                }
            };
    private final LoadMoreRecylerView.OnRecyerViewLastItemListener mOnRecyerViewLastItemListener =
            new LoadMoreRecylerView.OnRecyerViewLastItemListener() {
                @Override
                public void loadMore() {
                    // page is advanced before the request, so refreshArticle appends the reply
                    // instead of clearing.
                    if (!isLastPage) {
                        page++;
                        getArticles();
                    }
                }
            };

}
