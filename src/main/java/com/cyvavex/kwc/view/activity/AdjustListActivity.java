/*
 * Shows a paged article list fetched from the network and filtered by category (articleType), tag
 * (tagId) and sort field/order, plus a static text panel and a long-press QR image save. Filter,
 * sort, pull-to-refresh and load-more handlers set page and the filter fields, then call
 * getArticles. Its callback parses the JSON and posts a Message carrying the request generation to
 * handler, which drops stale pages and merges the rest into debugDatas through refreshArticle.
 * getLabels rebuilds the shared labelList and posts message 1 so both tag adapters redraw.
 * getContent fills the text panel that the ll_xunlian category shows instead of the list.
 */
package com.cyvavex.kwc.view.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyvavex.kwc.MyConstant;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.adapter.AdjustAdapter;
import com.cyvavex.kwc.adapter.LabelAdapter;
import com.cyvavex.kwc.adapter.LabelAdapter2;
import com.cyvavex.kwc.base.BaseActivity;
import com.cyvavex.kwc.impl.NetRequest;
import com.cyvavex.kwc.impl.OnItemClickListener;
import com.cyvavex.kwc.model.LabelBean;
import com.cyvavex.kwc.model.MentalDebugBean;
import com.cyvavex.kwc.response.CodeResp;
import com.cyvavex.kwc.utils.CommonUtil;
import com.cyvavex.kwc.utils.NetUtil;
import com.cyvavex.kwc.utils.ProgressDlgUtil;
import com.cyvavex.kwc.utils.ToastUtil;
import com.cyvavex.kwc.view.LoadMoreRecylerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 心理调试的列表页面
 */

public class AdjustListActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_tag)
    ImageView ivtag;
    @BindView(R.id.recycler_leibie)
    RecyclerView recyclerLabel;
    @BindView(R.id.iv_paixu)
    ImageView ivpaixu;
    @BindView(R.id.ll_tag)
    LinearLayout lltag;
    private LabelAdapter labelAdapter;
    private LabelAdapter2 labelAdapter2;
    /**
     * Handed to both labelAdapter and labelAdapter2 and refilled in place by getLabels; index 0 is
     * the "全部" entry with a null tag id.
     */
    private List<LabelBean.DataBean> labelList;

    @BindView(R.id.ll_paixu)
    LinearLayout llpaixu;
    @BindView(R.id.tv_all)
    TextView tvfl;
    @BindView(R.id.v_all)
    View vfl;
    @BindView(R.id.tv_paixu1)
    TextView tvpx;
    @BindView(R.id.iv_paixu1)
    ImageView ivpx;
    @BindView(R.id.recycler_leibie2)
    RecyclerView recyclerTagMore;
    @BindView(R.id.iv_qr_code)
    ImageView ivqrcode;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.rv_debug)
    LoadMoreRecylerView recyclerArticle;

    private AdjustAdapter adjustAdapter;

    /**
     * Articles accumulated across loaded pages; cleared when a page-1 result arrives and appended
     * to for later pages.
     */
    private List<MentalDebugBean.DataBean.ListBean> debugDatas;

    @BindView(R.id.rl_label)
    RelativeLayout rllabel;

    @BindView(R.id.tv_content)
    TextView tvcontent;
    @BindView(R.id.tv_title2)
    TextView tvtitle2;

    /**
     * One-based page index: filter changes, sort changes and pull-to-refresh reset it to 1, and
     * loadMore increments it.
     */
    private int page = 1;
    /**
     * Raised with every page-1 request; a delivered page whose value differs belongs to an older
     * filter and is dropped.
     */
    private int requestGeneration;

    @BindView(R.id.ll_no_net)
    LinearLayout llnonet;
    @BindView(R.id.v_line)
    View vline;
    @BindView(R.id.sv)
    ScrollView sv;

    private Dialog dialog1;

    /**
     * Null requests every category; fenlei sets 1 or 2 for the other two list categories.
     */
    private Integer articleType;
    /**
     * Null means no tag filter, as for the "全部" entry at position 0.
     */
    private Integer tagId;

    /**
     * Set when a page returns fewer than 20 items and blocks loadMore; cleared only by a non-null
     * page-1 result.
     */
    private boolean isLastPage = false;
    /**
     * Both sort fields are null for the default order; otherwise sortField is "testCount" and
     * sortType is "ASC" or "DESC".
     */
    private String sortType;
    private String sortField;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LinearLayoutManager labelManager = new LinearLayoutManager(this);
        labelManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerLabel.setLayoutManager(labelManager);
        // The expanded tag panel lays the same labels out in three columns.
        recyclerTagMore.setLayoutManager(new GridLayoutManager(this, 3));

        refreshLayout.setColorSchemeResources(MyConstant.colors);

        recyclerArticle.setLayoutManager(new LinearLayoutManager(this));
        recyclerArticle.setItemAnimator(new DefaultItemAnimator());
        // Enables the footer whose layout and state refreshArticle switches between empty,
        // last-page and more-to-load.
        recyclerArticle.setFooterLoadMoreEnable();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_adjust_list;
    }


    @Override
    public void setListener() {
        ivtag.setOnClickListener(this);
        ivpaixu.setOnClickListener(this);
        llpaixu.setOnClickListener(this);
        lltag.setOnClickListener(this);

        imgright.setOnClickListener(this);

        // Both tag views use the same logic, which works from the shared tagPosition, so a choice
        // in either keeps both highlights in step.
        labelAdapter.setItemClickListener(new LabelItemListener());
        labelAdapter2.setItemClickListener(new LabelItemListener());

        refreshLayout.setOnRefreshListener(mRefreshListener);
        recyclerArticle.setOnRecylerViewLastItemListener(mOnRecyerViewLastItemListener);

        ivqrcode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The dialog is built on the first long press and reused afterwards.
                if (dialog1 == null) {
                    dialog1 = ToastUtil.getDialog1(AdjustListActivity.this,
                            "是否保存二维码",
                            "取消",
                            "确定",
                            new ToastUtil.DialogListener() {
                                @Override
                                public void onResult(int result, String password) {
                                    // Result 1 comes from the confirm button; any other result
                                    // only dismisses the dialog.
                                    if (result == 1) {
                                        saveImageToGallery(AdjustListActivity.this, bitmap);
                                    }
                                    dialog1.dismiss();
                                }
                            }
                    );
                }

                dialog1.show();

                // Returning true consumes the long press so no ordinary click follows it.
                return true;
            }
        });
    }

    /**
     * 保存图片
     */
    public static void saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), "code");
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        // The millisecond timestamp gives each save its own file name instead of overwriting an
        // earlier one.
        String fileName = "code_" + System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // JPEG at quality 100, the highest setting the encoder accepts.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast(context, "保存失败");
            return;
        }

        // 最后通知图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        context.sendBroadcast(intent);

        ToastUtil.showToast(context, "保存成功");
    }

    @Override
    public void initData() {
        setTitle(CommonUtil.getString(R.string.xltsh));
        setRight(true, R.mipmap.sousuo, null);

        debugDatas = new ArrayList<>();
        adjustAdapter = new AdjustAdapter(this, new ArticleItemListener());
        recyclerArticle.setAdapter(adjustAdapter);

        labelList = new ArrayList<>();
        // Seeding the "全部" entry lets the tag views show position 0 before the network tag list
        // arrives.
        labelList.add(new LabelBean.DataBean(null, "全部"));
        labelAdapter = new LabelAdapter(this);
        labelAdapter.setData(labelList);

        labelAdapter2 = new LabelAdapter2(this, labelList);
        recyclerLabel.setAdapter(labelAdapter);
        recyclerTagMore.setAdapter(labelAdapter2);

        // This decoded bitmap is what the QR long-press handler saves.
        bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.qr_code);
        // The first load runs with page 1 and every filter null, so it fetches all categories in
        // default order.
        getArticles();
        getLabels();
        getContent();
    }

    private void getContent() {
        NetUtil.getForeignInfo(new NetRequest() {
            @Override
            public void onSuccess(String response) {
                if (!TextUtils.isEmpty(response)) {
                    // The response is parsed twice: CodeResp wraps configureValue, which is itself
                    // a JSON string parsed into ContentBean.
                    CodeResp resp = new Gson().fromJson(response, new TypeToken<CodeResp>() {
                    }.getType());
                    if (resp.getCode() == 0) {
                        CodeResp.DataBean data = resp.getData();
                        if (data != null) {
                            String configureValue = data.getConfigureValue();
                            final CodeResp.ContentBean bean = new Gson().fromJson(configureValue, new TypeToken<CodeResp.ContentBean>() {
                            }.getType());

                            if (bean != null) {
                                // Views are updated inside runOnUiThread, as view changes must run
                                // on the main thread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!TextUtils.isEmpty(bean.getTitle())) {
                                            tvtitle2.setText(bean.getTitle());
                                        }
                                        List<String> paragraphs = bean.getParagraph();
                                        if (paragraphs.size() > 0) {
                                            // Each paragraph follows a four-tab indent and ends
                                            // with a newline plus the next indent; ["a","b"]
                                            // becomes "\t\t\t\ta\n\t\t\t\tb\n\t\t\t\t".
                                            String content = "\t\t\t\t";
                                            for (int i = 0; i < paragraphs.size(); i++) {
                                                String paragraph = paragraphs.get(i);
                                                content += paragraph + "\n\t\t\t\t";
                                            }
                                            tvcontent.setText(content);
                                        }
                                    }
                                });
                            }
                        }
                    } else {
                        errorToast(AdjustListActivity.this, resp.getMsg());
                    }
                }
            }
        });
    }

    /**
     * 标签、排序弹层与右上角搜索按钮的点击处理
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_tag:
                // Opening the tag panel closes the sort panel first, so at most one of the two
                // panels is visible.
                if (ivtag.isSelected()) {
                    lltag.setVisibility(View.GONE);
                } else {
                    ivpaixu.setSelected(false);
                    llpaixu.setVisibility(View.GONE);
                    lltag.setVisibility(View.VISIBLE);
                }
                // The selected flag flips after the visibility change, so it records whether the
                // panel is now open.
                ivtag.setSelected(ivtag.isSelected() ? false : true);

                break;
            case R.id.iv_paixu:
                if (ivpaixu.isSelected()) {
                    llpaixu.setVisibility(View.GONE);
                } else {
                    lltag.setVisibility(View.GONE);
                    ivtag.setSelected(false);
                    llpaixu.setVisibility(View.VISIBLE);
                }
                ivpaixu.setSelected(ivpaixu.isSelected() ? false : true);
                break;
            // A tap on the open panel's own layout closes it and clears the arrow's selected
            // state.
            case R.id.ll_paixu:
                llpaixu.setVisibility(View.GONE);
                ivpaixu.setSelected(false);
                break;
            case R.id.ll_tag:
                lltag.setVisibility(View.GONE);
                ivtag.setSelected(false);
                break;
            case R.id.iv_right://跳转搜索页面
                Intent intent = new Intent(this, SearchActivity.class);
                intent.putExtra("msgType", 12);
                startActivity(intent);
                break;
        }
    }

    @OnClick({R.id.rl_paixu1, R.id.rl_paixu3, R.id.rl_paixu2})
    public void paixu(ViewGroup vg) {
        // tvpx and ivpx track the highlighted option: child 0 is its label and child 1 its
        // indicator. They are restyled only when a different option is tapped.
        if (tvpx != vg.getChildAt(0)) {
            tvpx.setTextColor(CommonUtil.getColor(R.color._666666));
            tvpx = (TextView) vg.getChildAt(0);
            tvpx.setTextColor(CommonUtil.getColor(R.color._4E8CEE));

            ivpx.setVisibility(View.INVISIBLE);

            ivpx = (ImageView) vg.getChildAt(1);
            ivpx.setVisibility(View.VISIBLE);
        }

        // testCount is the default field; rl_paixu1 clears it again so the default order sends no
        // sort parameters.
        sortField = "testCount";

        switch (vg.getId()) {
            case R.id.rl_paixu1:
                sortType = null;
                sortField = null;
                break;
            case R.id.rl_paixu3://降
                sortType = "DESC";
                break;
            case R.id.rl_paixu2://升
                sortType = "ASC";
                break;
        }

        llpaixu.setVisibility(View.GONE);
        ivpaixu.setSelected(false);

        // Resetting to page 1 makes getArticles start a new generation, and refreshArticle then
        // replaces the list instead of appending to it.
        page = 1;
        getArticles();
    }

    @OnClick({R.id.ll_all, R.id.ll_self_help, R.id.ll_xunlian, R.id.ll_cognize})
    public void fenlei(ViewGroup vg) {
        ivpaixu.setSelected(false);
        llpaixu.setVisibility(View.GONE);

        ivtag.setSelected(false);
        lltag.setVisibility(View.GONE);

        // The list views are shown by default; only ll_xunlian swaps them for the scroll view
        // below.
        rllabel.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.VISIBLE);
        sv.setVisibility(View.GONE);

        if (tvfl != vg.getChildAt(0)) {
            tvfl.setTextColor(CommonUtil.getColor(R.color._666666));
            tvfl = (TextView) vg.getChildAt(0);
            tvfl.setTextColor(CommonUtil.getColor(R.color._444444));

            vfl.setVisibility(View.INVISIBLE);

            vfl = vg.getChildAt(1);
            vfl.setVisibility(View.VISIBLE);
        }

        // ll_xunlian has no case here, so articleType keeps its previous value while that panel is
        // shown.
        switch (vg.getId()) {
            case R.id.ll_all:
                articleType = null;
                break;
            case R.id.ll_self_help:
                articleType = 2;
                break;
            case R.id.ll_cognize:
                articleType = 1;
                break;
        }

        // This category shows the text filled by getContent and requests nothing.
        if (vg.getId() == R.id.ll_xunlian) {
            rllabel.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.GONE);
            sv.setVisibility(View.VISIBLE);
        } else {
            // Tags are requested per articleType, so a category change resets the selection to
            // "全部" and reloads both articles and tags.
            tagId = null;
            tagPosition = 0;
            labelAdapter.setPosition(tagPosition);
            labelAdapter2.setPosition(tagPosition);
            recyclerLabel.smoothScrollToPosition(tagPosition);

            page = 1;
            getArticles();
            getLabels();
        }
    }

    private void getArticles() {
        // Without a network connection the no-net view is shown, the refresh spinner is stopped
        // and no request is made.
        if (!haveNet) {
            refreshLayout.setRefreshing(false);
            vline.setVisibility(View.VISIBLE);

            llnonet.setVisibility(View.VISIBLE);
            return;
        }

        vline.setVisibility(View.GONE);

        llnonet.setVisibility(View.GONE);

        // During a pull-to-refresh the swipe spinner already shows progress, so the dialog is
        // shown only for other loads.
        if (!refreshLayout.isRefreshing()) {
            ProgressDlgUtil.show(this, "正在加载数据");
        }

        // The generation rises only on page 1, so later pages share their filter's generation. If
        // filter A is sent as 3 and filter B as 4, A's late reply carries 3 and handler drops it.
        if (page == 1) {
            requestGeneration++;
        }
        final int generation = requestGeneration;
        NetUtil.adjustList(null, null, page, 0, articleType, sortField, sortType, tagId, new NetRequest() {
            @Override
            public void onSuccess(String response) {
                // Sent before the code is checked, so the refresh spinner stops on error replies
                // as well.
                handler.sendEmptyMessage(1001);
                final MentalDebugBean bean = new Gson().fromJson(response, new TypeToken<MentalDebugBean>() {
                }.getType());

                if (bean.getCode() == 0) {
                    List<MentalDebugBean.DataBean.ListBean> list = bean.getData().getList();

                    Bundle bundle = new Bundle();
                    // The page crosses to the handler inside a Bundle as a Serializable and is
                    // cast back there.
                    bundle.putSerializable("article", (Serializable) list);
                    Message msg = handler.obtainMessage();
                    msg.setData(bundle);
                    msg.what = 0;
                    // arg1 carries this request's generation for the staleness check in handler.
                    msg.arg1 = generation;
                    handler.sendMessage(msg);
                } else {
                    errorToast(AdjustListActivity.this, bean.getMsg());
                }
            }
        });
    }

    Bitmap bitmap;
    int tagPosition;

    private void getLabels() {
        if (!haveNet) {
            vline.setVisibility(View.VISIBLE);

            llnonet.setVisibility(View.VISIBLE);
            return;
        }
        llnonet.setVisibility(View.GONE);
        vline.setVisibility(View.GONE);

        // The selection returns to "全部" before the request, matching the rebuilt list, which keeps
        // that entry at index 0.
        tagPosition = 0;
        labelAdapter.setPosition(tagPosition);
        labelAdapter2.setPosition(tagPosition);

        NetUtil.getTagList(articleType, 12, new NetRequest() {
            @Override
            public void onSuccess(String response) {
                if (response != null) {
                    final LabelBean tag = new Gson().fromJson(response, new TypeToken<LabelBean>() {
                    }.getType());
                    if (tag.getCode() == 0) {

                        // The shared list is mutated on the UI thread because both adapters read
                        // it while drawing.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                labelList.clear();
                                // Rebuilding with "全部" first keeps position 0 meaning no tag after
                                // every reload.
                                labelList.add(new LabelBean.DataBean(null, "全部"));
                                labelList.addAll(tag.getData());

                                // Both adapters are notified through handler case 1 after the list
                                // is rebuilt.
                                handler.sendEmptyMessage(1);
                            }
                        });
                    }
                }
            }
        });
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 1001 stops the swipe spinner, 0 delivers an article page and 1 redraws both tag
            // adapters.
            switch (msg.what) {
                case 1001:
                    if (refreshLayout.isRefreshing()) {
                        refreshLayout.setRefreshing(false);
                    }
                    break;
                case 0:
                    // A page from a request older than the latest page-1 request is ignored.
                    if (msg.arg1 != requestGeneration) {
                        break;
                    }
                    List<MentalDebugBean.DataBean.ListBean> listBeen = (List<MentalDebugBean.DataBean.ListBean>) msg.getData().getSerializable("article");
                    // refreshArticle updates debugDatas first, then the whole accumulated list is
                    // handed to the adapter.
                    refreshArticle(listBeen);
                    adjustAdapter.refreshDatas(debugDatas, recyclerArticle);
                    break;
                case 1:
                    labelAdapter.notifyDataSetChanged();
                    labelAdapter2.notifyDataSetChanged();
                    break;
            }
        }
    };

    /**
     * 下拉刷新监听
     */
    private final SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            page = 1;
            // The spinner is marked refreshing before getArticles, which therefore skips the
            // progress dialog.
            refreshLayout.setRefreshing(true);
            getArticles();
        }
    };

    private final LoadMoreRecylerView.OnRecyerViewLastItemListener mOnRecyerViewLastItemListener = new LoadMoreRecylerView.OnRecyerViewLastItemListener() {
        @Override
        public void loadMore() {
            // After a short page, scrolling to the end sends nothing until a page-1 load clears
            // isLastPage.
            if (!isLastPage) {
                page++;
                getArticles();
            }
        }
    };

    private void refreshArticle(List<MentalDebugBean.DataBean.ListBean> listBeen) {
        // A null list is treated like an empty result: show the empty footer and hide the label
        // bar. On page 1 the articles of the last filter are dropped too.
        if (listBeen == null) {
            if (page == 1) {
                debugDatas.clear();
            }
            // Footer state 6 with this layout is the empty-list footer; the label bar is hidden
            // along with it.
            recyclerArticle.setFooterViewId(R.layout.default_xlzhsh_95);
            recyclerArticle.setFooterViewState(6);

            rllabel.setVisibility(View.GONE);
        } else {
            // isLastPage is cleared only here, when a fresh first page arrives.
            if (page == 1) {
                isLastPage = false;
                debugDatas.clear();
            }
            debugDatas.addAll(listBeen);

            // The check uses the accumulated list, so an empty later page keeps the earlier items.
            // With 20 items held and an empty page 2, the size is 20, so the non-empty branch runs
            // and marks the last page.
            if (debugDatas.size() == 0) {
                recyclerArticle.setFooterViewId(R.layout.default_xlzhsh_95);
                recyclerArticle.setFooterViewState(6);

                rllabel.setVisibility(View.GONE);
            } else {
                rllabel.setVisibility(View.VISIBLE);

                // 一页20条，不满一页即为最后一页
                if (listBeen.size() < 20) {
                    isLastPage = true;
                    // State 2 marks the end of the list and state 3 that more pages can be loaded.
                    recyclerArticle.setFooterViewState(2);
                } else {
                    recyclerArticle.setFooterViewState(3);
                }
            }
        }
    }

    /**
     * 给标签列表绑定点击监听
     */
    private class LabelItemListener implements OnItemClickListener {
        @Override
        public void onClick(Object data, int position) {
            // Tapping the tag that is already selected does nothing, which avoids a duplicate
            // reload.
            if (tagPosition != position) {
                // position indexes the shared labelList, so position 0 yields a null tagId and
                // clears the tag filter.
                LabelBean.DataBean bean = labelList.get(position);
                tagId = bean.getTagId();

                page = 1;
                getArticles();

                // Picking a tag also closes the expanded tag panel.
                ivtag.setSelected(false);
                lltag.setVisibility(View.GONE);

                // The horizontal strip scrolls to the chosen tag, which matters when it was picked
                // in the grid panel.
                recyclerLabel.smoothScrollToPosition(position);

                tagPosition = position;
                labelAdapter.setPosition(tagPosition);
                labelAdapter2.setPosition(tagPosition);

                // Both adapters are redrawn so the strip and the grid show the same highlight.
                labelAdapter.notifyDataSetChanged();
                labelAdapter2.notifyDataSetChanged();
            }
        }
    }

    /**
     * 给文章item添加点击事件进入文章详情页
     */
    private class ArticleItemListener implements OnItemClickListener {
        @Override
        public void onClick(Object data, int position) {
            Intent intent = new Intent(AdjustListActivity.this, AdjustInfoActivity.class);
            // data is the tapped article; only its id is passed to the detail screen.
            MentalDebugBean.DataBean.ListBean bean = (MentalDebugBean.DataBean.ListBean) data;
            intent.putExtra("id", bean.getId());

            startActivity(intent);
        }
    }
}
