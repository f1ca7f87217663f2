/*
 * Lists tests with a type badge, title, creation date, participant count and cover image, and
 * passes row taps with bean and position to the OnItemClickListener from the constructor. Data
 * comes from refreshDatas, which notifies the LoadMoreRecylerView, or from setDatas, which only
 * replaces the reference and leaves redrawing to the caller. A null list yields no rows.
 */
package com.cyvavex.kwc.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.cyvavex.kwc.MyConstant;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.impl.OnItemClickListener;
import com.cyvavex.kwc.model.TestListBean;
import com.cyvavex.kwc.view.LoadMoreRecylerView;
import com.cyvavex.kwc.viewholder.DebugHolder;

import java.util.List;

public class TestAdapter extends RecyclerView.Adapter<DebugHolder> {
    private List<TestListBean.DataBean.ListBean> list;
    private Context context;
    private LayoutInflater li;
    private OnItemClickListener onItemClick;

    public TestAdapter(Context context, OnItemClickListener tail) {
        this.context = context;
        this.onItemClick = tail;
        li = LayoutInflater.from(context);
    }

    public void refreshDatas(List<TestListBean.DataBean.ListBean> articleDatas, LoadMoreRecylerView recylerView) {
        this.list = articleDatas;
        recylerView.notifyDataSetChanged();
    }

    public void setDatas(List<TestListBean.DataBean.ListBean> articleDatas) {
        this.list = articleDatas;
    }

    @NonNull
    @Override
    public DebugHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new DebugHolder(li.inflate(R.layout.item_debug, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final DebugHolder viewHolder, final int i) {

        final TestListBean.DataBean.ListBean bean = list.get(i);

        // The badge is always made visible, but only testType 2 and 1 set its text.
        viewHolder.tvicon.setVisibility(View.VISIBLE);
        if(bean.getTestType()==2){
            viewHolder.tvicon.setText("程序");
        }else if(bean.getTestType()==1){
            viewHolder.tvicon.setText("问卷");
        }

        viewHolder.tvtitle.setText(bean.getPsycTitle());

        String date = "";
        // Keeps the text before the first space as the date, so "D T" gives "D". The length check
        // covers a string of only spaces, where split returns no elements, and a leading space
        // gives an empty first token that leaves date empty.
        if (bean.getCreateTime().split(" ").length > 0) {
            if (!TextUtils.isEmpty(bean.getCreateTime().split(" ")[0])) {
                date = bean.getCreateTime().split(" ")[0];
            }
        }


        viewHolder.tvdate.setText(date);
        viewHolder.tvnum.setText(bean.getTestCount() + "人参与测试");
        // The cover URL joins the FILE_Path prefix and the bean's relative cover path before Glide
        // loads it.
        String imgpath = MyConstant.FILE_Path + bean.getPsycCover();
        Glide.with(context).load(imgpath).into(viewHolder.ivimg);

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onClick(bean, i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }
}
