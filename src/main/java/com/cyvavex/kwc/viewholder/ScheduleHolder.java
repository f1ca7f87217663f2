/*
 * Holds the single name TextView of a schedule row, filled by ButterKnife through
 * ScheduleHolder_ViewBinding when the holder is created.
 */
package com.cyvavex.kwc.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvavex.kwc.R;

public class ScheduleHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_name)
    public TextView tvname;
    public ScheduleHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }
}
