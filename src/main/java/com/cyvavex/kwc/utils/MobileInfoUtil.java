/*
 * Produces device identifiers. getIMEI picks its source by SDK level: on Android 10 and later it
 * uses a hashed id kept in preferences, and before that it reads the telephony IMEI. getIMSI reads
 * the subscriber id. The preference-backed id is created on first use by MD5-hashing ANDROID_ID,
 * or a random UUID when that is empty, and later calls reuse it. Every public method returns an
 * empty string instead of null when no value can be read.
 */
package com.cyvavex.kwc.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

public class MobileInfoUtil {

	/**
	 * On SDK 23 to 28 without READ_PHONE_STATE, the permission is requested with request code 1
	 * and an empty string is returned at once, so the caller must call again after the user grants
	 * it; a failing telephony call also leaves the result empty.
	 */
	public static String getIMEI(Context context, Activity activity) {
        String imei = "";
        //兼容Android Q
        if (Build.VERSION.SDK_INT >= 29) {
            imei = getDeviceId(context);
        } else {
            if (Build.VERSION.SDK_INT >= 23) {
                int permissionCheck = ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_PHONE_STATE);
                //没有读取IMEI权限时申请
                if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity, new String[]{android.Manifest.permission.READ_PHONE_STATE}, 1);
                    return imei;
                }
            }
            try {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                imei = telephonyManager.getDeviceId();
                if (imei == null) {
                    imei = "";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return imei;
    }

    private static String getDeviceId(Context context) {
        // Once a non-empty value is stored under this key it is returned as is, so the identifier
        // stays stable across calls and app restarts.
        String guid = PrefUtil.getString(context, "SPGUID", "");
        if (TextUtils.isEmpty(guid)) {
            String m_szDevIDShort = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

            try {
                if (!TextUtils.isEmpty(m_szDevIDShort))
                    guid = toMD5(m_szDevIDShort);
                else
                    guid = toMD5(UUID.randomUUID().toString());
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
            PrefUtil.putString(context, "SPGUID", guid);
        }
        return guid;
    }

    /**
     * Turns the MD5 digest of the text's bytes, in the platform default charset, into 32 lowercase
     * hex characters; for example, byte -1 becomes 255 and then ff, while byte 10 becomes a and is
     * padded to 0a.
     */
    private static String toMD5(String text) throws NoSuchAlgorithmException {
        //获取摘要器 MessageDigest
        MessageDigest messageDigest = MessageDigest.getInstance("MD5");
        //通过摘要器对字符串的二进制字节数组进行hash计算
        byte[] digest = messageDigest.digest(text.getBytes());
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digest.length; i++) {
            //循环每个字节 将计算结果转化为正整数;
            int digestInt = digest[i] & 0xff;
            //将10进制转化为较短的16进制
            String hexString = Integer.toHexString(digestInt);
            //转化结果如果是个位数会出现问题
            //所以需要手动加上0
            if (hexString.length() < 2) {
                sb.append(0);
            }
            //将循环结果添加到缓冲区
            sb.append(hexString);
        }
        //返回整个结果
        return sb.toString();
    }

	public static String getIMSI(Context mContext){
		String imsi = "";
		try {
			TelephonyManager telephonyManager = (TelephonyManager)mContext.getSystemService(Context.TELEPHONY_SERVICE);
			// No permission check is made here, so a missing permission surfaces as an exception
			// that is printed and yields an empty string.
			imsi = telephonyManager.getSubscriberId();
            if (imsi == null) {
            	imsi = "";
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
		return imsi;
	}

}
