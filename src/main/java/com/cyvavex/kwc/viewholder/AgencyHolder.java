/*
 * Holds one row's title, icon, name and time views and its parent layout, looked up once when the
 * holder is created.
 */
package com.cyvavex.kwc.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvavex.kwc.R;

public class AgencyHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_title)
    public TextView tvtitle;
    @BindView(R.id.iv_icon)
    public ImageView ivcover;
    @BindView(R.id.tv_name)
    public TextView tvname;
    @BindView(R.id.tv_time)
    public TextView tvtime;
    @BindView(R.id.ll_parent)
    public LinearLayout llparent;

    public AgencyHolder(View view) {
        super(view);
        // Runs in the constructor, so all five fields are set before an adapter binds data.
        ButterKnife.bind(this, view);
    }
}
