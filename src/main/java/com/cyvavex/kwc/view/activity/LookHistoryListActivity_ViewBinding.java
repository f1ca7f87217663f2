/*
 * Binds LookHistoryListActivity on top of the base binding. A header row and its label, the
 * select/delete bar with its select-all and delete texts, a load-more list and the swipe-refresh
 * layout go into the activity's fields. The select-all and delete texts and the title bar's right
 * text send taps to onClick. unbind clears all seven fields and three listeners, then runs the
 * base unbind.
 */
package com.cyvavex.kwc.view.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvavex.kwc.R;
import com.cyvavex.kwc.base.BaseActivity_ViewBinding;
import com.cyvavex.kwc.view.LoadMoreRecylerView;

/**
 * Binds the history list, its pinned header and the select/delete bar of LookHistoryListActivity.
 */
public class LookHistoryListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LookHistoryListActivity target;

  private View tvAllView;
  private View tvDeleteView;
  private View tvRightView;

  @UiThread
  public LookHistoryListActivity_ViewBinding(LookHistoryListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookHistoryListActivity_ViewBinding(final LookHistoryListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.llheader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llheader'", LinearLayout.class);
    target.tvhead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvhead'", TextView.class);
    // The field llselect maps to id ll_select_delete; if the layout lacks that id or it is not a
    // LinearLayout, binding throws here.
    target.llselect = Utils.findRequiredViewAsType(source, R.id.ll_select_delete, "field 'llselect'", LinearLayout.class);
    // The view is looked up once, cast into the tvall field and given the listener, so the field
    // and the clicked view are the same object.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvall' and method 'onClick'");
    target.tvall = Utils.castView(view, R.id.tv_all, "field 'tvall'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvdelete' and method 'onClick'");
    target.tvdelete = Utils.castView(view, R.id.tv_delete, "field 'tvdelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Requires the view at rv_look_history to be a LoadMoreRecylerView, not just any RecyclerView,
    // or the cast check throws.
    target.rvlookhistory = Utils.findRequiredViewAsType(source, R.id.rv_look_history, "field 'rvlookhistory'", LoadMoreRecylerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // tv_right is clickable but not exposed as a field, so onClick recognises it only through the
    // view argument.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LookHistoryListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llheader = null;
    target.tvhead = null;
    target.llselect = null;
    target.tvall = null;
    target.tvdelete = null;
    target.rvlookhistory = null;
    target.refreshLayout = null;

    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;

    super.unbind();
  }
}
