/*
 * A RecyclerView that wraps whatever adapter is set on it in an inner adapter, adding an optional
 * header row at position 0 and a footer row at the end. Footer content depends on a state set from
 * outside: hidden, loading, no more data, or a full-size empty placeholder. A load-more callback
 * fires in two ways: when scrolling brings the last row flush with the view's bottom, or when the
 * loading footer is bound. isScroll keeps one scroll-triggered load from also firing on the bind
 * that follows. Normal rows take their view type from the list passed to setData, so that list
 * must match the wrapped adapter's items.
 */
package com.cyvavex.kwc.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvavex.kwc.R;
import com.cyvavex.kwc.model.ArticleItemBean;
import com.cyvavex.kwc.viewholder.ArticleHolder;

import java.util.List;

/**
 * RecyclerView实现滑动加载更多<br>
 */
public class ArticleRecylerView extends RecyclerView {
    /**
     * The header and footer types share the int space with ARTICLE_OR_MUSIC and VIDEO, which are
     * the view types for normal rows.
     */
    private static final int TYPE_FOOTER = 1;
    private static final int TYPE_HEADER = 5;
    private static final int TYPE_NOMAL = 0;
    public static final int ARTICLE_OR_MUSIC = 1001;
    public static final int VIDEO = 1002;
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
     * getItemViewType indexes this list directly by adapter position.
     */
    private List<ArticleItemBean.DataBean.ListBean> articleDatas;
    /**
     * This is the wrapper created in setAdapter. getAdapter() returns it rather than the caller's
     * adapter.
     */
    private BaseAdapter mAdapter;
    private OnRecyerViewLastItemListener loadMoreListener;
    /**
     * Starts hidden. NO_DATAS, NO_MORE_DATAS and IS_LOADING_DATAS block the scroll-triggered load more.
     */
    private int current_footer_state = FOOTER_IS_EMPTY;
    /**
     * getItemCount and the bind offset check only this flag, while getItemViewType also requires
     * mHeaderViewResId > 0.
     */
    private boolean isHeaderEnable = false;
    private int mHeaderViewResId = 0;
    /**
     * Set when onScrolled calls loadMore(). The next bind of the loading footer clears it instead
     * of calling loadMore() again.
     */
    private boolean isScroll;
    /**
     * 没有数据时显示的布局资源Id
     */
    private int viewId;

    public ArticleRecylerView(Context context) {
        super(context);
    }

    public ArticleRecylerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ArticleRecylerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置Footview资源id
     */
    public void setFootView(int viewId) {
        this.viewId = viewId;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        //获得当前屏幕的最后一个可见item的显示位置
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        // This takes the last laid-out child, which can be the footer row itself. When there are
        // no children, bottom and position stay 0.
        View lastVisibleChild = layoutManager.getChildAt(getLayoutManager().getChildCount() - 1);
        int bottom = 0;
        int lastPositionItem = 0;
        if (null != lastVisibleChild) {
            bottom = lastVisibleChild.getBottom();
            lastPositionItem = layoutManager.getPosition(lastVisibleChild);
        }
        int recylerViewBottom = getBottom();
        // The load triggers only when that child's bottom equals this view's getBottom(). For
        // example, with 20 items plus a footer, the item count is 21, so the last child must be at
        // position 20.
        if (bottom == recylerViewBottom) {
            //可见的最后一个条目的postion和item总数-1 一致时才会去加载更多
            //这样确保下拉的时候不会触发加载更多
            if (lastPositionItem == getLayoutManager().getItemCount() - 1) {
                // Not while the loading footer shows: its bind calls loadMore() for that page.
                if (null != loadMoreListener && isLoadMoreEnable
                        && (current_footer_state != NO_DATAS && current_footer_state != NO_MORE_DATAS
                        && current_footer_state != IS_LOADING_DATAS)) {
                    isScroll = true;
                    loadMoreListener.loadMore();
                }
            }
        }
    }

    private int getLastVisiblePosition() {
        int position;
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            position = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof GridLayoutManager) {
            position = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else {
            LayoutManager manager = layoutManager;
            View lastChildView = manager.getChildAt(getLayoutManager().getChildCount() - 1);
            position = manager.getPosition(lastChildView);
        }
        return position;
    }

    /**
     * 获取RecylerView的最后一个条目，
     * 并给最后一个条目注册监听
     */
    public void setOnRecylerViewLastItemListener(OnRecyerViewLastItemListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * 设置数据
     */
    public void setData(List<ArticleItemBean.DataBean.ListBean> articleDatas) {
        this.articleDatas = articleDatas;
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        if (adapter != null) {
            mAdapter = new BaseAdapter(adapter);
        }
        // swapAdapter(..., true) recycles the existing views. A null argument reinstalls the
        // previous wrapper, or null if none was ever made.
        super.swapAdapter(mAdapter, true);
    }

    private void setFooterViewTextState(RecyclerView.ViewHolder holder) {
        final ViewGroup root = (ViewGroup) holder.itemView.findViewById(R.id.footer_root);
        // The footer root is reused across states, so every bind resets its visibility, children
        // and height before picking the current layout.
        root.setVisibility(View.VISIBLE);
        View footerView = null;
        root.removeAllViews();
        root.setLayoutParams(new LinearLayoutCompat.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
        if (current_footer_state == NO_MORE_DATAS) {//没有更多
            footerView = LayoutInflater.from(root.getContext()).inflate(R.layout.footer_view_no_more_datas, root, false);
        } else if (current_footer_state == IS_LOADING_DATAS) {//正在加载
            // If the scroll handler already called loadMore() for this page, the flag is consumed
            // here. Otherwise, for example when a short list shows the footer without any scroll,
            // binding the footer starts the load.
            if (isScroll) {
                isScroll = false;
            } else {
                loadMoreListener.loadMore();
            }
            footerView = LayoutInflater.from(root.getContext()).inflate(R.layout.footer_view_isloading, root, false);
        } else if (current_footer_state == FOOTER_IS_EMPTY) {//默认情况不需要处理
            // No child is inflated here, so footerView stays null and the root stays hidden.
            root.setVisibility(View.GONE);
        } else     if (current_footer_state == NO_DATAS) {
            // Matching the parent height lets the empty-data placeholder take up the list area
            // instead of a single footer row.
            root.setLayoutParams(new LinearLayoutCompat.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT));

            //展示加载为空的页面

            if(viewId != 0){
                footerView = LayoutInflater.from(root.getContext()).inflate(viewId, root, false);
            }else{
                footerView = LayoutInflater.from(root.getContext()).inflate(R.layout.recylerview_list_no_datas, root, false);
            }
        }

        if (footerView != null) {
            root.addView(footerView);
        }
    }

    /**
     * 头部
     */
    private class HeaderViewHolder extends RecyclerView.ViewHolder {

        HeaderViewHolder(View headerView) {
            super(headerView);
        }
    }

    /**
     * footerView 的ViewHolder
     */
    private class FooterViewHolder extends RecyclerView.ViewHolder {

        FooterViewHolder(View footerView) {
            super(footerView);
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
     * 设置头部是否可用
     */
    public void setHeaderEnable(boolean isHeaderEnable) {
        this.isHeaderEnable = isHeaderEnable;
    }

    /**
     * 设置可以加载更多
     */
    public void setFooterLoadMoreEnable() {
        this.isLoadMoreEnable = true;
    }

    /**
     * activity监听数据加载情况，回调进行页面显示状态更新
     *
     * @param loadMoreState the show flag
     * @see #NO_MORE_DATAS
     * @see #IS_LOADING_DATAS
     * @see #FOOTER_IS_EMPTY
     */
    public void setFooterViewState(int loadMoreState) {
        // Only stores the state. The footer and the scroll check read it later, so the footer
        // changes only on its next bind, for example after notifyDataSetChanged().
        this.current_footer_state = loadMoreState;
    }

    public void addHeaderView(int resId) {
        this.mHeaderViewResId = resId;
    }

    public void notifyDataSetChanged() {
        // This notifies the wrapper, which re-reads the header and footer flags when it recounts.
        getAdapter().notifyDataSetChanged();
    }

    /**
     * Adds header and footer positions around the wrapped adapter. Article and video rows are
     * created here and bound by the wrapped adapter with a header-adjusted position.
     */
    private class BaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final RecyclerView.Adapter baseAdapter;

        BaseAdapter(RecyclerView.Adapter adapter) {
            this.baseAdapter = adapter;
        }


        @Override
        public int getItemViewType(int position) {
            int type;
            int header = 0;
            // With load-more enabled, the last position is always the footer. For example, 10
            // items plus a footer give a count of 11, and position 10 is the footer.
            int footer = getItemCount() - 1;

            if ((header == position && isHeaderEnable) && mHeaderViewResId > 0) {
                type = TYPE_HEADER;
            } else if (footer == position && isLoadMoreEnable) {
                type = TYPE_FOOTER;
            } else {
                //普通
                ArticleItemBean.DataBean.ListBean listBean = articleDatas.get(position);
                // An article type of 3 selects the video layout. Every other value uses the
                // article and music layout.
                if (listBean.getArticleType() == 3) {
                    type = VIDEO;//视频布局
                } else {
                    type = ARTICLE_OR_MUSIC;//文章音乐布局
                }
            }
            return type;

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder viewHolder;
            if (viewType == TYPE_HEADER) {
                View headerView = LayoutInflater.from(parent.getContext()).inflate(mHeaderViewResId, parent, false);
                viewHolder = new HeaderViewHolder(headerView);
            } else if (viewType == TYPE_FOOTER) {
                View footerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer_root, parent, false);
                viewHolder = new FooterViewHolder(footerView);
            } else if (viewType == ARTICLE_OR_MUSIC) {
                View cityItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_article, parent, false);
                viewHolder = new ArticleHolder(cityItemView);
            } else if (viewType == VIDEO) {
                View FriendRandItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent, false);
                viewHolder = new ArticleHolder(FriendRandItem);
            } else {
                viewHolder = baseAdapter.onCreateViewHolder(parent, viewType);
            }

            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The type is recomputed here so binding follows the same header, footer and data
            // rules that chose the holder.
            int viewType = getItemViewType(position);
            if (viewType == ARTICLE_OR_MUSIC || viewType == VIDEO) {
                // With the header enabled, positions shift back by one so the wrapped adapter sees
                // its own indexes. For example, position 3 becomes item 2.
                int tempPosition = position;
                if (isHeaderEnable) {
                    tempPosition -= 1;
                }
                baseAdapter.onBindViewHolder(holder, tempPosition);
            } else if (viewType == TYPE_FOOTER) {
                setFooterViewTextState(holder);
            }
        }

        @Override
        public int getItemCount() {
            // For example, 10 wrapped items with both the header and load-more enabled give 12.
            int count = baseAdapter.getItemCount();
            //如果启用了header,则ITEM个数 + 1
            if (isHeaderEnable) {
                count++;
            }
            //如果启用了加载更多，则ITEM个数+ 1
            if (isLoadMoreEnable) {
                count++;
            }
            return count;
        }

    }
}
