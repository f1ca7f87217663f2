/*
 * Reports and clears Glide's image caches through one eagerly created shared instance.
 * clearImageAllCache clears memory first and disk second, sending each to the thread Glide
 * requires: memory clearing on the main thread, disk clearing off it. getCacheSize walks the photo
 * cache directory recursively and formats the byte total.
 */
package com.cyvavex.kwc.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.Glide;

import java.io.File;
import java.math.BigDecimal;

/**
 * Glide 图片缓存：大小与清理
 */
public class GlideCacheUtil {

    private static final GlideCacheUtil instance = new GlideCacheUtil();

    private GlideCacheUtil() {
    }

    public static GlideCacheUtil getInstance() {
        return instance;
    }

    /**
     * 清除内存缓存（需在主线程，子线程调用时转到主线程）
     */
    private void clearImageMemoryCache(final Context context) {
        // A background caller posts the clear to the main looper and returns before it runs.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Glide.get(context).clearMemory();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Glide.get(context).clearMemory();
                }
            });
        }
    }

    /**
     * 清除磁盘缓存（需在子线程，主线程调用时开线程执行）
     */
    private void clearImageDiskCache(final Context context) {
        // From the main thread this starts a new thread and returns at once, so a getCacheSize
        // call right afterwards may still see the old size.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Glide.get(context).clearDiskCache();
                }
            }).start();
        } else {
            Glide.get(context).clearDiskCache();
        }
    }

    /**
     * 清除内存和磁盘上的图片缓存
     */
    public void clearImageAllCache(Context context) {
        clearImageMemoryCache(context);
        clearImageDiskCache(context);
    }

    /**
     * 磁盘缓存大小，如 "0.0B"、"12.35KB"、"1.2MB"
     */
    public String getCacheSize(Context context) {
        try {
            return getFormatSize(getFolderSize(Glide.getPhotoCacheDir(context)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0.0B";
    }

    private long getFolderSize(File file) {
        // A missing path counts as 0, and a directory that cannot be listed adds nothing.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += getFolderSize(f);
            }
        }
        return size;
    }

    private static String getFormatSize(double size) {
        // The value steps up by 1024 while it is at least one unit and is rounded half up to two
        // decimals. For example, 12648 bytes gives 12.3515625, shown as 12.35KB, while 512 bytes
        // stays 512.0B.
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return size + "B";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return new BigDecimal(Double.toString(kiloByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(Double.toString(megaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(Double.toString(gigaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
