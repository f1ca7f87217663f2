/*
 * Shows and edits the profile of one sub-account whose id arrives in the launching intent.
 * initData fetches the profile, and handler message 0 fills the form from it. Dictionary fields
 * are picked through one shared dialog and adapter, the birthday through a year-month picker, and
 * the avatar through the camera or gallery followed by cropping. On submit, a newly cropped avatar
 * is uploaded first, its returned key replaces headKey, and handler message 1 then calls submit.
 * Without a new image, submit runs at once and finishes the activity when the server answers with
 * code 0.
 */
package com.cyvavex.kwc.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.cyvavex.kwc.MyConstant;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.adapter.NationAdapter;
import com.cyvavex.kwc.base.BaseActivity;
import com.cyvavex.kwc.impl.NetRequest;
import com.cyvavex.kwc.impl.OnItemClickListener;
import com.cyvavex.kwc.model.AccountBean;
import com.cyvavex.kwc.model.DictionariesBean;
import com.cyvavex.kwc.utils.CommonUtil;
import com.cyvavex.kwc.utils.CropUtil;
import com.cyvavex.kwc.utils.DateUtils;
import com.cyvavex.kwc.utils.DialogDictionary;
import com.cyvavex.kwc.utils.DialogPicture;
import com.cyvavex.kwc.utils.DictionaryUtil;
import com.cyvavex.kwc.utils.NetUtil;
import com.cyvavex.kwc.utils.PrefUtil;
import com.cyvavex.kwc.utils.ToastUtil;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;
import me.nereo.multi_image_selector.utils.FileUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the single click listener for every registered view and dispatches on the view id in
 * onClick.
 */
public class AccountManagerActivity2 extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.iv_avatar)
    ImageView ivavatar;
    @BindView(R.id.et_nickname)
    EditText etnickname;
    @BindView(R.id.tv_id)
    TextView tvid;
    @BindView(R.id.et_username)
    EditText etusername;
    @BindView(R.id.rb_male)
    RadioButton rbmale;
    @BindView(R.id.rb_female)
    RadioButton rbfemale;
    @BindView(R.id.tv_birthday)
    TextView tvbirthday;
    @BindView(R.id.tv_company)
    TextView tvcompany;
    @BindView(R.id.et_company)
    TextView etcompany;
    @BindView(R.id.tv_rank)
    TextView tvrank;
    @BindView(R.id.tv_post_type)
    TextView tvposttype;
    @BindView(R.id.tv_nation)
    TextView tvnation;
    @BindView(R.id.tv_marriage)
    TextView tvmarriage;
    @BindView(R.id.tv_child)
    TextView tvchild;
    @BindView(R.id.tv_education)
    TextView tveducation;
    @BindView(R.id.tv_income)
    TextView tvincome;
    @BindView(R.id.tv_relation)
    TextView tvrelation;
    @BindView(R.id.tv_person_id)
    TextView tvpersonid;
    @BindView(R.id.tv_phone)
    TextView tvphone;
    @BindView(R.id.tv_submit)
    TextView tvsubmit;
    @BindView(R.id.tv_update_phone)
    TextView tvupdatephone;
    /**
     * Set to this in initData. The network callbacks and the handler use it for toasts and Glide.
     */
    private Context context;
    private TimePickerDialog mTimePickDialog;
    private DialogPicture dialogPicture;
    /**
     * Target file for the camera shot. When the camera result returns, it is passed to cropping.
     */
    private File mTmpFile;
    /**
     * Backing list of the shared adapter. refreshDictionary replaces its contents for each field,
     * so it holds only the dictionary opened last.
     */
    private List<DictionariesBean.DataBean> mList;
    private NationAdapter adapter;
    /**
     * Created on the first dictionary click and reused for every dictionary field after that.
     */
    private DialogDictionary dialogDictionary;
    /**
     * Last birthday picked, in epoch millis. It starts at the time the activity was constructed.
     */
    private long mCurrentSelectTime = System.currentTimeMillis();
    /**
     * Text view whose dictionary dialog is open. The item listener writes the chosen name into it;
     * it is null until a dictionary field is clicked.
     */
    private TextView mtv;
    /**
     * Local path of the cropped avatar. It stays null until a crop is read successfully, and while
     * it is null upload() skips the image.
     */
    private String headUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_account;
    }

    @Override
    public void setListener() {
        ivavatar.setOnClickListener(this);
        tvbirthday.setOnClickListener(this);
        tvrank.setOnClickListener(this);
        tvposttype.setOnClickListener(this);
        tvnation.setOnClickListener(this);
        tvmarriage.setOnClickListener(this);
        tvchild.setOnClickListener(this);
        tveducation.setOnClickListener(this);
        tvincome.setOnClickListener(this);
        tvrelation.setOnClickListener(this);
        tvphone.setOnClickListener(this);
        tvsubmit.setOnClickListener(this);
        tvupdatephone.setOnClickListener(this);
        tvpersonid.setOnClickListener(this);
        // The default avatar shows until message 0 loads the stored one.
        Glide.with(this).load(R.mipmap.default_header).apply(CommonUtil.option()).into(ivavatar);
    }

    @Override
    public void initData() {
        setTitle("账号管理");
        // Assigned before the fetch starts, because the callbacks and the handler read it.
        context = this;
        mList = new ArrayList<>();
        // The adapter shares mList with refreshDictionary and reports taps to itemClickListener,
        // so it must exist before any dictionary click.
        adapter = new NationAdapter(this, mList, itemClickListener);
        // Defaults to 0 when the intent carries no id. The same value is sent back as a string in
        // submit.
        id = getIntent().getIntExtra("id", 0);
        getUserInfo();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_avatar:
                selectPicture();
                break;
            case R.id.tv_birthday:
                showTimePickDialog();
                break;
            case R.id.tv_rank:
                // Each dictionary case loads the list for its key and opens the dialog against the
                // clicked view, so the chosen item lands in that view.
                List<DictionariesBean.DataBean> position = DictionaryUtil.getDictionaryList("position");
                refreshDictionary(position, view);
                break;
            case R.id.tv_person_id:
                List<DictionariesBean.DataBean> identity = DictionaryUtil.getDictionaryList("identity");
                refreshDictionary(identity, view);
                break;
            case R.id.tv_post_type:
                List<DictionariesBean.DataBean> postType = DictionaryUtil.getDictionaryList("postType");
                refreshDictionary(postType, view);
                break;
            case R.id.tv_nation:
                List<DictionariesBean.DataBean> nation = DictionaryUtil.getDictionaryList("nation");
                refreshDictionary(nation, view);
                break;
            case R.id.tv_marriage:
                List<DictionariesBean.DataBean> marriage = DictionaryUtil.getDictionaryList("marriage");
                refreshDictionary(marriage, view);
                break;
            case R.id.tv_child:
                List<DictionariesBean.DataBean> child = DictionaryUtil.getDictionaryList("childStatus");
                refreshDictionary(child, view);
                break;
            case R.id.tv_education:
                List<DictionariesBean.DataBean> education = DictionaryUtil.getDictionaryList("education");
                refreshDictionary(education, view);
                break;
            case R.id.tv_income:
                List<DictionariesBean.DataBean> income = DictionaryUtil.getDictionaryList("annualIncome");
                refreshDictionary(income, view);
                break;
            case R.id.tv_update_phone:
                // With no number on screen the phone screen opens in "bind" mode. Otherwise it
                // opens in "exchange" mode with the current number. A canceled result that carries
                // data later writes the phoneNo extra into tvphone.
                Intent intent1 = new Intent(this, BindingPhoneActivity.class);
                if (TextUtils.isEmpty(tvphone.getText().toString())) {
                    intent1.putExtra("info", "bind");
                } else {
                    intent1.putExtra("info", "exchange");
                    intent1.putExtra("phoneNo", tvphone.getText().toString());
                }
                startActivityForResult(intent1, 101);
                break;
            case R.id.tv_submit:
                // An avatar is required. It can be a new crop (headUrl) or a key already loaded
                // from the server.
                if (headUrl == null && TextUtils.isEmpty(headKey) ){
                    ToastUtil.showToast(this  , "请上传头像");
                    return;
                }
                upload();//先上传头像 后提交信息

                break;

        }
    }

    /**
     * With a new avatar the image goes up first. On code 0 the returned key replaces headKey, and
     * message 1 runs submit through the handler. Any other code shows the server message and saves
     * nothing, and a JSON error only prints.
     */
    private void upload() {
        if (headUrl == null){//没有选择图片 不用上传头像
            submit();
            return;
        }
        File file = new File(headUrl);
        // Both the bytes read after cropping and the file path are passed in. If reading the bytes
        // failed, both headUrl and readStream keep their previous values.
        NetUtil.uploadImg(readStream, file, new NetRequest() {
            @Override
            public void onSuccess(String json) {
                try {
                    JSONObject object = new JSONObject(json);
                    if (object.getInt("code") == 0) {
                        JSONObject data = object.getJSONObject("data");
                        headKey = data.getString("key");
                        handler.sendEmptyMessage(1);
                    } else {
                        errorToast(context, object.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Reads every field, validates them, converts the birthday to the server format and sends the
     * whole profile in one request.
     */
    private void submit() {
        // 昵称
        final String nickname = etnickname.getText().toString().trim();
        String username = etusername.getText().toString().trim();
        String birthday = tvbirthday.getText().toString().trim();
        // Each dictionary field is sent as the value looked up by its dictionary key from the name
        // currently displayed.
        String rankId = DictionaryUtil.getValue("position", tvrank.getText().toString());
        String posttypeId = DictionaryUtil.getValue("postType", tvposttype.getText().toString());
        String nationId = DictionaryUtil.getValue("nation", tvnation.getText().toString());
        String marriageId = DictionaryUtil.getValue("marriage", tvmarriage.getText().toString());
        String childId = DictionaryUtil.getValue("childStatus", tvchild.getText().toString());
        String educationId = DictionaryUtil.getValue("education", tveducation.getText().toString());
        String incomeId = DictionaryUtil.getValue("annualIncome", tvincome.getText().toString());
        String childCompany = etcompany.getText().toString().trim();
        String personid = DictionaryUtil.getValue("identity", tvpersonid.getText().toString());
        // Nation and income may be empty, and every other listed field is required. The first
        // failing check stops with a toast and no request is made.
        if (TextUtils.isEmpty(nickname) || TextUtils.isEmpty(username) || TextUtils.isEmpty(birthday)
                || TextUtils.isEmpty(rankId) || TextUtils.isEmpty(posttypeId) || TextUtils.isEmpty(marriageId)
                || TextUtils.isEmpty(personid)
                || TextUtils.isEmpty(childId) || TextUtils.isEmpty(educationId) || TextUtils.isEmpty(childCompany)) {
            ToastUtil.showToast(this, "请完善账号信息");
            return;
        }
        // A true result from CommonUtil.matcher rejects the real name.
        if (CommonUtil.matcher(username)) {
            ToastUtil.showToast(this, "姓名不能包含特殊符号");
            return;
        }
        // The birthday is sent as day 00 at midnight. A date picked in this session uses the
        // picker tag. Otherwise the displayed text is cut by position: "1990年05月" gives "1990"
        // from 0..4 and "05" from 5..7, which makes "1990-05-00 00:00:00". Text of 7 characters or
        // fewer is sent unchanged.
        if (tvbirthday.getTag() != null) {
            birthday = tvbirthday.getTag() + "-00 00:00:00";
        } else if (!TextUtils.isEmpty(birthday) && birthday.length() > 7) {
            birthday = birthday.substring(0, 4) + "-" + birthday.substring(5, 7) + "-00 00:00:00";
        }

        // The checked radio button picks the display name, and the dictionary maps that name to
        // the sex value the server expects.
        String sex = DictionaryUtil.getValue("sex", rbmale.isChecked() ? "男" : "女");
        // Without a loaded profile no unit is sent, and the server keeps the stored one.
        NetUtil.updateUserInfo(null, incomeId, birthday, childId, data == null ? null : data.getCompanyId(),
                educationId, headKey, String.valueOf(id), null, "",
                marriageId, nationId, nickname, null, posttypeId, rankId,
                username, sex, null, childCompany, personid, new NetRequest() {
                    @Override
                    public void onSuccess(String json) {
                        try {
                            // "headKey>nickname" is stored before the response code is read, so it
                            // is written even when the server rejects the update, for example
                            // "a.png>Tom".
                            PrefUtil.putString(AccountManagerActivity2.this, "header&name", headKey + ">" + nickname);

                            JSONObject object = new JSONObject(json);
                            // Only code 0 counts as success and closes the screen. Any other code
                            // shows the server message and the form stays open.
                            if (object.getInt("code") == 0) {
                                // The callback runs on a worker thread, so the toast below is
                                // posted to the main thread.
                                ToastUtil.showToast(context, "修改成功");
                                finish();
                            } else {
                                errorToast(context, object.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    //列表点击事件
    OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onClick(Object object, int position) {
            // Shows the chosen name in the field that opened the dialog, keeps its value as the
            // view tag and closes the dialog.
            DictionariesBean.DataBean info = (DictionariesBean.DataBean) object;
            mtv.setText(info.getDetailName());
            mtv.setTag(info.getDetailValue());
            dialogDictionary.dismiss();
        }
    };

    /**
     * Builds a new year-month picker on each call. The range runs from the fixed startTime up to
     * now, and the picker opens on the current time rather than on the saved birthday.
     */
    public void showTimePickDialog() {
        long startTime = -946800000000L;
        mTimePickDialog = new TimePickerDialog.Builder()
                .setCancelStringId("取消")
                .setSureStringId("确认")
                .setCyclic(false)
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setTitleStringId("请选择出生年月")
                .setMinMillseconds(startTime)
                .setMaxMillseconds(System.currentTimeMillis())
                .setCurrentMillseconds(System.currentTimeMillis())
                .setType(Type.YEAR_MONTH)
                .setThemeColor(getResources().getColor(R.color._00A2E1))
                .setCallBack(mOnDateSetListener)
                .build();
        mTimePickDialog.show(getSupportFragmentManager(), "year_month_day");
    }

    /**
     * The text gets the display format and the tag gets the second format. submit prefers the tag
     * and appends "-00 00:00:00" to it.
     */
    private OnDateSetListener mOnDateSetListener = new OnDateSetListener() {
        @Override
        public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
            mCurrentSelectTime = millseconds;
            tvbirthday.setText(DateUtils.getYearMonth(mCurrentSelectTime));
            tvbirthday.setTag(DateUtils.getYearMonth2(mCurrentSelectTime));
        }
    };

    /**
     * Points mtv at the clicked view and swaps the shared list to this dictionary before showing
     * the dialog. This keeps a single dialog and adapter for all fields.
     */
    public void refreshDictionary(List<DictionariesBean.DataBean> list, View view) {
        mtv = ((TextView) view);
        mList.clear();
        mList.addAll(list);
        adapter.notifyDataSetChanged();
        // The adapter is attached only once, because the same instance is refilled on every call.
        if (dialogDictionary == null) {
            dialogDictionary = new DialogDictionary();
            dialogDictionary.setAdapter(adapter);
        }
        dialogDictionary.show(getFragmentManager(), "dictionary");
    }

    /**
     * Sub-account id from the intent, used both to fetch and to update the profile.
     */
    private int id;
    /**
     * Profile from the last fetch. submit sends its company id only when it is non-null.
     */
    private AccountBean.DataBean data;
    /**
     * Fetches the profile for id. On a response with data it stores the avatar key and posts
     * message 0, so the views are filled inside the handler.
     */
    public void getUserInfo() {
        //获取用户其他信息
        NetUtil.getSubUserInfo(id, new NetRequest() {
            @Override
            public void onSuccess(String json) {
                // Parses the whole response into AccountBean through Gson.
                AccountBean bean = new Gson().fromJson(json, new TypeToken<AccountBean>() {}.getType());
                data = bean.getData();
                // When the response has no data, the form keeps its defaults and headKey is left
                // unchanged.
                if (data != null) {
                    headKey = data.getHeadUrl();
                    handler.sendEmptyMessage(0);
                }
            }
        });
    }

    /**
     * Avatar reference sent with the profile. It holds the server value, turned into a full URL by
     * message 0, or the key returned by a new upload.
     */
    private String headKey;
    /**
     * Created while the activity is constructed, so its messages run on that thread. Message 0
     * fills the form from data and message 1 runs submit after an upload.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    if (!TextUtils.isEmpty(headKey)) {
                        // A relative key gets MyConstant.FILE_Path as a prefix. The full URL stays
                        // in headKey and is what submit sends when no new avatar is uploaded.
                        if (!headKey.startsWith("http")){
                            headKey = MyConstant.FILE_Path + headKey;
                        }
                        Glide.with(context).load(headKey).apply(CommonUtil.option()).into(ivavatar);
                    } else {
                        Glide.with(context).load(R.mipmap.default_header).apply(CommonUtil.option()).into(ivavatar);
                    }
                    etnickname.setText(data.getNickname());

                    tvid.setText(data.getUid());
                    etusername.setText(data.getRealname());
                    // A radio button is checked only when the stored sex equals the dictionary
                    // value for male or female. Otherwise both buttons keep their layout state.
                    if (data.getSex() == Integer.valueOf(DictionaryUtil.getValue(
                            "sex", "男"))) {
                        rbmale.setChecked(true);
                        rbfemale.setChecked(false);
                    } else if (data.getSex() == Integer.valueOf(DictionaryUtil.getValue(
                            "sex", "女"))) {
                        rbmale.setChecked(false);
                        rbfemale.setChecked(true);
                    }
                    String birthday = "";
                    // A server value such as "1990-05-12 00:00:00" is cut at the space, and
                    // positions 0..4 and 5..7 give "1990年05月". A value with no space leaves the
                    // field empty.
                    if (!TextUtils.isEmpty(data.getBirthday()) && data.getBirthday().split(" ").length > 1) {
                        birthday = data.getBirthday().split(" ")[0];
                        birthday = birthday.substring(0, 4) + "年" + birthday.substring(5, 7) + "月";
                    }

                    tvbirthday.setText(birthday);
                    tvcompany.setText(data.getCompany());
                    etcompany.setText(data.getChildCompany());

                    // Stored dictionary values are turned back into display names. submit later
                    // reverses this through getValue.
                    tvrank.setText(DictionaryUtil.getName("position", data.getRank()));
                    tvposttype.setText(DictionaryUtil.getName("postType", data.getPostType()));
                    tvnation.setText(DictionaryUtil.getName("nation", data.getNation()));
                    tvmarriage.setText(DictionaryUtil.getName("marriage", data.getMaritalStatus()));
                    tvchild.setText(DictionaryUtil.getName("childStatus", data.getChildStatus()));
                    tveducation.setText(DictionaryUtil.getName("education", data.getEducation()));
                    tvincome.setText(DictionaryUtil.getName("annualIncome", data.getAnnualIncome()));
                    tvrelation.setText(DictionaryUtil.getName("relation", data.getRelation()));
                    tvpersonid.setText(DictionaryUtil.getName("identity", data.getIdentity()));

                    tvphone.setText(data.getPhoneNumber());
                    // With no bound number the link reads as unbound and the number view is
                    // hidden. Otherwise the number is shown with the change link.
                    if (TextUtils.isEmpty(data.getPhoneNumber())) {
                        tvupdatephone.setText("未绑定");
                        tvphone.setVisibility(View.GONE);
                    } else {
                        tvupdatephone.setText("去修改");
                        tvphone.setVisibility(View.VISIBLE);
                    }

                    break;
                // Posted by upload once the new key is stored, so the profile is sent with that
                // key.
                case 1:
                    submit();
                    break;
            }

        }
    };

    /**
     * Builds the picture-source dialog once and reuses it. Option 0 goes to the camera permission
     * check and option 1 to the gallery check, and either choice closes the dialog.
     */
    public void selectPicture() {
        if (dialogPicture == null) {
            dialogPicture = new DialogPicture();
            dialogPicture.setListener(new DialogPicture.SelectPhono() {
                @Override
                public void onPhono(int i) {
                    if (i == 0) {//拍照
                        chechPermission();
                    } else if (i == 1) {//从相册中选取
                        chechPermission2();
                    }
                    dialogPicture.dismiss();
                }
            });
        }
        dialogPicture.show(getFragmentManager(), "picture");
    }

    /**
     * Runtime permissions apply above API 22. The camera and write-storage permissions are
     * requested together under code 0, and the camera opens directly when both are already
     * granted.
     */
    private void chechPermission() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            if ((checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) ||
                    (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                //未授予权限
                requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
            } else {
                //已授予权限
                openCamer();
            }
        } else {
            openCamer();
        }
    }

    /**
     * Same pattern for the gallery: read storage under code 1, then the selector.
     */
    private void chechPermission2() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            } else {
                openImageSelector();
            }
        } else {
            openImageSelector();
        }
    }

    /**
     * Opens the image selector in single mode with at most one image and the camera tile shown.
     * Its result comes back under request code 1.
     */
    private void openImageSelector() {
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
// 是否显示相机
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, true);
// 最大图片选择数量
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, 1);
// 设置模式 (支持 单选/MultiImageSelectorActivity.MODE_SINGLE 或者 多选/MultiImageSelectorActivity.MODE_MULTI)
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, MultiImageSelectorActivity.MODE_SINGLE);
        startActivityForResult(intent, 1);
    }

    /**
     * Opens the system camera writing to a fresh temp file. Its result comes back under request
     * code 0, and a toast appears when no camera app or no file is available.
     */
    private void openCamer() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) != null) {
            try {
                // If creating the file throws, mTmpFile keeps whatever it held before, and the
                // check below tests only that it is non-null and exists.
                mTmpFile = FileUtils.createTmpFile(this);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (mTmpFile != null && mTmpFile.exists()) {
                // From API 24 a file URI cannot be handed to another app, so the file goes through
                // FileProvider with a temporary read grant. The authority must match the provider
                // declared in the manifest.
                if (Build.VERSION.SDK_INT >= 24) {
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //添加这一句表示对目标应用临时授权该Uri所代表的文件
                    Uri uriForFile = FileProvider.getUriForFile(this, "com.cyvavex.kwc.fileprovider", mTmpFile);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile);
                } else {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mTmpFile));
                }
                startActivityForResult(intent, 0);
            } else {
                Toast.makeText(this, "图片错误", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "没有系统相机", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reopens the flow that asked for the permission once it is granted. Only the first result is
     * read, which for code 0 is CAMERA.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamer();
            }
        } else if (requestCode == 1) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openImageSelector();
            }
        }
    }

    /**
     * Bytes of the cropped avatar, read together with headUrl and passed to the upload.
     */
    private byte[] readStream;

    /**
     * Request codes 0 and 1 send the photo to cropping. Code 2 takes the cropped image, and the
     * phone screen reports back through the canceled branch.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK || resultCode == 95) {
            switch (requestCode) {
                case 0://相机
                    if (mTmpFile != null) {
                        // Both image sources go through cropping, and its output is handled by
                        // case 2.
                        CropUtil.crop(this, Uri.fromFile(mTmpFile), 2);
                    }
                    break;
                case 1://相册
                    // Takes the first selected path and crops it only if the file exists.
                    ArrayList<String> imgPathList = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
                    if (imgPathList.size() > 0) {
                        File file = new File(imgPathList.get(0));
                        if (file.exists()) {
                            CropUtil.crop(this, Uri.fromFile(file), 2);
                        }
                    }
                    break;
                case 2://裁剪

                    // Reads the cropped file URI. When a path is present, the image is shown at
                    // once and then read into memory for upload.
                    Uri resultUri = UCrop.getOutput(data);
                    if (resultUri != null) {
                        String path = resultUri.getPath();
                        if (path != null) {
                            Glide.with(this).load(path).apply(CommonUtil.option()).into(ivavatar);
                            // A non-null headUrl marks a new avatar that upload() must send before
                            // the profile is saved. It is set only once the bytes have been read.
                            try {
                                readStream = CommonUtil.readStream(path);
                                headUrl = path;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    break;
            }
        } else if (resultCode == RESULT_CANCELED) {
            if (data != null) {
                tvphone.setText(data.getStringExtra("phoneNo"));
            }
        }
    }

}
