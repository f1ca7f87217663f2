/*
 * Feeds a grid of tag cells from a TagInfoBean list passed to refreshData. Each cell shows the tag
 * name in selected or unselected colours. A tap flips the select flag on the bean itself, redraws
 * the grid and passes the whole list and the position to the listener, so the caller reads the
 * current selection from the beans.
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
 * explain: 预约咨询的默认标签(可多选)，点一下选中、再点取消，回调整个标签列表
 */

public class DefaultTagListGridViewAdapter extends BaseAdapter {

    private Context mContext;

    private OnItemClickListener mListener;

    private List<TagInfoBean> mData;

    public DefaultTagListGridViewAdapter(Context context, OnItemClickListener listener) {
        this.mContext = context;
        this.mListener = listener;
    }

    @Override
    public int getCount() {
        // Until refreshData is called, mData is null and the grid shows no cells.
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_zxxz_gridview, parent, false);
            vh.tvTag = (TextView) convertView.findViewById(R.id.tv_tag);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        final TagInfoBean bean = mData.get(position);
        vh.tvTag.setText(bean.getTagName());
        // 复用的 View 带着上一项的样式，两种状态都要设置
        if (bean.isSelect()) {
            // Selected cells get the _4E8CEE background with white text; the else branch restores
            // _F2F4F6 with _999999.
            vh.tvTag.setBackgroundColor(CommonUtil.getColor(R.color._4E8CEE));
            vh.tvTag.setTextColor(CommonUtil.getColor(R.color.color_white));
        } else {
            vh.tvTag.setBackgroundColor(CommonUtil.getColor(R.color._F2F4F6));
            vh.tvTag.setTextColor(CommonUtil.getColor(R.color._999999));
        }
        vh.tvTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped before notifyDataSetChanged so the redraw uses the new
                // state; for example, an unselected tag that is tapped is redrawn with the _4E8CEE
                // background.
                bean.setSelect(!bean.isSelect());
                notifyDataSetChanged();
                // The position was captured when this cell was bound, and the listener gets the
                // same list object the adapter holds, with the flag already flipped.
                if (mListener != null) mListener.onClick(mData, position);
            }
        });
        return convertView;
    }

    public void refreshData(List<TagInfoBean> list) {
        // Keeps the caller's list itself, so the flags flipped on tap change the caller's beans
        // directly.
        mData = list;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        TextView tvTag;
    }
}
