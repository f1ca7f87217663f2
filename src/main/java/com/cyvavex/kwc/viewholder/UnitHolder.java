/*
 * Caches the single unit TextView of a RecyclerView row when the holder is created, so an adapter
 * can set its text on each bind.
 */
package com.cyvavex.kwc.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvavex.kwc.R;

public class UnitHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_unit)
    public TextView tvunit;

    public UnitHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
