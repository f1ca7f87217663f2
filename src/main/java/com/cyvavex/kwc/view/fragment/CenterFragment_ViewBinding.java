/*
 * Sets CenterFragment's recent list, header image and nickname fields and sends taps on eight
 * views to the one handler OnClick(View). Every listener passes the clicked view, so OnClick tells
 * the settings, update and six menu entries apart by it. unbind nulls the three fields, then
 * detaches all eight listeners.
 */
package com.cyvavex.kwc.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvavex.kwc.R;

/**
 * Binds the header, nickname and recent list of CenterFragment; the menu entries go to OnClick.
 */
public class CenterFragment_ViewBinding implements Unbinder {
  private CenterFragment target;

  /**
   * These views are not fragment fields; the references exist so unbind can reach their listeners.
   */
  private View ivSettingView;
  private View ivUpdateView;
  private View tvCTestView;
  private View tvCOnlineView;
  private View tvCActivityView;
  private View tvCConsultView;
  private View tvCConcernView;
  private View tvCCollectView;

  @UiThread
  public CenterFragment_ViewBinding(final CenterFragment target, View source) {
    // target is final because the anonymous listeners capture it.
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.rvRecent = Utils.findRequiredViewAsType(source, R.id.rv_recent, "field 'rvRecent'", RecyclerView.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    // Click only: the view is found but not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'OnClick'");
    ivSettingView = view;
    // The debouncing listener drops a tap that comes before its posted re-enable runs, so a fast
    // double tap fires the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view, which is the only way OnClick can tell which entry fired.
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_update, "method 'OnClick'");
    ivUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The six tv_c_ entries repeat the same pattern with the same handler.
    view = Utils.findRequiredView(source, R.id.tv_c_test, "method 'OnClick'");
    tvCTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_c_online, "method 'OnClick'");
    tvCOnlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_c_activity, "method 'OnClick'");
    tvCActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_c_consult, "method 'OnClick'");
    tvCConsultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_c_concern, "method 'OnClick'");
    tvCConcernView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_c_collect, "method 'OnClick'");
    tvCCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before cleanup so that a repeated unbind throws instead of running twice.
    this.target = null;

    target.rvRecent = null;
    target.ivHeader = null;
    target.tvNickname = null;

    // Detaching each listener drops its captured reference to the fragment.
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    ivUpdateView.setOnClickListener(null);
    ivUpdateView = null;
    tvCTestView.setOnClickListener(null);
    tvCTestView = null;
    tvCOnlineView.setOnClickListener(null);
    tvCOnlineView = null;
    tvCActivityView.setOnClickListener(null);
    tvCActivityView = null;
    tvCConsultView.setOnClickListener(null);
    tvCConsultView = null;
    tvCConcernView.setOnClickListener(null);
    tvCConcernView = null;
    tvCCollectView.setOnClickListener(null);
    // There is no super call, because this class implements Unbinder directly.
    tvCCollectView = null;
  }
}
