/*
 * Shows a consult thread in one layout that holds two sections. Type 0 entries fill the question
 * detail with the teacher's reply, and type 1 entries fill a compact follow-up row, with the other
 * section hidden. Clicks go to one listener with a code: 0 deletes the question, 1 deletes a
 * follow-up, and 2 asks a follow-up, either from the detail or from a teacher's row. Teacher names
 * on follow-up rows come from the first entry, so the list is read with entry 0 as the question.
 * The list arrives through refreshData.
 */
package com.cyvavex.kwc.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyvavex.kwc.MyApplication;
import com.cyvavex.kwc.MyConstant;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.impl.MyOnItemClickListener;
import com.cyvavex.kwc.model.ConsultReplyListBean;
import com.cyvavex.kwc.utils.CommonUtil;
import com.cyvavex.kwc.utils.DictionaryUtil;
import com.cyvavex.kwc.view.LoadMoreRecylerView;

import java.util.List;

public class ConsultReplyListAdapter2 extends RecyclerView.Adapter<ConsultReplyListAdapter2.ConsultDetailViewHolder> {

    private MyOnItemClickListener mItemListener;
    private List<ConsultReplyListBean> mData;


    public ConsultReplyListAdapter2(MyOnItemClickListener itemListener) {
        mItemListener = itemListener;
    }


    @Override
    public ConsultDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_consult_detail,null);
        ConsultDetailViewHolder holder = new ConsultDetailViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ConsultDetailViewHolder holder, final int position) {
        // The date is formatted once here but used only by type 1 rows; the detail row formats its
        // own reply time.
        ConsultReplyListBean bean = mData.get(position);
        String date =CommonUtil.formatDate(bean.getCreateTime());
        // Both sections live in every holder, so each branch sets both visibilities to undo the
        // state of a recycled row.
        if (bean.getType() == 0) {
            holder.llDetail.setVisibility(View.VISIBLE);
            holder.llItem.setVisibility(View.GONE);
            if ("1".equals(mData.get(position).getReplied())) { //老师回复
                holder.llReply.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(mData.get(position).getHeadUrl())) {
                    Glide.with(MyApplication.getContext())
                            .load(MyConstant.FILE_Path + mData.get(position).getHeadUrl())
                            .apply(CommonUtil.option()).into(holder.ivReplyAvatar);
                } else {
                    Glide.with(MyApplication.getContext()).load(R.mipmap.default_header)
                            .apply(CommonUtil.option()).into(holder.ivReplyAvatar);
                }
                // Only names longer than one character are used, shown as the first character plus
                // the suffix; shorter or null names leave the recycled text in place.
                if (mData.get(position).getRealName() != null && mData.get(position).getRealName().length() > 1) {
                    holder.tvReplyName.setText(mData.get(position).getRealName().substring(0,1) + "老师的回复");
                }
            } else {
                holder.llReply.setVisibility(View.GONE);
            }
            holder.tvTitle.setText(mData.get(position).getMsgTitle()); //标题
            // Joins the nickname, the sex text from the dictionary lookup, the age with its suffix
            // and the part of the creation time before the first space.
            holder.tvInfo.setText(mData.get(position).getUserNickname() + " | "
                    + DictionaryUtil.getSexByDetailValue("" + mData.get(position).getUserSex())
                    + " | " + mData.get(position).getUserAge() + "岁 | "
                    + mData.get(position).getCreateTime().split(" ")[0]); //作者信息
            holder.tvContent.setText(mData.get(position).getMessage()); //内容
            if(TextUtils.isEmpty(bean.getReplyMsg())){
                holder.tvReplyContent.setText("老师暂无回复");
                holder.tvask.setVisibility(View.GONE);
                // Decrements the bean's own total before the count text is set below, and the new
                // value is written back into the bean.
                bean.setTotalCount(bean.getTotalCount()-1);
            } else{
                holder.tvReplyContent.setText(mData.get(position).getReplyMsg());
                holder.tvask.setVisibility(View.VISIBLE);
            }
            holder.tvReplyTime.setText(CommonUtil.formatDate(bean.getReplyTime()));
            holder.tvReplyNum.setText(bean.getTotalCount() + "条回复");
            holder.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemListener.onItemClick(0, mData.get(position), position);
                }
            });
            holder.tvask.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Always reports the first entry at position 0, whatever row this is.
                    mItemListener.onItemClick(2, mData.get(0), 0);
                }
            });

        } else if (bean.getType() == 1){
            holder.llDetail.setVisibility(View.GONE);
            holder.llItem.setVisibility(View.VISIBLE);
            holder.tvContent2.setText(mData.get(position).getMessage());
            holder.tvTime2.setText(date);
            // Only isReply 0 and 1 are handled; other values keep the holder's previous label,
            // name and listener.
            if (mData.get(position).getIsReply() == 0) { //我的追问
                holder.tvReply2.setText("删除");
                holder.tvName2.setText("我的追问");
                holder.tvReply2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mItemListener.onItemClick(1, mData.get(position), position);
                    }
                });
            } else if (mData.get(position).getIsReply() == 1) { //老师回复
                holder.tvReply2.setText("追问");
                // Uses entry 0's name, since follow-up rows hold no teacher name of their own.
                if (mData.get(0).getRealName() != null && mData.get(0).getRealName().length() > 1) {
                    holder.tvName2.setText(mData.get(0).getRealName().substring(0,1) + "老师的回复");
                }
                holder.tvReply2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mItemListener.onItemClick(2, mData.get(position), position);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }


    /**
     * Replaces the list and refreshes through the given view, which must be the view showing this
     * adapter.
     */
    public void refreshData(List<ConsultReplyListBean> data, LoadMoreRecylerView recylerView) {
        mData = data;
        recylerView.notifyDataSetChanged();
    }

    /**
     * Holder carrying the views of both the detail section and the follow-up section, so one
     * layout serves both entry types.
     */
    public class ConsultDetailViewHolder extends RecyclerView.ViewHolder {

        public TextView tvTitle;
        public TextView tvInfo;
        public TextView tvDelete;
        public TextView tvReplyNum;
        public TextView tvContent;
        public LinearLayout llReply;
        public LinearLayout llDetail;
        public LinearLayout llItem;
        public ImageView ivReplyAvatar;
        public TextView tvReplyName;
        public TextView tvReplyContent;
        public TextView tvReplyTime;
        public TextView tvName2;
        public TextView tvReply2;
        public TextView tvContent2;
        public TextView tvTime2;
        public TextView tvask;


        public ConsultDetailViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvInfo = itemView.findViewById(R.id.tv_info);
            tvDelete = itemView.findViewById(R.id.tv_delete);
            tvReplyNum = itemView.findViewById(R.id.tv_replynum);
            tvContent = itemView.findViewById(R.id.tv_content);
            llReply = itemView.findViewById(R.id.ll_reply);
            llDetail = itemView.findViewById(R.id.ll_detail);
            llItem = itemView.findViewById(R.id.ll_item);
            ivReplyAvatar = itemView.findViewById(R.id.iv_replyavatar);
            tvReplyName = itemView.findViewById(R.id.tv_replyname);
            tvReplyContent = itemView.findViewById(R.id.tv_replycontent);
            tvReplyTime = itemView.findViewById(R.id.tv_replytime);
            tvName2 = itemView.findViewById(R.id.tv_name2);
            tvReply2 = itemView.findViewById(R.id.tv_reply2);
            tvContent2 = itemView.findViewById(R.id.tv_content2);
            tvTime2 = itemView.findViewById(R.id.tv_time2);
            tvask = itemView.findViewById(R.id.tv_ask);
        }
    }

}
