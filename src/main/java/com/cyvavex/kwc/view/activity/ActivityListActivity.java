/*
 * Shows a paged two-column list of activities that can be filtered by one tag and sorted by view
 * count, with swipe-to-refresh and load-more at the bottom. A change of tag or sort, or a refresh,
 * resets page to 1 and calls getArticles. getArticles posts each successful page to the handler,
 * which merges it into activityDatas through refreshArticle and passes the whole list to the
 * adapter. Labels load separately into labelList, whose first entry is always an all-tags item
 * with no tag id. requestGeneration ties each response to the filter that asked for it, so pages
 * from an earlier filter are dropped.
 */
package com.cyvavex.kwc.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyvavex.kwc.MyConstant;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.adapter.ActivityAdapter;
import com.cyvavex.kwc.adapter.LabelAdapter;
import com.cyvavex.kwc.adapter.LabelAdapter2;
import com.cyvavex.kwc.base.BaseActivity;
import com.cyvavex.kwc.impl.NetRequest;
import com.cyvavex.kwc.impl.OnItemClickListener;
import com.cyvavex.kwc.model.ActivityBean;
import com.cyvavex.kwc.model.LabelBean;
import com.cyvavex.kwc.utils.CommonUtil;
import com.cyvavex.kwc.utils.NetUtil;
import com.cyvavex.kwc.utils.ProgressDlgUtil;
import com.cyvavex.kwc.view.LoadMoreRecylerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ActivityListActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.recycler_leibie)
    RecyclerView recyclerLabel;

    @BindView(R.id.recycler_leibie2)
    RecyclerView recyclerTagMore;

    @BindView(R.id.recycler_like)
    LoadMoreRecylerView rvcourse;

    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.rl_label)
    RelativeLayout rllabel;

    @BindView(R.id.iv_tag)
    ImageView ivtag;

    @BindView(R.id.iv_paixu)
    ImageView ivpaixu;

    @BindView(R.id.iv_paixu1)
    ImageView ivpx;

    @BindView(R.id.tv_paixu1)
    TextView tvpx;

    @BindView(R.id.ll_tag)
    LinearLayout lltag;

    @BindView(R.id.ll_paixu)
    LinearLayout llpaixu;

    @BindView(R.id.ll_no_net)
    LinearLayout llnonet;

    /**
     * Both label adapters are created in initData, so setListener relies on initData having run
     * first.
     */
    private LabelAdapter labelAdapter;

    private LabelAdapter2 labelAdapter2;

    /**
     * Index 0 always holds the all-tags entry, whose null tag id means no tag filter.
     */
    private List<LabelBean.DataBean> labelList;

    /**
     * Every page received since the last page-1 request, in order; the adapter is handed this
     * whole list after each merge.
     */
    private List<ActivityBean.DataBean.ListBean> activityDatas;

    /**
     * 1-based page sent to the server; set back to 1 for any new filter or refresh, and raised by
     * one for load-more.
     */
    private int page = 1;
    /**
     * Raised with every page-1 request; a delivered page whose value differs belongs to an older
     * filter and is dropped.
     */
    private int requestGeneration;
    /**
     * Set once a page brings fewer than 20 items; it stops loadMore until a page-1 response clears
     * it.
     */
    private boolean isLastPage;

    private ActivityAdapter activityAdapter;

    /**
     * Null together with sortType means no sort is sent; otherwise paixu sets it to "scanCount".
     */
    private String sortField;

    //asc 升序，desc 降序
    private String sortType;

    /**
     * Null sends no tag filter, as chosen by the all-tags entry.
     */
    private Integer tagId;

    /**
     * Index of the highlighted label; it starts at 0, which matches the all-tags entry.
     */
    int tagPosition;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tags scroll in one horizontal row, while the expanded tag panel shows them in a grid of
        // three columns.
        LinearLayoutManager tagManager = new LinearLayoutManager(this);
        tagManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerLabel.setLayoutManager(tagManager);
        recyclerTagMore.setLayoutManager(new GridLayoutManager(this, 3));
        refreshLayout.setColorSchemeResources(MyConstant.colors);
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        // The row at index activityDatas.size() is the load-more footer and spans both columns:
        // with 5 items, positions 0 to 4 take one column each and position 5 takes two.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position == activityDatas.size() ? 2 : 1;
            }
        });
        rvcourse.setLayoutManager(manager);
        rvcourse.setItemAnimator(new DefaultItemAnimator());
        rvcourse.setFooterLoadMoreEnable();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_xxhd_zxkt;
    }

    @Override
    public void setListener() {
        ivtag.setOnClickListener(this);
        ivpaixu.setOnClickListener(this);
        llpaixu.setOnClickListener(this);
        lltag.setOnClickListener(this);
        // imgright is the search icon that setRight enables in initData; its click opens search.
        imgright.setOnClickListener(this);
        labelAdapter.setItemClickListener(new LabelItemListener());
        labelAdapter2.setItemClickListener(new LabelItemListener());
        refreshLayout.setOnRefreshListener(mRefreshListener);
        rvcourse.setOnRecylerViewLastItemListener(mOnRecyerViewLastItemListener);
    }

    @Override
    public void initData() {
        setTitle(CommonUtil.getString(R.string.xlhd));
        //设置搜索框
        setRight(true, R.mipmap.sousuo, null);
        activityDatas = new ArrayList<ActivityBean.DataBean.ListBean>();
        activityAdapter = new ActivityAdapter(this, new CourseItemListener());
        rvcourse.setAdapter(activityAdapter);
        labelList = new ArrayList<LabelBean.DataBean>();
        labelList.add(new LabelBean.DataBean(null, "全部"));
        labelAdapter = new LabelAdapter(this);
        labelAdapter.setData(labelList);
        labelAdapter2 = new LabelAdapter2(this, labelList);
        recyclerLabel.setAdapter(labelAdapter);
        recyclerTagMore.setAdapter(labelAdapter2);
        // Articles are requested before labels; the list starts without a tag or sort, so both
        // requests can run at once.
        getArticles();
        getLabels();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The tag and sort panels are exclusive: opening one closes the other and clears its
            // icon. The icon's selected state follows its own panel's visibility and is flipped
            // after that panel is shown or hidden.
            case R.id.iv_tag:
                if (ivtag.isSelected())
                    lltag.setVisibility(View.GONE);
                else {
                    ivpaixu.setSelected(false);
                    llpaixu.setVisibility(View.GONE);
                    lltag.setVisibility(View.VISIBLE);
                }
                ivtag.setSelected(!ivtag.isSelected());
                break;
            case R.id.iv_paixu:
                if (ivpaixu.isSelected())
                    llpaixu.setVisibility(View.GONE);
                else {
                    lltag.setVisibility(View.GONE);
                    ivtag.setSelected(false);
                    llpaixu.setVisibility(View.VISIBLE);
                }
                ivpaixu.setSelected(!ivpaixu.isSelected());
                break;
            // A tap on the open panel's container, outside its options, closes it.
            case R.id.ll_paixu:
                llpaixu.setVisibility(View.GONE);
                ivpaixu.setSelected(false);
                break;
            case R.id.ll_tag:
                lltag.setVisibility(View.GONE);
                ivtag.setSelected(false);
                break;
            case R.id.iv_right:
                Intent intent = new Intent(this, SearchActivity.class);
                // msgType 6 is the same value getLabels sends as the tag list type.
                intent.putExtra("msgType", 6);
                startActivity(intent);

                break;

        }
    }

    /**
     * 排序方式
     *
     * @param vg
     */
    @OnClick({R.id.rl_paixu1, R.id.rl_paixu2, R.id.rl_paixu3})
    public void paixu(ViewGroup vg) {
        // Moves the highlight from the last chosen option to this row, which must hold its
        // TextView as child 0 and its marker ImageView as child 1. Tapping the current option
        // skips this step but still reloads.
        if (tvpx != vg.getChildAt(0)) {
            tvpx.setTextColor(CommonUtil.getColor(R.color._666666));
            tvpx = (TextView) vg.getChildAt(0);
            tvpx.setTextColor(CommonUtil.getColor(R.color._4E8CEE));
            ivpx.setVisibility(View.INVISIBLE);
            ivpx = (ImageView) vg.getChildAt(1);
            ivpx.setVisibility(View.VISIBLE);
        }
        // scanCount is the default sort field; only rl_paixu1 clears both values, so the server
        // uses its own order.
        sortField = "scanCount";
        switch (vg.getId()) {
            case R.id.rl_paixu1:
                sortField = null;
                sortType = null;
                break;
            case R.id.rl_paixu2:
                sortType = "ASC";
                break;
            case R.id.rl_paixu3:
                sortType = "DESC";
                break;
        }
        llpaixu.setVisibility(View.GONE);
        ivpaixu.setSelected(false);
        // page 1 makes getArticles start a new generation, so pages of the old order still in
        // flight are ignored.
        page = 1;
        getArticles();
    }

    private void getArticles() {
        // haveNet comes from the base activity; offline, the no-network view is shown and a
        // running swipe spinner is stopped, since no response will arrive to stop it.
        if (!haveNet) {
            llnonet.setVisibility(View.VISIBLE);
            refreshLayout.setRefreshing(false);
            return;
        } else llnonet.setVisibility(View.GONE);
        // The progress dialog is used only when the swipe spinner is not already showing a load.
        if (!refreshLayout.isRefreshing()) {
            ProgressDlgUtil.show(this, "正在加载数据");
        }
        // Only a fresh first page starts a new generation; load-more pages keep the current one,
        // so they are accepted while the filter is unchanged.
        if (page == 1) {
            requestGeneration++;
        }
        final int generation = requestGeneration;
        NetUtil.interactionList(null, page, 0, sortField, sortType, tagId, new NetRequest() {
            @Override
            public void onSuccess(String result1) {
                // Sent before the result is checked, so the spinner stops even for a null result
                // or an error code.
                handler.sendEmptyMessage(1001);
                if (result1 != null) {
                    ActivityBean activityBean = new Gson().fromJson(result1, new TypeToken<ActivityBean>() {
                    }.getType());
                    if (activityBean.getCode() == 0) {
                        List<ActivityBean.DataBean.ListBean> list = activityBean.getData().getList();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("article", (Serializable) list);
                        // The page goes to the handler with its generation in arg1; the handler
                        // compares it there with requestGeneration.
                        Message message = handler.obtainMessage();
                        message.setData(bundle);
                        message.what = 0;
                        message.arg1 = generation;
                        handler.sendMessage(message);
                    } else errorToast(ActivityListActivity.this, activityBean.getMsg());
                }
            }
        });
    }

    private void getLabels() {
        if (!haveNet) {
            llnonet.setVisibility(View.VISIBLE);
            return;
        } else llnonet.setVisibility(View.GONE);
        // The dialog opens unconditionally here, because labels are loaded without a swipe
        // refresh.
        ProgressDlgUtil.show(this, "正在加载数据");
        NetUtil.getTagList(null, 6, new NetRequest() {
            @Override
            public void onSuccess(String result1) {
                if (result1 != null) {
                    LabelBean labelBean = new Gson().fromJson(result1, new TypeToken<LabelBean>() {
                    }.getType());
                    if (labelBean.getCode() == 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The list is rebuilt on the main thread with the all-tags entry
                                // first, so index 0 keeps meaning no filter and server tags start
                                // at index 1.
                                labelList.clear();
                                labelList.add(new LabelBean.DataBean(null, "全部"));
                                labelList.addAll(labelBean.getData());
                                handler.sendEmptyMessage(1);
                            }
                        });
                    }
                }
            }
        });
    }

    private final SwipeRefreshLayout.OnRefreshListener mRefreshListener
            = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // A pull starts a new first-page request and a new generation; setRefreshing keeps
            // getArticles from also showing the progress dialog.
            page = 1;
            refreshLayout.setRefreshing(true);
            getArticles();
        }
    };

    private final LoadMoreRecylerView.OnRecyerViewLastItemListener mOnRecyerViewLastItemListener
            = new LoadMoreRecylerView.OnRecyerViewLastItemListener() {
        @Override
        public void loadMore() {
            // Once the last page has arrived, reaching the bottom again sends no request and
            // leaves page unchanged.
            if (!isLastPage) {
                page++;
                getArticles();
            }
        }
    };

    private class LabelItemListener implements OnItemClickListener {

        @Override
        public void onClick(Object data, int position) {
            // A tap on the label that is already selected is ignored, so it does not reload.
            if (tagPosition != position) {
                // Position 0 gives a null tag id, which removes the filter; other positions take
                // that label's server tag id.
                tagId = labelList.get(position).getTagId();
                page = 1;
                getArticles();
                ivtag.setSelected(false);
                lltag.setVisibility(View.GONE);
                recyclerLabel.smoothScrollToPosition(position);
                tagPosition = position;
                // Both adapters get the same position so the row and the grid highlight the same
                // label.
                labelAdapter.setPosition(position);
                labelAdapter2.setPosition(position);
                labelAdapter.notifyDataSetChanged();
                labelAdapter2.notifyDataSetChanged();
            }
        }
    }

    private class CourseItemListener implements OnItemClickListener {

        @Override
        public void onClick(Object data, int position) {
            // The adapter passes the tapped item as data, and the detail screen receives it as the
            // "data" extra.
            ActivityBean.DataBean.ListBean listBean = (ActivityBean.DataBean.ListBean) data;
            Intent intent = new Intent(ActivityListActivity.this, ActivityInfoActivity.class);
            intent.putExtra("data", listBean);
            startActivity(intent);
        }

    }

    /**
     * 刷新帖子数据
     *
     * @param article
     */
    private void refreshArticle(List<ActivityBean.DataBean.ListBean> article) {
        // A null list shows the empty footer and changes no data or page state.
        if (article == null) {
            rvcourse.setFooterViewId(R.layout.default_xlzhsh_95);
            rvcourse.setFooterViewState(6);
        } else {
            // Page 1 replaces the list and allows load-more again; later pages append.
            if (page == 1) {
                isLastPage = false;
                activityDatas.clear();
            }
            activityDatas.addAll(article);
            // An empty result on page 1 shows the empty footer and hides the label bar.
            if (activityDatas.size() == 0) {
                rvcourse.setFooterViewId(R.layout.default_xlzhsh_95);
                rvcourse.setFooterViewState(6);
                rllabel.setVisibility(View.GONE);
            } else {
                rllabel.setVisibility(View.VISIBLE);
                // The server is taken to return 20 items per full page: page 1 with 20 sets footer
                // state 3 and allows more, and a later page with 7 sets isLastPage and state 2.
                if (article.size() < 20) {
                    isLastPage = true;
                    rvcourse.setFooterViewState(2);
                } else rvcourse.setFooterViewState(3);
            }
        }

    }

    /**
     * Runs on the main thread, so the list and adapters change only here or in runOnUiThread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 0:
                    // A page whose generation is older than the current one came from an earlier
                    // filter, sort or refresh and is discarded without touching the list.
                    if (msg.arg1 != requestGeneration) {
                        break;
                    }
                    List<ActivityBean.DataBean.ListBean> article = (List<ActivityBean.DataBean.ListBean>) msg.getData().getSerializable("article");
                    refreshArticle(article);
                    activityAdapter.refreshDatas(activityDatas, rvcourse);
                    break;
                case 1001:
                    if (refreshLayout.isRefreshing()) {
                        refreshLayout.setRefreshing(false);
                    }
                    break;
                case 1:
                    // Redraws both label views after getLabels has rebuilt labelList.
                    labelAdapter.notifyDataSetChanged();
                    labelAdapter2.notifyDataSetChanged();
                    break;
            }
        }
    };

}
