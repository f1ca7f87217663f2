/*
 * Binds MyOnlineListActivity's two annotated fields, refreshLayout and recylerView, from the
 * activity's window, layered on the base binding class. findRequiredViewAsType fails with an
 * exception if an id is missing or has the wrong view type.
 */
package com.cyvavex.kwc.view.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.internal.Utils;

import com.cyvavex.kwc.R;
import com.cyvavex.kwc.base.BaseActivity_ViewBinding;
import com.cyvavex.kwc.view.LoadMoreRecylerView;

public class MyOnlineListActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MyOnlineListActivity target;

    @UiThread
    public MyOnlineListActivity_ViewBinding(MyOnlineListActivity target) {
        // With no source view given, the window's decor view is used, so the ids are looked up
        // across the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyOnlineListActivity_ViewBinding(MyOnlineListActivity target, View source) {
        super(target, source);

        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh,
                "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.recylerView = Utils.findRequiredViewAsType(source, R.id.recycler,
                "field 'recylerView'", LoadMoreRecylerView.class);
    }

    @Override
    public void unbind() {
        MyOnlineListActivity target = this.target;
        // target is nulled on the first unbind, so a second unbind throws instead of clearing the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.recylerView = null;

        // The base class clears its own bindings after this class has cleared its two fields.
        super.unbind();
    }
}
