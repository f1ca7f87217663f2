/*
 * Finds the unit TextView inside the row view, stores it on the UnitHolder, and undoes that in
 * unbind.
 */
package com.cyvavex.kwc.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvavex.kwc.R;

public class UnitHolder_ViewBinding implements Unbinder {
  private UnitHolder target;

  @UiThread
  public UnitHolder_ViewBinding(UnitHolder target, View source) {
    this.target = target;

    target.tvunit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvunit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnitHolder target = this.target;
    // Clearing target before the field makes unbind one-shot, so calling it again throws instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvunit = null;
  }
}
