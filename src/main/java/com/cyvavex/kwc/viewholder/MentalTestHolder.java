/*
 * Holds a row's cover image, name, number text, an extra text at R.id.tv and the LinearLayout at
 * ll_parent, all bound by ButterKnife in the constructor.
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

public class MentalTestHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_cover)
    public ImageView ivcover;
    @BindView(R.id.tv_name)
    public TextView tvname;
    @BindView(R.id.tv_num)
    public TextView tvnum;
    @BindView(R.id.tv)
    public TextView tv;
    @BindView(R.id.ll_parent)
    public LinearLayout llparent;
    public MentalTestHolder(View view) {
        super(view);
        // If any of the five ids is missing from the row layout, this call fails.
        ButterKnife.bind(this, view);
    }
}
