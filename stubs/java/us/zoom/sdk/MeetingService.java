// Stand-in for the Zoom meeting SDK (us.zoom.sdk): only the members this app calls; no meeting service and no network.
package us.zoom.sdk;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Joining only records the meeting asked for (readable through the getters) and reports
 * CONNECTING then INMEETING to the listeners, on the caller's thread. No meeting is opened.
 */
public class MeetingService {
    /** joinMeeting 的返回值 */
    public static final int RESULT_OK = 0;
    public static final int RESULT_INVALID_ARGUMENTS = 1;

    private final List<MeetingServiceListener> listeners = new ArrayList<>();
    private MeetingStatus meetingStatus = MeetingStatus.MEETING_STATUS_IDLE;
    private String meetingNo, displayName, password;
    private JoinMeetingOptions options;

    MeetingService() {
    }

    public synchronized void addListener(MeetingServiceListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void removeListener(MeetingServiceListener listener) {
        listeners.remove(listener);
    }

    /**
     * @return 0 when the join started, 1 when the context or the meeting number is missing
     */
    public int joinMeeting(Context context, String meetingNo, String displayName, String password,
                           JoinMeetingOptions options) {
        if (context == null || TextUtils.isEmpty(meetingNo)) {
            return RESULT_INVALID_ARGUMENTS;
        }
        synchronized (this) {
            this.meetingNo = meetingNo;
            this.displayName = displayName;
            this.password = password;
            this.options = options;
        }
        changeStatus(MeetingStatus.MEETING_STATUS_CONNECTING);
        changeStatus(MeetingStatus.MEETING_STATUS_INMEETING);
        return RESULT_OK;
    }

    private void changeStatus(MeetingStatus status) {
        List<MeetingServiceListener> copy;
        synchronized (this) {
            meetingStatus = status;
            copy = new ArrayList<>(listeners);
        }
        for (MeetingServiceListener listener : copy) {
            listener.onMeetingStatusChanged(status, 0, 0);
        }
    }

    public synchronized MeetingStatus getMeetingStatus() {
        return meetingStatus;
    }

    public synchronized String getMeetingNo() {
        return meetingNo;
    }

    public synchronized String getDisplayName() {
        return displayName;
    }

    public synchronized String getPassword() {
        return password;
    }

    public synchronized JoinMeetingOptions getJoinMeetingOptions() {
        return options;
    }
}
