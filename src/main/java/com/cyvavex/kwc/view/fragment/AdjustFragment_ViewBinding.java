/*
 * Butter Knife binding for AdjustFragment. The constructor looks up each bound id in the source
 * view and stores it in the fragment's field, cast to the field's type. unbind sets those fields
 * back to null and can run only once per binding.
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

public class AdjustFragment_ViewBinding implements Unbinder {
  private AdjustFragment target;

  @UiThread
  public AdjustFragment_ViewBinding(AdjustFragment target, View source) {
    this.target = target;

    // A required lookup fails with an exception if the id is absent or has the wrong type. The
    // field named in the quoted text appears in that error.
    target.llclassify = Utils.findRequiredViewAsType(source, R.id.ll_classify, "field 'llclassify'", LinearLayout.class);
    target.rllabel = Utils.findRequiredViewAsType(source, R.id.rl_label, "field 'rllabel'", RelativeLayout.class);
    target.rltitle = Utils.findRequiredViewAsType(source, R.id.title_bar_root, "field 'rltitle'", RelativeLayout.class);
    target.vline = Utils.findRequiredView(source, R.id.v_line, "field 'vline'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerArticle = Utils.findRequiredViewAsType(source, R.id.rv_debug, "field 'recyclerArticle'", LoadMoreRecylerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdjustFragment target = this.target;
    // A second call to unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llclassify = null;
    target.rllabel = null;
    target.rltitle = null;
    target.vline = null;
    target.refreshLayout = null;
    target.recyclerArticle = null;
  }
}
