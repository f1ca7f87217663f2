/*
 * Holds one row's title, abstract, number, date, image and icon text. It uses the same ids as
 * CollectHolder plus tv_num for the number.
 */
package com.cyvavex.kwc.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvavex.kwc.R;

public class DebugHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_article_title)
    public TextView tvtitle;
    @BindView(R.id.tv_abstract)
    public TextView tvabstract;
    @BindView(R.id.tv_num)
    public TextView tvnum;
    @BindView(R.id.tv_article_date)
    public TextView tvdate;
    @BindView(R.id.iv_article_img)
    public ImageView ivimg;
    @BindView(R.id.tv_icon)
    public TextView tvicon;

    public DebugHolder(View itemView) {
        super(itemView);
        // Binds all six fields at once, and fails if the row layout lacks any of their ids.
        ButterKnife.bind(this, itemView);
    }
}
