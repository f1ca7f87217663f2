/*
 * Binds LoginActivity directly, without a base binding. The account, password and captcha inputs
 * and the captcha image go into the activity's fields, and six clickable views get debounced
 * listeners. Five of them, tv_register, btn_login, tv_forget_pass, tv_verification_refresh and
 * iv_close, call the same login(View), while only iv_eye calls pass(View). unbind nulls the fields
 * and detaches all six listeners, and may run once.
 */
package com.cyvavex.kwc.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvavex.kwc.R;

/**
 * Binds the login fields; the buttons go to login(View) and the eye icon to pass(View).
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * One field per clickable view, kept only so unbind can detach each listener.
   */
  private View tvRegisterView;
  private View btnLoginView;
  private View tvForgetPassView;
  private View tvVerificationRefreshView;
  private View ivCloseView;
  private View ivEyeView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The content view must be set before this, since lookups start at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.etaccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etaccount'", EditText.class);
    target.etpassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etpassword'", EditText.class);
    target.etverification = Utils.findRequiredViewAsType(source, R.id.et_verification, "field 'etverification'", EditText.class);
    target.ivverification = Utils.findRequiredViewAsType(source, R.id.iv_verification, "field 'ivverification'", ImageView.class);
    // This and the next four views share login as their handler, so login must branch on the view
    // it receives; tv_register arrives exactly as btn_login does.
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'login'");
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'login'");
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pass, "method 'login'");
    tvForgetPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_verification_refresh, "method 'login'");
    tvVerificationRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'login'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login(p0);
      }
    });
    // The only view routed to pass instead of login.
    view = Utils.findRequiredView(source, R.id.iv_eye, "method 'pass'");
    ivEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pass(p0);
      }
    });
  }

  /**
   * Marked CallSuper, so any subclass override must call this.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // With target nulled on the first run, a second unbind throws here rather than failing on the
    // cleared listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etaccount = null;
    target.etpassword = null;
    target.etverification = null;
    target.ivverification = null;

    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvForgetPassView.setOnClickListener(null);
    tvForgetPassView = null;
    tvVerificationRefreshView.setOnClickListener(null);
    tvVerificationRefreshView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivEyeView.setOnClickListener(null);
    ivEyeView = null;
  }
}
