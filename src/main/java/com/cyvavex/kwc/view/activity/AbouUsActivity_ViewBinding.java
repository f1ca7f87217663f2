/*
 * Connects AbouUsActivity to its layout without a base binding. The constructor finds six display
 * views by id and stores them in the activity's fields, then gives four more views debounced click
 * listeners that all forward to the activity's single onClick. unbind clears those fields and
 * listeners so the views stop calling back, and it may run only once.
 */
package com.cyvavex.kwc.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvavex.kwc.R;

/**
 * Binds the version and copyright labels of AbouUsActivity; the four clickable rows go to onClick.
 */
public class AbouUsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value here is how a second unbind is
   * detected.
   */
  private AbouUsActivity target;

  /**
   * Kept only so unbind can detach each listener, because the activity holds no field for these
   * four clickable views.
   */
  private View tvFeedbackView;
  private View rlUpdateView;
  private View tvAboutView;
  private View leftImgView;

  @UiThread
  public AbouUsActivity_ViewBinding(AbouUsActivity target) {
    // Lookups start at the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AbouUsActivity_ViewBinding(final AbouUsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing under source or the view is not of the stated class;
    // the quoted text only names the field in that error.
    target.ivicon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivicon'", ImageView.class);
    target.tvversion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvversion'", TextView.class);
    target.tvversion2 = Utils.findRequiredViewAsType(source, R.id.tv_version2, "field 'tvversion2'", TextView.class);
    target.tvtitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvtitle'", TextView.class);
    target.tvcopyright = Utils.findRequiredViewAsType(source, R.id.tv_copyright, "field 'tvcopyright'", TextView.class);
    target.tvnumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvnumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_feedback, "method 'onClick'");
    tvFeedbackView = view;
    // The debouncing listener drops further taps until its posted re-enable runs, and onClick must
    // tell the four views apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_update, "method 'onClick'");
    rlUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about, "method 'onClick'");
    tvAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_img, "method 'onClick'");
    leftImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AbouUsActivity target = this.target;
    // Clearing target before the fields makes a repeated call fail here instead of touching the
    // already nulled click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivicon = null;
    target.tvversion = null;
    target.tvversion2 = null;
    target.tvtitle = null;
    target.tvcopyright = null;
    target.tvnumber = null;

    tvFeedbackView.setOnClickListener(null);
    tvFeedbackView = null;
    rlUpdateView.setOnClickListener(null);
    rlUpdateView = null;
    tvAboutView.setOnClickListener(null);
    tvAboutView = null;
    leftImgView.setOnClickListener(null);
    leftImgView = null;
  }
}
