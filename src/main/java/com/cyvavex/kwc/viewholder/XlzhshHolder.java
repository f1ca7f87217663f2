/*
 * Caches a RecyclerView row's title, icon, view-count text, cover image and LinearLayout
 * container, looking them up once when the holder is created.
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

public class XlzhshHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_title)
    public TextView tvtitle;
    @BindView(R.id.iv_icon)
    public ImageView ivicon;
    @BindView(R.id.tv_look_num)
    public TextView tvlooknum;
    @BindView(R.id.iv_cover)
    public ImageView ivcover;
    @BindView(R.id.ll_parent)
    public LinearLayout llparent;

    public XlzhshHolder(View itemView) {
        super(itemView);
        // Each annotated field must match a view id inside itemView, or construction fails.
        ButterKnife.bind(this, itemView);
    }

}
