/*
 * Holds a row's cover image, name, number text and the LinearLayout at ll_parent, all bound by
 * ButterKnife in the constructor. A missing id makes construction throw.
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

public class MentalDebugHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_cover)
    public ImageView ivcover;
    @BindView(R.id.tv_name)
    public TextView tvname;
    @BindView(R.id.tv_num)
    public TextView tvnum;
    @BindView(R.id.ll_parent)
    public LinearLayout llparent;
    public MentalDebugHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
