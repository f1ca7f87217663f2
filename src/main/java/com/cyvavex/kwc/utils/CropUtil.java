/*
 * Starts a square uCrop crop of a picked image. The result is written as a JPEG of at most 500 by
 * 500 pixels in the app cache directory and returned through onActivityResult.
 */
package com.cyvavex.kwc.utils;

import android.app.Activity;
import android.net.Uri;

import com.yalantis.ucrop.UCrop;

import java.io.File;

/**
 * 头像裁剪（uCrop）
 */
public class CropUtil {

    //裁剪结果的最大边长
    private static final int MAX_SIZE = 500;

    /**
     * 以 1:1 裁剪 source，结果存到缓存目录，结果回到 onActivityResult(requestCode)，用 UCrop.getOutput(data) 取文件 Uri
     */
    public static void crop(Activity activity, Uri source, int requestCode) {
        // The timestamp in the name gives each crop its own file.
        File dest = new File(activity.getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        UCrop.of(source, Uri.fromFile(dest))
                .withAspectRatio(1, 1)
                .withMaxResultSize(MAX_SIZE, MAX_SIZE)
                .start(activity, requestCode);
    }
}
