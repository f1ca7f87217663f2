/*
 * Holds the eight views of one message row so an adapter can fill them without searching the
 * layout again. The constructor passes itself and the row to ButterKnife, which fills every
 * annotated field through MessageHolder_ViewBinding.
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

public class MessageHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_select)
    public ImageView ivselect;
    @BindView(R.id.iv_icon)
    public ImageView ivicon;
    @BindView(R.id.tv_title)
    public TextView tvtitle;
    @BindView(R.id.tv_time)
    public TextView tvtime;
    @BindView(R.id.tv_content)
    public TextView tvcontent;
    @BindView(R.id.tv_num)
    public TextView tvnum;
    @BindView(R.id.v_line)
    public View vline;
    @BindView(R.id.ll_parent)
    public LinearLayout llparent;
    public MessageHolder(View view) {
        super(view);
        // Must follow super; until it runs, every field above is null.
        ButterKnife.bind(this,view);
    }

}
