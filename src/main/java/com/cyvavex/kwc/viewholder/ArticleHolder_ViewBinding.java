/*
 * Binds ArticleHolder's seven fields to the views with matching ids in the row view and releases
 * them on unbind, so the holder stops referring to the row afterwards.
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

public class ArticleHolder_ViewBinding implements Unbinder {
  private ArticleHolder target;

  @UiThread
  public ArticleHolder_ViewBinding(ArticleHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from source or the view is not of the requested type,
    // and the quoted field name appears in the message.
    target.tvtitle = Utils.findRequiredViewAsType(source, R.id.tv_article_title, "field 'tvtitle'", TextView.class);
    target.tvpages = Utils.findRequiredViewAsType(source, R.id.tv_article_pages, "field 'tvpages'", TextView.class);
    target.tvdate = Utils.findRequiredViewAsType(source, R.id.tv_article_date, "field 'tvdate'", TextView.class);
    target.ivimg = Utils.findRequiredViewAsType(source, R.id.iv_article_img, "field 'ivimg'", ImageView.class);
    target.ivicon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivicon'", ImageView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.article_parent, "field 'parent'", RelativeLayout.class);
    target.tvsticky = Utils.findRequiredViewAsType(source, R.id.tv_sticky, "field 'tvsticky'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes a second unbind call fail at the check above.
    this.target = null;

    target.tvtitle = null;
    target.tvpages = null;
    target.tvdate = null;
    target.ivimg = null;
    target.ivicon = null;
    target.parent = null;
    target.tvsticky = null;
  }
}
