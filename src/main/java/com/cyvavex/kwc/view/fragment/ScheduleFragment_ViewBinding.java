/*
 * Connects a ScheduleFragment to its inflated layout. The constructor finds the recycler and
 * bottom text views by id, stores them in the fragment's fields and sends clicks on the text view
 * to showOrHide. unbind undoes this once.
 */
package com.cyvavex.kwc.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvavex.kwc.R;
import com.cyvavex.kwc.view.MyRecyclerView;

public class ScheduleFragment_ViewBinding implements Unbinder {
  private ScheduleFragment target;

  /**
   * Keeps the tv_bottom view so that unbind can still remove its click listener after the
   * fragment's own field is cleared.
   */
  private View view2131821307;

  @UiThread
  public ScheduleFragment_ViewBinding(final ScheduleFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerSchedule = Utils.findRequiredViewAsType(source, R.id.recycler_schedule, "field 'recyclerSchedule'", MyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_bottom, "field 'tvbottom' and method 'showOrHide'");
    target.tvbottom = Utils.castView(view, R.id.tv_bottom, "field 'tvbottom'", TextView.class);
    view2131821307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to TextView for showOrHide, and its error names the
        // method and parameter if the view is some other type.
        target.showOrHide(Utils.<TextView>castParam(p0, "doClick", 0, "showOrHide", 0, TextView.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerSchedule = null;
    target.tvbottom = null;

    view2131821307.setOnClickListener(null);
    view2131821307 = null;
  }
}
