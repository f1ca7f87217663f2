/*
 * Holds the five text views of one activity row, bound by ButterKnife through
 * MyActivityHolder_ViewBinding; the duration view starts hidden.
 */
package com.cyvavex.kwc.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvavex.kwc.R;

public class MyActivityHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_name)
    public TextView tvname;
    @BindView(R.id.tv_button)
    public TextView tvbutton;
    @BindView(R.id.tv_time)
    public TextView tvtime;
    @BindView(R.id.tv_state)
    public TextView tvstate;
    @BindView(R.id.tv_duration)
    public TextView tvduration;
    public MyActivityHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Runs after bind because tvduration is null until then; an adapter must set it VISIBLE
        // again to show a duration.
        tvduration.setVisibility(View.GONE);
    }
}
