/*
 * Spaces grid cells so that the first column of each group of itemSize items gets a wide left and
 * narrow right margin, while the other columns get the reverse. Every item also gets the same top
 * gap. The sizes are in dp, converted with CommonUtil.dip2px.
 */
package com.cyvavex.kwc.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cyvavex.kwc.utils.CommonUtil;

public class MyItemDecoration extends RecyclerView.ItemDecoration {
    private Context context;
    private int itemSize;

    public MyItemDecoration(Context context,int itemSize) {
        this.context = context;
        this.itemSize = itemSize;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int itemPosition = parent.getChildLayoutPosition(view);
        // With itemSize 2, positions 0, 2 and 4 take this branch. With itemSize 3, positions 1 and
        // 2 both take the else branch.
        if (itemPosition % itemSize == 0) {
            outRect.left = CommonUtil.dip2px(context,12);
            outRect.right = CommonUtil.dip2px(context,5);
        }else{
            outRect.left = CommonUtil.dip2px(context,5);
            outRect.right = CommonUtil.dip2px(context,12);
        }

        outRect.top = CommonUtil.dip2px(context,10);
    }
}
