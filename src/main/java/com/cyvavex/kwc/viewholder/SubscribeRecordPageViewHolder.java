/*
 * Holds the eight views of one subscription record row, looked up by hand with findViewById
 * instead of through ButterKnife.
 */
package com.cyvavex.kwc.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cyvavex.kwc.R;

public class SubscribeRecordPageViewHolder extends RecyclerView.ViewHolder {
    public TextView tvName ;
    public TextView tvState ;
    public TextView tvTime ;
    public TextView tvCounselor ;
    public TextView tvRemark ;

    public TextView tvButton;
    public TextView tvButton0;
    public View vdivide;



    public SubscribeRecordPageViewHolder(View itemView) {
        super(itemView);
        // findViewById returns null for an absent id rather than throwing, so a layout lacking a
        // view leaves its field null; a view of another class fails the cast with
        // ClassCastException.
        tvName = (TextView) itemView.findViewById(R.id.tv_name);
        tvState = (TextView) itemView.findViewById(R.id.tv_state);
        tvTime = (TextView) itemView.findViewById(R.id.tv_time);
        tvCounselor = (TextView) itemView.findViewById(R.id.tv_counselor);
        tvRemark = (TextView) itemView.findViewById(R.id.tv_remark);

        tvButton = (TextView) itemView.findViewById(R.id.tv_button);
        tvButton0 = (TextView) itemView.findViewById(R.id.tv_button0);
        vdivide = (View) itemView.findViewById(R.id.v_divide);
    }
}
