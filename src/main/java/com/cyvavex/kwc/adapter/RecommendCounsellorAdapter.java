/*
 * Binds recommended counsellors into the list layout: the real name as the title, the introduction
 * as the content, and a head image loaded through Glide with CommonUtil.option().
 */
package com.cyvavex.kwc.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.cyvavex.kwc.MyConstant;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.impl.OnItemClickListener;
import com.cyvavex.kwc.model.PsycRecommendResponse;
import com.cyvavex.kwc.utils.CommonUtil;

/**
 * explain: 测评结果页“推荐咨询师”(头像、姓名、简介的列表)，点击回调整个列表和位置
 */

public class RecommendCounsellorAdapter extends RecommendAdapter<PsycRecommendResponse.DataBean.CounsellorListBean> {

    public RecommendCounsellorAdapter(Context context, OnItemClickListener listener) {
        // Needs the list layout because bind writes the introduction into tvContent.
        super(context, listener, R.layout.item_recommend_list);
    }

    @Override
    protected void bind(ViewHolder vh, PsycRecommendResponse.DataBean.CounsellorListBean bean) {
        vh.tvTitle.setText(bean.getRealName());
        vh.tvContent.setText(bean.getIntroduction());
        // 没有头像时显示默认头像
        if (TextUtils.isEmpty(bean.getHeadUrl())) {
            // TextUtils.isEmpty is true for both null and "", so either case shows the
            // default_header resource instead of requesting FILE_Path with nothing after it.
            Glide.with(mContext).load(R.mipmap.default_header).apply(CommonUtil.option()).into(vh.ivCover);
        } else {
            Glide.with(mContext).load(MyConstant.FILE_Path + bean.getHeadUrl()).apply(CommonUtil.option()).into(vh.ivCover);
        }
    }
}
