/*
 * Assigns ApplyHolder's four fields from the row view and nulls them on unbind, throwing if unbind
 * is called again.
 */
package com.cyvavex.kwc.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvavex.kwc.R;

public class ApplyHolder_ViewBinding implements Unbinder {
  private ApplyHolder target;

  @UiThread
  public ApplyHolder_ViewBinding(ApplyHolder target, View source) {
    this.target = target;

    target.tvname = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvname'", TextView.class);
    target.etvalue = Utils.findRequiredViewAsType(source, R.id.et_value, "field 'etvalue'", EditText.class);
    // This field is a plain View, so it is fetched without a cast; the other three are cast and
    // fail if the view has another type.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvhaveto = Utils.findRequiredViewAsType(source, R.id.tv_have_to, "field 'tvhaveto'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, which is what makes the check above catch a
    // repeated unbind.
    this.target = null;

    target.tvname = null;
    target.etvalue = null;
    target.view = null;
    target.tvhaveto = null;
  }
}
