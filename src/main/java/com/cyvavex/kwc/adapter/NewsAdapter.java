/*
 * Shows news items with title, date, view count and cover image in a RecyclerView. refreshDatas
 * replaces the list and redraws, while setData only swaps the list, leaving the redraw to the
 * caller. A tap on a row passes that news bean and its position to the callback given at
 * construction.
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
import com.cyvavex.kwc.model.NewsBean;
import com.cyvavex.kwc.view.LoadMoreRecylerView;
import com.cyvavex.kwc.viewholder.NewsHolder;

import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<NewsHolder> {

    private Context context;
    private LayoutInflater li;
    private List<NewsBean.DataBean.ListBean> newsList;
    private OnItemClickListener onItemClick;

    public NewsAdapter(Context context, OnItemClickListener onItemClick) {
        this.context = context;
        this.onItemClick = onItemClick;
        li = LayoutInflater.from(context);
    }

    public void refreshDatas(List<NewsBean.DataBean.ListBean> list, LoadMoreRecylerView recylerView) {
        newsList = list;
        recylerView.notifyDataSetChanged();
    }

    /**
     * Does not redraw, so rows keep showing old data until the caller notifies the view.
     */
    public void setData(List<NewsBean.DataBean.ListBean> list) {
        newsList = list;
    }


    @Override
    public NewsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NewsHolder(li.inflate(R.layout.item_news2, parent, false));
    }

    @Override
    public void onBindViewHolder(NewsHolder holder, final int position) {
        final NewsBean.DataBean.ListBean listBean = newsList.get(position);
        holder.tvtitle.setText(listBean.getNewsTitle());

        String date = "";
        // yyyy-MM-dd HH:mm:ss
        if (!TextUtils.isEmpty(listBean.getCreateTime())) {
            String[] times = listBean.getCreateTime().split(" ");
            if (times.length > 0) {
                date = listBean.getCreateTime().split(" ")[0];
            }
        }
        holder.tvdate.setText(date);

        holder.tvpages.setText("浏览" + listBean.getScanCount() + "次");
        //加载图片
        String imgPath = MyConstant.FILE_Path + listBean.getNewsCover();
        Glide.with(context).load(imgPath).into(holder.ivimg);

        // The click is attached to the holder's parent view, and the bean captured at bind time is
        // the one reported.
        holder.parent.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                onItemClick.onClick(listBean,position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so nothing is bound before data arrives.
        return newsList != null ? newsList.size() : 0;
    }

}
