/*
 * Binds MessageListFragment's five annotated view fields by resource id and routes clicks on the
 * delete and select-all views to its onClick; unbind reverses every binding.
 */
package com.cyvavex.kwc.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvavex.kwc.R;
import com.cyvavex.kwc.view.LoadMoreRecylerView;

public class MessageListFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, so a second unbind throws.
     */
    private MessageListFragment target;

    /**
     * The click targets are kept so that unbind can remove their listeners.
     */
    private View view2131820858;
    private View view2131820798;

    @UiThread
    public MessageListFragment_ViewBinding(final MessageListFragment target, View source) {
        this.target = target;

        View view;
        // ButterKnife's required lookups throw if the id is missing from the layout or the view
        // has another type.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.rvmessage = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rvmessage'", LoadMoreRecylerView.class);
        target.llmenu = Utils.findRequiredViewAsType(source, R.id.ll_select_delete, "field 'llmenu'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvdelete' and method 'onClick'");
        target.tvdelete = Utils.castView(view, R.id.tv_delete, "field 'tvdelete'", TextView.class);
        view2131820858 = view;
        // The debouncing listener ignores a rapid repeat click until the previous one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvall' and method 'onClick'");
        target.tvall = Utils.castView(view, R.id.tv_all, "field 'tvall'", TextView.class);
        view2131820798 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so the fragment no longer holds the destroyed views.
        target.refreshLayout = null;
        target.rvmessage = null;
        target.llmenu = null;
        target.tvdelete = null;
        target.tvall = null;

        // Removes the listeners so the views no longer refer back to the fragment.
        view2131820858.setOnClickListener(null);
        view2131820858 = null;
        view2131820798.setOnClickListener(null);
        view2131820798 = null;
    }
}
