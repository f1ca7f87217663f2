/*
 * Lists the user's psychological test reports and supports a multi-select mode for batch actions.
 * refreshData supplies the rows, and setListener receives select and deselect events. select
 * switches the mode and the select-all flag, and setTag supplies a URL prefix for result pages.
 * isAll, selectIds and the row markers must stay consistent: select-all is drawn from the flag
 * until the first tap turns it into explicit ids. Outside select mode, a tap opens the report
 * either as a web page or in the native result screen, depending on the test type.
 */
package com.cyvavex.kwc.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.cyvavex.kwc.MyConstant;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.impl.MessageItemClickListener;
import com.cyvavex.kwc.model.TestReportBean;
import com.cyvavex.kwc.utils.IntentUtil;
import com.cyvavex.kwc.view.LoadMoreRecylerView;
import com.cyvavex.kwc.view.activity.Html5Activity;
import com.cyvavex.kwc.view.activity.PsychTestResultActivity;
import com.cyvavex.kwc.viewholder.MyTestHolder;

import java.util.ArrayList;
import java.util.List;

public class MyTestAdapter extends RecyclerView.Adapter<MyTestHolder> {

    private List<TestReportBean.DataBean.ListBean> datas;
    private LayoutInflater layoutInflater;
    private Context context;
    private MessageItemClickListener msgSelectListener;
    /**
     * When false, markers are hidden. Only select changes this flag.
     */
    private boolean isSelect;
    /**
     * When true, every row draws as selected without its id being stored. The first tap in select
     * mode clears the flag after filling selectIds.
     */
    private boolean isAll;
    /**
     * Ids are stored as strings from getId() + "". Each add is preceded by a contains check, so
     * the list holds no duplicates.
     */
    private List<String> selectIds;
    /**
     * Prefix joined with the report uuid to form the URL extra passed to the result screen.
     */
    private String tag;

    public MyTestAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        selectIds = new ArrayList<>();
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void refreshData(List<TestReportBean.DataBean.ListBean> datas, LoadMoreRecylerView recyclerView) {
        this.datas = datas;
        recyclerView.notifyDataSetChanged();
    }

    public void setListener(MessageItemClickListener msgSelectListener) {
        this.msgSelectListener = msgSelectListener;
    }

    /**
     * Unless select-all is requested, stored ids are cleared, so entering or leaving select mode
     * starts with nothing chosen. Every row is redrawn so the markers match.
     */
    public void select(boolean isSelect, boolean isAll, LoadMoreRecylerView recyclerView) {
        this.isSelect = isSelect;
        this.isAll = isAll;
        if (!this.isAll) {
            selectIds.clear();
        }
        recyclerView.notifyDataSetChanged();
    }

    @Override
    public MyTestHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyTestHolder(layoutInflater.inflate(R.layout.item_mytest, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyTestHolder holder, int position) {
        final TestReportBean.DataBean.ListBean bean = datas.get(position);
        // The marker is set in both branches because recycled holders would otherwise keep a
        // previous row's selection.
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
        holder.tvtitle.setText(bean.getPsycTitle());
        holder.tvtime.setText("测试时间：" + bean.getCreateTime());
        // Type 4 gets an empty badge. Types 1 to 3 get a category label, plus a badge from
        // testType: 2 shows 程序 and 1 shows 问卷.
        if (bean.getPsycType() == 4) {
            holder.tvtype.setText("测试类别：多维测试");
            holder.tvicon.setText("");
        }else {
            if (bean.getPsycType() == 1) {
                holder.tvtype.setText("测试类别：健康测试");
            } else if (bean.getPsycType() == 2) {
                holder.tvtype.setText("测试类别：职业测试");
            } else if (bean.getPsycType() == 3) {
                holder.tvtype.setText("测试类别：认知测试");
            }
            if (bean.getTestType() == 2) {
                holder.tvicon.setText("程序");
            } else if (bean.getTestType() == 1) {
                holder.tvicon.setText("问卷");
            }
        }
        holder.tvicon.setVisibility(View.VISIBLE);
        // The cover path from the report is appended to FILE_Path to form the image address.
        Glide.with(context).load(MyConstant.FILE_Path + bean.getPsycCover()).into(holder.ivcover);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSelect) {
                    // Expands select-all into explicit ids for every loaded item before toggling,
                    // so deselecting one row keeps the rest selected. For example, with three
                    // items and isAll set, tapping the second adds all three ids and then removes
                    // the second, because its marker was drawn as selected.
                    if (isAll) {
                        isAll = false;
                        for (TestReportBean.DataBean.ListBean item : datas) {
                            if (!selectIds.contains(item.getId() + "")) {
                                selectIds.add(item.getId() + "");
                            }
                        }
                    }
                    // The marker's current state sets the direction. A selected row reports 0 and
                    // leaves selectIds; an unselected row reports 1 and joins it. The marker flips
                    // in place without a redraw.
                    if (holder.ivselect.isSelected()) {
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
                    // Type 4 opens its report URL in Html5Activity only when the URL is non-empty.
                    // Other types open PsychTestResultActivity with the map id, report uuid,
                    // tag-prefixed URL and test type as extras.
                    if (bean.getPsycType() == 4) {
                        //跳转h5
                        if (!TextUtils.isEmpty(bean.getReportUrl())) {
                            IntentUtil.startIntentActivity(context, "", bean.getReportUrl(), Html5Activity.class);
                        }
                    } else {
                        Intent intent = new Intent(context, PsychTestResultActivity.class);
                        Bundle extra = new Bundle();
                        extra.putInt("TEST_ID", bean.getMapId());
                        extra.putString("ID", bean.getReportUuid());
                        extra.putString("URL", tag + bean.getReportUuid());
                        extra.putInt("type", bean.getTestType());
                        intent.putExtras(extra);
                        context.startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas != null ? datas.size() : 0;
    }
}
