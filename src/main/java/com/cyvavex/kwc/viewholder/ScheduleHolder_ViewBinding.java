/*
 * Sets and later clears the one tvname field of a ScheduleHolder; a missing tv_name, or one that
 * is not a TextView, throws during construction.
 */
package com.cyvavex.kwc.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvavex.kwc.R;

public class ScheduleHolder_ViewBinding implements Unbinder {
  private ScheduleHolder target;

  @UiThread
  public ScheduleHolder_ViewBinding(ScheduleHolder target, View source) {
    this.target = target;

    target.tvname = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleHolder target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvname = null;
  }
}
