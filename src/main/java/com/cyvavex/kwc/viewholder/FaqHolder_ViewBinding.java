/*
 * Fills a FaqHolder's four fields from its row view and clears them on unbind, which may be called
 * only once.
 */
package com.cyvavex.kwc.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvavex.kwc.R;

public class FaqHolder_ViewBinding implements Unbinder {
  private FaqHolder target;

  @UiThread
  public FaqHolder_ViewBinding(FaqHolder target, View source) {
    this.target = target;

    // Typed lookups throw if the id is absent or the view is not of the requested class, and the
    // quoted name labels the error.
    target.tvtitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvtitle'", TextView.class);
    target.tvcontent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvcontent'", TextView.class);
    target.ivimg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivimg'", ImageView.class);
    // findRequiredView skips the type check, matching the field's plain View type, but still
    // throws if v_line is absent.
    target.vline = Utils.findRequiredView(source, R.id.v_line, "field 'vline'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FaqHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvtitle = null;
    target.tvcontent = null;
    target.ivimg = null;
    target.vline = null;
  }
}
