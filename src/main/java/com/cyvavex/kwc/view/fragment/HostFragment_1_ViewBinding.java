/*
 * Binds HostFragment_1's two banners, news flipper, six section lists, four indicator views and
 * no-network container to its fields. It routes taps from twenty-one views to four handlers:
 * search() for tv_search, function(TextView) for seven entry labels, more(View) for seven more
 * links and refresh(View) for six refresh rows. Every listener captures the fragment, so each
 * tapped view is also held here. unbind nulls the fourteen fragment fields before detaching every
 * listener.
 */
package com.cyvavex.kwc.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvavex.kwc.R;
import com.cyvavex.kwc.view.MyRecyclerView;
import com.youth.banner.Banner;

/**
 * Binds the banners, news flipper and section lists of HostFragment_1 and its entry, more and
 * refresh clicks.
 */
public class HostFragment_1_ViewBinding implements Unbinder {
  private HostFragment_1 target;

  /**
   * One field per clickable view. None of them is a fragment field, so these are the only handles
   * unbind has for removing the listeners.
   */
  private View tvSearchView;
  private View tvXlcshView;
  private View tvXlzxView;
  private View tvXlzhshView;
  private View tvXlpxView;
  private View tvZxktView;
  private View tvXlhdView;
  private View tvXltshView;
  private View tvMoreZixunView;
  private View rlMoreTestView;
  private View rlMoreTiaoshiView;
  private View rlMoreZhishiView;
  private View rlMorePeixunView;
  private View rlMoreOnlineView;
  private View rlMoreXlhdView;
  private View llRefreshTestView;
  private View llRefreshTiaoshiView;
  private View llRefreshZhishiView;
  private View llRefreshPeixunView;
  private View llRefreshOnlineView;
  private View llRefreshXlhdView;

  @UiThread
  public HostFragment_1_ViewBinding(final HostFragment_1 target, View source) {
    // target is captured by all twenty-one listeners below.
    this.target = target;

    View view;
    // Both banners use the Banner class; each lookup throws if the id is missing or the view has
    // another type.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.banner2 = Utils.findRequiredViewAsType(source, R.id.banner2, "field 'banner2'", Banner.class);
    target.vfnews = Utils.findRequiredViewAsType(source, R.id.vf_news, "field 'vfnews'", ViewFlipper.class);
    // rvtest is checked as a plain RecyclerView, while the other lists must be MyRecyclerView
    // views in the layout.
    target.rvtest = Utils.findRequiredViewAsType(source, R.id.rv_test, "field 'rvtest'", RecyclerView.class);
    target.rvdebug = Utils.findRequiredViewAsType(source, R.id.rv_debug, "field 'rvdebug'", MyRecyclerView.class);
    target.recyclerPX = Utils.findRequiredViewAsType(source, R.id.recycler_peixun, "field 'recyclerPX'", MyRecyclerView.class);
    target.recyclerOnline = Utils.findRequiredViewAsType(source, R.id.recycler_online, "field 'recyclerOnline'", MyRecyclerView.class);
    // The field name and the id differ here: recyclerArticle reads recycler_like.
    target.recyclerArticle = Utils.findRequiredViewAsType(source, R.id.recycler_like, "field 'recyclerArticle'", MyRecyclerView.class);
    target.recyclerActivity = Utils.findRequiredViewAsType(source, R.id.recycler_xlhd, "field 'recyclerActivity'", MyRecyclerView.class);
    // The four indicators are bound as plain View, so no type check is done.
    target.indicator01 = Utils.findRequiredView(source, R.id.indicator01, "field 'indicator01'");
    target.indicator02 = Utils.findRequiredView(source, R.id.indicator02, "field 'indicator02'");
    target.indicator03 = Utils.findRequiredView(source, R.id.indicator03, "field 'indicator03'");
    target.indicator04 = Utils.findRequiredView(source, R.id.indicator04, "field 'indicator04'");
    // llnonet must be a LinearLayout in the layout.
    target.llnonet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llnonet'", LinearLayout.class);
    // Click only; search() takes no argument, so the tapped view is dropped.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'search'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    // First of seven entries sharing function(TextView); each of these views is stored only in
    // this class.
    view = Utils.findRequiredView(source, R.id.tv_xlcsh, "method 'function'");
    tvXlcshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the tapped view to TextView and throws, naming doClick and function, if
        // it is another type.
        target.function(Utils.castParam(p0, "doClick", 0, "function", 0, TextView.class));
      }
    });
    // The remaining six entry views repeat the same wiring, so function receives whichever
    // TextView was tapped.
    view = Utils.findRequiredView(source, R.id.tv_xlzx, "method 'function'");
    tvXlzxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.function(Utils.castParam(p0, "doClick", 0, "function", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xlzhsh, "method 'function'");
    tvXlzhshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.function(Utils.castParam(p0, "doClick", 0, "function", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xlpx, "method 'function'");
    tvXlpxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.function(Utils.castParam(p0, "doClick", 0, "function", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zxkt, "method 'function'");
    tvZxktView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.function(Utils.castParam(p0, "doClick", 0, "function", 0, TextView.class));
      }
    });
    // tv_xlhd is an entry label, separate from rl_more_xlhd and ll_refresh_xlhd, which go to other
    // handlers.
    view = Utils.findRequiredView(source, R.id.tv_xlhd, "method 'function'");
    tvXlhdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.function(Utils.castParam(p0, "doClick", 0, "function", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xltsh, "method 'function'");
    tvXltshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.function(Utils.castParam(p0, "doClick", 0, "function", 0, TextView.class));
      }
    });
    // Seven more links share more(View), which gets the tapped view uncast, so these views may be
    // of any type.
    view = Utils.findRequiredView(source, R.id.tv_more_zixun, "method 'more'");
    tvMoreZixunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler can tell the links apart only by this view.
        target.more(p0);
      }
    });
    // The six rl_more_ containers follow the tv_more_zixun text link with the same handler.
    view = Utils.findRequiredView(source, R.id.rl_more_test, "method 'more'");
    rlMoreTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.more(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_more_tiaoshi, "method 'more'");
    rlMoreTiaoshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.more(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_more_zhishi, "method 'more'");
    rlMoreZhishiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.more(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_more_peixun, "method 'more'");
    rlMorePeixunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.more(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_more_online, "method 'more'");
    rlMoreOnlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.more(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_more_xlhd, "method 'more'");
    rlMoreXlhdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.more(p0);
      }
    });
    // Six refresh rows share refresh(View), again passing the tapped view uncast.
    view = Utils.findRequiredView(source, R.id.ll_refresh_test, "method 'refresh'");
    llRefreshTestView = view;
    // Debouncing drops a tap that arrives before the listener's posted re-enable runs, so a fast
    // double tap calls refresh once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refresh(p0);
      }
    });
    // These refresh rows mirror the more links except the tv_more_zixun one.
    view = Utils.findRequiredView(source, R.id.ll_refresh_tiaoshi, "method 'refresh'");
    llRefreshTiaoshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refresh(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_refresh_zhishi, "method 'refresh'");
    llRefreshZhishiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refresh(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_refresh_peixun, "method 'refresh'");
    llRefreshPeixunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refresh(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_refresh_online, "method 'refresh'");
    llRefreshOnlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refresh(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_refresh_xlhd, "method 'refresh'");
    llRefreshXlhdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refresh(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HostFragment_1 target = this.target;
    // A second unbind throws here instead of running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the check above catches any later call.
    this.target = null;

    // The fourteen fragment fields are nulled before the listeners are detached.
    target.banner = null;
    target.banner2 = null;
    target.vfnews = null;
    target.rvtest = null;
    target.rvdebug = null;
    target.recyclerPX = null;
    target.recyclerOnline = null;
    target.recyclerArticle = null;
    target.recyclerActivity = null;
    target.indicator01 = null;
    target.indicator02 = null;
    target.indicator03 = null;
    target.indicator04 = null;
    target.llnonet = null;

    // Each click view loses its listener and then its reference here, for all twenty-one views.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    tvXlcshView.setOnClickListener(null);
    tvXlcshView = null;
    tvXlzxView.setOnClickListener(null);
    tvXlzxView = null;
    tvXlzhshView.setOnClickListener(null);
    tvXlzhshView = null;
    tvXlpxView.setOnClickListener(null);
    tvXlpxView = null;
    tvZxktView.setOnClickListener(null);
    tvZxktView = null;
    tvXlhdView.setOnClickListener(null);
    tvXlhdView = null;
    tvXltshView.setOnClickListener(null);
    tvXltshView = null;
    tvMoreZixunView.setOnClickListener(null);
    tvMoreZixunView = null;
    // The rl_more_ and ll_refresh_ listeners are removed in the same order they were set.
    rlMoreTestView.setOnClickListener(null);
    rlMoreTestView = null;
    rlMoreTiaoshiView.setOnClickListener(null);
    rlMoreTiaoshiView = null;
    rlMoreZhishiView.setOnClickListener(null);
    rlMoreZhishiView = null;
    rlMorePeixunView.setOnClickListener(null);
    rlMorePeixunView = null;
    rlMoreOnlineView.setOnClickListener(null);
    rlMoreOnlineView = null;
    rlMoreXlhdView.setOnClickListener(null);
    rlMoreXlhdView = null;
    llRefreshTestView.setOnClickListener(null);
    llRefreshTestView = null;
    llRefreshTiaoshiView.setOnClickListener(null);
    llRefreshTiaoshiView = null;
    llRefreshZhishiView.setOnClickListener(null);
    llRefreshZhishiView = null;
    llRefreshPeixunView.setOnClickListener(null);
    llRefreshPeixunView = null;
    llRefreshOnlineView.setOnClickListener(null);
    llRefreshOnlineView = null;
    llRefreshXlhdView.setOnClickListener(null);
    // No base binding exists, so unbind ends after the last listener is removed.
    llRefreshXlhdView = null;
  }
}
