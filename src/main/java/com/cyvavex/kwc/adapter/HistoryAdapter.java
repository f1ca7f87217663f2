/*
 * Lists viewing-history records grouped by day, with a date header over the first record of each
 * day and an edit mode for choosing records. Normal taps go to itemListener; in edit mode taps
 * toggle a check mark, keep selectIds in step and report each change to msgSelectListener.
 * select() switches edit mode and the select-all flag, and refreshDatas swaps the data, each
 * asking the given LoadMoreRecylerView to redraw. When a layout manager is set, binding the last
 * visible row also sends code 100 to msgSelectListener.
 */
package com.cyvavex.kwc.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.cyvavex.kwc.MyConstant;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.impl.MessageItemClickListener;
import com.cyvavex.kwc.impl.OnItemClickListener;
import com.cyvavex.kwc.model.LookHistoryBean;
import com.cyvavex.kwc.view.LoadMoreRecylerView;
import com.cyvavex.kwc.viewholder.HistoryHolder;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * explain：查看记录
 */

public class HistoryAdapter extends RecyclerView.Adapter<HistoryHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<LookHistoryBean.DataBean.ListBean> datas;
    private MessageItemClickListener msgSelectListener;
    /**
     * Edit mode: check marks are shown and taps toggle selection instead of opening the record.
     */
    private boolean isSelect;
    /**
     * While true every row draws as checked without selectIds being filled; the first tap in edit
     * mode turns it off and copies all loaded ids in.
     */
    private boolean isAll;//全选
    /**
     * Stored as strings built from getId() plus an empty string, with no duplicates because every
     * add checks contains first.
     */
    private List<String> selectIds;//选中的id
    private OnItemClickListener itemListener;
    /**
     * Used only to compare the bound position with the last visible one.
     */
    private LinearLayoutManager manager;

    public HistoryAdapter(Context c) {
        this.context = c;
        inflater = LayoutInflater.from(c);
        selectIds = new ArrayList<>();
    }

    //刷新
    public void refreshDatas(List<LookHistoryBean.DataBean.ListBean> datas, LoadMoreRecylerView rv) {
        this.datas = datas;
        rv.notifyDataSetChanged();
    }

    //监听
    public void setListener(MessageItemClickListener msgSelectListener) {
        this.msgSelectListener = msgSelectListener;
    }

    //详情点击监听
    public void setItemListener(OnItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setManager(LinearLayoutManager manager) {
        this.manager = manager;
    }

    //刷新
    public void select(boolean isSelect, boolean isAll, LoadMoreRecylerView rv) {
        // Turning select-all off also empties selectIds, so leaving or restarting edit mode
        // without select-all drops every choice; turning it on keeps them.
        this.isSelect = isSelect;
        this.isAll = isAll;
        if (!this.isAll) {
            selectIds.clear();
        }
        rv.notifyDataSetChanged();
    }

    @Override
    public HistoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HistoryHolder(inflater.inflate(R.layout.item_look_history, parent, false));
    }

    @Override
    public void onBindViewHolder(HistoryHolder holder, int position) {
        String date = "";
        // The header label is the first 10 characters of createTime (yyyy-MM-dd); null or shorter
        // times leave it empty, and a parse failure keeps the plain date.
        if (datas.get(position).getCreateTime() != null && datas.get(position).getCreateTime().length() > 10) {
            date = datas.get(position).getCreateTime().substring(0, 10);
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String current = dateFormat.format(new Date());
            try {
                Date d1 = dateFormat.parse(date);
                Date d2 = dateFormat.parse(current);
                long time1 = d1.getTime();
                long time2 = d2.getTime();
                // Whole days between the item's day and today, both at midnight, times 24 (rounded,
                // so a 23- or 25-hour day of a clock change counts as one): 0 labels the date 今天
                // and 24 labels it 昨天. Two days back gives 48 and shows the plain date, as do
                // future days, which come out negative.
                long diff1 = Math.round((time2 - time1) / (1000.0 * 60 * 60 * 24)) * 24;
                if (diff1 == 0) {
                    //今天
                    date = "今天 " + date;
                } else if (diff1 == 24) {
                    date = "昨天 " + date;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
        LookHistoryBean.DataBean.ListBean bean = datas.get(position);
        // A row draws as checked when select-all is on or its id is in selectIds; outside edit
        // mode the mark is hidden and cleared for reused holders.
        if (isSelect) {
            if (isAll || selectIds.contains(bean.getId() + "")) {
                holder.ivselect.setSelected(true);
            } else {
                holder.ivselect.setSelected(false);
            }
            holder.ivselect.setVisibility(View.VISIBLE);
        } else {
            holder.ivselect.setVisibility(View.GONE);
            holder.ivselect.setSelected(false);
        }
        // Headers appear on the first row and wherever the day differs from the row above, so only
        // consecutive rows of one day share a header.
        if (showHead(position)) {
            holder.llheader.setVisibility(View.VISIBLE);
            holder.tvhead.setText(date);
        } else {
            holder.llheader.setVisibility(View.GONE);
            holder.tvhead.setText("");
        }
        holder.tvtitle.setText(bean.getHistoryTitle());
        holder.tvabstract.setText(bean.getHistoryAbstract());
        Glide.with(context).load(MyConstant.FILE_Path + bean.getHistoryCover()).into(holder.ivcover);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSelect) {
                    // Leaving select-all copies every loaded id into selectIds first, so tapping a
                    // row then unchecks just that one and the rest stay chosen.
                    if (isAll) {
                        isAll = false;
                        for (LookHistoryBean.DataBean.ListBean item : datas) {
                            if (!selectIds.contains(item.getId() + "")) {
                                selectIds.add(item.getId() + "");
                            }
                        }
                    }
                    //删除
                    if (holder.ivselect.isSelected()) {
                        // The current check state picks the code: 0 with the id when unchecking, 1
                        // when checking, and selectIds is updated to match.
                        msgSelectListener.select(0, bean.getId() + "");
                        holder.ivselect.setSelected(false);
                        if (selectIds.contains(bean.getId() + "")) {
                            selectIds.remove(bean.getId() + "");
                        }
                    } else {
                        msgSelectListener.select(1, bean.getId() + "");
                        holder.ivselect.setSelected(true);
                        if (!selectIds.contains(bean.getId() + "")) {
                            selectIds.add(bean.getId() + "");
                        }
                    }
                } else {
                    if (itemListener != null) {
                        itemListener.onClick(bean, position);
                    }
                }
            }
        });
        // The row's content description carries the computed date label whether or not the header
        // is shown.
        holder.itemView.setContentDescription(date);
        if (manager != null) {
            // Code 100 with a null id is sent each time the bound row is the last visible one in
            // the layout manager.
            if (position == manager.findLastVisibleItemPosition()) {
                msgSelectListener.select(100, null);
            }
        }
    }

    @Override
    public int getItemCount() {
        return datas != null ? datas.size() : 0;
    }

    /**
     * Compares the year, month and day parts (characters 0-4, 5-7 and 8-10) of this and the
     * previous createTime; if either string has 10 characters or fewer, the header is shown.
     */
    private boolean showHead(int position) {
        if (position == 0) {
            return true;
        } else {
            String lastPosTime = datas.get(position - 1).getCreateTime();
            String nextPosTime = datas.get(position).getCreateTime();
            if (lastPosTime.length() > 10 && nextPosTime.length() > 10) {
                String lastYear = lastPosTime.substring(0, 4);
                String nextYear = nextPosTime.substring(0, 4);
                if (lastYear.equals(nextYear)) { //以同年
                    String lastMonth = lastPosTime.substring(5, 7);
                    String nextMonth = nextPosTime.substring(5, 7);
                    if (lastMonth.equals(nextMonth)) {  //月相同
                        String lastDate = lastPosTime.substring(8, 10);
                        String nextDate = nextPosTime.substring(8, 10);
                        if (lastDate.equals(nextDate)) {  //日期相同
                            return false;
                        } else {
                            return true;
                        }
                    } else {
                        return true;
                    }
                } else {
                    return true;
                }
            } else {
                return true;
            }
        }
    }
}
