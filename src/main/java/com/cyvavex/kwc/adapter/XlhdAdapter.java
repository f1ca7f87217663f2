/*
 * Fills rows with activity entries showing title, trimmed location, start date and time,
 * subscriber and view counts, and a cover image loaded with Glide. Data arrives through setDatas
 * or refreshDatas; until one runs the list is null and getItemCount reports zero. A tap on a row's
 * parent view goes to the listener from the constructor with the bean and its position.
 */
package com.cyvavex.kwc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.cyvavex.kwc.MyConstant;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.impl.OnItemClickListener;
import com.cyvavex.kwc.model.ActivityBean;
import com.cyvavex.kwc.view.LoadMoreRecylerView;
import com.cyvavex.kwc.viewholder.XlhdHolder;

import java.util.List;

/**
 * 心理活动相关适配器
 */

public class XlhdAdapter extends RecyclerView.Adapter<XlhdHolder> {

    private Context context;
    private LayoutInflater li;
    private List<ActivityBean.DataBean.ListBean> list;
    private OnItemClickListener onItemClick;

    public XlhdAdapter(Context context, OnItemClickListener onItemClick) {
        this.context = context;
        this.onItemClick = onItemClick;
        li = LayoutInflater.from(context);
    }

    //刷新数据
    public void refreshDatas(List<ActivityBean.DataBean.ListBean> activityDatas, LoadMoreRecylerView llxlhd) {
        list = activityDatas;
        // Notification goes through the passed LoadMoreRecylerView rather than this adapter, so
        // the caller's view must be the one showing this list.
        llxlhd.notifyDataSetChanged();
    }

    public void setDatas(List<ActivityBean.DataBean.ListBean> activityDatas) {
        // Swaps the list without any notification; the caller has to refresh the view itself.
        list = activityDatas;
    }

    @Override
    public XlhdHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new XlhdHolder(li.inflate(R.layout.item_xlhd, parent, false));
    }

    @Override
    public void onBindViewHolder(XlhdHolder holder, int position) {
        final ActivityBean.DataBean.ListBean bean = list.get(position);
        holder.tvtitle.setText(bean.getActivityTitle());
        //地址截取
        if(bean.getLocation()!=null){
            // Location is read as comma-separated parts and the first part is dropped: "a,b,c"
            // shows "b c", "a,b" shows "b", and "a" gives an empty text.
            String[] split = bean.getLocation().split(",");
            StringBuffer sb = new StringBuffer();
            if (split.length>1){
                sb.append(split[1]);
                if (split.length>2){
                    sb.append(" ");
                    sb.append(split[2]);
                }
            }
            holder.tvsite.setText(sb.toString());
        }
        //time
        String[] startT = bean.getStartTime().split(" ");
        holder.tvtime.setText(startT[0]+" "+startT[1].substring(0,5));

        holder.tvjoinnum.setText(bean.getSubscribeCount() + "");
        holder.tvlooknum.setText(bean.getScanCount() + "");
        // The cover URL is FILE_Path with the cover path appended directly, with no separator
        // added here.
        Glide.with(context).load(MyConstant.FILE_Path + bean.getActivityCover()).into(holder.ivimg);
        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onClick(bean, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
