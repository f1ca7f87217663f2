/*
 * Connects InfoActivity's view fields to the views in its layout and routes clicks on four views
 * to collect, lookMore, praise and unlike. The constructor looks up each view by id and stores it
 * in the activity's field. For each clickable view it keeps a reference so that unbind can remove
 * the listener later. unbind is meant to run once after construction: it nulls every field it set,
 * detaches the listeners and then lets BaseActivity_ViewBinding release its own bindings.
 */
package com.cyvavex.kwc.base;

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
import com.cyvavex.kwc.view.MyRecyclerView;

public class InfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private InfoActivity target;

  /**
   * Views that hold click listeners, kept only so unbind can detach them; the four fields hold
   * iv_collect, tv_look_more, rl_praise and rl_unlike, in that order.
   */
  private View view2131820794;

  private View view2131821229;

  private View view2131820791;

  private View view2131820830;

  @UiThread
  public InfoActivity_ViewBinding(InfoActivity target) {
    // With no explicit root, views are searched under the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoActivity_ViewBinding(InfoActivity target, View source) {
    // The superclass binds its own fields first, using the same root.
    super(target, source);

    this.target = target;

    // Each required lookup throws if the id is missing or the view has a different type; the
    // quoted text names the field in that error.
    target.tvlike = Utils.findRequiredViewAsType(source, R.id.tv_xihuan, "field 'tvlike'", TextView.class);
    target.rllike = Utils.findRequiredViewAsType(source, R.id.rl_like, "field 'rllike'", RelativeLayout.class);
    target.recyclerLike = Utils.findRequiredViewAsType(source, R.id.recycler_like, "field 'recyclerLike'", MyRecyclerView.class);
    target.recyclerComment = Utils.findRequiredViewAsType(source, R.id.recycler_comment, "field 'recyclerComment'", MyRecyclerView.class);
    target.recyclerLabel = Utils.findRequiredViewAsType(source, R.id.recycler_label, "field 'recyclerLabel'", RecyclerView.class);
    target.tvlabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvlabel'", TextView.class);
    target.tvpinglunnum = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvpinglunnum'", TextView.class);
    target.ivpraise = Utils.findRequiredViewAsType(source, R.id.iv_praise, "field 'ivpraise'", ImageView.class);
    // iv_collect is both a field and a click target, so it is found once, cast for the field and
    // then given the listener.
    View view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivcollect' and method 'collect'");
    target.ivcollect = Utils.castView(view, R.id.iv_collect, "field 'ivcollect'", ImageView.class);
    view2131820794 = view;
    // Debouncing listeners drop clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is cast to ImageView and passed as collect's parameter.
        target.collect(Utils.castParam(p0, "doClick", 0, "collect", 0, ImageView.class));
      }
    });
    target.tvpraisenum = Utils.findRequiredViewAsType(source, R.id.tv_dznum, "field 'tvpraisenum'", TextView.class);
    target.etcomment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etcomment'", EditText.class);
    target.llcomment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llcomment'", LinearLayout.class);
    target.llzwpl = Utils.findRequiredViewAsType(source, R.id.ll_default_zwpl, "field 'llzwpl'", LinearLayout.class);
    target.ivunlike = Utils.findRequiredViewAsType(source, R.id.iv_unlike, "field 'ivunlike'", ImageView.class);
    target.tvunlikenum = Utils.findRequiredViewAsType(source, R.id.tv_unlikenum, "field 'tvunlikenum'", TextView.class);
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
    view = Utils.findRequiredView(source, R.id.rl_unlike, "method 'unlike'");
    view2131820830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.unlike();
      }
    });
  }

  @Override
  public void unbind() {
    InfoActivity target = this.target;
    // A second call fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvlike = null;
    target.rllike = null;
    target.recyclerLike = null;
    target.recyclerComment = null;
    target.recyclerLabel = null;
    target.tvlabel = null;
    target.tvpinglunnum = null;
    target.ivpraise = null;
    target.ivcollect = null;
    target.tvpraisenum = null;
    target.etcomment = null;
    target.llcomment = null;
    target.llzwpl = null;
    target.ivunlike = null;
    target.tvunlikenum = null;

    // Listeners are removed so the views no longer keep references to the activity.
    view2131820794.setOnClickListener(null);
    view2131820794 = null;
    view2131821229.setOnClickListener(null);
    view2131821229 = null;
    view2131820791.setOnClickListener(null);
    view2131820791 = null;
    view2131820830.setOnClickListener(null);
    view2131820830 = null;

    super.unbind();
  }
}
