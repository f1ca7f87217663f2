/*
 * Connects the activity's annotated fields and click handlers to views in its layout: the
 * constructor finds each view by id, casts it to the field's type and stores it in the activity,
 * and for clickable ids installs a debouncing listener that forwards to onClick, getEmailCode or
 * showPass. Each clickable view is also kept here so unbind can later detach its listener. unbind
 * clears the activity's view fields and these listeners and may succeed only once per binding.
 */
package com.cyvavex.kwc.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvavex.kwc.R;

public class RegisterActivity_ViewBinding implements Unbinder {
	/**
	 * Set to null by unbind, and null marks the binding as already released.
	 */
	private RegisterActivity target;

	private View rlUnitView;
	private View llUnitView;
	private View tvGetCodeView;
	private View ivLeftView;
	private View btnRegisterView;
	private View tvVerificationRefreshView;
	private View tvAgreementView;
	private View ivPassView;

	@UiThread
	public RegisterActivity_ViewBinding(RegisterActivity target) {
		// Binding against the decor view lets the lookups reach any view in the activity's window.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
		this.target = target;

		// findRequiredViewAsType fails with the given description when the id is missing or the
		// view has another type, so a layout change is caught at bind time.
		target.tvtitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvtitle'", TextView.class);
		// rl_unit both fills a field and gets a click handler, hence the separate find, cast and
		// listener steps.
		View view = Utils.findRequiredView(source, R.id.rl_unit, "field 'rlunit' and method 'onClick'");
		target.rlunit = Utils.castView(view, R.id.rl_unit, "field 'rlunit'", RelativeLayout.class);
		rlUnitView = view;
		// DebouncingOnClickListener lets only the first of several near-simultaneous clicks across
		// the bound views through, so a double tap does not fire twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.tvunit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvunit'", TextView.class);
		target.etemail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etemail'", EditText.class);
		target.tvemail_ = Utils.findRequiredViewAsType(source, R.id.tv_email_, "field 'tvemail_'", TextView.class);
		target.ivverification = Utils.findRequiredViewAsType(source, R.id.iv_verification, "field 'ivverification'", ImageView.class);
		target.etverification = Utils.findRequiredViewAsType(source, R.id.et_verification, "field 'etverification'", EditText.class);
		target.etcode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etcode'", EditText.class);
		target.etpassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etpassword'", EditText.class);
		target.ivselectunit = Utils.findRequiredViewAsType(source, R.id.iv_select_unit, "field 'ivselectunit'", ImageView.class);
		target.tvpasshint = Utils.findRequiredViewAsType(source, R.id.tv_pass_hint, "field 'tvpasshint'", TextView.class);
		view = Utils.findRequiredView(source, R.id.ll_unit, "field 'llunit' and method 'onClick'");
		target.llunit = Utils.castView(view, R.id.ll_unit, "field 'llunit'", LinearLayout.class);
		llUnitView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.rvunit = Utils.findRequiredViewAsType(source, R.id.rv_unit, "field 'rvunit'", RecyclerView.class);
		// tv_get_code forwards to getEmailCode rather than to the shared onClick switch.
		view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvgetcode' and method 'getEmailCode'");
		target.tvgetcode = Utils.castView(view, R.id.tv_get_code, "field 'tvgetcode'", TextView.class);
		tvGetCodeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.getEmailCode();
			}
		});
		// Ids bound only for a method get no activity field; the view reference is kept solely so
		// unbind can remove its listener.
		view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
		ivLeftView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_register, "method 'onClick'");
		btnRegisterView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_verification_refresh, "method 'onClick'");
		tvVerificationRefreshView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onClick'");
		tvAgreementView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_pass, "method 'showPass'");
		ivPassView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// castParam checks that the clicked view is an ImageView before passing it to
				// showPass, which reads and flips its selected state.
				target.showPass(Utils.castParam(p0, "doClick", 0, "showPass", 0, ImageView.class));
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		RegisterActivity target = this.target;
		// A second call throws instead of silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Clearing the fields lets the activity drop its references to the view tree.
		target.tvtitle = null;
		target.rlunit = null;
		target.tvunit = null;
		target.etemail = null;
		target.tvemail_ = null;
		target.ivverification = null;
		target.etverification = null;
		target.etcode = null;
		target.etpassword = null;
		target.ivselectunit = null;
		target.tvpasshint = null;
		target.llunit = null;
		target.rvunit = null;
		target.tvgetcode = null;

		// Listeners are removed so these views no longer call into the activity.
		rlUnitView.setOnClickListener(null);
		rlUnitView = null;
		llUnitView.setOnClickListener(null);
		llUnitView = null;
		tvGetCodeView.setOnClickListener(null);
		tvGetCodeView = null;
		ivLeftView.setOnClickListener(null);
		ivLeftView = null;
		btnRegisterView.setOnClickListener(null);
		btnRegisterView = null;
		tvVerificationRefreshView.setOnClickListener(null);
		tvVerificationRefreshView = null;
		tvAgreementView.setOnClickListener(null);
		tvAgreementView = null;
		ivPassView.setOnClickListener(null);
		ivPassView = null;
	}
}
