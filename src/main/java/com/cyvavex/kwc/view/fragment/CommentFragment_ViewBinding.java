/*
 * Connects CommentFragment's three view fields and its look-more click to the inflated layout, and
 * undoes both on unbind. Each required view lookup fails when its id is absent from the layout.
 * The click goes through a debouncing listener to lookMore.
 */
package com.cyvavex.kwc.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvavex.kwc.R;
import com.cyvavex.kwc.view.MyRecyclerView;

public class CommentFragment_ViewBinding implements Unbinder {
  private CommentFragment target;

  /**
   * Kept so unbind can remove the click listener.
   */
  private View view2131821229;

  @UiThread
  public CommentFragment_ViewBinding(final CommentFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerComment = Utils.findRequiredViewAsType(source, R.id.recycler_comment, "field 'recyclerComment'", MyRecyclerView.class);
    target.llcomment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llcomment'", LinearLayout.class);
    target.llzwpl = Utils.findRequiredViewAsType(source, R.id.ll_default_zwpl, "field 'llzwpl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_look_more, "method 'lookMore'");
    view2131821229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookMore();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerComment = null;
    target.llcomment = null;
    target.llzwpl = null;

    view2131821229.setOnClickListener(null);
    view2131821229 = null;
  }
}
