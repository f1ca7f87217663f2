/*
 * Fills each counselor row from a list of response items: avatar, name, a sex-and-rank line, a
 * location-and-consult-count line, a shortened introduction and a horizontal row of tag labels.
 * The list is set only through refreshData, which keeps the reference and asks the given
 * LoadMoreRecylerView to redraw; until then getItemCount reports 0. Tapping a row goes to the
 * listener passed to the constructor, while tapping a tag either reruns the search in place or
 * opens SearchActivity.
 */
package com.cyvavex.kwc.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.cyvavex.kwc.MyConstant;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.impl.OnItemClickListener;
import com.cyvavex.kwc.model.CounselorListResponse;
import com.cyvavex.kwc.utils.CommonUtil;
import com.cyvavex.kwc.utils.DictionaryUtil;
import com.cyvavex.kwc.view.LoadMoreRecylerView;
import com.cyvavex.kwc.view.activity.SearchActivity;
import com.cyvavex.kwc.viewholder.CounselarListViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * explain：咨询师
 */

public class CounselarListAdapter extends RecyclerView.Adapter<CounselarListViewHolder> {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Backing items, null until refreshData is called; onBindViewHolder reads it directly, so
     * binding assumes it has been set.
     */
    private List<CounselorListResponse.DataBean.ListBean> mList;
    private OnItemClickListener mItemListener;

    public CounselarListAdapter(Context context, OnItemClickListener listener) {
        mContext = context;
        mItemListener = listener;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public CounselarListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CounselarListViewHolder(mInflater.inflate(R.layout.item_counselar_list, parent, false));
    }

    @Override
    public void onBindViewHolder(CounselarListViewHolder holder, final int position) {
        final CounselorListResponse.DataBean.ListBean info = mList.get(position);
        // An empty or null head URL falls back to the bundled default avatar; otherwise the
        // relative path is prefixed with MyConstant.FILE_Path.
        if (TextUtils.isEmpty(info.getHeadUrl())) {
            Glide.with(mContext).load(R.mipmap.default_header).apply(CommonUtil.option()).into(holder.ivAvatar);
        } else {
            Glide.with(mContext).load(MyConstant.FILE_Path + info.getHeadUrl()).apply(CommonUtil.option()).into(holder.ivAvatar);
        }
        holder.tvName.setText(info.getRealName());
        // Sex code 1 reads 男 and any other value reads 女; the rank code is turned into text by
        // DictionaryUtil.
        holder.tvInfo1.setText((info.getSex() == 1 ? "男" : "女") + " · " + DictionaryUtil.getRankByDetailValue(info.getRank()));
        String locutf8 = "";
        if (info.getLocation() != null) {
            // Segment 0 of the comma-separated location is skipped and up to three following
            // segments are joined by spaces, so "a,b,c,d,e" gives "b c d"; a single segment or a
            // null location leaves the text empty.
            String logs[] = info.getLocation().split(",");
            StringBuffer sb = new StringBuffer();
            if (logs.length > 1) {
                sb.append(logs[1]);
                if (logs.length > 2) {
                    sb.append(" ").append(logs[2]);
                    if (logs.length > 3) {
                        sb.append(" ").append(logs[3]);
                    }
                }
                locutf8 = sb.toString();
            } else {
                locutf8 = "";
            }
        }

        holder.tvInfo2.setText(locutf8 + " · " + info.getServeTimes() + "人咨询");
        // Introductions over 40 characters are cut to the first 40 plus "..."; the text is assumed
        // non-null.
        if (info.getIntroduction().length() > 40) {
            holder.tvDetail.setText(info.getIntroduction().substring(0, 40) + "...");
        } else {
            holder.tvDetail.setText(info.getIntroduction());
        }
        holder.lableRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // A new LabelAdapter and layout manager are made on every bind, so a recycled row never
        // keeps the previous counselor's tags.
        LabelAdapter labelAdapter = new LabelAdapter(mContext);
        labelAdapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onClick(Object o, int position) {
                // Inside SearchActivity the tag replaces the search text and search() runs again;
                // from anywhere else SearchActivity is started with msgType 7 and the tag as the
                // label extra.
                if (mContext instanceof SearchActivity) {
                    ((SearchActivity) mContext).etsearch.setText((String) o);
                    ((SearchActivity) mContext).search();
                } else {
                    Intent it1 = new Intent(mContext, SearchActivity.class);
                    it1.putExtra("msgType", 7);
                    it1.putExtra("label", (String) o);
                    mContext.startActivity(it1);
                }
            }
        });


        List<String> labelList = new ArrayList<>();
        // Tags come from splitting getTagName on commas, and they are added to the list after it
        // is handed to setData2.
        String[] tagNames = info.getTagName().split(",");
        labelAdapter.setData2(R.layout.item_tag5, labelList);
        Collections.addAll(labelList, tagNames);
        holder.lableRecyclerView.setAdapter(labelAdapter);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemListener.onClick(info, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public void refreshData(List<CounselorListResponse.DataBean.ListBean> list, LoadMoreRecylerView loadMoreRecylerView) {
        mList = list;
        loadMoreRecylerView.notifyDataSetChanged();
    }
}
