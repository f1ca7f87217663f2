/*
 * Lists liked articles, picking the row layout from each article's type. Each row shows the title,
 * the date part of the creation time, a scan-count line and a cover image that Glide loads from
 * MyConstant.FILE_Path plus the cover path. getItemViewType feeds the article type into
 * onCreateViewHolder, which chooses the layout. onBindViewHolder then fills whichever holder was
 * created. Tapping a row's parent view passes the article bean and its position to the listener
 * given in the constructor.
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
import com.cyvavex.kwc.model.LikeBean;
import com.cyvavex.kwc.viewholder.LikeHolder;

import java.util.List;

public class LikeArticleAdapter extends RecyclerView.Adapter<LikeHolder> {

    private LayoutInflater li;
    private List<LikeBean.DataBean> list;
    private OnItemClickListener onItemClick;
    private Context context;

    public LikeArticleAdapter(Context context, OnItemClickListener onItemClick, List<LikeBean.DataBean> list) {
        this.context = context;
        this.onItemClick = onItemClick;
        this.list = list;
        li = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        // The article type becomes the view type, so rows of different types are recycled
        // separately.
        return list.get(position).getArticleType();
    }

    @Override
    public LikeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 uses item_like_2, and every other value falls back to item_like.
        return viewType == 1 ? new LikeHolder(li.inflate(R.layout.item_like_2, parent, false)) :
                new LikeHolder(li.inflate(R.layout.item_like, parent, false));
    }

    @Override
    public void onBindViewHolder(LikeHolder holder, final int position) {
        final LikeBean.DataBean articleBean = list.get(position);
        holder.tvtitle.setText(articleBean.getArticleTitle());
        // The date stays empty unless createTime has text. Otherwise it takes the token before the
        // first space, so "a b" gives "a".
        String date = "";
        // A createTime of only spaces splits into an empty array, which the length check catches,
        // leaving the date empty.
        if (!TextUtils.isEmpty(articleBean.getCreateTime()))
            if (articleBean.getCreateTime().split(" ").length > 0)
                date = articleBean.getCreateTime().split(" ")[0];
        holder.tvdate.setText(date);
        holder.tvpages.setText("浏览" + articleBean.getScanCount() + "次");
        // The cover path is appended to the base path as is, with no separator added.
        String imgPath = MyConstant.FILE_Path + articleBean.getArticleCover();
        Glide.with(context).load(imgPath).into(holder.ivimg);
        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onClick(articleBean, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list != null ? list.size() : 0;
    }
}
