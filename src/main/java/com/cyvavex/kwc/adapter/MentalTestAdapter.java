/*
 * Lists psychological tests in a RecyclerView with the item_mental_test layout. The list arrives
 * through setDatas after construction. Each row shows a cover fetched by Glide from
 * MyConstant.FILE_Path plus the cover path, the title and the test count. Tapping a row passes the
 * test bean and its position to the listener, if one was given.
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
import com.cyvavex.kwc.model.TestListBean;
import com.cyvavex.kwc.viewholder.MentalTestHolder;

import java.util.List;

public class MentalTestAdapter extends RecyclerView.Adapter<MentalTestHolder> {

    private LayoutInflater mInflater;
    private List<TestListBean.DataBean.ListBean> testDatas;
    private Context context;
    private OnItemClickListener onItemClick;

    public MentalTestAdapter(Context context, OnItemClickListener onItemClick) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.onItemClick = onItemClick;
    }

    /**
     * There is no notify call here, and the list must be non-null before the count is queried.
     */
    public void setDatas(List<TestListBean.DataBean.ListBean> testDatas) {
        this.testDatas = testDatas;
    }

    @Override
    public MentalTestHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MentalTestHolder(mInflater.inflate(R.layout.item_mental_test, parent, false));
    }

    @Override
    public void onBindViewHolder(MentalTestHolder holder, int position) {
        final TestListBean.DataBean.ListBean dataBean = testDatas.get(position);
        Glide.with(context).load(MyConstant.FILE_Path + dataBean.getPsycCover()).into(holder.ivcover);
        holder.tvname.setText(dataBean.getPsycTitle());
        // Concatenating with an empty string turns the count into text, so setText receives a
        // string rather than an int resource id.
        holder.tvnum.setText("" + dataBean.getTestCount());
        holder.llparent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, taps are ignored.
                if (onItemClick != null) {
                    onItemClick.onClick(dataBean, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // This reads testDatas without a null check, so setDatas has to run before the adapter is
        // first counted.
        return testDatas.size();
    }

}
