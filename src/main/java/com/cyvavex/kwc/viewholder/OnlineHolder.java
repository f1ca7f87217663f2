/*
 * Holds the title, image, tag image and RelativeLayout container of one online item row;
 * ButterKnife fills them through OnlineHolder_ViewBinding.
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

public class OnlineHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_article_title)
    public TextView tvtitle;
    @BindView(R.id.iv_article_img)
    public ImageView ivimg;
    @BindView(R.id.iv_tag)
    public ImageView ivtag;
    @BindView(R.id.article_parent)
    public RelativeLayout parent;
    public OnlineHolder(View itemView) {
        super(itemView);
        // Needs iv_tag in the row layout as well as the article ids; without it, bind throws.
        ButterKnife.bind(this,itemView);
    }
}
