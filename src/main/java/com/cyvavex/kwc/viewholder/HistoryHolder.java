/*
 * Holds a row's title, abstract, cover image, the iv_select image, and a header layout with its
 * header text inside the same row. ButterKnife binds all of them when the holder is built.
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

public class HistoryHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_title)
    public TextView tvtitle;
    @BindView(R.id.tv_abstract)
    public TextView tvabstract;
    @BindView(R.id.iv_cover)
    public ImageView ivcover;
    @BindView(R.id.iv_select)
    public ImageView ivselect;
    @BindView(R.id.ll_header)
    public LinearLayout llheader;
    @BindView(R.id.tv_head)
    public TextView tvhead;

    public HistoryHolder(View view) {
        super(view);
        // Fails if any of the six ids is missing from the row layout.
        ButterKnife.bind(this, view);
    }
}
