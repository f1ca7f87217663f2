/*
 * Shows the user's saved items for one content column at a time, 20 per request, and opens an
 * item's detail screen only after the server confirms the item still exists. A column is picked
 * from the horizontal strip or the grid panel; both use ModuleItemListener, which sets
 * collectModular and reloads. getData and the status checks pass their network results to handler,
 * which makes every view change: what 1001 stops the refresh spinner, 0 shows the empty view, 1
 * merges a page, and 2 opens or rejects a detail intent. pageNum and isLast are shared by the
 * refresh, load-more and handler paths, and a page numbered 1 always replaces the list.
 */
package com.cyvavex.kwc.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyvavex.kwc.MyConstant;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.adapter.CollectAdapter;
import com.cyvavex.kwc.adapter.LabelAdapter2;
import com.cyvavex.kwc.adapter.ModuleAdapter;
import com.cyvavex.kwc.base.BaseActivity;
import com.cyvavex.kwc.impl.NetRequest;
import com.cyvavex.kwc.impl.OnItemClickListener;
import com.cyvavex.kwc.model.ActivityInfoBean;
import com.cyvavex.kwc.model.ArticleInfoBean;
import com.cyvavex.kwc.model.CollectBean;
import com.cyvavex.kwc.model.CourseInfoBean;
import com.cyvavex.kwc.model.DebugDetailBean;
import com.cyvavex.kwc.model.NewsInfoBean;
import com.cyvavex.kwc.model.OnlineInfoBean;
import com.cyvavex.kwc.model.TestDetailBean;
import com.cyvavex.kwc.utils.NetUtil;
import com.cyvavex.kwc.utils.ToastUtil;
import com.cyvavex.kwc.view.LoadMoreRecylerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：我的收藏
 */
public class CollectListActivity extends BaseActivity {
    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.rv_collect)
    LoadMoreRecylerView rvcollect;
    @BindView(R.id.rv_module)
    RecyclerView rvmodule;
    @BindView(R.id.iv_module)
    ImageView ivmodule;
    @BindView(R.id.ll_default)
    public LinearLayout lldefault;
    @BindView(R.id.ll_module)
    LinearLayout llmodule;
    @BindView(R.id.rv_module2)
    RecyclerView rvmodule2;

    private CollectAdapter adapter;
    /**
     * Rows of every page loaded so far for the current column. Handler case 1 clears it when
     * pageNum is 1 and appends otherwise, and the item listener reads it by position to get the
     * article type.
     */
    private List<CollectBean.DataBean.ListBean> datas;
    private Context context;
    /**
     * Set once a page returns fewer than 20 rows, which stops loadMore from paging.
     * Pull-to-refresh clears it, and so does any first page arriving in handler case 1.
     */
    private boolean isLast;
    private ModuleAdapter moduleAdapter;
    private LabelAdapter2 moduleAdapter2;
    private List<String> moduleList;
    private List<Integer> moduleIdList;
    /**
     * Index of the selected column in moduleList and moduleIdList. It starts at 0, which matches
     * the starting collectModular of 11 stored at index 0 of moduleIdList.
     */
    private int tagPosition;
    private int collectModular = 11; //栏目, 1资讯；2心理知识；4慕课学习；5在线课堂；6线下活动；11心理测试；12心理调适
    private int pageNum= 1; //页码
    /**
     * Id of the tapped item. The status check started from the same tap reads it; the intent
     * carries the id on to handler, which treats 0 as "do not open".
     */
    private int mapId; //地址栏目id

    @Override
    public int getLayoutId() {
        return R.layout.activity_collect_list;
    }

    @Override
    public void setListener() {
        // The strip and the grid each get their own ModuleItemListener, but all selection state
        // lives in the activity, so either picker changes the same column.
        moduleAdapter.setItemClickListener(new ModuleItemListener());
        moduleAdapter2.setItemClickListener(new ModuleItemListener());
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshLayout.setRefreshing(true);
                // Refresh restarts from page 1 and clears isLast, so load-more works again after
                // the list had reached its end.
                pageNum = 1;
                isLast = false;
                getData();
            }
        });
        rvcollect.setOnRecylerViewLastItemListener(new LoadMoreRecylerView.OnRecyerViewLastItemListener() {
            @Override
            public void loadMore() {
                // No paging after the last page or while the empty view shows. Otherwise the next
                // page is requested: after page 1 returned 20 rows, pageNum becomes 2.
                if (!isLast && lldefault.getVisibility() != View.VISIBLE) {
                    pageNum++;
                    getData();
                }
            }
        });
    }

    @Override
    public void initData() {
        context = this;
        setTitle("我的收藏");
        moduleList = new ArrayList<>();
        moduleList.add("心理测试");
        moduleList.add("心理调适");
        moduleList.add("心理知识");
        moduleList.add("慕课学习");
        moduleList.add("在线课堂");
        moduleList.add("线下活动");
        moduleList.add("资讯");
        // Ids are added in the same order as the labels above, so position 0 gives 11 and position
        // 6 gives 1. Adding a column needs an entry at the same index in both lists.
        moduleIdList = new ArrayList<>();
        moduleIdList.add(11);
        moduleIdList.add(12);
        moduleIdList.add(2);
        moduleIdList.add(4);
        moduleIdList.add(5);
        moduleIdList.add(6);
        moduleIdList.add(1);

        moduleAdapter = new ModuleAdapter(context,moduleList);
        rvmodule.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
        rvmodule.setAdapter(moduleAdapter);
        // LabelAdapter2 gets its labels through setData instead of its constructor, so the strip
        // and the grid show the same moduleList.
        moduleAdapter2 = new LabelAdapter2(context,null);
        moduleAdapter2.setData(moduleList);
        rvmodule2.setLayoutManager(new GridLayoutManager(context,3));
        rvmodule2.setAdapter(moduleAdapter2);
        refreshLayout.setColorSchemeResources(MyConstant.colors);
        rvcollect.setLayoutManager(new LinearLayoutManager(this));
        rvcollect.setFooterLoadMoreEnable();
        // CollectAdapter reports taps to itemClickListener, which expects the item id as an
        // Integer in the first argument.
        adapter = new CollectAdapter(this,itemClickListener);
        rvcollect.setAdapter(adapter);
        datas = new ArrayList<>();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the activity resumes, page 1 of the current column is fetched again; isLast is
        // reset in handler case 1 when that page arrives.
        pageNum = 1;
        getData();
    }

    @OnClick({R.id.iv_module, R.id.ll_module, R.id.tv_go})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_module:
                // The icon's selected state mirrors the grid panel: selected means open. A tap on
                // a selected icon hides the panel, otherwise it shows the panel, and the selection
                // then flips.
                if(ivmodule.isSelected()){
                    llmodule.setVisibility(View.GONE);
                }else {
                    llmodule.setVisibility(View.VISIBLE);
                }
                ivmodule.setSelected(!ivmodule.isSelected());
                break;
            case R.id.ll_module:
                // Tapping the open panel closes it and clears the icon's selection, so the next
                // icon tap opens it again.
                llmodule.setVisibility(View.GONE);
                ivmodule.setSelected(false);
                break;
            case R.id.tv_go:
                Intent intent = new Intent();
                // Opens the full list screen of the current column, using the same ids as
                // moduleIdList; for example, 12 goes to AdjustListActivity.
                switch (collectModular){
                    case 11:
                        intent.setClass(context,TestListActivity.class);
                        break;
                    case 12:
                        intent.setClass(context,AdjustListActivity.class);
                        break;
                    case 2:
                        intent.setClass(context,XlzhshListActivity.class);
                        break;
                    case 4:
                        intent.setClass(context,XlpxListActivity.class);
                        break;
                    case 5:
                        intent.setClass(context,OnlineClassListActivity.class);
                        break;
                    case 6:
                        intent.setClass(context,ActivityListActivity.class);
                        break;
                    case 1:
                        intent.setClass(context,NewsListActivity.class);
                        break;
                }
                startActivity(intent);
                break;
        }
    }

    private class ModuleItemListener implements OnItemClickListener {
        @Override
        public void onClick(Object view, int position) {
            // A tap on the column that is already selected does nothing, so it causes no duplicate
            // load. Otherwise the id comes from moduleIdList at the same index; position 1 selects
            // 12.
            if(tagPosition != position){
                collectModular = moduleIdList.get(position);
                // pageNum goes back to 1 so that handler case 1 replaces the old column's rows
                // instead of appending to them.
                pageNum = 1;
                ivmodule.setSelected(false);
                llmodule.setVisibility(View.GONE);
                tagPosition = position;
                rvmodule.smoothScrollToPosition(position);
                // Both adapters get the new position so the strip and the grid highlight the same
                // column.
                moduleAdapter.setPosition(tagPosition);
                moduleAdapter2.setPosition(tagPosition);
                moduleAdapter.notifyDataSetChanged();
                moduleAdapter2.notifyDataSetChanged();
                // The empty view is hidden before loading; if the new column has no rows, handler
                // case 0 or 1 shows it again.
                lldefault.setVisibility(View.GONE);
                // Without network only the no-network view is shown. The column and page are
                // already switched, so a later getData fetches the new column.
                if(!haveNet){
                    llnonet.setVisibility(View.VISIBLE);
                }else {
                    llnonet.setVisibility(View.GONE);
                    getData();
                }
            }
        }
    }

    OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onClick(Object view, int position) {
            Intent intent = new Intent();
            // The first argument carries the item id, unboxed to int. It goes into mapId, which
            // the status check started below reads, and into the intent as the id extra.
            mapId = (int) view;
            intent.putExtra("id", mapId);
            // No activity starts here. Each branch sets the detail class and hands the intent to a
            // status check, which opens it later through handler case 2.
            switch (collectModular) {
                case 1:
                    intent.setClass(context, NewsInfoActivity.class);
                    getNewsStatue(intent);
                    break;
                case 2:
                    CollectBean.DataBean.ListBean collectBean = datas.get(position);
                    // Column 2 picks the detail screen from the row's article type 1, 2 or 3 and
                    // also passes that type as msgType. The row is read from datas at the position
                    // the adapter reports.
                    if (collectBean.getArticleType() == 1) {
                        intent.setClass(context, ArticleInfoActivity.class);
                    } else if (collectBean.getArticleType() == 2) {
                        intent.setClass(context, AudioInfoActivity.class);
                    } else if (collectBean.getArticleType() == 3) {
                        intent.setClass(context, VideoInfoActivity.class);
                    }
                    intent.putExtra("msgType", collectBean.getArticleType());
                    getArticleStatue(intent);
                    break;
                case 4:
                    intent.setClass(context, XlpxInfoActivity.class);
                    getXlpxStatue(intent);
                    break;
                case 5:
                    intent.setClass(context, OnlineInfoActivity.class);
                    getOnlineStatue(intent);
                    break;
                case 6:
                    intent.setClass(context, ActivityInfoActivity.class);
                    getActivityStatue(intent);
                    break;
                case 11:
                    intent.setClass(context, TestInfoActivity.class);
                    getTestStatue(intent);
                    break;
                case 12:
                    intent.setClass(context, AdjustInfoActivity.class);
                    getAdjustStatue(intent);
                    break;
            }
        }
    };

    /**
     * 获取收藏列表
     */
    void getData() {
        // With no network only the no-network view is shown and the spinner stopped. No request is
        // made, and pageNum keeps any increment already made by loadMore.
        if (!haveNet) {
            llnonet.setVisibility(View.VISIBLE);
            handler.sendEmptyMessage(1001);
        }else {
            llnonet.setVisibility(View.GONE);
            // Requests one page of 20 rows for the current column. The 20 must match the size
            // check in handler case 1, which treats a shorter page as the last one.
            NetUtil.collectList(collectModular, null, pageNum, 20, new NetRequest() {
                @Override
                public void onSuccess(String response) {
                    // The spinner is stopped before parsing, so it stops whatever the response
                    // contains.
                    handler.sendEmptyMessage(1001);
                    CollectBean collectBean = new Gson().fromJson(response, new TypeToken<CollectBean>() {
                    }.getType());
                    if (collectBean.getCode() == 0) {
                        if (collectBean.getData() != null && collectBean.getData().getList() != null) {
                            List<CollectBean.DataBean.ListBean> list = collectBean.getData().getList();
                            Message msg = handler.obtainMessage(1);
                            Bundle bundle = new Bundle();
                            // The list reaches the handler inside a Bundle, so the parsed list
                            // object must be Serializable for this cast.
                            bundle.putSerializable("data", (Serializable) list);
                            msg.setData(bundle);
                            handler.sendMessage(msg);
                        } else {
                            // A success code without data or list counts as an empty column:
                            // handler case 0 drops every loaded row, not only the current page.
                            handler.sendEmptyMessage(0);
                        }
                    } else {
                        // A non-zero code only shows msg; the rows already loaded stay as they
                        // are.
                        errorToast(CollectListActivity.this, collectBean.getMsg());
                    }
                }
            });
        }
    }

    /**
     * 在线课堂地址栏目是否存在
     */
    void getOnlineStatue(Intent intent) {
        // Confirms that the online class still exists. A null response or a non-zero code
        // overwrites the id extra with 0, and in every case the intent goes to handler case 2,
        // which decides whether to open it.
        NetUtil.onlineInfo(mapId, new NetRequest() {
            @Override
            public void onSuccess(String response) {
                if (response != null) {
                    OnlineInfoBean onlineBean = new Gson().fromJson(response, new TypeToken<OnlineInfoBean>() {
                    }.getType());
                    if (onlineBean.getCode() != 0) {
                        intent.putExtra("id", 0);
                    }
                } else {
                    intent.putExtra("id", 0);
                }
                Message msg = handler.obtainMessage(2);
                msg.obj = intent;
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * 线下活动地址栏目是否存在
     */
    void getActivityStatue(Intent intent) {
        // Same check through interactionInfo for an activity item: the id becomes 0 on a null
        // response or a non-zero code, then the intent is posted as what 2.
        NetUtil.interactionInfo(mapId, new NetRequest() {
            @Override
            public void onSuccess(String response) {
                if (response != null) {
                    ActivityInfoBean activityInfoBean = new Gson().fromJson(response, new TypeToken<ActivityInfoBean>() {
                    }.getType());
                    if (activityInfoBean.getCode() != 0) {
                        intent.putExtra("id", 0);
                    }
                } else {
                    intent.putExtra("id", 0);
                }
                Message msg = handler.obtainMessage(2);
                msg.obj = intent;
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * 跳转心理调适详情
     *
     */
    void getAdjustStatue(Intent intent) {
        // Checks the adjustment item through adjustDetail and parses the reply as DebugDetailBean;
        // only its code matters, and any failure turns the id extra into 0.
        NetUtil.adjustDetail(mapId, new NetRequest() {
            @Override
            public void onSuccess(String response) {
                if (response != null) {
                    DebugDetailBean debugDetail = new Gson().fromJson(response, new TypeToken<DebugDetailBean>() {
                    }.getType());
                    if (debugDetail.getCode() != 0) {
                        intent.putExtra("id", 0);
                    }
                } else {
                    intent.putExtra("id", 0);
                }

                Message msg = handler.obtainMessage(2);
                msg.obj = intent;
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * 地址栏目是否存在
     *
     */
    void getNewsStatue(Intent intent) {
        // Checks the news item. The intent keeps mapId as its id only when the detail reply parses
        // with code 0.
        NetUtil.newsDeatil(mapId, new NetRequest() {
            @Override
            public void onSuccess(String response) {
                if (response != null) {
                    NewsInfoBean infoBean = new Gson().fromJson(response, new TypeToken<NewsInfoBean>() {
                    }.getType());
                    if (infoBean.getCode() != 0) {
                        intent.putExtra("id", 0);
                    }
                } else {
                    intent.putExtra("id", 0);
                }

                Message msg = handler.obtainMessage(2);
                msg.obj = intent;
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * 获取地址栏目id是否存在
     */
    void getArticleStatue(Intent intent) {
        // Checks the article before opening it. The intent already holds msgType from the item
        // listener, and only the id extra is changed here.
        NetUtil.getArticleInfo(mapId, new NetRequest() {
            @Override
            public void onSuccess(String response) {
                if (response != null) {
                    ArticleInfoBean articleInfoBean = new Gson().fromJson(response, new TypeToken<ArticleInfoBean>() {
                    }.getType());
                    if (articleInfoBean.getCode() != 0) {
                        intent.putExtra("id", 0);
                    }
                } else {
                    intent.putExtra("id", 0);
                }

                Message msg = handler.obtainMessage(2);
                msg.obj = intent;
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * 地址栏目是否存在
     */
    void getXlpxStatue(Intent intent) {
        // Checks the course item through xlpxInfo. The result reaches handler case 2 even on
        // failure, so the user always gets either the screen or the notice.
        NetUtil.xlpxInfo(mapId, new NetRequest() {
            @Override
            public void onSuccess(String response) {
                if (response != null) {
                    CourseInfoBean infoBean = new Gson().fromJson(response, new TypeToken<CourseInfoBean>() {
                    }.getType());
                    if (infoBean.getCode() != 0) {
                        intent.putExtra("id", 0);
                    }
                } else {
                    intent.putExtra("id", 0);
                }

                Message msg = handler.obtainMessage(2);
                msg.obj = intent;
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * 地址栏目是否存在
     */
    void getTestStatue(Intent intent) {
        // Checks the test item through testDetail, in the same way as the other status checks, and
        // posts the intent as what 2.
        NetUtil.testDetail(mapId, new NetRequest() {
            @Override
            public void onSuccess(String response) {
                if (response != null) {
                    TestDetailBean testDetail = new Gson().fromJson(response, new TypeToken<TestDetailBean>() {
                    }.getType());
                    if (testDetail.getCode() != 0) {
                        intent.putExtra("id", 0);
                    }
                } else {
                    intent.putExtra("id", 0);
                }

                Message msg = handler.obtainMessage(2);
                msg.obj = intent;
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * Built with the no-argument constructor while the activity is created, so it handles messages
     * on the main thread. All view changes from the network callbacks go through it.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1001:
                    refreshLayout.setRefreshing(false);
                    break;
                // The column has no data: the empty view shows and all loaded rows are dropped.
                case 0:
                    lldefault.setVisibility(View.VISIBLE);
                    datas.clear();
                    rvcollect.notifyDataSetChanged();
                    break;
                case 1:
                    List<CollectBean.DataBean.ListBean> list = (List<CollectBean.DataBean.ListBean>) msg.getData().getSerializable("data");
                    // A first page replaces the list and clears isLast; later pages append.
                    // Example: page 1 with 20 rows sets footer state 3, then page 2 with 7 rows
                    // gives 27 rows, sets isLast and sets footer state 2.
                    if (pageNum == 1) {
                        isLast = false;
                        datas.clear();
                    }
                    if (list != null) {
                        datas.addAll(list);
                    }
                    // The empty view depends on the total row count, not on this page. An empty
                    // page 2 keeps page 1's rows visible and marks the end, because 0 is less than
                    // 20.
                    if (datas.size() == 0) {
                        lldefault.setVisibility(View.VISIBLE);
                    }else {
                        lldefault.setVisibility(View.GONE);
                        if(list != null){
                            if(list.size() < 20){
                                isLast = true;
                                rvcollect.setFooterViewState(2);
                            }else {
                                rvcollect.setFooterViewState(3);
                            }
                        }
                    }
                    // The adapter receives the whole list built up so far each time, not just the
                    // new page.
                    adapter.refreshDatas(datas,rvcollect);
                    break;
                case 2:
                    // what 2 carries the detail intent from a status check; an id of 0 means the
                    // check failed, and only a notice toast is shown.
                    Intent intent = (Intent) msg.obj;
                    if (intent != null) {
                        // The id travels in the intent, so it reflects the status check that
                        // posted it.
                        if (intent.getIntExtra("id", 0) == 0) {
                            ToastUtil.showToast(context, "该数据已经被下线");
                        } else {
                            startActivity(intent);
                        }
                    }
                    break;
            }
        }
    };
}
