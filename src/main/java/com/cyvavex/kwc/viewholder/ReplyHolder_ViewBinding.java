/*
 * Fills and later clears the six TextView fields of a ReplyHolder. Each id is looked up under the
 * source row and must be a TextView; a missing or mistyped view throws and names the field through
 * its quoted description. unbind may run once, after which the holder's fields are null.
 */
package com.cyvavex.kwc.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvavex.kwc.R;

public class ReplyHolder_ViewBinding implements Unbinder {
  private ReplyHolder target;

  @UiThread
  public ReplyHolder_ViewBinding(ReplyHolder target, View source) {
    this.target = target;

    target.tvname1 = Utils.findRequiredViewAsType(source, R.id.tv_name_1, "field 'tvname1'", TextView.class);
    target.tvname2 = Utils.findRequiredViewAsType(source, R.id.tv_name_2, "field 'tvname2'", TextView.class);
    target.tvhuifu = Utils.findRequiredViewAsType(source, R.id.tv_huifu, "field 'tvhuifu'", TextView.class);
    // The button id maps to tvreply and the content id to tvcontent, so renaming either id affects
    // both this line and the holder's annotation.
    target.tvreply = Utils.findRequiredViewAsType(source, R.id.tv_reply_btn, "field 'tvreply'", TextView.class);
    target.tvcontent = Utils.findRequiredViewAsType(source, R.id.tv_reply_content, "field 'tvcontent'", TextView.class);
    target.tvtime = Utils.findRequiredViewAsType(source, R.id.tv_reply_time, "field 'tvtime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvname1 = null;
    target.tvname2 = null;
    target.tvhuifu = null;
    target.tvreply = null;
    target.tvcontent = null;
    target.tvtime = null;
  }
}
