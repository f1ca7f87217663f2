/*
 * Shows tag names from LabelBean.DataBean items in a grid. It has no tap handling and keeps no
 * selection state, so anything that marks a cell as chosen has to change the cell's views
 * directly.
 */
package com.cyvavex.kwc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyvavex.kwc.R;
import com.cyvavex.kwc.model.LabelBean;
import com.cyvavex.kwc.utils.CommonUtil;

import java.util.List;

/**
 * explain: 咨询须知标签网格，只负责显示；选中由 ZiXunXuZhiDialog 的 onItemClick 处理
 */

public class ZxxzGridViewAdapter extends BaseAdapter {

    private Context mContext;

    private List<LabelBean.DataBean> mData;

    public ZxxzGridViewAdapter(Context context) {
        this.mContext = context;
    }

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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // 条目根布局是 ViewGroup，第 0 个子 View 是 tv_tag(对话框按这个结构取 TextView)
        if (convertView == null) {
            // The holder is created only on a fresh inflate; recycled cells reuse the TextView
            // found then.
            vh = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_zxxz_gridview, parent, false);
            vh.tvTag = (TextView) convertView.findViewById(R.id.tv_tag);
            // The grey text colour is applied only on inflate, not on rebind, so a colour set on
            // the TextView elsewhere stays with a recycled cell.
            vh.tvTag.setTextColor(CommonUtil.getColor(R.color._999999));
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        // Only the text is updated when a cell is rebound.
        vh.tvTag.setText(mData.get(position).getTagName());
        return convertView;
    }

    public void refreshData(List<LabelBean.DataBean> list) {
        mData = list;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        TextView tvTag;
    }
}
