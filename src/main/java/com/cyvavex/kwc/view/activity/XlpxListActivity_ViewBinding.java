/*
 * Connects XlpxListActivity's view fields and sort handler to its layout. The constructor looks up
 * each @BindView field by id under a root view and stores it on the activity. It also gives the
 * three sort rows click listeners that cast the clicked row to ViewGroup and call paixu. unbind
 * reverses this by clearing the activity's fields and removing those listeners, then hands off to
 * the base binding. It can run only once per binding.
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

public class XlpxListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private XlpxListActivity target;

  /**
   * References to the three sort rows, kept so that unbind can detach their click listeners.
   */
  private View view2131820815;

  private View view2131820821;

  private View view2131820818;

  @UiThread
  public XlpxListActivity_ViewBinding(XlpxListActivity target) {
    // Uses the window's decor view as the root under which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XlpxListActivity_ViewBinding(final XlpxListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws when the id is missing under source or the view has another
    // type, so a layout without any of these ids fails here.
    target.recyclerLabel = Utils.findRequiredViewAsType(source, R.id.recycler_leibie, "field 'recyclerLabel'", RecyclerView.class);
    target.recyclerTagMore = Utils.findRequiredViewAsType(source, R.id.recycler_leibie2, "field 'recyclerTagMore'", RecyclerView.class);
    target.rllabel = Utils.findRequiredViewAsType(source, R.id.rl_label, "field 'rllabel'", RelativeLayout.class);
    target.ivtag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivtag'", ImageView.class);
    target.ivpaixu = Utils.findRequiredViewAsType(source, R.id.iv_paixu, "field 'ivpaixu'", ImageView.class);
    target.llpaixu = Utils.findRequiredViewAsType(source, R.id.ll_paixu, "field 'llpaixu'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.rvcourse = Utils.findRequiredViewAsType(source, R.id.recycler_like, "field 'rvcourse'", LoadMoreRecylerView.class);
    target.lltag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'lltag'", LinearLayout.class);
    target.tvpx = Utils.findRequiredViewAsType(source, R.id.tv_paixu3, "field 'tvpx'", TextView.class);
    target.ivpx = Utils.findRequiredViewAsType(source, R.id.iv_paixu3, "field 'ivpx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_paixu1, "method 'paixu'");
    view2131820815 = view;
    // DebouncingOnClickListener lets through only one click at a time. The row is cast to
    // ViewGroup because paixu reads the row's children.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.paixu(Utils.castParam(p0, "doClick", 0, "paixu", 0, ViewGroup.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_paixu2, "method 'paixu'");
    view2131820821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.paixu(Utils.castParam(p0, "doClick", 0, "paixu", 0, ViewGroup.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_paixu3, "method 'paixu'");
    view2131820818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.paixu(Utils.castParam(p0, "doClick", 0, "paixu", 0, ViewGroup.class));
      }
    });
  }

  @Override
  public void unbind() {
    XlpxListActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // The listeners are removed so that the rows no longer call into the activity after unbinding.
    view2131820815.setOnClickListener(null);
    view2131820815 = null;
    view2131820821.setOnClickListener(null);
    view2131820821 = null;
    view2131820818.setOnClickListener(null);
    view2131820818 = null;

    // The base class's bindings are released last, after this class has cleared its own.
    super.unbind();
  }
}
