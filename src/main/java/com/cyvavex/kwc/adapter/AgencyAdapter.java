/*
 * Shows center entries in the item_center layout. Each card's width is a share of the screen width
 * given at construction, and it shows a title, a name, a formatted time and a cover loaded through
 * Glide. The listener set later through setItemListener receives the bean and its position, and
 * until it is set, taps do nothing. setData only stores the list without notifying.
 */
package com.cyvavex.kwc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.cyvavex.kwc.MyConstant;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.impl.OnItemClickListener;
import com.cyvavex.kwc.model.AgencyListBean;
import com.cyvavex.kwc.utils.CommonUtil;
import com.cyvavex.kwc.viewholder.AgencyHolder;

import java.util.List;

public class AgencyAdapter extends RecyclerView.Adapter<AgencyHolder> {
    private Context context;
    private LayoutInflater mInflater;
    private List<AgencyListBean.Bean> beanList;
    private OnItemClickListener itemListener;
    private int screenWidth;
    public AgencyAdapter(Context context, int screenWidth) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.screenWidth=screenWidth;
    }

    public void setData(List<AgencyListBean.Bean> beanList){
        this.beanList = beanList;
    }

    public void setItemListener(OnItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public AgencyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AgencyHolder holder =new AgencyHolder(mInflater
                .inflate(R.layout.item_center, parent,
                        false));
        return holder;
    }

    @Override
    public void onBindViewHolder(AgencyHolder holder, final int position) {
        ViewGroup.LayoutParams layoutParams = holder.llparent.getLayoutParams();
        // Each card is 77% of the screen width, truncated to int, so 1080 pixels gives 831. The
        // existing params object is changed in place.
        layoutParams.width= (int) (screenWidth*0.77);
        final AgencyListBean.Bean bean = beanList.get(position);
        holder.tvtitle.setText(bean.getTitle());
        holder.tvname.setText(bean.getName());
        holder.tvtime.setText(CommonUtil.formatDate(bean.getTime()));
        // Covers of type 7 get the request options from CommonUtil.option(); other types load the
        // plain image.
        if (bean.getType()==7){
            Glide.with(context)
                    .load(MyConstant.FILE_Path+bean.getCover())
                    .apply(CommonUtil.option())
                    .into(holder.ivcover);
        }else {
            Glide.with(context)
                    .load(MyConstant.FILE_Path+bean.getCover())
                    .into(holder.ivcover);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemListener!=null){
                    itemListener.onClick(bean,position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return beanList!=null?beanList.size():0;
    }
}
