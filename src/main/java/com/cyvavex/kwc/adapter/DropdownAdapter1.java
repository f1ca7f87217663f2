/*
 * Single-choice list of filter tags: each row shows its name, tinted and marked with an icon when
 * its TagInfoBean is flagged selected. A tap clears the flag at the remembered index, flags the
 * tapped item, redraws the whole list and then reports the item to the optional listener.
 */
package com.cyvavex.kwc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvavex.kwc.R;
import com.cyvavex.kwc.impl.OnItemClickListener;
import com.cyvavex.kwc.model.TagInfoBean;
import com.cyvavex.kwc.utils.CommonUtil;
import com.cyvavex.kwc.viewholder.DropdownViewHolder1;

import java.util.List;

/**
 * explain:筛选
 */

public class DropdownAdapter1 extends RecyclerView.Adapter<DropdownViewHolder1> {

    private OnItemClickListener mListener;

    private LayoutInflater mInflater;

    private Context mContext;

    private List<TagInfoBean> mList;

    /**
     * Index whose flag the next tap clears; it starts at 0, so the first tap clears item 0 even if
     * the caller flagged another, and refreshData leaves it unchanged.
     */
    private int mCurrentSelectPosition = 0;

    public DropdownAdapter1(Context context, OnItemClickListener listener) {
        this.mContext = context;
        this.mListener = listener;
        this.mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public DropdownViewHolder1 onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DropdownViewHolder1(mInflater.inflate(R.layout.item_dropdown1, parent, false));
    }

    @Override
    public void onBindViewHolder(DropdownViewHolder1 holder, final int position) {
        holder.tvDropdown1.setText(mList.get(position).getTagName());
        // Color and check icon come only from each item's isSelect flag, and both branches set
        // them, since holders are reused.
        if (mList.get(position).isSelect()) {
            holder.tvDropdown1.setTextColor(CommonUtil.getColor(R.color._4E8CEE));
            holder.ivDropdown1.setVisibility(View.VISIBLE);
        } else {
            holder.tvDropdown1.setTextColor(CommonUtil.getColor(R.color._666666));
            holder.ivDropdown1.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mList.get(mCurrentSelectPosition).setSelect(false);
                mList.get(position).setSelect(true);
                mCurrentSelectPosition = position;
                // The full redraw repaints both the old and the new choice before the listener
                // sees the tapped item.
                notifyDataSetChanged();
                if (mListener != null) mListener.onClick(mList.get(position), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public void refreshData(List<TagInfoBean> list){
        mList = list;
        notifyDataSetChanged();
    }
}
