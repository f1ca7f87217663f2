/*
 * Holds one row's name label, editable value field, a further text view and a plain view, bound
 * from the row view when the holder is created.
 */
package com.cyvavex.kwc.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvavex.kwc.R;

public class ApplyHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_name)
    public TextView tvname;
    @BindView(R.id.et_value)
    public EditText etvalue;
    @BindView(R.id.view)
    public View view;
    @BindView(R.id.tv_have_to)
    public TextView tvhaveto;

    public ApplyHolder(View view) {
        super(view);
        // Every field is assigned here, before an adapter can read it.
        ButterKnife.bind(this, view);
    }
}
