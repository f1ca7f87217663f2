/*
 * Shows one article's details: the title, the view count, the date part of its creation time, the
 * abstract, and the HTML body in a web view. The inherited InfoActivity supplies dataBean and
 * recyclerLike and decides when setInfo and initRecyclerLike run.
 */
package com.cyvavex.kwc.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.cyvavex.kwc.R;
import com.cyvavex.kwc.base.InfoActivity;
import com.cyvavex.kwc.view.NoScrollWebView;

public class ArticleInfoActivity extends InfoActivity {

    @BindView(R.id.tv_name)
    TextView tvname;
    @BindView(R.id.tv_look_num)
    TextView tvlooknum;
    @BindView(R.id.tv_date)
    TextView tvdate;
    @BindView(R.id.tv_article)
    TextView tvarticle;
    @BindView(R.id.wv_article)
    NoScrollWebView mWebView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_article_info;
    }

    @Override
    public void setListener() {

    }

    @Override
    public void initData() {
        setTitle(R.string.article_info);
    }

    /**
     * Reads every value from the inherited dataBean, so it must run after that bean has been
     * populated.
     */
    @Override
    protected void setInfo() {
        tvname.setText(dataBean.getArticleTitle());
        tvlooknum.setText("浏览" + dataBean.getScanCount() + "次");
        tvarticle.setText(dataBean.getArticleAbstract());
        String time ="";
        // The length check matters for a creation time of only spaces such as " ", whose split
        // yields an empty array. The date then stays empty. For "A B" the text shown is "A".
        if (!TextUtils.isEmpty(dataBean.getCreateTime()) && dataBean.getCreateTime().split(" ").length > 0) {
            time = dataBean.getCreateTime().split(" ")[0];
        }
        tvdate.setText(time);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollBarEnabled(false);
        // The injected style caps every image at 300px wide so that wide images don't overflow the
        // web view. The null base URL means relative links in the content have nothing to resolve
        // against.
        mWebView.loadDataWithBaseURL(null, "<head><style>img{max-width:300px !important;}</style></head>" + dataBean.getArticleContent(), "text/html", "utf-8", null);
    }

    @Override
    protected void initRecyclerLike() {
        // The related list below the article is laid out as a single vertical column.
        recyclerLike.setLayoutManager(new LinearLayoutManager(this));
    }
}
