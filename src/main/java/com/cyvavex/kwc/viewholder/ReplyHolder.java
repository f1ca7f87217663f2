/*
 * Holds the six text views of one reply row: two names, the tv_huifu label, a reply button,
 * content and time. ButterKnife fills them through ReplyHolder_ViewBinding.
 */
package com.cyvavex.kwc.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvavex.kwc.R;

public class ReplyHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_name_1)
    public TextView tvname1;
    @BindView(R.id.tv_name_2)
    public TextView tvname2;
    @BindView(R.id.tv_huifu)
    public TextView tvhuifu;
    /**
     * Field tvreply binds the tv_reply_btn id, not tv_reply_content.
     */
    @BindView(R.id.tv_reply_btn)
    public TextView tvreply;
    @BindView(R.id.tv_reply_content)
    public TextView tvcontent;
    @BindView(R.id.tv_reply_time)
    public TextView tvtime;
    public ReplyHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }
}
