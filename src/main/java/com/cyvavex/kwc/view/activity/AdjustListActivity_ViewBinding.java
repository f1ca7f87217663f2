/*
 * Binds the article list screen's views and click handlers onto an AdjustListActivity instance
 * using ButterKnife's Utils helpers. The constructor looks up each view by id, stores it in a
 * target field and attaches debounced click listeners. Three sort rows are routed to the
 * activity's paixu method and four category rows to its fenlei method. The clickable views are
 * also kept in fields of this class. That lets unbind detach their listeners, null out every bound
 * field and then hand off to the base binding.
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
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvavex.kwc.R;
import com.cyvavex.kwc.base.BaseActivity_ViewBinding;
import com.cyvavex.kwc.view.LoadMoreRecylerView;

public class AdjustListActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null while bound; unbind sets it to null, and a second unbind call detects that and
   * throws.
   */
  private AdjustListActivity target;

  /**
   * Each of these fields holds one clickable view so that unbind can remove its listener later.
   * The numeric suffixes only serve as distinct names.
   */
  private View view2131820815;

  private View view2131820821;

  private View view2131820818;

  private View view2131820797;

  private View view2131820800;

  private View view2131820801;

  private View view2131820802;

  /**
   * Using the window's decor view as the lookup root lets every id in the whole activity layout be
   * found.
   */
  @UiThread
  public AdjustListActivity_ViewBinding(AdjustListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdjustListActivity_ViewBinding(final AdjustListActivity target, View source) {
    // The base binding runs first, so fields declared higher in the hierarchy are filled before
    // this class fills its own.
    super(target, source);

    this.target = target;

    View view;
    // If the id is missing, findRequiredView throws IllegalStateException with the quoted
    // description. findRequiredViewAsType also throws when the found view is not of the requested
    // class, so a layout mismatch fails here at bind time rather than later.
    target.vline = Utils.findRequiredView(source, R.id.v_line, "field 'vline'");
    target.llnonet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llnonet'", LinearLayout.class);
    target.recyclerLabel = Utils.findRequiredViewAsType(source, R.id.recycler_leibie, "field 'recyclerLabel'", RecyclerView.class);
    target.recyclerTagMore = Utils.findRequiredViewAsType(source, R.id.recycler_leibie2, "field 'recyclerTagMore'", RecyclerView.class);
    target.rllabel = Utils.findRequiredViewAsType(source, R.id.rl_label, "field 'rllabel'", RelativeLayout.class);
    target.ivtag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivtag'", ImageView.class);
    target.ivpaixu = Utils.findRequiredViewAsType(source, R.id.iv_paixu, "field 'ivpaixu'", ImageView.class);
    target.llpaixu = Utils.findRequiredViewAsType(source, R.id.ll_paixu, "field 'llpaixu'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // This lookup goes through the id rv_debug but fills recyclerArticle, so it has to be a
    // LoadMoreRecylerView in the layout.
    target.recyclerArticle = Utils.findRequiredViewAsType(source, R.id.rv_debug, "field 'recyclerArticle'", LoadMoreRecylerView.class);
    target.lltag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'lltag'", LinearLayout.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    target.tvcontent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvcontent'", TextView.class);
    target.ivqrcode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivqrcode'", ImageView.class);
    target.tvtitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvtitle2'", TextView.class);
    target.tvpx = Utils.findRequiredViewAsType(source, R.id.tv_paixu1, "field 'tvpx'", TextView.class);
    target.ivpx = Utils.findRequiredViewAsType(source, R.id.iv_paixu1, "field 'ivpx'", ImageView.class);
    target.tvfl = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvfl'", TextView.class);
    target.vfl = Utils.findRequiredView(source, R.id.v_all, "field 'vfl'");
    // The three sort rows share the same paixu handler, so paixu must tell them apart from the
    // view it is handed.
    view = Utils.findRequiredView(source, R.id.rl_paixu1, "method 'paixu'");
    view2131820815 = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a double
    // tap calls paixu only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam hands the clicked view to paixu as a ViewGroup and throws if it is some other
        // kind of view.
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
    // The four category rows all call fenlei, passing the tapped row cast to ViewGroup in the same
    // way as the sort rows.
    view = Utils.findRequiredView(source, R.id.ll_all, "method 'fenlei'");
    view2131820797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fenlei(Utils.castParam(p0, "doClick", 0, "fenlei", 0, ViewGroup.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_self_help, "method 'fenlei'");
    view2131820800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fenlei(Utils.castParam(p0, "doClick", 0, "fenlei", 0, ViewGroup.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cognize, "method 'fenlei'");
    view2131820801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fenlei(Utils.castParam(p0, "doClick", 0, "fenlei", 0, ViewGroup.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xunlian, "method 'fenlei'");
    view2131820802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fenlei(Utils.castParam(p0, "doClick", 0, "fenlei", 0, ViewGroup.class));
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied into a local before the field is cleared, so the nulling below still
    // reaches the activity.
    AdjustListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vline = null;
    target.llnonet = null;
    target.recyclerLabel = null;
    target.recyclerTagMore = null;
    target.rllabel = null;
    target.ivtag = null;
    target.ivpaixu = null;
    target.llpaixu = null;
    target.refreshLayout = null;
    target.recyclerArticle = null;
    target.lltag = null;
    target.sv = null;
    target.tvcontent = null;
    target.ivqrcode = null;
    target.tvtitle2 = null;
    target.tvpx = null;
    target.ivpx = null;
    target.tvfl = null;
    target.vfl = null;

    // The anonymous listeners capture the final target parameter, so removing them breaks the link
    // from the views back to the activity.
    view2131820815.setOnClickListener(null);
    view2131820815 = null;
    view2131820821.setOnClickListener(null);
    view2131820821 = null;
    view2131820818.setOnClickListener(null);
    view2131820818 = null;
    view2131820797.setOnClickListener(null);
    view2131820797 = null;
    view2131820800.setOnClickListener(null);
    view2131820800 = null;
    view2131820801.setOnClickListener(null);
    view2131820801 = null;
    view2131820802.setOnClickListener(null);
    view2131820802 = null;

    // The base binding is cleared last, after this class has released everything it set.
    super.unbind();
  }
}
