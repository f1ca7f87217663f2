/*
 * Feeds a list of past-review rows from a PreReviewsBean list passed to refreshData. Each row
 * shows a cover loaded with Glide, a title, a participant count and a date. Tapping a row hands
 * the whole list and the row's position to the listener.
 */
package com.cyvavex.kwc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.impl.OnItemClickListener;
import com.cyvavex.kwc.model.PreReviewsBean;

import java.util.List;

/**
 * explain: 往期回顾列表(图片、标题、参与人数、日期)，点击回调整个列表和位置
 */

public class PreReviewsAdapter extends BaseAdapter {

    private Context mContext;

    private OnItemClickListener mListener;

    private List<PreReviewsBean> mData;

    public PreReviewsAdapter(Context context, OnItemClickListener listener) {
        this.mContext = context;
        this.mListener = listener;
    }

    @Override
    public int getCount() {
        // Until refreshData is called, mData is null and the list is empty.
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
            // Inflating with parent and false takes the root's layout params from the parent
            // without attaching it; the list attaches the row itself.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_pre_reviews, parent, false);
            vh.ivCover = (ImageView) convertView.findViewById(R.id.iv_cover);
            vh.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            vh.tvCount = (TextView) convertView.findViewById(R.id.tv_count);
            vh.tvDate = (TextView) convertView.findViewById(R.id.tv_date);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        PreReviewsBean bean = mData.get(position);
        vh.tvTitle.setText(bean.getTitle());
        // A count of 12, for example, shows as "12人参与".
        vh.tvCount.setText(bean.getCount() + "人参与");
        vh.tvDate.setText(bean.getDate());
        // 图片地址是完整的 URL
        Glide.with(mContext).load(bean.getImageUrl()).into(vh.ivCover);
        // The listener is set again on every bind, so a recycled row reports the position of its
        // current item and not the one it showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) mListener.onClick(mData, position);
            }
        });
        return convertView;
    }

    public void refreshData(List<PreReviewsBean> list) {
        mData = list;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        ImageView ivCover;
        TextView tvTitle;
        TextView tvCount;
        TextView tvDate;
    }
}
