/*
 * Caches a RecyclerView row's title text, pages text and image views so an adapter can fill them
 * on each bind without looking them up again.
 */
package com.cyvavex.kwc.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvavex.kwc.R;

public class TestLikeHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_article_title)
    public TextView tvtitle;
    @BindView(R.id.tv_article_pages)
    public TextView tvpages;
    @BindView(R.id.iv_article_img)
    public ImageView ivimg;

    public TestLikeHolder(View itemView) {
        super(itemView);
        // Runs after super so itemView is already set; it fills every @BindView field or throws if
        // a view is missing.
        ButterKnife.bind(this, itemView);
    }
    
}
