/*
 * Holds a row's title, content text, image and the view at v_line, all bound by ButterKnife in the
 * constructor. v_line is typed only as View, so any kind of view there is accepted.
 */
package com.cyvavex.kwc.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvavex.kwc.R;

public class FaqHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_title)
    public TextView tvtitle;
    @BindView(R.id.tv_content)
    public TextView tvcontent;
    @BindView(R.id.iv_img)
    public ImageView ivimg;
    @BindView(R.id.v_line)
    public View vline;
    public FaqHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
