/*
 * Lists consult questions with one trailing load-more row: getItemViewType marks the last data
 * position as a button, so that slot shows a button instead of its own question. Question rows the
 * user owns show the stored avatar and a reply action. Other rows show a fixed image and have no
 * actions. Every click goes to one listener with an action code: 0 for reply, 1 to open the item
 * and 2 for load more, the last one passing a null bean. Data arrives only through refreshData,
 * which replaces the list and refreshes the whole adapter.
 */
package com.cyvavex.kwc.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyvavex.kwc.MyApplication;
import com.cyvavex.kwc.MyConstant;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.impl.MyOnItemClickListener;
import com.cyvavex.kwc.model.FindConsultListResponse;
import com.cyvavex.kwc.utils.CommonUtil;

import java.util.List;

public class ConsultListAdapter extends RecyclerView.Adapter {

    /**
     * View type for an ordinary question row.
     */
    public static final int TYPE_CONSULT = 0;
    /**
     * View type used for the final position, which becomes the load-more button.
     */
    public static final int TYPE_BUTTON = 1;

    /**
     * Relative avatar path of the current user, joined to the file base when a row is the user's
     * own.
     */
    private String mAvatar;
    private MyOnItemClickListener mItemListener;
    private List<FindConsultListResponse.DataBean.ListBean> mData;

    public ConsultListAdapter(String avatar, MyOnItemClickListener itemListener) {
        mAvatar = avatar;
        mItemListener = itemListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_CONSULT) {
            // Inflated without a parent, so layout params from the parent are not applied to the
            // row.
            View view = View.inflate(parent.getContext(), R.layout.item_consult_list,null);
            holder = new ConsultListViewHolder(view);
        } else if (viewType == TYPE_BUTTON) {
            View view = View.inflate(parent.getContext(), R.layout.item_button,null);
            holder = new ButtonViewHolder(view);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (getItemViewType(position) == TYPE_CONSULT) {
            ConsultListViewHolder viewHolder = (ConsultListViewHolder) holder;
            final FindConsultListResponse.DataBean.ListBean bean = mData.get(position);
            // A null entry leaves the recycled row's previous contents as they were.
            if (bean != null) {
                if (bean.isIsMine() == true) { //是否是“我的提问”
                    viewHolder.tvName.setText("我的提问");
                    viewHolder.tvReply.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(mAvatar)) {
                        Glide.with(MyApplication.getContext()).load(MyConstant.FILE_Path + mAvatar)
                                .apply(CommonUtil.option()).into(viewHolder.ivAvatar);
                    } else {
                        Glide.with(MyApplication.getContext()).load(R.mipmap.default_header)
                                .apply(CommonUtil.option()).into(viewHolder.ivAvatar);
                    }
                    //点击回复回调 0，点击条目回调 1
                    viewHolder.tvReply.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mItemListener.onItemClick(0, bean, position);
                        }
                    });
                    // Only the user's own questions open on tap; the else branch clears the click
                    // listener so a recycled row cannot keep an old one.
                    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mItemListener.onItemClick(1, bean, position);
                        }
                    });
                } else {  //是否是“匿名提问”
                    viewHolder.tvName.setText("匿名提问");
                    // Hidden so anonymous rows have no reply button even when the holder last
                    // showed one of the user's own questions.
                    viewHolder.tvReply.setVisibility(View.GONE);
                    Glide.with(MyApplication.getContext()).load(R.mipmap.yitongguo)
                            .apply(CommonUtil.option()).into(viewHolder.ivAvatar);
                    viewHolder.itemView.setOnClickListener(null);
                }
                viewHolder.tvContent.setText(bean.getMsgTitle());
                String date = CommonUtil.formatDate(bean.getCreateTime());
                viewHolder.tvDate.setText(date);
            }
        } else if (getItemViewType(position) == TYPE_BUTTON) {
            ButtonViewHolder viewHolder = (ButtonViewHolder) holder;
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemListener.onItemClick(2, null, position);
                }
            });
            //控制加载更多按钮显示隐藏
            if (position < 5) {
                viewHolder.itemView.setVisibility(View.GONE);
            } else {
                viewHolder.itemView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The last data index becomes the button; with four items, positions 0 to 2 are questions
        // and 3 is the button.
        return position == mData.size() - 1 ? TYPE_BUTTON : TYPE_CONSULT;
    }

    /**
     * Replaces the list reference and refreshes the whole adapter.
     */
    public void refreshData(List<FindConsultListResponse.DataBean.ListBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    //列表末尾的按钮条目
    private class ButtonViewHolder extends RecyclerView.ViewHolder {

        public TextView tvMore;

        public ButtonViewHolder(View itemView) {
            super(itemView);
            tvMore = itemView.findViewById(R.id.tv_more);
        }
    }


    private class ConsultListViewHolder extends RecyclerView.ViewHolder {

        public ImageView ivAvatar;
        public TextView tvName;
        public TextView tvReply;
        public TextView tvContent;
        public TextView tvDate;
        public TextView tvMoreReply;

        public ConsultListViewHolder(View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            tvName = itemView.findViewById(R.id.tv_name);
            tvReply = itemView.findViewById(R.id.tv_reply);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvMoreReply = itemView.findViewById(R.id.tv_morereply);
        }
    }

}
