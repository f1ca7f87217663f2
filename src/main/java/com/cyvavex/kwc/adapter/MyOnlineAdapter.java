/*
 * Shows the user's booked live courses in a RecyclerView. refreshData supplies the rows and
 * setListener supplies the callback. Binding formats the start time and duration, then derives a
 * status and button label from the live state and the clock. The button handler uses that label to
 * either report a delete or cancel-booking action or open the course detail screen.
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
import com.cyvavex.kwc.model.MyOnlineBean;
import com.cyvavex.kwc.utils.CommonUtil;
import com.cyvavex.kwc.view.LoadMoreRecylerView;
import com.cyvavex.kwc.view.activity.OnlineInfoActivity;
import com.cyvavex.kwc.viewholder.MyOnlineHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyOnlineAdapter extends RecyclerView.Adapter<MyOnlineHolder> {

    /**
     * Null until refreshData runs, and getItemCount then reports zero rows.
     */
    private List<MyOnlineBean.DataBean.ListBean> list;
    private LayoutInflater layoutInflater;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public MyOnlineAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Swaps in the new list by reference and redraws the whole view.
     */
    public void refreshData(List<MyOnlineBean.DataBean.ListBean> datas, LoadMoreRecylerView recylerView) {
        list = datas;
        recylerView.notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }


    @Override
    public MyOnlineHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyOnlineHolder(layoutInflater.inflate(R.layout.item_my_online, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyOnlineHolder holder, final int position) {
        final MyOnlineBean.DataBean.ListBean listBean = list.get(position);
        holder.tvname.setText(listBean.getCourseTitle());
        String startTime = "";
        // yyyy-MM-dd HH:mm:ss
        if (listBean.getStartTime() != null) {
            String[] time = listBean.getStartTime().split(" ");
            if (time.length > 1) {
                String yyyyMMdd = time[0];
                // Turns "yyyy-MM-dd HH:mm:ss" into yyyy年MM月dd日 HH:mm. A value with no space leaves
                // the time text empty.
                startTime = yyyyMMdd.substring(0, 4) + "年" + yyyyMMdd.substring(5, 7) + "月" + yyyyMMdd.substring(8) + "日 " + time[1].substring(0, 5);
            }
        }
        holder.tvtime.setText("开始时间：" + startTime);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date1 = null;
        Date date2 = null;
        // If the start time throws, the end time is skipped too, and both dates remain null.
        try {
            date1 = sdf.parse(listBean.getStartTime());
            date2 = sdf.parse(listBean.getEndTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // An unparsed end stays 0, which is always before now, so the row is shown as finished.
        long start = 0, end = 0;
        if (date1 != null) {
            start = date1.getTime();
        }
        if (date2 != null) {
            end = date2.getTime();
        }

        long temp = end - start;
        long hour = temp / 1000 / 60 / 60;
        long minute = temp / 1000 / 60;
        // For example, a start at 19:30 and an end at 21:00 give 5,400,000 ms, so hour is 1,
        // minute is 90 and the leftover is 30, producing 1小时30分.
        String duration = hour + "小时" + (minute - 60 * hour) + "分";
        holder.tvduration.setText("时长：" + duration);

        // State 1 or a past end time takes precedence, showing the finished label and a
        // delete-record button.
        if (listBean.getLiveState() == 1 || end < System.currentTimeMillis()) {
            holder.tvstate.setText("已结束");
            holder.tvstate.setTextColor(CommonUtil.getColor(R.color._999999));
            holder.tvbutton.setText("删除记录");
        } else {
            //1已完结 3预约中 4直播中
            if (listBean.getLiveState() == 4) {
                // State 4 is the live state and gets a watch-live button.
                holder.tvstate.setText("直播中");
                holder.tvstate.setTextColor(CommonUtil.getColor(R.color._4E8CEE));
                holder.tvbutton.setText("观看直播");
            } else if (listBean.getLiveState() == 3) {
                //根据时间判断 即将开始 预约中 今日直播
                long mistiming = (start - System.currentTimeMillis()) / 1000 / 60;
                // Whole minutes until the start. Values under 30, including negative ones for a
                // start already passed, show 即将开始 with a watch-live button.
                if (mistiming < 30) {
                    holder.tvbutton.setText("观看直播");
                    holder.tvstate.setText("即将开始");
                    holder.tvstate.setTextColor(CommonUtil.getColor(R.color.color_FF8A24));
                } else {
                    String date = listBean.getStartTime();
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String nowDate = formatter.format(new Date());
                    // Matches year, month and day of the start string against the current time
                    // text. A same-day start shows 今日直播, a later one shows 预约中, and both offer
                    // cancel-booking.
                    if (date.substring(0, 4).equals(nowDate.substring(0, 4)) && date.substring(5, 7).equals(nowDate.substring(5, 7)) && date.substring(8, 10).equals(nowDate.substring(8, 10))) {
                        holder.tvstate.setText("今日直播");
                        holder.tvstate.setTextColor(CommonUtil.getColor(R.color.color_FF8A24));
                    } else {

                        holder.tvstate.setText("预约中");
                        holder.tvstate.setTextColor(CommonUtil.getColor(R.color.color_69B869));
                    }
                    holder.tvbutton.setText("取消预约");
                }
            }
        }
        // Delete and cancel-booking labels send "bookId-label" plus the row position to the
        // listener. The watch-live label opens OnlineInfoActivity with the course id.
        holder.tvbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String statue = holder.tvbutton.getText().toString();
                if (statue.equals("删除记录") || statue.equals("取消预约")) {
                    onItemClickListener.onClick(listBean.getBookId() + "-" + statue, position);
                } else {
                    Intent intent = new Intent(context, OnlineInfoActivity.class);
                    intent.putExtra("id", listBean.getCourseId());
                    context.startActivity(intent);
                }
            }
        });
        // A row tap reports the course id with position -1 so the listener can tell it from a
        // button action.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onClick(listBean.getCourseId(), -1);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }
}
