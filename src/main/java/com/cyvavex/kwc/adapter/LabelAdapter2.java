/*
 * Shows tag labels in a RecyclerView using the item_tag2 layout, from a LabelBean.DataBean list
 * given at construction or a string list given to setData. The string list is used only when the
 * constructor list is null. Unlike LabelAdapter, the row at tagPosition is highlighted in either
 * mode. A click reports only the position, with a null item.
 */
package com.cyvavex.kwc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvavex.kwc.R;
import com.cyvavex.kwc.impl.OnItemClickListener;
import com.cyvavex.kwc.model.LabelBean;
import com.cyvavex.kwc.utils.CommonUtil;
import com.cyvavex.kwc.viewholder.TagHolder;

import java.util.List;

public class LabelAdapter2 extends RecyclerView.Adapter<TagHolder> {
    private Context context;
    private List<LabelBean.DataBean> list;
    private List<String> list2;
    private int tagPosition;
    private OnItemClickListener onItemClick;

    public LabelAdapter2(Context context, List<LabelBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * This list is consulted only when the constructor received a null list.
     */
    public void setData(List<String> list) {
        this.list2 = list;
    }

    public void setItemClickListener(OnItemClickListener onItemClick){
        this.onItemClick = onItemClick;
    }

    /**
     * The index is stored without a notify call, so a refresh must follow for the highlight to
     * move.
     */
    public void setPosition(int position){
        tagPosition = position;
    }

    @Override
    public TagHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TagHolder holder = new TagHolder(LayoutInflater.from(context).inflate(R.layout.item_tag2, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(TagHolder holder, final int position) {
        if (list != null){
            LabelBean.DataBean bean = list.get(position);
            holder.tvtag.setText(bean.getTagName());
        }else if (list2 != null){
            holder.tvtag.setText(list2.get(position));
        }
        // Selection styling runs for both data sources. With the default tagPosition of 0, the
        // first row starts selected with opaque white text.
        if (position == tagPosition){
            holder.tvtag.setSelected(true);
            holder.tvtag.setTextColor(0xffffffff);
        }else {
            holder.tvtag.setSelected(false);
            holder.tvtag.setTextColor(CommonUtil.getColor(R.color._999999));
        }
        holder.tvtag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null item is passed, so the listener has to look up the entry by position
                // itself.
                onItemClick.onClick(null, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counting follows the same precedence as binding, and gives 0 when both lists are null.
        return list != null ? list.size() : list2 != null ? list2.size() : 0;
    }


}
