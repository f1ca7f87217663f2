/*
 * Holds the views of one article row: the title, pages and date texts, an image, an icon, the
 * sticky label and the parent layout. They are looked up once so an adapter can fill them on each
 * bind.
 */
package com.cyvavex.kwc.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvavex.kwc.R;

/**
 * 文章ViewHolder
 */
public class ArticleHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_article_title)
    public TextView tvtitle;
    @BindView(R.id.tv_article_pages)
    public TextView tvpages;
    @BindView(R.id.tv_article_date)
    public TextView tvdate;
    @BindView(R.id.iv_article_img)
    public ImageView ivimg;
    @BindView(R.id.iv_icon)
    public ImageView ivicon;
    @BindView(R.id.article_parent)
    public RelativeLayout parent;
    // 置顶、热门、精华
    @BindView(R.id.tv_sticky)
    public TextView tvsticky;

    public ArticleHolder(View itemView) {
        super(itemView);
        // All seven fields are bound here, so they are ready before any adapter call reads them.
        ButterKnife.bind(this, itemView);
    }
}
