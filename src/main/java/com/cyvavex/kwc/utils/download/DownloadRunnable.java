/*
 * Runs one system DownloadManager download on a background-priority thread and reports its
 * progress to a Handler. run() lowers the thread priority and then calls startDownload(), which
 * builds a Wi-Fi-only request, enqueues it and polls its status on this same thread. Each status
 * becomes a Handler message whose what is the DownloadManager status constant, and RUNNING
 * messages also carry the percentage as obj. Polling holds the thread until the download succeeds
 * or fails, or until a query throws.
 */
package com.cyvavex.kwc.utils.download;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;

/**
 * 创建一个线程，用于进行后台下载
 */
public class DownloadRunnable implements Runnable {

    private Context mContext;
    private String url;
    private Handler handler;
    private String mName;

    public DownloadRunnable(Context context, String url, Handler handler, String name) {
        mContext = context;
        this.url = url;
        this.handler = handler;
        this.mName = name;
    }

    @Override
    public void run() {
        // The polling loop keeps this thread busy until the download ends, so it runs at
        // background priority.
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);

        startDownload(mName);

    }

    /**
     * The request id is returned only after polling has ended, and run() ignores it.
     */
    private long startDownload(String name) {
        //使用系统下载服务
        DownloadManager downloadManager = (DownloadManager) mContext.getSystemService( Context.DOWNLOAD_SERVICE);
        //创建下载请求
        DownloadManager.Request request = CreateRequest(url, name);
        //enqueue开始下载并返回下载请求号
        long requestID = downloadManager.enqueue(request);
        //查询下载事件
        queryDownloadProgress(requestID, downloadManager);
        return requestID;
    }


    //     循环查询下载进度，通过handler通知调用者进行UI更新
    private void queryDownloadProgress(long requestID, DownloadManager downloadManager) {
        //循环查询状态进行UI更新
        boolean isGoging = true;
        // The query is filtered by the single enqueued id, so the cursor holds at most that one
        // row.
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(requestID);
        // Each pass queries again, so PAUSED, PENDING and RUNNING send a new message on every
        // pass.
        while (isGoging) {
            try {
                Cursor cursor = downloadManager.query(query);
                if (cursor != null && cursor.moveToFirst()) {
                    int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    switch (status) {
                        case DownloadManager.STATUS_PAUSED://下载暂停
                            handler.obtainMessage(DownloadManager.STATUS_PAUSED).sendToTarget();
                            break;
                        case DownloadManager.STATUS_PENDING://下载延迟
                            handler.obtainMessage(DownloadManager.STATUS_PENDING).sendToTarget();
                            break;
                        case DownloadManager.STATUS_RUNNING://正在下载
                            int total_size = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                            int current_size = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                            // The float cast avoids integer division. For example, 512 of 2048
                            // bytes gives 0.25 * 100 = 25.
                            int progress = (int) (((float)current_size / total_size) * 100);
                            handler.obtainMessage(DownloadManager.STATUS_RUNNING, progress).sendToTarget();
                            break;
                        case DownloadManager.STATUS_SUCCESSFUL://下载完成
                            isGoging = false;
                            handler.obtainMessage(DownloadManager.STATUS_SUCCESSFUL).sendToTarget();
                            break;
                        case DownloadManager.STATUS_FAILED://下载失败
                            isGoging = false;
                            handler.obtainMessage(DownloadManager.STATUS_FAILED).sendToTarget();
                            break;
                    }
                }
                // The cursor is closed on every pass, whether or not it had a row.
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
                // An exception ends polling without any message reaching the handler.
                e.printStackTrace();
                break;
            }
        }
    }


    //     创建下载请求
    private DownloadManager.Request CreateRequest(String url, String name) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // With only Wi-Fi allowed, the system holds the download until a Wi-Fi network is
        // available.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);
        // The name becomes the file name under the app-specific external Downloads directory.
        request.setDestinationInExternalFilesDir(mContext, Environment.DIRECTORY_DOWNLOADS, name);
        return request;
    }
}
