/*
 * Holds the title, image, tag icon, site and time views of one list row, plus its clickable parent
 * layout. They are bound once from the row view so an adapter can fill them on each bind.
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

public class ActivityHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_article_title)
    public TextView tvtitle;
    @BindView(R.id.iv_article_img)
    public ImageView ivimg;
    @BindView(R.id.article_parent)
    public RelativeLayout parent;
    // 置顶、热门、精华
    @BindView(R.id.iv_tag)
    public ImageView ivtag;
    @BindView(R.id.tv_site)
    public TextView tvsite;
    @BindView(R.id.tv_time)
    public TextView tvtime;

    public ActivityHolder(View itemView) {
        super(itemView);
        // Binding happens in the constructor, so every field is set before the holder reaches the
        // adapter.
        ButterKnife.bind(this, itemView);
    }
}
