/*
 * Fills itself with views from a TagAdapter and keeps at most one tag selected. setAdapter moves
 * the data-change listener from the old adapter to the new one and rebuilds. Each rebuild removes
 * all views, clears the selection and gives each new view a click listener that selects it and
 * then calls the tag click listener.
 */
package com.cyvavex.kwc.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 标签流式布局：标签由 TagAdapter 生成，点击标签时选中它(setSelected)并回调 OnTagClickListener
 */
public class TagFlowLayout extends FlowLayout {

    private TagAdapter mTagAdapter;
    private OnTagClickListener mOnTagClickListener;
    /**
     * 当前选中的标签位置，-1 表示没有
     */
    private int mSelectedPosition = -1;
    /**
     * 适配器 notifyDataChanged() 时重新生成标签
     */
    private final TagAdapter.OnDataChangedListener mDataChangedListener = new TagAdapter.OnDataChangedListener() {
        @Override
        public void onChanged() {
            changeAdapter();
        }
    };

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(TagAdapter adapter) {
        if (mTagAdapter != null) {
            // Detached so that the old adapter's notifyDataChanged no longer rebuilds this layout.
            mTagAdapter.setOnDataChangedListener(null);
        }
        mTagAdapter = adapter;
        if (mTagAdapter != null) {
            mTagAdapter.setOnDataChangedListener(mDataChangedListener);
        }
        // This also runs for a null adapter, which just empties the layout.
        changeAdapter();
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    /**
     * 按适配器重新生成全部标签
     */
    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        // Reset because the old index would point into the removed children.
        mSelectedPosition = -1;
        if (mTagAdapter == null) {
            return;
        }
        for (int i = 0; i < mTagAdapter.getCount(); i++) {
            final View tagView = mTagAdapter.getView(this, i, mTagAdapter.getItem(i));
            // Captured by the listener; the child index equals the adapter position because one
            // view is added per item, in order.
            final int position = i;
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(position);
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick(tagView, position, TagFlowLayout.this);
                    }
                }
            });
            addView(tagView);
        }
    }

    private void select(int position) {
        // The range check skips deselecting when the old index is no longer a child.
        if (mSelectedPosition >= 0 && mSelectedPosition < getChildCount()) {
            getChildAt(mSelectedPosition).setSelected(false);
        }
        mSelectedPosition = position;
        // Tapping the selected tag again deselects and reselects it, so it stays selected.
        getChildAt(position).setSelected(true);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
