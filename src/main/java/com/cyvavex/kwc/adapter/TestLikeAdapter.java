/*
 * Shows related tests or adjustments as rows with a title, a participation count and a cover
 * image. Row taps are reported with the bean and position to the listener given to the
 * constructor. The list is also fixed at construction and used by reference; a null list produces
 * no rows.
 */
package com.cyvavex.kwc.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.cyvavex.kwc.MyConstant;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.impl.OnItemClickListener;
import com.cyvavex.kwc.model.TestLikeBean;
import com.cyvavex.kwc.view.activity.AdjustInfoActivity;
import com.cyvavex.kwc.view.activity.TestInfoActivity;
import com.cyvavex.kwc.viewholder.TestLikeHolder;

import java.util.List;

public class TestLikeAdapter extends RecyclerView.Adapter<TestLikeHolder> {
    private List<TestLikeBean.DataBean.ListBean> list;
    private Context context;
    private LayoutInflater li;
    private OnItemClickListener onItemClick;

    public TestLikeAdapter(Context context, OnItemClickListener itemClick, List<TestLikeBean.DataBean.ListBean> list) {
        this.context = context;
        this.onItemClick = itemClick;
        this.list = list;
        li = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public TestLikeHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new TestLikeHolder(li.inflate(R.layout.item_test_like, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final TestLikeHolder viewHolder, final int i) {

        final TestLikeBean.DataBean.ListBean bean = list.get(i);

        viewHolder.tvtitle.setText(bean.getPsycTitle());

        // The count suffix depends on the hosting screen. A TestInfoActivity context gets the test
        // wording and an AdjustInfoActivity context the adjustment wording; any other context
        // leaves tvpages untouched.
        if(context instanceof TestInfoActivity){
            viewHolder.tvpages.setText(bean.getTestCount() + "人参与测试");
        }else if(context instanceof AdjustInfoActivity){
            viewHolder.tvpages.setText(bean.getTestCount() + "人参与调适");
        }
        // The cover URL is FILE_Path joined with the bean's relative cover path, loaded by Glide
        // against the same context that chose the label.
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
