/*
 * Binds ArticleInfoActivity's five detail views with ButterKnife on top of the inherited
 * InfoActivity binding, and clears them in reverse on unbind. The class binds no click handlers,
 * so unbind only nulls fields before delegating to the base.
 */
package com.cyvavex.kwc.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.cyvavex.kwc.R;
import com.cyvavex.kwc.base.InfoActivity_ViewBinding;
import com.cyvavex.kwc.view.NoScrollWebView;

public class ArticleInfoActivity_ViewBinding extends InfoActivity_ViewBinding {
  /**
   * Kept until unbind; when it is null, a repeated unbind is detected and rejected.
   */
  private ArticleInfoActivity target;

  @UiThread
  public ArticleInfoActivity_ViewBinding(ArticleInfoActivity target) {
    // With the decor view as root, lookups cover the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleInfoActivity_ViewBinding(ArticleInfoActivity target, View source) {
    // The base InfoActivity binding fills the inherited views before the article-specific ones
    // below.
    super(target, source);

    this.target = target;

    // Each lookup throws IllegalStateException naming the field when its id is missing or the view
    // has the wrong class.
    target.tvname = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvname'", TextView.class);
    target.tvlooknum = Utils.findRequiredViewAsType(source, R.id.tv_look_num, "field 'tvlooknum'", TextView.class);
    target.tvdate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvdate'", TextView.class);
    target.tvarticle = Utils.findRequiredViewAsType(source, R.id.tv_article, "field 'tvarticle'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.wv_article, "field 'mWebView'", NoScrollWebView.class);
  }

  @Override
  public void unbind() {
    // A local copy keeps the activity reachable while the field itself is cleared to mark the
    // binding as released.
    ArticleInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvname = null;
    target.tvlooknum = null;
    target.tvdate = null;
    target.tvarticle = null;
    target.mWebView = null;

    // The base binding is released only after this class's own fields are nulled.
    super.unbind();
  }
}
