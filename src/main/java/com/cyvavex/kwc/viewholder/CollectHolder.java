/*
 * Holds one list row's title, abstract, date, image and icon text, each tied to a layout id by its
 * annotation.
 */
package com.cyvavex.kwc.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvavex.kwc.R;

public class CollectHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_article_title)
    public TextView tvtitle;
    @BindView(R.id.tv_abstract)
    public TextView tvabstract;
    @BindView(R.id.tv_article_date)
    public TextView tvdate;
    @BindView(R.id.iv_article_img)
    public ImageView ivimg;
    @BindView(R.id.tv_icon)
    public TextView tvicon;


    public CollectHolder(View itemView) {
        super(itemView);
        // Fills every annotated field from itemView, and fails if any of those ids is missing from
        // the row layout.
        ButterKnife.bind(this, itemView);
    }
}
