/*
 * Binds OnlineFragment's refresh layout and course list from the given root view and clears both
 * fields on unbind. The target is held until unbind, which may run only once.
 */
package com.cyvavex.kwc.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvavex.kwc.R;
import com.cyvavex.kwc.view.LoadMoreRecylerView;

/**
 * Binds the refresh layout and class list of OnlineFragment.
 */
public class OnlineFragment_ViewBinding implements Unbinder {
  private OnlineFragment target;

  @UiThread
  public OnlineFragment_ViewBinding(OnlineFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // The course list is looked up under R.id.recycler_like; a missing view or a wrong type throws
    // at bind time.
    target.rvcourse = Utils.findRequiredViewAsType(source, R.id.recycler_like, "field 'rvcourse'", LoadMoreRecylerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes a second unbind throw instead of doing nothing.
    this.target = null;

    target.refreshLayout = null;
    target.rvcourse = null;
  }
}
