/*
 * Connects AudioInfoActivity's annotated view fields to views found under a root view, and wires
 * clicks on three views to startOrStop, last and next. The superclass handles the inherited fields
 * first. unbind reverses this: it clears the fields, detaches each listener and then lets the
 * superclass clear its part. A second unbind throws.
 */
package com.cyvavex.kwc.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvavex.kwc.R;
import com.cyvavex.kwc.base.InfoActivity_ViewBinding;

public class AudioInfoActivity_ViewBinding extends InfoActivity_ViewBinding {
  /**
   * Non-null while bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private AudioInfoActivity target;

  private View view2131820834;

  private View view2131820833;

  private View view2131820835;

  @UiThread
  public AudioInfoActivity_ViewBinding(AudioInfoActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AudioInfoActivity_ViewBinding(final AudioInfoActivity target, View source) {
    // The superclass binds the fields declared in InfoActivity before this class binds its own.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent under the root or the view has the wrong
    // type, so a layout change shows up at bind time.
    target.tvname = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvname'", TextView.class);
    target.tvlooknum = Utils.findRequiredViewAsType(source, R.id.tv_look_num, "field 'tvlooknum'", TextView.class);
    target.tvdate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvdate'", TextView.class);
    target.tvabstract = Utils.findRequiredViewAsType(source, R.id.tv_abstract, "field 'tvabstract'", TextView.class);
    target.ivcover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivcover'", ImageView.class);
    target.tvtotaltime = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'tvtotaltime'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    View view;
    // One view serves as both the ivstart field and the startOrStop target. Its reference is kept
    // so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.iv_start_or_stop, "field 'ivstart' and method 'startOrStop'");
    target.ivstart = Utils.castView(view, R.id.iv_start_or_stop, "field 'ivstart'", ImageView.class);
    view2131820834 = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled.
    // castParam then passes the clicked view to startOrStop as an ImageView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startOrStop(Utils.castParam(p0, "doClick", 0, "startOrStop", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_last, "method 'last'");
    view2131820833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.last();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "method 'next'");
    view2131820835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    AudioInfoActivity target = this.target;
    // Guards against a double unbind. After the first call target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvname = null;
    target.tvlooknum = null;
    target.tvdate = null;
    target.tvabstract = null;
    target.ivcover = null;
    target.tvtotaltime = null;
    target.seekBar = null;
    target.ivstart = null;

    // Detaching the listeners drops their references to the activity held through the anonymous
    // classes.
    view2131820834.setOnClickListener(null);
    view2131820834 = null;
    view2131820833.setOnClickListener(null);
    view2131820833 = null;
    view2131820835.setOnClickListener(null);
    view2131820835 = null;

    super.unbind();
  }
}
