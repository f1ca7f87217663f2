/*
 * Wires FindPassPhoneFragment's views to its fields and click handlers for ButterKnife.bind, and
 * undoes that in unbind. The constructor looks each view up in the inflated layout, assigns it to
 * the fragment and attaches a DebouncingOnClickListener that forwards to the matching method. The
 * clicked views are kept in fields so unbind can detach their listeners.
 */
package com.cyvavex.kwc.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvavex.kwc.R;

public class FindPassPhoneFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind treats null as the already-cleared marker.
   */
  private FindPassPhoneFragment target;

  /**
   * Views that received click listeners, kept only so unbind can remove those listeners.
   */
  private View view2131820768;
  private View view2131820772;
  private View view2131820767;
  private View view2131821232;

  @UiThread
  public FindPassPhoneFragment_ViewBinding(final FindPassPhoneFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has the wrong
    // type, so a layout mismatch fails at bind time.
    target.etphone = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etphone'", EditText.class);
    target.ivverification = Utils.findRequiredViewAsType(source, R.id.iv_verification, "field 'ivverification'", ImageView.class);
    target.etverification = Utils.findRequiredViewAsType(source, R.id.et_verification, "field 'etverification'", EditText.class);
    target.etcode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etcode'", EditText.class);
    target.etpassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etpassword'", EditText.class);
    // tv_get_code is both a field and a click target, so it is found once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvgetcode' and method 'getPhoneCode'");
    target.tvgetcode = Utils.castView(view, R.id.tv_get_code, "field 'tvgetcode'", TextView.class);
    view2131820768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getPhoneCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pass, "method 'showPass'");
    view2131820772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is cast to ImageView because showPass toggles the selected state of the
        // view it receives.
        target.showPass(Utils.castParam(p0, "doClick", 0, "showPass", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_verification_refresh, "method 'onClick'");
    view2131820767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'submit'");
    view2131821232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindPassPhoneFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, fragment code that touches these views after unbinding gets a
    // NullPointerException.
    target.etphone = null;
    target.ivverification = null;
    target.etverification = null;
    target.etcode = null;
    target.etpassword = null;
    target.tvgetcode = null;

    // Removing the listeners stops clicks from reaching the fragment after unbind.
    view2131820768.setOnClickListener(null);
    view2131820768 = null;
    view2131820772.setOnClickListener(null);
    view2131820772 = null;
    view2131820767.setOnClickListener(null);
    view2131820767 = null;
    view2131821232.setOnClickListener(null);
    view2131821232 = null;
  }
}
