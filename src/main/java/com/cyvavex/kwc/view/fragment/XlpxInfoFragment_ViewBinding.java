/*
 * Connects an XlpxInfoFragment to its layout. The constructor finds the web view by id and stores
 * it in wvcontent, and unbind clears that field, throwing if it is called a second time.
 */
package com.cyvavex.kwc.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvavex.kwc.R;
import com.cyvavex.kwc.view.NoScrollWebView;

public class XlpxInfoFragment_ViewBinding implements Unbinder {
  private XlpxInfoFragment target;

  @UiThread
  public XlpxInfoFragment_ViewBinding(XlpxInfoFragment target, View source) {
    this.target = target;

    target.wvcontent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wvcontent'", NoScrollWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XlpxInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvcontent = null;
  }
}
