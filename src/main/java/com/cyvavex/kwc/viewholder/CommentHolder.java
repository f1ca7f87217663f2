/*
 * Holds one comment row's avatar, name, text, date, parent layout, reply text and "look more"
 * text, plus a view found by child position rather than by id.
 */
package com.cyvavex.kwc.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvavex.kwc.R;

public class CommentHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_comment_head)
    public ImageView ivhead;
    @BindView(R.id.tv_comment_name)
    public TextView tvname;
    @BindView(R.id.tv_comment_content)
    public TextView tvcontent;
    @BindView(R.id.tv_comment_date)
    public TextView tvdate;
    @BindView(R.id.ll_parent)
    public LinearLayout llparent;
    @BindView(R.id.tv_reply)
    public TextView tvreply;
    @BindView(R.id.tv_look_more_reply)
    public TextView tvlookmore;
    public View bottomLine;

    public CommentHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The row root must be a ViewGroup or this cast throws. bottomLine is its second direct
        // child, so reordering the row layout changes which view this is. With fewer than two
        // children, bottomLine is null.
        ViewGroup viewGroup = (ViewGroup) itemView;
        bottomLine = viewGroup.getChildAt(1);
    }
}
