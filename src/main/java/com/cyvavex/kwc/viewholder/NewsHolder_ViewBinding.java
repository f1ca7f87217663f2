/*
 * Fills and later clears the five fields of a NewsHolder from the article ids in the row layout.
 * Each view must exist under the source view and have the declared class; otherwise construction
 * throws with the quoted field description. unbind must follow construction and can run once.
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

public class NewsHolder_ViewBinding implements Unbinder {
  private NewsHolder target;

  @UiThread
  public NewsHolder_ViewBinding(NewsHolder target, View source) {
    this.target = target;

    target.tvtitle = Utils.findRequiredViewAsType(source, R.id.tv_article_title, "field 'tvtitle'", TextView.class);
    target.tvpages = Utils.findRequiredViewAsType(source, R.id.tv_article_pages, "field 'tvpages'", TextView.class);
    target.tvdate = Utils.findRequiredViewAsType(source, R.id.tv_article_date, "field 'tvdate'", TextView.class);
    target.ivimg = Utils.findRequiredViewAsType(source, R.id.iv_article_img, "field 'ivimg'", ImageView.class);
    // The field is named parent but holds the article_parent container, not the row's view-group
    // parent.
    target.parent = Utils.findRequiredViewAsType(source, R.id.article_parent, "field 'parent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvtitle = null;
    target.tvpages = null;
    target.tvdate = null;
    target.ivimg = null;
    target.parent = null;
  }
}
