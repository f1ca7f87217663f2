/*
 * Shared base for the recommendation lists. It owns the data list, view recycling and tap
 * handling, while each subclass picks a layout id in its constructor and fills the cached views in
 * bind. getView inflates the layout once per recycled view, looks up iv_cover, tv_title and
 * tv_content, then passes the holder and the item to bind. A tap reports the whole list and the
 * position to the listener.
 */
package com.cyvavex.kwc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvavex.kwc.R;
import com.cyvavex.kwc.impl.OnItemClickListener;

import java.util.List;

/**
 * explain: 测评结果页的推荐内容（封面、标题，列表样式还有简介），点击回调整个列表和位置
 */

public abstract class RecommendAdapter<T> extends BaseAdapter {

    protected Context mContext;

    private OnItemClickListener mListener;

    private List<T> mData;

    private int mLayoutId;

    /**
     * Package-private, so only subclasses in this package can call it.
     */
    RecommendAdapter(Context context, OnItemClickListener listener, int layoutId) {
        this.mContext = context;
        this.mListener = listener;
        this.mLayoutId = layoutId;
    }

    /**
     * 显示一条推荐
     */
    protected abstract void bind(ViewHolder vh, T bean);

    @Override
    public int getCount() {
        // Returns 0 while no list has been set.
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
            convertView = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
            vh.ivCover = (ImageView) convertView.findViewById(R.id.iv_cover);
            vh.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            // findViewById yields null when the layout has no tv_content, so bind must not use
            // tvContent with such a layout.
            vh.tvContent = (TextView) convertView.findViewById(R.id.tv_content);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        // bind runs for recycled views too, so it has to set every view it uses, or old content
        // will show.
        bind(vh, mData.get(position));
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) mListener.onClick(mData, position);
            }
        });
        return convertView;
    }

    public void refreshData(List<T> list) {
        mData = list;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        ImageView ivCover;
        TextView tvTitle;
        //列表样式才有
        TextView tvContent;
    }
}
