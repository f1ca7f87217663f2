/*
 * Backs a grid of tag chips for a dropdown filter, reusing item views through a ViewHolder kept in
 * the view tag. Highlight comes from each TagInfoBean's isSelect flag; a chip tap clears the flag
 * at the remembered index, sets it on the tapped chip, redraws and then tells the optional
 * listener. Both refreshData overloads replace the data, and the second also sets which index the
 * next tap will clear.
 */
package com.cyvavex.kwc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyvavex.kwc.R;
import com.cyvavex.kwc.impl.OnItemClickListener;
import com.cyvavex.kwc.model.TagInfoBean;
import com.cyvavex.kwc.utils.CommonUtil;

import java.util.List;

/**
 * explain: 下拉框内容(筛选)
 */

public class DropdownGridViewAdapter extends BaseAdapter {

    private Context mContext;

    private OnItemClickListener mListener;

    private List<TagInfoBean> mData;

    /**
     * -1 means there is no index to clear, so the first tap only sets a flag.
     */
    private int mCurrentSelectPosition = -1;

    public DropdownGridViewAdapter(Context context, OnItemClickListener listener) {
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
            // A new view is inflated only when no recycled one is given; its TextView is cached in
            // a ViewHolder stored as the view tag.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_zxxz_gridview, null);
            vh.tvTag = (TextView) convertView.findViewById(R.id.tv_tag);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        vh.tvTag.setText(mData.get(position).getTagName());
        if (mData.get(position).isSelect()) {
            vh.tvTag.setBackgroundColor(CommonUtil.getColor(R.color._4E8CEE));
            vh.tvTag.setTextColor(CommonUtil.getColor(R.color.color_white));
        } else {
            vh.tvTag.setBackgroundColor(CommonUtil.getColor(R.color._F2F4F6));
            vh.tvTag.setTextColor(CommonUtil.getColor(R.color._999999));
        }
        // The click is on the TextView itself and is re-attached on every getView, so it captures
        // the current position.
        vh.tvTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCurrentSelectPosition != -1) mData.get(mCurrentSelectPosition).setSelect(false);
                mCurrentSelectPosition = position;
                mData.get(mCurrentSelectPosition).setSelect(true);
                notifyDataSetChanged();
                if (mListener != null) mListener.onClick(mData.get(position), position);
            }
        });
        return convertView;
    }

    public void refreshData(List<TagInfoBean> list) {
        mData = list;
        notifyDataSetChanged();
    }

    /**
     * Only the remembered index is set here, not any isSelect flag, so the highlight still depends
     * on the flags already in the list.
     */
    public void refreshData(List<TagInfoBean> list, int currentSelectPosition) {
        mData = list;
        mCurrentSelectPosition = currentSelectPosition;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        TextView tvTag;
    }
}
