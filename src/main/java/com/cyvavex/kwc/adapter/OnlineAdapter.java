/*
 * Binds a list of online course entries into RecyclerView rows, each showing a title and a cover
 * image. When status display is on, a row also gets a live-state badge and, for subscribed
 * courses, an inline icon. Data arrives through refreshDatas, which also redraws the
 * LoadMoreRecylerView, or through setDatas, which only swaps the reference. The showTag flag set
 * by isShow is read on every bind, and row taps go to the OnItemClickListener given to the
 * constructor.
 */
package com.cyvavex.kwc.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.cyvavex.kwc.MyConstant;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.impl.OnItemClickListener;
import com.cyvavex.kwc.model.OnlineListBean;
import com.cyvavex.kwc.view.LoadMoreRecylerView;
import com.cyvavex.kwc.viewholder.OnlineHolder;

import java.util.List;

public class OnlineAdapter extends RecyclerView.Adapter<OnlineHolder> {
    private Context context;
    private LayoutInflater li;
    private OnItemClickListener onItemClick;
    /**
     * Null until refreshDatas or setDatas runs; getItemCount reports 0 while it is null.
     */
    private List<OnlineListBean.DataBean.ListBean> list;

    private boolean showTag = true;

    public OnlineAdapter(Context context, OnItemClickListener tail) {
        this.context = context;
        this.onItemClick = tail;
        li = LayoutInflater.from(context);
    }

    public void refreshDatas(List<OnlineListBean.DataBean.ListBean> articleDatas, LoadMoreRecylerView recylerView) {
        this.list = articleDatas;
        recylerView.notifyDataSetChanged();
    }

    public void setDatas(List<OnlineListBean.DataBean.ListBean> articleDatas) {
        this.list = articleDatas;
    }

    /**
     * Only stores the flag; rows already on screen keep their current look until they are bound
     * again.
     */
    public void isShow(boolean isShow) {
        showTag = isShow;
    }


    @NonNull
    @Override
    public OnlineHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new OnlineHolder(li.inflate(R.layout.item_online_class, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final OnlineHolder viewHolder, final int i) {
        final OnlineListBean.DataBean.ListBean bean = list.get(i);
        viewHolder.tvtitle.setText(bean.getCourseTitle());
        if (showTag) {
            // Only liveState values 3, 4 and 1 choose a badge image; any other value loads nothing
            // into ivtag during this bind.
            if (bean.getLiveState() == 3) {
                Glide.with(context).load(R.mipmap.yuyuezhong).into(viewHolder.ivtag);
            } else if (bean.getLiveState() == 4) {
                Glide.with(context).load(R.mipmap.zhibozhong).into(viewHolder.ivtag);
            } else if (bean.getLiveState() == 1) {
                Glide.with(context).load(R.mipmap.yijieshu).into(viewHolder.ivtag);
            }
        } else {
            viewHolder.ivtag.setVisibility(View.GONE);
        }

        if (bean.getIsSubscribe() == 1 && showTag) {
            // The two leading spaces make room for the icon: the span covers index 0 to 1, so the
            // first space becomes the icon and the second keeps a gap. For example, a title "Math"
            // shows as icon, space, "Math".
            SpannableString spann = new SpannableString("  " + bean.getCourseTitle());
            ImageSpan image = new ImageSpan(context, R.mipmap.yiyuyue_tw, ImageSpan.ALIGN_BASELINE);
            spann.setSpan(image, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.tvtitle.setText(spann);
        } else {
            viewHolder.tvtitle.setText(bean.getCourseTitle());
        }

        // The cover URL is the shared FILE_Path prefix followed by the bean's relative cover path.
        Glide.with(context).load(MyConstant.FILE_Path + bean.getCourseCover()).into(viewHolder.ivimg);

        viewHolder.parent.setOnClickListener(new View.OnClickListener() {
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
