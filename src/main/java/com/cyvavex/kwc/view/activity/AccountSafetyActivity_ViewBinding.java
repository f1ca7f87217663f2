/*
 * Binds AccountSafetyActivity on top of BaseActivity2's binding: it stores the hint and
 * bound-phone labels in the activity and sends taps on the tv_update_pass text and the
 * rl_binding_phone row to onClick. unbind undoes both and then calls the base unbind.
 */
package com.cyvavex.kwc.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvavex.kwc.R;
import com.cyvavex.kwc.base.BaseActivity2_ViewBinding;

/**
 * Binds the phone label and hint of AccountSafetyActivity; both rows go to onClick.
 */
public class AccountSafetyActivity_ViewBinding extends BaseActivity2_ViewBinding {
  private AccountSafetyActivity target;

  private View tvUpdatePassView;
  private View rlBindingPhoneView;

  @UiThread
  public AccountSafetyActivity_ViewBinding(AccountSafetyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSafetyActivity_ViewBinding(final AccountSafetyActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvhint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvhint'", TextView.class);
    // The field name differs from the id: tvbind is the view with id tv_binding_phone, so renaming
    // either side means updating this line.
    target.tvbind = Utils.findRequiredViewAsType(source, R.id.tv_binding_phone, "field 'tvbind'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_update_pass, "method 'onClick'");
    tvUpdatePassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The row itself is not stored on the activity; only this binding keeps it, for unbind.
    view = Utils.findRequiredView(source, R.id.rl_binding_phone, "method 'onClick'");
    rlBindingPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountSafetyActivity target = this.target;
    // A second unbind fails here, before any field or the base is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvhint = null;
    target.tvbind = null;

    tvUpdatePassView.setOnClickListener(null);
    tvUpdatePassView = null;
    rlBindingPhoneView.setOnClickListener(null);
    rlBindingPhoneView = null;

    super.unbind();
  }
}
