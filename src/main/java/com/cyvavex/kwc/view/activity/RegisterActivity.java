/*
 * Drives a registration form: the user picks a unit from a list cached in preferences, which sets
 * the email suffix and unit id, then loads an image code, requests an emailed code and finally
 * submits registration. Network callbacks parse JSON with Gson and pass UI work to the handler as
 * message codes: 0 shows the image code bitmap, 1 opens the login screen with the full address, 2
 * starts a resend countdown and 3 ticks it once per second. The countdown field gates
 * getEmailCode, so a new email code is requested only when it is back at zero. Every request
 * builds the full address by joining the typed name with the suffix text shown beside it.
 */
package com.cyvavex.kwc.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.adapter.UnitAdapter;
import com.cyvavex.kwc.impl.NetRequest;
import com.cyvavex.kwc.impl.OnItemClickListener;
import com.cyvavex.kwc.model.CompanyBean;
import com.cyvavex.kwc.model.EmailCodeBean;
import com.cyvavex.kwc.model.ImageCodeBean;
import com.cyvavex.kwc.model.LoginBean;
import com.cyvavex.kwc.model.RegisterBean;
import com.cyvavex.kwc.utils.CommonUtil;
import com.cyvavex.kwc.utils.MobileInfoUtil;
import com.cyvavex.kwc.utils.NetUtil;
import com.cyvavex.kwc.utils.PrefUtil;
import com.cyvavex.kwc.utils.ProgressDlgUtil;
import com.cyvavex.kwc.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class RegisterActivity extends AppCompatActivity {

	@BindView(R.id.tv_title) TextView tvtitle; // 标题
	@BindView(R.id.rl_unit) RelativeLayout rlunit; // 所在单位布局
	@BindView(R.id.tv_unit) TextView tvunit; // 所在单位
	@BindView(R.id.et_email) EditText etemail; // 邮箱
	@BindView(R.id.tv_email_) TextView tvemail_; // 邮箱后缀
	@BindView(R.id.iv_verification) ImageView ivverification; // 图形验证码
	@BindView(R.id.et_verification) EditText etverification; // 图形验证码
	@BindView(R.id.et_code) EditText etcode; // 邮箱验证码
	@BindView(R.id.et_password) EditText etpassword; // 密码
	@BindView(R.id.iv_select_unit) ImageView ivselectunit; // 选择单位
	@BindView(R.id.tv_pass_hint) TextView tvpasshint; // 密码提示
	@BindView(R.id.ll_unit) LinearLayout llunit; // 所在单位列表
	@BindView(R.id.rv_unit) RecyclerView rvunit; // 所在单位列表
	@BindView(R.id.tv_get_code) TextView tvgetcode; // 获取验证码
	/**
	 * Filled once from the cached company JSON in initData, and the adapter is given this same
	 * list instance.
	 */
	List<CompanyBean.DataBean> companyList; // 单位列表
	/**
	 * Stays 0 until a unit is picked, and onRegister treats 0 as "no unit chosen" and refuses to
	 * submit.
	 */
	int companyId; // 公司id
	UnitAdapter unitAdapter; // 单位列表适配器
	private Context context;; // 上下文
	/**
	 * Seconds left before another email code may be requested, where 0 means the button is active;
	 * set to 59 by message 2 and decremented by message 3.
	 */
	private int countdown; // 倒计时计数

	@Override protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);
		ButterKnife.bind(this);
		// Kept so the anonymous network callbacks can reach the activity for toasts, dialogs and
		// intents.
		context = this;

		// initView must run first because it creates companyList, which initData then fills.
		initView();
		initData();
	}

	@Override protected void onDestroy() {
		// Drops pending countdown ticks and queued messages so none of them touches views or
		// starts an activity after the screen is gone.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	private void initView() {
		tvtitle.setText("注册");

		companyList = new ArrayList<>();
		rvunit.setLayoutManager(new LinearLayoutManager(this));
	}

	private void initData() {
		// Reads the company list JSON saved under "SP_COMPANY", which this screen expects to be
		// present already.
		String response = PrefUtil.getString(this, "SP_COMPANY", null);
		CompanyBean companyBean = new Gson().fromJson(response, new TypeToken<CompanyBean>() {}.getType());
		companyList.addAll(companyBean.getData());
		unitAdapter = new UnitAdapter(this, companyList, companyClick);
		rvunit.setAdapter(unitAdapter);

		getImgCode();  // 获取图形验证码
	}

	@OnClick({ R.id.iv_left, R.id.rl_unit, R.id.btn_register, R.id.ll_unit, R.id.tv_verification_refresh,
		R.id.tv_agreement }) public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_left:
				onBackPressed();
				break;
			case R.id.rl_unit:
				// Tapping the unit row opens the list and marks the arrow selected, while tapping
				// the list container itself closes it again.
				llunit.setVisibility(View.VISIBLE);
				ivselectunit.setSelected(true);
				break;
			case R.id.ll_unit:
				llunit.setVisibility(View.GONE);
				ivselectunit.setSelected(false);
				break;
			case R.id.btn_register:
				onRegister();
				break;
			case R.id.tv_verification_refresh:
				getImgCode();  // 获取图形验证码
				break;
			case R.id.tv_agreement:
				startActivity(new Intent(this, UserProtocol.class)); // 跳转到服务条款界面
				break;
		}
	}

	/**
	 * 单位列表点击事件
	 */
	OnItemClickListener companyClick = new OnItemClickListener() {
		// Applies the chosen unit: its name is shown, "@" plus its mail suffix becomes the address
		// ending used by later requests, and its id is what onRegister sends.
		@Override public void onClick(Object o, int position) {
			CompanyBean.DataBean bean = (CompanyBean.DataBean) o;
			tvunit.setText(bean.getName());
			tvemail_.setText("@" + bean.getMailSuffix());
			companyId = bean.getId();
			llunit.setVisibility(View.GONE);
			ivselectunit.setSelected(false);
		}
	};

	/**
	 * 获取图形验证码
	 */
	private void getImgCode() {
		// The clearing is posted to the field's queue so it runs on the UI thread even when
		// getImgCode is called from a network callback, as in the failed email code branch.
		etverification.post(new Runnable() {
			@Override public void run() {
				etverification.setText(""); // 清空输入
			}
		});
		// The same IMEI is also sent with the email code request, together with the image code the
		// user typed.
		NetUtil.getImageCode(MobileInfoUtil.getIMEI(this, this), new NetRequest() {
			@Override public void onSuccess(String response) {
				if (response != null) {
					ImageCodeBean bean = new Gson().fromJson(response, new TypeToken<ImageCodeBean>() {}.getType());
					// Only code 0 is handled; the data string goes to the handler as message 0 and
					// is turned into a bitmap there, on the thread that owns the views.
					if (bean.getCode() == 0) {
						Message msg = handler.obtainMessage();
						Bundle bundle = new Bundle();
						bundle.putString("code", bean.getData());
						msg.setData(bundle);
						msg.what = 0;
						handler.sendMessage(msg);
					}
				}
			}
		});
	}

	/**
	 * 显示或隐藏密码
	 *
	 * @param iv ivPass
	 */
	@OnClick(R.id.iv_pass) public void showPass(ImageView iv) {
		// Selected means the password is currently shown in clear, so a tap masks it, otherwise it
		// reveals it, and the selected state is flipped afterwards.
		if (iv.isSelected()) {
			etpassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
		} else {
			etpassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
		}
		iv.setSelected(!iv.isSelected());
	}

	/**
	 * 获取邮箱验证码
	 */
	@OnClick(R.id.tv_get_code) public void getEmailCode() {
		// While a countdown is running (countdown above 0) taps are ignored without any message.
		if (countdown == 0) {
			String imgCode = etverification.getText().toString().trim();
			String email = etemail.getText().toString().trim();
			if (TextUtils.isEmpty(imgCode)) {
				ToastUtil.showToast(this, "请输入图形验证码");
			} else if (TextUtils.isEmpty(email)) {
				ToastUtil.showToast(this, "请输入邮箱");
			} else {
				// After a unit is picked the suffix view holds "@" plus the mail suffix, and that
				// text is appended exactly as shown.
				email = email + tvemail_.getText().toString();
				ProgressDlgUtil.show(context, "正在发送验证码");
				NetUtil.getEmailCode(email, imgCode, MobileInfoUtil.getIMEI(this, this), new NetRequest() {
					@Override public void onSuccess(String response) {
						if (response != null) {
							EmailCodeBean bean = new Gson().fromJson(response, new TypeToken<EmailCodeBean>() {}.getType());
							// The toast is shown from the network callback's worker thread, so it
							// is posted to the main thread.
							if (bean.getCode() == 0) {
								ToastUtil.showToast(context, "验证码发送成功");
								// Message 2 starts the lockout countdown on the button.
								handler.sendEmptyMessage(2);
							} else {
								// After a failure the image code is reloaded and its field
								// cleared, so the user must type the new code before retrying.
								getImgCode();  // 获取图形验证码
								ToastUtil.showToast(context, bean.getMsg());
							}
						}
					}
				});
			}
		}
	}

	/**
	 * 注册
	 */
	private void onRegister() {
		String email = etemail.getText().toString().trim();
		String code = etcode.getText().toString().trim();
		String password = etpassword.getText().toString().trim();
		// A missing unit or any empty field is reported first; only then is length checked, so
		// "abc12" with five characters gets the length message.
		if (companyId == 0 || TextUtils.isEmpty(email) || TextUtils.isEmpty(code) || TextUtils.isEmpty(password)) {
			ToastUtil.showToast(this, "请完善注册信息");
		} else if (password.length() < 6) {
			ToastUtil.showToast(this, "密码长度不能少于6位");
		} else {
			email = email + tvemail_.getText().toString();
			ProgressDlgUtil.show(context, "正在注册");
			NetUtil.register(companyId, email, code, password, new NetRequest() {
				@Override public void onSuccess(String response) {
					if (response != null) {
						RegisterBean bean = new Gson().fromJson(response, new TypeToken<RegisterBean>() {}.getType());
						if (bean.getCode() == 0) {
							// Success goes to the login screen through message 1 instead of
							// starting the activity from the callback.
							handler.sendEmptyMessage(1);
						} else {
							ToastUtil.showToast(context, bean.getMsg());
						}
					}
				}
			});
		}
	}

	@Override public void onBackPressed() {
		// Back first closes an open unit list, and only a further back leaves the screen.
		if (llunit.getVisibility() == View.VISIBLE) {
			llunit.setVisibility(View.GONE);
			ivselectunit.setSelected(false);
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * 登录
	 */
	private void onLogin() {
		String username = etemail.getText().toString().trim();
		String password = etpassword.getText().toString().trim();
		// Here the suffix text is trimmed before joining, unlike the other places that build the
		// address.
		username = username + tvemail_.getText().toString().trim();
		NetUtil.login(username, password, MobileInfoUtil.getIMEI(this, this), "", new NetRequest() {
			@Override public void onSuccess(String response) {
				if (response != null) {
					LoginBean bean = new Gson().fromJson(response, new TypeToken<LoginBean>() {}.getType());
					if (bean.getCode() == 0) {
						// The raw login response is stored under "SP_USER_LOGIN", and the "class"
						// extra tells CompleteInformationActivity it was opened from registration.
						PrefUtil.putString(context, "SP_USER_LOGIN", response);
						Intent intent = new Intent(context, CompleteInformationActivity.class);
						intent.putExtra("class", "RegisterActivity"); // 启动源
						startActivity(intent);
						finish();
					} else {
						ToastUtil.showToast(context, bean.getMsg());
					}
				}
			}
		});
	}

	Handler handler = new Handler() {
		@Override public void handleMessage(Message msg) {
			switch (msg.what) {
				case 0:
					Bitmap bitmap = CommonUtil.stringtoBitmap(msg.getData().getString("code"));
					ivverification.setImageBitmap(bitmap); // 设置图形验证码
					break;
				case 1:
					Intent intent = new Intent(context, LoginActivity.class);
					// The login screen receives the full address, typed name plus suffix, under
					// "account".
					intent.putExtra("account", etemail.getText().toString() + tvemail_.getText().toString());
					startActivity(intent);
					finish();
					break;
				case 2:
					// Trace: 59 is set and tick 3 runs at once, showing "59s" and leaving 58; the
					// tick that shows "1s" leaves 0, so getEmailCode accepts taps from then on,
					// and the following tick restores the label and its color.
					countdown = 59;
					tvgetcode.setTextColor(CommonUtil.getColor(R.color._CCCCCC)); // 设置颜色
					msg = handler.obtainMessage(3);
					handler.sendMessage(msg);
					break;
				case 3:
					if (countdown > 0) {
						tvgetcode.setText(countdown + "s");
						countdown--;
						msg = handler.obtainMessage(3);
						handler.sendMessageDelayed(msg, 1000);
					} else {
						tvgetcode.setTextColor(CommonUtil.getColor(R.color._757575)); // 设置颜色
						tvgetcode.setText("获取验证码");
					}
					break;
			}
		}
	};

	@Override public Resources getResources() {//禁止APP字体大小跟随系统字体大小调节
		Resources res = super.getResources();
		// When the font scale differs from 1, a configuration with every field at its default,
		// fontScale 1 included, is applied, so text size ignores the system font setting.
		if (res.getConfiguration().fontScale != 1) {//非默认值
			Configuration newConfig = new Configuration();
			newConfig.setToDefaults();//设置默认
			res.updateConfiguration(newConfig, res.getDisplayMetrics());
		}
		return res;
	}
}
