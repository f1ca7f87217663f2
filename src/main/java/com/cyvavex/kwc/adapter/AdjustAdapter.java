/*
 * Binds self-help items to the item_debug layout: title, abstract, creation date, a type label
 * with a participation or view count, and a cover loaded through Glide. A tap on a row calls the
 * listener given to the constructor with the bean and its position. setDatas only stores the list,
 * while refreshDatas also redraws the passed LoadMoreRecylerView.
 */
package com.cyvavex.kwc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.cyvavex.kwc.MyConstant;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.impl.OnItemClickListener;
import com.cyvavex.kwc.model.MentalDebugBean;
import com.cyvavex.kwc.view.LoadMoreRecylerView;
import com.cyvavex.kwc.viewholder.DebugHolder;

import java.util.List;

/**
 * 主要用于心理自助布局显示和绑定 item的点击事件
 */

public class AdjustAdapter extends RecyclerView.Adapter<DebugHolder> {
    private LayoutInflater li;
    private Context context;
    private List<MentalDebugBean.DataBean.ListBean> list;
    private OnItemClickListener onItemClick;

    public AdjustAdapter(Context context,OnItemClickListener l){
        this.context=context;
        onItemClick = l;
        li = LayoutInflater.from(context);
    }

    public void refreshDatas(List<MentalDebugBean.DataBean.ListBean> list, LoadMoreRecylerView recylerView ){
        this.list =list;
        recylerView.notifyDataSetChanged();
    }

    public void setDatas(List<MentalDebugBean.DataBean.ListBean> articleDatas){
        this.list = articleDatas;
    }

    @Override
    public DebugHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DebugHolder(li.inflate(R.layout.item_debug, parent, false));
    }

    @Override
    public void onBindViewHolder(DebugHolder holder, final int position) {
        final MentalDebugBean.DataBean.ListBean bean = list.get(position);
        // The label is made visible on every bind, but its text is set only for type 1 or 2.
        holder.tvicon.setVisibility(View.VISIBLE);
        holder.tvtitle.setText(bean.getPsycTitle());
        holder.tvabstract.setText(bean.getPsycAbstract());

        String date = "";
        // Keeps the part before the first space, so a value "D T" shows "D"; an empty or null
        // value shows an empty date.
        if (!TextUtils.isEmpty(bean.getCreateTime())&&bean.getCreateTime().split(" ").length>0){
            date = bean.getCreateTime().split(" ")[0];
        }
        holder.tvdate.setText(date);

        // Type 1 shows a training label with the test count, and type 2 shows a tool label with
        // the scan count. Other types leave both texts as they were.
        if (bean.getPsycType()==1){
            holder.tvnum.setText(bean.getTestCount()+"人参与调适");
            holder.tvicon.setText("认知训练");
        }else if (bean.getPsycType()==2){
            holder.tvicon.setText("自助工具");
            holder.tvnum.setText(bean.getScanCount()+"人浏览");
        }

        String imgPath = MyConstant.FILE_Path + bean.getPsycCover();
        Glide.with(context).load(imgPath).into(holder.ivimg);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick.onClick(bean, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return list!=null?list.size():0;
    }
}
