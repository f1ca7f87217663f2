/*
 * Gathers static helpers that the rest of the app calls directly: resource lookups through the
 * application context, dp/px conversion, screen and system-bar measurement and styling, input
 * checks, version comparison, server date formatting, Base64 image decoding, file reading and
 * leveled logging. The helpers keep no mutable state; the only shared values are the constant
 * patterns and the ID-number tables, and every date helper builds its own SimpleDateFormat per
 * call. All four screen-size methods go through realMetrics, and compareV builds its answer from
 * compareVersion, which in turn reads each segment through versionPart.
 */
package com.cyvavex.kwc.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import com.bumptech.glide.request.RequestOptions;
import com.cyvavex.kwc.MyApplication;
import com.cyvavex.kwc.R;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 通用工具：资源、尺寸、屏幕、校验、日期、图片
 */
public class CommonUtil {

    private static final String TAG = "CommonUtil";

    /**
     * 服务器返回的时间格式
     */
    private static final String SERVER_DATE = "yyyy-MM-dd HH:mm:ss";

    //姓名中不允许的特殊字符（中英文标点、符号）
    private static final Pattern SPECIAL_CHAR = Pattern.compile(
            "[`~!@#$%^&*()+=|{}':;,\\[\\].<>/?\\\\\"_\\-～！＠＃￥％…&＊（）—＋｜｛｝【】‘；：”“’。，、？《》]");
    private static final Pattern EMAIL = Pattern.compile(
            "^[A-Za-z0-9._%+\\-]+@[A-Za-z0-9\\-]+(\\.[A-Za-z0-9\\-]+)*\\.[A-Za-z]{2,}$");
    private static final Pattern URL = Pattern.compile(
            "^(https?|ftp)://[^\\s/?#]+[^\\s]*$", Pattern.CASE_INSENSITIVE);

    //身份证校验：前17位的加权因子和校验码
    private static final int[] ID_WEIGHT = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /**
     * Indexed by the weighted sum of the first 17 digits modulo 11 in personIdValidation.
     */
    private static final char[] ID_CHECK = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * 头像的加载参数：圆形裁剪，占位与出错时显示默认头像
     */
    public static RequestOptions option() {
        // Builds a fresh RequestOptions on each call, showing the same default header image while
        // loading and on error, and crops the loaded image to a circle.
        return new RequestOptions()
                .placeholder(R.mipmap.default_header)
                .error(R.mipmap.default_header)
                .circleCrop();
    }

    /*********************************** 资源 ***********************************/

    public static String getString(int id) {
        // These resource helpers resolve through the application context from MyApplication, so
        // they need no Activity but use the application's resources rather than an Activity's.
        return MyApplication.getContext().getResources().getString(id);
    }

    public static int getColor(int id) {
        return ContextCompat.getColor(MyApplication.getContext(), id);
    }

    public static Drawable getDrawable(int id) {
        return ContextCompat.getDrawable(MyApplication.getContext(), id);
    }

    /*********************************** 尺寸 ***********************************/

    /**
     * dp 转 px，四舍五入
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values to the nearest pixel, so 1.5dp at
        // density 3.0 gives 4.5 + 0.5 = 5.0, which is 5px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * px 转 sp，四舍五入
     */
    public static int px2sp(Activity activity, int pxValue) {
        float fontScale = activity.getResources().getDisplayMetrics().scaledDensity;
        // scaledDensity includes the user's font-size setting, so 45px at scaledDensity 3.0 gives
        // 15 + 0.5, which truncates to 15sp.
        return (int) (pxValue / fontScale + 0.5f);
    }

    /*********************************** 屏幕 ***********************************/

    /**
     * 屏幕的真实尺寸（含状态栏、导航栏）
     */
    private static DisplayMetrics realMetrics(WindowManager windowManager) {
        DisplayMetrics dm = new DisplayMetrics();
        Display display = windowManager.getDefaultDisplay();
        // getRealMetrics exists from API 17 and covers the system bars; older devices fall back to
        // getMetrics, which reports only the area available to the app and so can be smaller.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            display.getRealMetrics(dm);
        } else {
            display.getMetrics(dm);
        }
        return dm;
    }

    /**
     * The Window and Activity variants differ only in where the WindowManager comes from, and each
     * one measures the whole display, not the window.
     */
    public static int screenWidth(Window window) {
        return realMetrics(window.getWindowManager()).widthPixels;
    }

    public static int screenHeight(Window window) {
        return realMetrics(window.getWindowManager()).heightPixels;
    }

    public static int getScreenWidth(Activity activity) {
        return realMetrics(activity.getWindowManager()).widthPixels;
    }

    public static int getScreenHeight(Activity activity) {
        return realMetrics(activity.getWindowManager()).heightPixels;
    }

    /**
     * 状态栏高度，取系统的 status_bar_height
     */
    public static int getStatusBarHeight() {
        // The dimension is looked up by name in the framework resources; if no such resource
        // exists, the identifier is 0 and the method returns 0 instead of throwing.
        int resourceId = android.content.res.Resources.getSystem()
                .getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return android.content.res.Resources.getSystem().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * 底部虚拟按键的高度：屏幕真实高度减去窗口可见区域的底边（软键盘收起时）
     */
    public static int getBottomHeight(Activity activity, Window window) {
        Rect rect = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(rect);
        // For example, a real height of 2340px and a visible frame bottom of 2214px give 126px. An
        // open soft keyboard also raises the frame bottom, so the keyboard is then counted too,
        // and a negative difference becomes 0.
        int height = getScreenHeight(activity) - rect.bottom;
        return height > 0 ? height : 0;
    }

    /**
     * 是否刘海屏（Android 9 起由 DisplayCutout 判断）
     */
    public static boolean hasNotchScreen(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            View decorView = activity.getWindow().getDecorView();
            // getRootWindowInsets is null until the decor view is attached, so a call made before
            // the window is shown reports no notch.
            WindowInsets insets = decorView.getRootWindowInsets();
            return insets != null && insets.getDisplayCutout() != null;
        }
        return false;
    }

    /**
     * 设置状态栏颜色，浅色背景时状态栏文字用深色
     */
    public static void setStatusBar(Activity activity, int color) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        // setStatusBarColor takes effect only when the window draws system bar backgrounds and the
        // translucent status flag is cleared, so both flags are set before the color.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = window.getDecorView();
            // Only the light-status-bar bit is toggled on the current flags, so fullscreen or
            // immersive bits already set are kept; the bit itself exists from API 23.
            int flags = decorView.getSystemUiVisibility();
            if (isLightColor(color)) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(flags);
        }
    }

    private static boolean isLightColor(int color) {
        // The alpha byte is ignored, and brightness is the 299/587/114 luma weighting divided by
        // 1000 as an integer. White gives 255 and counts as light, while 0xFFFF0000 gives
        // 255*299/1000 = 76 and keeps light text.
        int r = (color >> 16) & 0xFF;
        int g = (color >> 8) & 0xFF;
        int b = color & 0xFF;
        return (r * 299 + g * 587 + b * 114) / 1000 >= 186;
    }

    /*********************************** 校验 ***********************************/

    public static boolean isEmail(String email) {
        // Both isEmail and isURL trim before matching, so surrounding spaces are accepted, and
        // null or empty input returns false.
        return !TextUtils.isEmpty(email) && EMAIL.matcher(email.trim()).matches();
    }

    public static boolean isURL(String url) {
        return !TextUtils.isEmpty(url) && URL.matcher(url.trim()).matches();
    }

    /**
     * 是否包含特殊字符，true 表示包含
     */
    public static boolean matcher(String str) {
        // find is used, so a single listed character anywhere makes this true; null or empty input
        // returns false, meaning no special characters.
        return !TextUtils.isEmpty(str) && SPECIAL_CHAR.matcher(str).find();
    }

    /**
     * 18位身份证号校验：地区码、出生日期和最后一位校验码
     */
    public static boolean personIdValidation(String idcard) {
        if (idcard == null) {
            return false;
        }
        // Upper-casing lets a lowercase x pass as the check character, and the trim drops
        // surrounding spaces before the length check.
        String id = idcard.trim().toUpperCase(Locale.US);
        // The input must be exactly 18 characters: a non-zero first digit, 16 more digits, and
        // then a digit or X.
        if (!id.matches("^[1-9]\\d{16}[0-9X]$")) {
            return false;
        }
        //出生日期
        String birth = id.substring(6, 14);
        // Characters 7 to 14 are parsed without leniency, so month 13 or February 30 is rejected
        // instead of rolled over; dates in the future or before 1900 are also refused.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.US);
        sdf.setLenient(false);
        try {
            Date date = sdf.parse(birth);
            if (date.after(new Date()) || Integer.parseInt(birth.substring(0, 4)) < 1900) {
                return false;
            }
        } catch (ParseException e) {
            return false;
        }
        //校验码
        int sum = 0;
        // Each of the first 17 digits is multiplied by its weight and summed. The sum modulo 11
        // picks the expected last character, so a remainder of 2 requires X.
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * ID_WEIGHT[i];
        }
        return ID_CHECK[sum % 11] == id.charAt(17);
    }

    /*********************************** 版本 ***********************************/

    /**
     * 比较版本号
     *
     * @param curV    当前版本
     * @param newestV 最新版本
     * @param minV    最低可用版本
     * @return 1 已是最新；2 有新版本，可选更新；3 当前版本低于最低版本，必须更新
     */
    public static int compareV(String curV, String newestV, String minV) {
        // The minimum is checked first, so a version below both limits returns 3, not 2, and an
        // empty limit skips its check. For example, current 1.2, newest 1.10 and minimum 1.0 give
        // 2, because 2 < 10 in the second segment.
        if (!TextUtils.isEmpty(minV) && compareVersion(curV, minV) < 0) {
            return 3;
        }
        if (!TextUtils.isEmpty(newestV) && compareVersion(curV, newestV) < 0) {
            return 2;
        }
        return 1;
    }

    /**
     * 逐段比较以点分隔的版本号，缺少的段按 0，非数字部分忽略
     */
    private static int compareVersion(String v1, String v2) {
        // A null version counts as having no segments. Missing segments count as 0, so 1.2 and
        // 1.2.0 compare equal.
        String[] a = v1 == null ? new String[0] : v1.trim().split("\\.");
        String[] b = v2 == null ? new String[0] : v2.trim().split("\\.");
        int len = Math.max(a.length, b.length);
        for (int i = 0; i < len; i++) {
            long x = i < a.length ? versionPart(a[i]) : 0;
            long y = i < b.length ? versionPart(b[i]) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    private static long versionPart(String part) {
        // Only the digits of a segment are kept, so 2-beta3 reads as 23 and v1 as 1. A segment
        // with no digits, or with too many digits for a long, counts as 0.
        String digits = part.replaceAll("\\D", "");
        if (digits.isEmpty()) {
            return 0;
        }
        try {
            return Long.parseLong(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /*********************************** 日期 ***********************************/

    /**
     * "yyyy-MM-dd HH:mm:ss" 转为 "yyyy-MM-dd HH:mm"；无法解析时原样返回
     */
    public static String formatDate(String time) {
        // Null input becomes an empty string and any other unparsable text is returned unchanged;
        // on success the seconds are dropped.
        Date date = parseServerDate(time);
        if (date == null) {
            return time == null ? "" : time;
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
    }

    /**
     * 消息列表的时间：今天显示 "HH:mm"，其他日期显示 "yyyy-MM-dd"；无法解析时原样返回
     */
    public static String formatDate2(String time) {
        Date date = parseServerDate(time);
        if (date == null) {
            return time == null ? "" : time;
        }
        // Today means the same year and day of year as the current time in the device's default
        // time zone.
        Calendar now = Calendar.getInstance();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        if (now.get(Calendar.YEAR) == cal.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == cal.get(Calendar.DAY_OF_YEAR)) {
            return new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    private static Date parseServerDate(String time) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        try {
            // DateFormat.parse reads a matching prefix and ignores trailing text. Input without
            // seconds fails to parse and yields null.
            return new SimpleDateFormat(SERVER_DATE, Locale.CHINA).parse(time.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    /*********************************** 图片、文件 ***********************************/

    /**
     * Base64 图片字符串转 Bitmap，可带 "data:image/...;base64," 前缀；解析失败返回 null
     */
    public static Bitmap stringtoBitmap(String string) {
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        String data = string.trim();
        // The prefix is cut at the first comma only when the string starts with data:, which
        // leaves the raw Base64 payload.
        int comma = data.indexOf(',');
        if (data.startsWith("data:") && comma >= 0) {
            data = data.substring(comma + 1);
        }
        try {
            // Base64.decode throws IllegalArgumentException on bad input, and the catch turns that
            // into null; decodeByteArray returns null when the bytes are not a supported image.
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 读取本地文件的全部字节
     */
    public static byte[] readStream(String path) throws Exception {
        // The file is read in 4KB chunks into memory until end of stream. The finally closes it
        // even if reading throws, and a missing file throws to the caller.
        InputStream in = new FileInputStream(path);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    /*********************************** 日志 ***********************************/

    /**
     * 按级别输出日志：v / d / i / w / e，其他按 i
     */
    public static void printLogger(String msg, String level) {
        if (msg == null) {
            msg = "null";
        }
        // Levels are matched ignoring case, null or unknown levels log at info, and a null message
        // is logged as the text "null".
        if ("v".equalsIgnoreCase(level)) {
            Log.v(TAG, msg);
        } else if ("d".equalsIgnoreCase(level)) {
            Log.d(TAG, msg);
        } else if ("w".equalsIgnoreCase(level)) {
            Log.w(TAG, msg);
        } else if ("e".equalsIgnoreCase(level)) {
            Log.e(TAG, msg);
        } else {
            Log.i(TAG, msg);
        }
    }
}
