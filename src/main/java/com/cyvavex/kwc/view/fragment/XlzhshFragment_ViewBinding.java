/*
 * Connects XlzhshFragment's swipe layout and article list to the views with matching ids in the
 * inflated layout, and releases them again on unbind. The constructor must run before the fragment
 * touches either field.
 */
package com.cyvavex.kwc.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvavex.kwc.R;
import com.cyvavex.kwc.view.ArticleRecylerView;

public class XlzhshFragment_ViewBinding implements Unbinder {
  private XlzhshFragment target;

  @UiThread
  public XlzhshFragment_ViewBinding(XlzhshFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is of another type, and the
    // quoted field name appears in the message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerArticle = Utils.findRequiredViewAsType(source, R.id.recycler_like, "field 'recyclerArticle'", ArticleRecylerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XlzhshFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind call hit the check above and throw.
    this.target = null;

    target.refreshLayout = null;
    target.recyclerArticle = null;
  }
}
