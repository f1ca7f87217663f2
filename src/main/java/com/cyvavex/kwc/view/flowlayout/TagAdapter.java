/*
 * Holds a list of tag items and builds a view per item on demand. notifyDataChanged calls the one
 * registered listener, which TagFlowLayout sets in setAdapter to rebuild its tags.
 */
package com.cyvavex.kwc.view.flowlayout;

import android.view.View;

import java.util.List;

/**
 * TagFlowLayout 的适配器：数据是一个列表，getView 为每一项创建标签 View
 */
public abstract class TagAdapter<T> {

    private List<T> mTagDatas;
    private OnDataChangedListener mOnDataChangedListener;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    interface OnDataChangedListener {
        void onChanged();
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        mOnDataChangedListener = listener;
    }

    public int getCount() {
        // A null list counts as zero tags.
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        // Reads the list kept by reference, so changes to it are seen on the next rebuild.
        return mTagDatas.get(position);
    }

    /**
     * 列表内容变了之后调用，标签会重新生成
     */
    public void notifyDataChanged() {
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.onChanged();
        }
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
