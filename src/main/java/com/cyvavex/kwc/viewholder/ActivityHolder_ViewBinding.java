/*
 * Looks up each of ActivityHolder's six views by id in the row view and casts it to the field's
 * type. On unbind it clears all of them, so the holder no longer refers to the row.
 */
package com.cyvavex.kwc.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvavex.kwc.R;

public class ActivityHolder_ViewBinding implements Unbinder {
  private ActivityHolder target;

  @UiThread
  public ActivityHolder_ViewBinding(ActivityHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type throws, with the quoted field name in the message.
    target.tvtitle = Utils.findRequiredViewAsType(source, R.id.tv_article_title, "field 'tvtitle'", TextView.class);
    target.ivimg = Utils.findRequiredViewAsType(source, R.id.iv_article_img, "field 'ivimg'", ImageView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.article_parent, "field 'parent'", RelativeLayout.class);
    target.ivtag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivtag'", ImageView.class);
    target.tvsite = Utils.findRequiredViewAsType(source, R.id.tv_site, "field 'tvsite'", TextView.class);
    target.tvtime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvtime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields, so a repeated unbind fails at the check above
    // instead of clearing twice.
    this.target = null;

    target.tvtitle = null;
    target.ivimg = null;
    target.parent = null;
    target.ivtag = null;
    target.tvsite = null;
    target.tvtime = null;
  }
}
