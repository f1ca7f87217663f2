/*
 * Shows one counselling booking in detail and lets the user act on it: call the assistant, call
 * the counsellor, delete a finished booking, or join its video meeting. initData reads the booking
 * id, the counsellor phone and a bean from the intent extras, then starts two requests in
 * parallel: one for the assistant phone, kept in phone, and one for the booking details. The
 * network callbacks never touch views; they post numbered messages to mHandler, which fills the
 * screen through setData, joins the meeting, or opens one of two waiting dialogs. The meeting
 * button first asks the server for meeting credentials in checkMeetingStatus, and only a success
 * reply leads to joinMeeting.
 */
package com.cyvavex.kwc.view.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.cyvavex.kwc.MyConstant;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.adapter.PreReviewsAdapter;
import com.cyvavex.kwc.impl.NetRequest;
import com.cyvavex.kwc.impl.OnItemClickListener;
import com.cyvavex.kwc.model.CounselorReverseBean;
import com.cyvavex.kwc.model.DeleteBookResponse;
import com.cyvavex.kwc.model.GetCounsellorBookInfoResponse;
import com.cyvavex.kwc.model.PreReviewsBean;
import com.cyvavex.kwc.model.StartMeetingResponse;
import com.cyvavex.kwc.utils.CommonUtil;
import com.cyvavex.kwc.utils.DictionaryUtil;
import com.cyvavex.kwc.utils.NetUtil;
import com.cyvavex.kwc.utils.ProgressDlgUtil;
import com.cyvavex.kwc.utils.ProjectUtil;
import com.cyvavex.kwc.utils.ToastUtil;
import com.cyvavex.kwc.view.NoScrollListView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import us.zoom.sdk.JoinMeetingOptions;
import us.zoom.sdk.MeetingService;
import us.zoom.sdk.MeetingServiceListener;
import us.zoom.sdk.MeetingStatus;
import us.zoom.sdk.ZoomSDK;

/**
 * Acts as its own click listener for the five action views, as the item listener handed to the
 * review adapter, and as the Zoom SDK meeting listener registered in joinMeeting.
 */
public class CounselorReserveActivity3 extends AppCompatActivity implements OnItemClickListener, View.OnClickListener, MeetingServiceListener {
    /**
     * Filled only by loadListData and then handed to the adapter, so it stays empty unless that
     * method runs.
     */
    private List<PreReviewsBean> mData;
    private PreReviewsAdapter mAdapter;
    private ImageView ivreturn, ivstatus, ivavatar;
    private TextView tvstatus, tvdescript1, tvdescript2, tvteacher, tvtime, tvself, tvrelation, tvmethod, tvtype, tvdetail,
            tvname, tvphone1, tvname2, tvphone2, tvsex, tvcompany, tvposition, tvnation, tvbirthday, tveducation, tvmarriage, tvreligion,
            tvincome, tvhealth, tvlocation, tvquestion1, tvplace1, tvtime1, tvquestion2, tvplace2, tvtime2, tvquestion3, tvplace3,
            tvtime3, tvmedicine3, tvdiagnosis3, tvcancel, tvdelete, tvdialphone, tvstartmeet;
    private LinearLayout llrelation, llplace1, lltime1, llplace2, lltime2, llplace3, lltime3, llmedicine3, lldiagnosis3;
    private View viewplace1, viewtime1, viewplace2, viewtime2, viewplace3, viewtime3, viewmedicine3, viewdiagnosis3;
    private NoScrollListView listView;
    /**
     * Deserialized from the intent extras in initData; only requestNetData1 reads it, and it can
     * be null when the extra is absent.
     */
    private CounselorReverseBean mBean;
    /**
     * Starts as "" and is replaced by the "ID" extra, which can be null when the key is missing;
     * requestNetData turns an empty or null id into "0", and the meeting and delete requests reuse
     * the same value.
     */
    private String mBookId = "";
    /**
     * Shared by every dialog in this class; each dialog listener dismisses through this field, so
     * it always points at the dialog created most recently.
     */
    private Dialog mDialog;

    /**
     * Written by the checkMeetingStatus callback just before it sends message 1, so joinMeeting
     * reads the credentials of the latest successful start request.
     */
    private String mMeetingNo,mDisplayName,mPassword;
    /**
     * Assistant phone; it stays empty until the servicePhone reply has code 0. setData puts its
     * current value into the status text, so the number appears there only if that reply arrived
     * before the booking details.
     */
    private String phone = "";
    /**
     * Taken from the "phoneNo" extra; the tv_dialphone click checks it with TextUtils.isEmpty,
     * which also covers null.
     */
    private String teacherPhone = "";

    /**
     * Message codes: 0 carries the booking data in obj, 1 joins the meeting, 2 shows the "not
     * started" dialog, 3 shows the "too early" dialog. The handler is built without a Looper, so
     * it binds to the thread that creates the activity, and these steps run there instead of on
     * the network callback thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 0:
                    GetCounsellorBookInfoResponse.DataBean bean = (GetCounsellorBookInfoResponse.DataBean) msg.obj;
                    // A success reply with null data means the booking is gone: the user gets a
                    // toast and the screen closes after a 200 ms pause.
                    if (bean == null) {
                        ToastUtil.showToast(CounselorReserveActivity3.this, "该预约已不存在");
                        try {
                            Thread.sleep(200);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        finish();
                    } else {
                        setData(bean);
                    }
                    break;
                case 1:
                    joinMeeting();
                    break;
                case 2:
                    showDialog1();
                    break;
                case 3:
                    showDialog2();
                    break;
            }
        }
    };
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: initView must bind the views before initEvent sets listeners on them
        // and before initData gives listView its adapter.
        setContentView(R.layout.activity_counselor_reverse3);
        initView();
        initEvent();
        initData();
    }

    /**
     * Binds every widget by id. An id missing from activity_counselor_reverse3 leaves its field
     * null, and the first later call on that field throws.
     */
    private void initView() {
        ivreturn = findViewById(R.id.iv_return);

        ivstatus = findViewById(R.id.iv_status);
        tvstatus = findViewById(R.id.tv_status);
        tvdescript1 = findViewById(R.id.tv_descript1);
        tvdescript2 = findViewById(R.id.tv_descript2);
        ivavatar = findViewById(R.id.iv_avatar);
        tvteacher = findViewById(R.id.tv_teacher);
        tvtime = findViewById(R.id.tv_time);
        tvself = findViewById(R.id.tv_self);
        tvrelation = findViewById(R.id.tv_relation);
        llrelation = findViewById(R.id.ll_relation);
        tvmethod = findViewById(R.id.tv_method);
        tvtype = findViewById(R.id.tv_type);
        tvdetail = findViewById(R.id.tv_detail);
        tvname = findViewById(R.id.tv_name);
        tvphone1 = findViewById(R.id.tv_phone1);
        tvname2 = findViewById(R.id.tv_name2);
        tvphone2 = findViewById(R.id.tv_phone2);
        tvsex = findViewById(R.id.tv_sex);
        tvcompany = findViewById(R.id.tv_company);
        tvposition = findViewById(R.id.tv_position);
        tvnation = findViewById(R.id.tv_nation);
        tvbirthday = findViewById(R.id.tv_birthday);
        tveducation = findViewById(R.id.tv_education);
        tvmarriage = findViewById(R.id.tv_marriage);
        tvreligion = findViewById(R.id.tv_religion);
        tvincome = findViewById(R.id.tv_income);
        tvhealth = findViewById(R.id.tv_health);
        tvlocation = findViewById(R.id.tv_location);
        tvquestion1 = findViewById(R.id.tv_question1);
        viewplace1 = findViewById(R.id.view_place1);
        tvplace1 = findViewById(R.id.tv_place1);
        llplace1 = findViewById(R.id.ll_place1);
        viewtime1 = findViewById(R.id.view_time1);
        tvtime1 = findViewById(R.id.tv_time1);
        lltime1 = findViewById(R.id.ll_time1);
        tvquestion2 = findViewById(R.id.tv_question2);
        viewplace2 = findViewById(R.id.view_place2);
        tvplace2 = findViewById(R.id.tv_place2);
        llplace2 = findViewById(R.id.ll_place2);
        viewtime2 = findViewById(R.id.view_time2);
        tvtime2 = findViewById(R.id.tv_time2);
        lltime2 = findViewById(R.id.ll_time2);
        tvquestion3 = findViewById(R.id.tv_question3);
        viewplace3 = findViewById(R.id.view_place3);
        tvplace3 = findViewById(R.id.tv_place3);
        llplace3 = findViewById(R.id.ll_place3);
        viewtime3 = findViewById(R.id.view_time3);
        tvtime3 = findViewById(R.id.tv_time3);
        lltime3 = findViewById(R.id.ll_time3);
        viewmedicine3 = findViewById(R.id.view_medicine3);
        tvmedicine3 = findViewById(R.id.tv_medicine3);
        llmedicine3 = findViewById(R.id.ll_medicine3);
        viewdiagnosis3 = findViewById(R.id.view_diagnosis3);
        tvdiagnosis3 = findViewById(R.id.tv_diagnosis3);
        lldiagnosis3 = findViewById(R.id.ll_diagnosis3);

        listView = findViewById(R.id.listView);
        tvcancel = findViewById(R.id.tv_cancel);
        tvdelete = findViewById(R.id.tv_delete);
        tvdialphone = findViewById(R.id.tv_dialphone);
        tvstartmeet = findViewById(R.id.tv_startmeet);
    }

    /**
     * Only these five views are clickable; all of them route to onClick(View), which switches on
     * the view id.
     */
    private void initEvent() {
        ivreturn.setOnClickListener(this);
        tvcancel.setOnClickListener(this);
        tvdelete.setOnClickListener(this);
        tvdialphone.setOnClickListener(this);
        tvstartmeet.setOnClickListener(this);
    }

    private void initData() {
        // Reads three extras: "ID" for the booking, "phoneNo" for the counsellor, and
        // "CounselorReverseBean" for a prebuilt display bean.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mBookId = bundle.getString("ID");
            teacherPhone = bundle.getString("phoneNo");
            mBean = (CounselorReverseBean) bundle.getSerializable("CounselorReverseBean");
        }
        mData = new ArrayList<>();
        // The activity is passed both as the context and as the item click listener, and that
        // listener method does nothing.
        mAdapter = new PreReviewsAdapter(this, this);
        listView.setAdapter(mAdapter);

        // Neither request waits for the other, so the two replies can arrive in either order.
        getPhone();
        requestNetData();
    }

    private void getPhone(){
        // Only onSuccess is handled. A reply whose code is not 0, or whose body is not valid JSON,
        // leaves phone empty, and the cancel button then shows a retry toast.
        NetUtil.servicePhone(new NetRequest() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject object=new JSONObject(response);
                    if(object.getInt("code")==0){
                        phone=object.getString("data");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void requestNetData() {
        // An empty or null id is sent as "0".
        if (TextUtils.isEmpty(mBookId)){
            mBookId = "0";
        }
        NetUtil.getCounsellorBookInfo(mBookId, new NetRequest() {
            @Override
            public void onSuccess(String response) {
                GetCounsellorBookInfoResponse resp = new Gson().fromJson(response, GetCounsellorBookInfoResponse.class);
                // A non-zero code shows the server message through errorToast, which posts it to
                // the main thread, and no handler message is sent.
                if (resp.getCode() == 0) {
                    Message message=Message.obtain();
                    message.what=0;
                    message.obj=resp.getData();
                    mHandler.sendMessage(message);
                } else {
                    errorToast(CounselorReserveActivity3.this, resp.getMsg());
                }
            }
        });
    }

    /**
     * Fills the whole screen from one booking. Meeting states 1 and 2 show the review header, 3
     * approved, 4 finished and 5 cancelled; any other state leaves the header as the layout
     * defines it. Buttons are only ever made visible here and never hidden, so the layout must
     * hide them by default.
     */
    private void setData(GetCounsellorBookInfoResponse.DataBean bean) {
        //审核状态
        if (bean.getMeetingState() == 1 || bean.getMeetingState() == 2) {
            ivstatus.setImageResource(R.mipmap.shehezhong);
            tvstatus.setText("您的预约正在审核中");
            tvdescript1.setText("咨询师助理会尽快与咨询师联系，请留意系统消息！");
            tvdescript2.setText("如有问题，请联系咨询师助理"+phone);
            tvcancel.setVisibility(View.VISIBLE);
        } else if (bean.getMeetingState() == 3) {
            ivstatus.setImageResource(R.mipmap.yitongguo);
            tvstatus.setText("您的预约已通过审核");
            tvdescript1.setText("请在预约时间准时咨询，请留意系统消息！");
            tvdescript2.setText("如有问题，请联系咨询师助理"+phone);
            // Only an approved booking of meeting type 1 also gets the start-meeting button; types
            // 2 and 3 get the cancel button alone.
            if(bean.getMeetingType()==1){
                tvcancel.setVisibility(View.VISIBLE);
                tvstartmeet.setVisibility(View.VISIBLE);
            }else if(bean.getMeetingType()==2){
                tvcancel.setVisibility(View.VISIBLE);
            }else if(bean.getMeetingType()==3){
                tvcancel.setVisibility(View.VISIBLE);
            }
        } else if (bean.getMeetingState() == 4) {
            ivstatus.setImageResource(R.mipmap.yiwancheng);
            tvstatus.setText("您的预约已结束");
            tvdescript1.setText("感谢您的使用！祝您生活愉快~");
            tvdescript2.setText("");
            // Finished and cancelled bookings offer delete instead of cancel.
            tvdelete.setVisibility(View.VISIBLE);
        } else if (bean.getMeetingState() == 5) {
            ivstatus.setImageResource(R.mipmap.yiquxiao);
            tvstatus.setText("您的预约已取消");
            tvdescript1.setText("想咨询请重新预约！");
            tvdescript2.setText("如有问题，请联系咨询师助理"+phone);
            tvdelete.setVisibility(View.VISIBLE);
        }

        // The avatar URL is the constant prefix joined to the relative head path from the server.
        Glide.with(this).load(MyConstant.FILE_Path + bean.getHeadUrl()).apply(CommonUtil.option()).into(ivavatar);//头像
        tvteacher.setText(formatString(bean.getCounsellorName()));
        // Keeps the first 16 characters, the date plus hours and minutes, so a value like
        // "yyyy-MM-dd 09:30:00" becomes "yyyy-MM-dd 09:30". A start time shorter than 16
        // characters throws here.
        String startTime=bean.getStartTime().substring(0,16);
        String endTime="";
        // The end time is the start plus 3,600,000 ms, one hour, formatted with the same pattern,
        // so "09:30" gives "10:30", and a start at 23:30 moves the end onto the next date.
        SimpleDateFormat f=new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date date=f.parse(startTime);
            long hour=3600000;
            long to=date.getTime()+hour;
            Date date1=new Date(to);
            endTime=f.format(date1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //以防出现格式问题导致结束时间为空
        if(endTime.length()==0){
            if(startTime.length()>13){
                Integer x=Integer.valueOf(startTime.substring(11,13))+1;
                endTime=x+startTime.substring(13);
            }
        }
        // When the start value holds a date and a time, only the time part of the end is appended,
        // for example "yyyy-MM-dd 09:30-10:30".
        // The fallback end above holds the time alone, so it is appended whole.
        if(startTime.split(" ").length>1){
            tvtime.setText(startTime+"-"+endTime.substring(endTime.indexOf(" ")+1));
        }else {
            tvtime.setText(startTime+"-"+endTime);//时间
        }
        // Someone booking for themselves has no relation to show, so that row is hidden.
        tvself.setText(bean.isIsMyself() ? "是" : "否");//自己
        if (bean.isIsMyself()) {
            llrelation.setVisibility(View.GONE);
        } else {
            llrelation.setVisibility(View.VISIBLE);
        }

        // DictionaryUtil maps stored codes to display names, and formatString turns a missing name
        // into "--".
        tvrelation.setText(formatString(DictionaryUtil.getName("relation",bean.getRelationship())));//关系
        // Maps meeting type 1, 2 and 3 to video, in-person and phone; any other type leaves the
        // layout text unchanged.
        if(bean.getMeetingType()==1){
            tvmethod.setText("视频");
        }else if(bean.getMeetingType()==2){
            tvmethod.setText("见面");
        }else if(bean.getMeetingType()==3){
            tvmethod.setText("电话");
        }
        tvtype.setText(formatString(bean.getTagNames()));
        tvdetail.setText(formatString(bean.getDescription()));
        tvphone1.setText(formatString(bean.getPhoneNo()));
        tvname.setText(formatString(bean.getPatientName()));
        tvname2.setText(formatString(bean.getEmergencyName()));

        tvname2.setText(formatString(bean.getEmergencyName()));
        // The sex value is concatenated with "" to turn it into the string key that DictionaryUtil
        // expects.
        tvsex.setText(formatString(DictionaryUtil.getSexByDetailValue( bean.getPatientSex()+"")));
        tvcompany.setText(formatString(bean.getPatientCompany()));
        tvnation.setText(formatString(DictionaryUtil.getName("nation", bean.getPatientNation())));
        String patientBirth=bean.getPatientBirth();
        String patientBirths="";
        // Keeps only the part before the first space, which drops a time-of-day suffix from the
        // birth date.
        if(!TextUtils.isEmpty(patientBirth)){
            patientBirths=patientBirth.split(" ")[0];
        }
        tvbirthday.setText(formatString(patientBirths));
        tveducation.setText(formatString(DictionaryUtil.getName("education", bean.getPatientEducation())));
        tvmarriage.setText(formatString(DictionaryUtil.getName("marriage",bean.getPatientMarry())));//婚姻
        tvreligion.setText(formatString(DictionaryUtil.getName("religion",bean.getPatientReligion())));
        tvincome.setText(formatString(DictionaryUtil.getName("income",bean.getPatientIncome())));
        tvhealth.setText(formatString(DictionaryUtil.getName("health",bean.getPatientHealth())));
        tvposition.setText(formatString(DictionaryUtil.getName("occupation",bean.getPatientJob())));
        tvphone2.setText(formatString(bean.getEmergencyPhoneNo()));
        //居住地
        String patientResidence=bean.getResidence();
        String patientResidences="";
        // The residence is a comma list. With two or more parts the first part is dropped and the
        // rest are joined by spaces, so "a,b,c" shows "b c"; a single part is shown as it is, and
        // an empty value shows "--".
        if(!TextUtils.isEmpty(patientResidence)){
            String[] array=patientResidence.split(",");
            if(array.length>1){
                for (int i=1;i<array.length;i++){
                    if(i==array.length-1){
                        patientResidences= patientResidences+array[i];
                    }else {
                        patientResidences= patientResidences+array[i]+" ";
                    }
                }
            }else {
                patientResidences= patientResidences+array[0];
            }
        }
        tvlocation.setText(formatString(patientResidences));

        // Each of the three yes/no health questions shows its detail rows and divider views only
        // when the answer is yes; the medication question has four detail rows instead of two.
        if (bean.isIsHospitalized()) {
            viewplace1.setVisibility(View.VISIBLE);
            llplace1.setVisibility(View.VISIBLE);
            viewtime1.setVisibility(View.VISIBLE);
            lltime1.setVisibility(View.VISIBLE);
            tvquestion1.setText("是");
            tvplace1.setText(formatString(bean.getHospitalizedAddr()));
            String hospitalizedDate=bean.getHospitalizedDate();
            String hospitalizedDates="";
            if(!TextUtils.isEmpty(hospitalizedDate)){
                hospitalizedDates=hospitalizedDate.split(" ")[0];
            }
            tvtime1.setText(formatString(hospitalizedDates));
        } else {
            viewplace1.setVisibility(View.GONE);
            llplace1.setVisibility(View.GONE);
            viewtime1.setVisibility(View.GONE);
            lltime1.setVisibility(View.GONE);
            tvquestion1.setText("否");
        }
        if (bean.isIsPsychoactiveDru()) {
            viewplace2.setVisibility(View.VISIBLE);
            llplace2.setVisibility(View.VISIBLE);
            viewtime2.setVisibility(View.VISIBLE);
            lltime2.setVisibility(View.VISIBLE);
            tvquestion2.setText("是");
            tvplace2.setText(formatString(bean.getPsychoactiveDrugAddr()));
            String psychoactiveDrugDate=bean.getPsychoactiveDrugDate();
            String psychoactiveDrugDates="";
            if(!TextUtils.isEmpty(psychoactiveDrugDate)){
                psychoactiveDrugDates=psychoactiveDrugDate.split(" ")[0];
            }
            tvtime2.setText(formatString(psychoactiveDrugDates));
        } else {
            viewplace2.setVisibility(View.GONE);
            llplace2.setVisibility(View.GONE);
            viewtime2.setVisibility(View.GONE);
            lltime2.setVisibility(View.GONE);
            tvquestion2.setText("否");
        }
        if (bean.isIsMedication()) {
            viewplace3.setVisibility(View.VISIBLE);
            llplace3.setVisibility(View.VISIBLE);
            viewtime3.setVisibility(View.VISIBLE);
            lltime3.setVisibility(View.VISIBLE);
            viewmedicine3.setVisibility(View.VISIBLE);
            llmedicine3.setVisibility(View.VISIBLE);
            viewdiagnosis3.setVisibility(View.VISIBLE);
            lldiagnosis3.setVisibility(View.VISIBLE);
            tvquestion3.setText("是");
            tvplace3.setText(formatString(bean.getMedicationAddr()));
            String medicationDate=bean.getMedicationDate();
            String medicationDates="";
            if(!TextUtils.isEmpty(medicationDate)){
                medicationDates=medicationDate.split(" ")[0];
            }
            tvtime3.setText(formatString(medicationDates));
            tvmedicine3.setText(formatString(bean.getMedicationName()));
            tvdiagnosis3.setText(formatString(bean.getDoctorDiagnose()));
        } else {
            viewplace3.setVisibility(View.GONE);
            llplace3.setVisibility(View.GONE);
            viewtime3.setVisibility(View.GONE);
            lltime3.setVisibility(View.GONE);
            viewmedicine3.setVisibility(View.GONE);
            llmedicine3.setVisibility(View.GONE);
            viewdiagnosis3.setVisibility(View.GONE);
            lldiagnosis3.setVisibility(View.GONE);
            tvquestion3.setText("否");
        }
    }

    /**
     * Turns null or empty into the "--" placeholder, so blank fields still show a mark.
     */
    private String formatString(String str){
        if(TextUtils.isEmpty(str)){
            str="--";
        }
        return str;
    }


    /**
     * Fills the screen from the intent bean instead of the server. The header is always the review
     * state, and the values are set raw, without the "--" substitution that setData uses.
     */
    private void requestNetData1() {
        //审核状态
        ivstatus.setImageResource(R.mipmap.shehezhong);
        tvstatus.setText("您的预约正在审核中");
        tvdescript1.setText("咨询师助理会尽快与咨询师联系，请留意系统消息！");
        tvdescript2.setText("如有问题，请联系咨询师助理"+phone);

        if (mBean != null) {
            Glide.with(this).load(MyConstant.FILE_Path + mBean.getTeacherAvatar()).apply(CommonUtil.option()).into(ivavatar);//头像
            tvteacher.setText(mBean.getTeacherName());
            tvtime.setText(mBean.getTime());
            tvself.setText(mBean.isSelf() ? "是" : "否");
            if (mBean.isSelf()) {
                llrelation.setVisibility(View.GONE);
            } else {
                llrelation.setVisibility(View.VISIBLE);
            }
            tvrelation.setText(mBean.getRelation());
            tvmethod.setText(mBean.getCounselorType());
            tvtype.setText(mBean.getCounselorTag());
            tvdetail.setText(mBean.getDetail());
            tvphone1.setText(mBean.getPhoneNo1());
            tvname.setText(mBean.getName());
            tvsex.setText(mBean.getSex());
            tvcompany.setText(mBean.getCompany());
            tvposition.setText(mBean.getPosition());
            tvnation.setText(mBean.getNation());
            tvbirthday.setText(mBean.getBirthday());
            tveducation.setText(mBean.getEducation());
            tvmarriage.setText(mBean.getMarriage());
            tvreligion.setText(mBean.getReligion());
            tvincome.setText(mBean.getIncome());
            tvhealth.setText(mBean.getHealth());
            tvphone2.setText(mBean.getPhoneNo2());
        }
    }

    /**
     * Appends eight fixed sample entries to mData and refreshes the adapter, so each call adds
     * eight more.
     */
    private void loadListData() {
        mData.add(new PreReviewsBean("中学生综合心理健康测评(MASSHS)", 216, "2018-07-13", "http://img03.tooopen.com/uploadfile/downs/images/20110714/sy_20110714135215645030.jpg"));
        mData.add(new PreReviewsBean("你属于哪一种生活风格？", 312, "2018-07-20", "http://img5.imgtn.bdimg.com/it/u=3935031747,3615097944&fm=26&gp=0.jpg"));
        mData.add(new PreReviewsBean("中学生综合心理健康测评(MASSHS)", 216, "2018-07-13", "http://img03.tooopen.com/uploadfile/downs/images/20110714/sy_20110714135215645030.jpg"));
        mData.add(new PreReviewsBean("你属于哪一种生活风格？", 312, "2018-07-20", "http://img5.imgtn.bdimg.com/it/u=3935031747,3615097944&fm=26&gp=0.jpg"));
        mData.add(new PreReviewsBean("中学生综合心理健康测评(MASSHS)", 216, "2018-07-13", "http://img03.tooopen.com/uploadfile/downs/images/20110714/sy_20110714135215645030.jpg"));
        mData.add(new PreReviewsBean("你属于哪一种生活风格？", 312, "2018-07-20", "http://img5.imgtn.bdimg.com/it/u=3935031747,3615097944&fm=26&gp=0.jpg"));
        mData.add(new PreReviewsBean("中学生综合心理健康测评(MASSHS)", 216, "2018-07-13", "http://img03.tooopen.com/uploadfile/downs/images/20110714/sy_20110714135215645030.jpg"));
        mData.add(new PreReviewsBean("你属于哪一种生活风格？", 312, "2018-07-20", "http://img5.imgtn.bdimg.com/it/u=3935031747,3615097944&fm=26&gp=0.jpg"));
        mAdapter.refreshData(mData);
    }

    /**
     * Asks the server to open the meeting for this booking. Code 0 stores the credentials and
     * posts message 1, 1310 posts 2, 1311 posts 3, and any other code shows the server message.
     */
    private void checkMeetingStatus() {
        ProgressDlgUtil.show(this, "正在开启会话，请稍等...");
        NetUtil.startMeeting(mBookId, new NetRequest() {
            @Override
            public void onSuccess(String response) {
                StartMeetingResponse resp = new Gson().fromJson(response, StartMeetingResponse.class);
                if (resp.getCode() == 0) {//success
                    mMeetingNo = resp.getData().getMeetingNumber();
                    mDisplayName = resp.getData().getNickname();
                    mPassword = resp.getData().getPassword();
                    // The credentials are stored before the message is sent, so joinMeeting never
                    // reads values older than this reply.
                    mHandler.sendEmptyMessage(1);
                } else if (resp.getCode() == 1310) {//未开始
                    mHandler.sendEmptyMessage(2);
                } else if(resp.getCode() == 1311) {//未到预约时间
                    mHandler.sendEmptyMessage(3);
                } else {
                    errorToast(CounselorReserveActivity3.this,resp.getMsg());
                }
            }
        });
    }

    /**
     * A one-button dialog; result 0 is the only outcome handled, and it dismisses the dialog
     * through mDialog.
     */
    private void showDialog1(){
        String content = "咨询师还未开启会话，请稍等！";
        mDialog = ToastUtil.getDialog2(this, content, "确定", new ToastUtil.DialogListener() {

            @Override
            public void onResult(int result, String password) {
                if (result == 0) {
                    mDialog.dismiss();
                }
            }
        });
        mDialog.show();
    }
    /**
     * Same single-button pattern as showDialog1, with the "too early" text; the 30-minute window
     * it mentions is decided by the server through code 1311.
     */
    private void showDialog2(){
        String content = "尚未到达预约时间，预约前30分钟会话开启，请稍等！";
        mDialog = ToastUtil.getDialog2(this, content, "确定", new ToastUtil.DialogListener() {

            @Override
            public void onResult(int result, String password) {
                if (result == 0) {
                    mDialog.dismiss();
                }
            }
        });
        mDialog.show();
    }

    /**
     * If the SDK is not initialized yet, this tap only starts initialization and asks the user to
     * try again; the join happens on a later tap. Otherwise the activity registers as a meeting
     * listener and joins with the stored credentials.
     */
    private void joinMeeting(){
        ZoomSDK zoomSDK = ZoomSDK.getInstance();
        if (!zoomSDK.isInitialized()) {
            ProjectUtil.initZoomSDK(this);
            Toast.makeText(this, "视频启动中，请再试一次...", Toast.LENGTH_LONG).show();
        }else {
            MeetingService meetingService = zoomSDK.getMeetingService();
            meetingService.addListener(this);
            JoinMeetingOptions opts = new JoinMeetingOptions();
            // These options hide the driving mode and the invite function in the meeting screen.
            opts.no_driving_mode = true;
            opts.no_invite = true;
            meetingService.joinMeeting(this, mMeetingNo, mDisplayName, mPassword, opts);
        }
    }

    /**
     * The review list's item click does nothing.
     */
    @Override
    public void onClick(Object obj, int position) {}

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The cancel button does not cancel anything on the server; it opens the dial dialog
            // for the assistant, and only once the assistant phone has loaded.
            case R.id.tv_cancel:
                if(TextUtils.isEmpty(phone)){
                    ToastUtil.showToast(this,"未获取到咨询助理电话，请重试");
                }else {
                    dialPhone2();
                }
                break;
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_delete:
                showDeleteDialog();
                break;
            case R.id.tv_dialphone:
                // Without a counsellor phone from the extras, the user is pointed to the assistant
                // instead.
                if(TextUtils.isEmpty(teacherPhone)){
                    ToastUtil.showToast(this,"未获取到咨询师电话，请联系咨询助理");
                }else {
                    dialPhone("联系咨询师",teacherPhone);
                }
                break;
            case R.id.tv_startmeet:
                checkMeetingStatus();
                break;
        }
    }
    /**
     * A two-button dialog: result 0 only closes it, result 1 opens the dialer with the number
     * filled in. ACTION_DIAL does not place the call itself, so it needs no call permission.
     */
    private void dialPhone(String title,final String phoneNo) {
        mDialog = ToastUtil.getDialog1(this, title+"\n\n"+phoneNo, "取消", "呼叫", new ToastUtil.DialogListener() {

            @Override
            public void onResult(int result, String password) {
                if (result == 0) {
                    mDialog.dismiss();
                } else if (result == 1) {
                    Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNo));
                    startActivity(dialIntent);
                    mDialog.dismiss();
                }
            }
        });
        mDialog.show();
    }
    /**
     * Reads phone when a button is tapped, not when the dialog is built; the onClick check makes
     * sure it is not empty before this runs.
     */
    private void dialPhone2(){
        mDialog = ToastUtil.getDialog4(this, null, phone, "", new ToastUtil.DialogListener() {
            @Override
            public void onResult(int result, String msg) {
                if (result == 0) {
                    mDialog.dismiss();
                } else if (result == 1) {
                    Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                    startActivity(dialIntent);
                    mDialog.dismiss();
                }
            }
        });
        mDialog.show();
    }
    /**
     * Confirmation step: deleteBook runs only on result 1, and the dialog closes either way.
     */
    private void showDeleteDialog(){
        String content = "确定要删除记录吗";
        mDialog = ToastUtil.getDialog1(this, content, "取消", "确定", new ToastUtil.DialogListener() {
            @Override
            public void onResult(int result, String password) {
                if (result == 0) {
                    mDialog.dismiss();
                } else if (result == 1) {
                    deleteBook();
                    mDialog.dismiss();
                }
            }
        });
        mDialog.show();
    }

    /**
     * A success reply closes the screen, since the record no longer exists; any other code shows
     * the server message and keeps the screen open.
     */
    private void deleteBook() {
        NetUtil.deleteBook(mBookId, new NetRequest() {
            @Override
            public void onSuccess(String response) {
                DeleteBookResponse resp = new Gson().fromJson(response, DeleteBookResponse.class);
                if (resp.getCode() == 0) {//success
                    finish();
                } else {
                    errorToast(CounselorReserveActivity3.this,resp.getMsg());
                }
            }
        });
    }
    /**
     * Every meeting status falls into default and returns, so status changes cause no action.
     */
    @Override
    public void onMeetingStatusChanged(MeetingStatus meetingStatus, int i, int i1) {
        switch (meetingStatus) {
            default:
                return;
        }
    }

    // Shows a toast from a worker thread; ToastUtil posts it to the main thread
    private void errorToast(Context context, String error) {
        // Thin wrapper so network callbacks can show the server message through one call.
        ToastUtil.showToast(context, error);
    }
}
