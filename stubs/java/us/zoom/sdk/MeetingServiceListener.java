// Stand-in for the Zoom meeting SDK (us.zoom.sdk): only the members this app calls; no meeting service and no network.
package us.zoom.sdk;

public interface MeetingServiceListener {
    void onMeetingStatusChanged(MeetingStatus meetingStatus, int errorCode, int internalErrorCode);
}
