package com.cyvavex.kwc.adapter;

import android.content.Context;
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

import java.util.List;

/**
 * explain: 测评结果页“推荐调适”(封面、标题、简介的列表)，点击回调整个列表和位置
 */

public class RecommendAdjustAdapter extends BaseAdapter {

    private Context mContext;

    private OnItemClickListener mListener;

    private List<PsycRecommendResponse.DataBean.AdjustListBean> mData;

    public RecommendAdjustAdapter(Context context, OnItemClickListener listener) {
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
        PsycRecommendResponse.DataBean.AdjustListBean bean = mData.get(position);
        vh.tvTitle.setText(bean.getPsycTitle());
        vh.tvContent.setText(bean.getPsycAbstract());
        // 封面是相对 MyConstant.FILE_Path 的路径
        Glide.with(mContext).load(MyConstant.FILE_Path + bean.getPsycCover()).into(vh.ivCover);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) mListener.onClick(mData, position);
            }
        });
        return convertView;
    }

    public void refreshData(List<PsycRecommendResponse.DataBean.AdjustListBean> list) {
        mData = list;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        ImageView ivCover;
        TextView tvTitle;
        TextView tvContent;
    }
}
