/*
 * Fills and later clears the five text view fields of a MyActivityHolder. The lookups run in a
 * different order from the field declarations, which has no effect because each one assigns its
 * own field. A missing id or a non-TextView throws before the holder's constructor reaches its
 * setVisibility call.
 */
package com.cyvavex.kwc.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvavex.kwc.R;

public class MyActivityHolder_ViewBinding implements Unbinder {
  private MyActivityHolder target;

  @UiThread
  public MyActivityHolder_ViewBinding(MyActivityHolder target, View source) {
    this.target = target;

    target.tvname = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvname'", TextView.class);
    target.tvstate = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvstate'", TextView.class);
    target.tvduration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvduration'", TextView.class);
    target.tvtime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvtime'", TextView.class);
    target.tvbutton = Utils.findRequiredViewAsType(source, R.id.tv_button, "field 'tvbutton'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyActivityHolder target = this.target;
    // Guards against a repeated unbind; target is cleared first so this check trips on the next
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvname = null;
    target.tvstate = null;
    target.tvduration = null;
    target.tvtime = null;
    target.tvbutton = null;
  }
}
