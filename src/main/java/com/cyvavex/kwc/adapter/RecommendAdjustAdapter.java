/*
 * Binds adjustment recommendations into the list row layout: the title, the abstract in
 * tv_content, and a cover whose stored path is appended to FILE_Path.
 */
package com.cyvavex.kwc.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.cyvavex.kwc.MyConstant;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.impl.OnItemClickListener;
import com.cyvavex.kwc.model.PsycRecommendResponse;

/**
 * explain: 测评结果页“推荐调适”(封面、标题、简介的列表)，点击回调整个列表和位置
 */

public class RecommendAdjustAdapter extends RecommendAdapter<PsycRecommendResponse.DataBean.AdjustListBean> {

    public RecommendAdjustAdapter(Context context, OnItemClickListener listener) {
        // Needs the list layout because bind writes tvContent.
        super(context, listener, R.layout.item_recommend_list);
    }

    @Override
    protected void bind(ViewHolder vh, PsycRecommendResponse.DataBean.AdjustListBean bean) {
        vh.tvTitle.setText(bean.getPsycTitle());
        // The abstract goes into tv_content, which only the list-style row provides.
        vh.tvContent.setText(bean.getPsycAbstract());
        // 封面是相对 MyConstant.FILE_Path 的路径
        Glide.with(mContext).load(MyConstant.FILE_Path + bean.getPsycCover()).into(vh.ivCover);
    }
}
