/*
 * Shows a two-column list of courses that can be filtered, sorted, refreshed by swiping and paged,
 * with a tag strip and a tag grid that share one label list. Tag clicks, sort clicks, swipe
 * refresh and reaching the last item all go through getArticles. getArticles sends page, sort and
 * tag to the network and passes each reply to handler, which drops stale pages and merges the rest
 * into courseDatas through refreshArticle. getLabels loads the tags once at start and refills
 * labelList behind a leading null-tag entry. initData must run before setListener, because the
 * listeners attach to adapters that initData creates.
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
import com.cyvavex.kwc.adapter.CourseAdapter;
import com.cyvavex.kwc.adapter.LabelAdapter;
import com.cyvavex.kwc.adapter.LabelAdapter2;
import com.cyvavex.kwc.base.BaseActivity;
import com.cyvavex.kwc.impl.NetRequest;
import com.cyvavex.kwc.impl.OnItemClickListener;
import com.cyvavex.kwc.model.CourseListBean;
import com.cyvavex.kwc.model.LabelBean;
import com.cyvavex.kwc.utils.CommonUtil;
import com.cyvavex.kwc.utils.NetUtil;
import com.cyvavex.kwc.utils.ProgressDlgUtil;
import com.cyvavex.kwc.view.LoadMoreRecylerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class XlpxListActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.recycler_leibie)
    RecyclerView recyclerLabel;
    @BindView(R.id.recycler_leibie2)
    RecyclerView recyclerTagMore;
    @BindView(R.id.rl_label)
    RelativeLayout rllabel;
    @BindView(R.id.iv_tag)
    ImageView ivtag;//标签
    @BindView(R.id.iv_paixu)
    ImageView ivpaixu;//排序
    @BindView(R.id.ll_paixu)
    LinearLayout llpaixu;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler_like)
    LoadMoreRecylerView rvcourse;//课程
    @BindView(R.id.ll_tag)
    LinearLayout lltag;
    @BindView(R.id.tv_paixu3)
    TextView tvpx;
    @BindView(R.id.iv_paixu3)
    ImageView ivpx;
    private LabelAdapter labelAdapter;
    private LabelAdapter2 labelAdapter2;
    private CourseAdapter courseAdapter;

    private List<LabelBean.DataBean> labelList;
    private List<CourseListBean.DataBean.ListBean> courseDatas;
    /**
     * Page number sent with each request, starting at 1; it is set back to 1 before any reload
     * whose rows must replace the list instead of being appended.
     */
    private int page = 1;
    /**
     * Raised with every page-1 request; a delivered page whose value differs belongs to an older
     * filter and is dropped.
     */
    private int requestGeneration;
    /**
     * Set once a page returns fewer than 20 rows, which stops loadMore from asking for more pages;
     * a page-1 reply clears it again.
     */
    private boolean isLastPage;

    /**
     * Both null means no sort is sent; paixu always sets or clears the two fields together.
     */
    private String sortField = null;
    private String sortType = null;

    private final SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Refreshing is set before getArticles runs, so getArticles sees the swipe spinner and
            // does not also show the progress dialog.
            page = 1;
            refreshLayout.setRefreshing(true);
            getArticles();
        }
    };
    private final LoadMoreRecylerView.OnRecyerViewLastItemListener mOnRecyerViewLastItemListener = new LoadMoreRecylerView.OnRecyerViewLastItemListener() {
        @Override
        public void loadMore() {
            // page is raised before the request, so refreshArticle appends the reply instead of
            // replacing the list.
            if (!isLastPage) {
                page++;
                getArticles();
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fields bound by @BindView are used directly here, so they must already be set when
        // super.onCreate returns.
        LinearLayoutManager tagManager=new LinearLayoutManager(this);
        tagManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerLabel.setLayoutManager(tagManager);
        GridLayoutManager tagMoreManager=new GridLayoutManager(this,3);
        recyclerTagMore.setLayoutManager(tagMoreManager);

        refreshLayout.setColorSchemeResources(MyConstant.colors);
        GridLayoutManager manager=new GridLayoutManager(this,2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Positions 0 to size-1 are courses and each takes one of the two columns; the row
                // at position size, after the last course, spans both columns. With 5 courses,
                // positions 0-4 fill three rows and position 5 gets its own full-width row.
                // courseDatas is created in initData, so layout must not run before that.
                if(position == courseDatas.size()){
                    return 2;
                }else{
                    return 1;
                }

            }
        });
        rvcourse.setLayoutManager(manager);
        rvcourse.setItemAnimator(new DefaultItemAnimator());
        rvcourse.setFooterLoadMoreEnable();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_xlpx;
    }

    @Override
    public void setListener() {
        ivtag.setOnClickListener(this);
        ivpaixu.setOnClickListener(this);
        llpaixu.setOnClickListener(this);
        lltag.setOnClickListener(this);
        imgright.setOnClickListener(this);
        // Both tag views use the same listener class, so a pick in either one updates the
        // selection in both.
        labelAdapter.setItemClickListener(new LabelItemListener());
        labelAdapter2.setItemClickListener(new LabelItemListener());
        refreshLayout.setOnRefreshListener(mRefreshListener);
        rvcourse.setOnRecylerViewLastItemListener(mOnRecyerViewLastItemListener);
    }

    @Override
    public void initData() {
        setTitle(CommonUtil.getString(R.string.xlpx));
        setRight(true,R.mipmap.sousuo,null);

        courseDatas=new ArrayList<>();
        courseAdapter=new CourseAdapter(this,new CourseItemListener());
        rvcourse.setAdapter(courseAdapter);

        //标签初始加载
        labelList=new ArrayList<>();
        // The first entry carries a null tag id, so choosing it sends no tag filter; getLabels
        // puts this entry back at the front each time it refills the list.
        labelList.add(new LabelBean.DataBean(null,"全部"));
        labelAdapter=new LabelAdapter(this);labelAdapter.setData(labelList);
        // labelAdapter2 is given labelList itself, which getLabels later clears and refills in
        // place.
        labelAdapter2=new LabelAdapter2(this,labelList);
        recyclerLabel.setAdapter(labelAdapter);
        recyclerTagMore.setAdapter(labelAdapter2);

        getArticles();
        getLabels();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_tag:
                // The tag and sort panels are exclusive: opening one hides the other and clears
                // that icon's selected state. Each icon's selected state tracks whether its panel
                // is open.
                if (ivtag.isSelected()) {
                    lltag.setVisibility(View.GONE);
                } else {
                    ivpaixu.setSelected(false);
                    llpaixu.setVisibility(View.GONE);
                    lltag.setVisibility(View.VISIBLE);
                }
                ivtag.setSelected(!ivtag.isSelected());
                break;
            case R.id.iv_paixu:
                if (ivpaixu.isSelected()) {
                    llpaixu.setVisibility(View.GONE);
                } else {
                    lltag.setVisibility(View.GONE);
                    ivtag.setSelected(false);
                    llpaixu.setVisibility(View.VISIBLE);
                }
                ivpaixu.setSelected(!ivpaixu.isSelected());
                break;
            // Tapping an open panel's container closes the panel and deselects its icon.
            case R.id.ll_paixu:
                llpaixu.setVisibility(View.GONE);
                ivpaixu.setSelected(false);
                break;
            case R.id.ll_tag:
                lltag.setVisibility(View.GONE);
                ivtag.setSelected(false);
                break;
            case R.id.iv_right://搜索
                Intent intent=new Intent(this,SearchActivity.class);
                intent.putExtra("msgType",4);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.rl_paixu1,R.id.rl_paixu2,R.id.rl_paixu3})
    public void paixu(ViewGroup vg){
        // Each sort row must hold a TextView at child 0 and an ImageView at child 1. The previous
        // choice is greyed out and its arrow hidden, then the tapped row is highlighted. tvpx and
        // ivpx start bound to row 3, the no-sort option.
        if(tvpx!=vg.getChildAt(0)){
            tvpx.setTextColor(CommonUtil.getColor(R.color._666666));
            tvpx=(TextView)vg.getChildAt(0);
            tvpx.setTextColor(CommonUtil.getColor(R.color._4E8CEE));
            ivpx.setVisibility(View.INVISIBLE);
            ivpx=(ImageView)vg.getChildAt(1);
            ivpx.setVisibility(View.VISIBLE);
        }
        // Rows 1 and 2 sort by scanCount ascending or descending; row 3 clears both fields, so no
        // sort is sent.
        sortField = "scanCount";
        switch (vg.getId()){
            case R.id.rl_paixu1:
                sortType = "ASC";
                break;
            case R.id.rl_paixu2:
                sortType = "DESC";
                break;
            case R.id.rl_paixu3:
                sortField = null;
                sortType = null;
                break;
            default:
                break;
        }
        llpaixu.setVisibility(View.GONE);
        ivpaixu.setSelected(false);
        // The list restarts from page 1 so that the new order replaces it.
        page = 1;
        getArticles();
    }

    private void getArticles(){
        // Without a network, the offline view is shown and any swipe spinner is stopped, since no
        // reply will arrive to stop it.
        if(!haveNet){
            llnonet.setVisibility(View.VISIBLE);
            refreshLayout.setRefreshing(false);
            return;
        }else{
            llnonet.setVisibility(View.GONE);
        }

        if(!refreshLayout.isRefreshing()){
            ProgressDlgUtil.show(XlpxListActivity.this, "正在加载数据");
        }

        // Only page-1 requests start a new generation; load-more pages keep the current one so
        // their replies still count. For example, page 1 for tag A takes generation 3, and picking
        // tag B takes 4, so a late reply for A carrying 3 is dropped by handler.
        if (page == 1) {
            requestGeneration++;
        }
        final int generation = requestGeneration;
        NetUtil.xlpxList(null, page, 0, sortField, sortType, tagId, new NetRequest(){
            @Override
            public void onSuccess(String response) {
                // Sent first, for every successful reply including a null one, so the swipe
                // spinner stops even when no rows are shown.
                handler.sendEmptyMessage(1001);
                if(response!=null){
                    CourseListBean bean=new Gson().fromJson(response,new TypeToken<CourseListBean>(){}.getType());
                    if(bean.getCode()==0){
                        // The rows are posted through handler with the generation in arg1 instead
                        // of being applied here, so changes to the list and adapter happen on
                        // handler's thread.
                        List<CourseListBean.DataBean.ListBean> listBeen=bean.getData().getList();
                        Bundle bundle=new Bundle();
                        bundle.putSerializable("article", (Serializable) listBeen);
                        Message msg =handler.obtainMessage();
                        msg.setData(bundle);
                        msg.what = 0;
                        msg.arg1 = generation;
                        handler.sendMessage(msg);
                    }else{
                        errorToast(XlpxListActivity.this, bean.getMsg());
                    }
                }
            }

        });
    }

    /**
     * Called once from initData; unlike getArticles, it always shows the progress dialog.
     */
    private void getLabels(){
        if(!haveNet){
            llnonet.setVisibility(View.VISIBLE);
            return;
        }else{
            llnonet.setVisibility(View.GONE);
        }
        ProgressDlgUtil.show(XlpxListActivity.this, "正在加载数据");
        NetUtil.getTagList(null, 4, new NetRequest(){
            @Override
            public void onSuccess(String response) {
                if(response!=null){
                    LabelBean tag=new Gson().fromJson(response,new TypeToken<LabelBean>(){}.getType());
                    if(tag.getCode()==0){
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Clearing the list and re-adding the null-tag entry keeps "all"
                                // at index 0, which matches the starting tagPosition of 0.
                                labelList.clear();
                                labelList.add(new LabelBean.DataBean(null,"全部"));
                                labelList.addAll(tag.getData());
                                handler.sendEmptyMessage(1);
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Created on the thread that constructs the activity, so the messages it handles touch views
     * there. what 0 applies a page of courses, 1 redraws both tag views and 1001 stops the swipe
     * spinner.
     */
    Handler handler=new Handler(){
        @SuppressWarnings("unchecked")
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 0:
                    // This page belongs to an older filter or sort.
                    if (msg.arg1 != requestGeneration) {
                        break;
                    }
                    List<CourseListBean.DataBean.ListBean> listBeen=((List) msg.getData().getSerializable("article"));
                    refreshArticle(listBeen);
                    // courseAdapter receives the whole accumulated list, not only the new page.
                    courseAdapter.refreshDatas(courseDatas,rvcourse);
                    break;
                case 1:
                    labelAdapter.notifyDataSetChanged();
                    labelAdapter2.notifyDataSetChanged();
                    break;
                case 1001://停止更新
                    if(refreshLayout.isRefreshing())
                        refreshLayout.setRefreshing(false);
                    break;
                default:
                    break;
            }
        };
    };

    private void refreshArticle(List<CourseListBean.DataBean.ListBean> listBeen){
        // A null list shows the empty-state footer and hides the label bar, leaving courseDatas
        // and isLastPage unchanged.
        if (listBeen == null) {
            rvcourse.setFooterViewId(R.layout.default_xlzhsh_95);
            rvcourse.setFooterViewState(6);
            rllabel.setVisibility(View.GONE);
            return;
        }

        // page is read from the field when the reply is applied, so a page-1 reply clears the
        // existing rows and resets paging.
        if (page == 1) {
            isLastPage = false;
            courseDatas.clear();
        }

        courseDatas.addAll(listBeen);
        if(courseDatas.size()==0){
            rvcourse.setFooterViewId(R.layout.default_xlzhsh_95);
            rvcourse.setFooterViewState(6);
            rllabel.setVisibility(View.GONE);
        }else{
            rllabel.setVisibility(View.VISIBLE);
            // A page shorter than 20 rows is the last one. With 20 rows, loadMore may ask for
            // page+1; with 13, isLastPage blocks it.
            if (listBeen.size() < 20) {
                isLastPage = true;
                rvcourse.setFooterViewState(2);
            }else{
                rvcourse.setFooterViewState(3);
            }
        }

    }

    /**
     * Null for the leading entry, so no tag filter is sent.
     */
    private Integer tagId;
    /**
     * Index of the selected tag in labelList; it starts at 0, the null-tag entry, which matches
     * tagId's starting value of null.
     */
    int tagPosition;
    private class LabelItemListener implements OnItemClickListener {
        @Override
        public void onClick(Object o, int position) {
            // Clicking the tag that is already selected does nothing. A new tag resets to page 1,
            // reloads, closes the tag panel and marks the position in both adapters so that the
            // strip and the grid agree.
            if(tagPosition!=position){
                tagId=labelList.get(position).getTagId();
                page = 1;
                getArticles();
                ivtag.setSelected(false);
                lltag.setVisibility(View.GONE);
                recyclerLabel.smoothScrollToPosition(position);
                tagPosition=position;
                labelAdapter.setPosition(position);
                labelAdapter2.setPosition(position);
                labelAdapter.notifyDataSetChanged();
                labelAdapter2.notifyDataSetChanged();
            }
        }
    }

    private class CourseItemListener implements OnItemClickListener{
        @Override
        public void onClick(Object o, int position) {
            // Items are expected to be course rows; the cast fails for any other object.
            CourseListBean.DataBean.ListBean article=(CourseListBean.DataBean.ListBean)o;
            Intent  intent=new Intent(XlpxListActivity.this, XlpxInfoActivity.class);
            intent.putExtra("id",article.getId());
            startActivity(intent);
        }
    }

}
