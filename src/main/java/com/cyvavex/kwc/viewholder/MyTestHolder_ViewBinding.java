/*
 * Fills and later clears the seven view fields of a MyTestHolder. Six lookups require a specific
 * widget class, and the divider lookup accepts any View. Any absent id stops construction with an
 * exception naming the field. unbind releases the holder's references to these views and may run
 * only once.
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

public class MyTestHolder_ViewBinding implements Unbinder {
  private MyTestHolder target;

  @UiThread
  public MyTestHolder_ViewBinding(MyTestHolder target, View source) {
    this.target = target;

    target.ivselect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivselect'", ImageView.class);
    target.ivcover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivcover'", ImageView.class);
    target.tvtitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvtitle'", TextView.class);
    target.tvtime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvtime'", TextView.class);
    target.tvtype = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvtype'", TextView.class);
    // tv_icon must be a TextView, so the layout has to declare it as one or as a subclass.
    target.tvicon = Utils.findRequiredViewAsType(source, R.id.tv_icon, "field 'tvicon'", TextView.class);
    target.vline = Utils.findRequiredView(source, R.id.v_line, "field 'vline'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTestHolder target = this.target;
    // Repeated unbind calls throw here because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivselect = null;
    target.ivcover = null;
    target.tvtitle = null;
    target.tvtime = null;
    target.tvtype = null;
    target.tvicon = null;
    // After this the holder's fields are all null, so touching them throws NullPointerException.
    target.vline = null;
  }
}
