/*
 * Holds the seven views of one test row, including a selection image and a divider line, and fills
 * them through ButterKnife and MyTestHolder_ViewBinding when constructed.
 */
package com.cyvavex.kwc.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvavex.kwc.R;

public class MyTestHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_select)
    public ImageView ivselect;
    @BindView(R.id.iv_cover)
    public ImageView ivcover;
    @BindView(R.id.tv_title)
    public TextView tvtitle;
    @BindView(R.id.tv_time)
    public TextView tvtime;
    @BindView(R.id.tv_type)
    public TextView tvtype;
    @BindView(R.id.tv_icon)
    public TextView tvicon;
    /**
     * Declared as a plain View, so any widget type with this id fits.
     */
    @BindView(R.id.v_line)
    public View vline;


    public MyTestHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
