/*
 * Looks up each view of a CollectHolder row by its id and stores it in the holder, then clears
 * those references on unbind. The constructor does the binding, and unbind may run only once per
 * binding.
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

public class CollectHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder. It is null once unbind has run, which is how a second unbind is detected.
   */
  private CollectHolder target;

  @UiThread
  public CollectHolder_ViewBinding(CollectHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted field
    // name goes into that error message.
    target.tvtitle = Utils.findRequiredViewAsType(source, R.id.tv_article_title, "field 'tvtitle'", TextView.class);
    target.tvabstract = Utils.findRequiredViewAsType(source, R.id.tv_abstract, "field 'tvabstract'", TextView.class);
    target.tvdate = Utils.findRequiredViewAsType(source, R.id.tv_article_date, "field 'tvdate'", TextView.class);
    target.ivimg = Utils.findRequiredViewAsType(source, R.id.iv_article_img, "field 'ivimg'", ImageView.class);
    target.tvicon = Utils.findRequiredViewAsType(source, R.id.tv_icon, "field 'tvicon'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvtitle = null;
    target.tvabstract = null;
    target.tvdate = null;
    target.ivimg = null;
    target.tvicon = null;
  }
}
