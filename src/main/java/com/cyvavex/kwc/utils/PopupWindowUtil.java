/*
 * Builds a dropdown PopupWindow in one of two layouts and toggles it under an anchor view. Type 1
 * shows the caller's tags at once in a vertical RecyclerView list. Type 2 shows them in a GridView
 * that is refilled from a tag-list network request, with a leading catch-all entry and the
 * previously chosen tag marked. Item clicks go to the caller's listener and close the popup. The
 * PopupWindow is only created by the first showPopupWindow call, so the click and handler paths
 * that dismiss it rely on it having been shown first.
 */
package com.cyvavex.kwc.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.adapter.DropdownAdapter1;
import com.cyvavex.kwc.adapter.DropdownGridViewAdapter;
import com.cyvavex.kwc.impl.MyPopupWindowListener;
import com.cyvavex.kwc.impl.NetRequest;
import com.cyvavex.kwc.impl.OnItemClickListener;
import com.cyvavex.kwc.model.LabelBean;
import com.cyvavex.kwc.model.TagInfoBean;

import java.util.List;

public class PopupWindowUtil {
    private PopupWindow mPopupWindow;
    private Context mContext;
    private View mDropdownView;
    private List<TagInfoBean> mData;
    private RecyclerView mRecyclerView;
    private DropdownAdapter1 mAdapter1;
    private GridView mGridView;
    private DropdownGridViewAdapter mAdapter2;
    private Handler mHandler;
    private Integer mTagId;
    private List<LabelBean.DataBean> mLableData;
    private TextView mLastTextView;
    /**
     * Index in mData of the entry marked selected after the type 2 refresh, or -1 when nothing
     * matched. It counts the leading catch-all entry, so fetched tag i maps to i + 1.
     */
    private int mCurrentSelectPosition = -1;

    /**
     * Closes an open popup as soon as the view using this listener gains focus; the null check
     * covers focus arriving before the popup was ever created.
     */
    private View.OnFocusChangeListener mOnFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus && mPopupWindow != null && mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            }
        }
    };

    /**
     * type 1 builds the list and type 2 builds the grid and starts the network refresh. Any other
     * value leaves the view and handler null, so showPopupWindow then has nothing to show. data is
     * kept as the same list object, and for type 2 it is rewritten in place.
     */
    public PopupWindowUtil(Context context, int type, List<TagInfoBean> data, final OnItemClickListener listener) {
        mContext = context;
        mData = data;
        if (type == 1) {
            initData1(listener);
        } else if (type == 2) {
            initData2(listener);
        }
    }

    private void initData1(final OnItemClickListener listener) {
        mHandler = new Handler();
        mDropdownView = LayoutInflater.from(mContext).inflate(R.layout.dropdown_view1, null, false);
        mRecyclerView = (RecyclerView) mDropdownView.findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        // Dismisses before forwarding, so the listener runs with the popup already closed.
        mAdapter1 = new DropdownAdapter1(mContext, new OnItemClickListener() {
            @Override
            public void onClick(Object o, int position) {
                mPopupWindow.dismiss();
                listener.onClick(o, position);
            }
        });
        mRecyclerView.setAdapter(mAdapter1);
        mAdapter1.refreshData(mData);
    }

    private void initData2(final OnItemClickListener listener) {
        // Messages run on the thread that built this object whatever thread sends them: 0
        // refreshes the grid with the current selection, 1 closes the popup.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        mAdapter2.refreshData(mData, mCurrentSelectPosition);
                        break;
                    case 1:
                        mPopupWindow.dismiss();
                        break;
                }
            }
        };
        mDropdownView = LayoutInflater.from(mContext).inflate(R.layout.dropdown_view2, null, false);
        mGridView = (GridView) mDropdownView.findViewById(R.id.gridView);
        mAdapter2 = new DropdownGridViewAdapter(mContext, new OnItemClickListener() {
            @Override
            public void onClick(Object o, int position) {
                listener.onClick(o, position);
                // Forwards first, then queues the dismiss, so the popup closes after this click
                // handling returns.
                mHandler.sendEmptyMessage(1);
            }
        });
        mGridView.setAdapter(mAdapter2);

        requestNetData();
    }

    /**
     * Rebuilds mData in place once the response parses with code 0: a catch-all entry with a null
     * id, then one entry per fetched tag, flagged selected where its id matches the old first
     * entry's tagId. Example: fetched ids 5, 8, 9 and an old first tagId of "8" give [catch-all,
     * 5, 8 selected, 9] and mCurrentSelectPosition 2.
     */
    private void requestNetData() {
        NetUtil.getTagList(null, 7, new NetRequest() {
            @Override
            public void onSuccess(String response) {
                if (response != null) {
                    LabelBean tag = new Gson().fromJson(response, new TypeToken<LabelBean>() {
                    }.getType());
                    if (tag.getCode() == 0) {
                        // Read before clearing, so mData must hold at least one item; its tagId
                        // carries the current selection into the rebuilt list.
                        TagInfoBean tagInfoBean = mData.get(0);
                        mData.clear();

                        // A tagId equal to the string "null" selects the catch-all entry at
                        // position 0.
                        if ("null".equals(tagInfoBean.getTagId())) {
                            mCurrentSelectPosition = 0;
                            mData.add(new TagInfoBean(null, "全部", null, true));
                        } else {
                            mData.add(new TagInfoBean(null, "全部", null, false));
                        }

                        List<LabelBean.DataBean> list = tag.getData();
                        for (int i = 0; i < list.size(); i++) {
                            LabelBean.DataBean bean = list.get(i);

                            // The numeric id is turned into a string to compare with the stored
                            // tagId.
                            if (String.valueOf(bean.getTagId()).equals(tagInfoBean.getTagId())) {
                                mCurrentSelectPosition = i + 1;
                                mData.add(new TagInfoBean(String.valueOf(bean.getTagId()), bean.getTagName(), null, true));
                            } else {
                                mData.add(new TagInfoBean(String.valueOf(bean.getTagId()), bean.getTagName(), null, false));
                            }
                        }
                        // The refresh goes through the handler so the adapter update runs on the
                        // handler's thread.
                        mHandler.sendEmptyMessage(0);
                    }
                }
            }
        });
    }

    /**
     * Acts as a toggle. The first call creates the focusable popup at width by height and shows
     * it; later calls dismiss it if it is showing and show it otherwise. width, height and the
     * dismiss listener are fixed by the first call, so later listeners only receive onShow.
     */
    public void showPopupWindow(int width, int height, final View showView, final View hideView, final MyPopupWindowListener listener) {
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow(mDropdownView, width, height, true);
            Drawable background = CommonUtil.getDrawable(R.color.color_transparent);
            mPopupWindow.setBackgroundDrawable(background);
            mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    mPopupWindow.dismiss();
                    listener.onDismiss();
                }
            });
            showPopupWindow(showView, hideView, listener);
        } else if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else {
            showPopupWindow(showView, hideView, listener);
        }
    }

    /**
     * When hiding the keyboard really closed it, the show waits 200 ms so the popup is anchored
     * after the keyboard has had time to go. onShow is still called at once, before that delayed
     * show. The popup sits 1 dp below showView.
     */
    private void showPopupWindow(final View showView, final View hideView, final MyPopupWindowListener listener) {
        if (hideSoftInput(hideView)) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mPopupWindow.showAsDropDown(showView, 0, CommonUtil.dip2px(mContext, 1));
                }
            }, 200);
        } else {
            mPopupWindow.showAsDropDown(showView, 0, CommonUtil.dip2px(mContext, 1));
        }
        listener.onShow();
    }

    /**
     * Returns true only when hideView is non-null, the input method service exists and it reports
     * that it hid the keyboard; false lets the popup show at once.
     */
    private boolean hideSoftInput(View hideView) {
        if (hideView != null) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                return imm.hideSoftInputFromWindow(hideView.getWindowToken(), 0);
            }
        }
        return false;
    }
}
