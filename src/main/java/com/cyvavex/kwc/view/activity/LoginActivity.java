/*
 * Runs the login screen and, alongside it, an in-app update check. onCreate saves the installed
 * version name and asks the server for the latest version, then fetches an image verification
 * code, company data and dictionary data, caching the last two as raw JSON in preferences. Network
 * callbacks hand UI work to the main-thread handler by message code: 0 checks the version and may
 * show the update dialog, and 10 shows the verification image. Accepting an update builds a
 * DownloadUtil on a background thread that reports through the same handler, and message 8 then
 * opens the system installer for the saved APK. A successful login stores the response and host,
 * then opens MainActivity.
 */
package com.cyvavex.kwc.view.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyvavex.kwc.MyApplication;
import com.cyvavex.kwc.MyConstant;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.impl.NetRequest;
import com.cyvavex.kwc.model.CompanyBean;
import com.cyvavex.kwc.model.DictionariesBean;
import com.cyvavex.kwc.model.ImageCodeBean;
import com.cyvavex.kwc.model.LoginBean;
import com.cyvavex.kwc.model.VersionBean;
import com.cyvavex.kwc.utils.CommonUtil;
import com.cyvavex.kwc.utils.MobileInfoUtil;
import com.cyvavex.kwc.utils.NetUtil;
import com.cyvavex.kwc.utils.PermissionManager;
import com.cyvavex.kwc.utils.PrefUtil;
import com.cyvavex.kwc.utils.ProgressDlgUtil;
import com.cyvavex.kwc.utils.ToastUtil;
import com.cyvavex.kwc.utils.download.DownloadDialog;
import com.cyvavex.kwc.utils.download.DownloadRunnable;
import com.cyvavex.kwc.utils.download.DownloadUtil;

import java.io.File;

//登录页面

public class LoginActivity extends AppCompatActivity {
    @BindView(R.id.et_account)
    EditText etaccount;
    @BindView(R.id.et_password)
    EditText etpassword;
    @BindView(R.id.et_verification)
    EditText etverification;
    @BindView(R.id.iv_verification)
    ImageView ivverification;
    private MyApplication application;
    /**
     * The update prompt; its listener reads this field to dismiss it, so it must be assigned
     * before the dialog can be clicked.
     */
    private Dialog dialog;
    private DownloadDialog downloadDialog;
    private DownloadUtil mUtil;
    private Dialog dialog5;
    /**
     * APK file name, fixed once in onCreate; download() hands it to DownloadUtil and case 8
     * rebuilds the install path from it, so both must see the same value.
     */
    private String name;

    /**
     * Created on the main thread during field initialisation, so it is bound to the main looper
     * and every branch below runs on the UI thread, whichever thread sent the message.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    showDialog();
                    break;
                // Finished download: forces the bar to 100, then unbindAlias closes the dialog and
                // opens the installer for <external files>/Download/<name>.
                case 8:
                    downloadDialog.setProgress(100);
                    unbindAlias(getExternalFilesDir("") + "/Download/" + name);
                    break;
                // The verification image arrives as a string in the "code" bundle key; CommonUtil
                // turns it into a Bitmap here, on the UI thread.
                case 10:
                    Bitmap bitmap = CommonUtil.stringtoBitmap(msg.getData().getString("code"));
                    ivverification.setImageBitmap(bitmap);
                    break;
                // Progress update; obj must hold an Integer and downloadDialog must already exist,
                // which download() ensures by calling showDialog first.
                case 2:
                    downloadDialog.setProgress((Integer) msg.obj);
                    break;
                case 16:
                    canceledDialog();
                    break;
                case 0:
                    /**
                     *  检测是否有版本更新
                     * */
                    if (version != null) {
                        String curV = application.getCurVersion();
                        // compareV weighs the installed version against the latest and minimum
                        // versions; only its results 1, 2 and 3 are treated specially below.
                        final int update = CommonUtil.compareV(curV, version.getVersion(), version.getMinVersion());
                        // Result 1 leaves without marking anything new or showing a dialog.
                        if (update == 1) return;
                        application.setHaveNew(true);
                        application.setDownLoadUrl(version.getDownloadUrl());
                        String title = "发现新版本，是否更新？";
                        String cancel = "取消";
                        String sure = "更新";
                        // Result 3 is the forced case: the same dialog shows a stricter title, and
                        // its first button exits the process instead of dismissing.
                        if (update == 3) {
                            title = "发现新版本，请更新，如不更新，将无法使用";
                            cancel = "退出";
                        } else if (update == 2) {
                            // Result 2 is skipped when the latest version equals the one saved
                            // under "ignore_update", so a version the user ignored is not offered
                            // again; any other result always prompts.
                            String v = PrefUtil.getString(MyApplication.getContext(), "ignore_update", null);
                            if (!TextUtils.isEmpty(v) && version.getVersion().equals(v)) { //该版本已被忽略，不再提示
                                break;
                            }
                        }
                        dialog = ToastUtil.getDialog1(LoginActivity.this, title, cancel, sure, new ToastUtil.DialogListener() {
                            @Override
                            public void onResult(int result, String password) {
                                // Result 0 either exits (forced case) or records the version as
                                // ignored; any other result starts the download if the URL is
                                // non-empty, otherwise it shows an error toast.
                                if (result == 0) {
                                    if (update == 3) {
                                        System.exit(0);
                                    } else {
                                        dialog.dismiss();
                                        /** 忽略 */
                                        PrefUtil.putString(MyApplication.getContext(), "ignore_update", version.getVersion());
                                        application.setUpdateV(version.getVersion());
                                    }
                                } else {
                                    dialog.dismiss();
                                    if (!TextUtils.isEmpty(version.getDownloadUrl())) {
                                        download(version.getDownloadUrl());
                                    } else
                                        errorToast(LoginActivity.this, "更新地址错误");
                                }
                            }


                        });
                        // The dialog can't be dismissed by back or outside taps, so one of its two
                        // buttons must decide the outcome.
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setCancelable(false);

                        dialog.show();
                    }
                    break;
            }
        }
    };

    /**
     * Set from the getLastV network callback just before message 0 is sent, so the handler always
     * reads the latest response.
     */
    VersionBean version;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        application = (MyApplication) getApplication();
        ButterKnife.bind(this);
        // Millisecond timestamp plus ".apk", for example 12345.apk.
        name = System.currentTimeMillis() + ".apk";
        getLastV();

        initData();

        // The "showdialog" flag is written before showing, so this dialog appears only on the
        // first launch.
        boolean showdialog = PrefUtil.getBoolean(this, "showdialog", false);//第一次登陆显示
        if (!showdialog) {
            PrefUtil.putBoolean(this, "showdialog", true);
            dialog5 = ToastUtil.getDialog5(LoginActivity.this, new ToastUtil.DialogListener() {
                @Override
                public void onResult(int result, String password) {
                    dialog5.dismiss();
                }
            });
            Window window = dialog5.getWindow();
            if (dialog5 != null && window != null) {
                int height = CommonUtil.screenHeight(getWindow());
                WindowManager.LayoutParams attr = window.getAttributes();
                if (attr != null) {
                    // Integer division comes first: a 1920 px screen gives 1920/3*2 = 1280, and
                    // 1000 px gives 333*2 = 666.
                    attr.height = height / 3 * 2;
                    attr.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    attr.gravity = Gravity.CENTER;
                    dialog5.getWindow().setAttributes(attr);
                }
            }
            dialog5.show();
        }
    }

    /**
     * Pre-fills the account from the "account" extra when another screen passes one in, then
     * starts three independent network requests.
     */
    private void initData() {
        PermissionManager.getInstance(this).getPhonePermission1();
        Intent intent = getIntent();
        if (intent != null) {
            String account = intent.getStringExtra("account");
            if (!TextUtils.isEmpty(account)) {
                etaccount.setText(account);
            }
        }
        getImgCode();
        getUnit();
        getDictionaries();
    }

    /**
     * Request code 6 is the phone permission asked for in initData; once granted, the verification
     * image is fetched again, and a refusal asks again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 6:
                if ((grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    getImgCode();
                } else {
                    PermissionManager.getInstance(LoginActivity.this).getPhonePermission1();
                }
                break;
        }
    }

    /**
     * Caches the raw company JSON under SP_COMPANY only when the parsed code is 0; otherwise, or
     * for a null body, nothing is stored.
     */
    private void getUnit() {
        NetUtil.getCompany(new NetRequest() {
            @Override
            public void onSuccess(String o) {
                if (o != null) {
                    CompanyBean companyBean = new Gson().fromJson(o, new TypeToken<CompanyBean>() {
                    }.getType());
                    if (companyBean.getCode() == 0) {
                        PrefUtil.putString(LoginActivity.this, "SP_COMPANY", o);
                    }
                }
            }
        });
    }

    /**
     * Same pattern as getUnit, storing the dictionary JSON under SP_DICTIONARIES.
     */
    private void getDictionaries() {
        NetUtil.dictionaries(new NetRequest() {
            @Override
            public void onSuccess(String o) {
                if (o != null) {
                    DictionariesBean dictionariesBean = new Gson().fromJson(o, new TypeToken<DictionariesBean>() {
                    }.getType());
                    if (dictionariesBean.getCode() == 0) {
                        PrefUtil.putString(LoginActivity.this, "SP_DICTIONARIES", o);
                    }
                }
            }
        });
    }



    /**
     * One handler for five views; only the register and forgot-password branches set an intent, so
     * only they start an activity at the end.
     */
    @OnClick({R.id.tv_register, R.id.btn_login, R.id.tv_forget_pass, R.id.tv_verification_refresh, R.id.iv_close})
    public void login(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.tv_verification_refresh:    //图形验证码
                getImgCode();
                break;
            case R.id.iv_close://关闭
                finish();
                break;
            case R.id.btn_login://登录
                onLogin();
                break;
            case R.id.tv_forget_pass://忘记密码
                intent = new Intent(this, FindPasswordActivity.class);
                break;
            case R.id.tv_register://注册
                intent = new Intent(this, RegisterActivity.class);
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    @OnClick(R.id.iv_eye)
    public void pass(View view) {
        // Selected means the password is shown in plain text: a tap while selected masks it again,
        // and the state is flipped afterwards.
        if (view.isSelected()) {
            etpassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            etpassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        view.setSelected(!view.isSelected());
    }

    private void onLogin() {
        String username = etaccount.getText().toString().trim();
        String password = etpassword.getText().toString().trim();
        // Checks run in order: account and password first, then the verification code, and the
        // request is sent only when all three are non-empty after trimming.
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            ToastUtil.showToast(this, "请填写账号和密码");
        } else {
            String code = etverification.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtil.showToast(this, "请填写图形验证码");
            } else {
                ProgressDlgUtil.show(this,"正在登录");
                // The device IMEI is sent with the code, as it was when the image was requested in
                // getImgCode.
                NetUtil.login(username, password, MobileInfoUtil.getIMEI(this,this), code, new NetRequest() {
                    @Override
                    public void onSuccess(String o) {
                            if (o != null) {
                                LoginBean loginBean = new Gson().fromJson(o, new TypeToken<LoginBean>(){}.getType());
                                if (loginBean.getCode() == 0) {
                                    PrefUtil.putString(LoginActivity.this, "SP_USER_LOGIN", o);
                                    // The current host is saved with the login response so later
                                    // screens can read both from preferences.
                                    PrefUtil.putString(LoginActivity.this, "HTTP_HOST", MyConstant.getHost());
                                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                                    finish();
                                } else {
                                    ToastUtil.showToast(LoginActivity.this,loginBean.getMsg());
                                    // After a failed login a new verification image is fetched,
                                    // and getImgCode also clears the code field.
                                    getImgCode();
                                }
                            }
                    }
                });
            }
        }
    }
    /**
     * 获取图形验证码
     * */
    private void getImgCode() {
        // Clearing is posted to the view, so the text change runs on the UI thread even when this
        // is called from a network callback.
        etverification.post(new Runnable() {
            @Override
            public void run() {
                etverification.setText("");
            }
        });
        NetUtil.getImageCode(MobileInfoUtil.getIMEI(this,this), new NetRequest() {
            @Override
            public void onSuccess(String o) {
                if (o != null) {
                    ImageCodeBean imageCodeBean = new Gson().fromJson(o, new TypeToken<ImageCodeBean>() {
                    }.getType());
                    // Only a response with code 0 is shown; a failure leaves the previous image in
                    // place.
                    if (imageCodeBean.getCode() == 0) {
                        /**
                         *  show验证码
                         * */
                        Message msg = handler.obtainMessage(10);
                        Bundle bundle = new Bundle();
                        bundle.putString("code", imageCodeBean.getData());
                        msg.setData(bundle);
                        handler.sendMessage(msg);
                    }
                }
            }
        });
    }

    private void getLastV() {
        PackageManager pm = this.getPackageManager();
        try {
            // The installed versionName is stored before the network call because message 0
            // compares against it; if the lookup fails the stack trace is printed and the check
            // still runs.
            PackageInfo pi = pm.getPackageInfo(this.getPackageName(), 0);
            application.setCurVersion(pi.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        NetUtil.getLastV(new NetRequest() {
            @Override
            public void onSuccess(String o) {
                version = new Gson().fromJson(o, new TypeToken<VersionBean>() {
                }.getType());
                handler.sendEmptyMessage(0);
            }
        });
    }

    /**
     * Creates the progress dialog lazily and reuses it for later downloads; the isShowing check
     * keeps show from being called twice.
     */
    private void showDialog() {

        if (downloadDialog == null) {
            downloadDialog = new DownloadDialog(this, new DownloadDialog.MyOnClickListener() {
                @Override
                public void onMyClick() {
                    // Closes the dialog and confirms the cancel only when cancelDownload returns
                    // 1.
                    if (mUtil.cancelDownload() == 1) {
                        canceledDialog();
                        ToastUtil.showToast(LoginActivity.this, "下载已取消");
                    }

                }
            });
        }
        if (!downloadDialog.isShowing()) {
            downloadDialog.show();
        }
    }

    private void canceledDialog() {
        if (downloadDialog != null && downloadDialog.isShowing()) {
            downloadDialog.dismiss();
        }
    }
    /**
     * mUtil is replaced before the dialog appears, so the dialog's cancel button acts on the
     * current download.
     */
    private void download(String mUrl) {
        mUtil = new DownloadUtil(this, mUrl, handler, name);
        showDialog();
        // startDownload runs off the UI thread, and its progress comes back to the handler passed
        // in above.
        new Thread(new Runnable() {
            @Override
            public void run() {
                mUtil.startDownload();
            }
        }).start();
    }


    void unbindAlias(String url) {
        canceledDialog();
        //下载完成提示安装
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // On Android 8 and later, if installing unknown apps is not yet allowed, the settings page
        // for this package is opened before the installer intent is started.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean b = getPackageManager().canRequestPackageInstalls();
            if (!b) {
                //请求安装未知应用来源的权限
                Uri packageURI = Uri.parse("package:" + getPackageName());
                Intent intentU = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                startActivity(intentU);
            }
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // From Android 7 the file is shared through the FileProvider authority as a content URI;
        // older versions use a plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(LoginActivity.this, "com.cyvavex.kwc.fileprovider", new File(url));
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(new File(url)), "application/vnd.android.package-archive");
        }
        startActivity(intent);
        // The login screen closes once the installer has been launched.
        finish();

    }
    /**
     * A null or empty message falls back to a generic error text.
     */
    public void errorToast(Context context, String error) {
        if (TextUtils.isEmpty(error)) {
            error = "程序异常，请退出重试";
        }
        ToastUtil.showToast(context, error);
    }

    @Override
    public Resources getResources() {//设置字体大小不随系统字大小的变化而变化
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        // Any font scale other than 1, such as 1.15, makes the whole configuration reset to
        // defaults, which brings fontScale back to 1, so text size ignores the system font
        // setting.
        if (configuration.fontScale != 1) {
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();
            resources.updateConfiguration(newConfig, resources.getDisplayMetrics());
        }
        return resources;
    }
}
