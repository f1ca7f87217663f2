/*
 * Wires AccountInfoActivity's four account text views into its fields and routes taps on iv_right
 * to the activity's onClick, after the base binding has done its own lookups; unbind clears both
 * and then hands off to the base unbind.
 */
package com.cyvavex.kwc.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvavex.kwc.R;
import com.cyvavex.kwc.base.BaseActivity_ViewBinding;

/**
 * Binds the account labels of AccountInfoActivity; the title bar edit icon goes to onClick.
 */
public class AccountInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AccountInfoActivity target;

  private View ivRightView;

  @UiThread
  public AccountInfoActivity_ViewBinding(AccountInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountInfoActivity_ViewBinding(final AccountInfoActivity target, View source) {
    // Java runs the base binding's constructor first, so its lookups happen before this class's.
    super(target, source);

    this.target = target;

    View view;
    target.tvname = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvname'", TextView.class);
    target.tvconsult = Utils.findRequiredViewAsType(source, R.id.tv_consult, "field 'tvconsult'", TextView.class);
    target.tvrelation = Utils.findRequiredViewAsType(source, R.id.tv_relation, "field 'tvrelation'", TextView.class);
    target.tvsex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvsex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onClick'");
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw above instead of reaching the base again.
    this.target = null;

    target.tvname = null;
    target.tvconsult = null;
    target.tvrelation = null;
    target.tvsex = null;

    ivRightView.setOnClickListener(null);
    ivRightView = null;

    // Called last, after this class has dropped its own views and listener.
    super.unbind();
  }
}
