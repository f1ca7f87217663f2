/*
 * Holds the one tag TextView of a tag row, filled by ButterKnife through TagHolder_ViewBinding
 * when the holder is constructed.
 */
package com.cyvavex.kwc.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvavex.kwc.R;

public class TagHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_tag)
    public TextView tvtag;
    public TagHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }
}
