/*
 * Copies the six id-bound views of a DebugHolder row into its fields and later nulls them, so the
 * holder keeps no view references after unbind. Binding happens in the constructor, and unbind is
 * allowed once.
 */
package com.cyvavex.kwc.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvavex.kwc.R;

public class DebugHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind.
   */
  private DebugHolder target;

  @UiThread
  public DebugHolder_ViewBinding(DebugHolder target, View source) {
    this.target = target;

    // A required lookup: an absent id or a mismatched view type throws an exception that names the
    // quoted field.
    target.tvtitle = Utils.findRequiredViewAsType(source, R.id.tv_article_title, "field 'tvtitle'", TextView.class);
    target.tvabstract = Utils.findRequiredViewAsType(source, R.id.tv_abstract, "field 'tvabstract'", TextView.class);
    target.tvnum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvnum'", TextView.class);
    target.tvdate = Utils.findRequiredViewAsType(source, R.id.tv_article_date, "field 'tvdate'", TextView.class);
    target.ivimg = Utils.findRequiredViewAsType(source, R.id.iv_article_img, "field 'ivimg'", ImageView.class);
    target.tvicon = Utils.findRequiredViewAsType(source, R.id.tv_icon, "field 'tvicon'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DebugHolder target = this.target;
    // Guards against a second unbind, which would otherwise null already-cleared fields without
    // notice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvtitle = null;
    target.tvabstract = null;
    target.tvnum = null;
    target.tvdate = null;
    target.ivimg = null;
    target.tvicon = null;
  }
}
