// Stand-in for the Zoom meeting SDK (us.zoom.sdk): only the members this app calls; no meeting service and no network.
package us.zoom.sdk;

/**
 * Options of a join: hide driving mode, hide the invite button.
 */
public class JoinMeetingOptions {
    public boolean no_driving_mode;
    public boolean no_invite;
}
