/*
 * Butter Knife binding that fills FaqListActivity's refreshLayout and recylerView from a view tree
 * after the base binding runs, and sets them back to null on unbind.
 */
package com.cyvavex.kwc.view.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.internal.Utils;

import com.cyvavex.kwc.R;
import com.cyvavex.kwc.base.BaseActivity_ViewBinding;
import com.cyvavex.kwc.view.LoadMoreRecylerView;

public class FaqListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FaqListActivity target;

  @UiThread
  public FaqListActivity_ViewBinding(FaqListActivity target) {
    // Without an explicit source, the window's decor view is the root that is searched for the
    // ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaqListActivity_ViewBinding(FaqListActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name goes into that error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recylerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recylerView'", LoadMoreRecylerView.class);
  }

  @Override
  public void unbind() {
    FaqListActivity target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recylerView = null;

    super.unbind();
  }
}
