/*
 * Hosts two account fragments behind a two-tab header and gives them shared pickers: an avatar
 * source dialog, a dictionary list dialog and a year-month dialog. Tab clicks swap fragments
 * through switchFragment, which adds each fragment once and afterwards only hides and shows it.
 * Avatar selection runs selectPicture, then a permission check, then the camera (request 0) or a
 * single-image selector (request 1). Both of those results feed a crop with request 2, whose
 * output is loaded into the remembered ImageView and handed to accountFragment. Callers pass their
 * target view in before each dialog, because every callback writes into the last view stored in a
 * field.
 */
package com.cyvavex.kwc.view.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.adapter.NationAdapter;
import com.cyvavex.kwc.base.BaseActivity;
import com.cyvavex.kwc.impl.OnItemClickListener;
import com.cyvavex.kwc.model.DictionariesBean;
import com.cyvavex.kwc.utils.CommonUtil;
import com.cyvavex.kwc.utils.CropUtil;
import com.cyvavex.kwc.utils.DateUtils;
import com.cyvavex.kwc.utils.DialogDictionary;
import com.cyvavex.kwc.utils.DialogPicture;
import com.cyvavex.kwc.view.fragment.AccountFragment;
import com.cyvavex.kwc.view.fragment.AccountFragment2;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;
import me.nereo.multi_image_selector.utils.FileUtils;

public class AccountManagerActivity extends BaseActivity {

    @BindView(R.id.ll_zhhgl)
    LinearLayout managementLayout;
    @BindView(R.id.tv_account_1)
    TextView tvaccount1;
    @BindView(R.id.tv_account_2)
    TextView tvaccount2;
    @BindView(R.id.v_account_1)
    View vaccount1;
    @BindView(R.id.v_account_2)
    View vaccount2;


    /**
     * Tab identifiers stored in mCur and exposed through getCur; mCur stays 0 until a tab is
     * clicked, so the first tab shown at start reads as neither.
     */
    public static final int CURRENT1 = 1;
    public static final int CURRENT2 = 2;
    private int mCur;
    /**
     * Fragment currently shown in R.id.fragment; switchFragment hides it before showing another
     * and then replaces this reference.
     */
    private Fragment fragment;
    private AccountFragment accountFragment;
    private AccountFragment2 accountFragment2;
    /**
     * Camera output file created in openCamer and read back when request 0 returns, so it must
     * still be set at that point.
     */
    private File mTmpFile;
    /**
     * Avatar view from the latest selectPicture call; the crop result for request 2 is drawn into
     * it.
     */
    private ImageView ivavatar;
    private DialogPicture dialogPicture;
    private DialogDictionary dialogDictionary;
    private NationAdapter adapter;
    /**
     * Backing list shared with adapter; refreshDictionary refills it in place so the adapter built
     * once in initData sees the new items.
     */
    private List<DictionariesBean.DataBean> mList;
    /**
     * View passed to the latest refreshDictionary call; itemClickListener writes the chosen entry
     * into it.
     */
    private TextView dictionaryTextView;
    private TimePickerDialog mTimePickDialog;
    /**
     * Last date picked; the dialog's starting value comes from the clock, not from this field.
     */
    private long mCurrentSelectTime = System.currentTimeMillis();
    private TextView birthdayTextView;
    /**
     * Integer extra "id" from the launching intent, 0 when absent; read through getId.
     */
    private int id;

    public int getId() {
        return id;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_manager;
    }

    @Override
    public void setListener() {

    }

    /**
     * The first tab also hides managementLayout through setStatue and hides the right button; the
     * second tab shows the button but leaves managementLayout as it was.
     */
    @OnClick({R.id.ll_account_1, R.id.ll_account_2, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_account_1:
                mCur = CURRENT1;
                setStatue(View.GONE);
                tvaccount1.setTextColor(CommonUtil.getColor(R.color._444444));
                vaccount1.setVisibility(View.VISIBLE);
                tvaccount2.setTextColor(CommonUtil.getColor(R.color._666666));
                vaccount2.setVisibility(View.INVISIBLE);
                tvright.setVisibility(View.GONE);
                switchFragment(accountFragment).commit();
                break;
            case R.id.ll_account_2:
                mCur = CURRENT2;
                tvaccount2.setTextColor(CommonUtil.getColor(R.color._444444));
                vaccount2.setVisibility(View.VISIBLE);
                tvaccount1.setTextColor(CommonUtil.getColor(R.color._666666));
                vaccount1.setVisibility(View.INVISIBLE);
                tvright.setVisibility(View.VISIBLE);
                switchFragment(accountFragment2).commit();
                break;
            case R.id.tv_right:
                // The right button starts AddAccountActivity without expecting a result.
                startActivity(new Intent(this, AddAccountActivity.class));
                break;
        }
    }

    @Override
    public void initData() {
        setTitle("账号管理");
        tvright.setText("新增账号");
        accountFragment = new AccountFragment();
        accountFragment2 = new AccountFragment2();
        // Both fragments are built once here so switchFragment reuses the same instances; the
        // first one is shown at start.
        switchFragment(accountFragment).commit();
        mList = new ArrayList<>();
        // The adapter is created once and bound to itemClickListener, which closes
        // dialogDictionary on each pick.
        adapter = new NationAdapter(AccountManagerActivity.this, mList, itemClickListener);
        id = getIntent().getIntExtra("id", 0);
    }

    /**
     * Returns an uncommitted transaction that callers commit. A fragment not yet added is added
     * with the current one hidden; an added one is shown and the current one hidden, so fragment
     * views are kept rather than rebuilt. Example: at start accountFragment is added; tab 2 hides
     * it and adds accountFragment2; tab 1 then hides accountFragment2 and shows accountFragment.
     */
    private FragmentTransaction switchFragment(Fragment targetFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!targetFragment.isAdded()) {
            if (fragment != null) {
                transaction.hide(fragment);
            }
            transaction.add(R.id.fragment, targetFragment);
        } else {
            transaction.hide(fragment).show(targetFragment);
        }
        fragment = targetFragment;
        return transaction;
    }

    /**
     * The dialog and its listener are built on the first call only. Choice 0 leads to the camera
     * path, choice 1 to the gallery path, and the dialog is dismissed after either.
     */
    public void selectPicture(ImageView head) {
        this.ivavatar = head;
        if (dialogPicture == null) {
            dialogPicture = new DialogPicture();
            dialogPicture.setListener(new DialogPicture.SelectPhono() {
                @Override
                public void onPhono(int i) {
                    if (i == 0) {
                        chechPermission();
                    } else if (i == 1) {
                        chechPermission2();
                    }
                    dialogPicture.dismiss();
                }
            });
        }
        dialogPicture.show(getFragmentManager(), "picture");
    }

    /**
     * The chosen entry's name becomes the text and its value becomes the tag of
     * dictionaryTextView, so readers of the field take the value from the tag.
     */
    OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onClick(Object o, int position) {
            DictionariesBean.DataBean mod = (DictionariesBean.DataBean) o;
            dictionaryTextView.setText(mod.getDetailName());
            dictionaryTextView.setTag(mod.getDetailValue());
            dialogDictionary.dismiss();
        }
    };

    /**
     * Stores the target view, replaces the list contents and notifies the adapter before showing
     * the dialog. The dialog is created once and keeps the same adapter.
     */
    public void refreshDictionary(List<DictionariesBean.DataBean> mList, View view) {
        dictionaryTextView = (TextView) view;
        this.mList.clear();
        this.mList.addAll(mList);
        adapter.notifyDataSetChanged();
        if (dialogDictionary == null) {
            dialogDictionary = new DialogDictionary();
            dialogDictionary.setAdapter(adapter);
        }
        dialogDictionary.show(getFragmentManager(), "dictionary");
    }

    public void setStatue(int statue) {
        managementLayout.setVisibility(statue);
    }

    public int getCur() {
        return mCur;
    }

    /**
     * A new dialog is built on each call. It offers year and month only, from the fixed lower
     * bound in time up to now, and reports through mOnDateSetListener.
     */
    public void showTimePickDialog(TextView birthday) {
        this.birthdayTextView = birthday;
        //时间选择器
        long time = -946800000000L;
        mTimePickDialog = new TimePickerDialog.Builder()
                .setCancelStringId("取消")
                .setSureStringId("确认")
                .setCyclic(false)
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setTitleStringId("请选择出生年月")
                .setMinMillseconds(time)
                .setMaxMillseconds(System.currentTimeMillis())
                .setCurrentMillseconds(System.currentTimeMillis())
                .setType(Type.YEAR_MONTH)
                .setThemeColor(getResources().getColor(R.color._00A2E1))
                .setCallBack(mOnDateSetListener)
                .build();
        mTimePickDialog.show(getSupportFragmentManager(), "year_month_day");
    }

    /**
     * Writes the formatted year-month as display text and a second format as the tag, and keeps
     * the raw millis in mCurrentSelectTime.
     */
    private OnDateSetListener mOnDateSetListener = new OnDateSetListener() {
        @Override
        public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
            mCurrentSelectTime = millseconds;
            birthdayTextView.setText(DateUtils.getYearMonth(mCurrentSelectTime));
            birthdayTextView.setTag(DateUtils.getYearMonth2(mCurrentSelectTime));
        }
    };

    /**
     * Above API 22 both CAMERA and WRITE_EXTERNAL_STORAGE are checked at run time; request code 0
     * routes the answer back to openCamer in onRequestPermissionsResult. On older releases the
     * camera opens directly.
     */
    private void chechPermission() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                    checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
            } else {
                openCamer();
            }
        } else {
            openCamer();
        }
    }

    /**
     * Same pattern for READ_EXTERNAL_STORAGE, with request code 1 leading to openImageSelector.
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
     * Opens the selector in single mode with at most one picture and the camera tile shown;
     * onActivityResult reads the pick as "select_result" under request 1.
     */
    private void openImageSelector() {
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        // 是否显示调用相机拍照
        intent.putExtra("show_camera", true);
        // 最大图片选择数量
        intent.putExtra("max_select_count", 1);
        // 设置模式 (支持 单选/MultiImageSelectorActivity.MODE_SINGLE 或者 多选/MultiImageSelectorActivity.MODE_MULTI)
        intent.putExtra("select_count_mode", 0);
        startActivityForResult(intent, 1);
    }

    /**
     * Requires an activity that handles ACTION_IMAGE_CAPTURE and a temp file that exists;
     * otherwise a toast is shown and nothing starts.
     */
    private void openCamer() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 判断是否有相机
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            try {
                mTmpFile = FileUtils.createTmpFile(this);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (mTmpFile != null && mTmpFile.exists()) {
                // From API 24 a FileProvider content Uri is passed with read permission granted,
                // and its authority must match the provider declared for the app; older releases
                // receive a plain file Uri.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    //设置7.0中共享文件
                    takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "com.cyvavex.kwc.fileprovider", mTmpFile));
                } else {
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mTmpFile));
                }

                // Request code 0 tells onActivityResult to crop mTmpFile.
                startActivityForResult(takePictureIntent, 0);
            } else {
                Toast.makeText(this, "图片错误", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "没有系统相机", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only grantResults[0] is read, which for request 0 is the CAMERA result and for request 1 the
     * storage result; a denial simply ends the flow.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // an interrupted request delivers empty results
        if (grantResults.length == 0) {
            return;
        }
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
     * Non-OK results return early except for request 2. A canceled result (code 0) that carries
     * data forwards its phoneNo extra to accountFragment.
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK && requestCode != 2) {
            if (resultCode == 0 && data != null) {
                accountFragment.setPhone(data.getStringExtra("phoneNo"));
            }
            return;
        }
        switch (requestCode) {
            // Camera result: crops the temp file, with the crop reporting back under request 2.
            case 0:
                if (mTmpFile != null) {
                    CropUtil.crop(this, Uri.fromFile(mTmpFile), 2);
                }
                break;
            case 1:
                // Single selection mode means only the first path is used.
                List<String> path = data.getStringArrayListExtra("select_result");
                File file = new File(path.get(0));
                if (file.exists()) {
                    CropUtil.crop(this, Uri.fromFile(file), 2);
                }
                break;
            // Request 2 reaches here even when not OK; a null data or null output Uri ends it.
            // Otherwise the cropped file path is loaded into ivavatar with CommonUtil.option() and
            // given to accountFragment as the head URL.
            case 2:
                if (data != null) {
                    final Uri resultUri = UCrop.getOutput(data);
                    if (resultUri != null) {
                        String urlpath = resultUri.getPath();
                        if (urlpath != null) {
                            Glide.with(AccountManagerActivity.this).load(urlpath)
                                    .apply(CommonUtil.option())
                                    .into(ivavatar);
                            accountFragment.setHeadUrl(urlpath);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }
}
