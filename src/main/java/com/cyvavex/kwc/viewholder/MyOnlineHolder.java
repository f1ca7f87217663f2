/*
 * Holds the same five text views as MyActivityHolder, bound through MyOnlineHolder_ViewBinding,
 * but leaves the duration view at whatever visibility the layout gives it.
 */
package com.cyvavex.kwc.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvavex.kwc.R;

public class MyOnlineHolder extends RecyclerView.ViewHolder {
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

    public MyOnlineHolder(View itemView) {
        super(itemView);
        // Every annotated field is set once this returns.
        ButterKnife.bind(this,itemView);

    }
}
