/*
 * Holds one row's avatar, name, two info texts, a detail text and a nested RecyclerView at
 * recycler_label, each looked up once by id when the holder is built.
 */
package com.cyvavex.kwc.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvavex.kwc.R;

public class CounselarListViewHolder extends RecyclerView.ViewHolder {
    public ImageView ivAvatar;
    public TextView tvName;
    public TextView tvInfo1;
    public TextView tvInfo2;
    public TextView tvDetail;
    public RecyclerView lableRecyclerView;

    public CounselarListViewHolder(View itemView) {
        super(itemView);
        ivAvatar = (ImageView)itemView.findViewById(R.id.iv_avatar);
        tvName = (TextView)itemView.findViewById(R.id.tv_name);
        tvInfo1 = (TextView)itemView.findViewById(R.id.tv_info1);
        tvInfo2 = (TextView)itemView.findViewById(R.id.tv_info2);
        tvDetail = (TextView)itemView.findViewById(R.id.tv_detail);
        // findViewById returns null for any id not in the row layout, so each field here may be
        // null rather than failing at construction.
        lableRecyclerView = (RecyclerView)itemView.findViewById(R.id.recycler_label);
    }
}
