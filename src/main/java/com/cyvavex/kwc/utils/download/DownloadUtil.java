/*
 * Starts a system DownloadManager download, polls its status on the calling thread, and relays
 * each status to a Handler, with the download percentage attached while it runs. The constructor
 * fetches the DownloadManager once. startDownload() enqueues the request, stores its id in
 * requestId and blocks in the polling loop. cancelDownload() removes the download by that stored
 * id. Once the download is removed, the next query finds no row and the loop stops. Unlike
 * DownloadRunnable, it allows both mobile and Wi-Fi networks.
 */
package com.cyvavex.kwc.utils.download;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;

/**
 * 进行下载的util类
 */

public class DownloadUtil {
    private Context mContext;
    private String mUrl;
    private Handler mHandler;
    private String mName;
    private DownloadManager mManager;
    /**
     * Stays 0 until startDownload() enqueues a request, and cancelDownload() reads it.
     */
    private long requestId;

    public DownloadUtil(Context context, String url, Handler handler, String name) {
        mContext = context;
        mUrl = url;
        mHandler = handler;
        mName = name;
        //使用系统下载服务
        mManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    /**
     * Blocks the calling thread until polling ends, so cancelDownload() can only interrupt it if
     * called from another thread.
     */
    public long startDownload() {
        //创建下载请求
        DownloadManager.Request request = CreateRequest(mUrl, mName);
        //enqueue开始下载并返回下载请求号
        requestId = mManager.enqueue(request);
        //查询下载事件
        queryDownloadProgress(requestId, mManager);
        return requestId;
    }

    public int cancelDownload() {
        // DownloadManager.remove returns how many downloads were removed. Removal empties the
        // polled query, which ends the loop in queryDownloadProgress.
        return mManager.remove(requestId);
    }

    //     循环查询下载进度，通过handler通知调用者进行UI更新
    private void queryDownloadProgress(long requestID, DownloadManager downloadManager) {
        //循环查询状态进行UI更新
        boolean isGoging = true;
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(requestID);
        // Ends on STATUS_SUCCESSFUL, STATUS_FAILED, removal or an exception. Other states send a
        // message on every pass.
        while (isGoging) {
            try {
                Cursor cursor = downloadManager.query(query);
                // A null or empty cursor means the download was removed (cancelled): polling ends.
                if (cursor == null || !cursor.moveToFirst()) {
                    isGoging = false;
                } else {
                    int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    switch (status) {
                        case DownloadManager.STATUS_PAUSED://下载暂停
                            mHandler.obtainMessage(DownloadManager.STATUS_PAUSED).sendToTarget();
                            break;
                        case DownloadManager.STATUS_PENDING://下载延迟
                            mHandler.obtainMessage(DownloadManager.STATUS_PENDING).sendToTarget();
                            break;
                        case DownloadManager.STATUS_RUNNING://正在下载
                            int total_size = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                            int current_size = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                            // The float cast avoids integer division. For example, 300 of 1200
                            // bytes gives 0.25 * 100 = 25, which is sent as the message obj.
                            int progress = (int) (((float)current_size / total_size) * 100);
                            mHandler.obtainMessage(DownloadManager.STATUS_RUNNING, progress).sendToTarget();
                            break;
                        case DownloadManager.STATUS_SUCCESSFUL://下载完成
                            isGoging = false;
                            mHandler.obtainMessage(DownloadManager.STATUS_SUCCESSFUL).sendToTarget();
                            break;
                        case DownloadManager.STATUS_FAILED://下载失败
                            // Both SUCCESSFUL and FAILED clear the flag before sending, so each of
                            // them produces exactly one final message.
                            isGoging = false;
                            mHandler.obtainMessage(DownloadManager.STATUS_FAILED).sendToTarget();
                            break;
                    }
                }
                // The cursor is closed on every pass, including the empty-cursor pass that ends
                // polling.
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
                // An exception ends polling without sending any message to the handler.
                e.printStackTrace();
                break;
            }
        }
    }


    //     创建下载请求
    private DownloadManager.Request CreateRequest(String url, String name) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The flags are OR-ed together, so the download may use either mobile data or Wi-Fi.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI );
        request.setDestinationInExternalFilesDir(mContext, Environment.DIRECTORY_DOWNLOADS, name);
        return request;
    }

}
