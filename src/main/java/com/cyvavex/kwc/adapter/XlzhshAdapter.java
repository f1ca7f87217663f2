/*
 * Binds article entries to rows with a type icon, title, view count and a cover image loaded with
 * Glide from FILE_Path joined to the cover path. The list is supplied by setDatas, which sends no
 * change notification, so callers refresh the view afterwards. While the list is null getItemCount
 * returns zero. A tap on the row's llparent view passes the bean and position to the listener
 * given at construction.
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
import com.cyvavex.kwc.model.ArticleItemBean;
import com.cyvavex.kwc.viewholder.XlzhshHolder;

import java.util.List;

/**
 * 心理文章列表适配器
 */

public class XlzhshAdapter extends RecyclerView.Adapter<XlzhshHolder> {

    private Context context;
    private LayoutInflater li;
    private List<ArticleItemBean.DataBean.ListBean> list;
    private OnItemClickListener onItemClick;

    public XlzhshAdapter(Context context, OnItemClickListener onItemClick) {
        this.context = context;
        this.onItemClick = onItemClick;
        li = LayoutInflater.from(context);
    }

    public void setDatas(List<ArticleItemBean.DataBean.ListBean> articleDatas) {
        list = articleDatas;
    }

    @Override
    public XlzhshHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new XlzhshHolder(li.inflate(R.layout.item_home_xlzhsh, parent, false));
    }

    @Override
    public void onBindViewHolder(XlzhshHolder holder, int position) {
        final ArticleItemBean.DataBean.ListBean articleBean = list.get(position);
        // Types 1, 2 and 3 each pick their own icon; any other value sets nothing, so the icon
        // stays as the layout default or whatever a recycled holder last showed.
        if (articleBean.getArticleType() == 2){
            holder.ivicon.setImageResource(R.mipmap.yinpin);
        }else if (articleBean.getArticleType() == 1){
            holder.ivicon.setImageResource(R.mipmap.wenzhang);
        }else if (articleBean.getArticleType() == 3){
            holder.ivicon.setImageResource(R.mipmap.shipin_txt);
        }
        holder.tvtitle.setText(articleBean.getArticleTitle());
        holder.tvlooknum.setText(articleBean.getScanCount()+"");
        String imgPath = MyConstant.FILE_Path + articleBean.getArticleCover();
        // Glide loads asynchronously into ivcover; the context given to the constructor scopes
        // that request.
        Glide.with(context).load(imgPath).into(holder.ivcover);
        holder.llparent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onClick(articleBean,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
