/*
 * Shows comments in item_comment rows from a list given at construction. Each bind sets the
 * avatar, message, formatted time and nickname. Two buttons report the comment bean to a single
 * listener, with 1 for the look-more button and 0 for reply. The list reference is kept as given,
 * and the adapter never notifies itself of changes.
 */
package com.cyvavex.kwc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.cyvavex.kwc.MyConstant;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.impl.OnItemClickListener;
import com.cyvavex.kwc.model.CommentBean;
import com.cyvavex.kwc.utils.CommonUtil;
import com.cyvavex.kwc.viewholder.CommentHolder;

import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentHolder> {

    private Context context;
    private LayoutInflater li;
    private List<CommentBean.DataBean.ListBeanX> commentList;
    private OnItemClickListener clickListener;

    public CommentAdapter(Context context, List<CommentBean.DataBean.ListBeanX> commentList, OnItemClickListener clickListener) {
        this.context = context;
        this.commentList = commentList;
        this.clickListener = clickListener;
        li = LayoutInflater.from(context);
    }


    @Override
    public CommentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CommentHolder commentHolder = new CommentHolder(li.inflate(R.layout.item_comment, parent, false));
        return commentHolder;
    }

    @Override
    public void onBindViewHolder(CommentHolder holder, final int position) {

        // Reset to visible first because holders are recycled; only the final row hides its
        // divider, so with three comments position 2 has no line.
        holder.bottomLine.setVisibility(View.VISIBLE);
        if (position == getItemCount() - 1) {
            holder.bottomLine.setVisibility(View.INVISIBLE);
        }
        final CommentBean.DataBean.ListBeanX bean = commentList.get(position);
        // An empty head path falls back to the bundled default avatar, and both cases use the same
        // shared Glide options.
        if (!TextUtils.isEmpty(bean.getHeadUrl())) {
            Glide.with(context).load(MyConstant.FILE_Path + bean.getHeadUrl()).apply(CommonUtil.option()).into(holder.ivhead);
        } else {
            Glide.with(context).load(R.mipmap.default_header).apply(CommonUtil.option()).into(holder.ivhead);
        }
        holder.tvcontent.setText(bean.getMessage());
        String date = CommonUtil.formatDate(bean.getCreateTime());
        holder.tvdate.setText(date);
        holder.tvname.setText(bean.getNickname());
        holder.tvlookmore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener tells the two actions apart only by this second argument.
                clickListener.onClick(bean, 1);
            }
        });
        holder.tvreply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onClick(bean, 0);
            }
        });
    }

    @Override
    public int getItemCount() {
        return commentList == null ? 0 : commentList.size();
    }

}
