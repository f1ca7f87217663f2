/*
 * Shows FAQ rows whose answer expands and collapses under the title. The open state is kept in the
 * arrow image's selected flag: each bind resets it to closed with the answer hidden, and a tap on
 * either the arrow or the title shows or hides the answer by that flag and then flips it.
 * refreshData swaps the list and redraws through the given LoadMoreRecylerView.
 */
package com.cyvavex.kwc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvavex.kwc.R;
import com.cyvavex.kwc.model.FaqBean;
import com.cyvavex.kwc.view.LoadMoreRecylerView;
import com.cyvavex.kwc.viewholder.FaqHolder;

import java.util.List;

/**
 * explain:常见问题适配
 */

public class FaqAdapter extends RecyclerView.Adapter<FaqHolder> {
    private LayoutInflater layoutInflater;
    private List<FaqBean.DataBean> list;

    public FaqAdapter(Context context) {
        layoutInflater = LayoutInflater.from(context);

    }

    //列表 刷新
    public void refreshData(List<FaqBean.DataBean> beans, LoadMoreRecylerView loadMoreRecylerView) {
        this.list = beans;
        loadMoreRecylerView.notifyDataSetChanged();
    }

    @Override
    public FaqHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new FaqHolder(layoutInflater.inflate(R.layout.item_faq, parent, false));
    }

    public void onBindViewHolder(final FaqHolder holder, int position) {
        FaqBean.DataBean dataBean = list.get(position);
        holder.tvtitle.setText(dataBean.getTitle());
        holder.tvcontent.setText(dataBean.getContent());
        // Reset to collapsed on each bind, because a recycled holder may still show another
        // question's answer open.
        holder.tvcontent.setVisibility(View.GONE);
        holder.ivimg.setSelected(false);
        holder.ivimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (holder.ivimg.isSelected()) {
                    holder.tvcontent.setVisibility(View.GONE);
                } else {
                    holder.tvcontent.setVisibility(View.VISIBLE);
                }
                // Flipped after the visibility change, so the flag now matches whether the answer
                // is shown.
                holder.ivimg.setSelected(!holder.ivimg.isSelected() ? true : false);
            }
        });
        holder.tvtitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (holder.ivimg.isSelected()) {
                    holder.tvcontent.setVisibility(View.GONE);
                } else {
                    holder.tvcontent.setVisibility(View.VISIBLE);
                }
                holder.ivimg.setSelected(!holder.ivimg.isSelected() ? true : false);
            }
        });
        // The divider under a row is hidden only for the last item, for example position 4 of a
        // 5-item list.
        if(position==list.size()-1){
            holder.vline.setVisibility(View.GONE);
        }else {
            holder.vline.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }
}
