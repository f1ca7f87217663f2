/*
 * Connects NewsInfoActivity's annotated fields and click methods to real views. The one-argument
 * constructor uses the activity window's decor view as root; the two-argument constructor first
 * lets the base class bind, then looks up each id, failing when it is missing or of the wrong
 * type, and attaches debouncing click listeners that call collect, lookMore and praise. unbind
 * undoes this by nulling every field and removing every listener, and it may run only once.
 */
package com.cyvavex.kwc.view.activity;

import android.support.annotation.UiThread;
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
import com.cyvavex.kwc.view.NoScrollWebView;

public class NewsInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind; a null target marks the bindings as already released.
   */
  private NewsInfoActivity target;

  /**
   * Each of these fields keeps one clickable view so unbind can remove its listener; there is one
   * for each of the three click targets.
   */
  private View view2131820794;

  private View view2131821229;

  private View view2131820791;

  @UiThread
  public NewsInfoActivity_ViewBinding(NewsInfoActivity target) {
    // The window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsInfoActivity_ViewBinding(final NewsInfoActivity target, View source) {
    // The base class binds its own views before this class binds the article views.
    super(target, source);

    this.target = target;

    View view;
    target.tvname = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvname'", TextView.class);
    target.tvabstract = Utils.findRequiredViewAsType(source, R.id.tv_abstract, "field 'tvabstract'", TextView.class);
    target.wvnews = Utils.findRequiredViewAsType(source, R.id.wv_news, "field 'wvnews'", NoScrollWebView.class);
    target.tvlooknum = Utils.findRequiredViewAsType(source, R.id.tv_look_num, "field 'tvlooknum'", TextView.class);
    target.tvdate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvdate'", TextView.class);
    target.tvpinglunnum = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvpinglunnum'", TextView.class);
    target.ivpraise = Utils.findRequiredViewAsType(source, R.id.iv_praise, "field 'ivpraise'", ImageView.class);
    // iv_collect is both a field and a click target, so it is found once, cast for the field and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivcollect' and method 'collect'");
    target.ivcollect = Utils.castView(view, R.id.iv_collect, "field 'ivcollect'", ImageView.class);
    view2131820794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam hands the clicked view to collect as an ImageView, matching its parameter.
        target.collect(Utils.castParam(p0, "doClick", 0, "collect", 0, ImageView.class));
      }
    });
    target.tvpraisenum = Utils.findRequiredViewAsType(source, R.id.tv_dznum, "field 'tvpraisenum'", TextView.class);
    target.etcomment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etcomment'", EditText.class);
    target.llcomment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llcomment'", LinearLayout.class);
    target.llzwpl = Utils.findRequiredViewAsType(source, R.id.ll_default_zwpl, "field 'llzwpl'", LinearLayout.class);
    target.recyclerLike = Utils.findRequiredViewAsType(source, R.id.recycler_like, "field 'recyclerLike'", MyRecyclerView.class);
    target.recyclerComment = Utils.findRequiredViewAsType(source, R.id.recycler_comment, "field 'recyclerComment'", MyRecyclerView.class);
    target.lllabel = Utils.findRequiredViewAsType(source, R.id.ll_label, "field 'lllabel'", LinearLayout.class);
    target.tvlater = Utils.findRequiredViewAsType(source, R.id.tv_xihuan, "field 'tvlater'", TextView.class);
    target.rllike = Utils.findRequiredViewAsType(source, R.id.rl_like, "field 'rllike'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_look_more, "method 'lookMore'");
    view2131821229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookMore();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_praise, "method 'praise'");
    view2131820791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.praise();
      }
    });
  }

  @Override
  public void unbind() {
    NewsInfoActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvname = null;
    target.tvabstract = null;
    target.wvnews = null;
    target.tvlooknum = null;
    target.tvdate = null;
    target.tvpinglunnum = null;
    target.ivpraise = null;
    target.ivcollect = null;
    target.tvpraisenum = null;
    target.etcomment = null;
    target.llcomment = null;
    target.llzwpl = null;
    target.recyclerLike = null;
    target.recyclerComment = null;
    target.lllabel = null;
    target.tvlater = null;
    target.rllike = null;

    // Listeners are removed so the views no longer call into the released activity.
    view2131820794.setOnClickListener(null);
    view2131820794 = null;
    view2131821229.setOnClickListener(null);
    view2131821229 = null;
    view2131820791.setOnClickListener(null);
    view2131820791 = null;

    // The base class is unbound last, after this class has cleared its own fields.
    super.unbind();
  }
}
