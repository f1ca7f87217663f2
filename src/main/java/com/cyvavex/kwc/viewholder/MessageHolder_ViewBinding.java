/*
 * Fills and later clears the eight view fields of a MessageHolder. Each lookup searches the given
 * source view by id. A missing id, or a view of the wrong class, makes the lookup throw, and the
 * quoted field description names the field in the message. unbind may be called once, after
 * construction.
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

public class MessageHolder_ViewBinding implements Unbinder {
  private MessageHolder target;

  @UiThread
  public MessageHolder_ViewBinding(MessageHolder target, View source) {
    this.target = target;

    target.ivselect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivselect'", ImageView.class);
    target.ivicon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivicon'", ImageView.class);
    target.tvtitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvtitle'", TextView.class);
    target.tvtime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvtime'", TextView.class);
    target.tvcontent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvcontent'", TextView.class);
    target.tvnum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvnum'", TextView.class);
    // The field is a plain View, so this lookup does no class check and accepts any view type with
    // this id.
    target.vline = Utils.findRequiredView(source, R.id.v_line, "field 'vline'");
    target.llparent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llparent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageHolder target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivselect = null;
    target.ivicon = null;
    target.tvtitle = null;
    target.tvtime = null;
    target.tvcontent = null;
    target.tvnum = null;
    target.vline = null;
    target.llparent = null;
  }
}
