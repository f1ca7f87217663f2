/*
 * Shows a grid of labels fetched from the network and lets the user pick at most one, then reports
 * the result through a skip or confirm callback. onCreate finds the views, wires the clicks,
 * attaches an empty adapter and starts the request. On a success response with code 0, the label
 * list replaces mData and a message to the handler refreshes the adapter. The grid click listener
 * keeps mTagId and mLastTextView in step with the selected cell, and confirm passes mTagId to the
 * caller.
 */
package com.cyvavex.kwc.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.adapter.ZxxzGridViewAdapter;
import com.cyvavex.kwc.impl.NetRequest;
import com.cyvavex.kwc.model.LabelBean;
import com.cyvavex.kwc.utils.CommonUtil;
import com.cyvavex.kwc.utils.NetUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 咨询须知标签选择Dialog
 */

public class ZiXunXuZhiDialog extends Dialog {

    private Context mContext;
    private GridView mGridView;
    /**
     * Labels in grid order; the click listener reads the tag id by position, so this list must
     * match what the adapter shows.
     */
    private List<LabelBean.DataBean> mData;
    private ZxxzGridViewAdapter mAdapter;
    /**
     * Text view of the most recently clicked cell, used to clear its highlight when another cell
     * is picked.
     */
    private TextView mLastTextView;

    //顶部
    private TextView tvSkip,tvOk;

    public ZiXunXuZhiDialog(Context context) {
        super(context, R.style.dialog_theme_myth);
        mContext = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_zixunxuzhi);
        // initEvent later sets this to false, so touching outside does not close the dialog.
        setCanceledOnTouchOutside(true);
        initView();
        initEvent();
        initData();
        requestNetData();
    }

    private void initView() {
        tvSkip=findViewById(R.id.tv_skip);
        tvOk=findViewById(R.id.tv_ok);
        mGridView = findViewById(R.id.gridView);
    }

    private void initEvent() {
        setCanceledOnTouchOutside(false);

        //跳过
        tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noOnclickListener!=null){
                    // Skip reports nothing, and the dialog is not closed here; that is left to the
                    // listener.
                    noOnclickListener.onNoClick();
                }
            }
        });

        //确定
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yesOnclickListener!=null){
                    // mTagId is null if no item is selected.
                    yesOnclickListener.onYesClick(mTagId);
                }
            }
        });

        // Single choice is kept by hand. Clicking B after A clears A, selects B and sets mTagId to
        // B's id. Clicking the same item again only toggles that item, and clears mTagId.
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ViewGroup viewGroup = (ViewGroup) view;
                // Assumes each grid cell is a ViewGroup whose first child is the label TextView.
                final TextView textView = (TextView) viewGroup.getChildAt(0);
                Integer tagId = mData.get(position).getTagId();
                if (textView.isSelected()) {
                    textView.setSelected(false);
                    textView.setTextColor(CommonUtil.getColor(R.color._999999));
                } else {
                    textView.setSelected(true);
                    textView.setTextColor(CommonUtil.getColor(R.color.color_white));
                }
                if (mTagId != null) {
                    if (mLastTextView != null && mLastTextView != textView) {
                        mLastTextView.setSelected(false);
                        mLastTextView.setTextColor(CommonUtil.getColor(R.color._999999));
                    }
                }
                mTagId = textView.isSelected() ? tagId : null;
                mLastTextView = textView;
            }
        });
    }

    private void initData() {
        mData = new ArrayList<>();
        mAdapter = new ZxxzGridViewAdapter(mContext);
        mGridView.setAdapter(mAdapter);
    }

    private void requestNetData() {
        NetUtil.getTagList(null, 7, new NetRequest() {
            @Override
            public void onSuccess(String response) {
                // The response is ignored when it is null or its code is not 0, which leaves the
                // grid empty.
                if (response != null) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<LabelBean>() {
                    }.getType();
                    LabelBean tag = gson.fromJson(response, type);
                    if (tag.getCode() == 0) {
                        mData = tag.getData();
                        // The adapter is refreshed through the handler rather than here, so the
                        // view update runs on the thread whose looper the handler was created
                        // with.
                        handler.sendEmptyMessage(0);
                    }
                }
            }
        });
    }

    /**
     * Tag id of the selected label, or null when none is selected; the confirm listener receives
     * it as it is.
     */
    private Integer mTagId;
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Passes the fetched list to the adapter so that the grid shows the labels
                    // mData now holds.
                    mAdapter.refreshData(mData);
                    break;
            }
        }
    };

    /**
     * 跳过
     */
    private onNoOnclickListener noOnclickListener;
    public interface onNoOnclickListener{
        void onNoClick();
    }
    /**
     * Listeners are read at click time, so they may be set before or after the dialog is shown.
     */
    public void setNoOnclickListener(onNoOnclickListener onNoOnclickListener){
        this.noOnclickListener=onNoOnclickListener;
    }

    /**
     * 确定
     */
    private onYesOnclickListener yesOnclickListener;
    public interface onYesOnclickListener{
        void onYesClick(Integer mTagId);
    }
    public void setYesOnclickListener(onYesOnclickListener onYesOnclickListener){
        this.yesOnclickListener=onYesOnclickListener;
    }
}
