/*
 * Looks up the six views of a HistoryHolder row by id and stores them in the holder. On unbind it
 * nulls them again, so the holder stops referencing the views.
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

public class HistoryHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared on the first unbind; the null check relies on this.
   */
  private HistoryHolder target;

  @UiThread
  public HistoryHolder_ViewBinding(HistoryHolder target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing or the view has a different class, and the error
    // names the quoted field.
    target.tvtitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvtitle'", TextView.class);
    target.tvabstract = Utils.findRequiredViewAsType(source, R.id.tv_abstract, "field 'tvabstract'", TextView.class);
    target.ivcover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivcover'", ImageView.class);
    target.ivselect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivselect'", ImageView.class);
    target.llheader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llheader'", LinearLayout.class);
    target.tvhead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvhead'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryHolder target = this.target;
    // Calling unbind twice throws here rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvtitle = null;
    target.tvabstract = null;
    target.ivcover = null;
    target.ivselect = null;
    target.llheader = null;
    target.tvhead = null;
  }
}
