/*
 * Binds recommended articles into the grid layout: the title, plus a cover loaded from FILE_Path
 * followed by the article's cover path.
 */
package com.cyvavex.kwc.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.cyvavex.kwc.MyConstant;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.impl.OnItemClickListener;
import com.cyvavex.kwc.model.PsycRecommendResponse;

/**
 * explain: 测评结果页“推荐知识”(封面+标题的网格)，点击回调整个列表和位置
 */

public class RecommendArticleAdapter extends RecommendAdapter<PsycRecommendResponse.DataBean.ArticleListBean> {

    public RecommendArticleAdapter(Context context, OnItemClickListener listener) {
        // The grid layout is enough because bind never touches tvContent.
        super(context, listener, R.layout.item_recommend_grid);
    }

    @Override
    protected void bind(ViewHolder vh, PsycRecommendResponse.DataBean.ArticleListBean bean) {
        vh.tvTitle.setText(bean.getArticleTitle());
        // 封面是相对 MyConstant.FILE_Path 的路径
        Glide.with(mContext).load(MyConstant.FILE_Path + bean.getArticleCover()).into(vh.ivCover);
    }
}
