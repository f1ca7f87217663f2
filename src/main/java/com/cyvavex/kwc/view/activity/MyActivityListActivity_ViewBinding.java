/*
 * Binds MyActivityListActivity's refreshLayout and recylerView fields to the views with ids
 * refresh and recycler inside the given root view. unbind nulls both fields once and then lets the
 * base class clear its own bindings. Calling unbind a second time throws.
 */
package com.cyvavex.kwc.view.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.internal.Utils;

import com.cyvavex.kwc.R;
import com.cyvavex.kwc.base.BaseActivity_ViewBinding;
import com.cyvavex.kwc.view.LoadMoreRecylerView;

public class MyActivityListActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MyActivityListActivity target;

    @UiThread
    public MyActivityListActivity_ViewBinding(MyActivityListActivity target) {
        // With no root given, the views are looked up in the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyActivityListActivity_ViewBinding(MyActivityListActivity target, View source) {
        super(target, source);

        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.recylerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recylerView'", LoadMoreRecylerView.class);
    }

    @Override
    public void unbind() {
        MyActivityListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.recylerView = null;

        super.unbind();
    }
}
