/*
 * Connects the views of a TestInfoActivity layout to the activity's fields and routes clicks on
 * four of them to the activity's handlers, using ButterKnife helpers. The constructor looks up
 * each view by id, and each lookup fails fast if the view is absent or has the wrong type. The
 * four clickable views are also kept in this object so that unbind can later detach their
 * listeners. unbind releases every field and listener, and calling it a second time throws.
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

public class TestInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind runs; a null value means the bindings have already been
   * cleared.
   */
  private TestInfoActivity target;

  /**
   * This field and the next three keep the clickable views (iv_collect, tv_start, rl_praise,
   * tv_look_more) so unbind can remove their listeners without looking the views up again.
   */
  private View view7f0903e9;

  private View view7f0904dd;

  private View view7f0904f3;

  private View view7f090607;

  @UiThread
  public TestInfoActivity_ViewBinding(TestInfoActivity target) {
    // Uses the window's decor view as the lookup root, so ids are searched across the whole window
    // rather than one subtree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestInfoActivity_ViewBinding(final TestInfoActivity target, View source) {
    // The superclass binds its own views first; unbind reverses this order and releases the
    // superclass last.
    super(target, source);

    this.target = target;

    View view;
    // The quoted text only describes the field in the exception thrown when the id is missing or
    // the view is not an ImageView.
    target.ivpraise = Utils.findRequiredViewAsType(source, R.id.iv_praise, "field 'ivpraise'", ImageView.class);
    target.tvpraisenum = Utils.findRequiredViewAsType(source, R.id.tv_dznum, "field 'tvpraisenum'", TextView.class);
    target.etcomment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etcomment'", EditText.class);
    target.ivcover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivcover'", ImageView.class);
    target.tvname = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvname'", TextView.class);
    target.tvlooknum = Utils.findRequiredViewAsType(source, R.id.tv_look_num, "field 'tvlooknum'", TextView.class);
    target.tvdate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvdate'", TextView.class);
    target.tvquestionnum = Utils.findRequiredViewAsType(source, R.id.tv_question_num, "field 'tvquestionnum'", TextView.class);
    target.tvtime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvtime'", TextView.class);
    target.tvabstract = Utils.findRequiredViewAsType(source, R.id.tv_abstract, "field 'tvabstract'", TextView.class);
    target.tvlike = Utils.findRequiredViewAsType(source, R.id.tv_xihuan, "field 'tvlike'", TextView.class);
    target.rllike = Utils.findRequiredViewAsType(source, R.id.rl_like, "field 'rllike'", RelativeLayout.class);
    target.recyclerLike = Utils.findRequiredViewAsType(source, R.id.recycler_like, "field 'recyclerLike'", MyRecyclerView.class);
    target.tvpinglunnum = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvpinglunnum'", TextView.class);
    target.recyclerComment = Utils.findRequiredViewAsType(source, R.id.recycler_comment, "field 'recyclerComment'", MyRecyclerView.class);
    target.recyclerLabel = Utils.findRequiredViewAsType(source, R.id.rv_label, "field 'recyclerLabel'", RecyclerView.class);
    // The lookup and the cast are separate steps here because the untyped view is also kept for
    // detaching its listener later.
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivcollect' and method 'onClick'");
    target.ivcollect = Utils.castView(view, R.id.iv_collect, "field 'ivcollect'", ImageView.class);
    view7f0903e9 = view;
    // The same onClick handler receives iv_collect, tv_start and tv_look_more clicks, so the
    // activity can only tell them apart through the view p0 it is passed.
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
    view7f0904dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llzwpl = Utils.findRequiredViewAsType(source, R.id.ll_default_zwpl, "field 'llzwpl'", LinearLayout.class);
    // rl_praise is not stored on the activity; it is bound only for its click, which calls
    // praise() without the clicked view.
    view = Utils.findRequiredView(source, R.id.rl_praise, "method 'praise'");
    view7f0904f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.praise();
      }
    });
    // tv_look_more is bound only for its click and shares the onClick handler with the two
    // field-backed buttons.
    view = Utils.findRequiredView(source, R.id.tv_look_more, "method 'onClick'");
    view7f090607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TestInfoActivity target = this.target;
    // A second unbind is rejected here because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivpraise = null;
    target.tvpraisenum = null;
    target.etcomment = null;
    target.ivcover = null;
    target.tvname = null;
    target.tvlooknum = null;
    target.tvdate = null;
    target.tvquestionnum = null;
    target.tvtime = null;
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

    // Removing the listeners drops the anonymous classes, each of which holds a reference to the
    // activity, from the views.
    view7f0903e9.setOnClickListener(null);
    view7f0903e9 = null;
    view7f0904dd.setOnClickListener(null);
    view7f0904dd = null;
    view7f0904f3.setOnClickListener(null);
    view7f0904f3 = null;
    view7f090607.setOnClickListener(null);
    view7f090607 = null;

    // The superclass releases its own bindings only after this class's fields and listeners are
    // cleared.
    super.unbind();
  }
}
