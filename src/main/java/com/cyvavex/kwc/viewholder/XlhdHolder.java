/*
 * Caches seven views of a RecyclerView row: title, image, a LinearLayout container, site, time and
 * two count texts. They are bound once, so an adapter reuses them across binds.
 */
package com.cyvavex.kwc.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvavex.kwc.R;

public class XlhdHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_article_title)
    public TextView tvtitle;
    @BindView(R.id.iv_article_img)
    public ImageView ivimg;
    @BindView(R.id.ll_parent)
    public LinearLayout parent;
    @BindView(R.id.tv_site)
    public TextView tvsite;
    @BindView(R.id.tv_time)
    public TextView tvtime;
    @BindView(R.id.tv_join_num)
    public TextView tvjoinnum;
    @BindView(R.id.tv_look_num)
    public TextView tvlooknum;

    public XlhdHolder(View itemView) {
        super(itemView);
        // Binding runs after super so itemView is available, and a row layout missing any of the
        // seven ids fails here.
        ButterKnife.bind(this, itemView);
    }
}
