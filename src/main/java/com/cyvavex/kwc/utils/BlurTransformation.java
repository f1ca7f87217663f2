/*
 * A Glide transformation. It draws the source into a bitmap at 1/sampling of its size and, when
 * radius is above 0, blurs that bitmap in place with a horizontal then a vertical box blur,
 * repeated twice. A temp array holds the pixels between directions. updateDiskCacheKey, equals and
 * hashCode all depend on radius and sampling, so instances with equal settings are treated as the
 * same transformation for caching.
 */
package com.cyvavex.kwc.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide 高斯模糊（近似）：先按 sampling 缩小，再做两遍横竖方向的盒式模糊
 */
public class BlurTransformation extends BitmapTransformation {

    /**
     * Part of the cache key. If the blur output changes, this value needs to change too, or older
     * cached images would still be served.
     */
    private static final String ID = "com.cyvavex.kwc.utils.BlurTransformation.1";

    //模糊半径（像素，按缩小后的图计算）
    private final int radius;
    //缩小倍数
    private final int sampling;

    public BlurTransformation(int radius, int sampling) {
        // A negative radius becomes 0, which skips the blur. A sampling below 1 becomes 1, which
        // avoids division by zero in transform.
        this.radius = Math.max(0, radius);
        this.sampling = Math.max(1, sampling);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Integer division with a floor of 1. For example, a 300x200 source with sampling 4 gives
        // 75x50, and a 3-pixel-wide source gives a width of 1 instead of 0.
        int width = Math.max(1, toTransform.getWidth() / sampling);
        int height = Math.max(1, toTransform.getHeight() / sampling);

        // Taken from Glide's pool and returned as the result, so it is not recycled here.
        // ARGB_8888 gives the int-per-pixel layout that boxBlur unpacks.
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setDensity(toTransform.getDensity());
        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas by 1/sampling makes the full source, drawn at 0,0, fill the small
        // bitmap. FILTER_BITMAP_FLAG smooths the downscale.
        canvas.scale(1f / sampling, 1f / sampling);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);

        if (radius > 0) {
            // Holds one ARGB int per pixel, row by row. For example, 75x50 gives 3750 entries in
            // both arrays.
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            int[] temp = new int[pixels.length];
            // Each pass blurs rows from pixels into temp, then columns from temp back into pixels,
            // so after the loop the result is in pixels. Two box passes bring the result closer to
            // a Gaussian.
            for (int pass = 0; pass < 2; pass++) {
                boxBlur(pixels, temp, width, height, radius, true);
                boxBlur(temp, pixels, width, height, radius, false);
            }
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        }
        return bitmap;
    }

    /**
     * 一个方向的盒式模糊：每个像素取前后 r 个像素（边缘取边缘值）的平均，滑动窗口累加
     */
    private static void boxBlur(int[] in, int[] out, int width, int height, int r, boolean horizontal) {
        // For rows, each line is a row of length width with step 1. For columns, each line is a
        // column of length height with step width. This lets one loop handle both directions.
        int lines = horizontal ? height : width;
        int len = horizontal ? width : height;
        int step = horizontal ? 1 : width;
        int div = r * 2 + 1;
        for (int line = 0; line < lines; line++) {
            // A row starts at line*width, and a column starts at index line within the first row.
            int start = horizontal ? line * width : line;
            int sa = 0, sr = 0, sg = 0, sb = 0;
            // Primes the window for output 0 using offsets -r..r, clamped. With r = 2, for
            // example, it sums p0, p0, p0, p1 and p2.
            for (int i = -r; i <= r; i++) {
                int p = in[start + clamp(i, len) * step];
                // >>> keeps alpha unsigned, and >> followed by & 0xFF isolates each colour byte.
                sa += (p >>> 24);
                sr += (p >> 16) & 0xFF;
                sg += (p >> 8) & 0xFF;
                sb += p & 0xFF;
            }
            for (int i = 0; i < len; i++) {
                // Each channel sum is at most 255*div, so the quotient stays within 0..255 and
                // needs no clamping. The division truncates.
                out[start + i * step] = ((sa / div) << 24) | ((sr / div) << 16) | ((sg / div) << 8) | (sb / div);
                // Slides the window one step by adding the pixel entering at i+r+1 and dropping
                // the one leaving at i-r, both clamped. Each output therefore costs constant work
                // whatever r is.
                int add = in[start + clamp(i + r + 1, len) * step];
                int remove = in[start + clamp(i - r, len) * step];
                sa += (add >>> 24) - (remove >>> 24);
                sr += ((add >> 16) & 0xFF) - ((remove >> 16) & 0xFF);
                sg += ((add >> 8) & 0xFF) - ((remove >> 8) & 0xFF);
                sb += (add & 0xFF) - (remove & 0xFF);
            }
        }
    }

    private static int clamp(int i, int len) {
        // Repeats the edge pixel for any position outside 0..len-1.
        return i < 0 ? 0 : (i >= len ? len - 1 : i);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Adding radius and sampling to ID gives different settings different disk cache keys.
        messageDigest.update((ID + radius + sampling).getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BlurTransformation)) {
            return false;
        }
        BlurTransformation other = (BlurTransformation) o;
        return other.radius == radius && other.sampling == sampling;
    }

    @Override
    public int hashCode() {
        // Matches equals: equal radius and sampling always give equal hashes.
        return ID.hashCode() + radius * 1000 + sampling * 10;
    }
}
