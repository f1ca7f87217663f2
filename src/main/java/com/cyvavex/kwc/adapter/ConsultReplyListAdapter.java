/*
 * Shows the replies under one consult question. A list passed to refreshData is bound row by row,
 * and each row is labelled either as the user's follow-up or as a reply under the name given at
 * construction. The action button on each row calls the listener with 0 to delete the user's own
 * follow-up or 1 to ask a follow-up on a reply.
 */
package com.cyvavex.kwc.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.cyvavex.kwc.R;
import com.cyvavex.kwc.impl.MyOnItemClickListener;
import com.cyvavex.kwc.model.FindConsultReplyListResponse;
import com.cyvavex.kwc.view.LoadMoreRecylerView;
import com.cyvavex.kwc.viewholder.ConsultReplyListViewHolder;

import java.util.List;

public class ConsultReplyListAdapter extends RecyclerView.Adapter<ConsultReplyListViewHolder> {

    private MyOnItemClickListener mItemListener;
    private List<FindConsultReplyListResponse.DataBean.ListBean> mData;
    /**
     * Display name shown on reply rows.
     */
    private String mName;


    public ConsultReplyListAdapter(MyOnItemClickListener itemListener, String name) {
        mItemListener = itemListener;
        this.mName = name;
    }


    @Override
    public ConsultReplyListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_consult_replylist,null);
        ConsultReplyListViewHolder holder = new ConsultReplyListViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ConsultReplyListViewHolder holder, final int position) {
        final FindConsultReplyListResponse.DataBean.ListBean bean = mData.get(position);
        holder.tvContent.setText(bean.getMessage());
        // Creation time is shown as received, without formatting.
        holder.tvTime.setText(bean.getCreateTime());
        // Only isReply 0 and 1 are handled; any other value leaves the label, name and click
        // listener from the holder's last bind.
        if (bean.getIsReply() == 0) { //我的追问
            holder.tvReply.setText("删除");
            holder.tvName.setText("我的追问");
            holder.tvReply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemListener.onItemClick(0, bean, position);
                }
            });
        } else if (bean.getIsReply() == 1) { //回复
            holder.tvReply.setText("追问");
            holder.tvName.setText(mName);
            holder.tvReply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemListener.onItemClick(1, bean, position);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }


    /**
     * Refreshes through the given view rather than the adapter's own notify method, so it must be
     * the view showing this adapter.
     */
    public void refreshData(List<FindConsultReplyListResponse.DataBean.ListBean> data, LoadMoreRecylerView recylerView) {
        mData = data;
        recylerView.notifyDataSetChanged();
    }


}
