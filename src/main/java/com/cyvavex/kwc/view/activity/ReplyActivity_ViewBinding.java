/*
 * Connects ReplyActivity's annotated fields to views found in the given source view, and routes
 * clicks on ll_reply and tv_send to reply() and send(). unbind reverses this: it nulls every
 * field, removes both click listeners and then lets the base binding clean up. It may be called
 * only once.
 */
package com.cyvavex.kwc.view.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvavex.kwc.R;
import com.cyvavex.kwc.base.BaseActivity_ViewBinding;
import com.cyvavex.kwc.view.LoadMoreRecylerView;

/**
 * 评论详情
 */
public class ReplyActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ReplyActivity target;

    /**
     * Kept only so that unbind can detach the click listeners set on the ll_reply and tv_send
     * views.
     */
    private View view2131820860;
    private View view2131820776;

    @UiThread
    public ReplyActivity_ViewBinding(ReplyActivity target) {
        // With no source given, views are looked up from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReplyActivity_ViewBinding(final ReplyActivity target, View source) {
        // The base binding runs first, before any of this class's lookups.
        super(target, source);

        this.target = target;

        View view;
        target.llnonet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llnonet'", LinearLayout.class);
        target.ivhead = Utils.findRequiredViewAsType(source, R.id.iv_comment_head, "field 'ivhead'", ImageView.class);
        target.tvname = Utils.findRequiredViewAsType(source, R.id.tv_comment_name, "field 'tvname'", TextView.class);
        target.tvcontent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvcontent'", TextView.class);
        target.tvdate = Utils.findRequiredViewAsType(source, R.id.tv_comment_date, "field 'tvdate'", TextView.class);
        target.tvreplyall = Utils.findRequiredViewAsType(source, R.id.tv_reply_all, "field 'tvreplyall'", TextView.class);
        target.etreply = Utils.findRequiredViewAsType(source, R.id.et_reply, "field 'etreply'", EditText.class);
        // ll_reply is both a bound field and a click target, so it is found once as a plain View
        // and then cast for the field, while the same instance gets the listener.
        view = Utils.findRequiredView(source, R.id.ll_reply, "field 'llreply' and method 'reply'");
        target.llreply = Utils.castView(view, R.id.ll_reply, "field 'llreply'", LinearLayout.class);
        view2131820860 = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession until it
        // re-enables itself on the main thread, so rapid taps do not call reply() repeatedly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.reply();
            }
        });
        target.llbottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llbottom'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.recylerView = Utils.findRequiredViewAsType(source, R.id.recycler_comment_reply, "field 'recylerView'", LoadMoreRecylerView.class);
        view = Utils.findRequiredView(source, R.id.tv_send, "method 'send'");
        view2131820776 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.send();
            }
        });
    }

    @Override
    public void unbind() {
        ReplyActivity target = this.target;
        // Clearing target first makes a second unbind fail here instead of nulling the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llnonet = null;
        target.ivhead = null;
        target.tvname = null;
        target.tvcontent = null;
        target.tvdate = null;
        target.tvreplyall = null;
        target.etreply = null;
        target.llreply = null;
        target.llbottom = null;
        target.refreshLayout = null;
        target.recylerView = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // callbacks into the activity.
        view2131820860.setOnClickListener(null);
        view2131820860 = null;
        view2131820776.setOnClickListener(null);
        view2131820776 = null;

        super.unbind();
    }
}
