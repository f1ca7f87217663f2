/*
 * Sets and later clears the single tvtag field of a TagHolder, throwing if tv_tag is absent from
 * the source view or is not a TextView.
 */
package com.cyvavex.kwc.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvavex.kwc.R;

public class TagHolder_ViewBinding implements Unbinder {
  private TagHolder target;

  @UiThread
  public TagHolder_ViewBinding(TagHolder target, View source) {
    this.target = target;

    target.tvtag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvtag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind throw.
    this.target = null;

    target.tvtag = null;
  }
}
