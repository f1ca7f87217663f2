/*
 * Builds one card per appointment record, showing the patient name, a start-to-end time range, a
 * colored status label, the counselor, a remark and up to two buttons. Records come from
 * refreshData, which also redraws the LoadMoreRecylerView; until then the list is null and no rows
 * appear. Each click is passed on as onItemClick(code, whole list, position): code 0 is the main
 * button, 1 the card itself and 2 the secondary button.
 */
package com.cyvavex.kwc.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvavex.kwc.R;
import com.cyvavex.kwc.impl.MyOnItemClickListener;
import com.cyvavex.kwc.model.SubscribeRecordPageResponse;
import com.cyvavex.kwc.utils.CommonUtil;
import com.cyvavex.kwc.view.LoadMoreRecylerView;
import com.cyvavex.kwc.viewholder.SubscribeRecordPageViewHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 *    预约记录 数据适配器
 */
public class SubscribeRecordPageAdapter extends RecyclerView.Adapter<SubscribeRecordPageViewHolder> {

        private List<SubscribeRecordPageResponse.DataBean.ListBean> mData;
        private Context mContext;
        private LayoutInflater mInflater;
        private MyOnItemClickListener mListener;

        public SubscribeRecordPageAdapter(Context mContext, MyOnItemClickListener listener) {
            this.mContext = mContext;
            this.mListener = listener;
            mInflater = LayoutInflater.from(mContext);
        }

        @NonNull
        @Override
        public SubscribeRecordPageViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = mInflater.inflate(R.layout.item_my_counselor, viewGroup, false);
            return new SubscribeRecordPageViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull SubscribeRecordPageViewHolder holder, final int position) {
            SubscribeRecordPageResponse.DataBean.ListBean data = mData.get(position);

            holder.tvName.setText(data.getPatientName());

            //处理预约时间格式: 2002年11月07日 10:30
            String startFormatTime = "", endFormatTime = "";
            // startTime must hold a date and a time separated by a space, with the date as
            // yyyy-MM-dd and the time at least HH:mm. If there is no space, both strings stay
            // empty and the label shows only the prefix and a dash.
            if (data.getStartTime() != null) {
                String[] arrStartTime = data.getStartTime().split(" ");
                if (arrStartTime.length > 1) {
                    String date = arrStartTime[0];
                    String time = arrStartTime[1];
                    // The date is cut at fixed positions: characters 0-4 give the year, 5-7 the
                    // month and 8 onward the day. Only the first five characters of the time are
                    // kept, so "10:30:00" becomes "10:30".
                    String year = date.substring(0, 4);
                    String month = date.substring(5, 7);
                    String day = date.substring(8);
                    startFormatTime = (year + "年" + month + "月" + day + "日 " + time.substring(0, 5));
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    Date startDate = null;
                    try {
                        // The end time is the start plus one hour: a first 16 characters ending in
                        // "10:30" plus HOUR_IN_MILLIS formats back with "11:30". If parsing fails,
                        // endFormatTime stays empty.
                        startDate = simpleDateFormat.parse(data.getStartTime().substring(0, 16));
                        long endLong = startDate.getTime() + DateUtils.HOUR_IN_MILLIS;
                        endFormatTime = simpleDateFormat.format(new Date(endLong));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
            // Only the clock part of the end is shown, from index 11 of "yyyy-MM-dd HH:mm". In the
            // example above the label ends "10:30-11:30"; an empty end leaves nothing after the
            // dash.
            holder.tvTime.setText("预约时间：" + startFormatTime + "-"
                    + (endFormatTime.length() > 11 ? endFormatTime.substring(11) : ""));


            // The secondary button and divider are hidden first because holders are recycled; only
            // the approved state turns them back on.
            holder.tvButton0.setVisibility(View.GONE);
            holder.vdivide.setVisibility(View.GONE);
            //审核状态 (1、2.审核中 3.通过 4.结束 5.取消)
            if (data.getMeetingState() == 1 || data.getMeetingState() == 2) {
                holder.tvState.setText("审核中");
                holder.tvState.setTextColor(CommonUtil.getColor(R.color.color_FF8A24));
                holder.tvButton.setText("更改/取消预约");
            } else if (data.getMeetingState() == 3) {
                holder.tvState.setText("已通过");
                holder.tvState.setTextColor(CommonUtil.getColor(R.color.color_69B869));
                holder.tvButton.setText("更改/取消预约");
                holder.tvButton0.setVisibility(View.VISIBLE);
                holder.vdivide.setVisibility(View.VISIBLE);
                // For approved records, meetingType 1 shows the secondary button with the session
                // label. Type 3 hides the button but keeps the divider, and any other type hides
                // both.
                if(data.getMeetingType() == 3){
                    holder.tvButton0.setVisibility(View.GONE);
                }else if (data.getMeetingType() == 1){
                    holder.tvButton0.setText("开启会话");
                }else{
                    holder.tvButton0.setVisibility(View.GONE);
                    holder.vdivide.setVisibility(View.GONE);
                }
            } else if (data.getMeetingState() == 4) {
                holder.tvState.setText("已结束");
                holder.tvState.setTextColor(CommonUtil.getColor(R.color._999999));
                holder.tvButton.setText("删除记录");
            } else if (data.getMeetingState() == 5) {
                holder.tvState.setText("已取消");
                holder.tvState.setTextColor(CommonUtil.getColor(R.color.color_CCCCCC));
                holder.tvButton.setText("删除记录");
            }
            //预约对象
            holder.tvCounselor.setText("咨询师：" + data.getRealname());
            //备注
            String remark = data.getRemark()==null? "--" : data.getRemark();
            holder.tvRemark.setText("备注："+ remark);

            //删除记录  取消预约 按钮
            holder.tvButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mListener) {
                        // The listener gets the whole list, not the record, so it must pick the
                        // record out with position.
                        mListener.onItemClick(0, mData, position);
                    }
                }
            });

            //Item
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mListener) {
                        mListener.onItemClick(1, mData, position);
                    }
                }
            });

            //开启会话
            holder.tvButton0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mListener) {
                        mListener.onItemClick(2, mData, position);
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            return this.mData != null ? this.mData.size() : 0;
        }

        public void refreshData(LoadMoreRecylerView recylerView, List<SubscribeRecordPageResponse.DataBean.ListBean> data) {
            this.mData = data;
            recylerView.notifyDataSetChanged();
        }

}
