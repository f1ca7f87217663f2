/*
 * Binds activity entries to the item_activity layout: a title with an optional leading image, a
 * place built from the location string, a time range, a state tag image and a cover loaded through
 * Glide. Taps go to the OnItemClickListener given at construction, with the bean and its position.
 * setDatas only stores the list, while refreshDatas also asks the passed LoadMoreRecylerView to
 * redraw.
 */
package com.cyvavex.kwc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.cyvavex.kwc.MyConstant;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.impl.OnItemClickListener;
import com.cyvavex.kwc.model.ActivityBean;
import com.cyvavex.kwc.view.LoadMoreRecylerView;
import com.cyvavex.kwc.viewholder.ActivityHolder;

import java.util.List;

/**
 * 活动适配器，主要用于显示活动布局以及绑定item的点击事件
 */

public class ActivityAdapter extends RecyclerView.Adapter<ActivityHolder> {
    private List<ActivityBean.DataBean.ListBean> list;
    private LayoutInflater li;
    private Context context;
    private OnItemClickListener onItemClick;

    public ActivityAdapter(Context context,OnItemClickListener l){
        this.context =context;
        onItemClick =l;
        li = LayoutInflater.from(context);
    }

    //刷新主页数据。
    public void refreshDatas(List<ActivityBean.DataBean.ListBean> list, LoadMoreRecylerView recylerView ){
        // The list is replaced by reference before the redraw.
        this.list =list;
        recylerView.notifyDataSetChanged();
    }

    //主页数据
    public void setDatas(List<ActivityBean.DataBean.ListBean> articleDatas){
        this.list = articleDatas;
    }

    @Override
    public ActivityHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ActivityHolder(li.inflate(R.layout.item_activity,parent,false));
    }

    @Override
    public void onBindViewHolder(ActivityHolder holder, final int position) {

        final ActivityBean.DataBean.ListBean bean = list.get(position);
        if (bean.getIsSignUp()==0){
            holder.tvtitle.setText(bean.getActivityTitle());
        }else {
            // The two leading spaces make room for the image: the span covers only index 0, so
            // index 1 stays as a gap before the title. The trailing 1 is ImageSpan's baseline
            // alignment.
            SpannableString spann = new SpannableString("  "+bean.getActivityTitle());
            ImageSpan image = new ImageSpan(context, R.mipmap.yibaoming_tw,1);
            spann.setSpan(image, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvtitle.setText(spann);
        }
        if (bean.getLocation()!=null) {
            // Only the second and third comma-separated parts are shown, joined by a space:
            // "a,b,c" gives "b c", "a,b" gives "b", and a single part gives empty text.
            String[] split = bean.getLocation().split(",");
            StringBuffer sb = new StringBuffer();
            if (split.length > 1) {
                sb.append(split[1]);
                if (split.length > 2) {
                    sb.append(" ");
                    sb.append(split[2]);
                }
            }
            holder.tvsite.setText(sb.toString());
        }

        // Start and end times must each hold a date and a time separated by a space, with the time
        // at least five characters long. The row shows the start date, then the first five
        // characters of each time joined by a dash. Fewer parts or a shorter time throw.
        String[] startT = bean.getStartTime().split(" ");
        String[] endT = bean.getEndTime().split(" ");
        holder.tvtime.setText(startT[0]+" "+startT[1].substring(0,5)+"—"+endT[1].substring(0,5));
        // Only states 3, 4 and 1 pick a tag image; any other state loads nothing into ivtag.
        if (bean.getActivityState()==3){
            Glide.with(context).load(R.mipmap.jinxingzhong).into(holder.ivtag);
        }else if (bean.getActivityState()==4){
            Glide.with(context).load(R.mipmap.baomingzhong).into(holder.ivtag);
        }else if (bean.getActivityState()==1){
            Glide.with(context).load(R.mipmap.yijieshu).into(holder.ivtag);
        }

        //显示image
        String imgPath = MyConstant.FILE_Path + bean.getActivityCover();
        Glide.with(context).load(imgPath).into(holder.ivimg);

        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick.onClick(bean,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }
}
