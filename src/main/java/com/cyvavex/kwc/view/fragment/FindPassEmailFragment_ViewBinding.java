/*
 * Connects FindPassEmailFragment to its layout. The constructor looks up each view by id, stores
 * it in the fragment's fields, and attaches debouncing click listeners that forward to
 * getEmailCode, showPass, onClick and submit. The four clickable views are also kept here so that
 * unbind can detach their listeners. unbind nulls every bound field and listener and may run only
 * once; a second call throws.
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

public class FindPassEmailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the bindings as already cleared.
   */
  private FindPassEmailFragment target;

  private View getCodeView;
  private View passView;
  private View refreshView;
  private View sureView;

  @UiThread
  public FindPassEmailFragment_ViewBinding(final FindPassEmailFragment target, View source) {
    this.target = target;

    View view;
    // These are required lookups, so a missing id or a view of the wrong type fails here rather
    // than later inside the fragment.
    target.etemail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etemail'", EditText.class);
    target.ivverification = Utils.findRequiredViewAsType(source, R.id.iv_verification, "field 'ivverification'", ImageView.class);
    target.etverification = Utils.findRequiredViewAsType(source, R.id.et_verification, "field 'etverification'", EditText.class);
    target.etcode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etcode'", EditText.class);
    target.etpassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etpassword'", EditText.class);
    target.tvpasshint = Utils.findRequiredViewAsType(source, R.id.tv_pass_hint, "field 'tvpasshint'", TextView.class);
    // tv_get_code is both a field and a click target, so it is found once as a plain View, then
    // cast for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvgetcode' and method 'getEmailCode'");
    target.tvgetcode = Utils.castView(view, R.id.tv_get_code, "field 'tvgetcode'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getEmailCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pass, "method 'showPass'");
    passView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to ImageView, whose selected state showPass reads and
        // toggles.
        target.showPass(Utils.castParam(p0, "doClick", 0, "showPass", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_verification_refresh, "method 'onClick'");
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'submit'");
    sureView = view;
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
    FindPassEmailFragment target = this.target;
    // Copying target to a local and clearing the field first makes a repeated unbind hit this
    // check instead of touching views that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etemail = null;
    target.ivverification = null;
    target.etverification = null;
    target.etcode = null;
    target.etpassword = null;
    target.tvpasshint = null;
    target.tvgetcode = null;

    // Removing each listener drops the anonymous class's reference to the fragment, so the views
    // no longer keep the fragment reachable.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    passView.setOnClickListener(null);
    passView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
