/*
 * Fills the seven id-bound fields of a CommentHolder from its row view and nulls them on unbind.
 * bottomLine is set by the holder itself and is left untouched here.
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

public class CommentHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a repeated unbind is caught by the null check.
   */
  private CommentHolder target;

  @UiThread
  public CommentHolder_ViewBinding(CommentHolder target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type throws, with the quoted
    // field name in the message.
    target.ivhead = Utils.findRequiredViewAsType(source, R.id.iv_comment_head, "field 'ivhead'", ImageView.class);
    target.tvname = Utils.findRequiredViewAsType(source, R.id.tv_comment_name, "field 'tvname'", TextView.class);
    target.tvcontent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvcontent'", TextView.class);
    target.tvdate = Utils.findRequiredViewAsType(source, R.id.tv_comment_date, "field 'tvdate'", TextView.class);
    target.llparent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llparent'", LinearLayout.class);
    target.tvreply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tvreply'", TextView.class);
    target.tvlookmore = Utils.findRequiredViewAsType(source, R.id.tv_look_more_reply, "field 'tvlookmore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentHolder target = this.target;
    // Because target is nulled before the fields, a second call throws instead of silently running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivhead = null;
    target.tvname = null;
    target.tvcontent = null;
    target.tvdate = null;
    target.llparent = null;
    target.tvreply = null;
    target.tvlookmore = null;
  }
}
