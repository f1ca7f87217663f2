/*
 * Shows a psychological test result page in a WebView and, once the page finishes loading, fills a
 * list below it with recommended articles, courses, counsellors and adjustment items. onCreate
 * finds the views, wires the clicks and then reads the intent extras: the test id, a result id
 * kept as mRandom, a type and the page URL. The result id drives two requests: one asks whether
 * feedback was already given, and one fetches recommendations, whose data reaches refreshData
 * through mHandler. The bottom buttons close the page, open feedback once per result, restart the
 * same test or open the consult screen.
 */
package com.cyvavex.kwc.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyvavex.kwc.MyApplication;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.adapter.RecommendAdjustAdapter;
import com.cyvavex.kwc.adapter.RecommendArticleAdapter;
import com.cyvavex.kwc.adapter.RecommendCounsellorAdapter;
import com.cyvavex.kwc.adapter.RecommendCourseAdapter;
import com.cyvavex.kwc.base.BaseActivity3;
import com.cyvavex.kwc.impl.NetRequest;
import com.cyvavex.kwc.impl.OnItemClickListener;
import com.cyvavex.kwc.model.GetReportResponse;
import com.cyvavex.kwc.model.LoginBean;
import com.cyvavex.kwc.model.PsycRecommendResponse;
import com.cyvavex.kwc.model.StartTestResponse;
import com.cyvavex.kwc.utils.IntentUtil;
import com.cyvavex.kwc.utils.NetUtil;
import com.cyvavex.kwc.utils.PrefUtil;
import com.cyvavex.kwc.utils.ProgressDlgUtil;
import com.cyvavex.kwc.view.NoScrollGridView;
import com.cyvavex.kwc.view.NoScrollListView;

import java.util.List;

/**
 * 心理测试结果页
 */
public class PsychTestResultActivity extends BaseActivity3 implements View.OnClickListener {

    /**
     * Request code that onActivityResult matches to recognise a return from the feedback screen.
     */
    private static final int REQUEST_CODE_FEEDBACK = 1;
    private ImageView ivreturn;
    private LinearLayout lllist;
    private ProgressBar mProgressBar;
    private WebView mWebView;
    private TextView tvfeedback, tvtestagain, tvadvisory;
    private View vDivider;

    private int mTestId;
    private String mRandom;
    /**
     * Value 2 hides the retest button and its divider.
     */
    private int type;

    /**
     * Starts true, so until getReport succeeds with a false flag the feedback button only shows
     * the already-submitted toast.
     */
    private boolean isFeedback = true;//是否已反馈

    /**
     * The adapters and their host views are created once in initData and reused each time
     * refreshData rebuilds the list.
     */
    private RecommendArticleAdapter mArticleAdapter;
    private RecommendCounsellorAdapter mCounsellorAdapter;
    private RecommendCourseAdapter mCourseAdapter;
    private RecommendAdjustAdapter mAdjustAdapter;
    private View mArticleView;
    private View mCourseView;
    private NoScrollGridView mArticleGridView;
    private NoScrollGridView mCourseGridView;
    private NoScrollListView mCounsellorListView;
    private NoScrollListView mAdjustListView;

    /**
     * Created during field initialisation, so it handles messages on the main thread; refreshData
     * therefore touches views on the UI thread whatever thread the network callback runs on.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // what 0 carries the recommendation list sent by requestNetData.
                    List<PsycRecommendResponse.DataBean> mData = (List<PsycRecommendResponse.DataBean>) msg.obj;
                    refreshData(mData);
                    break;
            }
        }
    };

    /**
     * Opens the detail screen chosen by articleType: 1 article, 2 audio, 3 video; the id and the
     * type go along as extras.
     */
    private OnItemClickListener mArticleListener = new OnItemClickListener() {
        @Override
        public void onClick(Object data, int position) {
            // data is the list the adapter was given, and position indexes into it.
            List<PsycRecommendResponse.DataBean.ArticleListBean> mData = (List<PsycRecommendResponse.DataBean.ArticleListBean>) data;
            PsycRecommendResponse.DataBean.ArticleListBean bean = mData.get(position);
            Intent intent = new Intent();
            if (bean.getArticleType() == 1) {
                intent.setClass(PsychTestResultActivity.this, ArticleInfoActivity.class);
            } else if (bean.getArticleType() == 2) {
                intent.setClass(PsychTestResultActivity.this, AudioInfoActivity.class);
            } else if (bean.getArticleType() == 3) {
                intent.setClass(PsychTestResultActivity.this, VideoInfoActivity.class);
            }

            intent.putExtra("id", bean.getId());
            intent.putExtra("msgType", bean.getArticleType());
            startActivity(intent);
        }
    };

    private OnItemClickListener mCourseListener = new OnItemClickListener() {
        @Override
        public void onClick(Object data, int position) {
            List<PsycRecommendResponse.DataBean.CourseListBean> mData = (List<PsycRecommendResponse.DataBean.CourseListBean>) data;
            PsycRecommendResponse.DataBean.CourseListBean bean = mData.get(position);
            Intent intent = new Intent(PsychTestResultActivity.this, XlpxInfoActivity.class);
            intent.putExtra("id", bean.getId());
            startActivity(intent);
        }
    };

    private OnItemClickListener mCounsellorListener = new OnItemClickListener() {
        @Override
        public void onClick(Object data, int position) {
            List<PsycRecommendResponse.DataBean.CounsellorListBean> mData = (List<PsycRecommendResponse.DataBean.CounsellorListBean>) data;
            PsycRecommendResponse.DataBean.CounsellorListBean bean = mData.get(position);
            // Counsellor ids go as a String under key ID, unlike the int id extras used by the
            // other listeners.
            Bundle bundle = new Bundle();
            bundle.putString("ID", String.valueOf(bean.getId()));
            IntentUtil.startActivityWithExtra(PsychTestResultActivity.this, bundle, CounselorDetailActivity.class);
        }
    };

    private OnItemClickListener mAdjustListener = new OnItemClickListener() {
        @Override
        public void onClick(Object data, int position) {
            List<PsycRecommendResponse.DataBean.AdjustListBean> mData = (List<PsycRecommendResponse.DataBean.AdjustListBean>) data;
            PsycRecommendResponse.DataBean.AdjustListBean bean = mData.get(position);
            Intent intent = new Intent(PsychTestResultActivity.this, AdjustInfoActivity.class);
            intent.putExtra("id", bean.getId());
            startActivity(intent);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_psychtest_result);
        // Registers with MyApplication under the key PsychTestResultActivity, the same kind of key
        // the advisory button passes to destoryActivity to close other screens.
        MyApplication.addDestoryActivity(this, "PsychTestResultActivity");

        // initEvent needs the views found by initView, and initData needs both, so the order
        // matters.
        initView();
        initEvent();
        initData();
    }

    private void initView() {
        ivreturn = findViewById(R.id.iv_return);
        lllist = findViewById(R.id.ll_list);
        mProgressBar = findViewById(R.id.progressBar);
        mWebView = findViewById(R.id.webView);
        tvfeedback = findViewById(R.id.tv_feedback);
        tvtestagain = findViewById(R.id.tv_testagain);
        tvadvisory = findViewById(R.id.tv_advisory);
        vDivider = findViewById(R.id.v);
    }

    private void initEvent() {
        ivreturn.setOnClickListener(this);
        tvfeedback.setOnClickListener(this);
        tvtestagain.setOnClickListener(this);
        tvadvisory.setOnClickListener(this);
    }

    private void initData() {
        // The article and course sections each inflate their own copy of the same grid layout, so
        // each gets a separate gridView.
        mArticleView = View.inflate(this, R.layout.item_recommend_gridview, null);
        mArticleGridView = mArticleView.findViewById(R.id.gridView);
        mCourseView = View.inflate(this, R.layout.item_recommend_gridview, null);
        mCourseGridView = mCourseView.findViewById(R.id.gridView);
        mCounsellorListView = new NoScrollListView(this);
        mAdjustListView = new NoScrollListView(this);
        mArticleAdapter = new RecommendArticleAdapter(this, mArticleListener);
        mCourseAdapter = new RecommendCourseAdapter(this, mCourseListener);
        mCounsellorAdapter = new RecommendCounsellorAdapter(this, mCounsellorListener);
        mAdjustAdapter = new RecommendAdjustAdapter(this, mAdjustListener);
        mArticleGridView.setAdapter(mArticleAdapter);
        mCourseGridView.setAdapter(mCourseAdapter);
        mCounsellorListView.setAdapter(mCounsellorAdapter);
        mAdjustListView.setAdapter(mAdjustAdapter);

        // Reads extras without a null check: the activity must be started with a bundle holding ID
        // and URL; TEST_ID and type fall back to 0 when absent.
        Bundle bundle = getIntent().getExtras();
        mTestId = bundle.getInt("TEST_ID");
        mRandom = bundle.getString("ID");
        type = bundle.getInt("type");
        if (type == 2) {
            vDivider.setVisibility(View.GONE);
            tvtestagain.setVisibility(View.GONE);
        }
        // Feedback status is fetched right away, apart from the page load.
        getReport(mRandom);

        String url = bundle.getString("URL");
        // Clears web storage and the WebView cache before loading, so the report page starts
        // without data kept from earlier pages.
        WebStorage.getInstance().deleteAllData();
        mWebView.clearCache(true);
        WebSettings setting = mWebView.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setAllowContentAccess(true);
        setting.setDatabaseEnabled(true);
        setting.setDomStorageEnabled(true);
        setting.setAppCacheEnabled(true);
        setting.setUseWideViewPort(true);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 100 the bar hides and recommendations are requested; this callback can reach
                // 100 more than once, and refreshData clears the list before each rebuild.
                if (newProgress == 100) {
                    mProgressBar.setVisibility(View.GONE);
                    requestNetData(mRandom);
                } else {
                    // The bar reappears if a later load starts after it was hidden.
                    if (mProgressBar.getVisibility() == View.GONE) {
                        mProgressBar.setVisibility(View.VISIBLE);
                    }
                    mProgressBar.setProgress(newProgress);
                }
            }
        });
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads every navigation in this same WebView instead of handing it to another
                // app.
                view.loadUrl(url);
                return false;
            }

        });
        mWebView.loadUrl(url);
    }

    private void getReport(String id) {
        NetUtil.getReport(id, new NetRequest() {
            @Override
            public void onSuccess(String response) {
                // Only code 0 counts as success; any other code shows the server message and
                // leaves isFeedback unchanged.
                GetReportResponse resp = new Gson().fromJson(response, GetReportResponse.class);
                if (resp.getCode() == 0) {
                    isFeedback = resp.getData().isIsFeedback();
                } else {
                    errorToast(PsychTestResultActivity.this, resp.getMsg());
                }
            }
        });
    }

    private void requestNetData(String id) {
        NetUtil.psycRecommend(id, new NetRequest() {
            @Override
            public void onSuccess(String response) {
                PsycRecommendResponse resp = new Gson().fromJson(response, PsycRecommendResponse.class);
                if (resp.getCode() == 0) {
                    // Message.obtain reuses a pooled message; sending it to mHandler moves the
                    // data onto the main thread.
                    Message message = Message.obtain();
                    message.what = 0;
                    message.obj = resp.getData();
                    mHandler.sendMessage(message);
                } else {
                    errorToast(PsychTestResultActivity.this, resp.getMsg());
                }
            }
        });
    }

    private void refreshData(List<PsycRecommendResponse.DataBean> mData) {
        // A null list leaves the current list as it is.
        if (mData != null) {
            if (lllist != null) {
                lllist.removeAllViews();
            }
            // Each bean adds a header and then its section, in the server's order; types other
            // than 2, 4, 7 and 12 add nothing. For example, data of types 4 then 7 gives course
            // header, course grid, counsellor header, counsellor list.
            for (int i = 0; i < mData.size(); i++) {
                PsycRecommendResponse.DataBean bean = mData.get(i);
                if (bean.getType() == 2) {
                    addView("推荐知识", R.mipmap.tuijianzhishi);
                    List<PsycRecommendResponse.DataBean.ArticleListBean> mArticleData = bean.getArticleList();
                    mArticleAdapter.refreshData(mArticleData);
                    lllist.addView(mArticleView);
                } else if (bean.getType() == 4) {
                    addView("推荐课程", R.mipmap.tuijiankecheng);
                    List<PsycRecommendResponse.DataBean.CourseListBean> mCourseData = bean.getCourseList();
                    mCourseAdapter.refreshData(mCourseData);
                    lllist.addView(mCourseView);
                } else if (bean.getType() == 7) {
                    addView("推荐咨询师", R.mipmap.tuijianzixunshi);
                    List<PsycRecommendResponse.DataBean.CounsellorListBean> mCounsellorData = bean.getCounsellorList();
                    mCounsellorAdapter.refreshData(mCounsellorData);
                    lllist.addView(mCounsellorListView);
                } else if (bean.getType() == 12) {
                    addView("推荐调适", R.mipmap.tuijiantiaoshi);
                    List<PsycRecommendResponse.DataBean.AdjustListBean> mAdjustData = bean.getAdjustList();
                    mAdjustAdapter.refreshData(mAdjustData);
                    lllist.addView(mAdjustListView);
                }
            }
        }
    }

    private void addView(String title, int iconId) {
        // Builds one section header, with the title text and the icon drawn to its left, and
        // appends it to lllist.
        View headerView = View.inflate(PsychTestResultActivity.this, R.layout.item_recommend_title, null);
        TextView tvtitle = headerView.findViewById(R.id.tv_title);
        tvtitle.setText(title);
        tvtitle.setCompoundDrawablesWithIntrinsicBounds(iconId, 0, 0, 0);
        lllist.addView(headerView);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                // Hides the keyboard before closing.
                hideSoft();
                finish();
                break;
            case R.id.tv_feedback:
                // Feedback opens only when the result has none yet; the screen is started for a
                // result, so a RESULT_OK reply can mark the result as done.
                if (isFeedback) {
                    Toast.makeText(PsychTestResultActivity.this, "当前测评已反馈", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(this, EvaluationFeedbackActivity.class);
                    intent.putExtra("ID", mRandom);
                    startActivityForResult(intent, REQUEST_CODE_FEEDBACK);
                }
                break;
            case R.id.tv_testagain:
                startTest();
                break;
            case R.id.tv_advisory:
                // Closes the screens registered as TestListActivity and TestInfoActivity before
                // opening the consult screen.
                MyApplication.destoryActivity("TestListActivity");
                MyApplication.destoryActivity("TestInfoActivity");
                IntentUtil.startActivity(this, ConsultActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: a cancelled feedback screen leaves isFeedback false, so the user
        // can try again.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_FEEDBACK) {
            isFeedback = true;
        }
    }

    private void startTest() {
        // Shows a progress dialog while a new run of the same test id is requested.
        ProgressDlgUtil.show(this, "即将开始测试，请稍后...");
        NetUtil.startTest(mTestId, new NetRequest() {
            @Override
            public void onSuccess(String response) {
                StartTestResponse resp = new Gson().fromJson(response, StartTestResponse.class);
                if (resp.getCode() == 0) {
                    // The stored login JSON supplies the token; if none is stored or the value is
                    // logout, nothing is opened.
                    String loginJson = PrefUtil.getString(PsychTestResultActivity.this, "SP_USER_LOGIN", null);
                    if (!TextUtils.isEmpty(loginJson) && !loginJson.equals("logout")) {
                        StartTestResponse.DataBean bean = resp.getData();
                        LoginBean loginBean = new Gson().fromJson(loginJson, new TypeToken<LoginBean>() {
                        }.getType());
                        // The report URL is the jump URL plus the token and random as query
                        // parameters, e.g. base /report, token t1 and random r7 give
                        // /report?token=t1&random=r7.
                        String jumpUrl = bean.getJumpUrl() + "?token=" + loginBean.getData().getToken() + "&random=" + bean.getRandom();
                        String url = bean.getUrl();
                        Bundle bundle = new Bundle();
                        bundle.putInt("TEST_ID", mTestId);
                        bundle.putString("URL", url);
                        bundle.putString("reportUrl", jumpUrl);
                        // The next screen gets the same test id, the test page URL and the report
                        // URL built above.
                        IntentUtil.startActivityWithExtra(PsychTestResultActivity.this, bundle, PsychTestActivity.class);
                    }
                } else {
                    errorToast(PsychTestResultActivity.this, resp.getMsg());
                }
            }
        });
    }
}
