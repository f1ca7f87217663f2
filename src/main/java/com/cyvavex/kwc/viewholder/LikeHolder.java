/*
 * Holds a row's title, the tv_article_pages text, date, image, the RelativeLayout at
 * article_parent and the tv_sticky text. ButterKnife binds all six when the holder is created.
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

public class LikeHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_article_title)
    public TextView tvtitle;
    @BindView(R.id.tv_article_pages)
    public TextView tvpages;
    @BindView(R.id.tv_article_date)
    public TextView tvdate;
    @BindView(R.id.iv_article_img)
    public ImageView ivimg;
    @BindView(R.id.article_parent)
    public RelativeLayout parent;
    @BindView(R.id.tv_sticky)
    public TextView tvsticky;

    public LikeHolder(View itemView) {
        super(itemView);
        // Throws if the row layout lacks any bound id or has a different view type there.
        ButterKnife.bind(this, itemView);
    }
}
