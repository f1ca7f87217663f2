/*
 * Binds the views of a FeedbackActivity layout to that activity's fields, looking each one up by
 * resource id, and wires click handling into the activity's methods. Ten text views forward clicks
 * to moudle and five to type, each passing the clicked view cast to TextView. Five image views
 * forward the raw clicked View to pingfen, and the submit view forwards to onClick. Every
 * clickable view is also kept in a private field so unbind can remove its listener. The
 * constructor runs once on the UI thread and unbind may run once; a second unbind throws.
 */
package com.cyvavex.kwc.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvavex.kwc.R;
import com.cyvavex.kwc.base.BaseActivity_ViewBinding;

public class FeedbackActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity whose fields were filled; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private FeedbackActivity target;

  /**
   * Each of these fields holds a clickable view found in the constructor, kept only so unbind can
   * clear its listener even though the activity's own reference is nulled first.
   */
  private View tvDlzhcView;
  private View tvXlcshView;
  private View tvXlzxView;
  private View tvXlzhshView;
  private View tvXlpxView;
  private View tvZxktView;
  private View tvXlhdView;
  private View tvXltshView;
  private View tvZxView;
  private View tvGrzhxView;
  private View tvYmmgView;
  private View tvGnycView;
  private View tvXnwtView;
  private View tvYjyjyView;
  private View tvOtherView;
  private View ivPf1View;
  private View ivPf2View;
  private View ivPf3View;
  private View ivPf4View;
  private View ivPf5View;
  private View tvSubmitView;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    // The parent binding runs first with the same target and source, so its bindings exist before
    // this class adds its own.
    super(target, source);

    this.target = target;

    // A single local variable is reused for each lookup; it is copied into the matching private
    // field before the next lookup overwrites it.
    View view;
    // findRequiredView throws IllegalStateException naming the field and method in the description
    // string if the id is missing from the layout, so a layout without this view fails here rather
    // than later with a null field.
    view = Utils.findRequiredView(source, R.id.tv_dlzhc, "field 'tvdlzhc' and method 'moudle'");
    // castView throws if the found view is not a TextView, with the same kind of descriptive
    // message.
    target.tvdlzhc = Utils.castView(view, R.id.tv_dlzhc, "field 'tvdlzhc'", TextView.class);
    tvDlzhcView = view;
    // The debouncing listener drops a click that arrives before it has re-enabled itself after the
    // previous click, so a fast double tap calls moudle only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // castParam casts the clicked view to the TextView parameter type of moudle and throws if
        // the cast fails, so a layout change to another view type breaks at click time.
        target.moudle(Utils.castParam(clickedView, "doClick", 0, "moudle", 0, TextView.class));
      }
    });
    // This block and the eight after it repeat the same steps for other ids, each routing to
    // moudle, so moudle must tell the sender apart by the TextView it receives.
    view = Utils.findRequiredView(source, R.id.tv_xlcsh, "field 'tvxlcsh' and method 'moudle'");
    target.tvxlcsh = Utils.castView(view, R.id.tv_xlcsh, "field 'tvxlcsh'", TextView.class);
    tvXlcshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.moudle(Utils.castParam(clickedView, "doClick", 0, "moudle", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xlzx, "field 'tvxlzx' and method 'moudle'");
    target.tvxlzx = Utils.castView(view, R.id.tv_xlzx, "field 'tvxlzx'", TextView.class);
    tvXlzxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.moudle(Utils.castParam(clickedView, "doClick", 0, "moudle", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xlzhsh, "field 'tvxlzhsh' and method 'moudle'");
    target.tvxlzhsh = Utils.castView(view, R.id.tv_xlzhsh, "field 'tvxlzhsh'", TextView.class);
    tvXlzhshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.moudle(Utils.castParam(clickedView, "doClick", 0, "moudle", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xlpx, "field 'tvxlpx' and method 'moudle'");
    target.tvxlpx = Utils.castView(view, R.id.tv_xlpx, "field 'tvxlpx'", TextView.class);
    tvXlpxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.moudle(Utils.castParam(clickedView, "doClick", 0, "moudle", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zxkt, "field 'tvzxkt' and method 'moudle'");
    target.tvzxkt = Utils.castView(view, R.id.tv_zxkt, "field 'tvzxkt'", TextView.class);
    tvZxktView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.moudle(Utils.castParam(clickedView, "doClick", 0, "moudle", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xlhd, "field 'tvxlhd' and method 'moudle'");
    target.tvxlhd = Utils.castView(view, R.id.tv_xlhd, "field 'tvxlhd'", TextView.class);
    tvXlhdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.moudle(Utils.castParam(clickedView, "doClick", 0, "moudle", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xltsh, "field 'tvxltsh' and method 'moudle'");
    target.tvxltsh = Utils.castView(view, R.id.tv_xltsh, "field 'tvxltsh'", TextView.class);
    tvXltshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.moudle(Utils.castParam(clickedView, "doClick", 0, "moudle", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zx, "field 'tvzx' and method 'moudle'");
    target.tvzx = Utils.castView(view, R.id.tv_zx, "field 'tvzx'", TextView.class);
    tvZxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.moudle(Utils.castParam(clickedView, "doClick", 0, "moudle", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_grzhx, "field 'tvgrzhx' and method 'moudle'");
    target.tvgrzhx = Utils.castView(view, R.id.tv_grzhx, "field 'tvgrzhx'", TextView.class);
    tvGrzhxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.moudle(Utils.castParam(clickedView, "doClick", 0, "moudle", 0, TextView.class));
      }
    });
    // From here, five text views route to type instead of moudle, still passing the clicked view
    // as a TextView.
    view = Utils.findRequiredView(source, R.id.tv_ymmg, "field 'tvymmg' and method 'type'");
    target.tvymmg = Utils.castView(view, R.id.tv_ymmg, "field 'tvymmg'", TextView.class);
    tvYmmgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.type(Utils.castParam(clickedView, "doClick", 0, "type", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gnyc, "field 'tvgnyc' and method 'type'");
    target.tvgnyc = Utils.castView(view, R.id.tv_gnyc, "field 'tvgnyc'", TextView.class);
    tvGnycView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.type(Utils.castParam(clickedView, "doClick", 0, "type", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xnwt, "field 'tvxnwt' and method 'type'");
    target.tvxnwt = Utils.castView(view, R.id.tv_xnwt, "field 'tvxnwt'", TextView.class);
    tvXnwtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.type(Utils.castParam(clickedView, "doClick", 0, "type", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yjyjy, "field 'tvyjyjy' and method 'type'");
    target.tvyjyjy = Utils.castView(view, R.id.tv_yjyjy, "field 'tvyjyjy'", TextView.class);
    tvYjyjyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.type(Utils.castParam(clickedView, "doClick", 0, "type", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_other, "field 'tvother' and method 'type'");
    target.tvother = Utils.castView(view, R.id.tv_other, "field 'tvother'", TextView.class);
    tvOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.type(Utils.castParam(clickedView, "doClick", 0, "type", 0, TextView.class));
      }
    });
    // Bound as an EditText field only; no listener is attached, so its view is not kept in a
    // private field.
    target.etdescribe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'etdescribe'", EditText.class);
    // The five image views share pingfen, which gets the clicked View without a cast, so pingfen
    // has to tell them apart itself, for example by comparing it with ivpf1 to ivpf5 or by its id.
    view = Utils.findRequiredView(source, R.id.iv_pf1, "field 'ivpf1' and method 'pingfen'");
    target.ivpf1 = Utils.castView(view, R.id.iv_pf1, "field 'ivpf1'", ImageView.class);
    ivPf1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // If ivpf3 is tapped, pingfen receives that same ImageView instance, because castView
        // returns the view it was given and the listener passes the clicked view on.
        target.pingfen(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pf2, "field 'ivpf2' and method 'pingfen'");
    target.ivpf2 = Utils.castView(view, R.id.iv_pf2, "field 'ivpf2'", ImageView.class);
    ivPf2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.pingfen(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pf3, "field 'ivpf3' and method 'pingfen'");
    target.ivpf3 = Utils.castView(view, R.id.iv_pf3, "field 'ivpf3'", ImageView.class);
    ivPf3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.pingfen(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pf4, "field 'ivpf4' and method 'pingfen'");
    target.ivpf4 = Utils.castView(view, R.id.iv_pf4, "field 'ivpf4'", ImageView.class);
    ivPf4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.pingfen(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pf5, "field 'ivpf5' and method 'pingfen'");
    target.ivpf5 = Utils.castView(view, R.id.iv_pf5, "field 'ivpf5'", ImageView.class);
    ivPf5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.pingfen(clickedView);
      }
    });
    // Both of these fields are bound without listeners and are only set on the activity.
    target.tvgrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvgrade'", TextView.class);
    target.etphone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etphone'", EditText.class);
    // The submit view is never stored on the activity; it is looked up only to attach the click
    // handler, and its description names just the method.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local before clearing the field, so the activity fields can still be
    // nulled below.
    FeedbackActivity target = this.target;
    // A second call finds target already null and throws, because each binding may be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field that the constructor set on the activity, all twenty-three, so the
    // activity no longer holds views from a layout being torn down.
    target.tvdlzhc = null;
    target.tvxlcsh = null;
    target.tvxlzx = null;
    target.tvxlzhsh = null;
    target.tvxlpx = null;
    target.tvzxkt = null;
    target.tvxlhd = null;
    target.tvxltsh = null;
    target.tvzx = null;
    target.tvgrzhx = null;
    target.tvymmg = null;
    target.tvgnyc = null;
    target.tvxnwt = null;
    target.tvyjyjy = null;
    target.tvother = null;
    target.etdescribe = null;
    target.ivpf1 = null;
    target.ivpf2 = null;
    target.ivpf3 = null;
    target.ivpf4 = null;
    target.ivpf5 = null;
    target.tvgrade = null;
    target.etphone = null;

    // Each of the twenty-one clickable views loses its listener and then this binding's reference
    // to it; without this step a late click could call back into an activity whose fields are
    // already null.
    tvDlzhcView.setOnClickListener(null);
    tvDlzhcView = null;
    tvXlcshView.setOnClickListener(null);
    tvXlcshView = null;
    tvXlzxView.setOnClickListener(null);
    tvXlzxView = null;
    tvXlzhshView.setOnClickListener(null);
    tvXlzhshView = null;
    tvXlpxView.setOnClickListener(null);
    tvXlpxView = null;
    tvZxktView.setOnClickListener(null);
    tvZxktView = null;
    tvXlhdView.setOnClickListener(null);
    tvXlhdView = null;
    tvXltshView.setOnClickListener(null);
    tvXltshView = null;
    tvZxView.setOnClickListener(null);
    tvZxView = null;
    tvGrzhxView.setOnClickListener(null);
    tvGrzhxView = null;
    tvYmmgView.setOnClickListener(null);
    tvYmmgView = null;
    tvGnycView.setOnClickListener(null);
    tvGnycView = null;
    tvXnwtView.setOnClickListener(null);
    tvXnwtView = null;
    tvYjyjyView.setOnClickListener(null);
    tvYjyjyView = null;
    tvOtherView.setOnClickListener(null);
    tvOtherView = null;
    ivPf1View.setOnClickListener(null);
    ivPf1View = null;
    ivPf2View.setOnClickListener(null);
    ivPf2View = null;
    ivPf3View.setOnClickListener(null);
    ivPf3View = null;
    ivPf4View.setOnClickListener(null);
    ivPf4View = null;
    ivPf5View.setOnClickListener(null);
    ivPf5View = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;

    // The parent binding clears its own bindings last, after this class's fields and listeners are
    // gone.
    super.unbind();
  }
}
