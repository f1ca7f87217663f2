package com.cyvavex.kwc.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyvavex.kwc.MyConstant;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.impl.OnItemClickListener;
import com.cyvavex.kwc.model.PsycRecommendResponse;
import com.cyvavex.kwc.utils.CommonUtil;

import java.util.List;

/**
 * explain: 测评结果页“推荐咨询师”(头像、姓名、简介的列表)，点击回调整个列表和位置
 */

public class RecommendCounsellorAdapter extends BaseAdapter {

    private Context mContext;

    private OnItemClickListener mListener;

    private List<PsycRecommendResponse.DataBean.CounsellorListBean> mData;

    public RecommendCounsellorAdapter(Context context, OnItemClickListener listener) {
        this.mContext = context;
        this.mListener = listener;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData == null ? null : mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            vh = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_recommend_list, parent, false);
            vh.ivCover = (ImageView) convertView.findViewById(R.id.iv_cover);
            vh.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            vh.tvContent = (TextView) convertView.findViewById(R.id.tv_content);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        PsycRecommendResponse.DataBean.CounsellorListBean bean = mData.get(position);
        vh.tvTitle.setText(bean.getRealName());
        vh.tvContent.setText(bean.getIntroduction());
        // 没有头像时显示默认头像
        if (TextUtils.isEmpty(bean.getHeadUrl())) {
            Glide.with(mContext).load(R.mipmap.default_header).apply(CommonUtil.option()).into(vh.ivCover);
        } else {
            Glide.with(mContext).load(MyConstant.FILE_Path + bean.getHeadUrl()).apply(CommonUtil.option()).into(vh.ivCover);
        }
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) mListener.onClick(mData, position);
            }
        });
        return convertView;
    }

    public void refreshData(List<PsycRecommendResponse.DataBean.CounsellorListBean> list) {
        mData = list;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        ImageView ivCover;
        TextView tvTitle;
        TextView tvContent;
    }
}
