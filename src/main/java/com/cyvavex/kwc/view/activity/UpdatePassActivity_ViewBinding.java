/*
 * Binds the password screen's title, hint and three input fields into a UpdatePassActivity, and
 * sends clicks on the back image and the submit button to its onClick. Base-class fields are bound
 * by the parent binding first and released by it last. unbind may run only once; it nulls the
 * fields and detaches both listeners.
 */
package com.cyvavex.kwc.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvavex.kwc.R;
import com.cyvavex.kwc.base.BaseActivity2_ViewBinding;

public class UpdatePassActivity_ViewBinding extends BaseActivity2_ViewBinding {
  private UpdatePassActivity target;

  private View leftImgView;
  private View submitView;

  @UiThread
  public UpdatePassActivity_ViewBinding(UpdatePassActivity target) {
    // Binds against the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePassActivity_ViewBinding(final UpdatePassActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvtitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvtitle'", TextView.class);
    target.tvexplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvexplain'", TextView.class);
    target.etpass0 = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etpass0'", EditText.class);
    target.etpass = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etpass'", EditText.class);
    target.etpass2 = Utils.findRequiredViewAsType(source, R.id.et_password_2, "field 'etpass2'", EditText.class);
    // Both clickable views route to the same onClick, which switches on the view id. A new
    // clickable id must therefore also get a case there.
    View view = Utils.findRequiredView(source, R.id.left_img, "method 'onClick'");
    leftImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdatePassActivity target = this.target;
    // Unbinding twice throws instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvtitle = null;
    target.tvexplain = null;
    target.etpass0 = null;
    target.etpass = null;
    target.etpass2 = null;

    // Detaching the listeners ends their references to the target activity.
    leftImgView.setOnClickListener(null);
    leftImgView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    // The base binding is released after this class's own fields.
    super.unbind();
  }
}
