/*
 * Runs the settings screen: one click handler sends each row to another screen, clears the Glide
 * image cache, logs out, or opens a bottom sheet that shares the download link to WeChat or copies
 * it. onCreate must call initView, then setListener, then initData. setListener needs the views
 * that initView found, and the share methods need the link text and WeChat api that initData sets.
 * The sheet's buttons are bound only when the sheet is built, and their clicks go back through the
 * same onClick switch.
 */
package com.cyvavex.kwc.view.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyvavex.kwc.MyApplication;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.model.LoginBean;
import com.cyvavex.kwc.utils.ClipboardUtil;
import com.cyvavex.kwc.utils.CommonUtil;
import com.cyvavex.kwc.utils.GlideCacheUtil;
import com.cyvavex.kwc.utils.PrefUtil;
import com.cyvavex.kwc.utils.ToastUtil;
import com.cyvavex.kwc.utils.Util;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

/**
 * The PlatformActionListener callbacks at the end only show toasts with the share outcome.
 */
public class SettingActivity extends AppCompatActivity implements View.OnClickListener,
        PlatformActionListener {

    /**
     * Shared by the cache and logout confirmations; each callback dismisses through this field, so
     * it must still hold the dialog just shown.
     */
    private Dialog dialog;
    /**
     * The last four views live in the share sheet and are assigned only in showBottomDialog.
     */
    private TextView tvTitle, tvAccount, tvSafety, tvHistory, tvFAQ, tvCache, tvShare, tvAbout,
            tvLogout, tvWechat, tvMoment, tvCopy, tvCancel;
    private RelativeLayout rlCache;
    private ImageView ivleft;
    /**
     * Created in initData; wechatShare and momentShare call it without a null check.
     */
    private IWXAPI api;
    /**
     * Null whenever no sheet is showing, because the dismiss listener clears it, which is why
     * every dismiss call checks for null first.
     */
    private BottomSheetDialog mBottomSheetDialog;
    /**
     * Set once in initData and reused by both WeChat shares and by copyLink.
     */
    private String download, title, content;
    /**
     * Thumbnail edge length in pixels, giving a 150 by 150 image.
     */
    private static final int THUMB_SIZE = 150;

    /**
     * Must run after setContentView, since findViewById only searches the current layout; a
     * missing id would leave a null that setListener then dereferences.
     */
    private void initView() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        ivleft = (ImageView) findViewById(R.id.left_img);
        tvAccount = findViewById(R.id.tv_account);
        tvSafety = findViewById(R.id.tv_safety);
        tvHistory = findViewById(R.id.tv_history);
        tvFAQ = findViewById(R.id.tv_faq);
        rlCache = findViewById(R.id.rl_cache);
        tvCache = findViewById(R.id.tv_cache);
        tvShare = findViewById(R.id.tv_share);
        tvAbout = findViewById(R.id.tv_about);
        tvLogout = findViewById(R.id.tv_logout);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        CommonUtil.setStatusBar(this, Color.WHITE);
        initView();
        setListener();
        initData();
    }

    private void setListener() {
        tvTitle.setOnClickListener(this);
        ivleft.setOnClickListener(this);
        tvAccount.setOnClickListener(this);
        tvSafety.setOnClickListener(this);
        tvHistory.setOnClickListener(this);
        tvFAQ.setOnClickListener(this);
        rlCache.setOnClickListener(this);
        tvShare.setOnClickListener(this);
        tvAbout.setOnClickListener(this);
        tvLogout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // This activity is also the listener for the sheet buttons, so the switch mixes screen
        // rows with tv_wechat, tv_moment, tv_copy and tv_cancel.
        switch (v.getId()) {
            case R.id.tv_about:
                //关于我们
                startActivity(new Intent(this, AbouUsActivity.class));
                break;
            case R.id.tv_cancel:
                // The cancel button exists only inside the sheet, but the field can already be
                // null after a dismiss.
                if (mBottomSheetDialog != null) {
                    mBottomSheetDialog.dismiss();
                }
                break;
            case R.id.left_img:
                //返回
                onBackPressed();
                break;
            case R.id.tv_account:
                //账号管理
                LoginBean loginBean = new Gson().fromJson(PrefUtil.getString(this, "SP_USER_LOGIN", null), new TypeToken<LoginBean>() {
                }.getType());
                Intent intent = new Intent();
                // A null pid opens AccountManagerActivity and any other value opens
                // AccountManagerActivity2; both receive the user id as the "id" extra.
                if (loginBean.getData().getUserInfo().getPid() == null) {
                    intent.setClass(SettingActivity.this, AccountManagerActivity.class);
                } else {
                    intent.setClass(SettingActivity.this, AccountManagerActivity2.class);
                }
                intent.putExtra("id", loginBean.getData().getUserInfo().getId());
                startActivity(intent);

                break;
            case R.id.tv_safety:
                //账号安全
                startActivity(new Intent(this, AccountSafetyActivity.class));
                break;
            case R.id.tv_history:
                //浏览历史
                startActivity(new Intent(this, LookHistoryListActivity.class));
                break;
            case R.id.tv_faq:
                //FAQ
                startActivity(new Intent(this, FaqListActivity.class));
                break;
            case R.id.rl_cache:
                //清理缓存
                dialog = ToastUtil.getDialog(SettingActivity.this, "确定要清理缓存吗？", null,
                        "取消", "清理", new ToastUtil.DialogListener() {
                            @Override
                            public void onResult(int result, String str) {
                                // Only a result of 0 counts as confirmation; any other result
                                // skips the clearing and just closes the dialog.
                                if (result == 0) {
                                    GlideCacheUtil.getInstance().clearImageAllCache(MyApplication
                                            .getContext());
                                    ToastUtil.showToast(SettingActivity.this, "清除缓存成功");
                                    // The label is set to zero directly instead of measuring the
                                    // cache again.
                                    tvCache.setText("0.0B");
                                }
                                // Runs for every result, so the dialog closes whichever button was
                                // pressed.
                                dialog.dismiss();
                            }
                        });
                dialog.show();
                break;
            case R.id.tv_share:
                //分享
                showBottomDialog();
                break;
            case R.id.tv_logout:
                //退出登录
                dialog = ToastUtil.getDialog(SettingActivity.this, "退出登录", null,
                        "取消", "确定", new ToastUtil.DialogListener() {
                            @Override
                            public void onResult(int result, String str) {
                                if (result == 0) {
                                    // Replacing the saved login JSON with "logout" is how the
                                    // stored session is marked as ended.
                                    PrefUtil.putString(SettingActivity.this, "SP_USER_LOGIN", "logout");
                                    try {
                                        Thread.sleep(200);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                    // Closes MainActivity by name through MyApplication and sets
                                    // the application's first flag back to true before the login
                                    // screen starts.
                                    MyApplication.destoryActivity("MainActivity");
                                    ((MyApplication) getApplication()).setFirst(true);
                                    Intent i = new Intent(SettingActivity.this, LoginActivity.class);
                                    // NEW_TASK with CLEAR_TASK makes LoginActivity the root of a
                                    // fresh task and removes the old activities from the back
                                    // stack; finish() then closes this screen too.
                                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(i);
                                    finish();
                                }
                                dialog.dismiss();
                            }
                        });
                dialog.show();
                break;
            case R.id.tv_wechat:
                wechatShare();
                break;
            case R.id.tv_moment:
                momentShare();
                break;
            case R.id.tv_copy:
                copyLink();
                break;
            default:
                break;
        }
    }

    private void initData() {
        tvTitle.setText("设置");
        // The size text from GlideCacheUtil is read once here and changes only after a successful
        // clear.
        String cacheSize = GlideCacheUtil.getInstance().getCacheSize(MyApplication.getContext());
        tvCache.setText(cacheSize);
        if ("https://service.example".equals("https://service.example")) {
            download = "https://download.example/app/download.html";
        } else {
            download = "http://test.example/app/download.html";
        }
        title = "科苑心理服务APP";
        content = "科苑心理服务平台，用心为您提供专业的心理测评和1V1视频咨询服务";
        // Registers this context with the WeChat SDK; the false argument turns off signature
        // checking.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
    }

    private void showBottomDialog() {
        // A new sheet and view are built on every share tap, so the four sheet views are re-found
        // and re-bound each time.
        mBottomSheetDialog = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.layout_invite_share, null);
        tvWechat = (TextView) view.findViewById(R.id.tv_wechat);
        tvMoment = (TextView) view.findViewById(R.id.tv_moment);
        tvCopy = (TextView) view.findViewById(R.id.tv_copy);
        tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        tvWechat.setOnClickListener(this);
        tvMoment.setOnClickListener(this);
        tvCopy.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.show();
        //设置弹窗消失监听
        mBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mBottomSheetDialog = null;
            }
        });
    }

    private void wechatShare() {
        // Builds a webpage message that points at the download link and uses the title and content
        // as its caption.
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = download;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = content;
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.share_icon);
        // The full icon is scaled to the thumbnail size and then recycled, because only the scaled
        // copy is used after this.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
        bmp.recycle();
        msg.thumbData = Util.bmpToByteArray(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Gives the request a tag such as "webpage12345", made by appending the current
        // milliseconds to the type.
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // Session scene sends to a single WeChat chat; momentShare builds the same request but
        // targets the timeline.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
        if (mBottomSheetDialog != null) {
            mBottomSheetDialog.dismiss();
        }
    }

    /**
     * With a null type the tag is only the millisecond count, and with a type it is the type
     * followed by that count.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    private void copyLink() {
        // The clipboard text is the title, a newline, the content, a newline, then the label with
        // the URL appended straight after it.
        ClipboardUtil.copy(title + "\n" + content + "\n" + "下载地址" + download, this);
        ToastUtil.showToast(this, "复制成功！");
        if (mBottomSheetDialog != null) {
            mBottomSheetDialog.dismiss();
        }
    }

    private void momentShare() {
        // Same message as wechatShare; only the scene set below differs.
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = download;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = content;
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.share_icon);
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
        bmp.recycle();
        msg.thumbData = Util.bmpToByteArray(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // The timeline scene posts to the user's Moments feed instead of to a chat.
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
        if (mBottomSheetDialog != null) {
            mBottomSheetDialog.dismiss();
        }
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        // Called when a ShareSDK share completes; it shows a fixed success toast.
        ToastUtil.showToast(this, "分享成功！");
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        // Shows the raw message of the throwable that ShareSDK passes in.
        ToastUtil.showToast(this, throwable.getMessage());
    }

    @Override
    public void onCancel(Platform platform, int action) {
        // Shows the platform's toString text when a share is cancelled.
        ToastUtil.showToast(this, platform.toString());
    }
}
