/*
 * Holds one row's name, head image, sex, age, rank and cancel views and a divider line, bound from
 * the row view when the holder is built.
 */
package com.cyvavex.kwc.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvavex.kwc.R;

public class AttentionHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_name)
    public TextView tvname;
    @BindView(R.id.iv_head)
    public ImageView ivhead;
    @BindView(R.id.tv_sex)
    public TextView tvsex;
    @BindView(R.id.tv_age)
    public TextView tvage;
    @BindView(R.id.tv_rank)
    public TextView tvrank;
    @BindView(R.id.tv_cancel)
    public TextView tvcancel;
    @BindView(R.id.v_line)
    public View vline;

    public AttentionHolder(View view) {
        super(view);
        // Binding in the constructor means every field is set before an adapter fills the row.
        ButterKnife.bind(this, view);
    }
}
