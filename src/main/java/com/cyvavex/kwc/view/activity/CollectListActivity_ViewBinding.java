/*
 * Connects CollectListActivity's view fields to views found under a source view and sends clicks
 * on three views to the activity's onClick. The constructor runs the base binding first, then
 * looks up each required view by id and keeps the clickable ones so unbind can detach their
 * listeners. unbind may run only once: it drops the target, nulls every bound field, removes the
 * three listeners, then lets the base class release its own bindings.
 */
package com.cyvavex.kwc.view.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvavex.kwc.R;
import com.cyvavex.kwc.base.BaseActivity_ViewBinding;
import com.cyvavex.kwc.view.LoadMoreRecylerView;

public class CollectListActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private CollectListActivity target;

  /**
   * The three clickable views are kept only so that unbind can remove their listeners.
   */
  private View view2131820839;

  private View view2131820841;

  private View view2131821188;

  @UiThread
  public CollectListActivity_ViewBinding(CollectListActivity target) {
    // With no explicit source, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectListActivity_ViewBinding(final CollectListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.rvcollect = Utils.findRequiredViewAsType(source, R.id.rv_collect, "field 'rvcollect'", LoadMoreRecylerView.class);
    target.rvmodule = Utils.findRequiredViewAsType(source, R.id.rv_module, "field 'rvmodule'", RecyclerView.class);
    // iv_module is both a field and a click source, so it is found once as a View, cast to
    // ImageView and given a debounced listener that calls target.onClick.
    view = Utils.findRequiredView(source, R.id.iv_module, "field 'ivmodule' and method 'onClick'");
    target.ivmodule = Utils.castView(view, R.id.iv_module, "field 'ivmodule'", ImageView.class);
    view2131820839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lldefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'lldefault'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_module, "field 'llmodule' and method 'onClick'");
    target.llmodule = Utils.castView(view, R.id.ll_module, "field 'llmodule'", LinearLayout.class);
    view2131820841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvmodule2 = Utils.findRequiredViewAsType(source, R.id.rv_module2, "field 'rvmodule2'", RecyclerView.class);
    // tv_go has no field in the activity; it only gets a listener, which reaches the tv_go branch
    // of onClick.
    view = Utils.findRequiredView(source, R.id.tv_go, "method 'onClick'");
    view2131821188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CollectListActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvcollect = null;
    target.rvmodule = null;
    target.ivmodule = null;
    target.lldefault = null;
    target.llmodule = null;
    target.rvmodule2 = null;

    view2131820839.setOnClickListener(null);
    view2131820839 = null;
    view2131820841.setOnClickListener(null);
    view2131820841 = null;
    view2131821188.setOnClickListener(null);
    view2131821188 = null;

    // The base class unbinds last, after this class has released its own fields and listeners.
    super.unbind();
  }
}
