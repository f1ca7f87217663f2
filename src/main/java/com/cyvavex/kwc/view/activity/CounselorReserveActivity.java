/*
 * Collects the details of a counseling booking with one counselor and passes them to
 * CounselorReserveActivity2 as a serializable CounselorReverseBean. onCreate binds the views, then
 * wires the listeners, then fills the bean with the counselor id, avatar and name from the
 * launching intent; the later steps use the views found in the first. The date picker callback
 * stores in the time field whether today was chosen, and the start-time sheet reads that field to
 * drop hours that have already passed. nextStep checks the form in a fixed order and starts the
 * next screen only when every part is filled, including the read flag for the booking notice.
 */
package com.cyvavex.kwc.view.activity;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.cyvavex.kwc.MyApplication;
import com.cyvavex.kwc.MyConstant;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.adapter.NationAdapter;
import com.cyvavex.kwc.base.BaseActivity3;
import com.cyvavex.kwc.impl.OnItemClickListener;
import com.cyvavex.kwc.model.CounselorReverseBean;
import com.cyvavex.kwc.model.DictionariesBean;
import com.cyvavex.kwc.model.LoginBean;
import com.cyvavex.kwc.utils.CommonUtil;
import com.cyvavex.kwc.utils.DateUtils;
import com.cyvavex.kwc.utils.DictionaryUtil;
import com.cyvavex.kwc.utils.IntentUtil;
import com.cyvavex.kwc.utils.PrefUtil;
import com.cyvavex.kwc.utils.ToastUtil;

import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Handles its own view clicks and the checked changes of the self/other and consultation-type
 * radio buttons; one overlay, lldialog, is shared by the relation list and the booking notice.
 */
public class CounselorReserveActivity extends BaseActivity3 implements View.OnClickListener, RadioButton.OnCheckedChangeListener {
    private ImageView ivreturn, ivavatar, ivread;
    private TextView tvname, tvrelation, tvdate, tvstarttime, tvnotice, tvnext, tvok;
    private LinearLayout llrelation, lldialog, llreverse, llbottom;
    private RecyclerView rvrelation;
    private RadioButton rbtrue, rbfalse, rbvideo, rbmeet, rbphone;
    //关系列表适配器
    private NationAdapter mAdapter;
    private View viewrelation;
    //关系id
    private String mRelationId;
    //选择日期弹窗
    private TimePickerDialog mTimePickDialog;
    /**
     * Milliseconds of the last picked date; it starts at launch time and is only written, because
     * nextStep reads the date from the text of tvdate.
     */
    private long mCurrentSelectDate = System.currentTimeMillis();
    //是否阅读
    private boolean isRead = false;
    private View view1, view2;
    //数据对象
    private CounselorReverseBean mBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_counselor_reverse);
        //添加销毁活动
        MyApplication.addDestoryActivity(this, "CounselorReserveActivity");
        initView();
        initEvent();
        initData();
    }

    /*
     * 初始化视图
     * */
    private void initView() {
        ivreturn = findViewById(R.id.iv_return);
        ivavatar = findViewById(R.id.iv_avatar);
        tvname = findViewById(R.id.tv_name);
        rbtrue = findViewById(R.id.rb_true);
        rbfalse = findViewById(R.id.rb_false);
        llrelation = findViewById(R.id.ll_relation);
        tvrelation = findViewById(R.id.tv_relation);
        viewrelation = findViewById(R.id.view_relation);
        rbvideo = findViewById(R.id.rb_video);
        rbmeet = findViewById(R.id.rb_meet);
        rbphone = findViewById(R.id.rb_phone);
        tvdate = findViewById(R.id.tv_date);
        tvstarttime = findViewById(R.id.tv_starttime);
        ivread = findViewById(R.id.iv_read);
        tvnotice = findViewById(R.id.tv_notice);
        tvnext = findViewById(R.id.tv_next);
        lldialog = findViewById(R.id.ll_dialog);
        rvrelation = findViewById(R.id.rv_relation);
        llreverse = findViewById(R.id.ll_reverse);
        tvok = findViewById(R.id.tv_ok);
        view1 = findViewById(R.id.view1);
        view2 = findViewById(R.id.view2);
        llbottom = findViewById(R.id.ll_bottom);
    }

    /*
     * 初始化事件
     * */
    private void initEvent() {
        ivreturn.setOnClickListener(this);
        rbtrue.setOnCheckedChangeListener(this);
        tvrelation.setOnClickListener(this);
        rbvideo.setOnCheckedChangeListener(this);
        rbmeet.setOnCheckedChangeListener(this);
        rbphone.setOnCheckedChangeListener(this);
        tvdate.setOnClickListener(this);
        tvstarttime.setOnClickListener(this);
        ivread.setOnClickListener(this);
        tvnotice.setOnClickListener(this);
        tvnext.setOnClickListener(this);
        lldialog.setOnClickListener(this);
        tvok.setOnClickListener(this);
        view1.setOnClickListener(this);
        view2.setOnClickListener(this);
        llbottom.setOnClickListener(this);
        // Reads the stored login JSON, which must already exist because its user info is
        // dereferenced at once. A null pid lets the user choose "not self"; otherwise that button
        // cannot be clicked and gets no listener, so the relation row is never shown.
        LoginBean bean = new Gson().fromJson(PrefUtil.getString(this, "SP_USER_LOGIN", null), new TypeToken<LoginBean>() {
        }.getType());
        if (bean.getData().getUserInfo().getPid() == null) {
            rbfalse.setOnCheckedChangeListener(this);
        } else {
            rbfalse.setClickable(false);
        }

    }

    /*
     * 初始化数据
     * */
    private void initData() {
        mBean = new CounselorReverseBean();
        Bundle bundle = getIntent().getExtras();
        // getExtras() must not be null, and the caller supplies the ID, HEAD_URL and REAL_NAME
        // keys.
        String id = bundle.getString("ID");
        String headUrl = bundle.getString("HEAD_URL");
        String realName = bundle.getString("REAL_NAME");
        //初始化咨询师对象
        mBean.setTeacherId(id);
        mBean.setTeacherAvatar(headUrl);
        mBean.setTeacherName(realName);
        //加载头像与名称
        Glide.with(this).load(MyConstant.FILE_Path + headUrl).apply(CommonUtil.option()).into(ivavatar);
        tvname.setText(realName);

        //关系列表
        rvrelation.setLayoutManager(new LinearLayoutManager(this));
        String dictionaries = PrefUtil.getString(this, "SP_DICTIONARIES", null);
        // The relation list is built only when the dictionary cache exists; without it the
        // relation overlay stays empty, the relation text stays blank, and nextStep blocks any
        // booking that is not for the user.
        if (dictionaries != null) {
            List<DictionariesBean.DataBean> relation = DictionaryUtil.getDictionaryList("relation");
            mAdapter = new NationAdapter(this, relation, new OnItemClickListener() {
                @Override
                public void onClick(Object o, int position) {
                    DictionariesBean.DataBean bean = (DictionariesBean.DataBean) o;
                    tvrelation.setText(bean.getDetailName());
                    // Only the dictionary value is kept here, while the display name stays in
                    // tvrelation; nextStep copies both into the bean.
                    mRelationId = bean.getDetailValue();
                    lldialog.setVisibility(View.GONE);
                }
            });
            rvrelation.setAdapter(mAdapter);
        }
        //初始化选择数组
        mHours = new String[]{8 + " " + CommonUtil.getString(R.string.h), 9 + " " + CommonUtil.getString(R.string.h), 10 + " " + CommonUtil.getString(R.string.h), 11 + " " + CommonUtil.getString(R.string.h),
                12 + " " + CommonUtil.getString(R.string.h), 13 + " " + CommonUtil.getString(R.string.h), 14 + " " + CommonUtil.getString(R.string.h),
                15 + " " + CommonUtil.getString(R.string.h), 16 + " " + CommonUtil.getString(R.string.h), 17 + " " + CommonUtil.getString(R.string.h), 18 + " " + CommonUtil.getString(R.string.h),
                19 + " " + CommonUtil.getString(R.string.h), 20 + " " + CommonUtil.getString(R.string.h)};
    }

    private BottomSheetDialog mBSDialog;
    private NumberPicker dialogNpHour, dialogNpMinute, dialogNpMinute0;
    /**
     * mHours holds thirteen labels, from 8 to 20 followed by the hour unit, and clone is the tail
     * of it shown in the hour wheel, indexed by the wheel value. mMinutes offers 0 and 30, and
     * mMinutes0 offers only 0, for the last hour. Labels are parsed back by cutting off the last
     * character, so each unit string must be one character.
     */
    private String[] mHours, mMinutes, mMinutes0, clone;

    //点击事件
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return:
                //软键盘如果还弹着
                hideSoft();
                finish();
                break;
            case R.id.tv_relation:
                //关系
                lldialog.setVisibility(View.VISIBLE);
                rvrelation.setVisibility(View.VISIBLE);
                llreverse.setVisibility(View.GONE);
                break;
            case R.id.tv_date:
                // The earliest pickable date is now, or the same moment tomorrow once the hour is
                // 20 or later. For example, at 21:15 the calendar starts at tomorrow, because no
                // start time is left today.
                long minLillseconds = System.currentTimeMillis();
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                String curtime = sdf.format(new Date());
                String[] split = curtime.split(":");
                Integer integer = Integer.valueOf(split[0]);
                if (integer >= 20) {
                    minLillseconds = minLillseconds + 24 * 60 * 60 * 1000;
                }
                //预约日期
                showTimePickDialog("请选择日期", Type.YEAR_MONTH_DAY, minLillseconds, new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        mCurrentSelectDate = millseconds;
                        String selectTime = DateUtils.getYMD(mCurrentSelectDate);
                        String curTime = DateUtils.getYMD(System.currentTimeMillis());
                        // When today is picked, the code checks the clock again, since the picker
                        // may have stayed open past 20:00.
                        if (selectTime.equals(curTime)) {
                            long now = System.currentTimeMillis();
                            // After 20:00 a same-day pick is rejected with a toast, and the date
                            // text is left unchanged.
                            if (Integer.valueOf(new SimpleDateFormat("HH").format(new Date(now))) >= 20) {
                                ToastUtil.showToast(CounselorReserveActivity.this, "请选择日期");
                                return;
                            }
                            // A start time chosen earlier that is now before the current HH:mm is
                            // cleared. An empty start time makes parse throw, which is caught, so
                            // nothing is cleared.
                            SimpleDateFormat formats = new SimpleDateFormat("HH:mm");
                            String starttime = tvstarttime.getText().toString().trim();
                            String move = formats.format(new Date());
                            try {
                                Date parse = formats.parse(starttime);
                                long timeg = parse.getTime();
                                Date parse1 = formats.parse(move);
                                long time = parse1.getTime();
                                if (timeg < time) {
                                    tvstarttime.setText("");
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            // integer is the hour when the picker was opened, not when the date
                            // was confirmed. A nonzero time makes initDurationNumberPicker hide
                            // the hours that have passed, and 0 means all hours are offered.
                            if (integer < 20) {
                                CounselorReserveActivity.this.time = now;
                            }
                        } else {
                            CounselorReserveActivity.this.time = 0;
                        }
                        tvdate.setText(selectTime);
                    }
                });
                break;
            case R.id.tv_starttime:
                selectDuration();
                //预约开始时间
                break;
            case R.id.iv_read:
                // Toggles the read flag and swaps the icon to match; nextStep refuses to continue
                // while the flag is false.
                if (isRead) {
                    ivread.setImageResource(R.mipmap.weiyudu);
                } else {
                    ivread.setImageResource(R.mipmap.yiyuedu);
                }
                isRead = !isRead;
                break;
            case R.id.tv_notice:
                //预约须知
                lldialog.setVisibility(View.VISIBLE);
                rvrelation.setVisibility(View.GONE);
                llreverse.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_next:
                //下一步
                nextStep();
                break;
            // view1, tv_ok and ll_bottom all close the shared overlay, whichever panel it shows.
            case R.id.view1:
                //点击隐藏弹窗
                lldialog.setVisibility(View.GONE);
                break;
            case R.id.tv_ok:
                //点击隐藏弹窗
                lldialog.setVisibility(View.GONE);
                break;
            case R.id.ll_bottom:
                //点击隐藏弹窗
                lldialog.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /*
     * 检查信息是否完整
     * */
    private void nextStep() {
        // Checks the form in this order: relation when the booking is not for the user, then date,
        // then start time, then the read flag. Each failure shows a toast and stops, but fields
        // already written to mBean stay for the next attempt.
        if (rbtrue.isChecked()) {
            //咨询人是本人
            mBean.setSelf(true);
        } else {
            //咨询人不是本人
            mBean.setSelf(false);
            String relation = tvrelation.getText().toString().trim();
            if (TextUtils.isEmpty(relation)) {
                //请选择关系
                ToastUtil.showToast(this, "请选择关系");
                return;
            } else {
                mBean.setRelationId(mRelationId);
                mBean.setRelation(tvrelation.getText().toString().trim());
            }
        }

        // The consultation type is sent as the codes 1, 2 or 3. If none is checked, the bean keeps
        // whatever type it had before.
        if (rbvideo.isChecked()) {
            mBean.setCounselorType("1");
        }
        if (rbmeet.isChecked()) {
            mBean.setCounselorType("2");
        }
        if (rbphone.isChecked()) {
            mBean.setCounselorType("3");
        }

        // The date and time are passed on as the displayed strings, yyyy-MM-dd style from
        // DateUtils and HH:mm from the start-time sheet.
        String date = tvdate.getText().toString().trim();
        if (TextUtils.isEmpty(date)) {
            ToastUtil.showToast(this, "请选择日期");
            return;
        } else {
            mBean.setDate(tvdate.getText().toString().trim());
            String starttime = tvstarttime.getText().toString().trim();
            if (TextUtils.isEmpty(starttime)) {
                ToastUtil.showToast(this, "请选择开始时间");
                return;
            } else {
                mBean.setTime(tvstarttime.getText().toString().trim());
                // Only when the notice has been marked read is the bean put under the key
                // CounselorReverseBean and the next screen started.
                if (!isRead) {
                    ToastUtil.showToast(this, "请先阅读预约须知");
                } else {
                    //跳转下一页面
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("CounselorReverseBean", mBean);
                    IntentUtil.startActivityWithExtra(this, bundle, CounselorReserveActivity2.class);
                }
            }
        }
    }

    /*
     * 关系单选按钮监听事件
     * */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only a change to checked matters. Choosing self hides the relation row and its divider,
        // and choosing not-self shows them. The type buttons fall to default because nextStep
        // reads their state directly.
        switch (buttonView.getId()) {
            case R.id.rb_true:
                if (isChecked) {
                    llrelation.setVisibility(View.GONE);
                    viewrelation.setVisibility(View.GONE);
                }
                break;
            case R.id.rb_false:
                if (isChecked) {
                    llrelation.setVisibility(View.VISIBLE);
                    viewrelation.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    private void showTimePickDialog(String title, Type dateType, long minLlliseconds, OnDateSetListener listener) {
        // A new dialog is built on every call. It opens at the current time, with the given
        // minimum as the earliest selectable date, and does not wrap around.
        mTimePickDialog = new TimePickerDialog.Builder()
                .setCancelStringId("取消")
                .setSureStringId("确认")
                .setCyclic(false)
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("时")
                .setMinuteText("分")
                .setTitleStringId(title)
                .setMinMillseconds(minLlliseconds)
                .setCurrentMillseconds(System.currentTimeMillis())
                .setType(dateType)
                .setThemeColor(getResources().getColor(R.color._4E8CEE))
                .setCallBack(listener)
                .build();
        // The dialog is shown through the support FragmentManager under a fixed tag.
        mTimePickDialog.show(getSupportFragmentManager(), "year_month_day");
    }

    /**
     * Either 0, meaning no same-day limit, or the millisecond moment at which today was picked.
     * Only its hour is used, in initDurationNumberPicker.
     */
    long time = 0;

    /*
     * 选择时间
     * */
    private void selectDuration() {
        // Builds a fresh bottom sheet on each open, so the hour list is recomputed from time every
        // time.
        mBSDialog = new BottomSheetDialog(this);
        mBSDialog.setCanceledOnTouchOutside(true);
        View view = getLayoutInflater().inflate(R.layout.dialog_select_duration, null);
        TextView dialogTvSure = view.findViewById(R.id.tv_dialog_sure);
        TextView dialogTvCancel = view.findViewById(R.id.tv_dialog_cancel);
        dialogNpHour = view.findViewById(R.id.np_dialog_hour);
        dialogNpMinute0 = view.findViewById(R.id.np_dialog_minute_0);
        dialogNpMinute = view.findViewById(R.id.np_dialog_minute);
        // The pickers are filled first, because the listeners below index clone and mMinutes
        // through the picker values.
        initDurationNumberPicker();
        dialogNpHour.setOnScrollListener(new NumberPicker.OnScrollListener() {
            @Override
            public void onScrollStateChange(NumberPicker np, int scrollState) {
                // State 0 is the idle scroll state. When the hour wheel stops, the minute picker
                // is swapped, so the last hour, 20, only offers :00.
                if (scrollState == 0) {
                    //滑动完成
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    // The last index of clone is always the 20 o'clock label, because clone is a
                    // tail of mHours.
                    if (np.getValue() >= clone.length - 1) {
                        dialogNpMinute.setVisibility(View.GONE);
                        dialogNpMinute0.setVisibility(View.VISIBLE);
                    } else {
                        dialogNpMinute0.setVisibility(View.GONE);
                        dialogNpMinute.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        dialogTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBSDialog.dismiss();
            }
        });
        dialogTvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The minute index comes from the 0/30 picker, or from the single-entry picker on
                // the last hour. The single-entry picker is always 0, and mMinutes[0] is also "0",
                // so the text still reads correctly.
                int hour = dialogNpHour.getValue();
                int minute = dialogNpMinute.getValue();
                if (hour == clone.length - 1) {
                    minute = dialogNpMinute0.getValue();
                }
                // The unit character is cut off and the value is padded to two digits. For
                // example, "9 h" with " 30 m" gives "09:30", and "20 h" with " 0 m" gives "20:00".
                String sh = clone[hour].substring(0, clone[hour].length() - 1).trim();
                String sm = mMinutes[minute].substring(0, mMinutes[minute].length() - 1).trim();
                if (sh.length() == 1) {
                    sh = "0" + sh;
                }
                if (sm.length() == 1) {
                    sm = "0" + sm;
                }

                String duration = sh + ":" + sm;
                tvstarttime.setText(duration);
                mBSDialog.dismiss();
            }
        });
        mBSDialog.setContentView(view);
        mBSDialog.show();
    }

    /*
     * 初始化最小时长选择器
     * */
    private void initDurationNumberPicker() {
        //初始化小时
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
        // The date is formatted even when time is 0, but split is only used in the else branch.
        String format = dateFormat.format(new Date(time));
        String[] split = format.split(":");
        if (time == 0) {
            clone = mHours.clone();
        } else {
            // The next whole hour after the stored moment is the first one offered. At 14:25, hL
            // is 15 and length is 13 − 15 + 8 = 6, so the wheel shows 15 to 20. At 06:00 the
            // length would be 14 and is capped at all 13.
            int hL = Integer.valueOf(split[0]) + 1;
            int length = mHours.length - hL + Integer.valueOf(mHours[0].substring(0, mHours[0].length() - 1).trim());
            if (length > mHours.length) {
                length = mHours.length;
            }
            int j = 0;
            clone = new String[length];
            // Copies the last length entries of mHours. For example, with length 6 it copies
            // indexes 7 to 12.
            for (int i = mHours.length - length; i < mHours.length; i++) {
                clone[j] = mHours[i];
                j++;
            }
        }
        dialogNpHour.setDisplayedValues(clone);
        dialogNpHour.setMinValue(0);
        dialogNpHour.setMaxValue(clone.length - 1);
        // Each open starts on the earliest hour and on 0 minutes, whatever was chosen before.
        dialogNpHour.setValue(0);
        //不循环滚动
        dialogNpHour.setWrapSelectorWheel(false);
        dialogNpHour.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        setNumberPickerDividerColor(dialogNpHour);
        //分钟
        mMinutes = new String[]{" 0 " + CommonUtil.getString(R.string.m), " 30 " + CommonUtil.getString(R.string.m)};
        dialogNpMinute.setDisplayedValues(mMinutes);
        dialogNpMinute.setMinValue(0);
        dialogNpMinute.setMaxValue(mMinutes.length - 1);
        dialogNpMinute.setValue(0);
        //不循环滚动
        dialogNpMinute.setWrapSelectorWheel(false);
        dialogNpMinute.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        setNumberPickerDividerColor(dialogNpMinute);
        //分钟
        mMinutes0 = new String[]{" 0 " + CommonUtil.getString(R.string.m)};
        // The single-value minute picker starts hidden or shown according to the layout, and the
        // scroll listener toggles it.
        dialogNpMinute0.setDisplayedValues(mMinutes0);
        dialogNpMinute0.setMinValue(0);
        dialogNpMinute0.setMaxValue(mMinutes0.length - 1);
        dialogNpMinute0.setValue(0);
        //不循环滚动
        dialogNpMinute0.setWrapSelectorWheel(false);
        dialogNpMinute0.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        setNumberPickerDividerColor(dialogNpMinute0);

    }

    /*
     * 更改numberpicker分割线的颜色
     * */
    private void setNumberPickerDividerColor(NumberPicker numberPicker) {
        // 得到numberPicker的字节码
        Class<NumberPicker> numberPickerClass = NumberPicker.class;
        // getDeclaredFields: 获取类中声明的所有字段，包括private字段
        Field[] declaredFields = numberPickerClass.getDeclaredFields();
        // Sets the divider through reflection on a private NumberPicker field. If that field is
        // absent, nothing is changed and the picker keeps its default look.
        for (Field field : declaredFields) {
            if ("mSelectionDivider".equals(field.getName())) {
                field.setAccessible(true); // 允许访问私有字段
                try {
                    // 设置可用ColorDrawable
                    ColorDrawable colorDrawable = new ColorDrawable(getResources().getColor(R.color._9EC0F5));
                    // set: 设置colorDrawable到numberPicker对象
                    field.set(numberPicker, colorDrawable);
                } catch (IllegalArgumentException | IllegalAccessException | Resources.NotFoundException e) {
                    e.printStackTrace();
                }
                break; // 退出循环
            }
        }
        // 接下来修改线的高度
        for (Field field : declaredFields) {
            // The loop stops at the height field. The divider distance is therefore set only if
            // its field comes before the height field in the order returned by getDeclaredFields.
            if ("mSelectionDividerHeight".equals(field.getName())) {
                field.setAccessible(true);
                try {
                    field.set(numberPicker, 2);// 线高度设置为2px
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            } else if ("mSelectionDividersDistance".equals(field.getName())) {
                field.setAccessible(true);
                try {
                    // The distance is set in raw pixels, like the 2 px height.
                    field.set(numberPicker, 10);
                } catch (IllegalArgumentException | Resources.NotFoundException | IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
