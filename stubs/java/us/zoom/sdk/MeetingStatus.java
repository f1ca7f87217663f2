// Stand-in for the Zoom meeting SDK (us.zoom.sdk): only the members this app calls; no meeting service and no network.
package us.zoom.sdk;

public enum MeetingStatus {
    MEETING_STATUS_IDLE,
    MEETING_STATUS_CONNECTING,
    MEETING_STATUS_INMEETING
}
