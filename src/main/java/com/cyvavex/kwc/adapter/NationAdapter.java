/*
 * Shows a fixed list of dictionary entries, such as nations, as tappable text rows. The list and
 * click callback are given at construction and never replaced. A tap hands the chosen entry and
 * its position to the callback.
 */
package com.cyvavex.kwc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvavex.kwc.R;
import com.cyvavex.kwc.impl.OnItemClickListener;
import com.cyvavex.kwc.model.DictionariesBean;
import com.cyvavex.kwc.viewholder.UnitHolder;

import java.util.List;

public class NationAdapter extends RecyclerView.Adapter<UnitHolder> {
    private LayoutInflater li;
    /**
     * getItemCount calls size on this directly, so the constructor must receive a non-null list.
     */
    private List<DictionariesBean.DataBean> nationList;
    private OnItemClickListener itemClick;

    public NationAdapter(Context context, List<DictionariesBean.DataBean> nationList, OnItemClickListener itemClick) {
        this.itemClick = itemClick;
        this.nationList = nationList;
        li = LayoutInflater.from(context);

    }

    @Override
    public UnitHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View holderView = li.inflate(R.layout.item_unit, parent, false);
        return new UnitHolder(holderView);
    }

    @Override
    public void onBindViewHolder(UnitHolder holder, final int position) {
        final DictionariesBean.DataBean bean = nationList.get(position);
        holder.tvunit.setText(bean.getDetailName());
        // Only the text view is clickable, not the whole row. The listener receives the full bean
        // rather than just its name.
        holder.tvunit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick.onClick(bean, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return nationList.size();
    }

}
