/*
 * Holds the title, pages, date, image and RelativeLayout container of one article row, filled by
 * ButterKnife through NewsHolder_ViewBinding when constructed.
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

public class NewsHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_article_title)
    public TextView tvtitle;
    @BindView(R.id.tv_article_pages)
    public TextView tvpages;
    @BindView(R.id.tv_article_date)
    public TextView tvdate;
    @BindView(R.id.iv_article_img)
    public ImageView ivimg;
    /**
     * The layout must declare article_parent as a RelativeLayout, or the bind step throws.
     */
    @BindView(R.id.article_parent)
    public RelativeLayout parent;
    public NewsHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }
}
