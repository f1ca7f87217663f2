/*
 * Looks up each of the seven XlhdHolder views by id under the source view and writes them into the
 * holder's fields. unbind reverses this and first sets its own target reference to null, so the
 * binding can be released only once.
 */
package com.cyvavex.kwc.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvavex.kwc.R;

public class XlhdHolder_ViewBinding implements Unbinder {
  private XlhdHolder target;

  @UiThread
  public XlhdHolder_ViewBinding(XlhdHolder target, View source) {
    this.target = target;

    // Lookups run in declaration order, and the first missing or mistyped id throws
    // IllegalStateException quoting the field name, leaving the later fields unset.
    target.tvtitle = Utils.findRequiredViewAsType(source, R.id.tv_article_title, "field 'tvtitle'", TextView.class);
    target.ivimg = Utils.findRequiredViewAsType(source, R.id.iv_article_img, "field 'ivimg'", ImageView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'parent'", LinearLayout.class);
    target.tvsite = Utils.findRequiredViewAsType(source, R.id.tv_site, "field 'tvsite'", TextView.class);
    target.tvtime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvtime'", TextView.class);
    target.tvjoinnum = Utils.findRequiredViewAsType(source, R.id.tv_join_num, "field 'tvjoinnum'", TextView.class);
    target.tvlooknum = Utils.findRequiredViewAsType(source, R.id.tv_look_num, "field 'tvlooknum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XlhdHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seven fields are set to null, so the holder no longer refers to the views after
    // unbinding.
    target.tvtitle = null;
    target.ivimg = null;
    target.parent = null;
    target.tvsite = null;
    target.tvtime = null;
    target.tvjoinnum = null;
    target.tvlooknum = null;
  }
}
