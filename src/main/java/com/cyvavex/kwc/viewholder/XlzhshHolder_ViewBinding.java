/*
 * Fills the five XlzhshHolder fields from views found by id under the source view. unbind later
 * drops both the holder reference and those five fields.
 */
package com.cyvavex.kwc.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvavex.kwc.R;

public class XlzhshHolder_ViewBinding implements Unbinder {
  private XlzhshHolder target;

  @UiThread
  public XlzhshHolder_ViewBinding(XlzhshHolder target, View source) {
    this.target = target;

    // tv_title here differs from the tv_article_title id the other holders bind. The description
    // string names the field in the exception raised when a view is missing or not of the
    // requested class.
    target.tvtitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvtitle'", TextView.class);
    target.ivicon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivicon'", ImageView.class);
    target.tvlooknum = Utils.findRequiredViewAsType(source, R.id.tv_look_num, "field 'tvlooknum'", TextView.class);
    target.ivcover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivcover'", ImageView.class);
    target.llparent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llparent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XlzhshHolder target = this.target;
    // Stops a second call to unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvtitle = null;
    target.ivicon = null;
    target.tvlooknum = null;
    target.ivcover = null;
    target.llparent = null;
  }
}
