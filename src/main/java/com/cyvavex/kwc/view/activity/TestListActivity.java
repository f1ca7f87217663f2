/*
 * Shows a paged, filterable list of tests, plus a tag strip and an extra intro panel with a start
 * button for one category. Category taps (fenlei), sort taps (paixu), label taps, pull-to-refresh
 * and scroll-to-end all set the filter fields and the page, then call getArticles. getArticles
 * posts parsed pages to the Handler, which hands them to refreshArticle and the adapter on the
 * main thread. A generation counter drops late replies from older filters. startDuoYuanTest needs
 * mLoginBean and the asynchronously loaded mAccountInfo and mDuoYuanBaseUrl: it encrypts the
 * profile with an RSA key from assets and opens the URL the server returns.
 */
package com.cyvavex.kwc.view.activity;

import android.app.Dialog;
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
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyvavex.kwc.MyApplication;
import com.cyvavex.kwc.MyConstant;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.adapter.LabelAdapter;
import com.cyvavex.kwc.adapter.LabelAdapter2;
import com.cyvavex.kwc.adapter.TestAdapter;
import com.cyvavex.kwc.base.BaseActivity;
import com.cyvavex.kwc.impl.NetRequest;
import com.cyvavex.kwc.impl.OnItemClickListener;
import com.cyvavex.kwc.model.AccountBean;
import com.cyvavex.kwc.model.DuoYuanInfoResponse;
import com.cyvavex.kwc.model.DuoYuanInfoResponse2;
import com.cyvavex.kwc.model.DuoYuanResponse;
import com.cyvavex.kwc.model.DuoYuanTestRequest;
import com.cyvavex.kwc.model.LabelBean;
import com.cyvavex.kwc.model.LoginBean;
import com.cyvavex.kwc.model.TestListBean;
import com.cyvavex.kwc.utils.CommonUtil;
import com.cyvavex.kwc.utils.IntentUtil;
import com.cyvavex.kwc.utils.LogUtil;
import com.cyvavex.kwc.utils.NetUtil;
import com.cyvavex.kwc.utils.NetWorkUtil;
import com.cyvavex.kwc.utils.PrefUtil;
import com.cyvavex.kwc.utils.ProgressDlgUtil;
import com.cyvavex.kwc.utils.RSAUtil;
import com.cyvavex.kwc.utils.ToastUtil;
import com.cyvavex.kwc.utils.URIEncodingUtil;
import com.cyvavex.kwc.view.LoadMoreRecylerView;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.InputStream;
import java.io.Serializable;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Also acts as the click listener for the panel toggles, the right header icon and the start-test
 * button; fenlei, paixu and the label listeners are the other entry points that change the filter
 * state.
 */
public class TestListActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_tag)
    ImageView ivtag;
    @BindView(R.id.iv_paixu)
    ImageView ivpaixu;
    @BindView(R.id.ll_tag)
    LinearLayout lltag;
    @BindView(R.id.ll_paixu)
    LinearLayout llpaixu;
    @BindView(R.id.rv_debug)
    LoadMoreRecylerView recyclerArticle;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler_leibie)
    RecyclerView recyclerLabel;
    @BindView(R.id.recycler_leibie2)
    RecyclerView recyclerTagMore;
    @BindView(R.id.tv_paixu1)
    TextView tvpx;
    @BindView(R.id.iv_paixu1)
    ImageView ivpx;
    @BindView(R.id.tv_all)
    TextView tvfl;
    @BindView(R.id.v_all)
    View vfl;
    @BindView(R.id.ll_no_net)
    LinearLayout llnonet;
    @BindView(R.id.v_line)
    View vline;
    @BindView(R.id.rl_label)
    RelativeLayout rllabel;
    @BindView(R.id.tv_starttest)
    TextView tvstarttest;

    private TestAdapter testAdapter;
    private LabelAdapter labelAdapter;
    private LabelAdapter2 labelAdapter2;
    private List<LabelBean.DataBean> labelList;
    /**
     * Holds every page loaded so far for the current filter. Page 1 clears it and each later page
     * appends, so it is the list the adapter is refreshed with.
     */
    private List<TestListBean.DataBean.ListBean> testDatas;
    /**
     * Both stay null for the default order; paixu sets sortField to "testCount" with "ASC" or
     * "DESC".
     */
    private String sortField;
    private String sortType;
    /**
     * Null means no tag filter. It is set from the chosen label's tagId, and entry 0 of labelList
     * carries a null tagId.
     */
    private Integer tagId;
    /**
     * Null for all categories, 1 to 4 for the four category rows; 4 also shows the intro panel and
     * enables the account refresh in onResume.
     */
    private Integer articleType;
    /**
     * Set once a page returns fewer than 20 items; loadMore does nothing while it is true.
     */
    private boolean isLastPage;
    private int page = 1;
    /**
     * Raised with every page-1 request; a delivered page whose value differs belongs to an older
     * filter and is dropped.
     */
    private int requestGeneration;
    /**
     * Index in labelList of the selected label, kept in step with both label adapters; 0 is the
     * prepended entry with the null tag.
     */
    int tagPosition;
    private Dialog dialog;

    @BindView(R.id.ll_duoyuan_content)
    LinearLayout llduoyuancontent;
    @BindView(R.id.tv_test_title)
    TextView tvtitle;
    @BindView(R.id.tv_test_content)
    TextView tvcontent;
    /**
     * 网络js加载
     */
    @BindView(R.id.webView)
    WebView mWebView;

    /**
     * Both are filled only by a successful duoyuanInfo reply in fenlei, and the base URL is what
     * startDuoYuanTest appends the encrypted query to.
     */
    private String mDuoYuanBaseUrl;
    private String mDuoYuanTitle;

    /**
     * Parsed in initData from the saved login JSON; getAccountInfo, startDuoYuanTest and
     * toReplenish all read its user info.
     */
    private LoginBean mLoginBean;
    /**
     * Replaced by each user-info reply and read by startDuoYuanTest for age, sex, occupation and
     * marital status.
     */
    private AccountBean.DataBean mAccountInfo;

    /**
     * 刷新监听事件
     */
    private final SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Resetting to page 1 makes getArticles start a new generation and makes
            // refreshArticle clear the old items.
            page = 1;
            // Turned on before the request so getArticles sees isRefreshing and skips the progress
            // dialog.
            refreshLayout.setRefreshing(true);
            getArticles();
        }
    };

    /**
     * 加载监听事件
     */
    private final LoadMoreRecylerView.OnRecyerViewLastItemListener mOnRecyerViewLastItemListener = new LoadMoreRecylerView.OnRecyerViewLastItemListener() {
        @Override
        public void loadMore() {
            if (!isLastPage) {
                page++;
                getArticles();
            }
        }
    };

    /**
     * Carries network results to the main thread: what 0 is an article page tagged with its
     * generation, 1 refreshes both label adapters, and 1001 stops the refresh spinner.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Example: a tag tap raises requestGeneration from 3 to 4, so a page-1 reply
                    // still tagged 3 that arrives afterwards is discarded instead of overwriting
                    // the new list.
                    if (msg.arg1 != requestGeneration) {
                        break;
                    }
                    Bundle bundles = msg.getData();
                    List<TestListBean.DataBean.ListBean> listBeen = (List<TestListBean.DataBean.ListBean>) bundles.getSerializable("article");
                    refreshArticle(listBeen);
                    // refreshArticle has already updated testDatas, so the adapter gets the merged
                    // list and not just the new page.
                    testAdapter.refreshDatas(testDatas, recyclerArticle);
                    break;
                case 1:
                    // Both adapters are given labelList, so a change made by getLabels has to be
                    // announced to each of them.
                    labelAdapter.notifyDataSetChanged();
                    labelAdapter2.notifyDataSetChanged();
                    break;
                case 1001:
                    if (refreshLayout.isRefreshing()) {
                        refreshLayout.setRefreshing(false);
                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.addDestoryActivity(this, "TestListActivity");

        // The horizontal strip and the three-column grid both show labelList and are kept on the
        // same selection.
        LinearLayoutManager labelManager = new LinearLayoutManager(this);
        labelManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerLabel.setLayoutManager(labelManager);
        recyclerTagMore.setLayoutManager(new GridLayoutManager(this, 3));

        refreshLayout.setColorSchemeResources(MyConstant.colors);
        recyclerArticle.setLayoutManager(new LinearLayoutManager(this));
        recyclerArticle.setItemAnimator(new DefaultItemAnimator());
        // Enables the footer whose state refreshArticle later sets, and which the last-item
        // listener builds on for paging.
        recyclerArticle.setFooterLoadMoreEnable();

        /**
         * 初始化网络js
         */
        mWebView.getSettings().setJavaScriptEnabled(true);   //支持js
        mWebView.setWebChromeClient(new WebChromeClient() {  //进度改变时
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return false;//返回false表示在目标WebView进行加载
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                view.getTitle();
            }

        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_test;
    }

    @Override
    public void setListener() {
        ivtag.setOnClickListener(this);
        ivpaixu.setOnClickListener(this);
        llpaixu.setOnClickListener(this);
        lltag.setOnClickListener(this);
        imgright.setOnClickListener(this);
        tvstarttest.setOnClickListener(this);
        labelAdapter.setItemClickListener(new LabelItemListener());
        labelAdapter2.setItemClickListener(new LabelItemListener());
        refreshLayout.setOnRefreshListener(mRefreshListener);
        recyclerArticle.setOnRecylerViewLastItemListener(mOnRecyerViewLastItemListener);
    }

    @Override
    public void initData() {
        setTitle(CommonUtil.getString(R.string.xlcsh));
        setRight(true, R.mipmap.sousuo, null);

        // The article and label lists and their adapters are built before the first requests so
        // their replies have something to fill.
        testDatas = new ArrayList<>();
        testAdapter = new TestAdapter(this, new ArticleItemListener());
        recyclerArticle.setAdapter(testAdapter);

        labelList = new ArrayList<>();
        // The fixed first entry has no tag id; choosing it clears the tag filter, and getLabels
        // puts it back at the head each time it rebuilds the list.
        labelList.add(new LabelBean.DataBean(null, "全部"));
        labelAdapter = new LabelAdapter(this);
        labelAdapter.setData(labelList);
        // The same list object goes to both adapters, and getLabels later clears and refills it in
        // place before notifying them.
        labelAdapter2 = new LabelAdapter2(this, labelList);

        recyclerLabel.setAdapter(labelAdapter);
        recyclerTagMore.setAdapter(labelAdapter2);
        getArticles();
        getLabels();

        // getAccountInfo, called next, dereferences this login data to choose which user request
        // to send.
        mLoginBean = new Gson().fromJson(PrefUtil.getString(this, "SP_USER_LOGIN", null),
                new TypeToken<LoginBean>() {
                }.getType());

        getAccountInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the diversify category is shown, returning to the screen reloads the account data,
        // so profile changes made in the account screens opened by toReplenish are used by the
        // next test start.
        if (articleType != null && articleType == 4) {
            getAccountInfo();
        }
    }

    private void getAccountInfo() {
        // A null pid selects the main-user request; otherwise the sub-user request is sent with
        // this user's id.
        if (mLoginBean.getData().getUserInfo().getPid() == null) {
            getUserInfo();
        } else {
            getSubUserInfo();
        }
    }

    /**
     * 主用户信息
     */
    public void getUserInfo() {
        NetUtil.getUserInfo(new NetRequest() {
            @Override
            public void onSuccess(String result) {
                // The parsed data replaces mAccountInfo, which startDuoYuanTest reads at click
                // time.
                AccountBean bean = new Gson().fromJson(result, new TypeToken<AccountBean>() {
                }.getType());
                mAccountInfo = bean.getData();
            }
        });
    }

    /**
     * 子用户信息
     */
    public void getSubUserInfo() {
        NetUtil.getSubUserInfo(mLoginBean.getData().getUserInfo().getId(), new NetRequest() {
            @Override
            public void onSuccess(String result) {
                AccountBean bean = new Gson().fromJson(result, new TypeToken<AccountBean>() {
                }.getType());
                mAccountInfo = bean.getData();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_tag:
                // The tag and sort panels exclude each other: opening one deselects and hides the
                // other, while a second tap on the same icon just hides its panel.
                if (ivtag.isSelected()) {
                    lltag.setVisibility(View.GONE);
                } else {
                    ivpaixu.setSelected(false);
                    llpaixu.setVisibility(View.GONE);
                    lltag.setVisibility(View.VISIBLE);
                }
                // The selected flag is flipped after the branch, so the branch tests the state
                // from before the tap.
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
            // A click on the open panel's own container closes it and clears its icon.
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
                intent.putExtra("msgType", 11);
                startActivity(intent);

                break;
            case R.id.tv_starttest:
                startDuoYuanTest();
                break;

        }
    }

    private void startDuoYuanTest() {
        try {
            // Age and sex are turned into strings by concatenation. The check below requires age,
            // sex, marital status and user id, but occupation may be empty.
            String age = "" + mAccountInfo.getAge();
            String sex = "" + mAccountInfo.getSex();
            String occupation = mAccountInfo.getOccupation();
            String marital = mAccountInfo.getMaritalStatus();
            String userId = mLoginBean.getData().getUserInfo().getId() + "";

            if (TextUtils.isEmpty(age) || TextUtils.isEmpty(sex) ||
                    TextUtils.isEmpty(marital) || TextUtils.isEmpty(userId)) {
                // The prompt dialog is built on first need and reused, and its listener dismisses
                // it after every answer.
                if (dialog == null) {
                    dialog = ToastUtil.getDialog(TestListActivity.this,
                            "您的信息不完善，请完善信息后进行测试", null, "取消", "确定",
                            new ToastUtil.DialogListener() {
                                @Override
                                public void onResult(int result, String password) {
                                    // Result 0 opens the profile screen for the account type; any
                                    // other result only closes the dialog.
                                    if (result == 0) {
                                        toReplenish();
                                    }
                                    dialog.dismiss();
                                }
                            });
                }
                dialog.show();
            } else {
                DuoYuanTestRequest request = new DuoYuanTestRequest(
                        age, sex, occupation, marital, userId);

                // The request JSON is encrypted with the RSA public key read from assets, then
                // URI-encoded and sent as the info query parameter on the base URL from
                // duoyuanInfo.
                InputStream inPublic = getResources().getAssets().open("rsa_public_key.pem");
                PublicKey publicKey =
                        RSAUtil.loadPublicKey(inPublic);
                //使用公钥RSA_PUBLIC_KEY加密
                String encryptResult = RSAUtil.encryptData(new Gson().toJson(request), publicKey);
                String url = mDuoYuanBaseUrl + "?info=" + URIEncodingUtil.encodeURIComponent(encryptResult);

                NetUtil.getRequest(url, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request is reported as a network error when no connection is
                        // available, and as a server error otherwise.
                        if (!NetWorkUtil.isNetworkAvailable(MyApplication.getContext()))
                            errorToast(TestListActivity.this, "网络异常");
                        else {
                            CommonUtil.printLogger("TestListActivity.getRequest.onError:e=" + e.getMessage(), "e");
                            errorToast(TestListActivity.this, "服务器异常");
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            DuoYuanResponse resp = new Gson().fromJson(response, DuoYuanResponse.class);
                            // Only status 200 opens the returned app URL in Html5Activity; other
                            // codes log the code and message and show the server's message.
                            if (resp.getStatusCode() == 200) {
                                LogUtil.i("多维测试地址：" + resp.getData().getUrl().getApp());
                                IntentUtil.startIntentActivity(TestListActivity.this, "",
                                        resp.getData().getUrl().getApp(), Html5Activity.class);
                            } else {
                                StringBuffer sb = new StringBuffer();
                                sb.append("code=" + resp.getStatusCode() + ";");
                                sb.append("msg=" + resp.getMessage() + ";");
                                CommonUtil.printLogger("TestListActivity.getRequest:" + sb.toString(), "e");
                                errorToast(TestListActivity.this, resp.getMessage());
                            }
                        } catch (Exception e) {
                            CommonUtil.printLogger("TestListActivity.getRequest:e=" + e.getMessage(), "e");
                            errorToast(TestListActivity.this, "服务器异常");
                        }
                    }
                });
            }
        } catch (Exception e) {
            ToastUtil.showToast(this, "数据异常");
            e.printStackTrace();
        }
    }

    /**
     * 跳转完善个人信息
     */
    private void toReplenish() {
        Intent intent = new Intent();
        // As in getAccountInfo, a null pid marks a main account, and the account screen is chosen
        // to match.
        if (mLoginBean.getData().getUserInfo().getPid() == null) {
            //主账号
            intent.setClass(this, AccountManagerActivity.class);
        } else {
            //子账号
            intent.setClass(this, AccountManagerActivity2.class);
        }
        intent.putExtra("id", mLoginBean.getData().getUserInfo().getId());
        startActivity(intent);
    }

    @OnClick({R.id.rl_paixu1, R.id.rl_paixu3, R.id.rl_paixu2})
    public void paixu(ViewGroup vg) {
        // Each sort row holds a label at child 0 and an arrow at child 1; the highlight and arrow
        // move to the tapped row only when it differs from the current one.
        if (tvpx != vg.getChildAt(0)) {
            tvpx.setTextColor(CommonUtil.getColor(R.color._666666));
            tvpx = (TextView) vg.getChildAt(0);
            tvpx.setTextColor(CommonUtil.getColor(R.color._4E8CEE));
            ivpx.setVisibility(View.INVISIBLE);
            ivpx = (ImageView) vg.getChildAt(1);
            ivpx.setVisibility(View.VISIBLE);
        }
        // Set first and kept for the two ordered rows. Example: rl_paixu3 gives sortField
        // "testCount" with sortType "DESC", while rl_paixu1 clears both for the default order.
        sortField = "testCount";
        switch (vg.getId()) {
            case R.id.rl_paixu1:
                sortType = null;
                sortField = null;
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
        // A new order always restarts at page 1 so the old pages are cleared.
        page = 1;
        getArticles();
    }

    @OnClick({R.id.ll_all, R.id.ll_health_test, R.id.ll_interest_test, R.id.ll_specialty_test, R.id.ll_diversify_test})
    public void fenlei(ViewGroup vg) {
        ivpaixu.setSelected(false);
        llpaixu.setVisibility(View.GONE);
        ivtag.setSelected(false);
        lltag.setVisibility(View.GONE);
        // Same child layout as the sort rows: child 0 is the label and child 1 the underline view,
        // moved only when another category is tapped.
        if (tvfl != vg.getChildAt(0)) {
            tvfl.setTextColor(CommonUtil.getColor(R.color._666666));
            tvfl = (TextView) vg.getChildAt(0);
            tvfl.setTextColor(CommonUtil.getColor(R.color._444444));
            vfl.setVisibility(View.INVISIBLE);
            vfl = vg.getChildAt(1);
            vfl.setVisibility(View.VISIBLE);
        }
        switch (vg.getId()) {
            case R.id.ll_all:
                articleType = null;
                break;
            case R.id.ll_health_test:
                articleType = 1;
                break;
            case R.id.ll_interest_test:
                articleType = 2;
                break;
            case R.id.ll_specialty_test:
                articleType = 3;
                break;
            case R.id.ll_diversify_test:
                articleType = 4;
                break;
        }
        // Category 4 only shows the intro panel and loads its title, paragraphs and base URL. The
        // article list, tag filter and labels are left as they were; only the other categories
        // reset them and reload.
        if (articleType != null && articleType == 4) {
            llduoyuancontent.setVisibility(View.VISIBLE);
            NetUtil.duoyuanInfo(new NetRequest() {
                @Override
                public void onSuccess(String result) {
                    Gson gson = new Gson();
                    DuoYuanInfoResponse resp1 = gson.fromJson(result,
                            DuoYuanInfoResponse.class);
                    // Code 0 means the data field holds a JSON string that is parsed a second time
                    // into title, URL and paragraphs.
                    if (resp1.getCode() == 0) {
                        final DuoYuanInfoResponse2 resp2 = gson.fromJson(
                                resp1.getData(), DuoYuanInfoResponse2.class);
                        mDuoYuanTitle = resp2.getTitle();
                        mDuoYuanBaseUrl = resp2.getUrl();

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tvtitle.setText(resp2.getTitle());
                                // Each paragraph is preceded by a four-tab indent and followed by
                                // a newline. Example: paragraphs "A" and "B" give
                                // "\t\t\t\tA\n\t\t\t\tB\n\t\t\t\t".
                                String content = "\t\t\t\t";
                                for (int i = 0; i < resp2.getParagraph().size(); i++) {
                                    String paragraph = resp2.getParagraph().get(i);
                                    content += paragraph + "\n\t\t\t\t";
                                }
                                tvcontent.setText(content);
                            }
                        });

                    } else {
                        errorToast(TestListActivity.this, resp1.getMsg());
                    }
                }
            });
        } else {
            llduoyuancontent.setVisibility(View.GONE);
            // Changing to any other category drops the tag filter and selects label 0 in both
            // adapters before reloading articles and labels.
            tagId = null;
            tagPosition = 0;
            labelAdapter.setPosition(0);
            labelAdapter2.setPosition(0);
            recyclerLabel.smoothScrollToPosition(0);
            page = 1;
            getArticles();
            getLabels();
        }
    }

    /**
     * 请求文章列表
     */
    private void getArticles() {
        // Without network the no-network banner is shown, the refresh spinner is stopped, and no
        // request is sent.
        if (!haveNet) {
            refreshLayout.setRefreshing(false);
            vline.setVisibility(View.VISIBLE);
            llnonet.setVisibility(View.VISIBLE);
        } else {
            vline.setVisibility(View.GONE);
            llnonet.setVisibility(View.GONE);

            // The modal progress dialog is shown only for loads not started by pull-to-refresh,
            // whose spinner already shows progress.
            if (!refreshLayout.isRefreshing())
                ProgressDlgUtil.show(TestListActivity.this, "正在加载数据");

            // Only a first-page load starts a new generation. Load-more pages keep the current
            // one, so they are accepted unless a newer page-1 request has begun since.
            if (page == 1) {
                requestGeneration++;
            }
            // Captured at send time so the reply carries the generation it was requested under.
            final int generation = requestGeneration;
            NetUtil.testList(null, page, 0, articleType, sortField, sortType, tagId, new NetRequest() {
                @Override
                public void onSuccess(String result) {
                    // The spinner is stopped for every successful reply, including ones whose code
                    // reports an error.
                    handler.sendEmptyMessage(1001);

                    TestListBean b = new Gson().fromJson(result,
                            new TypeToken<TestListBean>() {
                            }.getType());
                    // Only code 0 delivers a page; any other code shows the server message and
                    // leaves the list as it is.
                    if (b.getCode() == 0) {
                        List<TestListBean.DataBean.ListBean> list = b.getData().getList();
                        Bundle bundles = new Bundle();
                        bundles.putSerializable("article", (Serializable) list);
                        Message msg = handler.obtainMessage();
                        msg.setData(bundles);
                        msg.what = 0;
                        msg.arg1 = generation;
                        handler.sendMessage(msg);
                    } else {
                        errorToast(TestListActivity.this, b.getMsg());
                    }

                }
            });
        }
    }

    /**
     * 请求标签列表
     */
    private void getLabels() {
        // Same no-network handling as getArticles, except that the refresh spinner is left alone
        // here.
        if (!haveNet) {
            vline.setVisibility(View.VISIBLE);
            llnonet.setVisibility(View.VISIBLE);
        } else {
            vline.setVisibility(View.GONE);
            llnonet.setVisibility(View.GONE);
            // The selection goes back to label 0 before the request, because the rebuilt list may
            // not contain the old tag at its old index.
            tagPosition = 0;

            labelAdapter.setPosition(tagPosition);
            labelAdapter2.setPosition(tagPosition);
            NetUtil.getTagList(articleType, 11, new NetRequest() {
                @Override
                public void onSuccess(String result) {
                    if (result != null) {
                        LabelBean tag = new Gson().fromJson(result,
                                new TypeToken<LabelBean>() {
                                }.getType());
                        if (tag.getCode() == 0) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The list is rebuilt in place with the fixed entry first,
                                    // then message 1 notifies both adapters through the Handler.
                                    labelList.clear();
                                    labelList.add(new LabelBean.DataBean(null, "全部"));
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

    /**
     * 处理文章列表
     */
    private void refreshArticle(List<TestListBean.DataBean.ListBean> listBeen) {
        // A missing list is handled like an empty result: the empty-state footer is shown and the
        // label bar is hidden.
        if (listBeen == null) {
            recyclerArticle.setFooterViewId(R.layout.default_xlzhsh_95);
            recyclerArticle.setFooterViewState(6);
            rllabel.setVisibility(View.GONE);
        } else {
            // A first page clears earlier items and reopens paging.
            if (page == 1) {
                isLastPage = false;
                testDatas.clear();
            }
            testDatas.addAll(listBeen);
            // Only an empty total after merging shows the empty footer. A later empty page just
            // falls through to the fewer-than-20 case below.
            if (testDatas.size() == 0) {
                recyclerArticle.setFooterViewId(R.layout.default_xlzhsh_95);
                recyclerArticle.setFooterViewState(6);
                rllabel.setVisibility(View.GONE);
            } else {
                rllabel.setVisibility(View.VISIBLE);
                // A page shorter than 20 is taken as the last. Example: page 3 returning 12 items
                // sets isLastPage, and further scroll-to-end events no longer load.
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
     * Serves both the strip and the grid, so a choice in either moves the selection, scrolls the
     * strip and reloads page 1 for the new tag.
     */
    private class LabelItemListener implements OnItemClickListener {
        @Override
        public void onClick(Object o, int position) {
            // Tapping the already-selected label does nothing, so no duplicate reload is sent.
            if (tagPosition != position) {
                // Position 0 is the fixed entry, so choosing it sets tagId to null and removes the
                // tag filter.
                tagId = labelList.get(position).getTagId();
                page = 1;
                getArticles();
                ivtag.setSelected(false);
                lltag.setVisibility(View.GONE);
                recyclerLabel.smoothScrollToPosition(position);
                tagPosition = position;
                labelAdapter.setPosition(tagPosition);
                labelAdapter2.setPosition(tagPosition);
                labelAdapter.notifyDataSetChanged();
                labelAdapter2.notifyDataSetChanged();
            }
        }

    }

    /**
     * The clicked item is cast to a list entry, and its id is what TestInfoActivity receives.
     */
    private class ArticleItemListener implements OnItemClickListener {

        @Override
        public void onClick(Object o, int position) {
            Intent intent = new Intent(TestListActivity.this, TestInfoActivity.class);
            intent.putExtra("id", ((TestListBean.DataBean.ListBean) o).getId());
            startActivity(intent);
        }

    }

}
