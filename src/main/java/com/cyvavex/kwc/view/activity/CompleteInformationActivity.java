/*
 * Lets a user fill in or edit profile fields and send them to the server through
 * NetUtil.updateUserInfo. onCreate binds the views and sets up the title bar according to the
 * screen that started it. It then builds the unit list from the cached company response and the
 * nation list from the dictionary, and fills the form from the cached login data. One overlay
 * panel, llunit, holds both lists, and selectedType decides which field a tapped item fills.
 * doComplete validates the form, sends it, and moves to MainActivity on code 0.
 */
package com.cyvavex.kwc.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.adapter.NationAdapter;
import com.cyvavex.kwc.adapter.UnitAdapter;
import com.cyvavex.kwc.base.BaseActivity3;
import com.cyvavex.kwc.impl.NetRequest;
import com.cyvavex.kwc.impl.OnItemClickListener;
import com.cyvavex.kwc.model.CompanyBean;
import com.cyvavex.kwc.model.CompleteInfoBean;
import com.cyvavex.kwc.model.DictionariesBean;
import com.cyvavex.kwc.model.LoginBean;
import com.cyvavex.kwc.utils.CommonUtil;
import com.cyvavex.kwc.utils.DateUtils;
import com.cyvavex.kwc.utils.DictionaryUtil;
import com.cyvavex.kwc.utils.NetUtil;
import com.cyvavex.kwc.utils.PrefUtil;
import com.cyvavex.kwc.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CompleteInformationActivity extends BaseActivity3 {
	@BindView(R.id.et_nickname)
	EditText etnickname;
	@BindView(R.id.et_name)
	EditText etname;
	@BindView(R.id.tv_birthday)
	TextView tvbirthday;
	@BindView(R.id.tv_unit)
	TextView tvunit;
	@BindView(R.id.tv_nation)
	TextView tvnation;
	@BindView(R.id.tv_phone)
	TextView tvphone;
	@BindView(R.id.et_id_card)
	EditText etidcard;
	@BindView(R.id.rg_sex)
	RadioGroup rgsex;
	@BindView(R.id.rb_man)
	RadioButton rbman;
	@BindView(R.id.rb_woman)
	RadioButton rbwoman;
	@BindView(R.id.rl_parent)
	RelativeLayout rlparent;
	@BindView(R.id.iv_left)
	ImageView ivreturn;
	@BindView(R.id.tv_right)
	TextView tvright;
	@BindView(R.id.tv_title)
	TextView tvtitle;
	@BindView(R.id.ll_unit)
	LinearLayout llunit;
	@BindView(R.id.rv_unit)
	RecyclerView rvunit;
	@BindView(R.id.rv_nation)
	RecyclerView rvnation;
	private List<CompanyBean.DataBean> companyList;
	private List<DictionariesBean.DataBean> nationList;
	UnitAdapter unitAdapter;
	NationAdapter nationAdapter;
	/**
	 * Values of selectedType, compared with equals in itemClick.
	 */
	private final String unitTag = "unit";
	private final String nationTag = "nation";
	/**
	 * Holds one of two strings; doComplete sends "1" for the default value and "2" for any other.
	 */
	private String sex = "男";
	/**
	 * companyId and nationId are assigned only in itemClick when the user picks from a list, and
	 * doComplete sends whatever they hold.
	 */
	int companyId;
	String nationId;
	private TimePickerDialog mTimePickDialog;
	/**
	 * The picked date in epoch milliseconds; birthdayPicked tells doComplete to format it instead
	 * of sending the loaded text.
	 */
	private long mCurrentSelectTime = System.currentTimeMillis();
	private boolean birthdayPicked = false;
	private String selectedType = unitTag;
	private LoginBean loginBean;//用户信息bean

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_complete_information);
		ButterKnife.bind(this);
		initView();
		initData();
		setListener();
	}

	private void initData() {
		// getUnit must run before setData, because setData scans companyList to show the saved
		// unit name.
		getUnit();
		getNation();
		setData();
	}

	private void setData() {
		String s = PrefUtil.getString(this, "SP_USER_LOGIN", null);
		Gson gson = new Gson();
		loginBean = gson.fromJson(s, new TypeToken<LoginBean>() {
		}.getType());
		LoginBean.DataBean.UserInfoBean userInfoBean = loginBean.getData().getUserInfo();
		etnickname.setText(TextUtils.isEmpty(userInfoBean.getNickname())?"":userInfoBean.getNickname());
		etname.setText(TextUtils.isEmpty(userInfoBean.getRealname())?"":userInfoBean.getRealname());
		// Finds the cached company whose id equals the user's companyId; with no match, tvunit
		// keeps its layout text.
		for (CompanyBean.DataBean item : companyList) {
			if (item.getId() == userInfoBean.getCompanyId()){
				tvunit.setText(item.getName());
				break;
			}
		}
		tvnation.setText(DictionaryUtil.getName("nation", userInfoBean.getNation()));
		tvbirthday.setText(TextUtils.isEmpty(userInfoBean.getBirthday())?"":userInfoBean.getBirthday());
		tvphone.setText(TextUtils.isEmpty(userInfoBean.getPhoneNumber())?"":userInfoBean.getPhoneNumber());
		etidcard.setText(TextUtils.isEmpty(userInfoBean.getIdCardNumber())?"":userInfoBean.getIdCardNumber());

		// Sex code 1 checks the man button and code 2 the woman button; any other code leaves both
		// buttons and sex at their defaults.
		if (userInfoBean.getSex() == 1) rbman.setChecked(true);
		else if (userInfoBean.getSex() == 2) { rbwoman.setChecked(true); sex = "女"; }
	}

	private void initView() {
		rlparent.setBackgroundColor(Color.WHITE);
		tvtitle.setText("完善信息");
		tvtitle.setTextColor(Color.BLACK);
		Intent intent = getIntent();
		// With class "RegisterActivity", the back icon is hidden and tv_right shown so the user
		// can go on to MainActivity. Any other value adds 12dp vertical padding and a back icon,
		// and with no extra the layout defaults stay.
		if (intent != null) {
			String fromTo = intent.getStringExtra("class");
			if (fromTo != null) {
				if (fromTo.equals("RegisterActivity")){
					ivreturn.setVisibility(View.GONE);
					tvright.setVisibility(View.VISIBLE);
				} else {
					rlparent.setPadding(0, CommonUtil.dip2px(this, 12.0F), 0, CommonUtil.dip2px(this, 12.0F));
					ivreturn.setImageResource(R.mipmap.fanhui);
				}
			}
		}
		rvunit.setLayoutManager(new LinearLayoutManager(this));
		rvnation.setLayoutManager(new LinearLayoutManager(this));
	}

	private void setListener() {
		// Only rbman has a listener, so picking rbwoman, which unchecks rbman in the group, is
		// what sets the second value.
		rbman.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) sex = "男";
				else sex = "女";
			}
		});
	}

	@OnClick({R.id.tv_unit, R.id.btn_finish, R.id.tv_nation, R.id.tv_phone, R.id.tv_birthday, R.id.ll_unit, R.id.tv_right, R.id.iv_left})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.btn_finish:
				doComplete();
				break;
			case R.id.tv_unit:// 选择所属单位
				// selectedType is set before the shared panel opens, so that itemClick casts a
				// tapped item to the matching bean.
				selectedType = unitTag;
				llunit.setVisibility(View.VISIBLE);
				rvunit.setVisibility(View.VISIBLE);
				rvnation.setVisibility(View.GONE);
				break;
			case R.id.tv_nation:
				selectedType = nationTag;
				llunit.setVisibility(View.VISIBLE);
				rvunit.setVisibility(View.GONE);
				rvnation.setVisibility(View.VISIBLE);
				break;
			case R.id.ll_unit:
				llunit.setVisibility(View.GONE);
				break;
			case R.id.tv_birthday:
				showTimePickDialog();
				break;
			case R.id.tv_phone:
				Intent intent = new Intent(this, BindingPhoneActivity.class);
				// An empty phone opens the bind flow, while a shown number opens the exchange flow
				// with that number; the new number comes back through onActivityResult.
				if (TextUtils.isEmpty(tvphone.getText().toString())){
					intent.putExtra("info","bind");
				} else {
					intent.putExtra("info","exchange");//如果已经有绑定手机，就先换绑
					intent.putExtra("phoneNo", tvphone.getText().toString());
				}
				startActivityForResult(intent,101);
				break;
			case R.id.tv_right:
				startActivity(new Intent(this, MainActivity.class));
				finish();
				break;
			case R.id.iv_left:
				onBackPressed();
				break;
		}
	}

	private void doComplete() {
		final String nickname = etnickname.getText().toString().trim();
		final String name = etname.getText().toString().trim();
		String birthday = tvbirthday.getText().toString().trim();
		String unit = tvunit.getText().toString().trim();
		String nation = tvnation.getText().toString().trim();
		String phone = tvphone.getText().toString().trim();
		String idcard = etidcard.getText().toString().trim();
		// The checks run in order and stop at the first failure with a toast: any empty field,
		// then a phone not 11 characters long, then the id card check in CommonUtil.
		if (TextUtils.isEmpty(nickname)||TextUtils.isEmpty(name)||TextUtils.isEmpty(birthday)||TextUtils.isEmpty(unit)||
				TextUtils.isEmpty(nation)||TextUtils.isEmpty(phone)||TextUtils.isEmpty(idcard)){
			ToastUtil.showToast(this,"请完善账号信息");
			return;
		}
		if (phone.length() != 11){
			ToastUtil.showToast(this, "电话格式不正确");
			return;
		}
		if (!TextUtils.isEmpty(idcard) && !CommonUtil.personIdValidation(idcard)) {
			ToastUtil.showToast(this, "请检查身份证号是否正确");
			return;
		}
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// Once a date is picked, the birthday sent is formatted from mCurrentSelectTime. Otherwise
		// the loaded birthday text is sent as is.
		if (birthdayPicked) birthday = sdf.format(new Date(mCurrentSelectTime));
		String mSex = sex.equals("男")?"1":"2";
		Gson gson = new Gson();
		// Reads the cached login data again to get the user id sent with the update.
		LoginBean loginBean = gson.fromJson(PrefUtil.getString(this, "SP_USER_LOGIN", null), new TypeToken<LoginBean>() {
		}.getType());

		// Parameters passed as null are left out of this update; the text fields come from the
		// form, and companyId and nationId come from list picks.
		NetUtil.updateUserInfo(null, null, birthday, null, companyId, null, null,
				String.valueOf(loginBean.getData().getUserInfo().getId()), idcard, null, null, nationId, nickname, null, null, null, name, mSex, null, null, null,
				new NetRequest() {
					@Override
					public void onSuccess(String response) {
						CompleteInfoBean completeInfoBean = new Gson().fromJson(response, new TypeToken<CompleteInfoBean>() {
						}.getType());
						// Code 0 opens MainActivity and closes this screen; any other code shows
						// the server message and keeps the form open.
						if (completeInfoBean.getCode() == 0){
							startActivity(new Intent(CompleteInformationActivity.this, MainActivity.class));
							finish();
						}else {
							errorToast(CompleteInformationActivity.this,completeInfoBean.getMsg());
						}
					}
				});
	}

	private void showTimePickDialog() {
		// earliest selectable date: 1940-01-01 00:00 (UTC+8)
		long minMillis = -946800000000L;
		// Type.YEAR_MONTH offers only a year and a month, from the minimum above up to now, and
		// the picker always opens at the current time rather than at an earlier pick.
		mTimePickDialog = new TimePickerDialog.Builder()
				.setCancelStringId("取消")
				.setSureStringId("确认")
				.setCyclic(false)
				.setYearText("年")
				.setMonthText("月")
				.setDayText("日")
				.setTitleStringId("请选择出生年月")
				.setMinMillseconds(minMillis)
				.setMaxMillseconds(System.currentTimeMillis())
				.setCurrentMillseconds(System.currentTimeMillis())
				.setType(Type.YEAR_MONTH)
				.setThemeColor(getResources().getColor(R.color._00A2E1))
				.setCallBack(mOnDateSetListener)
				.build();
		mTimePickDialog.show(getSupportFragmentManager(), "year_month_day");
	}

	private OnDateSetListener mOnDateSetListener = new OnDateSetListener() {
		@Override
		public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
			// The full millisecond value is kept for doComplete, while the view shows only the
			// year and month from DateUtils.
			mCurrentSelectTime = millseconds;
			birthdayPicked = true;
			tvbirthday.setText(DateUtils.getYearMonth(mCurrentSelectTime));
		}
	};

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any result with code 0 and an intent sets the phone text, and requestCode is not
		// checked.
		if (resultCode == 0 && data != null) {
			tvphone.setText(data.getStringExtra("phoneNo"));
		}
	}

	@Override
	public void onBackPressed() {
		// Back first closes the list panel, then an open date dialog; otherwise it leaves only
		// when the back icon is visible, so a screen started from registration stays open.
		if (llunit.getVisibility() == View.VISIBLE) {
			llunit.setVisibility(View.GONE);
		} else if (mTimePickDialog == null || !mTimePickDialog.isAdded()) {
			if (ivreturn.getVisibility() != View.GONE) super.onBackPressed();
		} else {
			mTimePickDialog.dismiss();
		}
	}

	public void getUnit() {
		// Builds companyList from the company response cached under SP_COMPANY and shows it in
		// rvunit with the shared itemClick.
		companyList = new ArrayList<>();
		String response = PrefUtil.getString(this, "SP_COMPANY", null);
		Gson gson = new Gson();
		CompanyBean companyBean = gson.fromJson(response, new TypeToken<CompanyBean>() {
		}.getType());
		companyList.addAll(companyBean.getData());
		unitAdapter = new UnitAdapter(this, companyList, itemClick);
		rvunit.setAdapter(unitAdapter);
	}

	public void getNation() {
		nationList = new ArrayList<>();
		// The nation list comes from the dictionary entries of type "nation", the same source
		// setData uses to name the user's nation code.
		nationList.addAll(DictionaryUtil.getDictionaryList("nation"));
		nationAdapter = new NationAdapter(this, nationList, itemClick);
		rvnation.setAdapter(nationAdapter);
	}

	OnItemClickListener itemClick = new OnItemClickListener() {
		@Override
		public void onClick(Object o, int tag) {
			// Taps from both adapters arrive here, and the cast follows selectedType as set by the
			// click that opened the panel; after any handled tap the panel closes.
			if (selectedType.equals(unitTag)) {
				CompanyBean.DataBean dataBean = (CompanyBean.DataBean) o;
				tvunit.setText(dataBean.getName());
				companyId = dataBean.getId();
			} else if (selectedType.equals(nationTag)) {
				DictionariesBean.DataBean dataBean = (DictionariesBean.DataBean) o;
				tvnation.setText(dataBean.getDetailName());
				nationId = dataBean.getDetailValue();
			}
			llunit.setVisibility(View.GONE);
		}
	};
}
