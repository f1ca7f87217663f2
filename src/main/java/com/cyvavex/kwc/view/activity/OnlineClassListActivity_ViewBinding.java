/*
 * Looks up the views of an OnlineClassListActivity layout, stores them in the activity's fields,
 * and sends clicks on three sort rows to the activity's paixu method. The constructor fills every
 * field and attaches the listeners. unbind clears the same fields, detaches the listeners and then
 * hands off to the base binding, so an instance can be unbound only once.
 */
package com.cyvavex.kwc.view.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvavex.kwc.R;
import com.cyvavex.kwc.base.BaseActivity_ViewBinding;
import com.cyvavex.kwc.view.LoadMoreRecylerView;

public class OnlineClassListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OnlineClassListActivity target;

  /**
   * The three clickable rows are kept here, not on the activity, so unbind can still reach them to
   * remove their listeners.
   */
  private View paixu1View;
  private View paixu2View;
  private View paixu3View;

  @UiThread
  public OnlineClassListActivity_ViewBinding(OnlineClassListActivity target) {
    // With no explicit source view, the whole window's decor view is searched, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineClassListActivity_ViewBinding(final OnlineClassListActivity target, View source) {
    // The base binding runs first, so fields declared by the base activity are bound before this
    // class's own fields.
    super(target, source);

    this.target = target;

    View view;
    target.llnonet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llnonet'", LinearLayout.class);
    target.recyclerLabel = Utils.findRequiredViewAsType(source, R.id.recycler_leibie, "field 'recyclerLabel'", RecyclerView.class);
    target.recyclerTagMore = Utils.findRequiredViewAsType(source, R.id.recycler_leibie2, "field 'recyclerTagMore'", RecyclerView.class);
    target.rllabel = Utils.findRequiredViewAsType(source, R.id.rl_label, "field 'rllabel'", RelativeLayout.class);
    target.ivtag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivtag'", ImageView.class);
    target.ivpaixu = Utils.findRequiredViewAsType(source, R.id.iv_paixu, "field 'ivpaixu'", ImageView.class);
    target.llpaixu = Utils.findRequiredViewAsType(source, R.id.ll_paixu, "field 'llpaixu'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.rvcourse = Utils.findRequiredViewAsType(source, R.id.recycler_like, "field 'rvcourse'", LoadMoreRecylerView.class);
    target.lltag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'lltag'", LinearLayout.class);
    target.tvpx = Utils.findRequiredViewAsType(source, R.id.tv_paixu1, "field 'tvpx'", TextView.class);
    target.ivpx = Utils.findRequiredViewAsType(source, R.id.iv_paixu1, "field 'ivpx'", ImageView.class);
    // A required lookup fails immediately if the id is absent, rather than leaving a null field to
    // surface later.
    view = Utils.findRequiredView(source, R.id.rl_paixu1, "method 'paixu'");
    paixu1View = view;
    // The debouncing listener ignores a repeat click that arrives before the first has been
    // handled, so one tap triggers paixu once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked row is cast to ViewGroup because paixu takes one, so each sort row in the
        // layout must be a ViewGroup.
        target.paixu(Utils.<ViewGroup>castParam(p0, "doClick", 0, "paixu", 0, ViewGroup.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_paixu2, "method 'paixu'");
    paixu2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.paixu(Utils.<ViewGroup>castParam(p0, "doClick", 0, "paixu", 0, ViewGroup.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_paixu3, "method 'paixu'");
    paixu3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.paixu(Utils.<ViewGroup>castParam(p0, "doClick", 0, "paixu", 0, ViewGroup.class));
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing the target first turns a second unbind call into the exception below, instead of a
    // silent repeat.
    OnlineClassListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llnonet = null;
    target.recyclerLabel = null;
    target.recyclerTagMore = null;
    target.rllabel = null;
    target.ivtag = null;
    target.ivpaixu = null;
    target.llpaixu = null;
    target.refreshLayout = null;
    target.rvcourse = null;
    target.lltag = null;
    target.tvpx = null;
    target.ivpx = null;

    // Removing the listeners means a late click cannot reach an activity whose view fields are
    // already null.
    paixu1View.setOnClickListener(null);
    paixu1View = null;
    paixu2View.setOnClickListener(null);
    paixu2View = null;
    paixu3View.setOnClickListener(null);
    paixu3View = null;

    // The base class is unbound last, once this class's own fields and listeners are cleared.
    super.unbind();
  }
}
