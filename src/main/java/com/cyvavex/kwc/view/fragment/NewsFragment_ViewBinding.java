/*
 * Binds NewsFragment's refresh layout and news list from the given root view and clears both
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
 * Binds the refresh layout and news list of NewsFragment.
 */
public class NewsFragment_ViewBinding implements Unbinder {
  private NewsFragment target;

  @UiThread
  public NewsFragment_ViewBinding(NewsFragment target, View source) {
    this.target = target;

    // This throws if R.id.refresh is missing or is not a SwipeRefreshLayout; the description
    // string names the field in that error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.rvnews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvnews'", LoadMoreRecylerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvnews = null;
  }
}
