/*
 * Fills the four fields of a MentalDebugHolder from its row view and nulls them on unbind, leaving
 * the holder without view references. Unbind may run once.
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

public class MentalDebugHolder_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which makes a repeat unbind detectable.
   */
  private MentalDebugHolder target;

  @UiThread
  public MentalDebugHolder_ViewBinding(MentalDebugHolder target, View source) {
    this.target = target;

    // Each required lookup throws, quoting the field name, when its id is absent or the view's
    // class differs.
    target.ivcover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivcover'", ImageView.class);
    target.tvname = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvname'", TextView.class);
    target.tvnum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvnum'", TextView.class);
    target.llparent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llparent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MentalDebugHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivcover = null;
    target.tvname = null;
    target.tvnum = null;
    target.llparent = null;
  }
}
