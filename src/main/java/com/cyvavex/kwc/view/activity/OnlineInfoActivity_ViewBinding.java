/*
 * Binds OnlineInfoActivity's views and click handlers with Butter Knife, then releases them on
 * unbind. The two-argument constructor looks up each required view by id in the source view and
 * assigns it to the activity's field. For clickable views it also keeps the View in a private
 * field, so unbind can detach its listener. Each click goes through a DebouncingOnClickListener to
 * one of the activity methods subscribe, toggle, menu or collect. unbind clears the activity's
 * fields and the listeners, and may be called only once per binding.
 */
package com.cyvavex.kwc.view.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvavex.kwc.R;
import com.cyvavex.kwc.base.BaseActivity_ViewBinding;
import com.study.ijkplayer.widget.media.IjkVideoView;

public class OnlineInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private OnlineInfoActivity target;

  /**
   * This and the View fields below are held only so unbind can detach their click listeners; they
   * are not handed to the activity.
   */
  private View tvSubscribeView;

  private View ivPauseView;

  private View llInfoView;

  private View llTeacherInfoView;

  private View llCommentView;

  private View ivRightView;

  private View ivFullscreenView;

  @UiThread
  public OnlineInfoActivity_ViewBinding(OnlineInfoActivity target) {
    // Binds against the window's decor view, so the lookup covers the whole activity layout; it
    // must run after setContentView, or the required views are missing and the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineInfoActivity_ViewBinding(final OnlineInfoActivity target, View source) {
    // The base class binds its own views first, from the same source view.
    super(target, source);

    this.target = target;

    // Each findRequiredViewAsType throws IllegalStateException naming the quoted field if the id
    // is absent or the view has another type, so the layout and the field types must stay in step.
    target.tvtitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvtitle'", TextView.class);
    target.tvname = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvname'", TextView.class);
    target.tvlooknum = Utils.findRequiredViewAsType(source, R.id.tv_look_num, "field 'tvlooknum'", TextView.class);
    target.tvdate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvdate'", TextView.class);
    target.tvtime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvtime'", TextView.class);
    target.llbottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llbottom'", LinearLayout.class);
    target.etcomment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etcomment'", EditText.class);
    // This view both fills a field and gets a listener, so it is found once untyped, cast for the
    // field, and kept for unbind.
    View view = Utils.findRequiredView(source, R.id.tv_subscribe, "field 'tvsubscribe' and method 'subscribe'");
    target.tvsubscribe = Utils.castView(view, R.id.tv_subscribe, "field 'tvsubscribe'", TextView.class);
    tvSubscribeView = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until the main thread
    // re-enables them after this click, so a quick double tap calls subscribe once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.subscribe();
      }
    });
    target.ivcover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivcover'", ImageView.class);
    target.ivtag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivtag'", ImageView.class);
    target.ijkvideo = Utils.findRequiredViewAsType(source, R.id.ijk_video, "field 'ijkvideo'", IjkVideoView.class);
    target.lltitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'lltitle'", LinearLayout.class);
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", CoordinatorLayout.class);
    target.rltop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rltop'", RelativeLayout.class);
    target.rlbottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlbottom'", RelativeLayout.class);
    target.titlebarroot = Utils.findRequiredViewAsType(source, R.id.title_bar_root, "field 'titlebarroot'", RelativeLayout.class);
    target.lltoggle = Utils.findRequiredViewAsType(source, R.id.rl_toggle, "field 'lltoggle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_pause, "field 'ivpause' and method 'toggle'");
    target.ivpause = Utils.castView(view, R.id.iv_pause, "field 'ivpause'", ImageView.class);
    ivPauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // iv_pause and iv_fullscreen both call toggle; passing the clicked view lets toggle tell
        // the two apart.
        target.toggle(p0);
      }
    });
    target.currentTimeTextView = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'currentTimeTextView'", TextView.class);
    target.tvmenu = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvmenu'", TextView.class);
    target.vmenu = Utils.findRequiredView(source, R.id.v_info, "field 'vmenu'");
    target.recyclerLabel = Utils.findRequiredViewAsType(source, R.id.recycler_label, "field 'recyclerLabel'", RecyclerView.class);
    // ll_info, ll_teacher_info and ll_comment get no activity field; they only share the menu
    // handler.
    view = Utils.findRequiredView(source, R.id.ll_info, "method 'menu'");
    llInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam checks that the clicked view is a LinearLayout before calling menu, and throws
        // IllegalStateException otherwise.
        target.menu(Utils.castParam(p0, "doClick", 0, "menu", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_teacher_info, "method 'menu'");
    llTeacherInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menu(Utils.castParam(p0, "doClick", 0, "menu", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_comment, "method 'menu'");
    llCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menu(Utils.castParam(p0, "doClick", 0, "menu", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'collect'");
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collect(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fullscreen, "method 'toggle'");
    ivFullscreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggle(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OnlineInfoActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references after unbind.
    target.tvtitle = null;
    target.tvname = null;
    target.tvlooknum = null;
    target.tvdate = null;
    target.tvtime = null;
    target.llbottom = null;
    target.etcomment = null;
    target.tvsubscribe = null;
    target.ivcover = null;
    target.ivtag = null;
    target.ijkvideo = null;
    target.lltitle = null;
    target.cl = null;
    target.rltop = null;
    target.rlbottom = null;
    target.titlebarroot = null;
    target.lltoggle = null;
    target.ivpause = null;
    target.currentTimeTextView = null;
    target.tvmenu = null;
    target.vmenu = null;
    target.recyclerLabel = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    tvSubscribeView.setOnClickListener(null);
    tvSubscribeView = null;
    ivPauseView.setOnClickListener(null);
    ivPauseView = null;
    llInfoView.setOnClickListener(null);
    llInfoView = null;
    llTeacherInfoView.setOnClickListener(null);
    llTeacherInfoView = null;
    llCommentView.setOnClickListener(null);
    llCommentView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    ivFullscreenView.setOnClickListener(null);
    ivFullscreenView = null;

    // The parent's bindings are released last, after this class's own.
    super.unbind();
  }
}
