/*
 * Sets SearchActivity's search box, module lists and containers from the view tree and routes
 * taps. The delete icon, module icon, module row and left title image all go to onClick(View),
 * while left_img4 goes to search(). unbind nulls the eight fields, detaches the five listeners and
 * then lets the base binding clear its views.
 */
package com.cyvavex.kwc.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvavex.kwc.R;
import com.cyvavex.kwc.base.BaseActivity_ViewBinding;

/**
 * Binds the search box and module pickers of SearchActivity on top of the base title bar.
 */
public class SearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SearchActivity target;

  private View ivDeleteView;
  private View ivModuleView;
  private View llModuleView;
  private View leftImgView;
  private View leftImg4View;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    // The base binding is set up first, before this class's own lookups.
    super(target, source);

    this.target = target;

    View view;
    target.etsearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etsearch'", EditText.class);
    target.llsousuo = Utils.findRequiredViewAsType(source, R.id.ll_sousuo, "field 'llsousuo'", LinearLayout.class);
    // One lookup feeds both a field and a listener; the description names both, so a missing id
    // points at the right binding.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivdelete' and method 'onClick'");
    // Throws if the found view is not an ImageView.
    target.ivdelete = Utils.castView(view, R.id.iv_delete, "field 'ivdelete'", ImageView.class);
    ivDeleteView = view;
    // DebouncingOnClickListener ignores taps that arrive before its posted re-enable runs, so a
    // quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so onClick must branch on which of the four views fired.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_module, "field 'ivmodule' and method 'onClick'");
    target.ivmodule = Utils.castView(view, R.id.iv_module, "field 'ivmodule'", ImageView.class);
    ivModuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvmodule = Utils.findRequiredViewAsType(source, R.id.rv_module, "field 'rvmodule'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_module, "field 'llmodule' and method 'onClick'");
    target.llmodule = Utils.castView(view, R.id.ll_module, "field 'llmodule'", LinearLayout.class);
    llModuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvmodule2 = Utils.findRequiredViewAsType(source, R.id.rv_module2, "field 'rvmodule2'", RecyclerView.class);
    target.llsearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llsearch'", LinearLayout.class);
    // Click only: this view is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.left_img, "method 'onClick'");
    leftImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This tap ignores the view and calls search() directly.
    view = Utils.findRequiredView(source, R.id.left_img4, "method 'search'");
    leftImg4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind throw above.
    this.target = null;

    target.etsearch = null;
    target.llsousuo = null;
    target.ivdelete = null;
    target.ivmodule = null;
    target.rvmodule = null;
    target.llmodule = null;
    target.rvmodule2 = null;
    target.llsearch = null;

    // Removing each listener drops its captured reference to the activity.
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    ivModuleView.setOnClickListener(null);
    ivModuleView = null;
    llModuleView.setOnClickListener(null);
    llModuleView = null;
    leftImgView.setOnClickListener(null);
    leftImgView = null;
    leftImg4View.setOnClickListener(null);
    leftImg4View = null;

    // The base binding is released last, mirroring the constructor order.
    super.unbind();
  }
}
