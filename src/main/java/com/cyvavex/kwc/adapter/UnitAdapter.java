/*
 * Shows a list of company data entries as rows, one inflated item_unit view per entry, and hands a
 * tapped entry and its position to the listener given at construction. The list is kept by
 * reference, so its contents and size at bind time decide what is drawn.
 */
package com.cyvavex.kwc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvavex.kwc.R;
import com.cyvavex.kwc.impl.OnItemClickListener;
import com.cyvavex.kwc.model.CompanyBean;
import com.cyvavex.kwc.viewholder.UnitHolder;

import java.util.List;

public class UnitAdapter extends RecyclerView.Adapter<UnitHolder> {

    private OnItemClickListener itemClick;
    private List<CompanyBean.DataBean> unitList;
    private LayoutInflater li;

    public UnitAdapter(Context context, List<CompanyBean.DataBean> unitList, OnItemClickListener itemClick) {
        this.itemClick = itemClick;
        this.unitList = unitList;
        // The inflater is built once from the context and reused for every row created in
        // onCreateViewHolder.
        li = LayoutInflater.from(context);
    }

    @Override
    public UnitHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = li.inflate(R.layout.item_unit, parent, false);
        return new UnitHolder(view);
    }

    @Override
    public void onBindViewHolder(UnitHolder holder, int position) {
        final CompanyBean.DataBean bean = unitList.get(position);
        holder.tvunit.setText(bean.getName());
        // Only the name text view takes clicks; the bean and position are captured per bind, so a
        // recycled holder gets a fresh listener each time it is rebound.
        holder.tvunit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick.onClick(bean, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return unitList.size();
    }
}
