/*
 * Shows a fixed list of module names as tags with the item_tag layout. The name list is given at
 * construction. The row at tagPosition is drawn selected with opaque white text and the rest use
 * the _999999 colour resource. A tap reports only the position, with a null item, and setPosition
 * needs a rebind before the highlight moves.
 */
package com.cyvavex.kwc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvavex.kwc.R;
import com.cyvavex.kwc.impl.OnItemClickListener;
import com.cyvavex.kwc.utils.CommonUtil;
import com.cyvavex.kwc.viewholder.TagHolder;

import java.util.List;

public class ModuleAdapter extends RecyclerView.Adapter<TagHolder> {
    private Context context;
    private List<String> list;
    private int tagPosition;
    private OnItemClickListener onItemClick;


    /**
     * The list is kept by reference, and its size drives getItemCount.
     */
    public ModuleAdapter(Context context, List<String> moduleList) {
        this.context = context;
        this.list = moduleList;
    }

    public void setItemClickListener(OnItemClickListener onItemClick){
        this.onItemClick = onItemClick;
    }

    public void setPosition(int position){
        tagPosition = position;
    }

    @Override
    public TagHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TagHolder holder = new TagHolder(LayoutInflater.from(context).inflate(R.layout.item_tag, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(TagHolder holder, final int position) {
        holder.tvtag.setText(list.get(position));
        // tagPosition defaults to 0, so the first module starts selected. With tagPosition 1, only
        // row 1 is selected.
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
                // The item argument is null, so listeners map the position back to this adapter's
                // list.
                onItemClick.onClick(null, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // This requires the constructor list to be non-null.
        return list.size();
    }


}
