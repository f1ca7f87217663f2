/*
 * Renders reply messages, each with the author name, a formatted creation time and the message
 * text, and reports taps on a row's reply button with the bean and position. A bean with a replyId
 * also shows the name it replies to, with the tvhuifu label between the two names; a bean without
 * one shows only the author. The list given to the constructor is used directly and must be
 * non-null, since getItemCount reads its size.
 */
package com.cyvavex.kwc.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvavex.kwc.R;
import com.cyvavex.kwc.impl.OnItemClickListener;
import com.cyvavex.kwc.model.ReplyBean;
import com.cyvavex.kwc.utils.CommonUtil;
import com.cyvavex.kwc.viewholder.ReplyHolder;

import java.util.List;

public class ReplyAdapter extends RecyclerView.Adapter<ReplyHolder> {

    private LayoutInflater li;
    private List<ReplyBean.DataBean.Bean> mList;
    private OnItemClickListener clickListener;

    public ReplyAdapter(Context context, List<ReplyBean.DataBean.Bean> mList, OnItemClickListener clickListener) {
        this.clickListener = clickListener;
        this.mList = mList;
        li = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ReplyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ReplyHolder(li.inflate(R.layout.item_reply, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ReplyHolder replyHolder, final int i) {
        final ReplyBean.DataBean.Bean bean = mList.get(i);

        replyHolder.tvcontent.setText(bean.getMessage());

        // CommonUtil.formatDate turns the raw createTime into the string shown in tvtime.
        String formatDate = CommonUtil.formatDate(bean.getCreateTime());

        replyHolder.tvtime.setText(formatDate);

        // Both branches set tvname2 and tvhuifu visibility because holders are recycled and could
        // still show an earlier row's reply target.
        if(bean.getReplyId() != null){
            replyHolder.tvname1.setText(bean.getNickname());
            replyHolder.tvname2.setText(bean.getReplyNickname());
            replyHolder.tvname2.setVisibility(View.VISIBLE);
            replyHolder.tvhuifu.setVisibility(View.VISIBLE);
        }else{
            replyHolder.tvname1.setText(bean.getNickname());
            replyHolder.tvname2.setVisibility(View.GONE);
            replyHolder.tvhuifu.setVisibility(View.GONE);
        }

        replyHolder.tvreply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onClick(bean, i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
