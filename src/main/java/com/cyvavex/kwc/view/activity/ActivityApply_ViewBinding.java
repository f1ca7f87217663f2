/*
 * Binds the sign-up list view and sends taps on the finish button to ActivityApply.submit. A
 * reference to the button is kept so unbind can detach its listener before the base binding is
 * released.
 */
package com.cyvavex.kwc.view.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvavex.kwc.R;
import com.cyvavex.kwc.base.BaseActivity_ViewBinding;
import com.cyvavex.kwc.view.MyRecyclerView;

public class ActivityApply_ViewBinding extends BaseActivity_ViewBinding {
  private ActivityApply target;

  /**
   * Held only so unbind can remove the click listener it set.
   */
  private View btnFinishView;

  @UiThread
  public ActivityApply_ViewBinding(ActivityApply target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityApply_ViewBinding(final ActivityApply target, View source) {
    super(target, source);

    this.target = target;

    target.rvapply = Utils.findRequiredViewAsType(source, R.id.rv_apply, "field 'rvapply'", MyRecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_finish, "method 'submit'");
    btnFinishView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been released on the next main-thread pass. A quick double tap therefore submits only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActivityApply target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvapply = null;

    // Removing the listener means the button no longer holds the activity through the anonymous
    // class.
    btnFinishView.setOnClickListener(null);
    btnFinishView = null;

    super.unbind();
  }
}
