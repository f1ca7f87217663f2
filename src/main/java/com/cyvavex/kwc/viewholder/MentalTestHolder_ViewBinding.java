/*
 * Fills the five view fields of a MentalTestHolder from an inflated item view and later clears
 * them. The constructor looks up each id under the given source view and assigns the result
 * straight into the holder's fields, so those fields must not be private. unbind must come after
 * construction and may run only once.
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

public class MentalTestHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private MentalTestHolder target;

  @UiThread
  public MentalTestHolder_ViewBinding(MentalTestHolder target, View source) {
    this.target = target;

    target.ivcover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivcover'", ImageView.class);
    target.tvname = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvname'", TextView.class);
    target.tvnum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvnum'", TextView.class);
    target.llparent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llparent'", LinearLayout.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MentalTestHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivcover = null;
    target.tvname = null;
    target.tvnum = null;
    target.llparent = null;
    target.tv = null;
  }
}
