/*
 * Binds article entries: title, a sticky marker, a type icon, the date part of the creation time,
 * a view count and a cover loaded through Glide. Taps on holder.parent call the listener from the
 * constructor with the bean and its position. setDatas only stores the list, while refreshDatas
 * also redraws the passed ArticleRecylerView.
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
import com.cyvavex.kwc.model.ArticleItemBean;
import com.cyvavex.kwc.view.ArticleRecylerView;
import com.cyvavex.kwc.viewholder.ArticleHolder;

import java.util.List;

/**
 * 主要用于访问文章列表的适配器，主要用于显示在public布局,item的点击事件也是在这里绑定
 */

public class ArticleAdapter extends RecyclerView.Adapter<ArticleHolder> {
    private LayoutInflater li;
    private Context context;
    private List<ArticleItemBean.DataBean.ListBean> list;
    private OnItemClickListener onItemClick;

    public ArticleAdapter(Context context, OnItemClickListener l){
        this.context=context;
        onItemClick = l;
        li = LayoutInflater.from(context);
    }

    //刷新数据
    public void refreshDatas(List<ArticleItemBean.DataBean.ListBean> list, ArticleRecylerView recylerView ){
        this.list =list;
        recylerView.notifyDataSetChanged();
    }

    //主页数据
    public void setDatas(List<ArticleItemBean.DataBean.ListBean> articleDatas){
        this.list = articleDatas;
    }

    @Override
    public ArticleHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // View type 1001 inflates item_article and every other value inflates item_video; both are
        // wrapped in the same ArticleHolder type.
        if (viewType == 1001){
            return new ArticleHolder(li.inflate(R.layout.item_article, parent, false));
        }else {
            return new ArticleHolder(li.inflate(R.layout.item_video, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(ArticleHolder holder, final int position) {

        final ArticleItemBean.DataBean.ListBean articleBean = list.get(position);

        // Type 2 shows the icon and type 1 hides it; other types keep the icon's previous
        // visibility.
        if (articleBean.getArticleType() == 2){
            holder.ivicon.setVisibility(View.VISIBLE);
        }else if (articleBean.getArticleType() == 1){
            holder.ivicon.setVisibility(View.GONE);
        }

        holder.tvtitle.setText(articleBean.getArticleTitle());
        // The sticky marker is reset on every bind, so recycled rows never keep a stale marker.
        if (articleBean.getIsSticky()==1){
            holder.tvsticky.setVisibility(View.VISIBLE);
        }else {
            holder.tvsticky.setVisibility(View.GONE);
        }

        String date = "";
        // Only the text before the first space is shown, so "D T" becomes "D"; a null or empty
        // value gives an empty date.
        if (!TextUtils.isEmpty(articleBean.getCreateTime())&&articleBean.getCreateTime().split(" ").length>0){
            date = articleBean.getCreateTime().split(" ")[0];
        }
        holder.tvdate.setText(date);
        // Puts the scan count inside a label, e.g. 12 gives "浏览12次".
        holder.tvpages.setText("浏览"+articleBean.getScanCount()+"次");

        String imgPath = MyConstant.FILE_Path + articleBean.getArticleCover();
        Glide.with(context).load(imgPath).into(holder.ivimg);


        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick.onClick(articleBean, position);
            }
        });


    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return list != null ? list.size() : 0;
    }
}
