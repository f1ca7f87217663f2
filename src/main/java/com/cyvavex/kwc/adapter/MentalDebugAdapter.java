/*
 * Lists psychology items in a RecyclerView with the item_mental_debug layout. The list is supplied
 * later through setDatas. Each row shows a cover loaded by Glide from MyConstant.FILE_Path plus
 * the cover path, and the title. For psycType 1 it shows the test count and for psycType 2 the
 * scan count, each with its own fixed suffix. Row clicks reach the constructor's listener only
 * when one was given.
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
import com.cyvavex.kwc.model.MentalDebugBean;
import com.cyvavex.kwc.viewholder.MentalTestHolder;

import java.util.List;

public class MentalDebugAdapter extends RecyclerView.Adapter<MentalTestHolder> {

    private LayoutInflater mInflater;
    private List<MentalDebugBean.DataBean.ListBean> testDatas;
    private Context context;
    private OnItemClickListener onItemClick;

    public MentalDebugAdapter(Context context, OnItemClickListener onItemClick) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.onItemClick = onItemClick;
    }

    /**
     * The list is stored without a notify call. It must be set before the RecyclerView asks for
     * the item count.
     */
    public void setDatas(List<MentalDebugBean.DataBean.ListBean> testDatas) {
        this.testDatas = testDatas;
    }

    @Override
    public MentalTestHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MentalTestHolder(mInflater.inflate(R.layout.item_mental_debug, parent, false));
    }

    @Override
    public void onBindViewHolder(MentalTestHolder holder, int position) {
        final MentalDebugBean.DataBean.ListBean bean = testDatas.get(position);
        Glide.with(context).load(MyConstant.FILE_Path + bean.getPsycCover()).into(holder.ivcover);
        holder.tvname.setText(bean.getPsycTitle());
        // Type 1 rows show how many took part (testCount), and type 2 rows show how many viewed
        // (scanCount).
        if (bean.getPsycType() == 1) {
            holder.tvnum.setText("" + bean.getTestCount());
            holder.tv.setText("人参与调适");
        } else if (bean.getPsycType() == 2) {
            holder.tvnum.setText("" + bean.getScanCount());
            holder.tv.setText("人浏览");
        }
        holder.llparent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener just means clicks do nothing.
                if (onItemClick != null) {
                    onItemClick.onClick(bean, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // This dereferences testDatas directly, so setDatas must have supplied a non-null list
        // first.
        return testDatas.size();
    }

}
