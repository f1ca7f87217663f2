/*
 * Connects AddAccountActivity's form to its layout on top of the base binding. Text inputs, a
 * captcha image, a countdown label and a radio button go into the activity's fields. tv_relation
 * and tv_get_code are stored as fields and made clickable, while submit, captcha refresh and
 * iv_pass are clickable only. All five click targets forward to the activity's single onClick, and
 * unbind clears every field and listener before the base unbind.
 */
package com.cyvavex.kwc.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvavex.kwc.R;
import com.cyvavex.kwc.base.BaseActivity_ViewBinding;

/**
 * Binds the form fields of AddAccountActivity; relation, code and submit go to onClick.
 */
public class AddAccountActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddAccountActivity target;

  /**
   * These five hold each clickable view so unbind can remove its listener, including the two that
   * the activity also holds as fields.
   */
  private View tvRelationView;
  private View tvGetCodeView;
  private View tvSubmitView;
  private View tvVerificationRefreshView;
  private View ivPassView;

  @UiThread
  public AddAccountActivity_ViewBinding(AddAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAccountActivity_ViewBinding(final AddAccountActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // One lookup serves both roles: the view is found once, castView checks it is a TextView for
    // the field, and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_relation, "field 'tvRelation' and method 'onClick'");
    target.tvRelation = Utils.castView(view, R.id.tv_relation, "field 'tvRelation'", TextView.class);
    tvRelationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each id is resolved independently against source, so the order of these lookups does not
    // change the result.
    target.etVerification = Utils.findRequiredViewAsType(source, R.id.et_verification, "field 'etVerification'", EditText.class);
    target.ivVerification = Utils.findRequiredViewAsType(source, R.id.iv_verification, "field 'ivVerification'", ImageView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tvCountDown'", TextView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    // Only the male button is bound here; no other radio button reaches the activity through this
    // binding.
    target.rbMale = Utils.findRequiredViewAsType(source, R.id.rb_male, "field 'rbMale'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_verification_refresh, "method 'onClick'");
    tvVerificationRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like every click target here this forwards to onClick, which must branch on the passed view
    // to tell iv_pass from submit, refresh and the other two.
    view = Utils.findRequiredView(source, R.id.iv_pass, "method 'onClick'");
    ivPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so a repeated unbind throws above.
    this.target = null;

    target.etUsername = null;
    target.etPhone = null;
    target.tvRelation = null;
    target.etVerification = null;
    target.ivVerification = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.tvCountDown = null;
    target.etPassword = null;
    target.rbMale = null;

    tvRelationView.setOnClickListener(null);
    tvRelationView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvVerificationRefreshView.setOnClickListener(null);
    tvVerificationRefreshView = null;
    ivPassView.setOnClickListener(null);
    ivPassView = null;

    // Runs after all ten fields and five listeners of this class are cleared.
    super.unbind();
  }
}
