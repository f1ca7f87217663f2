/*
 * Binds AgencyHolder's five fields to the views with matching ids in the row view and clears them
 * again on unbind. Unbind may be called only once.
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

public class AgencyHolder_ViewBinding implements Unbinder {
  private AgencyHolder target;

  @UiThread
  public AgencyHolder_ViewBinding(AgencyHolder target, View source) {
    this.target = target;

    target.tvtitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvtitle'", TextView.class);
    // The icon id fills the field named ivcover; the quoted name is what appears in the error if
    // the lookup fails.
    target.ivcover = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivcover'", ImageView.class);
    target.tvname = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvname'", TextView.class);
    target.tvtime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvtime'", TextView.class);
    target.llparent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llparent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgencyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a second unbind throw at the check above.
    this.target = null;

    target.tvtitle = null;
    target.ivcover = null;
    target.tvname = null;
    target.tvtime = null;
    target.llparent = null;
  }
}
