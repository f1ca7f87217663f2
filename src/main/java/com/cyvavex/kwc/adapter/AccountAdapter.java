/*
 * Shows a list of account entries, each row with the real name and a divider line, and opens
 * AccountInfoActivity for the tapped entry. Callers hand over the list through setData and then
 * refresh the RecyclerView themselves, because setData does not notify it.
 */
package com.cyvavex.kwc.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvavex.kwc.R;
import com.cyvavex.kwc.model.AccountListBean;
import com.cyvavex.kwc.view.activity.AccountInfoActivity;
import com.cyvavex.kwc.viewholder.AccountHolder;

import java.util.List;

public class AccountAdapter extends RecyclerView.Adapter<AccountHolder>{
    private List<AccountListBean.DataBean> data;
    private LayoutInflater mInflater;
    private Context context;

    public AccountAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Only keeps the reference; nothing is redrawn until the caller notifies the adapter.
     */
    public void setData(List<AccountListBean.DataBean> data) {
        this.data = data;
    }

    @Override
    public AccountHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AccountHolder(mInflater.inflate(R.layout.item_account, parent, false));
    }

    @Override
    public void onBindViewHolder(AccountHolder holder, int position) {
        final AccountListBean.DataBean bean = data.get(position);
        holder.tvname.setText(bean.getRealname());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AccountInfoActivity.class);
                // The whole bean goes as the "data" extra, and id and consultCount are also sent
                // as separate extras for the receiving screen.
                intent.putExtra("data", bean);
                intent.putExtra("id", bean.getId());
                intent.putExtra("consultCount", bean.getConsultCount());
                context.startActivity(intent);
            }
        });
        // Holders are recycled, so both branches set the divider; with 5 rows only position 4
        // hides it.
        if (position == data.size()-1){
            holder.vline.setVisibility(View.GONE);
        }else {
            holder.vline.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // Before setData is called the list is null, which gives zero rows.
        return data!=null?data.size():0;
    }
}
