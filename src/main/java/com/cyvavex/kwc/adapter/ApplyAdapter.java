/*
 * Lists sign-up form fields from the list passed to the constructor, showing each name and a
 * required marker for required fields. The list must not be null, because getItemCount calls size
 * on it directly.
 */
package com.cyvavex.kwc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvavex.kwc.R;
import com.cyvavex.kwc.model.EntryFromBean;
import com.cyvavex.kwc.viewholder.ApplyHolder;

import java.util.List;

public class ApplyAdapter extends RecyclerView.Adapter<ApplyHolder> {

    private Context context;
    private LayoutInflater li;
    private List<EntryFromBean.DataBean> list;
    public ApplyAdapter(Context context, List<EntryFromBean.DataBean> list ) {
        this.context = context;
        this.li = LayoutInflater.from(context);
        this.list=list;
    }

    @Override
    public ApplyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ApplyHolder(li.inflate(R.layout.item_apply,parent,false));
    }

    @Override
    public void onBindViewHolder(ApplyHolder holder, int position) {
        EntryFromBean.DataBean bean = list.get(position);
        // Both branches set the name the same way; only the marker's visibility depends on
        // isIsRequired.
        if (bean.isIsRequired()){

            holder.tvname.setText(bean.getName());
            holder.tvhaveto.setVisibility(View.VISIBLE);
        }else {
            holder.tvname.setText(bean.getName());
            holder.tvhaveto.setVisibility(View.GONE);
        }
        // Hides the divider under the last field, e.g. position 2 of 3.
        if (position==list.size()-1){
            holder.view.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
