/*
 * Shows and edits the signed-in user's profile. It fetches the account, fills the form, lets the
 * host AccountManagerActivity supply the pickers, and sends the edited fields back. Network
 * callbacks store their results and post a message. The handler then fills the views (0), resumes
 * saving after an avatar upload (1), or confirms and closes the activity (2). Dictionary-backed
 * fields show display names and are turned back into ids with DictionaryUtil when saving. Saving
 * runs from tv_submit, through an optional avatar upload, into submit().
 */
package com.cyvavex.kwc.view.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyvavex.kwc.MyConstant;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.base.BaseFragment;
import com.cyvavex.kwc.impl.NetRequest;
import com.cyvavex.kwc.model.AccountBean;
import com.cyvavex.kwc.utils.CommonUtil;
import com.cyvavex.kwc.utils.DictionaryUtil;
import com.cyvavex.kwc.utils.NetUtil;
import com.cyvavex.kwc.utils.PrefUtil;
import com.cyvavex.kwc.utils.ToastUtil;
import com.cyvavex.kwc.view.activity.AccountManagerActivity;
import com.cyvavex.kwc.view.activity.BindingPhoneActivity;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 账号
 */

public class AccountFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.tv_id)
    TextView idTextView;
    @BindView(R.id.iv_avatar)
    ImageView avatarImageView;
    @BindView(R.id.et_nickname)
    EditText nicknameEditText;
    @BindView(R.id.et_username)
    EditText usernameEditText;
    @BindView(R.id.rb_male)
    RadioButton maleRadioButton;
    @BindView(R.id.rb_female)
    RadioButton femaleRadioButton;
    @BindView(R.id.tv_birthday)
    TextView birthdayTextView;
    @BindView(R.id.tv_company)
    TextView companyTextView;
    @BindView(R.id.tv_rank)
    TextView rankTextView;
    @BindView(R.id.tv_post_type)
    TextView postTypeTextView;
    @BindView(R.id.tv_nation)
    TextView nationTextView;
    @BindView(R.id.tv_marriage)
    TextView marriageTextView;
    @BindView(R.id.tv_child)
    TextView childStatusTextView;
    @BindView(R.id.tv_education)
    TextView educationTextView;
    @BindView(R.id.tv_income)
    TextView incomeTextView;
    @BindView(R.id.tv_phone)
    TextView phoneTextView;
    @BindView(R.id.tv_email)
    TextView emailTextView;
    @BindView(R.id.tv_person_id)
    TextView personIdTextView;
    @BindView(R.id.tv_submit)
    TextView submitTextView;
    @BindView(R.id.tv_update_phone)
    TextView updatePhoneTextView;
    /**
     * The account returned by getUserInfo. It stays null until that response is handled, and
     * submit() refuses to send while it is null because the company id and user id come from it.
     */
    private AccountBean.DataBean data;
    /**
     * The host activity, cast in initData. onClick hands every picker to it, so onClick needs
     * initData to have run first.
     */
    private AccountManagerActivity activity;
    /**
     * The local path of a newly picked avatar. It stays null unless setHeadUrl read the file, and
     * a non-null value makes uploadHeadImg upload before saving.
     */
    private String headUrl;
    /**
     * The server key of the avatar, taken from the loaded account or from the upload response, and
     * sent as the head image in updateUserInfo.
     */
    private String headKey;
    /**
     * The bytes of the picked file, read in setHeadUrl and passed to NetUtil.uploadImg together
     * with the File.
     */
    private byte[] readStream;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_account_1;
    }

    @Override
    public void initView() {
        // Each clickable field is routed to onClick below, which switches on the view id.
        avatarImageView.setOnClickListener(this);
        birthdayTextView.setOnClickListener(this);
        rankTextView.setOnClickListener(this);
        postTypeTextView.setOnClickListener(this);
        nationTextView.setOnClickListener(this);
        marriageTextView.setOnClickListener(this);
        childStatusTextView.setOnClickListener(this);
        educationTextView.setOnClickListener(this);
        incomeTextView.setOnClickListener(this);
        phoneTextView.setOnClickListener(this);
        updatePhoneTextView.setOnClickListener(this);
        submitTextView.setOnClickListener(this);
        personIdTextView.setOnClickListener(this);
        // This placeholder avatar shows until handler case 0 swaps in the account's image.
        Glide.with(this).load(R.mipmap.default_header).apply(CommonUtil.option()).into(avatarImageView);
    }

    @Override
    public void initData() {
        // Assigned before getUserInfo so that the clicks and the error toasts in the callbacks
        // find it set.
        activity = (AccountManagerActivity) getActivity();
        getUserInfo();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_avatar:
                // 选择头像
                activity.selectPicture(avatarImageView);
                break;
            case R.id.tv_birthday:
                // 选择生日
                activity.showTimePickDialog((TextView) view);
                break;
            case R.id.tv_rank:
                // 选择级别
                activity.refreshDictionary(DictionaryUtil.getDictionaryList("position"), view);
                break;
            case R.id.tv_person_id:
                // 选择人员身份
                activity.refreshDictionary(DictionaryUtil.getDictionaryList("identity"), view);
                break;
            case R.id.tv_post_type:
                //选择岗位类型
                activity.refreshDictionary(DictionaryUtil.getDictionaryList("postType"), view);
                break;
            case R.id.tv_nation:
                // 选择民族
                activity.refreshDictionary(DictionaryUtil.getDictionaryList("nation"), view);
                break;
            case R.id.tv_marriage:
                // 选择婚姻状况
                activity.refreshDictionary(DictionaryUtil.getDictionaryList("marriage"), view);
                break;
            case R.id.tv_child:
                // 选择子女状况
                activity.refreshDictionary(DictionaryUtil.getDictionaryList("childStatus"), view);
                break;
            case R.id.tv_education:
                // 选择教育水平
                activity.refreshDictionary(DictionaryUtil.getDictionaryList("education"), view);
                break;
            case R.id.tv_income:
                // 选择收入水平
                activity.refreshDictionary(DictionaryUtil.getDictionaryList("annualIncome"), view);
                break;
            case R.id.tv_update_phone:
                // 修改电话
                Intent intent = new Intent(getActivity(), BindingPhoneActivity.class);
                // With no phone yet the screen is opened to bind a number ("bind"). Otherwise it
                // opens with "exchange" and the current number as phoneNo.
                if (TextUtils.isEmpty(phoneTextView.getText().toString()))
                    intent.putExtra("info", "bind");
                else {
                    intent.putExtra("info", "exchange");
                    intent.putExtra("phoneNo", phoneTextView.getText().toString());
                }
                // It is started from the activity rather than the fragment, so the result is
                // delivered to the activity's onActivityResult.
                getActivity().startActivityForResult(intent, 0);
                break;
            // Saving needs an avatar, either a newly picked file (headUrl) or an existing key
            // (headKey). With neither, only a toast is shown.
            case R.id.tv_submit:
                // 提交修改
                if (headUrl == null && TextUtils.isEmpty(headKey))
                    ToastUtil.showToast(getContext(), "请上传头像");
                else
                    uploadHeadImg();
                break;
            case R.id.tv_title:
                // 选择职称
                activity.refreshDictionary(DictionaryUtil.getDictionaryList("title"), view);
                break;
        }
    }

    /**
     * Without a new picture it calls submit() at once with the current headKey. Otherwise it
     * uploads readStream, and on code 0 it stores the returned key and posts message 1 so that
     * submit() runs from the handler. A non-zero code shows the server's msg and saves nothing; a
     * JSON parse failure is only printed.
     */
    private void uploadHeadImg() {
        if (headUrl == null)
            submit();
        else {
            final File file = new File(headUrl);
            NetUtil.uploadImg(readStream, file, new NetRequest() {
                @Override
                public void onSuccess(String result) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        if (jsonObject.getInt("code") == 0) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            headKey = data.getString("key");
                            handler.sendEmptyMessage(1);
                        } else
                            errorToast(activity, jsonObject.getString("msg"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Reads the form, turns dictionary display names into ids, validates, and calls
     * updateUserInfo. On code 0 it posts message 2 and caches the avatar key and nickname in
     * preferences.
     */
    private void submit() {
        if (data == null) {
            ToastUtil.showToast(getContext(), "账号信息未加载");
            return;
        }
        String name = nicknameEditText.getText().toString().trim();
        String trueName = usernameEditText.getText().toString().trim();
        String birthday = birthdayTextView.getText().toString().trim();
        String level = rankTextView.getText().toString();
        // Each display name is mapped back to its id under the same key that onClick used to open
        // that picker.
        String levelId = DictionaryUtil.getValue("position", level);
        String postType = postTypeTextView.getText().toString();
        String postTypeId = DictionaryUtil.getValue("postType", postType);
        String nation = nationTextView.getText().toString();
        String nationId = DictionaryUtil.getValue("nation", nation);
        String marriage = marriageTextView.getText().toString();
        String marriageId = DictionaryUtil.getValue("marriage", marriage);
        String child = childStatusTextView.getText().toString();
        String childId = DictionaryUtil.getValue("childStatus", child);
        String education = educationTextView.getText().toString();
        String educationId = DictionaryUtil.getValue("education", education);
        String income = incomeTextView.getText().toString();
        String incomeId = DictionaryUtil.getValue("annualIncome", income);
        String personid = personIdTextView.getText().toString();
        // personid is reused: it first holds the shown identity name and then its id.
        personid = DictionaryUtil.getValue("identity", personid);
        // Required fields are the nickname, the real name, the birthday and the level, post type,
        // marriage, child, education and identity ids. The nation and income ids may be empty and
        // are still sent.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(trueName) || TextUtils.isEmpty(birthday) || TextUtils.isEmpty(levelId) || TextUtils.isEmpty(postTypeId) || TextUtils.isEmpty(marriageId) || TextUtils.isEmpty(childId) || TextUtils.isEmpty(educationId) || TextUtils.isEmpty(personid)) {
            ToastUtil.showToast(getContext(), "请完善账号信息");
            return;
        }
        // A true result from CommonUtil.matcher rejects the real name.
        if (CommonUtil.matcher(trueName)) {
            ToastUtil.showToast(getContext(), "姓名不能包含特殊符号");
            return;
        }
        // The birthday is sent as year-month with day 00. A tag on the birthday view is used as
        // that prefix. Otherwise the shown text is cut, so "1990年05月" gives "1990" and "05", which
        // become "1990-05-00 00:00:00". Text of 7 characters or fewer is sent unchanged.
        if (birthdayTextView.getTag() != null)
            birthday = birthdayTextView.getTag() + "-00 00:00:00";
        else if (!TextUtils.isEmpty(birthday) && birthday.length() > 7)
            birthday = birthday.substring(0, 4) + "-" + birthday.substring(5, 7) + "-00 00:00:00";
        // The checked radio button picks the "sex" dictionary entry, so the female entry is sent
        // whenever male is unchecked.
        String sex = DictionaryUtil.getValue("sex", maleRadioButton.isChecked() ? "男" : "女");
        // The arguments are positional. The company id and user id come from the loaded account,
        // and null or "" fills the parameters this form does not edit.
        NetUtil.updateUserInfo(null, incomeId, birthday, childId, data.getCompanyId(), educationId, headKey, String.valueOf(data.getId()), null, "", marriageId, nationId, name, null, postTypeId, levelId, trueName, sex, null, null, personid, new NetRequest() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getInt("code") == 0) {
                        handler.sendEmptyMessage(2);
                        // The value joins the key and nickname with ">", so "abc" and "Tom" are
                        // stored as "abc>Tom".
                        PrefUtil.putString(getActivity(), "header&name", headKey + ">" + name);
                    } else
                        errorToast(getActivity(), jsonObject.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Fetches the account, parses it with Gson into data and posts message 0 so that the handler
     * fills the views.
     */
    public void getUserInfo() {
        NetUtil.getUserInfo(new NetRequest() {
            @Override
            public void onSuccess(String result) {
                AccountBean accountBean = new Gson().fromJson(result, new TypeToken<AccountBean>() {
                }.getType());
                data = accountBean.getData();
                handler.sendEmptyMessage(0);
            }
        });
    }

    /**
     * Built with the no-argument constructor, so it is bound to the looper of the thread that
     * creates the fragment. Message 0 fills the form, 1 continues saving after the upload, and 2
     * reports success and closes the screen.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Drops messages that arrive after the fragment has lost its activity, since the cases
            // below use it.
            if (getActivity() == null)
                return;
            switch (msg.what) {
                case 0:
                    if (data != null) {
                        // The loaded avatar key becomes headKey, so saving without picking a new
                        // picture keeps the same avatar.
                        headKey = data.getHeadUrl();
                        if (!TextUtils.isEmpty(headKey)) {
                            // Keys that do not start with "http" get MyConstant.FILE_Path
                            // prepended before loading.
                            if (!headKey.startsWith("http"))
                                Glide.with(getActivity()).load(MyConstant.FILE_Path + headKey).apply(CommonUtil.option()).into(avatarImageView);
                            else
                                Glide.with(getActivity()).load(headKey).apply(CommonUtil.option()).into(avatarImageView);
                        } else
                            Glide.with(getActivity()).load(R.mipmap.default_header).apply(CommonUtil.option()).into(avatarImageView);
                        nicknameEditText.setText(data.getNickname());
                        idTextView.setText(data.getUid());
                        usernameEditText.setText(data.getRealname());
                        // The sex dictionary values are parsed as ints and compared with getSex().
                        // If the account matches neither, both radio buttons keep their current
                        // state.
                        int male = Integer.valueOf(DictionaryUtil.getValue("sex", "男")).intValue();
                        if (data.getSex() == male) {
                            maleRadioButton.setChecked(true);
                            femaleRadioButton.setChecked(false);
                        } else if (data.getSex() == Integer.valueOf(DictionaryUtil.getValue("sex", "女")).intValue()) {
                            maleRadioButton.setChecked(false);
                            femaleRadioButton.setChecked(true);
                        }
                        String s = "";
                        // "1990-05-12 00:00:00" gives the date part "1990-05-12" and shows
                        // "1990年05月". A value without a space leaves the field empty.
                        if (!TextUtils.isEmpty(data.getBirthday())) {
                            if (data.getBirthday().split(" ").length > 1) {
                                String substring = data.getBirthday().split(" ")[0];
                                s = substring.substring(0, 4) + "年" + substring.substring(5, 7) + "月";
                            }
                        }
                        birthdayTextView.setText(s);
                        companyTextView.setText(data.getCompany());
                        // Stored ids are turned back into display names with the same keys that
                        // submit() uses for the reverse lookup.
                        rankTextView.setText(DictionaryUtil.getName("position", data.getRank()));
                        postTypeTextView.setText(DictionaryUtil.getName("postType", data.getPostType()));
                        nationTextView.setText(DictionaryUtil.getName("nation", data.getNation()));
                        marriageTextView.setText(DictionaryUtil.getName("marriage", data.getMaritalStatus()));
                        childStatusTextView.setText(DictionaryUtil.getName("childStatus", data.getChildStatus()));
                        educationTextView.setText(DictionaryUtil.getName("education", data.getEducation()));
                        incomeTextView.setText(DictionaryUtil.getName("annualIncome", data.getAnnualIncome()));
                        personIdTextView.setText(DictionaryUtil.getName("identity", data.getIdentity()));
                        phoneTextView.setText(data.getPhoneNumber());
                        // The button text matches the bind/exchange choice that onClick makes from
                        // the same phone field.
                        if (TextUtils.isEmpty(data.getPhoneNumber()))
                            updatePhoneTextView.setText("未绑定");
                        else
                            updatePhoneTextView.setText("去修改");
                        emailTextView.setText(data.getEmail());
                    }
                    break;
                case 1:
                    submit();
                    break;
                case 2:
                    // the handler runs on the main thread, which already loops
                    ToastUtil.showToast(getActivity(), "修改成功");
                    // After a successful save the host activity is closed, which also ends this
                    // fragment.
                    getActivity().finish();
                    break;
            }
        }
    };

    /**
     * Replaces the shown phone, so the next tap on tv_update_phone opens in "exchange" mode with
     * this number.
     */
    public void setPhone(String s) {
        phoneTextView.setText(s);
    }

    /**
     * Keeps the picked file path and reads its bytes now for the later upload. If reading fails,
     * the exception is printed and both path and readStream keep their previous values.
     */
    public void setHeadUrl(String headUrl) {
        try {
            readStream = CommonUtil.readStream(headUrl);
            this.headUrl = headUrl;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
