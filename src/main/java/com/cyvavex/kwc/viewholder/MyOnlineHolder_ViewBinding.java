/*
 * Fills and later clears the five text view fields of a MyOnlineHolder, looking up each id under
 * the row view and requiring it to be a TextView. Construction must come before unbind, and unbind
 * works only once.
 */
package com.cyvavex.kwc.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvavex.kwc.R;

public class MyOnlineHolder_ViewBinding implements Unbinder {
  private MyOnlineHolder target;

  @UiThread
  public MyOnlineHolder_ViewBinding(MyOnlineHolder target, View source) {
    this.target = target;

    // The quoted description appears only in the exception message, raised if tv_name is absent or
    // is not a TextView.
    target.tvname = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvname'", TextView.class);
    target.tvstate = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvstate'", TextView.class);
    target.tvduration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvduration'", TextView.class);
    target.tvtime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvtime'", TextView.class);
    target.tvbutton = Utils.findRequiredViewAsType(source, R.id.tv_button, "field 'tvbutton'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOnlineHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind throws.
    this.target = null;

    target.tvname = null;
    target.tvstate = null;
    target.tvduration = null;
    target.tvtime = null;
    target.tvbutton = null;
  }
}
