/*
 * Adds paged loading to RecyclerView. setAdapter wraps any adapter in WrapAdapter, which appends
 * one footer row after setFooterLoadMoreEnable has been called. The footer's content follows
 * current_footer_state. A load is requested in two cases: when a downward scroll brings the
 * footer's bottom inside the list, or when the footer is bound in the loading state. callLoadMore
 * fires the listener once and then waits until setFooterViewState or notifyDataSetChanged clears
 * isLoadingMore. The footer row is counted as soon as the enable flag is set, so the list must be
 * notified if loading is enabled after data is shown.
 */
package com.cyvavex.kwc.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvavex.kwc.R;

/**
 * RecyclerView实现滑动加载更多<br>
 * 任意适配器都会被包一层，末尾加一个footer，显示加载中/没有更多/没有数据
 */
public class LoadMoreRecylerView extends RecyclerView {
    /**
     * footer 的 viewType，取一个普通适配器不会用到的值
     */
    private static final int TYPE_FOOTER = -1001;
    /**
     * 没有更多
     */
    public static final int NO_MORE_DATAS = 2;
    /**
     * 正在加载
     */
    public static final int IS_LOADING_DATAS = 3;
    /**
     * 正常没有操作
     */
    private static final int FOOTER_IS_EMPTY = 4;
    /**
     * 没有数据（第一次加载的时候没数据）
     */
    public static final int NO_DATAS = 6;
    /**
     * 是否可以加载更多，默认为false
     */
    private boolean isLoadMoreEnable = false;
    /**
     * The wrapper currently installed, kept so that its observer can be unregistered when the
     * adapter is replaced.
     */
    private WrapAdapter mAdapter;
    private OnRecyerViewLastItemListener loadMoreListener;
    /**
     * Decides what the footer shows and whether scrolling may trigger a load. The starting value
     * FOOTER_IS_EMPTY hides the footer.
     */
    private int current_footer_state = FOOTER_IS_EMPTY;
    /**
     * loadMore() 已调用、还没等到新的 footer 状态时为 true，避免同一页重复加载
     */
    private boolean isLoadingMore;
    /**
     * 没有数据时显示的布局资源Id
     */
    private int viewId;

    public LoadMoreRecylerView(Context context) {
        super(context);
    }

    public LoadMoreRecylerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadMoreRecylerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置没有数据时footer显示的布局，0 用默认布局
     */
    public void setFooterViewId(int viewId) {
        this.viewId = viewId;
    }

    /**
     * 获取RecylerView的最后一个条目，
     * 并给最后一个条目注册监听
     */
    public void setOnRecylerViewLastItemListener(OnRecyerViewLastItemListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * 设置可以加载更多
     */
    public void setFooterLoadMoreEnable() {
        this.isLoadMoreEnable = true;
    }

    /**
     * activity监听数据加载情况，回调进行页面显示状态更新；footer 在下次刷新时按新状态显示
     *
     * @see #NO_MORE_DATAS
     * @see #IS_LOADING_DATAS
     * @see #NO_DATAS
     */
    public void setFooterViewState(int loadMoreState) {
        this.current_footer_state = loadMoreState;
        // 新状态说明上一次加载已有结果
        isLoadingMore = false;
    }

    /**
     * getAdapter returns the wrapper, so this refreshes the base rows and rebinds the footer with
     * the latest state. Clearing isLoadingMore lets the next scroll to the end load again.
     */
    public void notifyDataSetChanged() {
        isLoadingMore = false;
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        // Unregisters the old wrapper's observer from its base adapter, so that adapter's later
        // notifications no longer reach a detached wrapper.
        if (mAdapter != null) {
            mAdapter.release();
        }
        // A null adapter installs no wrapper, which leaves the list empty.
        mAdapter = adapter == null ? null : new WrapAdapter(adapter);
        super.setAdapter(mAdapter);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // 只在向下滑、最后一个条目(footer)的底部到达列表底部时加载
        if (dy <= 0) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        // With no children nothing has been laid out yet, so there is no last item to test.
        if (layoutManager == null || layoutManager.getChildCount() == 0) {
            return;
        }
        View lastVisibleChild = layoutManager.getChildAt(layoutManager.getChildCount() - 1);
        if (lastVisibleChild == null) {
            return;
        }
        int lastPositionItem = layoutManager.getPosition(lastVisibleChild);
        // Example: 20 base items plus the footer give getItemCount 21. A load then fires only when
        // position 20 is laid out and its bottom is at or above the inner bottom edge. The states
        // NO_DATAS and NO_MORE_DATAS never load from scrolling.
        if (lastPositionItem == layoutManager.getItemCount() - 1
                && lastVisibleChild.getBottom() <= getHeight() - getPaddingBottom()
                && current_footer_state != NO_DATAS && current_footer_state != NO_MORE_DATAS) {
            callLoadMore();
        }
    }

    private void callLoadMore() {
        // All three conditions must hold. isLoadingMore is set before the listener is called, so
        // later scroll events and footer rebinds cannot repeat the call until a new state or
        // notify arrives.
        if (null != loadMoreListener && isLoadMoreEnable && !isLoadingMore) {
            isLoadingMore = true;
            loadMoreListener.loadMore();
        }
    }

    private void setFooterViewTextState(RecyclerView.ViewHolder holder) {
        // Expects the holder's view to come from item_footer_root, which contains footer_root.
        ViewGroup root = (ViewGroup) holder.itemView.findViewById(R.id.footer_root);
        root.setVisibility(View.VISIBLE);
        // holder 会复用，每次绑定先清掉旧内容
        root.removeAllViews();
        ViewGroup.LayoutParams lp = root.getLayoutParams();
        // The height is reset to WRAP_CONTENT on every bind, because an earlier NO_DATAS bind may
        // have left MATCH_PARENT on this reused root.
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        View footerView = null;
        LayoutInflater inflater = LayoutInflater.from(root.getContext());
        if (current_footer_state == NO_MORE_DATAS) {//没有更多
            footerView = inflater.inflate(R.layout.footer_view_no_more_datas, root, false);
        } else if (current_footer_state == IS_LOADING_DATAS) {//正在加载
            footerView = inflater.inflate(R.layout.footer_view_isloading, root, false);
            // footer 出现在屏幕上就去加载下一页
            callLoadMore();
        } else if (current_footer_state == NO_DATAS) {
            //展示加载为空的页面
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            // A nonzero id from setFooterViewId replaces the default empty layout, and the
            // MATCH_PARENT height lets it fill the list.
            footerView = inflater.inflate(viewId != 0 ? viewId : R.layout.recylerview_list_no_datas, root, false);
        } else {//默认情况不需要处理
            // FOOTER_IS_EMPTY, or any state not matched above, hides the footer and adds no view.
            root.setVisibility(View.GONE);
        }
        // Reapplying the params makes the height change take effect.
        root.setLayoutParams(lp);
        if (footerView != null) {
            root.addView(footerView);
        }
    }

    /**
     * 加载更多的监听回调<br>
     * 注意网络请求在主线程，必须处理为异步请求<br>
     */
    public interface OnRecyerViewLastItemListener {
        void loadMore();
    }

    /**
     * footerView 的ViewHolder
     */
    private static class FooterViewHolder extends RecyclerView.ViewHolder {

        FooterViewHolder(View footerView) {
            super(footerView);
        }
    }

    /**
     * 包装外部适配器：普通条目交给它，最后加一个footer；外部适配器自己的 notify 也转发过来
     */
    private class WrapAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final RecyclerView.Adapter baseAdapter;

        /**
         * Forwards each base-adapter notification to the wrapper with the same positions. This
         * works because the footer always comes after the base items, so a base position equals
         * the wrapper position.
         */
        private final AdapterDataObserver observer = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // 移动多条时没有对应的通知，整体刷新
                if (itemCount == 1) {
                    notifyItemMoved(fromPosition, toPosition);
                } else {
                    notifyDataSetChanged();
                }
            }
        };

        /**
         * Registers immediately, so a wrapper has to be released when it is replaced.
         */
        WrapAdapter(RecyclerView.Adapter adapter) {
            this.baseAdapter = adapter;
            baseAdapter.registerAdapterDataObserver(observer);
        }

        void release() {
            baseAdapter.unregisterAdapterDataObserver(observer);
        }

        private boolean isFooter(int position) {
            // With load more disabled there is no footer row, so no position counts as the footer.
            return isLoadMoreEnable && position == getItemCount() - 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (isFooter(position)) {
                return TYPE_FOOTER;
            }
            // Base view types pass through unchanged, so a base adapter must not use -1001, which
            // is reserved for the footer.
            return baseAdapter.getItemViewType(position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_FOOTER) {
                View footerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer_root, parent, false);
                return new FooterViewHolder(footerView);
            }
            return baseAdapter.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Footer holders are recognized by class rather than by position, so base holders
            // never reach setFooterViewTextState.
            if (holder instanceof FooterViewHolder) {
                setFooterViewTextState(holder);
            } else {
                // The position is passed unchanged, which is valid because base rows occupy
                // positions 0 to n-1.
                baseAdapter.onBindViewHolder(holder, position);
            }
        }

        @Override
        public int getItemCount() {
            int count = baseAdapter.getItemCount();
            //如果启用了加载更多，则ITEM个数+ 1
            if (isLoadMoreEnable) {
                count++;
            }
            return count;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onViewRecycled(RecyclerView.ViewHolder holder) {
            // The base adapter never created footer holders, so their lifecycle callbacks are not
            // forwarded to it.
            if (!(holder instanceof FooterViewHolder)) {
                baseAdapter.onViewRecycled(holder);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
            if (!(holder instanceof FooterViewHolder)) {
                baseAdapter.onViewAttachedToWindow(holder);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
            if (!(holder instanceof FooterViewHolder)) {
                baseAdapter.onViewDetachedFromWindow(holder);
            }
        }
    }
}
