/*
 * Uses ButterKnife to bind XlzhshListActivity's view fields and click handlers. The constructor
 * finds each view by id in the source view and casts it to the field's declared type. It routes
 * taps on the three sort rows to paixu and on the four category rows to fenlei, passing the tapped
 * view as a ViewGroup. unbind reverses this: it nulls every field and removes the listeners.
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
import com.cyvavex.kwc.view.ArticleRecylerView;

public class XlzhshListActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind. Setting it to null there is what makes a second unbind fail.
   */
  private XlzhshListActivity target;

  /**
   * Each clickable view is kept so that unbind can remove the listener it was given.
   */
  private View view2131820815;

  private View view2131820821;

  private View view2131820818;

  private View view2131820797;

  private View view2131821182;

  private View view2131821046;

  private View view2131821183;

  @UiThread
  public XlzhshListActivity_ViewBinding(XlzhshListActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XlzhshListActivity_ViewBinding(XlzhshListActivity target, View source) {
    // The base class binds its own fields first, before this class binds the list screen's views.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout, rather than leaving the field
    // null.
    target.vline = Utils.findRequiredView(source, R.id.v_line, "field 'vline'");
    target.recyclerLabel = Utils.findRequiredViewAsType(source, R.id.recycler_leibie, "field 'recyclerLabel'", RecyclerView.class);
    target.recyclerTagMore = Utils.findRequiredViewAsType(source, R.id.recycler_leibie2, "field 'recyclerTagMore'", RecyclerView.class);
    target.rllabel = Utils.findRequiredViewAsType(source, R.id.rl_label, "field 'rllabel'", RelativeLayout.class);
    target.ivtag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivtag'", ImageView.class);
    target.ivpaixu = Utils.findRequiredViewAsType(source, R.id.iv_paixu, "field 'ivpaixu'", ImageView.class);
    target.llpaixu = Utils.findRequiredViewAsType(source, R.id.ll_paixu, "field 'llpaixu'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerArticle = Utils.findRequiredViewAsType(source, R.id.recycler_like, "field 'recyclerArticle'", ArticleRecylerView.class);
    target.lltag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'lltag'", LinearLayout.class);
    // These start on the third sort row's text and icon and on the "all" category's text and
    // underline. That initial state is what paixu and fenlei compare against to decide whether to
    // move the highlight.
    target.tvpx = Utils.findRequiredViewAsType(source, R.id.tv_paixu3, "field 'tvpx'", TextView.class);
    target.ivpx = Utils.findRequiredViewAsType(source, R.id.iv_paixu3, "field 'ivpx'", ImageView.class);
    target.tvfl = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvfl'", TextView.class);
    target.vfl = Utils.findRequiredView(source, R.id.v_all, "field 'vfl'");
    view = Utils.findRequiredView(source, R.id.rl_paixu1, "method 'paixu'");
    view2131820815 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to ViewGroup, because paixu reads the row's children by
        // index.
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
    // The four category rows share fenlei, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.ll_all, "method 'fenlei'");
    view2131820797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fenlei(Utils.castParam(p0, "doClick", 0, "fenlei", 0, ViewGroup.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_article, "method 'fenlei'");
    view2131821182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fenlei(Utils.castParam(p0, "doClick", 0, "fenlei", 0, ViewGroup.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_video, "method 'fenlei'");
    view2131821046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fenlei(Utils.castParam(p0, "doClick", 0, "fenlei", 0, ViewGroup.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_audio, "method 'fenlei'");
    view2131821183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fenlei(Utils.castParam(p0, "doClick", 0, "fenlei", 0, ViewGroup.class));
      }
    });
  }

  @Override
  public void unbind() {
    XlzhshListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbinding.
    target.vline = null;
    target.recyclerLabel = null;
    target.recyclerTagMore = null;
    target.rllabel = null;
    target.ivtag = null;
    target.ivpaixu = null;
    target.llpaixu = null;
    target.refreshLayout = null;
    target.recyclerArticle = null;
    target.lltag = null;
    target.tvpx = null;
    target.ivpx = null;
    target.tvfl = null;
    target.vfl = null;

    // Each listener is removed before the reference is dropped, so the view no longer points back
    // at the activity.
    view2131820815.setOnClickListener(null);
    view2131820815 = null;
    view2131820821.setOnClickListener(null);
    view2131820821 = null;
    view2131820818.setOnClickListener(null);
    view2131820818 = null;
    view2131820797.setOnClickListener(null);
    view2131820797 = null;
    view2131821182.setOnClickListener(null);
    view2131821182 = null;
    view2131821046.setOnClickListener(null);
    view2131821046 = null;
    view2131821183.setOnClickListener(null);
    view2131821183 = null;

    // The base class clears its own bindings last.
    super.unbind();
  }
}
