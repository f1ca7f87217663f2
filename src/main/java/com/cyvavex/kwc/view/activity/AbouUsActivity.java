package com.cyvavex.kwc.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyvavex.kwc.MyApplication;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.base.BaseActivity3;
import com.cyvavex.kwc.impl.NetRequest;
import com.cyvavex.kwc.model.FitInfoBean;
import com.cyvavex.kwc.model.VersionBean;
import com.cyvavex.kwc.utils.CommonUtil;
import com.cyvavex.kwc.utils.NetUtil;
import com.cyvavex.kwc.utils.PrefUtil;
import com.cyvavex.kwc.utils.ProgressDlgUtil;
import com.cyvavex.kwc.utils.ToastUtil;
import com.cyvavex.kwc.utils.download.DownloadDialog;
import com.cyvavex.kwc.utils.download.DownloadRunnable;
import com.cyvavex.kwc.utils.download.DownloadUtil;

import java.io.File;

//关于我们页面
public class AbouUsActivity extends BaseActivity3 {

    @BindView(R.id.iv_icon)
    ImageView ivicon;
    @BindView(R.id.tv_version)
    TextView tvversion;
    @BindView(R.id.tv_version2)
    TextView tvversion2;
    @BindView(R.id.tv_title)
    TextView tvtitle;
    @BindView(R.id.tv_copyright)
    TextView tvcopyright;
    @BindView(R.id.tv_number)
    TextView tvnumber;
    /**
     * Holds whichever confirm dialog was shown last, by openDownload or by message 3, so that
     * dialog's listener can dismiss it.
     */
    private Dialog dialog;
    private String name;//下载的apk名称
    private MyApplication application;
    /**
     * Set by the getLastV callback before it sends message 3, which reads it; stays null until a
     * check succeeds.
     */
    private VersionBean version;
    private DownloadDialog downloadDialog;
    /**
     * Created for each download so the cancel button built in showDialog can stop the transfer in
     * progress.
     */
    private DownloadUtil mUtil;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        ButterKnife.bind(this);
        application = (MyApplication) getApplication();
        // A millisecond count such as 1234567890123 gives 1234567890123.apk, so each activity
        // instance downloads to its own file; download() and message 8 both rely on this same name
        // to locate the file.
        name = System.currentTimeMillis() + ".apk";
        initData();
    }

    private void initData() {
        tvtitle.setText("关于我们");
        Glide.with(this).load(R.mipmap.icon_round).into(ivicon);
        tvversion.setText("版本: " + application.getCurVersion());
        // Message 3 sets this application flag when a check finds a newer version, so reopening
        // the screen keeps the red notice.
        if (application.isHaveNew()) {
            tvversion2.setText("发现新版本");
            tvversion2.setTextColor(CommonUtil.getColor(R.color._EB1313));
        } else {
            tvversion2.setText(application.getCurVersion());
            tvversion2.setTextColor(CommonUtil.getColor(R.color._C0C0C0));
        }
        //版权信息
        fitInfo();
    }

    void fitInfo() {
        NetUtil.fitInfo(new NetRequest() {
            @Override
            public void onSuccess(String response) {
                // Parsing happens in the callback, and the bean travels to the handler as message
                // 0, so the TextViews are only touched on the thread that created the handler.
                FitInfoBean fitInfoBean = new Gson().fromJson(response, FitInfoBean.class);
                Message message = handler.obtainMessage(0);
                message.obj = fitInfoBean;
                handler.sendMessage(message);
            }
        });
    }

    @OnClick({R.id.tv_feedback, R.id.rl_update, R.id.tv_about, R.id.left_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                onBackPressed();
                break;
            case R.id.tv_feedback:
                startActivity(new Intent(this, FeedbackActivity.class));
                break;
            case R.id.rl_update:
                // When a newer version is already known, the stored download URL is used without
                // asking the server again; otherwise getLastV runs the check and message 3 decides
                // what to show.
                if (application.isHaveNew()) {
                    openDownload();
                } else {
                    getLastV();
                }
                break;
            case R.id.tv_about:
                startActivity(new Intent(this, UserProtocol.class));
                break;
        }
    }

    private void getLastV() {
        ProgressDlgUtil.show(this, "正在检查程序版本");
        NetUtil.getLastV(new NetRequest() {
            @Override
            public void onSuccess(String response) {
                version = new Gson().fromJson(response, new TypeToken<VersionBean>() {
                }.getType());
                handler.sendEmptyMessage(3);
            }
        });
    }

    private void openDownload() {
        String title = "发现新版本，是否更新？";
        String cancel = "取消";
        String sure = "更新";
        dialog = ToastUtil.getDialog1(this, title, cancel, sure, new ToastUtil.DialogListener() {
            @Override
            public void onResult(int result, String other) {
                if (result == 0) {//取消
                    dialog.dismiss();
                } else {//更新
                    dialog.dismiss();
                    // Uses the URL stored on the application, which message 3 sets from the server
                    // response.
                    download(application.getDownLoadUrl());
                }
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void download(String mUrl) {
        // The handler is passed to DownloadUtil so the start, progress, success and failure
        // messages 1, 2, 8 and 16 reach the UI, while startDownload itself runs on its own thread
        // rather than the main one.
        mUtil = new DownloadUtil(this, mUrl, handler, name);
        showDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                mUtil.startDownload();
            }
        }).start();
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    FitInfoBean fitInfoBean = (FitInfoBean) msg.obj;
                    if (fitInfoBean != null && fitInfoBean.getData() != null) {
                        if (!TextUtils.isEmpty(fitInfoBean.getData().getCopyright())) {
                            tvcopyright.setText(fitInfoBean.getData().getCopyright());
                        }
                        if (!TextUtils.isEmpty(fitInfoBean.getData().getNumber())) {
                            tvnumber.setText(fitInfoBean.getData().getNumber());
                        }
                    }
                    break;
                case 1://开始下载
                    showDialog();
                    break;
                case 2://下载进度
                    // msg.obj must be an Integer percentage; unboxing fails on null or on any
                    // other type.
                    downloadDialog.setProgress((int) msg.obj);
                    break;
                case 3://检查版本结果
                    if (version != null) {
                        String curV = application.getCurVersion();
                        // Per the labels below, compareV yields 1 when no update is needed, 3 for
                        // a forced update and 2 for a suggested one; any other value falls through
                        // to the default title and cancel text with no ignore check.
                        final int update = CommonUtil.compareV(curV, version.getVersion(), version.getMinVersion());
                        if (update == 1) {//已是最新版本，无需更新
                            errorToast(AbouUsActivity.this,"当前已是最新版");
                            return;
                        }
                        // Recording the new version and its URL lets a later tap on the update row
                        // go straight to openDownload.
                        application.setHaveNew(true);
                        application.setDownLoadUrl(version.getDownloadUrl());
                        String title = "发现新版本，是否更新？";
                        String cancel = "取消";
                        String sure = "更新";
                        if (update == 3) {//强制更新
                            title = "发现新版本，请更新，如不更新，将无法使用";
                            cancel = "退出";
                        } else if (update == 2) {//建议更新
                            String v = PrefUtil.getString(MyApplication.getContext(), "ignore_update", null);
                            if (!TextUtils.isEmpty(v)) {//当前版本忽略更新
                                // Example: if the user declined 2.1 earlier, the pref holds 2.1,
                                // so a later suggested update to 2.1 breaks out of the switch with
                                // no dialog, while 2.2 still prompts.
                                if (version.getVersion().equals(v)) {//如果升级的版本，已经忽略了，就不再提示
                                    break;
                                }
                            }
                        }
                        dialog = ToastUtil.getDialog1(AbouUsActivity.this, title, cancel, sure, new ToastUtil.DialogListener() {
                            @Override
                            public void onResult(int result, String other) {
                                if (result == 0) {//取消
                                    if (update == 3) {//强制更新 退出程序
                                        // For a forced update the cancel button is labelled exit
                                        // and closes every activity instead of just dismissing.
                                        MyApplication.destoryAll();
                                    } else {//建议更新，下次不再提示
                                        dialog.dismiss();
                                        // Saving the declined version here is what the
                                        // ignore_update read above compares against on later
                                        // checks.
                                        PrefUtil.putString(MyApplication.getContext(), "ignore_update", version.getVersion());
                                        application.setUpdateV(version.getVersion());
                                    }
                                } else {//更新
                                    dialog.dismiss();
                                    if (!TextUtils.isEmpty(version.getDownloadUrl())) {
                                        download(version.getDownloadUrl());
                                    } else {
                                        errorToast(AbouUsActivity.this,"更新地址错误");
                                    }
                                }
                            }
                        });
                        dialog.setCanceledOnTouchOutside(false);
                        // Back press and outside touch are both blocked, so the user must pick a
                        // button; in the forced case that leaves only exit or update.
                        dialog.setCancelable(false);
                        dialog.show();
                    }
                    break;
                case 8://下载成功
                    downloadDialog.setProgress(100);
                    // The path joins the app's external files directory, Download and the same
                    // name given to DownloadUtil, so it points at the finished APK.
                    unbindAlias(getExternalFilesDir("") + "/Download/" + name);
                    break;
                case 16://下载失败
                    //取消弹窗
                    canceledDialog();
                    break;
            }
        }
    };

    private void showDialog() {
        // The dialog is built once and reused; the isShowing check below lets both download() and
        // message 1 call this without showing it twice.
        if (downloadDialog == null) {
            downloadDialog = new DownloadDialog(this, new DownloadDialog.MyOnClickListener() {
                @Override
                public void onMyClick() {
                    int code = mUtil.cancelDownload();
                    // Only a return of 1 closes the dialog and shows the toast; any other code
                    // leaves the dialog open.
                    if (code == 1) {//取消下载成功
                        canceledDialog();
                        ToastUtil.showToast(AbouUsActivity.this, "下载已取消");
                    }
                }
            });
        }
        if (!downloadDialog.isShowing())
            downloadDialog.show();
    }

    private void canceledDialog() {
        if (null != downloadDialog && downloadDialog.isShowing()) {
            downloadDialog.dismiss();
        }
    }

    void unbindAlias(String url) {
        canceledDialog();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // From Android O installing packages needs the unknown-sources permission; without it
            // the settings page is opened, and the install intent below is still started
            // afterward.
            boolean b = getPackageManager().canRequestPackageInstalls();
            if (!b) {
                Uri packageURI = Uri.parse("package:" + getPackageName());
                Intent intent1 = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                startActivity(intent1);
            }
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        //判断版本是否在7.0以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //provider authorities
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            File file = new File(url);
            Uri contentUri = FileProvider.getUriForFile(this, "com.cyvavex.kwc.fileprovider", file);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(new File(url)), "application/vnd.android.package-archive");
        }

        startActivity(intent);
    }

}
