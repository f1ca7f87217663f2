/*
 * Connects a TestFragment to its inflated layout. The constructor finds six views by id and stores
 * each in the matching field of the fragment, and unbind sets those fields to null so the fragment
 * no longer holds the views.
 */
package com.cyvavex.kwc.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvavex.kwc.R;
import com.cyvavex.kwc.view.LoadMoreRecylerView;

public class TestFragment_ViewBinding implements Unbinder {
  private TestFragment target;

  @UiThread
  public TestFragment_ViewBinding(TestFragment target, View source) {
    this.target = target;

    // findRequiredView throws, naming the field, if the id is absent from source;
    // findRequiredViewAsType also casts the view to the given type.
    target.vline = Utils.findRequiredView(source, R.id.v_line, "field 'vline'");
    target.llclassify = Utils.findRequiredViewAsType(source, R.id.ll_classify, "field 'llclassify'", LinearLayout.class);
    target.rllabel = Utils.findRequiredViewAsType(source, R.id.rl_label, "field 'rllabel'", RelativeLayout.class);
    target.rltitle = Utils.findRequiredViewAsType(source, R.id.title_bar_root, "field 'rltitle'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerArticle = Utils.findRequiredViewAsType(source, R.id.rv_debug, "field 'recyclerArticle'", LoadMoreRecylerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestFragment target = this.target;
    // target is cleared before the fields, so a second call to unbind throws here instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vline = null;
    target.llclassify = null;
    target.rllabel = null;
    target.rltitle = null;
    target.refreshLayout = null;
    target.recyclerArticle = null;
  }
}
