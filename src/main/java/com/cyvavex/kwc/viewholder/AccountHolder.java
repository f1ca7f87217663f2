/*
 * Holds the name text and divider view of one list row, so an adapter can fill them without
 * looking them up on each bind.
 */
package com.cyvavex.kwc.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvavex.kwc.R;

public class AccountHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_name)
    public TextView tvname;
    @BindView(R.id.v_line)
    public View vline;

    public AccountHolder(View view) {
        super(view);
        // Both fields are set here, before any adapter reads them.
        ButterKnife.bind(this, view);
    }
}
