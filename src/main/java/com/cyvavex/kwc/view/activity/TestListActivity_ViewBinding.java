/*
 * Binds the test-list screen's views into fields of a TestListActivity and routes clicks from
 * eight rows to two of its methods. Three sort rows all call paixu and five category rows all call
 * fenlei, each receiving the clicked row. The constructor binds the base class first and then this
 * class, and unbind reverses that order. unbind also nulls every field and listener. One binding
 * instance is used once: after unbind the target is gone and a second unbind throws.
 */
package com.cyvavex.kwc.view.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvavex.kwc.R;
import com.cyvavex.kwc.base.BaseActivity_ViewBinding;
import com.cyvavex.kwc.view.LoadMoreRecylerView;

public class TestListActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null only between construction and unbind; unbind uses it as the already-cleared flag.
   */
  private TestListActivity target;

  /**
   * Clickable views are kept here rather than on the activity, because the activity has no fields
   * for them and unbind still needs them to remove the listeners.
   */
  private View paixu1View;
  private View paixu2View;
  private View paixu3View;
  private View allView;
  private View healthTestView;
  private View interestTestView;
  private View specialtyTestView;
  private View diversifyTestView;

  @UiThread
  public TestListActivity_ViewBinding(TestListActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestListActivity_ViewBinding(final TestListActivity target, View source) {
    // The base binding runs first and binds the inherited fields; unbind releases it last,
    // mirroring this order.
    super(target, source);

    this.target = target;

    // Each required lookup fails with an exception naming the field if the id is missing from the
    // source hierarchy. The AsType variants also fail if the found view is of another class.
    target.vline = Utils.findRequiredView(source, R.id.v_line, "field 'vline'");
    target.llnonet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llnonet'", LinearLayout.class);
    target.recyclerLabel = Utils.findRequiredViewAsType(source, R.id.recycler_leibie, "field 'recyclerLabel'", RecyclerView.class);
    target.recyclerTagMore = Utils.findRequiredViewAsType(source, R.id.recycler_leibie2, "field 'recyclerTagMore'", RecyclerView.class);
    target.rllabel = Utils.findRequiredViewAsType(source, R.id.rl_label, "field 'rllabel'", RelativeLayout.class);
    target.lltag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'lltag'", LinearLayout.class);
    target.ivtag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivtag'", ImageView.class);
    target.ivpaixu = Utils.findRequiredViewAsType(source, R.id.iv_paixu, "field 'ivpaixu'", ImageView.class);
    target.llpaixu = Utils.findRequiredViewAsType(source, R.id.ll_paixu, "field 'llpaixu'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerArticle = Utils.findRequiredViewAsType(source, R.id.rv_debug, "field 'recyclerArticle'", LoadMoreRecylerView.class);
    target.llduoyuancontent = Utils.findRequiredViewAsType(source, R.id.ll_duoyuan_content, "field 'llduoyuancontent'", LinearLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    target.tvtitle = Utils.findRequiredViewAsType(source, R.id.tv_test_title, "field 'tvtitle'", TextView.class);
    target.tvcontent = Utils.findRequiredViewAsType(source, R.id.tv_test_content, "field 'tvcontent'", TextView.class);
    target.tvstarttest = Utils.findRequiredViewAsType(source, R.id.tv_starttest, "field 'tvstarttest'", TextView.class);
    target.tvpx = Utils.findRequiredViewAsType(source, R.id.tv_paixu1, "field 'tvpx'", TextView.class);
    target.ivpx = Utils.findRequiredViewAsType(source, R.id.iv_paixu1, "field 'ivpx'", ImageView.class);
    target.tvfl = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvfl'", TextView.class);
    target.vfl = Utils.findRequiredView(source, R.id.v_all, "field 'vfl'");
    // All three sort rows share one handler, so paixu has to tell them apart from the view it is
    // given.
    View view = Utils.findRequiredView(source, R.id.rl_paixu1, "method 'paixu'");
    paixu1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to ViewGroup, so every row wired here must be a
        // ViewGroup in the layout or the click throws.
        target.paixu(Utils.castParam(p0, "doClick", 0, "paixu", 0, ViewGroup.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_paixu2, "method 'paixu'");
    paixu2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.paixu(Utils.castParam(p0, "doClick", 0, "paixu", 0, ViewGroup.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_paixu3, "method 'paixu'");
    paixu3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.paixu(Utils.castParam(p0, "doClick", 0, "paixu", 0, ViewGroup.class));
      }
    });
    // The five category rows likewise all route to fenlei, passing the clicked row as the
    // argument.
    view = Utils.findRequiredView(source, R.id.ll_all, "method 'fenlei'");
    allView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fenlei(Utils.castParam(p0, "doClick", 0, "fenlei", 0, ViewGroup.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_health_test, "method 'fenlei'");
    healthTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fenlei(Utils.castParam(p0, "doClick", 0, "fenlei", 0, ViewGroup.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_interest_test, "method 'fenlei'");
    interestTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fenlei(Utils.castParam(p0, "doClick", 0, "fenlei", 0, ViewGroup.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_specialty_test, "method 'fenlei'");
    specialtyTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fenlei(Utils.castParam(p0, "doClick", 0, "fenlei", 0, ViewGroup.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_diversify_test, "method 'fenlei'");
    diversifyTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fenlei(Utils.castParam(p0, "doClick", 0, "fenlei", 0, ViewGroup.class));
      }
    });
  }

  @Override
  public void unbind() {
    TestListActivity target = this.target;
    // A second unbind call throws here instead of clearing fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views of this layout.
    target.vline = null;
    target.llnonet = null;
    target.recyclerLabel = null;
    target.recyclerTagMore = null;
    target.rllabel = null;
    target.lltag = null;
    target.ivtag = null;
    target.ivpaixu = null;
    target.llpaixu = null;
    target.refreshLayout = null;
    target.recyclerArticle = null;
    target.llduoyuancontent = null;
    target.mWebView = null;
    target.tvtitle = null;
    target.tvcontent = null;
    target.tvstarttest = null;
    target.tvpx = null;
    target.ivpx = null;
    target.tvfl = null;
    target.vfl = null;

    // Removing the listeners ends the anonymous listeners' references to the target activity, so
    // these views no longer hold on to it.
    paixu1View.setOnClickListener(null);
    paixu1View = null;
    paixu2View.setOnClickListener(null);
    paixu2View = null;
    paixu3View.setOnClickListener(null);
    paixu3View = null;
    allView.setOnClickListener(null);
    allView = null;
    healthTestView.setOnClickListener(null);
    healthTestView = null;
    interestTestView.setOnClickListener(null);
    interestTestView = null;
    specialtyTestView.setOnClickListener(null);
    specialtyTestView = null;
    diversifyTestView.setOnClickListener(null);
    diversifyTestView = null;

    // Base-class bindings are released last, after this class's own.
    super.unbind();
  }
}
