/*
 * Shows followed users with their name, sex and rank (both looked up through DictionaryUtil),
 * their age, a header image and a cancel button. A tap on the whole row and a tap on the cancel
 * button go to the same listener, set through setListener, and the position argument tells them
 * apart: -1 for the row and the real position for cancel. setData stores the list and redraws the
 * passed LoadMoreRecylerView.
 */
package com.cyvavex.kwc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.cyvavex.kwc.MyConstant;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.impl.OnItemClickListener;
import com.cyvavex.kwc.model.AttentionBean;
import com.cyvavex.kwc.utils.CommonUtil;
import com.cyvavex.kwc.utils.DictionaryUtil;
import com.cyvavex.kwc.view.LoadMoreRecylerView;
import com.cyvavex.kwc.viewholder.AttentionHolder;

import java.util.List;

public class AttentionAdapter extends RecyclerView.Adapter<AttentionHolder>{

    private Context context;
    private LayoutInflater inflater;
    private List<AttentionBean.DataBean.ListBean> datas;
    private OnItemClickListener listener;
    public AttentionAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setData(List<AttentionBean.DataBean.ListBean> datas, LoadMoreRecylerView recylerView){
        this.datas =datas;
        recylerView.notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public AttentionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AttentionHolder(inflater.inflate(R.layout.item_attention,parent,false));
    }

    @Override
    public void onBindViewHolder(AttentionHolder holder, final int position) {
        final AttentionBean.DataBean.ListBean bean = datas.get(position);
        holder.tvname.setText(bean.getRealname());
        // Appending "" turns sex and rank into strings, which serve as keys into the "sex" and
        // "rank" dictionaries.
        holder.tvsex.setText(DictionaryUtil.getName("sex", bean.getSex()+""));
        holder.tvrank.setText(DictionaryUtil.getName("rank", bean.getRank()+""));
        holder.tvage.setText(bean.getAge()+"");
        // An empty or null head URL falls back to the bundled default header image; both paths
        // apply CommonUtil.option().
        if (TextUtils.isEmpty(bean.getHeadUrl())){
            Glide.with(context).load(R.mipmap.default_header)
                    .apply(CommonUtil.option())
                    .into(holder.ivhead);
        }else {
            Glide.with(context).load(MyConstant.FILE_Path +bean.getHeadUrl())
                    .apply(CommonUtil.option())
                    .into(holder.ivhead);
        }
        // Holders are recycled, so the divider is reset on each bind; only the last row hides it.
        if (position == datas.size()-1){
            holder.vline.setVisibility(View.GONE);
        }else {
            holder.vline.setVisibility(View.VISIBLE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // -1 marks a row tap. There is no null check here, so setListener must be called
                // before rows can be tapped.
                listener.onClick(bean, -1);
            }
        });

        holder.tvcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(bean, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas!=null?datas.size():0;
    }
}
