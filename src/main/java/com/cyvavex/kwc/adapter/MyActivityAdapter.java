/*
 * Shows the user's signed-up activity records in a RecyclerView, one row per record. The caller
 * hands the list in through refreshData and registers a listener with setListener.
 * onBindViewHolder formats each row's start time and duration, then picks a status label and a
 * button label from the activity state and the current clock. It also wires two click handlers.
 * The button handler reads back the label given during binding to choose between reporting a
 * delete or cancel action to the listener and opening the activity detail screen.
 */
package com.cyvavex.kwc.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvavex.kwc.R;
import com.cyvavex.kwc.impl.OnItemClickListener;
import com.cyvavex.kwc.model.MyActivityBean;
import com.cyvavex.kwc.utils.CommonUtil;
import com.cyvavex.kwc.view.LoadMoreRecylerView;
import com.cyvavex.kwc.view.activity.ActivityInfoActivity;
import com.cyvavex.kwc.viewholder.MyActivityHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyActivityAdapter extends RecyclerView.Adapter<MyActivityHolder> {

    /**
     * Stays null until refreshData is called, so getItemCount reports zero rows and no binding
     * happens before then.
     */
    private List<MyActivityBean.DataBean.ListBean> list;
    private LayoutInflater layoutInflater;
    private Context context;
    /**
     * Both click handlers call this without a null check, so setListener must run before any row
     * can be tapped.
     */
    private OnItemClickListener onItemClickListener;

    public MyActivityAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the list by reference instead of appending, then asks the given view to redraw
     * every row.
     */
    public void refreshData(List<MyActivityBean.DataBean.ListBean> datas, LoadMoreRecylerView recylerView) {
        list = datas;
        recylerView.notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }


    @Override
    public MyActivityHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new MyActivityHolder(layoutInflater.inflate(R.layout.item_my_online, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyActivityHolder holder, final int position) {
        final MyActivityBean.DataBean.ListBean listBean = list.get(position);
        holder.tvname.setText(listBean.getActivityTitle());
        String startTime = "";
        // yyyy-MM-dd HH:mm:ss
        if (listBean.getStartTime() != null) {
            // Splits the "yyyy-MM-dd HH:mm:ss" value at the space and rewrites it as yyyy年MM月dd日
            // HH:mm, dropping the seconds. A value with no space leaves only the label prefix.
            String[] time = listBean.getStartTime().split(" ");
            if (time.length > 1) {
                String yyyyMMdd = time[0];
                startTime = yyyyMMdd.substring(0, 4) + "年" + yyyyMMdd.substring(5, 7) + "月" + yyyyMMdd.substring(8) + "日 " + time[1].substring(0, 5);
            }
        }
        holder.tvtime.setText("开始时间：" + startTime);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date1 = null;
        Date date2 = null;
        // Both strings share one try block, so when the start time fails to parse, the end time is
        // never parsed and both dates stay null.
        try {
            date1 = sdf.parse(listBean.getStartTime());
            date2 = sdf.parse(listBean.getEndTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A date that failed to parse counts as 0 ms. An end of 0 is earlier than now, so such a
        // row falls into the ended branch below.
        long start = 0, end = 0;
        if (date1 != null) {
            start = date1.getTime();
        }
        if (date2 != null) {
            end = date2.getTime();
        }

        long temp = end - start;
        // Hours and total minutes are each truncated, and the leftover minutes are minute - 60 *
        // hour. For example, 09:00 to 10:45 is 6,300,000 ms, giving hour 1, minute 105 and the
        // text 1小时45分.
        long hour = temp / 1000 / 60 / 60;
        long minute = temp / 1000 / 60;
        String duration = hour + "小时" + (minute - 60 * hour) + "分";
        holder.tvduration.setText("时长：" + duration);

        // State 1, or an end time already past, overrides every other state and marks the row
        // ended with a delete-record button.
        if (listBean.getActivityState() == 1 || end < System.currentTimeMillis()) {
            holder.tvstate.setText("已结束");
            holder.tvstate.setTextColor(CommonUtil.getColor(R.color._999999));
            holder.tvbutton.setText("删除记录");
        } else {
            if (listBean.getActivityState() == 3) {
                holder.tvstate.setText("进行中");
                holder.tvstate.setTextColor(CommonUtil.getColor(R.color._4E8CEE));
                holder.tvbutton.setText("取消报名");
            } else if (listBean.getActivityState() == 4) {
                //根据时间判断 即将开始 今日进行 报名中
                long mistiming = (start - System.currentTimeMillis()) / 1000 / 60;
                // The difference is whole minutes until the start, truncated toward zero. It is
                // below 30 both for a start within the next half hour and for a start already
                // past, so both cases show 即将开始.
                if (mistiming < 30) {
                    holder.tvbutton.setText("取消报名");
                    holder.tvstate.setText("即将开始");
                    holder.tvstate.setTextColor(CommonUtil.getColor(R.color.color_FF8A24));
                } else {
                    String date = listBean.getStartTime();
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                    String nowDate = formatter.format(new Date());
                    // Compares the year, month and day of the start string with today's yyyy-MM-dd
                    // text. A match shows 今日进行, anything else shows 报名中, and both keep the
                    // cancel-signup button.
                    if (date.substring(0, 4).equals(nowDate.substring(0, 4)) && date.substring(5, 7).equals(nowDate.substring(5, 7)) && date.substring(8, 10).equals(nowDate.substring(8))) {
                        holder.tvstate.setText("今日进行");
                        holder.tvstate.setTextColor(CommonUtil.getColor(R.color.color_FF8A24));
                    } else {

                        holder.tvstate.setText("报名中");
                        holder.tvstate.setTextColor(CommonUtil.getColor(R.color.color_69B869));
                    }
                    holder.tvbutton.setText("取消报名");
                }
            }
        }
        // A delete or cancel label sends "recordId-label" with the row position, so the listener
        // can tell the two actions apart and find the row. Any other label opens
        // ActivityInfoActivity for the activity id.
        holder.tvbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String statue = holder.tvbutton.getText().toString();
                if (statue.equals("删除记录") || statue.equals("取消报名")) {
                    onItemClickListener.onClick(listBean.getId() + "-" + statue, position);
                } else {
                    Intent intent = new Intent(context, ActivityInfoActivity.class);
                    intent.putExtra("id", listBean.getActivityId());
                    context.startActivity(intent);
                }
            }
        });

        // A tap on the row itself reports the activity id with position -1, which separates it
        // from button actions that carry a real position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onClick(listBean.getActivityId(), -1);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }
}
