/*
 * Binds the views of ActivityInfoActivity's layout into that activity's fields and connects five
 * clickable views to its subscribe, menu and collect methods. The constructor looks up each view
 * by id under a root view and keeps the clicked views in its own fields. unbind later clears the
 * activity's fields and those listeners, then hands off to the base binding. A binding can be
 * unbound only once; a second call throws.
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

public class ActivityInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind; null marks a binding that has already been cleared.
   */
  private ActivityInfoActivity target;

  /**
   * This and the other clickable views below are kept only so unbind can remove their listeners.
   */
  private View subscribeView;

  private View llInfoView;

  private View llTeacherInfoView;

  private View llCommentView;

  private View ivRightView;

  /**
   * Uses the window's decor view as the root, so each id is searched across the whole activity
   * window.
   */
  @UiThread
  public ActivityInfoActivity_ViewBinding(ActivityInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityInfoActivity_ViewBinding(ActivityInfoActivity target, View source) {
    // The base binding runs first, so the views BaseActivity declares are bound before this
    // class's fields.
    super(target, source);

    this.target = target;

    // Each lookup is required: if the layout lacks the id or the view has another type, Butter
    // Knife throws and the activity cannot be bound.
    target.tvtitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvtitle'", TextView.class);
    target.tvname = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvname'", TextView.class);
    target.tvlooknum = Utils.findRequiredViewAsType(source, R.id.tv_look_num, "field 'tvlooknum'", TextView.class);
    target.tvdate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvdate'", TextView.class);
    target.tvtime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvtime'", TextView.class);
    target.tvsite = Utils.findRequiredViewAsType(source, R.id.tv_site, "field 'tvsite'", TextView.class);
    target.llbottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llbottom'", LinearLayout.class);
    target.etcomment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etcomment'", EditText.class);
    // tv_subscribe is both a field and a click target, so it is found once as a plain view and
    // then cast for the field.
    View view = Utils.findRequiredView(source, R.id.tv_subscribe, "field 'tvsubscribe' and method 'subscribe'");
    target.tvsubscribe = Utils.castView(view, R.id.tv_subscribe, "field 'tvsubscribe'", TextView.class);
    subscribeView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap calls subscribe once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.subscribe();
      }
    });
    target.ivcover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivcover'", ImageView.class);
    target.ivtag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivtag'", ImageView.class);
    target.rltop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rltop'", RelativeLayout.class);
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", CoordinatorLayout.class);
    target.tvmenu = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvmenu'", TextView.class);
    target.vmenu = Utils.findRequiredView(source, R.id.v_info, "field 'vmenu'");
    target.recyclerLabel = Utils.findRequiredViewAsType(source, R.id.recycler_label, "field 'recyclerLabel'", RecyclerView.class);
    // The three menu rows share one method; each click passes the clicked view cast to
    // LinearLayout, and the cast throws if a row has another type.
    view = Utils.findRequiredView(source, R.id.ll_info, "method 'menu'");
    llInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    // collect receives the clicked view as is, with no cast.
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'collect'");
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collect(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActivityInfoActivity target = this.target;
    // Turns a second unbind into a clear error; without it, the listener fields already set to
    // null would be dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvtitle = null;
    target.tvname = null;
    target.tvlooknum = null;
    target.tvdate = null;
    target.tvtime = null;
    target.tvsite = null;
    target.llbottom = null;
    target.etcomment = null;
    target.tvsubscribe = null;
    target.ivcover = null;
    target.ivtag = null;
    target.rltop = null;
    target.cl = null;
    target.tvmenu = null;
    target.vmenu = null;
    target.recyclerLabel = null;

    // Removing each listener drops the anonymous handler, so the view no longer refers to the
    // activity.
    subscribeView.setOnClickListener(null);
    subscribeView = null;
    llInfoView.setOnClickListener(null);
    llInfoView = null;
    llTeacherInfoView.setOnClickListener(null);
    llTeacherInfoView = null;
    llCommentView.setOnClickListener(null);
    llCommentView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;

    // The base binding is cleared last, after this class's own fields.
    super.unbind();
  }
}
