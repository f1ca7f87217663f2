// Stand-in for the Zoom meeting SDK (us.zoom.sdk): only the members this app calls; no meeting service and no network.
package us.zoom.sdk;

import android.content.Context;

/**
 * Process-wide SDK entry. getMeetingService() is null until initialize() has run.
 */
public class ZoomSDK {
    private static final ZoomSDK INSTANCE = new ZoomSDK();
    private MeetingService meetingService;

    private ZoomSDK() {
    }

    public static ZoomSDK getInstance() {
        return INSTANCE;
    }

    public synchronized void initialize(Context context) {
        if (meetingService == null) {
            meetingService = new MeetingService();
        }
    }

    public synchronized boolean isInitialized() {
        return meetingService != null;
    }

    public synchronized MeetingService getMeetingService() {
        return meetingService;
    }
}
