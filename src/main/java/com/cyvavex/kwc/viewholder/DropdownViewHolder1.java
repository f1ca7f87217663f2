/*
 * Holds a dropdown row's container layout, label text and icon, each found by id once when the
 * holder is created. An id missing from the layout leaves that field null.
 */
package com.cyvavex.kwc.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvavex.kwc.R;

public class DropdownViewHolder1 extends RecyclerView.ViewHolder {
    public RelativeLayout rlDropdown1;
    public TextView tvDropdown1;
    public ImageView ivDropdown1;

    public DropdownViewHolder1(View itemView) {
        super(itemView);
        rlDropdown1 = (RelativeLayout)itemView.findViewById(R.id.rl_dropdown1);
        tvDropdown1 = (TextView)itemView.findViewById(R.id.tv_dropdown1);
        ivDropdown1 = (ImageView)itemView.findViewById(R.id.iv_dropdown1);
    }
}
