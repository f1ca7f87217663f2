/*
 * Requests READ_PHONE_STATE at runtime through a new instance bound to one Activity. The static
 * phoneAsked flag lasts for the whole process, so later instances know a request was already made.
 */
package com.cyvavex.kwc.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * 运行时权限申请，结果回到 Activity.onRequestPermissionsResult
 */
public class PermissionManager {

    /**
     * 读取手机状态的请求码
     */
    private static final int REQUEST_PHONE = 6;

    //本进程内是否已申请过读取手机状态
    private static boolean phoneAsked;

    private Activity mActivity;

    private PermissionManager(Activity activity) {
        mActivity = activity;
    }

    public static PermissionManager getInstance(Activity activity) {
        return new PermissionManager(activity);
    }

    /**
     * 未授权时申请 READ_PHONE_STATE（请求码 6）。
     * 曾经申请过且系统不再显示说明（已选择不再询问）时不再申请，避免拒绝后反复弹出。
     */
    public void getPhonePermission1() {
        String permission = Manifest.permission.READ_PHONE_STATE;
        if (ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // The first call asks whenever the permission is missing. After that, a request is made
        // again only while the system still offers a rationale, which it stops doing once the user
        // has chosen not to be asked.
        if (phoneAsked && !ActivityCompat.shouldShowRequestPermissionRationale(mActivity, permission)) {
            return;
        }
        phoneAsked = true;
        ActivityCompat.requestPermissions(mActivity, new String[]{permission}, REQUEST_PHONE);
    }
}
