/*
 * Wraps Glide for plain display, for reading an image's original pixel size, and for preloading a
 * list of images with one summary callback. The size and preload requests start on the main thread
 * through runOnMain and use the application context, so closing a screen does not cancel them.
 * Results come back through the GetImageData and OnGlideLoadListener callbacks, not as return
 * values.
 */
package com.cyvavex.kwc.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.cyvavex.kwc.MyApplication;
import com.cyvavex.kwc.impl.OnGlideLoadListener;

import java.util.List;

/**
 * Glide 图片加载：显示、取原图宽高、成组预加载
 */
public class GlideUtil {

    /**
     * Created once for the main looper; runOnMain posts to it when called from a background
     * thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 加载图片到 ImageView
     */
    public static void load(String url, ImageView imageView) {
        // Glide.with(imageView) ties the request to the lifecycle of the view's host, so it stops
        // when that screen is destroyed.
        Glide.with(imageView).load(url).into(imageView);
    }

    /**
     * 取图片的原始宽高，加载成功后在主线程回调 sendData；加载失败不回调
     */
    public static void getImageWidthHeight(final String url, final GetImageData callback) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                // SIZE_ORIGINAL on both sides tells Glide not to downscale, so the bitmap's width
                // and height are the image's own dimensions.
                Glide.with(MyApplication.getContext())
                        .asBitmap()
                        .load(url)
                        .into(new CustomTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                if (callback != null) {
                                    callback.sendData(resource.getWidth(), resource.getHeight());
                                }
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                LogUtil.i("图片宽高获取失败：" + url);
                            }
                        });
            }
        });
    }

    /**
     * 预加载一组图片到缓存。全部结束后回调一次（主线程）：
     * 全部成功为 onSuccess(成功数, 失败数)，有失败为 onError(成功数, 失败数)。空列表直接 onSuccess(0, 0)。
     */
    public static void preloadGroup(final List<String> urls, final OnGlideLoadListener listener) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (urls == null || urls.isEmpty()) {
                    if (listener != null) {
                        listener.onSuccess(0, 0);
                    }
                    return;
                }
                final int total = urls.size();
                // The array lets the anonymous listeners, one per URL, update counts they share
                // from inside their callbacks.
                final int[] count = {0, 0};//成功数，失败数
                for (String url : urls) {
                    Glide.with(MyApplication.getContext())
                            .load(url)
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    count[1]++;
                                    finish();
                                    // Returning false lets Glide continue its normal handling of
                                    // the result.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    count[0]++;
                                    finish();
                                    return false;
                                }

                                private void finish() {
                                    // The summary is reported only when the two counts add up to
                                    // the number of URLs, and a repeated URL counts separately.
                                    // For example, three URLs with two loaded and one failed end
                                    // in onError(2, 1).
                                    if (count[0] + count[1] != total || listener == null) {
                                        return;
                                    }
                                    if (count[1] == 0) {
                                        listener.onSuccess(count[0], count[1]);
                                    } else {
                                        listener.onError(count[0], count[1]);
                                    }
                                }
                            })
                            .preload();
                }
            }
        });
    }

    private static void runOnMain(Runnable runnable) {
        // The work runs inline on the main thread and is otherwise posted, so it may run after the
        // caller returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    /**
     * 图片宽高回调
     */
    public interface GetImageData {
        void sendData(int width, int height);
    }
}
