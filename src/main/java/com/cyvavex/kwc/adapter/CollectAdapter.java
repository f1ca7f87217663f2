/*
 * Renders a list of collected articles into item_collect rows. A caller hands a list in through
 * refreshDatas or setDatas, and onBindViewHolder reads one entry per position to fill a type
 * label, title, abstract, date part and cover image. A tap on a row reports the entry's id and
 * position to the listener given at construction. The adapter keeps only a reference to the
 * caller's list, so changes to that list show up on the next bind.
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
import com.cyvavex.kwc.model.CollectBean;
import com.cyvavex.kwc.view.LoadMoreRecylerView;
import com.cyvavex.kwc.viewholder.CollectHolder;

import java.util.List;

public class CollectAdapter extends RecyclerView.Adapter<CollectHolder> {


    private Context context;
    /**
     * Null until a list is supplied; getItemCount reports 0 in that case, so nothing is bound
     * before data arrives.
     */
    private List<CollectBean.DataBean.ListBean> list;
    private OnItemClickListener onItemClick;
    private LayoutInflater li;

    public CollectAdapter(Context context, OnItemClickListener onItemClick) {
        this.context = context;
        this.onItemClick = onItemClick;
        li = LayoutInflater.from(context);
    }


    /**
     * Swaps the list and asks the passed view, not this adapter, to refresh, so the view must be
     * the one this adapter is attached to.
     */
    public void refreshDatas(List<CollectBean.DataBean.ListBean> list, LoadMoreRecylerView recylerView) {
        this.list = list;
        recylerView.notifyDataSetChanged();
    }

    /**
     * Only replaces the reference and triggers no refresh, so the caller must notify afterwards.
     */
    public void setDatas(List<CollectBean.DataBean.ListBean> articleDatas) {
        this.list = articleDatas;
    }

    @Override
    public CollectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CollectHolder collectHolder = new CollectHolder(li.inflate(R.layout.item_collect, parent, false));
        return collectHolder;
    }

    @Override
    public void onBindViewHolder(CollectHolder holder, final int position) {

        final CollectBean.DataBean.ListBean bean = list.get(position);
        // A null type hides the label; a type other than 1 or 2 keeps the label visible with
        // whatever text the recycled holder last had.
        if(bean.getTestType() == null){
            holder.tvicon.setVisibility(View.GONE);
        }else {
            holder.tvicon.setVisibility(View.VISIBLE);
            if(bean.getTestType() == 2){
                holder.tvicon.setText("程序");
            }else if(bean.getTestType() == 1){
                holder.tvicon.setText("问卷");
            }
        }
        holder.tvtitle.setText(bean.getTitle());
        holder.tvabstract.setText(bean.getAbstractX());
        String date = "";
        // Keeps the part before the first space: "d t" gives "d", while an empty time splits into
        // one empty part and leaves the date blank.
        if (bean.getCreateTime().split(" ").length>0&&!TextUtils.isEmpty(bean.getCreateTime().split(" ")[0])){
            date = bean.getCreateTime().split(" ")[0];
        }
        holder.tvdate.setText(date);
        // The cover is a relative path appended to the shared file base.
        String imgPath = MyConstant.FILE_Path + bean.getCover();
        Glide.with(context).load(imgPath).into(holder.ivimg);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onClick(bean.getId(), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

}
