/*
 * Fills and later clears the four fields of an OnlineHolder, requiring each id under the source
 * view to exist with the declared widget class. unbind nulls the fields and may be called only
 * once per binding.
 */
package com.cyvavex.kwc.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvavex.kwc.R;

public class OnlineHolder_ViewBinding implements Unbinder {
  private OnlineHolder target;

  @UiThread
  public OnlineHolder_ViewBinding(OnlineHolder target, View source) {
    this.target = target;

    target.tvtitle = Utils.findRequiredViewAsType(source, R.id.tv_article_title, "field 'tvtitle'", TextView.class);
    target.ivimg = Utils.findRequiredViewAsType(source, R.id.iv_article_img, "field 'ivimg'", ImageView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.article_parent, "field 'parent'", RelativeLayout.class);
    // If a lookup fails, it throws on its own id, and any fields assigned before it stay set.
    target.ivtag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivtag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvtitle = null;
    target.ivimg = null;
    target.parent = null;
    target.ivtag = null;
  }
}
