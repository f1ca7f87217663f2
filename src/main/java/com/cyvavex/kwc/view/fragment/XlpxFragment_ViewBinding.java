/*
 * Connects an XlpxFragment to its layout. The constructor finds the refresh layout and the course
 * list by id and stores them in the fragment's fields, and unbind clears both fields.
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

public class XlpxFragment_ViewBinding implements Unbinder {
  private XlpxFragment target;

  @UiThread
  public XlpxFragment_ViewBinding(XlpxFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.rvcourse = Utils.findRequiredViewAsType(source, R.id.recycler_like, "field 'rvcourse'", LoadMoreRecylerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XlpxFragment target = this.target;
    // A second call to unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvcourse = null;
  }
}
