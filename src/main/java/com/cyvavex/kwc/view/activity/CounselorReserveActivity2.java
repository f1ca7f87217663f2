/*
 * Runs one step of a counseling booking form and submits the whole booking to the server. The user
 * fills in text fields and picks values from several places: a tag grid loaded from the server,
 * dictionary lists shown in one shared overlay, date pickers, a three-level province/city/area
 * picker, and three yes/no questions that reveal extra detail fields. Overlay picks are routed by
 * mCurrentPosition, which onClick(View) sets before showing the overlay and mItemClick reads once
 * an item is chosen. Each pick is stored both in the m*Id fields and in mBean, the bean received
 * from the launching intent. submit() checks the required fields in a fixed order, builds the
 * request from mBean, the fields and the view texts, and on success opens
 * CounselorReserveActivity3. Network callbacks hand UI work back through mHandler or
 * runOnUiThread.
 */
package com.cyvavex.kwc.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.cyvavex.kwc.MyApplication;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.adapter.DefaultTagListGridViewAdapter;
import com.cyvavex.kwc.adapter.NationAdapter;
import com.cyvavex.kwc.base.BaseActivity3;
import com.cyvavex.kwc.impl.NetRequest;
import com.cyvavex.kwc.impl.OnItemClickListener;
import com.cyvavex.kwc.model.BookSubscribeResponse;
import com.cyvavex.kwc.model.CounselorReverseBean;
import com.cyvavex.kwc.model.DefaultTagListResponse;
import com.cyvavex.kwc.model.DictionariesBean;
import com.cyvavex.kwc.model.LocationMapResponse;
import com.cyvavex.kwc.model.ProvinceJsonBean;
import com.cyvavex.kwc.model.StringBaseResponse;
import com.cyvavex.kwc.model.TagInfoBean;
import com.cyvavex.kwc.utils.DateUtils;
import com.cyvavex.kwc.utils.DictionaryUtil;
import com.cyvavex.kwc.utils.IntentUtil;
import com.cyvavex.kwc.utils.NetUtil;
import com.cyvavex.kwc.utils.ToastUtil;
import com.cyvavex.kwc.view.NoScrollGridView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 预约申请
 */

public class CounselorReserveActivity2 extends BaseActivity3 implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, OnItemClickListener {

    private ImageView ivreturn;
    private NoScrollGridView gridView;
    private EditText etdetail, etname, etphone1, etname2, etphone2, etcompany, etplace1,
            etplace2, ettime1, ettime2, ettime3, etplace3, etmedicine3, etdiagnosis3;
    private RadioButton rbmale, rbfemale;
    private TextView tvposition, tvnation, tveducation, tvmarriage, tvreligion, tvincome, tvhealth, tvbirthday,
            tvmoreinfo, tvnext, tvlocation, tvquestion1, tvquestion2, tvquestion3, tvtime1, tvtime2, tvtime3;
    private View view1, view2, viewplace1, viewtime1, viewplace2, viewtime2,
            viewplace3, viewtime3, viewmedicine3, viewdiagnosis3;

    private LinearLayout llplace1, lltime1, llplace2, lltime2, llplace3, lltime3, llmedicine3;
    private RelativeLayout rlmoreinfo;
    private LinearLayout llbasicinfo, lldialog;
    private RecyclerView rvzhiye, rvminzu, rvwenhua, rvhunyin, rvzongjiao, rvshouru, rvjiankang, rvyesorno;
    private DefaultTagListGridViewAdapter mGridViewAdapter;
    /**
     * Hold the detailValue of the dictionary item chosen for each category. Each stays "" until
     * something is picked, and submit() sends them as they are, so an unpicked category is sent as
     * an empty string.
     */
    private String mPositionId = "", mNationId = "", mEducationId = "", mMarriageId = "", mReligionId = "",
            mIncomeId = "", mHealthId = "";
    private TimePickerDialog mTimePickDialog;
    private NationAdapter mPositionAdapter, mNationAdapter, mEducationAdapter, mMarriageAdapter, mReligionAdapter,
            mIncomeAdapter, mHealthAdapter, mYesOrNoAdapter;
    /**
     * Tells mItemClick which field an overlay pick belongs to: 0 nation, 1 education, 2 marriage,
     * 3 religion, 4 income, 5 health, 6 to 8 the three yes/no questions, 9 occupation. It starts
     * at -1, so a pick made before any selector was tapped only closes the overlay.
     */
    private int mCurrentPosition = -1;
    private List<TagInfoBean> mData;
    /**
     * mTagIds and mTagNames are comma-joined lists rebuilt by onClick(Object, int). mLocationId
     * and mLocationName are written by the picker callback in showPickerView() and joined into the
     * residence value in submit().
     */
    private String mTagIds = "", mTagNames = "", mLocationId = "", mLocationName = "";
    /**
     * Arrives through the intent extras and supplies the date, time, relationId, teacherId,
     * counselorType and self flag that submit() reads. Overlay picks and validated inputs are
     * written into it, and on success it is passed on to the next screen.
     */
    private CounselorReverseBean mBean;
    /**
     * These three lists are index-aligned for the three-level picker: mCityList.get(i) holds the
     * cities of province i, and mAreaList.get(i).get(j) holds the areas of city j in province i.
     * getProvinceData() fills them and showPickerView() reads them.
     */
    private List<LocationMapResponse> mProvinceList = new ArrayList<>();
    private List<List<LocationMapResponse.SBeanX>> mCityList = new ArrayList<>();
    private List<List<List<LocationMapResponse.SBeanX.SBean>>> mAreaList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_counselor_reverse2);
        // initView must run first because initEvent attaches listeners to the views it looks up,
        // and initData then needs the RecyclerViews and the grid to set adapters on.
        initView();
        initEvent();
        initData();
    }

    private void initView() {
        ivreturn = (ImageView) findViewById(R.id.iv_return);
        gridView = (NoScrollGridView) findViewById(R.id.gridView);
        etdetail = (EditText) findViewById(R.id.et_detail);
        etname = (EditText) findViewById(R.id.et_name);
        etphone1 = (EditText) findViewById(R.id.et_phone1);
        etname2 = (EditText) findViewById(R.id.et_name2);
        etphone2 = (EditText) findViewById(R.id.et_phone2);
        rbmale = (RadioButton) findViewById(R.id.rb_male);
        rbfemale = (RadioButton) findViewById(R.id.rb_female);
        etcompany = (EditText) findViewById(R.id.et_company);
        tvposition = (TextView) findViewById(R.id.tv_position);
        tvnation = (TextView) findViewById(R.id.tv_nation);
        tvbirthday = (TextView) findViewById(R.id.tv_birthday);
        tveducation = (TextView) findViewById(R.id.tv_education);
        tvmarriage = (TextView) findViewById(R.id.tv_marriage);
        tvreligion = (TextView) findViewById(R.id.tv_religion);
        tvincome = (TextView) findViewById(R.id.tv_income);
        tvhealth = (TextView) findViewById(R.id.tv_health);
        tvlocation = (TextView) findViewById(R.id.tv_location);
        tvquestion1 = (TextView) findViewById(R.id.tv_question1);
        viewplace1 = findViewById(R.id.view_place1);
        etplace1 = (EditText) findViewById(R.id.et_place1);
        llplace1 = (LinearLayout) findViewById(R.id.ll_place1);
        viewtime1 = findViewById(R.id.view_time1);
        tvtime1 = (TextView) findViewById(R.id.tv_time1);
        ettime1 = (EditText) findViewById(R.id.et_time1);
        lltime1 = (LinearLayout) findViewById(R.id.ll_time1);
        tvquestion2 = (TextView) findViewById(R.id.tv_question2);
        viewplace2 = findViewById(R.id.view_place2);
        etplace2 = (EditText) findViewById(R.id.et_place2);
        llplace2 = (LinearLayout) findViewById(R.id.ll_place2);
        viewtime2 = findViewById(R.id.view_time2);
        tvtime2 = (TextView) findViewById(R.id.tv_time2);
        ettime2 = (EditText) findViewById(R.id.et_time2);
        lltime2 = (LinearLayout) findViewById(R.id.ll_time2);
        tvquestion3 = (TextView) findViewById(R.id.tv_question3);
        viewplace3 = findViewById(R.id.view_place3);
        etplace3 = (EditText) findViewById(R.id.et_place3);
        llplace3 = (LinearLayout) findViewById(R.id.ll_place3);
        viewtime3 = findViewById(R.id.view_time3);
        tvtime3 = (TextView) findViewById(R.id.tv_time3);
        ettime3 = (EditText) findViewById(R.id.et_time3);
        lltime3 = (LinearLayout) findViewById(R.id.ll_time3);
        viewmedicine3 = findViewById(R.id.view_medicine3);
        etmedicine3 = (EditText) findViewById(R.id.et_medicine3);
        llmedicine3 = (LinearLayout) findViewById(R.id.ll_medicine3);
        viewdiagnosis3 = findViewById(R.id.view_diagnosis3);
        etdiagnosis3 = (EditText) findViewById(R.id.et_diagnosis3);
        llbasicinfo = (LinearLayout) findViewById(R.id.ll_basicinfo);
        tvmoreinfo = (TextView) findViewById(R.id.tv_moreinfo);
        rlmoreinfo = (RelativeLayout) findViewById(R.id.rl_moreinfo);
        tvnext = (TextView) findViewById(R.id.tv_next);
        view1 = findViewById(R.id.view1);
        view2 = findViewById(R.id.view2);
        rvzhiye = (RecyclerView) findViewById(R.id.rv_zhiye);
        rvminzu = (RecyclerView) findViewById(R.id.rv_minzu);
        rvwenhua = (RecyclerView) findViewById(R.id.rv_wenhua);
        rvhunyin = (RecyclerView) findViewById(R.id.rv_hunyin);
        rvzongjiao = (RecyclerView) findViewById(R.id.rv_zongjiao);
        rvshouru = (RecyclerView) findViewById(R.id.rv_shouru);
        rvjiankang = (RecyclerView) findViewById(R.id.rv_jiankang);
        rvyesorno = (RecyclerView) findViewById(R.id.rv_yesorno);
        lldialog = (LinearLayout) findViewById(R.id.ll_dialog);
    }

    private void initEvent() {
        rbmale.setOnCheckedChangeListener(this);
        rbfemale.setOnCheckedChangeListener(this);
        ivreturn.setOnClickListener(this);
        tvposition.setOnClickListener(this);
        tvnation.setOnClickListener(this);
        tvbirthday.setOnClickListener(this);
        tveducation.setOnClickListener(this);
        tvmarriage.setOnClickListener(this);
        tvreligion.setOnClickListener(this);
        tvincome.setOnClickListener(this);
        tvhealth.setOnClickListener(this);
        rlmoreinfo.setOnClickListener(this);
        tvnext.setOnClickListener(this);
        view1.setOnClickListener(this);
        view2.setOnClickListener(this);
        tvlocation.setOnClickListener(this);
        tvquestion1.setOnClickListener(this);
        tvquestion2.setOnClickListener(this);
        tvquestion3.setOnClickListener(this);
        tvtime1.setOnClickListener(this);
        tvtime2.setOnClickListener(this);
        tvtime3.setOnClickListener(this);
    }

    private void initData() {
        // The starting intent must carry extras holding this key: getExtras() returns null when
        // there are no extras, which would throw here. A missing key leaves mBean null, and the
        // later setters on it would then fail.
        mBean = (CounselorReverseBean) getIntent().getExtras().getSerializable("CounselorReverseBean");
        mData = new ArrayList<>();
        mGridViewAdapter = new DefaultTagListGridViewAdapter(this, this);
        gridView.setAdapter(mGridViewAdapter);
        // Asynchronous call: the grid starts out empty and is filled when mHandler receives
        // message 0.
        getDefaultTagList();
        rvzhiye.setLayoutManager(new LinearLayoutManager(this));
        rvminzu.setLayoutManager(new LinearLayoutManager(this));
        rvwenhua.setLayoutManager(new LinearLayoutManager(this));
        rvhunyin.setLayoutManager(new LinearLayoutManager(this));
        rvzongjiao.setLayoutManager(new LinearLayoutManager(this));
        rvshouru.setLayoutManager(new LinearLayoutManager(this));
        rvjiankang.setLayoutManager(new LinearLayoutManager(this));
        rvyesorno.setLayoutManager(new LinearLayoutManager(this));
        // All seven dictionary lists share mItemClick. Which form field a pick updates depends
        // only on mCurrentPosition, not on the list it came from, so each selector must set
        // mCurrentPosition before opening the overlay.
        mPositionAdapter = new NationAdapter(this, DictionaryUtil.getDictionaryList("occupation"), mItemClick);
        rvzhiye.setAdapter(mPositionAdapter);
        mNationAdapter = new NationAdapter(this, DictionaryUtil.getDictionaryList("nation"), mItemClick);
        rvminzu.setAdapter(mNationAdapter);
        mEducationAdapter = new NationAdapter(this, DictionaryUtil.getDictionaryList("education"), mItemClick);
        rvwenhua.setAdapter(mEducationAdapter);
        mMarriageAdapter = new NationAdapter(this, DictionaryUtil.getDictionaryList("marriage"), mItemClick);
        rvhunyin.setAdapter(mMarriageAdapter);
        mReligionAdapter = new NationAdapter(this, DictionaryUtil.getDictionaryList("religion"), mItemClick);
        rvzongjiao.setAdapter(mReligionAdapter);
        mIncomeAdapter = new NationAdapter(this, DictionaryUtil.getDictionaryList("income"), mItemClick);
        rvshouru.setAdapter(mIncomeAdapter);
        mHealthAdapter = new NationAdapter(this, DictionaryUtil.getDictionaryList("health"), mItemClick);
        rvjiankang.setAdapter(mHealthAdapter);
        // The yes/no options are built locally with only a detail name and no detail value. The
        // literal "是" set here is the same string that mItemClick and submit() compare against to
        // decide whether the answer is yes.
        List<DictionariesBean.DataBean> yesOrNoList = new ArrayList<>();
        DictionariesBean.DataBean yes = new DictionariesBean.DataBean();
        DictionariesBean.DataBean no = new DictionariesBean.DataBean();
        yes.setDetailName("是");
        no.setDetailName("否");
        yesOrNoList.add(yes);
        yesOrNoList.add(no);
        mYesOrNoAdapter = new NationAdapter(this, yesOrNoList, mItemClick);
        rvyesorno.setAdapter(mYesOrNoAdapter);
    }

    /**
     * 获取默认标签列表
     */
    private void getDefaultTagList() {
        // The response is parsed from JSON with Gson, and a code of 0 means success.
        NetUtil.getDefaultTagList(new NetRequest() {
            @Override
            public void onSuccess(String response) {
                DefaultTagListResponse resp = new Gson().fromJson(response, DefaultTagListResponse.class);
                if (0 == resp.getCode()) {
                    List<DefaultTagListResponse.DataBean> list = resp.getData();
                    for (int i = 0; i < list.size(); i++) {
                        DefaultTagListResponse.DataBean bean = list.get(i);
                        // Every server tag starts unselected, with its numeric id turned into a
                        // String. Tags are appended to mData, so each call adds to whatever is
                        // already in the list.
                        mData.add(new TagInfoBean(bean.getId() + "", bean.getTagName(), bean.getWeight(), false));
                    }
                    // The grid is refreshed through mHandler rather than directly, so the adapter
                    // update runs on the handler's thread instead of the callback's thread.
                    mHandler.sendEmptyMessage(0);
                } else {
                    // For a non-zero code, the server's message is shown as an error toast.
                    if (TextUtils.isEmpty(resp.getMsg())) {
                        errorToast(CounselorReserveActivity2.this, resp.getMsg());
                    } else {
                        errorToast(CounselorReserveActivity2.this, resp.getMsg());
                    }
                }
            }
        });
    }

    /**
     * A Handler built with no arguments is bound to the looper of the thread that creates it.
     * Because this is a field initializer, that is the thread constructing the activity. Only
     * message 0 is handled.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Hands the adapter the same mData list that getDefaultTagList() filled.
                    mGridViewAdapter.refreshData(mData);
                    break;
                default:
                    break;
            }
        }
    };

    private OnItemClickListener mItemClick = new OnItemClickListener() {
        @Override
        public void onClick(Object object, int position) {
            // The cast expects the adapters to pass a DictionariesBean.DataBean, which is the
            // element type of every list built in initData.
            DictionariesBean.DataBean bean = (DictionariesBean.DataBean) object;
            if (mCurrentPosition == 0) {
                tvnation.setText(bean.getDetailName());
                // Example: choosing a nation whose detail value is "3" shows its name, sets
                // mNationId to "3", and copies both the name and the id into mBean.
                mNationId = bean.getDetailValue();
                mBean.setNation(bean.getDetailName());
                mBean.setNationId(bean.getDetailValue());
            } else if (mCurrentPosition == 1) {
                tveducation.setText(bean.getDetailName());
                mEducationId = bean.getDetailValue();
                mBean.setEducation(bean.getDetailName());
                mBean.setEducationId(bean.getDetailValue());
            } else if (mCurrentPosition == 2) {
                tvmarriage.setText(bean.getDetailName());
                mMarriageId = bean.getDetailValue();
                mBean.setMarriage(bean.getDetailName());
                mBean.setMarriageId(bean.getDetailValue());
            } else if (mCurrentPosition == 3) {
                tvreligion.setText(bean.getDetailName());
                mReligionId = bean.getDetailValue();
                mBean.setReligion(bean.getDetailName());
                mBean.setReligionId(bean.getDetailValue());
            } else if (mCurrentPosition == 4) {
                tvincome.setText(bean.getDetailName());
                mIncomeId = bean.getDetailValue();
                mBean.setIncome(bean.getDetailName());
                mBean.setIncomeId(bean.getDetailValue());
            } else if (mCurrentPosition == 5) {
                tvhealth.setText(bean.getDetailName());
                mHealthId = bean.getDetailValue();
                mBean.setHealth(bean.getDetailName());
                mBean.setHealthId(bean.getDetailValue());
            } else if (mCurrentPosition == 6) {
                // 住院治疗
                tvquestion1.setText(bean.getDetailName());
                // Only the exact text "是" reveals the place and time rows. Any other answer hides
                // them but keeps what was typed there; submit() ignores those fields unless the
                // answer reads "是".
                if ("是".equals(bean.getDetailName())) {
                    viewplace1.setVisibility(View.VISIBLE);
                    llplace1.setVisibility(View.VISIBLE);
                    viewtime1.setVisibility(View.VISIBLE);
                    lltime1.setVisibility(View.VISIBLE);
                } else {
                    viewplace1.setVisibility(View.GONE);
                    llplace1.setVisibility(View.GONE);
                    viewtime1.setVisibility(View.GONE);
                    lltime1.setVisibility(View.GONE);
                }
            } else if (mCurrentPosition == 7) {
                // 精神活性物质摄入
                tvquestion2.setText(bean.getDetailName());
                if ("是".equals(bean.getDetailName())) {
                    viewplace2.setVisibility(View.VISIBLE);
                    llplace2.setVisibility(View.VISIBLE);
                    viewtime2.setVisibility(View.VISIBLE);
                    lltime2.setVisibility(View.VISIBLE);
                } else {
                    viewplace2.setVisibility(View.GONE);
                    llplace2.setVisibility(View.GONE);
                    viewtime2.setVisibility(View.GONE);
                    lltime2.setVisibility(View.GONE);
                }
            } else if (mCurrentPosition == 8) {
                // 药物治疗情况
                tvquestion3.setText(bean.getDetailName());
                if ("是".equals(bean.getDetailName())) {
                    viewplace3.setVisibility(View.VISIBLE);
                    llplace3.setVisibility(View.VISIBLE);
                    viewtime3.setVisibility(View.VISIBLE);
                    lltime3.setVisibility(View.VISIBLE);
                    viewmedicine3.setVisibility(View.VISIBLE);
                    llmedicine3.setVisibility(View.VISIBLE);
                    viewdiagnosis3.setVisibility(View.VISIBLE);
                    // For the third question the diagnosis EditText itself is toggled, while the
                    // other detail rows are toggled through their wrapping layouts.
                    etdiagnosis3.setVisibility(View.VISIBLE);
                } else {
                    viewplace3.setVisibility(View.GONE);
                    llplace3.setVisibility(View.GONE);
                    viewtime3.setVisibility(View.GONE);
                    lltime3.setVisibility(View.GONE);
                    viewmedicine3.setVisibility(View.GONE);
                    llmedicine3.setVisibility(View.GONE);
                    viewdiagnosis3.setVisibility(View.GONE);
                    etdiagnosis3.setVisibility(View.GONE);
                }
            } else if (mCurrentPosition == 9) {
                tvposition.setText(bean.getDetailName());
                mPositionId = bean.getDetailValue();
                mBean.setPosition(bean.getDetailName());
                mBean.setPositionId(bean.getDetailValue());
            }
            // The overlay closes after every pick, whatever the value of mCurrentPosition.
            lldialog.setVisibility(View.GONE);
        }
    };

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_birthday:
                // The birthday picker asks for year and month only. submit() later adds a day and
                // time to the text it writes.
                showTimePickDialog("请选择出生年月", Type.YEAR_MONTH, new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        tvbirthday.setText(DateUtils.getYearMonth2(millseconds));
                    }
                });
                break;
            case R.id.tv_nation:
                mCurrentPosition = 0;
                // The final argument 8 is the value of View.GONE, so the yes/no list stays hidden.
                // Each selector passes exactly one VISIBLE, so only its own list shows.
                showBottomDialog(View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, 8);
                break;
            case R.id.tv_marriage:
                mCurrentPosition = 2;
                showBottomDialog(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE, 8);
                break;
            case R.id.tv_education:
                mCurrentPosition = 1;
                showBottomDialog(View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, 8);
                break;
            case R.id.tv_income:
                mCurrentPosition = 4;
                showBottomDialog(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE, 8);
                break;
            case R.id.iv_return:
                hideSoft();
                finish();
                break;
            case R.id.tv_location:
                // Once all three location lists are filled, the picker opens from the cached data.
                // Otherwise the data is fetched first, and the fetch then opens the picker.
                if (mProvinceList.size() > 0 && mCityList.size() > 0 && mAreaList.size() > 0){
                    showPickerView();
                } else {
                    getProvinceData();
                }
                break;
            case R.id.tv_next:
                // Disabling the button blocks repeated submits while a request is pending. Every
                // validation failure, and the server-failure branch, make it clickable again. The
                // success branch finishes the activity instead.
                tvnext.setClickable(false);
                submit();
                break;
            // view1 and view2 both close the overlay without changing any selection.
            case R.id.view1:
                lldialog.setVisibility(View.GONE);
                break;
            case R.id.view2:
                lldialog.setVisibility(View.GONE);
                break;
            case R.id.tv_position:
                mCurrentPosition = 9;
                showBottomDialog(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, 8);
                break;
            case R.id.tv_religion:
                mCurrentPosition = 3;
                showBottomDialog(View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE, 8);
                break;
            case R.id.tv_health:
                mCurrentPosition = 5;
                showBottomDialog(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE, 8);
                break;
            case R.id.tv_question1:
                mCurrentPosition = 6;
                showBottomDialog(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE);
                break;
            case R.id.tv_time1:
                showTimePickDialog("请选择何时", Type.YEAR_MONTH_DAY, new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        tvtime1.setText(DateUtils.getYMD(millseconds));
                    }
                });
                break;
            case R.id.tv_question2:
                mCurrentPosition = 7;
                showBottomDialog(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE);
                break;
            case R.id.tv_time2:
                showTimePickDialog("请选择何时", Type.YEAR_MONTH_DAY, new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        tvtime2.setText(DateUtils.getYMD(millseconds));
                    }
                });
                break;
            case R.id.tv_question3:
                mCurrentPosition = 8;
                showBottomDialog(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE);
                break;
            case R.id.tv_time3:
                showTimePickDialog("请选择何时", Type.YEAR_MONTH_DAY, new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        tvtime3.setText(DateUtils.getYMD(millseconds));
                    }
                });
                break;
            case R.id.rl_moreinfo:
                // Toggles the extra-info section and swaps the label and the right-hand icon to
                // match the new state.
                if (llbasicinfo.getVisibility() == View.VISIBLE) {
                    llbasicinfo.setVisibility(View.GONE);
                    tvmoreinfo.setText("完善更多信息");
                    tvmoreinfo.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.wanshangengduoxiaoxi, 0);
                } else {
                    llbasicinfo.setVisibility(View.VISIBLE);
                    tvmoreinfo.setText("收起更多信息");
                    tvmoreinfo.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.shouqigengduoxiaoxi, 0);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 从服务器获取城市数据
     */
    private void getProvinceData() {
        NetUtil.getLocationMap(new NetRequest() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new Gson();
                StringBaseResponse stringBaseResponse = gson.fromJson(response, StringBaseResponse.class);
                if (0 == stringBaseResponse.getCode()){
                    // The city and area lists are cleared because the loop below appends to them.
                    // The province list is replaced outright by the parsed result on the next
                    // line.
                    mProvinceList.clear();
                    mCityList.clear();
                    mAreaList.clear();
                    mProvinceList = gson.fromJson(stringBaseResponse.getData(), new TypeToken<List<LocationMapResponse>>(){}.getType());
                    for (int i = 0; i < mProvinceList.size(); i++) {
                        LocationMapResponse resp = mProvinceList.get(i);
                        List<LocationMapResponse.SBeanX> cityList = new ArrayList<>();
                        List<List<LocationMapResponse.SBeanX.SBean>> areaList = new ArrayList<>();
                        // Each province produces one city list and one matching list of area
                        // lists, which keeps the three levels aligned by index.
                        if (resp.getS() != null && resp.getS().size() > 0) {
                            for (int j = 0; j < resp.getS().size(); j++) {
                                LocationMapResponse.SBeanX sBeanX = resp.getS().get(j);
                                cityList.add(sBeanX);
                                List<LocationMapResponse.SBeanX.SBean> sBeanList = new ArrayList<>();
                                // Copies the areas of city j into a new list, so the area level is
                                // index-aligned with cityList.
                                sBeanList.addAll(sBeanX.getS());
                                areaList.add(sBeanList);
                            }
                        } else {
                            // A province with no cities gets a single placeholder city and area
                            // whose names and values are empty. The picker then has an entry at
                            // every level, and the empty city name later makes mLocationName hold
                            // only the province.
                            LocationMapResponse.SBeanX sBeanX = new LocationMapResponse.SBeanX();
                            sBeanX.setN("");
                            sBeanX.setV("");
                            cityList.add(sBeanX);
                            List<LocationMapResponse.SBeanX.SBean> sBeanList = new ArrayList<>();
                            LocationMapResponse.SBeanX.SBean sBean = new LocationMapResponse.SBeanX.SBean();
                            sBean.setN("");
                            sBean.setV("");
                            sBeanList.add(sBean);
                            areaList.add(sBeanList);
                        }
                        // Appending only once per province keeps mCityList and mAreaList the same
                        // length as mProvinceList.
                        mCityList.add(cityList);
                        mAreaList.add(areaList);
                    }
                    // The picker is a view operation, so it is posted to the UI thread from the
                    // network callback.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showPickerView();
                        }
                    });
                } else {
                    errorToast(CounselorReserveActivity2.this, stringBaseResponse.getMsg());
                }
            }
        });
    }

    private void showPickerView() {// 弹出选择器
        // The picker reports its selection as three indexes into the aligned lists: province, city
        // within that province, and area within that city.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String id1 = "", name1 = "", id2 = "", name2 = "", id3 = "", name3 = "";
                // The size checks skip lookups when a list is empty, leaving that id and name as
                // "".
                if (mProvinceList.size() > 0) {
                    id1 = mProvinceList.get(options1).getV();
                }
                if (mProvinceList.size() > 0) {
                    name1 = mProvinceList.get(options1).getN();
                }
                if (mCityList.size() > 0 && mCityList.get(options1).size() > 0) {
                    id2 = mCityList.get(options1).get(options2).getV();
                }
                if (mCityList.size() > 0 && mCityList.get(options1).size() > 0) {
                    name2 = mCityList.get(options1).get(options2).getN();
                }
                // The area lookup is guarded by the outer city-list size and the inner area-list
                // sizes before the area at options3 is read.
                if (mCityList.size() > 0 && mAreaList.get(options1).size() > 0 && mAreaList.get(options1).get(options2).size() > 0) {
                    id3 = mAreaList.get(options1).get(options2).get(options3).getV();
                }
                if (mCityList.size() > 0 && mAreaList.get(options1).size() > 0 && mAreaList.get(options1).get(options2).size() > 0) {
                    name3 = mAreaList.get(options1).get(options2).get(options3).getN();
                }
                // The ids are joined with no separator: province "P", city "C" and area "A" give
                // "PCA". The name becomes "Prov,City,Area".
                mLocationId = id1 + id2 + id3;
                // An empty city name comes from the placeholder built in getProvinceData(), so
                // only the province name is shown and stored.
                if (TextUtils.isEmpty(name2)){
                    mLocationName = name1;
                } else {
                    mLocationName = name1 + "," + name2 + "," + name3;
                }
                tvlocation.setText(mLocationName);
            }
        })
        .setTitleText("城市选择").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(20)
                .build();
        // The three arguments must stay index-aligned as built in getProvinceData(), otherwise
        // options2 and options3 point at the wrong entries.
        pvOptions.setPicker(mProvinceList, mCityList, mAreaList);//三级选择器
        pvOptions.show();
    }

    /**
     * Parses a JSON array string one element at a time with Gson. Any exception is printed and the
     * method returns the items parsed so far, which is an empty list if the string isn't a valid
     * array.
     */
    public List<ProvinceJsonBean> parseData(String result) {
        List<ProvinceJsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                ProvinceJsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), ProvinceJsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    private void submit(){
        // The start time is built as the bean's date, a space, the bean's time and ":00" for
        // seconds, giving "D T:00".
        String starttime = mBean.getDate() + " " + mBean.getTime() + ":00";
        String relation = mBean.getRelationId();
        // At least one tag must be selected. mTagIds and mTagNames are both empty when nothing is
        // chosen, and this check runs before every other validation.
        if (!TextUtils.isEmpty(mTagIds) && !TextUtils.isEmpty(mTagNames)) {
            mBean.setCounselorTag(mTagNames);
            String description = etdetail.getText().toString().trim();
            if (TextUtils.isEmpty(description)){
                ToastUtil.showToast(this, "请输入描述");
                tvnext.setClickable(true);
            } else {
                mBean.setDetail(description);
                String counselorType = mBean.getCounselorType();
                String name = etname.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.showToast(this, "请输入姓名");
                    tvnext.setClickable(true);
                } else {
                    mBean.setName(name);
                    String phone1 = etphone1.getText().toString().trim();
                    if (TextUtils.isEmpty(phone1)) {
                        ToastUtil.showToast(this, "请输入联系电话");
                        tvnext.setClickable(true);
                    } else {
                        // The only format check is a length of exactly 11 characters. Digits and
                        // other content are not checked.
                        if (phone1.length() != 11) {
                            ToastUtil.showToast(this, "电话格式不正确");
                            tvnext.setClickable(true);
                        } else {
                            mBean.setPhoneNo1(phone1);
                            String name2 = etname2.getText().toString().trim();
                            if (TextUtils.isEmpty(name2)) {
                                ToastUtil.showToast(this, "请输入紧急联系人姓名");
                                tvnext.setClickable(true);
                            } else {
                                String phone2 = etphone2.getText().toString().trim();
                                if (TextUtils.isEmpty(phone2)) {
                                    ToastUtil.showToast(this, "请输入紧急联系人电话");
                                    tvnext.setClickable(true);
                                } else {
                                    if (phone2.length() != 11) {
                                        ToastUtil.showToast(this, "电话格式不正确");
                                        tvnext.setClickable(true);
                                    } else {
                                        mBean.setPhoneNo2(phone2);
                                        // If neither radio button is checked, sex stays null and
                                        // the bean's sex is left unchanged.
                                        String sex = null;
                                        if (rbmale.isChecked()) {
                                            mBean.setSex("男");
                                            sex = "1";
                                        } else if (rbfemale.isChecked()) {
                                            mBean.setSex("女");
                                            sex = "2";
                                        }
                                        String company = etcompany.getText().toString().trim();
                                        mBean.setCompany(company);
                                        // An empty birthday is sent as "". Otherwise the
                                        // year-month text written by the picker gets "-00
                                        // 00:00:00" appended, which supplies a day field of 00 and
                                        // a midnight time.
                                        String birthday = tvbirthday.getText().toString().trim();
                                        if (TextUtils.isEmpty(birthday)) {
                                            birthday = "";
                                        } else {
                                            birthday = birthday + "-00 00:00:00";
                                        }
                                        // residence is the joined location ids, a comma, then the
                                        // location names, for example "PCA,Prov,City,Area". It
                                        // stays "" if no location was picked.
                                        String residence = "";
                                        if (!TextUtils.isEmpty(mLocationId)) {
                                            residence = mLocationId + "," + mLocationName;
                                        }

                                        // 是否住院治疗
                                        boolean isHospitalized;
                                        // The answer is yes only when the question's text is
                                        // exactly "是". An unanswered question has empty text and
                                        // counts as no, so its address and date are sent as "".
                                        if ("是".equals(tvquestion1.getText().toString().trim())) {
                                            isHospitalized = true;
                                        } else {
                                            isHospitalized = false;
                                        }
                                        String hospitalizedAddr = "";
                                        if (isHospitalized) {
                                            hospitalizedAddr = etplace1.getText().toString().trim();
                                        }
                                        String hospitalizedDate = "";
                                        // A picked date has " 00:00:00" appended to make a full
                                        // timestamp. The result is used only when the answer is
                                        // yes.
                                        String time1 = tvtime1.getText().toString().trim();
                                        if (!TextUtils.isEmpty(time1)) {
                                             time1 = time1 + " 00:00:00";
                                        }
                                        if (isHospitalized) {
                                            hospitalizedDate = time1;
                                        }

                                        // 是否摄入精神活性物质
                                        boolean isPsychoactiveDrug;
                                        if ("是".equals(tvquestion2.getText().toString().trim())) {
                                            isPsychoactiveDrug = true;
                                        } else {
                                            isPsychoactiveDrug = false;
                                        }
                                        String psychoactiveDrugAddr = "";
                                        if (isPsychoactiveDrug) {
                                            psychoactiveDrugAddr = etplace2.getText().toString().trim();
                                        }
                                        String psychoactiveDrugDate = "";
                                        String time2 = tvtime2.getText().toString().trim();
                                        if (!TextUtils.isEmpty(time2)) {
                                            time2 = time2 + " 00:00:00";
                                        }
                                        if (isPsychoactiveDrug) {
                                            psychoactiveDrugDate = time2;
                                        }

                                        // 是否服用药物
                                        boolean isMedication;
                                        if ("是".equals(tvquestion3.getText().toString().trim())) {
                                            isMedication = true;
                                        } else {
                                            isMedication = false;
                                        }
                                        String medicationAddr = "";
                                        if (isMedication) {
                                            medicationAddr = etplace3.getText().toString().trim();
                                        }
                                        String medicationDate = "";
                                        // The third question also sends the medication name and
                                        // the diagnosis text, but only when its answer is yes.
                                        String time3 = tvtime3.getText().toString().trim();
                                        if (!TextUtils.isEmpty(time3)) {
                                            time3 = time3 + " 00:00:00";
                                        }
                                        if (isMedication) {
                                            medicationDate = time3;
                                        }
                                        String medicationName = "";
                                        if (isMedication) {
                                            medicationName = etmedicine3.getText().toString().trim();
                                        }
                                        String medicationDiagnosis = "";
                                        if (isMedication) {
                                            medicationDiagnosis = etdiagnosis3.getText().toString().trim();
                                        }

                                        // Sends every collected value in one request. The
                                        // positional order of the arguments must match
                                        // NetUtil.bookSubcribe's parameter list.
                                        NetUtil.bookSubcribe(mBean.getTeacherId(), description, phone2, mBean.isSelf(), counselorType,
                                                birthday, company, mEducationId, mHealthId, mIncomeId, mPositionId, mMarriageId,
                                                name, mNationId, mReligionId, sex, phone1, relation, starttime, mTagIds, mTagNames, name2,
                                                residence, isHospitalized, hospitalizedAddr, hospitalizedDate,
                                                isPsychoactiveDrug, psychoactiveDrugAddr, psychoactiveDrugDate,
                                                isMedication, medicationAddr, medicationDate, medicationName, medicationDiagnosis,
                                                new NetRequest() {
                                            @Override
                                            public void onSuccess(String response) {
                                                BookSubscribeResponse resp = new Gson().fromJson(response, BookSubscribeResponse.class);
                                                // On success the server's booking time replaces the
                                                // bean's time, and the booking id is passed to the
                                                // next screen under the key "ID".
                                                if (0 == resp.getCode()){
                                                    mBean.setTime(resp.getData().getSubcribeTime());
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("ID", resp.getData().getBookId());
                                                    bundle.putSerializable("CounselorReverseBean", mBean);
                                                    IntentUtil.startActivityWithExtra(CounselorReserveActivity2.this, bundle, CounselorReserveActivity3.class);
                                                    // The next screen is started first. Then the
                                                    // activity registered under the name
                                                    // "CounselorReserveActivity" is destroyed through
                                                    // MyApplication, and this one finishes.
                                                    MyApplication.destoryActivity("CounselorReserveActivity");
                                                    finish();
                                                } else {
                                                    // this runs on the network thread: the button is a view of the UI thread
                                                    runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            tvnext.setClickable(true);
                                                        }
                                                    });
                                                    // The server's message is shown as an error toast,
                                                    // and the button becomes clickable again so the user
                                                    // can retry.
                                                    errorToast(CounselorReserveActivity2.this, resp.getMsg());
                                                }
                                            }
                                        });
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            ToastUtil.showToast(this, "请选择标签");
            tvnext.setClickable(true);
        }
    }

    /**
     * 显示选择项布局
     *
     * @param position
     * @param nation
     */
    private void showBottomDialog(int position, int nation, int education, int marriage, int religion, int income,
                                  int health, int yesOrNo) {
        // Shows the overlay container and applies the given visibility to each of the eight lists.
        // Callers pass View constants.
        lldialog.setVisibility(View.VISIBLE);
        rvzhiye.setVisibility(position);
        rvminzu.setVisibility(nation);
        rvwenhua.setVisibility(education);
        rvhunyin.setVisibility(marriage);
        rvzongjiao.setVisibility(religion);
        rvshouru.setVisibility(income);
        rvjiankang.setVisibility(health);
        rvyesorno.setVisibility(yesOrNo);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Registered for both sex radio buttons in initEvent, but it reacts to no id. submit()
        // reads the sex directly from isChecked().
        switch (compoundButton.getId()) {
            default:
                break;
        }
    }

    private void showTimePickDialog(String title, Type type, OnDateSetListener listener) {
        // A new dialog is built on every call and replaces mTimePickDialog. The latest selectable
        // time is now, so no future date can be picked, and the dialog opens on the current time.
        mTimePickDialog = new TimePickerDialog.Builder()
                .setCancelStringId("取消")
                .setSureStringId("确认")
                .setTitleStringId(title)
                .setCyclic(false)
                // 最早可选日期：1940-01-01（东八区）
                .setMinMillseconds(-946800000000L)
                .setMaxMillseconds(System.currentTimeMillis())
                .setCurrentMillseconds(System.currentTimeMillis())
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("时")
                .setMinuteText("分")
                .setType(type)
                .setThemeColor(getResources().getColor(R.color._4E8CEE))
                .setCallBack(listener)
                .build();
        // The same fragment tag is used for every picker type.
        mTimePickDialog.show(getSupportFragmentManager(), "year_month_day");
    }


    @Override
    public void onClick(Object object, int position) {
        // Both strings are rebuilt from scratch on each call. The object is expected to be the
        // whole tag list, and only entries whose isSelect() is true are counted.
        mTagIds = "";
        mTagNames = "";
        List<TagInfoBean> list = (List<TagInfoBean>) object;
        for (int i = 0; i < list.size(); i++) {
            TagInfoBean bean = list.get(i);
            if (bean.isSelect()) {
                mTagIds += bean.getTagId() + ",";
                mTagNames += bean.getTagName() + ",";
            }
        }
        // Removes the trailing comma. Example: selected tags with ids 3 and 9 build "3,9,", which
        // becomes "3,9". With nothing selected both strings stay "".
        if (mTagIds.length() > 0 && mTagNames.length() > 0) {
            mTagIds = mTagIds.substring(0, mTagIds.length() - 1);
            mTagNames = mTagNames.substring(0, mTagNames.length() - 1);
        }
    }

    /***
     * 重新计算高度
     *
     * @param gridView
     */
    private void setGridViewHeightBasedOnChildren(GridView gridView) {
        // 获取GridView对应的Adapter
        ListAdapter listAdapter = gridView.getAdapter();
        // With no adapter there is nothing to measure, so the height is left unchanged.
        if (listAdapter == null) {
            return;
        }
        int rows;
        int columns = 0;
        int horizontalBorderHeight = 0;
        Class<?> clazz = gridView.getClass();
        try {
            //利用反射，取得每行显示的个数
            Field column = clazz.getDeclaredField("mRequestedNumColumns");
            column.setAccessible(true);
            // The requested column count and the spacing value are read from GridView's private
            // fields. If either lookup fails, that value keeps its default of 0.
            columns = (Integer) column.get(gridView);
            //利用反射，取得横向分割线高度
            Field horizontalSpacing = clazz.getDeclaredField("mRequestedHorizontalSpacing");
            horizontalSpacing.setAccessible(true);
            horizontalBorderHeight = (Integer) horizontalSpacing.get(gridView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 判断数据总数除以每行个数是否整除。不能整除代表有多余，需要加一行
        if (listAdapter.getCount() % columns > 0) {
            rows = listAdapter.getCount() / columns + 1;
        } else {
            rows = listAdapter.getCount() / columns;
        }
        int totalHeight = 0;
        // Measures one item for each row, using items 0 to rows-1, with unspecified measure specs,
        // and adds up their heights.
        for (int i = 0; i < rows; i++) {
            View listItem = listAdapter.getView(i, null, gridView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        // Example: 7 items in 3 columns give 3 rows. The height is the sum of the three measured
        // items plus 2 times the spacing value.
        params.height = totalHeight + (rows - 1) * horizontalBorderHeight;
        gridView.setLayoutParams(params);

    }
}
