/*
 * Connects AccountFragment2's two view fields to the rv_account and ll_no_net views of the given
 * root, checking that each exists and has the expected type, and clears them in unbind. unbind
 * works once: a second call throws IllegalStateException because target is already null.
 */
package com.cyvavex.kwc.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvavex.kwc.R;

public class AccountFragment2_ViewBinding implements Unbinder {
  private AccountFragment2 target;

  @UiThread
  public AccountFragment2_ViewBinding(AccountFragment2 target, View source) {
    this.target = target;

    target.accountRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_account, "field 'rvaccount'", RecyclerView.class);
    target.noNetLayout = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llnonet'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountRecyclerView = null;
    target.noNetLayout = null;
  }
}
