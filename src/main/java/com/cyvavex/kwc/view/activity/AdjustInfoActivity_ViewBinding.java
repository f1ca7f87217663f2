/*
 * Binds views from an AdjustInfoActivity's layout into the activity's fields and routes their
 * clicks to its handlers, then undoes all of that in unbind. The constructor looks up each view by
 * resource ID through ButterKnife's Utils, which throws when a view is missing or has the wrong
 * type. Four clickable views are also kept in this class so that unbind can detach their
 * listeners. The superclass binding is set up first and released last, and unbind may run only
 * once per instance.
 */
package com.cyvavex.kwc.view.activity;

import android.support.annotation.UiThread;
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
import com.cyvavex.kwc.view.MyRecyclerView;

public class AdjustInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private AdjustInfoActivity target;

  /**
   * Each of these four fields holds a view that received a click listener, kept only so unbind can
   * remove that listener.
   */
  private View view2131820791;

  private View view2131820794;

  private View view2131820795;

  private View view2131821229;

  @UiThread
  public AdjustInfoActivity_ViewBinding(AdjustInfoActivity target) {
    // Uses the window's decor view as the search root, so every ID below must be found somewhere
    // in the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdjustInfoActivity_ViewBinding(final AdjustInfoActivity target, View source) {
    // Lets the base binding wire its own views before this class adds the activity-specific ones.
    super(target, source);

    this.target = target;

    View view;
    target.ivcover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivcover'", ImageView.class);
    target.tvname = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvname'", TextView.class);
    target.tvlooknum = Utils.findRequiredViewAsType(source, R.id.tv_look_num, "field 'tvlooknum'", TextView.class);
    target.tvdate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvdate'", TextView.class);
    target.tvabstract = Utils.findRequiredViewAsType(source, R.id.tv_abstract, "field 'tvabstract'", TextView.class);
    target.tvlike = Utils.findRequiredViewAsType(source, R.id.tv_xihuan, "field 'tvlike'", TextView.class);
    target.rllike = Utils.findRequiredViewAsType(source, R.id.rl_like, "field 'rllike'", RelativeLayout.class);
    target.recyclerLike = Utils.findRequiredViewAsType(source, R.id.recycler_like, "field 'recyclerLike'", MyRecyclerView.class);
    target.tvpinglunnum = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvpinglunnum'", TextView.class);
    target.recyclerComment = Utils.findRequiredViewAsType(source, R.id.recycler_comment, "field 'recyclerComment'", MyRecyclerView.class);
    target.recyclerLabel = Utils.findRequiredViewAsType(source, R.id.rv_label, "field 'recyclerLabel'", RecyclerView.class);
    // Finds the view once and then casts it, so the same object becomes both the activity field
    // and the click source; the message names both the field and the handler for the error thrown
    // when the view is absent.
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivcollect' and method 'onClick'");
    target.ivcollect = Utils.castView(view, R.id.iv_collect, "field 'ivcollect'", ImageView.class);
    view2131820794 = view;
    // The debouncing listener suppresses rapid repeat clicks, so the handler receives the view
    // that was clicked and can branch on its ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lllabel = Utils.findRequiredViewAsType(source, R.id.ll_label, "field 'lllabel'", LinearLayout.class);
    target.llcomment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llcomment'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvstart' and method 'onClick'");
    target.tvstart = Utils.castView(view, R.id.tv_start, "field 'tvstart'", TextView.class);
    view2131820795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llzwpl = Utils.findRequiredViewAsType(source, R.id.ll_default_zwpl, "field 'llzwpl'", LinearLayout.class);
    target.rltest = Utils.findRequiredViewAsType(source, R.id.rl_test, "field 'rltest'", RelativeLayout.class);
    target.tvtime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvtime'", TextView.class);
    target.tvtasknum = Utils.findRequiredViewAsType(source, R.id.tv_question_num, "field 'tvtasknum'", TextView.class);
    target.ivpraise = Utils.findRequiredViewAsType(source, R.id.iv_praise, "field 'ivpraise'", ImageView.class);
    target.tvpraisenum = Utils.findRequiredViewAsType(source, R.id.tv_dznum, "field 'tvpraisenum'", TextView.class);
    target.etcomment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etcomment'", EditText.class);
    // This view goes into no activity field; it is kept here only so its listener can be cleared,
    // and its click calls praise() without passing the view.
    view = Utils.findRequiredView(source, R.id.rl_praise, "method 'praise'");
    view2131820791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.praise();
      }
    });
    // Shares onClick with the collect and start views, so onClick must tell these three apart by
    // the clicked view.
    view = Utils.findRequiredView(source, R.id.tv_look_more, "method 'onClick'");
    view2131821229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AdjustInfoActivity target = this.target;
    // A second unbind fails here rather than nulling fields twice or calling setOnClickListener on
    // views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are released, so the binding marks itself unbound even if a later
    // step throws.
    this.target = null;

    target.ivcover = null;
    target.tvname = null;
    target.tvlooknum = null;
    target.tvdate = null;
    target.tvabstract = null;
    target.tvlike = null;
    target.rllike = null;
    target.recyclerLike = null;
    target.tvpinglunnum = null;
    target.recyclerComment = null;
    target.recyclerLabel = null;
    target.ivcollect = null;
    target.lllabel = null;
    target.llcomment = null;
    target.tvstart = null;
    target.llzwpl = null;
    target.rltest = null;
    target.tvtime = null;
    target.tvtasknum = null;
    target.ivpraise = null;
    target.tvpraisenum = null;
    target.etcomment = null;

    // The anonymous listeners capture target, so the views keep a reference to the activity until
    // their listeners are removed.
    view2131820794.setOnClickListener(null);
    view2131820794 = null;
    view2131820795.setOnClickListener(null);
    view2131820795 = null;
    view2131820791.setOnClickListener(null);
    view2131820791 = null;
    view2131821229.setOnClickListener(null);
    view2131821229 = null;

    // The base class is released after this class's own bindings, in the reverse of the order they
    // were made.
    super.unbind();
  }
}
