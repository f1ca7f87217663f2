package com.cyvavex.kwc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.impl.MessageItemClickListener;
import com.cyvavex.kwc.impl.OnItemClickListener;
import com.cyvavex.kwc.model.MessageListBean;
import com.cyvavex.kwc.utils.CommonUtil;
import com.cyvavex.kwc.view.LoadMoreRecylerView;
import com.cyvavex.kwc.viewholder.MessageHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Messages of one category. name chooses icon and title: "subscribe" by map type, "consult" and
 * "notice" fixed.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageHolder> {

    private LayoutInflater mInflater;
    private List<MessageListBean.Data.ListData> datas;
    private Context context;
    private String name;
    private OnItemClickListener itemListener;
    private boolean isSelect;
    private boolean isAll;
    private MessageItemClickListener msgSelectListener;
    /**
     * Ids ticked in select mode, kept as the decimal text of getId(), so rebinding restores each
     * tick.
     */
    private List<String> selectIds;

    public MessageAdapter(Context context, String name) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.name = name;
        selectIds = new ArrayList<>();
    }

    public void setItemListener(OnItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * Redraws through rv, so the caller must pass the view that shows this adapter.
     */
    public void refreshDatas(List<MessageListBean.Data.ListData> datas, LoadMoreRecylerView rv) {
        this.datas = datas;
        rv.notifyDataSetChanged();
    }

    public void setSelectListener(MessageItemClickListener msgSelectListener) {
        this.msgSelectListener = msgSelectListener;
    }

    /**
     * all=true ticks every row without filling selectIds. all=false forgets all remembered ticks.
     */
    public void select(boolean selected, boolean all, LoadMoreRecylerView rv) {
        this.isSelect = selected;
        this.isAll = all;
        if (!isAll)
            selectIds.clear();
        rv.notifyDataSetChanged();
    }

    @Override
    public MessageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MessageHolder(mInflater.inflate(R.layout.item_message_2, parent, false));
    }

    @Override
    public void onBindViewHolder(final MessageHolder holder, int position) {
        final MessageListBean.Data.ListData data = datas.get(position);
        if (data != null) {
            // In select mode the tick box shows. Otherwise it is hidden and cleared so a recycled
            // holder carries no stale tick.
            if (isSelect) {
                if (isAll || selectIds.contains("" + data.getId())) {
                    holder.ivselect.setSelected(true);
                } else {
                    holder.ivselect.setSelected(false);
                }
                holder.ivselect.setVisibility(View.VISIBLE);
            } else {
                holder.ivselect.setVisibility(View.GONE);
                holder.ivselect.setSelected(false);
            }
            // name must be non-null, since a String switch throws NullPointerException on null.
            // Unlisted map types leave the icon and title from the previous binding.
            switch (name) {
                case "subscribe":
                    switch (data.getMapType()) {
                        case 1:
                            Glide.with(context).load(R.mipmap.xiaoxi_zixun).into(holder.ivicon);
                            holder.tvtitle.setText("资讯");
                            break;

                        case 2:
                            Glide.with(context).load(R.mipmap.xiaoxi_xinlizhishi).into(holder.ivicon);
                            holder.tvtitle.setText("心理知识");
                            break;

                        case 3:
                            Glide.with(context).load(R.mipmap.banner).into(holder.ivicon);
                            holder.tvtitle.setText("首页banner");
                            break;

                        case 4:
                            Glide.with(context).load(R.mipmap.xiaoxi_xinlipeixun).into(holder.ivicon);
                            holder.tvtitle.setText("慕课学习");
                            break;

                        case 5:
                            Glide.with(context).load(R.mipmap.xiaoxi_zaixiankecheng).into(holder.ivicon);
                            holder.tvtitle.setText("在线课程");
                            break;

                        case 6:
                            Glide.with(context).load(R.mipmap.xiaoxi_xinlihudong).into(holder.ivicon);
                            holder.tvtitle.setText("线下活动");
                            break;

                        case 8:
                            Glide.with(context).load(R.mipmap.xiaoxi_xinlizixun).into(holder.ivicon);
                            holder.tvtitle.setText("心理咨询");
                            break;

                        case 11:
                            Glide.with(context).load(R.mipmap.xiaoxi_xinliceshi).into(holder.ivicon);
                            holder.tvtitle.setText("心理测试");
                            break;

                        case 12:
                            Glide.with(context).load(R.mipmap.xiaoxi_xinlitiaoshi).into(holder.ivicon);
                            holder.tvtitle.setText("心理调适");
                            break;
                    }
                    break;

                case "consult":
                    Glide.with(context).load(R.mipmap.dayijiehuo).into(holder.ivicon);
                    holder.tvtitle.setText("答疑解惑");
                    break;

                case "notice":
                    Glide.with(context).load(R.mipmap.pingtaigonggao).into(holder.ivicon);
                    holder.tvtitle.setText("平台公告");
                    break;
            }
            holder.tvtime.setText(CommonUtil.formatDate2(data.getCreateTime()));

            holder.tvcontent.setText(data.getMessage());

            //0:未读，1：已读
            if (data.getIsRead() == 0) {
                // Unread badge.
                holder.tvnum.setVisibility(View.VISIBLE);
            } else {
                holder.tvnum.setVisibility(View.GONE);
            }
            holder.llparent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Outside select mode a click opens the item and marks it read in the data, so
                    // the badge stays hidden after rebinding.
                    if (!isSelect) {
                        if (itemListener != null) {
                            itemListener.onClick(data, position);
                        }
                        holder.tvnum.setVisibility(View.GONE);
                        data.setIsRead(1);
                    } else {
                        // Toggle that reports 0 for untick and 1 for tick with the id text.
                        // selectIds is kept in step so ticks survive scrolling.
                        if (isAll) {
                            isAll = false;
                            for (MessageListBean.Data.ListData item : datas) {
                                if (!selectIds.contains(item.getId() + ""))
                                    selectIds.add(item.getId() + "");
                            }
                        }
                        if (holder.ivselect.isSelected()) {
                            msgSelectListener.select(0, data.getId() + "");
                            holder.ivselect.setSelected(false);
                            if (selectIds.contains(data.getId() + ""))
                                selectIds.remove(data.getId() + "");
                        } else {
                            msgSelectListener.select(1, data.getId() + "");
                            holder.ivselect.setSelected(true);
                            if (!selectIds.contains(data.getId() + ""))
                                selectIds.add(data.getId() + "");
                        }
                    }
                }
            });
            // No divider under the last row.
            if (position == datas.size() - 1) {
                holder.vline.setVisibility(View.INVISIBLE);
            } else {
                holder.vline.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return datas != null ? datas.size() : 0;
    }
}
