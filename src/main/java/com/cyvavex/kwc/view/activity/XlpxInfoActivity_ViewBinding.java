/*
 * Connects XlpxInfoActivity's annotated fields and click handlers to views in its layout. The
 * two-argument constructor looks up each required view by id, casts it to the field's type, and
 * installs debouncing click listeners that forward the four tab rows to menu and the right icon to
 * collect. unbind clears those fields and listeners, then calls the base unbind, and can succeed
 * only once.
 */
package com.cyvavex.kwc.view.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.cyvavex.kwc.R;
import com.cyvavex.kwc.base.BaseActivity_ViewBinding;

public class XlpxInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private XlpxInfoActivity target;

  /**
   * Each clickable view is kept so unbind can remove its listener.
   */
  private View view2131821179;
  private View view2131821021;
  private View view2131821023;
  private View view2131821024;
  private View view2131821082;

  @UiThread
  public XlpxInfoActivity_ViewBinding(XlpxInfoActivity target) {
    // Searches the whole decor view of the activity's window for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XlpxInfoActivity_ViewBinding(final XlpxInfoActivity target, View source) {
    // The superclass constructor runs before any field of this activity is set.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, when the id is absent or the
    // view has another type.
    target.tvtitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvtitle'", TextView.class);
    target.jzvideo = Utils.findRequiredViewAsType(source, R.id.jzvideo, "field 'jzvideo'", JzvdStd.class);
    target.tvname = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvname'", TextView.class);
    target.tvlooknum = Utils.findRequiredViewAsType(source, R.id.tv_look_num, "field 'tvlooknum'", TextView.class);
    target.tvdate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvdate'", TextView.class);
    target.llbottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llbottom'", LinearLayout.class);
    target.etcomment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etcomment'", EditText.class);
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", CoordinatorLayout.class);
    // tvmenu and vmenu start on the schedule tab's label and underline, matching the tab the
    // activity opens on.
    target.tvmenu = Utils.findRequiredViewAsType(source, R.id.tv_schedule, "field 'tvmenu'", TextView.class);
    target.vmenu = Utils.findRequiredView(source, R.id.v_schedule, "field 'vmenu'");
    target.recyclerLabel = Utils.findRequiredViewAsType(source, R.id.recycler_label, "field 'recyclerLabel'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.ll_schedule, "method 'menu'");
    view2131821179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam turns the clicked view into the LinearLayout that menu expects, so it can read
        // the row's children.
        target.menu(Utils.castParam(p0, "doClick", 0, "menu", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_info, "method 'menu'");
    view2131821021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menu(Utils.castParam(p0, "doClick", 0, "menu", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_teacher_info, "method 'menu'");
    view2131821023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menu(Utils.castParam(p0, "doClick", 0, "menu", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_comment, "method 'menu'");
    view2131821024 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menu(Utils.castParam(p0, "doClick", 0, "menu", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'collect'");
    view2131821082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // collect receives the icon view itself and reads and flips its selected state.
        target.collect(p0);
      }
    });
  }

  @Override
  public void unbind() {
    XlpxInfoActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvtitle = null;
    target.jzvideo = null;
    target.tvname = null;
    target.tvlooknum = null;
    target.tvdate = null;
    target.llbottom = null;
    target.etcomment = null;
    target.cl = null;
    target.tvmenu = null;
    target.vmenu = null;
    target.recyclerLabel = null;

    // Listeners are removed so these views no longer hold a reference back to the activity.
    view2131821179.setOnClickListener(null);
    view2131821179 = null;
    view2131821021.setOnClickListener(null);
    view2131821021 = null;
    view2131821023.setOnClickListener(null);
    view2131821023 = null;
    view2131821024.setOnClickListener(null);
    view2131821024 = null;
    view2131821082.setOnClickListener(null);
    view2131821082 = null;

    // The base unbind runs last, after this class's fields are cleared.
    super.unbind();
  }
}
