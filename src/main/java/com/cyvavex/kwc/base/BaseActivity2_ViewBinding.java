/*
 * Binds left_img in a view tree to BaseActivity2.onReturn, and unbind removes that listener again.
 */
package com.cyvavex.kwc.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvavex.kwc.R;

/**
 * Binds the back image of BaseActivity2 to onReturn.
 */
public class BaseActivity2_ViewBinding implements Unbinder {
  private BaseActivity2 target;

  private View leftImgView;

  @UiThread
  public BaseActivity2_ViewBinding(BaseActivity2 target) {
    // Uses the window's decor view as the root, so left_img is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseActivity2_ViewBinding(final BaseActivity2 target, View source) {
    this.target = target;

    // findRequiredView throws if the layout has no left_img; the text names the bound method for
    // that error.
    View view = Utils.findRequiredView(source, R.id.left_img, "method 'onReturn'");
    leftImgView = view;
    // DebouncingOnClickListener ignores quick repeated taps, so a double tap does not call
    // onReturn twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReturn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    leftImgView.setOnClickListener(null);
    leftImgView = null;
  }
}
