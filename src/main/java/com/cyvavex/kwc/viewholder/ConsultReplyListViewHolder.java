/*
 * Holds four text views of a reply row, looked up once with findViewById when the holder is built.
 * An id absent from the layout leaves its field null instead of failing.
 */
package com.cyvavex.kwc.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cyvavex.kwc.R;

public class ConsultReplyListViewHolder extends RecyclerView.ViewHolder {
    public TextView tvName;
    public TextView tvReply;
    public TextView tvContent;
    public TextView tvTime;

    public ConsultReplyListViewHolder(View itemView) {
        super(itemView);
        tvName = (TextView)itemView.findViewById(R.id.tv_name);
        tvReply = (TextView)itemView.findViewById(R.id.tv_reply);
        tvContent = (TextView)itemView.findViewById(R.id.tv_content);
        tvTime = (TextView)itemView.findViewById(R.id.tv_time);

    }
}
