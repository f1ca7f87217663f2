/*
 * Shows course cards with a title, a cover image loaded from MyConstant.FILE_Path plus the course
 * cover path, and a pinned badge, handing taps to the listener given at construction. refreshDatas
 * swaps the list and redraws through the given LoadMoreRecylerView, while setDatas only swaps it,
 * so a later redraw is needed before rows change.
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
import com.cyvavex.kwc.model.CourseListBean;
import com.cyvavex.kwc.view.LoadMoreRecylerView;
import com.cyvavex.kwc.viewholder.LikeHolder;

import java.util.List;

/**
 * explain：课程
 */

public class CourseAdapter extends RecyclerView.Adapter<LikeHolder> {
    private List<CourseListBean.DataBean.ListBean> list;
    private Context context;
    private LayoutInflater li;
    private OnItemClickListener onItemClick;

    public CourseAdapter(Context context, OnItemClickListener onItemClick) {
        this.context = context;
        this.onItemClick = onItemClick;
        li = LayoutInflater.from(context);
    }

    //列表 刷新
    public void refreshDatas(List<CourseListBean.DataBean.ListBean> beans, LoadMoreRecylerView loadMoreRecylerView) {
        this.list = beans;
        loadMoreRecylerView.notifyDataSetChanged();
    }

    /**
     * Replaces the list without any notify call; the rows change only at the next redraw.
     */
    public void setDatas(List<CourseListBean.DataBean.ListBean> list) {
        this.list = list;
    }

    @Override
    public LikeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LikeHolder(li.inflate(R.layout.item_home_xlpx, parent, false));
    }

    @Override
    public void onBindViewHolder(LikeHolder holder, int position) {
        CourseListBean.DataBean.ListBean bean = list.get(position);
        holder.tvtitle.setText(bean.getCourseTitle());
        // The pinned badge shows only when isSticky is 1; the else branch hides it again on
        // recycled holders.
        if (bean.getIsSticky() == 1) {
            holder.tvsticky.setVisibility(View.VISIBLE);
        } else {
            holder.tvsticky.setVisibility(View.GONE);
        }
        Glide.with(context).load(MyConstant.FILE_Path + bean.getCourseCover()).into(holder.ivimg);
        // The listener is set on the holder's parent view, not on itemView, and passes the bound
        // bean with its position.
        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onClick(bean, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }


}
