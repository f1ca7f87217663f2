/*
 * Binds AttentionActivity's refresh layout, the load-more list and the empty-state container with
 * ButterKnife, and routes taps on the tv_go view to the activity's onClick. The tapped view is
 * stored so that unbind can detach its listener before nulling the fields and releasing the base
 * binding.
 */
package com.cyvavex.kwc.view.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvavex.kwc.R;
import com.cyvavex.kwc.base.BaseActivity_ViewBinding;
import com.cyvavex.kwc.view.LoadMoreRecylerView;

public class AttentionActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Null after unbind, which is how a second unbind call is detected.
   */
  private AttentionActivity target;

  /**
   * Holds the tv_go view so that its click listener can be removed in unbind.
   */
  private View view2131821188;

  @UiThread
  public AttentionActivity_ViewBinding(AttentionActivity target) {
    // Lookups start from the decor view, so they cover the entire activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttentionActivity_ViewBinding(final AttentionActivity target, View source) {
    // The base binding fills the fields that BaseActivity's own code relies on, such as the no-net
    // view.
    super(target, source);

    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.rvattention = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'rvattention'", LoadMoreRecylerView.class);
    target.lldefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'lldefault'", LinearLayout.class);
    // If the layout lacks tv_go, the lookup throws IllegalStateException naming the method
    // 'onClick'.
    view = Utils.findRequiredView(source, R.id.tv_go, "method 'onClick'");
    view2131821188 = view;
    // Rapid repeated taps are debounced, so the consult screen is not started twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AttentionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvattention = null;
    target.lldefault = null;

    // The listener captures the activity, so detaching it stops the view from holding the activity
    // after unbind.
    view2131821188.setOnClickListener(null);
    view2131821188 = null;

    super.unbind();
  }
}
