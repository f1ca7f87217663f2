/*
 * Finds the three TestLikeHolder row views under the source view and assigns them to the holder's
 * public fields. unbind later clears them, and it may run only once per binding.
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

public class TestLikeHolder_ViewBinding implements Unbinder {
  private TestLikeHolder target;

  @UiThread
  public TestLikeHolder_ViewBinding(TestLikeHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is absent or the view
    // has a different type.
    target.tvtitle = Utils.findRequiredViewAsType(source, R.id.tv_article_title, "field 'tvtitle'", TextView.class);
    target.tvpages = Utils.findRequiredViewAsType(source, R.id.tv_article_pages, "field 'tvpages'", TextView.class);
    target.ivimg = Utils.findRequiredViewAsType(source, R.id.iv_article_img, "field 'ivimg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestLikeHolder target = this.target;
    // A second unbind lands here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvtitle = null;
    target.tvpages = null;
    target.ivimg = null;
  }
}
