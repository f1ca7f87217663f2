/*
 * Binds BaseActivity's title-bar views by id from a source view, by default the window's decor
 * view, and attaches a debounced click listener on the left image that calls onReturn. unbind
 * clears those fields and the listener; it throws if run a second time because the target
 * reference is already null.
 */
package com.cyvavex.kwc.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvavex.kwc.R;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  private View view2131821084;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseActivity_ViewBinding(final BaseActivity target, View source) {
    this.target = target;

    View view;
    target.tvtitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvtitle'", TextView.class);
    // The left image is looked up once and kept both in the field and in view2131821084 so unbind
    // can detach its listener later.
    view = Utils.findRequiredView(source, R.id.left_img, "field 'imgleft' and method 'onReturn'");
    target.imgleft = Utils.castView(view, R.id.left_img, "field 'imgleft'", ImageView.class);
    view2131821084 = view;
    // The debouncing listener drops extra clicks that arrive before the current one has been
    // handled, so rapid taps trigger onReturn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReturn();
      }
    });
    target.imgright = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'imgright'", ImageView.class);
    target.tvright = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvright'", TextView.class);
    target.llnonet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llnonet'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes a repeated unbind hit the exception above.
    this.target = null;

    target.tvtitle = null;
    target.imgleft = null;
    target.imgright = null;
    target.tvright = null;
    target.llnonet = null;

    view2131821084.setOnClickListener(null);
    view2131821084 = null;
  }
}
