/*
 * Binds the sort and filter views of ActivityListActivity's layout into its fields and routes taps
 * on the three sort rows to its paixu method. unbind undoes the bindings in reverse, first the
 * activity's fields and then the row listeners, before clearing the base binding. Each binding can
 * be unbound only once.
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

public class ActivityListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ActivityListActivity target;

  /**
   * Each sort row is kept only so unbind can remove its listener.
   */
  private View rlPaixu1View;

  private View rlPaixu2View;

  private View rlPaixu3View;

  @UiThread
  public ActivityListActivity_ViewBinding(ActivityListActivity target) {
    // Uses the whole window as the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityListActivity_ViewBinding(ActivityListActivity target, View source) {
    // The base binding runs first and binds the views BaseActivity declares.
    super(target, source);

    this.target = target;

    // Each lookup is required; a missing id or a view of another type makes Butter Knife throw
    // while binding.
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
    // All three rows call paixu, which tells them apart by id; each click casts the row to
    // ViewGroup, because paixu reads its children.
    View view = Utils.findRequiredView(source, R.id.rl_paixu1, "method 'paixu'");
    rlPaixu1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.paixu(Utils.castParam(p0, "doClick", 0, "paixu", 0, ViewGroup.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_paixu2, "method 'paixu'");
    rlPaixu2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.paixu(Utils.castParam(p0, "doClick", 0, "paixu", 0, ViewGroup.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_paixu3, "method 'paixu'");
    rlPaixu3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.paixu(Utils.castParam(p0, "doClick", 0, "paixu", 0, ViewGroup.class));
      }
    });
  }

  @Override
  public void unbind() {
    ActivityListActivity target = this.target;
    // Rejects a second unbind, which would otherwise fail on listener fields already set to null.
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

    // Detaching the listeners drops the handlers' references to the activity.
    rlPaixu1View.setOnClickListener(null);
    rlPaixu1View = null;
    rlPaixu2View.setOnClickListener(null);
    rlPaixu2View = null;
    rlPaixu3View.setOnClickListener(null);
    rlPaixu3View = null;

    super.unbind();
  }
}
