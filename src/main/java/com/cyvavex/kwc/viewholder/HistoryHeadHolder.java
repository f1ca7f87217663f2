/*
 * Holds the one header text view, tv_head, bound by ButterKnife when the holder is built.
 */
package com.cyvavex.kwc.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvavex.kwc.R;

public class HistoryHeadHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_head)
    public TextView tvhead;
    public HistoryHeadHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
