/*
 * Lists schedule entries by video name and colors one row, the index stored in tag, blue while the
 * others are dark grey. Tapping a name sends its bean and position to the listener. setListener
 * must be called before the first tap, because the click handler calls the listener without a null
 * check.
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
import com.cyvavex.kwc.model.ScheduleBean;
import com.cyvavex.kwc.utils.CommonUtil;
import com.cyvavex.kwc.viewholder.ScheduleHolder;

import java.util.List;

public class ScheduleAdapter extends RecyclerView.Adapter<ScheduleHolder> {

    LayoutInflater li;
    List<ScheduleBean.DataBean> list;
    OnItemClickListener listener;
    /**
     * Index of the highlighted row; it starts at 0, so the first row is highlighted until setTag
     * is called.
     */
    int tag;

    public ScheduleAdapter(Context context, List<ScheduleBean.DataBean> list){
        li = LayoutInflater.from(context);
        this.list = list;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Only stores the index; the adapter must be refreshed before the new highlight appears.
     */
    public void setTag(int tag){
        this.tag = tag;
    }

    @NonNull
    @Override
    public ScheduleHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ScheduleHolder(li.inflate(R.layout.item_schedule, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ScheduleHolder scheduleHolder, final int i) {
        final ScheduleBean.DataBean bean = list.get(i);
        scheduleHolder.tvname.setText(bean.getVideoName());

        if(tag == i){
            scheduleHolder.tvname.setTextColor(CommonUtil.getColor(R.color._4E8CEE));
        }else{
            scheduleHolder.tvname.setTextColor(CommonUtil.getColor(R.color._333333));
        }

        scheduleHolder.tvname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(bean, i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
