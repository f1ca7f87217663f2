/*
 * Binds the video-detail views into fields of a VideoInfoActivity and sends clicks on the expand
 * arrow to showAbstract. The base InfoActivity binding handles inherited fields and runs first;
 * unbind clears this class's fields and listener and then calls the base unbind. A second unbind
 * throws.
 */
package com.cyvavex.kwc.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.cyvavex.kwc.R;
import com.cyvavex.kwc.base.InfoActivity_ViewBinding;

public class VideoInfoActivity_ViewBinding extends InfoActivity_ViewBinding {
  private VideoInfoActivity target;

  private View xialaView;

  @UiThread
  public VideoInfoActivity_ViewBinding(VideoInfoActivity target) {
    // Uses the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoInfoActivity_ViewBinding(final VideoInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvname = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvname'", TextView.class);
    target.tvlooknum = Utils.findRequiredViewAsType(source, R.id.tv_look_num, "field 'tvlooknum'", TextView.class);
    target.tvdate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvdate'", TextView.class);
    target.tvabstract = Utils.findRequiredViewAsType(source, R.id.tv_abstract, "field 'tvabstract'", TextView.class);
    // The player must be a JzvdStd in the layout, or binding fails here.
    target.jzvideo = Utils.findRequiredViewAsType(source, R.id.jzvideo, "field 'jzvideo'", JzvdStd.class);
    target.ivcover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivcover'", ImageView.class);
    View view = Utils.findRequiredView(source, R.id.iv_xiala, "method 'showAbstract'");
    xialaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to ImageView; showAbstract toggles that view's selected
        // state.
        target.showAbstract(Utils.castParam(p0, "doClick", 0, "showAbstract", 0, ImageView.class));
      }
    });
  }

  @Override
  public void unbind() {
    VideoInfoActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvname = null;
    target.tvlooknum = null;
    target.tvdate = null;
    target.tvabstract = null;
    target.jzvideo = null;
    target.ivcover = null;

    // Removing the listener ends the anonymous listener's reference to the target activity.
    xialaView.setOnClickListener(null);
    xialaView = null;

    super.unbind();
  }
}
