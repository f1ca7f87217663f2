/*
 * Wires a CompleteInformationActivity to its layout: the two-argument constructor looks up each
 * view by id under a root view and stores it in the activity's fields. For eight of those views it
 * also installs a click listener that forwards to the activity's single onClick. The view
 * references kept in this object exist so unbind can later detach those listeners. Create it after
 * the layout is in place, and call unbind at most once.
 */
package com.cyvavex.kwc.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvavex.kwc.R;

public class CompleteInformationActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets this to null, which is how a second
   * unbind call is detected.
   */
  private CompleteInformationActivity target;

  /**
   * Kept only so unbind can clear the listener on the same view; the other view* fields below play
   * the same role for their views.
   */
  private View viewIvLeft;

  private View viewTvRight;

  private View viewTvUnit;

  private View viewTvNation;

  private View viewTvBirthday;

  private View viewTvPhone;

  private View viewLlUnit;

  private View viewBtnFinish;

  @UiThread
  public CompleteInformationActivity_ViewBinding(CompleteInformationActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found; the layout must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompleteInformationActivity_ViewBinding(final CompleteInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text only names the field in that error message.
    target.rlparent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlparent'", RelativeLayout.class);
    // A view that is both a field and a click target is looked up once and then cast, so the same
    // instance is stored in the field, remembered for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivreturn' and method 'onClick'");
    target.ivreturn = Utils.castView(view, R.id.iv_left, "field 'ivreturn'", ImageView.class);
    viewIvLeft = view;
    // DebouncingOnClickListener suppresses a rapid repeat click before passing the view on; every
    // listener here calls the same target.onClick, which has to tell the views apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvright' and method 'onClick'");
    target.tvright = Utils.castView(view, R.id.tv_right, "field 'tvright'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvtitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvtitle'", TextView.class);
    target.etnickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etnickname'", EditText.class);
    target.etname = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_unit, "field 'tvunit' and method 'onClick'");
    target.tvunit = Utils.castView(view, R.id.tv_unit, "field 'tvunit'", TextView.class);
    viewTvUnit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nation, "field 'tvnation' and method 'onClick'");
    target.tvnation = Utils.castView(view, R.id.tv_nation, "field 'tvnation'", TextView.class);
    viewTvNation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'tvbirthday' and method 'onClick'");
    target.tvbirthday = Utils.castView(view, R.id.tv_birthday, "field 'tvbirthday'", TextView.class);
    viewTvBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvphone' and method 'onClick'");
    target.tvphone = Utils.castView(view, R.id.tv_phone, "field 'tvphone'", TextView.class);
    viewTvPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etidcard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etidcard'", EditText.class);
    target.rbman = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'rbman'", RadioButton.class);
    target.rbwoman = Utils.findRequiredViewAsType(source, R.id.rb_woman, "field 'rbwoman'", RadioButton.class);
    target.rgsex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rgsex'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.ll_unit, "field 'llunit' and method 'onClick'");
    target.llunit = Utils.castView(view, R.id.ll_unit, "field 'llunit'", LinearLayout.class);
    viewLlUnit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvunit = Utils.findRequiredViewAsType(source, R.id.rv_unit, "field 'rvunit'", RecyclerView.class);
    target.rvnation = Utils.findRequiredViewAsType(source, R.id.rv_nation, "field 'rvnation'", RecyclerView.class);
    // The finish button has no field on the activity; it is looked up only to receive a click
    // listener and is remembered only for unbind.
    view = Utils.findRequiredView(source, R.id.btn_finish, "method 'onClick'");
    viewBtnFinish = view;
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
    CompleteInformationActivity target = this.target;
    // A second unbind fails here with an exception instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as released before any field is touched.
    this.target = null;

    // Nulling the activity's fields drops its references to the views once the binding is
    // released.
    target.rlparent = null;
    target.ivreturn = null;
    target.tvright = null;
    target.tvtitle = null;
    target.etnickname = null;
    target.etname = null;
    target.tvunit = null;
    target.tvnation = null;
    target.tvbirthday = null;
    target.tvphone = null;
    target.etidcard = null;
    target.rbman = null;
    target.rbwoman = null;
    target.rgsex = null;
    target.llunit = null;
    target.rvunit = null;
    target.rvnation = null;

    // Listeners are removed through the remembered views rather than the activity's fields,
    // because those fields were just nulled and the finish button never had one.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewTvUnit.setOnClickListener(null);
    viewTvUnit = null;
    viewTvNation.setOnClickListener(null);
    viewTvNation = null;
    viewTvBirthday.setOnClickListener(null);
    viewTvBirthday = null;
    viewTvPhone.setOnClickListener(null);
    viewTvPhone = null;
    viewLlUnit.setOnClickListener(null);
    viewLlUnit = null;
    viewBtnFinish.setOnClickListener(null);
    viewBtnFinish = null;
  }
}
