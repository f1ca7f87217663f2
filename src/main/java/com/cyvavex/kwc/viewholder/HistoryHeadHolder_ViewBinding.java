/*
 * Binds the header holder's only field, tvhead, to the tv_head view and clears it on unbind.
 */
package com.cyvavex.kwc.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvavex.kwc.R;

public class HistoryHeadHolder_ViewBinding implements Unbinder {
  private HistoryHeadHolder target;

  @UiThread
  public HistoryHeadHolder_ViewBinding(HistoryHeadHolder target, View source) {
    this.target = target;

    // Throws if tv_head is absent or is not a TextView.
    target.tvhead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvhead'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryHeadHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvhead = null;
  }
}
