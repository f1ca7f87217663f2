/*
 * Assigns AttentionHolder's seven fields from the row view and nulls them all on unbind. Unbind
 * works once and throws after that.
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

public class AttentionHolder_ViewBinding implements Unbinder {
  private AttentionHolder target;

  @UiThread
  public AttentionHolder_ViewBinding(AttentionHolder target, View source) {
    this.target = target;

    // Typed lookups throw if the id is missing or the view has a different class, and the quoted
    // field name appears in that error.
    target.tvname = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvname'", TextView.class);
    target.ivhead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivhead'", ImageView.class);
    target.tvsex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvsex'", TextView.class);
    target.tvage = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvage'", TextView.class);
    target.tvrank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvrank'", TextView.class);
    target.tvcancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvcancel'", TextView.class);
    // The divider is a plain View, so no cast is needed.
    target.vline = Utils.findRequiredView(source, R.id.v_line, "field 'vline'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AttentionHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind fails at the check above.
    this.target = null;

    target.tvname = null;
    target.ivhead = null;
    target.tvsex = null;
    target.tvage = null;
    target.tvrank = null;
    target.tvcancel = null;
    target.vline = null;
  }
}
