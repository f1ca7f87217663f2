/*
 * Shows a paged single-column list fetched with NetUtil.adjustList, inside SearchActivity or
 * CollectListActivity. It reuses a layout whose classify bar, label, title bar and divider it
 * hides. getArticles requests the current page for keyWord, and its callback posts to handler,
 * which stops the refresh spinner and hands the list to refreshArticle. refreshArticle merges the
 * list into debugDatas before the adapter redraws. Refresh, search and a changed keyword restart
 * at page 1, and reaching the end loads the next page until a short page sets isLastPage. The
 * empty view llsousuo is taken from the host activity.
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
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyvavex.kwc.MyConstant;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.adapter.AdjustAdapter;
import com.cyvavex.kwc.base.BaseFragment;
import com.cyvavex.kwc.impl.NetRequest;
import com.cyvavex.kwc.impl.OnItemClickListener;
import com.cyvavex.kwc.model.MentalDebugBean;
import com.cyvavex.kwc.utils.NetUtil;
import com.cyvavex.kwc.utils.ProgressDlgUtil;
import com.cyvavex.kwc.view.LoadMoreRecylerView;
import com.cyvavex.kwc.view.activity.AdjustInfoActivity;
import com.cyvavex.kwc.view.activity.CollectListActivity;
import com.cyvavex.kwc.view.activity.SearchActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdjustFragment extends BaseFragment {

    /**
     * Cached in initView and used later for the dialog, the toast, the adapter and the detail
     * intent.
     */
    private Activity activity;
    private AdjustAdapter adjustAdapter;  //心理自我调试
    private List<MentalDebugBean.DataBean.ListBean> debugDatas;  //心理自我调试
    private boolean isLastPage;
    /**
     * Pages start at 1. Refresh, search and a changed keyword reset it to 1, and loadMore adds
     * one.
     */
    private int page = 1;
    private String keyWord;
    /**
     * Taken from the host in initData. It stays null for any host other than the two checked.
     */
    private LinearLayout llsousuo;
    @BindView(R.id.ll_classify)
    LinearLayout llclassify;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.rv_debug)
    LoadMoreRecylerView recyclerArticle;
    @BindView(R.id.rl_label)
    RelativeLayout rllabel;
    @BindView(R.id.title_bar_root)
    RelativeLayout rltitle;
    @BindView(R.id.v_line)
    View vline;

    @Override
    public int getLayoutId() {
        return R.layout.activity_adjust_list;
    }

    @Override
    public void initView() {
        // Assigned first because the adapter built below needs it.
        activity = getActivity();
        llclassify.setVisibility(View.GONE);
        rllabel.setVisibility(View.GONE);
        rltitle.setVisibility(View.GONE);
        refreshLayout.setColorSchemeResources(MyConstant.colors);
        recyclerArticle.setLayoutManager(new LinearLayoutManager(activity));
        recyclerArticle.setItemAnimator(new DefaultItemAnimator());
        recyclerArticle.setFooterLoadMoreEnable();
        // The list and adapter are created here, before initData calls getArticles, because the
        // handler writes into both.
        debugDatas = new ArrayList<MentalDebugBean.DataBean.ListBean>();
        adjustAdapter = new AdjustAdapter(activity, new ArticleItemListener());
        recyclerArticle.setAdapter(adjustAdapter);
    }

    @Override
    public void initData() {
        // Only SearchActivity supplies a keyword, so in CollectListActivity keyWord stays null.
        if (getActivity() instanceof SearchActivity) {
            keyWord = ((SearchActivity) getActivity()).getKeyWord();
            llsousuo = ((SearchActivity) getActivity()).llsousuo;
        } else if (getActivity() instanceof CollectListActivity) {
            llsousuo = ((CollectListActivity) getActivity()).lldefault;
        }
        vline.setVisibility(View.GONE);
        // Listeners are attached here, after the adapter is set in initView.
        refreshLayout.setOnRefreshListener(mRefreshListener);
        recyclerArticle.setOnRecylerViewLastItemListener(mOnRecyerViewLastItemListener);
        getArticles();
    }

    private void getArticles() {
        // The progress dialog is skipped during a swipe refresh, so the swipe spinner and the
        // dialog are not both shown.
        if (refreshLayout == null || !refreshLayout.isRefreshing()) {
            ProgressDlgUtil.show(activity, "\u6b63\u5728\u52a0\u8f7d\u6570\u636e");
        }
        NetUtil.adjustList(null, keyWord, page, 0, null, null, null, null, new NetRequest() {
            @Override
            public void onSuccess(String response) {
                // Sent before parsing, so the spinner stops even when the server reports an error
                // code.
                handler.sendEmptyMessage(1001);
                Gson gson = new Gson();
                MentalDebugBean bean = gson.fromJson(response, new TypeToken<MentalDebugBean>() {
                }.getType());
                // A code of 0 means success. Any other code shows the server's message, and the
                // list stays unchanged.
                if (bean.getCode() == 0) {
                    List<MentalDebugBean.DataBean.ListBean> list = bean.getData().getList();
                    // The list goes through a Bundle to the handler so that the list and view
                    // updates run on the handler's thread.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("article", (Serializable) list);
                    Message msg = handler.obtainMessage();
                    msg.setData(bundle);
                    msg.what = 0;
                    handler.sendMessage(msg);
                } else {
                    errorToast(activity, bean.getMsg());
                }
            }
        });
    }

    /**
     * Message 1001 ends the swipe refresh. Message 0 carries a page of items, which is merged into
     * debugDatas and then pushed to the adapter.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1001:
                    if (refreshLayout.isRefreshing()) refreshLayout.setRefreshing(false);
                    break;
                case 0:
                    List<MentalDebugBean.DataBean.ListBean> listBeen = (List<MentalDebugBean.DataBean.ListBean>) msg.getData().getSerializable("article");
                    refreshArticle(listBeen);
                    adjustAdapter.refreshDatas(debugDatas, recyclerArticle);
                    break;
            }
        }
    };

    /**
     * A null list only shows the empty view. Page 1 clears the old items first, and later pages
     * append. For example, two full pages of 20 followed by a page of 5 give 45 rows, set
     * isLastPage and switch the footer to state 2.
     */
    private void refreshArticle(List<MentalDebugBean.DataBean.ListBean> listBeen) {
        if (listBeen == null) {
            llsousuo.setVisibility(View.VISIBLE);
        } else {
            if (page == 1) {
                isLastPage = false;
                debugDatas.clear();
            }
            debugDatas.addAll(listBeen);
            if (debugDatas.size() == 0) {
                llsousuo.setVisibility(View.VISIBLE);
            } else {
                llsousuo.setVisibility(View.GONE);
                if (listBeen.size() < 20) {
                    isLastPage = true;
                    recyclerArticle.setFooterViewState(2);
                } else recyclerArticle.setFooterViewState(3);
            }
        }
    }

    /**
     * When the fragment becomes visible in SearchActivity, it reloads from page 1 if the host's
     * keyword differs from the stored one. Otherwise it shows the empty view again if no items are
     * loaded.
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
            } else if (debugDatas.size() == 0) {
                llsousuo.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Starts a new query for the given keyword from page 1.
     */
    public void search(String keyWord) {
        this.keyWord = keyWord;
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
            // Only the item's id goes to AdjustInfoActivity, under the key "id".
            Intent intent = new Intent(activity, AdjustInfoActivity.class);
            MentalDebugBean.DataBean.ListBean item = (MentalDebugBean.DataBean.ListBean)object;
            int id = item.getId();
            intent.putExtra("id", id);
            startActivity(intent);
        }
    }
}
