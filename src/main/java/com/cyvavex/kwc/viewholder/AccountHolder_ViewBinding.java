/*
 * Assigns AccountHolder's two fields from the row view and clears them on unbind. A second unbind
 * throws because the target is already null by then.
 */
package com.cyvavex.kwc.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvavex.kwc.R;

public class AccountHolder_ViewBinding implements Unbinder {
  private AccountHolder target;

  @UiThread
  public AccountHolder_ViewBinding(AccountHolder target, View source) {
    this.target = target;

    target.tvname = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvname'", TextView.class);
    // The divider is typed as a plain View, so it is looked up without a cast.
    target.vline = Utils.findRequiredView(source, R.id.v_line, "field 'vline'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvname = null;
    target.vline = null;
  }
}
