/*
 * Copies the six bound views of a LikeHolder row into its public fields. On unbind it nulls them
 * and drops the holder, and unbind is valid only once per binding.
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

public class LikeHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder; null after unbind.
   */
  private LikeHolder target;

  @UiThread
  public LikeHolder_ViewBinding(LikeHolder target, View source) {
    this.target = target;

    // Lookup failures name the quoted field.
    target.tvtitle = Utils.findRequiredViewAsType(source, R.id.tv_article_title, "field 'tvtitle'", TextView.class);
    target.tvpages = Utils.findRequiredViewAsType(source, R.id.tv_article_pages, "field 'tvpages'", TextView.class);
    target.tvdate = Utils.findRequiredViewAsType(source, R.id.tv_article_date, "field 'tvdate'", TextView.class);
    target.ivimg = Utils.findRequiredViewAsType(source, R.id.iv_article_img, "field 'ivimg'", ImageView.class);
    // The view at article_parent must actually be a RelativeLayout, or the lookup throws.
    target.parent = Utils.findRequiredViewAsType(source, R.id.article_parent, "field 'parent'", RelativeLayout.class);
    target.tvsticky = Utils.findRequiredViewAsType(source, R.id.tv_sticky, "field 'tvsticky'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LikeHolder target = this.target;
    // A null target here means unbind already ran, and the exception makes the double call
    // visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvtitle = null;
    target.tvpages = null;
    target.tvdate = null;
    target.ivimg = null;
    target.parent = null;
    target.tvsticky = null;
  }
}
