/*
 * Shows tag labels in a RecyclerView from one of two sources: LabelBean.DataBean items given to
 * setData, or plain strings given to setData2. When both are set, the bean list wins for binding
 * and counting. Bean rows get selection styling keyed on tagPosition, while string rows only get
 * text. Clicks are passed to the OnItemClickListener with the clicked item and its position. None
 * of the setters notify the adapter, so a refresh has to follow them.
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

public class LabelAdapter extends RecyclerView.Adapter<TagHolder> {
    private Context context;
    private List<LabelBean.DataBean> list;
    private List<String> list2;
    private int tagPosition;
    private OnItemClickListener onItemClick;
    /**
     * -1 means "use R.layout.item_tag"; setData2 replaces it with a caller-supplied layout
     * resource id.
     */
    private int itemId = -1;

    public LabelAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<LabelBean.DataBean> list) {
        this.list = list;
    }

    /**
     * The layout id is read only in onCreateViewHolder, so it affects holders created after this
     * call, not ones already built.
     */
    public void setData2(int item_id, List<String> list){
        this.itemId = item_id;
        this.list2 = list;
    }

    public void setItemClickListener(OnItemClickListener onItemClick){
        this.onItemClick = onItemClick;
    }

    /**
     * This only stores the index; the highlight moves when rows are rebound.
     */
    public void setPosition(int position){
        tagPosition = position;
    }

    @Override
    public TagHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TagHolder holder = itemId == -1 ? new TagHolder(LayoutInflater.from(context).inflate(R.layout.item_tag, parent, false)) :
                new TagHolder(LayoutInflater.from(context).inflate(itemId, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(TagHolder holder, final int position) {
        // The bean list is checked first, so a string list set through setData2 is ignored while a
        // bean list is present.
        if (list != null){
            final LabelBean.DataBean bean = list.get(position);
            holder.tvtag.setText(bean.getTagName());
            // tagPosition starts at 0, so row 0 is highlighted until setPosition is called. For
            // example, with tagPosition 2, only row 2 is drawn selected with opaque white text.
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
                    // The listener receives the bean and the position captured when this row was
                    // bound.
                    onItemClick.onClick(bean, position);
                }
            });
        }else if (list2 != null){
            // String rows get no selection styling, so their selected state and text colour come
            // only from the layout.
            holder.tvtag.setText(list2.get(position));
            holder.tvtag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick.onClick(list2.get(position), position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The count uses the same order as binding: bean list size, else string list size, else 0
        // before any data is set.
        return list != null ? list.size() : list2 != null ? list2.size() : 0;
    }


}
