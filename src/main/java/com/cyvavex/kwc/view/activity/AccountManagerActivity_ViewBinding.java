/*
 * Wires AccountManagerActivity to its layout on top of the base binding. A container, two tab
 * labels and the two plain views under them go into the activity's fields. The two tab rows and
 * the title bar's right text all forward taps to the activity's one onClick. unbind clears those
 * fields and listeners before delegating to the base.
 */
package com.cyvavex.kwc.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvavex.kwc.R;
import com.cyvavex.kwc.base.BaseActivity_ViewBinding;

/**
 * Binds the two account tabs of AccountManagerActivity; the tabs and the right text go to onClick.
 */
public class AccountManagerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AccountManagerActivity target;

  /**
   * Held only for detaching listeners in unbind; the activity sees these views only as onClick's
   * argument.
   */
  private View llAccount1View;
  private View llAccount2View;
  private View tvRightView;

  @UiThread
  public AccountManagerActivity_ViewBinding(AccountManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountManagerActivity_ViewBinding(final AccountManagerActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.managementLayout = Utils.findRequiredViewAsType(source, R.id.ll_zhhgl, "field 'managementLayout'", LinearLayout.class);
    target.tvaccount1 = Utils.findRequiredViewAsType(source, R.id.tv_account_1, "field 'tvaccount1'", TextView.class);
    target.tvaccount2 = Utils.findRequiredViewAsType(source, R.id.tv_account_2, "field 'tvaccount2'", TextView.class);
    // Bound as a plain View with no type check, so any widget class under these ids is accepted.
    target.vaccount1 = Utils.findRequiredView(source, R.id.v_account_1, "field 'vaccount1'");
    target.vaccount2 = Utils.findRequiredView(source, R.id.v_account_2, "field 'vaccount2'");
    view = Utils.findRequiredView(source, R.id.ll_account_1, "method 'onClick'");
    llAccount1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_account_2, "method 'onClick'");
    llAccount2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This third listener also calls onClick, so onClick must tell three sources apart by the view
    // it is given.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.managementLayout = null;
    target.tvaccount1 = null;
    target.tvaccount2 = null;
    target.vaccount1 = null;
    target.vaccount2 = null;

    llAccount1View.setOnClickListener(null);
    llAccount1View = null;
    llAccount2View.setOnClickListener(null);
    llAccount2View = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;

    // The base unbind runs after this class's cleanup, the reverse of construction order.
    super.unbind();
  }
}
