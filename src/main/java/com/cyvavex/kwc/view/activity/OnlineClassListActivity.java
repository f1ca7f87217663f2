/*
 * Shows a two-column, paged list of online classes that can be filtered by tag and sorted, with
 * pull-to-refresh and load-more. initData builds the adapters and starts both the class fetch and
 * the tag fetch. Sorting, choosing a tag and refreshing all set page to 1 and call getArticles.
 * Its callback stamps each result with requestGeneration so that handler discards pages from an
 * earlier filter. Class results are merged into onlineDatas by refreshArticle, and tag results
 * rebuild labelList, which both label adapters were given.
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
import com.cyvavex.kwc.adapter.LabelAdapter;
import com.cyvavex.kwc.adapter.LabelAdapter2;
import com.cyvavex.kwc.adapter.OnlineAdapter;
import com.cyvavex.kwc.base.BaseActivity;
import com.cyvavex.kwc.impl.NetRequest;
import com.cyvavex.kwc.impl.OnItemClickListener;
import com.cyvavex.kwc.model.LabelBean;
import com.cyvavex.kwc.model.OnlineListBean;
import com.cyvavex.kwc.utils.CommonUtil;
import com.cyvavex.kwc.utils.NetUtil;
import com.cyvavex.kwc.utils.ProgressDlgUtil;
import com.cyvavex.kwc.view.LoadMoreRecylerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 在线课堂
 */

public class OnlineClassListActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler_like)
    LoadMoreRecylerView rvcourse;
    @BindView(R.id.iv_tag)
    ImageView ivtag;
    @BindView(R.id.iv_paixu)
    ImageView ivpaixu;
    @BindView(R.id.ll_paixu)
    LinearLayout llpaixu;
    @BindView(R.id.ll_tag)
    LinearLayout lltag;
    @BindView(R.id.tv_paixu1)
    TextView tvpx;
    @BindView(R.id.iv_paixu1)
    ImageView ivpx;
    @BindView(R.id.recycler_leibie)
    RecyclerView recyclerLabel;
    @BindView(R.id.recycler_leibie2)
    RecyclerView recyclerTagMore;
    @BindView(R.id.ll_no_net)
    LinearLayout llnonet;
    @BindView(R.id.rl_label)
    RelativeLayout rllabel;

    private OnlineAdapter onlineAdapter;
    private List<OnlineListBean.DataBean.ListBean> onlineDatas;
    private boolean isLastPage;
    private int page = 1;
    /**
     * Raised with every page-1 request; a delivered page whose value differs belongs to an older
     * filter and is dropped.
     */
    private int requestGeneration;
    /**
     * Index of the selected tag; its default 0 matches the "全部" entry that both initData and
     * getLabels put first in labelList.
     */
    int tagPosition;

    private LabelAdapter labelAdapter;
    private LabelAdapter2 labelAdapter2;
    private List<LabelBean.DataBean> labelList;
    /**
     * Tag filter sent to onlineList; it is null while "全部" is selected, because that entry has a
     * null tag id.
     */
    private Integer tagId;
    /**
     * Both null means no explicit order; paixu always sets sortField and sortType together.
     */
    private String sortField;
    private String sortType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayoutManager tagManager = new LinearLayoutManager(this);
        tagManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerLabel.setLayoutManager(tagManager);
        GridLayoutManager tagMoreManager = new GridLayoutManager(this, 3);
        recyclerTagMore.setLayoutManager(tagMoreManager);
        refreshLayout.setColorSchemeResources(MyConstant.colors);
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        // The row one past the last class spans both columns. With 5 classes, position 5 gets span
        // 2 and positions 0 to 4 get 1.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position == onlineDatas.size() ? 2 : 1;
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

    /**
     * labelAdapter and labelAdapter2 are created in initData, so this must run after it or setting
     * their click listeners fails on null.
     */
    @Override
    public void setListener() {
        ivtag.setOnClickListener(this);
        ivpaixu.setOnClickListener(this);
        llpaixu.setOnClickListener(this);
        lltag.setOnClickListener(this);
        imgright.setOnClickListener(this);
        labelAdapter.setItemClickListener(new LabelItemListener());
        labelAdapter2.setItemClickListener(new LabelItemListener());
        refreshLayout.setOnRefreshListener(mRefreshListener);
        rvcourse.setOnRecylerViewLastItemListener(mOnRecyerViewLastItemListener);
    }

    @Override
    public void initData() {
        setTitle(CommonUtil.getString(R.string.zxkt));
        setRight(true, R.mipmap.sousuo, null);
        onlineDatas = new ArrayList<>();
        onlineAdapter = new OnlineAdapter(this, new CourseItemListener());
        rvcourse.setAdapter(onlineAdapter);

        labelList = new ArrayList<>();
        labelList.add(new LabelBean.DataBean(null, "全部"));
        labelAdapter = new LabelAdapter(this);
        labelAdapter.setData(labelList);
        labelAdapter2 = new LabelAdapter2(this, labelList);
        recyclerLabel.setAdapter(labelAdapter);
        recyclerTagMore.setAdapter(labelAdapter2);
        getArticles();
        getLabels();
    }

    @Override
    public void onClick(View v) {
        // The tag and sort panels exclude each other: opening one closes the other and clears its
        // icon's selection, and a second tap on the same icon closes it. Tapping a panel's own
        // layout (ll_paixu or ll_tag) just closes that panel.
        switch (v.getId()) {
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
                // Passes msgType 5 to SearchActivity; the news list passes 1.
                intent.putExtra("msgType", 5);
                startActivity(intent);
                break;
        }
    }

    @OnClick({R.id.rl_paixu1, R.id.rl_paixu2, R.id.rl_paixu3})
    public void paixu(ViewGroup group) {
        if (tvpx != group.getChildAt(0)) {
            tvpx.setTextColor(CommonUtil.getColor(R.color._666666));
            tvpx = (TextView) group.getChildAt(0);
            tvpx.setTextColor(CommonUtil.getColor(R.color._4E8CEE));
            ivpx.setVisibility(View.INVISIBLE);
            ivpx = (ImageView) group.getChildAt(1);
            ivpx.setVisibility(View.VISIBLE);
        }
        // scanCount is the default field. The first row then clears both values for an unsorted
        // list, while the other two keep scanCount with ASC or DESC.
        sortField = "scanCount";
        switch (group.getId()) {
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
        // a new sort order starts again from the first page
        page = 1;
        getArticles();
    }


    /**
     * Same fetch as the news list, but with sort and tag parameters; the progress dialog is
     * skipped while the refresh spinner shows.
     */
    private void getArticles() {
        if (!haveNet) {
            llnonet.setVisibility(View.VISIBLE);
            refreshLayout.setRefreshing(false);
        } else {
            llnonet.setVisibility(View.GONE);
            if (!refreshLayout.isRefreshing()) {
                ProgressDlgUtil.show(this, "正在加载数据");
            }
            // Only page-1 calls start a new generation, and the value is captured in generation
            // for the callback. Example: page 2 is requested in generation 3, then the user picks
            // a tag, which sends page 1 as generation 4. When page 2 arrives with arg1 3, the
            // handler drops it.
            if (page == 1) {
                requestGeneration++;
            }
            final int generation = requestGeneration;
            NetUtil.onlineList(null, page, 0, sortField, sortType, tagId, new NetRequest() {
                @Override
                public void onSuccess(String response) {
                    // Sent before parsing and regardless of generation, so the spinner stops for
                    // every response.
                    handler.sendEmptyMessage(1001);
                    if (response != null) {
                        OnlineListBean bean = new Gson().fromJson(response, new TypeToken<OnlineListBean>() {
                        }.getType());
                        if (bean.getCode() == 0) {
                            List<OnlineListBean.DataBean.ListBean> articles = bean.getData().getList();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("article", (Serializable) articles);
                            Message msg = handler.obtainMessage();
                            msg.setData(bundle);
                            msg.what = 0;
                            msg.arg1 = generation;
                            handler.sendMessage(msg);
                        } else {
                            errorToast(OnlineClassListActivity.this, bean.getMsg());
                        }
                    }
                }
            });
        }
    }
    /**
     * Rebuilds labelList on the UI thread with "全部" kept at index 0 and the server's tags after
     * it, then message 1 tells both adapters to redraw. A null data list leaves only "全部".
     */
    private void getLabels() {
        if (!haveNet) {
            llnonet.setVisibility(View.VISIBLE);
        } else {
            llnonet.setVisibility(View.GONE);
            ProgressDlgUtil.show(this, "正在加载数据");
            NetUtil.getTagList(null, 5, new NetRequest() {
                @Override
                public void onSuccess(String response) {
                    if (response != null) {
                        LabelBean tag = new Gson().fromJson(response, new TypeToken<LabelBean>() {
                        }.getType());
                        if (tag.getCode() == 0) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    labelList.clear();
                                    labelList.add(new LabelBean.DataBean(null, "全部"));
                                    if (tag.getData() != null)
                                        labelList.addAll(tag.getData());
                                    handler.sendEmptyMessage(1);
                                }
                            });
                        }
                    }
                }
            });
        }
    }

    private final SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            page = 1;
            refreshLayout.setRefreshing(true);
            getArticles();
        }
    };
    private final LoadMoreRecylerView.OnRecyerViewLastItemListener mOnRecyerViewLastItemListener = new LoadMoreRecylerView.OnRecyerViewLastItemListener() {
        @Override
        public void loadMore() {
            // Load-more keeps the current generation, so its pages are accepted unless a page-1
            // request has started since.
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
                    if (msg.arg1 != requestGeneration) {
                        break;
                    }
                    List<OnlineListBean.DataBean.ListBean> articles = (List<OnlineListBean.DataBean.ListBean>) msg.getData().getSerializable("article");
                    refreshArticle(articles);
                    onlineAdapter.refreshDatas(onlineDatas, rvcourse);
                    break;
                // Only notifies, because labelList was already rebuilt on the UI thread before
                // this message was sent.
                case 1://标签
                    labelAdapter.notifyDataSetChanged();
                    labelAdapter2.notifyDataSetChanged();
                    break;
                case 1001:
                    if (refreshLayout.isRefreshing()) refreshLayout.setRefreshing(false);
                    break;
            }
        }
    };

    /**
     * Same merge as the news list, plus the tag bar rl_label, which is hidden when the request
     * fails or no classes exist and shown as soon as any class is listed. A page shorter than 20
     * ends paging: 7 items on page 2 sets isLastPage and footer state 2.
     */
    private void refreshArticle(List<OnlineListBean.DataBean.ListBean> articles) {
        if (articles == null) {//失败
            rvcourse.setFooterViewId(R.layout.default_xlzhsh_95);
            rvcourse.setFooterViewState(6);
            rllabel.setVisibility(View.GONE);
        } else {
            if (page == 1) {
                isLastPage = false;
                onlineDatas.clear();
            }
            onlineDatas.addAll(articles);

            if (onlineDatas.size() == 0) {
                rvcourse.setFooterViewId(R.layout.default_xlzhsh_95);
                rvcourse.setFooterViewState(6);
                rllabel.setVisibility(View.GONE);
            } else {
                rllabel.setVisibility(View.VISIBLE);
                if (articles.size() < 20) {
                    isLastPage = true;
                    rvcourse.setFooterViewState(2);
                } else {
                    rvcourse.setFooterViewState(3);
                }
            }
        }
    }

    /**
     * Used by both label adapters, so a tap in the horizontal strip or the three-column grid
     * applies the same tag. Tapping the already selected position does nothing. Otherwise the list
     * reloads from page 1, the grid panel closes, and both adapters mark the new position.
     */
    private class LabelItemListener implements OnItemClickListener {
        @Override
        public void onClick(Object o, int position) {
            if (tagPosition != position) {
                tagId = labelList.get(position).getTagId();
                // a new tag starts again from the first page
                page = 1;
                getArticles();
                ivtag.setSelected(false);
                lltag.setVisibility(View.GONE);
                recyclerLabel.smoothScrollToPosition(position);
                tagPosition = position;
                labelAdapter.setPosition(position);
                labelAdapter2.setPosition(position);
                labelAdapter.notifyDataSetChanged();
                labelAdapter2.notifyDataSetChanged();
            }
        }
    }

    /**
     * Opens OnlineInfoActivity with the tapped class as the "data" extra; the cast relies on the
     * adapter passing the list item itself.
     */
    private class CourseItemListener implements OnItemClickListener {
        @Override
        public void onClick(Object o, int position) {
            OnlineListBean.DataBean.ListBean article = (OnlineListBean.DataBean.ListBean) o;
            Intent intent = new Intent(OnlineClassListActivity.this, OnlineInfoActivity.class);
            intent.putExtra("data", article);
            startActivity(intent);
        }
    }

}
