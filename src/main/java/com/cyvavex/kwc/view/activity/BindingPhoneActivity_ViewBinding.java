/*
 * Binds BindingPhoneActivity's phone form on top of BaseActivity2's binding. The submit and
 * get-code texts are stored as fields and also receive click listeners; the inputs, captcha image
 * and hint label are stored only; the captcha refresh text is clickable only. Every click reaches
 * the activity's onClick, and unbind clears all of it before the base unbind runs.
 */
package com.cyvavex.kwc.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvavex.kwc.R;
import com.cyvavex.kwc.base.BaseActivity2_ViewBinding;

/**
 * Binds the phone form of BindingPhoneActivity; submit, code and captcha refresh go to onClick.
 */
public class BindingPhoneActivity_ViewBinding extends BaseActivity2_ViewBinding {
  private BindingPhoneActivity target;

  private View tvSubmitView;
  private View tvGetCodeView;
  private View tvVerificationRefreshView;

  @UiThread
  public BindingPhoneActivity_ViewBinding(BindingPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindingPhoneActivity_ViewBinding(final BindingPhoneActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Found once and used twice: castView checks the TextView type for the tvsubmit field and the
    // same view gets the listener; a missing id or wrong type throws here during construction.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvsubmit' and method 'onClick'");
    target.tvsubmit = Utils.castView(view, R.id.tv_submit, "field 'tvsubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivVerification = Utils.findRequiredViewAsType(source, R.id.iv_verification, "field 'ivVerification'", ImageView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvhint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvhint'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // The field is spelled tvgetcode here, unlike tvGetCode in the AddAccountActivity binding, so
    // this activity must declare it with exactly this name.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvgetcode' and method 'onClick'");
    target.tvgetcode = Utils.castView(view, R.id.tv_get_code, "field 'tvgetcode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etVerification = Utils.findRequiredViewAsType(source, R.id.et_verification, "field 'etVerification'", EditText.class);
    // Not stored on the activity, so onClick can only recognise it by the view argument.
    view = Utils.findRequiredView(source, R.id.tv_verification_refresh, "method 'onClick'");
    tvVerificationRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindingPhoneActivity target = this.target;
    // Throws on a second call because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvsubmit = null;
    target.ivVerification = null;
    target.etCode = null;
    target.tvhint = null;
    target.etPhone = null;
    target.tvgetcode = null;
    target.etVerification = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvVerificationRefreshView.setOnClickListener(null);
    tvVerificationRefreshView = null;

    // Base cleanup comes last, after this class's seven fields and three listeners are released.
    super.unbind();
  }
}
