/*
 * Tests the 我的咨询 screen and a booking's detail page. mine logs in and opens the screen from the 我的
 * tab; list picks a kind's fragment and returns its RecyclerView. Server state is changed directly
 * in server.store before screens load it: bookings are flagged deleted, start times moved or
 * meetings opened. Dialogs are read through ShadowDialog, dial intents through the activity's
 * shadow, and video joins through the Zoom SDK's meeting service.
 */
package com.cyvavex.kwc;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.cyvavex.kwc.view.activity.ConsultActivity;
import com.cyvavex.kwc.view.activity.CounselorReserveActivity3;
import com.cyvavex.kwc.view.activity.MainActivity;
import com.cyvavex.kwc.view.activity.MyCounselorActivity;
import com.cyvavex.kwc.view.fragment.MyMeetFragment;
import com.cyvavex.kwc.view.fragment.MyPhoneFragment;
import com.cyvavex.kwc.view.fragment.MyVideoFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import stubserver.BookingApi;
import us.zoom.sdk.MeetingService;
import us.zoom.sdk.ZoomSDK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A booking's page, joining a video consultation, my consultations by kind with the yearly quota. */
public class MyCounselTest extends CounselAreaTest {

    @Test
    public void myConsultationsByKindWithTheQuota() {
        MyCounselorActivity mine = mine();
        // The quota line counts free sessions of all three kinds together, here 6 with 6
        // remaining.
        waitFor("the quota", () -> text(mine, R.id.tv_count).contains("一年免费咨询(含视频、见面、电话)6次，当前剩余6次"));
        TextView count = mine.findViewById(R.id.tv_count);
        ((Spanned) count.getText()).getSpans(0, count.length(), ClickableSpan.class)[0].onClick(count);
        clickIn(ShadowDialog.getLatestDialog(), R.id.tv_sure);
        assertEquals("tel:010-62345678", shadowOf(mine).getNextStartedActivity().getDataString());
        RecyclerView phone = list(mine, MyPhoneFragment.class);
        waitFor("phone sessions", () -> rows(phone, R.id.tv_counselor).equals(Arrays.asList("咨询师：周文博", "咨询师：王静怡")));
        // The states follow the rows in the same order as the counsellors above.
        assertEquals(Arrays.asList("已通过", "已结束"), rows(phone, R.id.tv_state));
        assertEquals("预约时间：2031年06月18日 19:00-20:00", rows(phone, R.id.tv_time).get(0));

        click(mine, R.id.ll_meet);
        RecyclerView meet = list(mine, MyMeetFragment.class);
        waitFor("face-to-face sessions", () -> rows(meet, R.id.tv_counselor).equals(Arrays.asList("咨询师：刘晓楠", "咨询师：李明远")));
        assertEquals(Arrays.asList("张三", "王芳"), rows(meet, R.id.tv_name));
        assertEquals(Arrays.asList("审核中", "已取消"), rows(meet, R.id.tv_state));

        click(mine, R.id.ll_video);
        RecyclerView video = list(mine, MyVideoFragment.class);
        waitFor("video sessions", () -> rows(video, R.id.tv_counselor).equals(Arrays.asList("咨询师：陈思雨", "咨询师：赵国强")));
        // Only one row shows 开启会话: the upcoming session, not the ended one.
        assertEquals(Arrays.asList("开启会话"), rows(video, R.id.tv_button0));
        // tv_button on the ended session asks for confirmation, and tv_right deletes it.
        clickRow(video, R.id.tv_counselor, "咨询师：赵国强", R.id.tv_button);
        clickIn(ShadowDialog.getLatestDialog(), R.id.tv_right);
        waitFor("the ended session gone", () -> rows(video, R.id.tv_counselor).equals(Arrays.asList("咨询师：陈思雨")));
        // The record is flagged deleted, not removed from the table.
        assertTrue(server.store.find("bookings", 6).get("deleted").getAsBoolean());
    }

    @Test
    public void bookingPageCallsTheCounsellorAndDeletesTheRecord() {
        MyCounselorActivity mine = mine();
        RecyclerView phone = list(mine, MyPhoneFragment.class);
        waitFor("phone sessions", () -> rows(phone, R.id.tv_counselor).contains("咨询师：王静怡"));
        clickRow(phone, R.id.tv_counselor, "咨询师：王静怡", 0);
        // The page opens only after the server has checked the booking, so the test waits for the
        // intent first.
        waitFor("the booking checked", () -> shadowOf(mine).peekNextStartedActivity() != null);
        CounselorReserveActivity3 booking = next(mine, CounselorReserveActivity3.class);
        waitFor("the booking", () -> text(booking, R.id.tv_status).equals("您的预约已结束"));
        assertEquals("王静怡", text(booking, R.id.tv_teacher));
        assertEquals("2025-03-12 10:00-11:00", text(booking, R.id.tv_time));
        assertEquals("电话", text(booking, R.id.tv_method));
        assertEquals("北京市 北京市 海淀区", text(booking, R.id.tv_location));
        assertEquals("硕士", text(booking, R.id.tv_education));
        // An ended booking offers no cancel button.
        assertEquals(View.GONE, booking.findViewById(R.id.tv_cancel).getVisibility());

        click(booking, R.id.tv_dialphone);
        clickIn(ShadowDialog.getLatestDialog(), R.id.tv_right);
        Intent dial = shadowOf(booking).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries the counsellor's own number.
        assertEquals("tel:13910000001", dial.getDataString());

        click(booking, R.id.tv_delete);
        clickIn(ShadowDialog.getLatestDialog(), R.id.tv_right);
        // Deleting the booking closes the page once the server confirms.
        waitFor("the booking deleted", booking::isFinishing);
        assertTrue(server.store.find("bookings", 1).get("deleted").getAsBoolean());
    }

    @Test
    public void bookingPageChecks() {
        MyCounselorActivity mine = mine();
        click(mine, R.id.ll_meet);
        RecyclerView meet = list(mine, MyMeetFragment.class);
        waitFor("face-to-face sessions", () -> rows(meet, R.id.tv_counselor).contains("咨询师：刘晓楠"));
        clickRow(meet, R.id.tv_counselor, "咨询师：刘晓楠", 0);
        waitFor("the booking checked", () -> shadowOf(mine).peekNextStartedActivity() != null);
        CounselorReserveActivity3 booking = next(mine, CounselorReserveActivity3.class);
        waitFor("the booking", () -> text(booking, R.id.tv_status).equals("您的预约正在审核中"));
        // the face-to-face list passes no counsellor's phone: the assistant is the one to call
        click(booking, R.id.tv_dialphone);
        assertEquals("未获取到咨询师电话，请联系咨询助理", ShadowToast.getTextOfLatestToast());
        // For a booking under review, tv_cancel opens the assistant dialog, which lists the
        // assistant's number; tv_sure dials it.
        click(booking, R.id.tv_cancel);
        Dialog assistant = ShadowDialog.getLatestDialog();
        assertEquals(Arrays.asList("010-62345678"), texts(assistant.getWindow().getDecorView(), R.id.tv_phone));
        clickIn(assistant, R.id.tv_sure);
        assertEquals("tel:010-62345678", shadowOf(booking).getNextStartedActivity().getDataString());

        // a booking deleted meanwhile
        server.store.find("bookings", 4).addProperty("deleted", true);
        CounselorReserveActivity3 gone = start(CounselorReserveActivity3.class,
                new Intent(RuntimeEnvironment.getApplication(), CounselorReserveActivity3.class).putExtra("ID", "4"));
        waitFor("the booking gone", gone::isFinishing);
        assertEquals("该预约已不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void videoConsultationJoinsTheCounsellorsMeeting() {
        JsonObject booking = server.store.find("bookings", 5);
        // Starting in 10 minutes puts the booking inside the 30-minute window, and openMeeting
        // marks it opened by the counsellor, so both conditions for joining hold.
        booking.addProperty("startTime", inMinutes(10));
        BookingApi.openMeeting(server.store, 5);
        String number = booking.get("meetingNumber").getAsString();
        RecyclerView video = videoList();
        // Clearing old toasts lets the wait tell this tap's retry message apart from earlier ones.
        ShadowToast.reset();
        clickRow(video, R.id.tv_counselor, "咨询师：陈思雨", R.id.tv_button0);
        // The first tap may only start initialising the SDK and ask for another try; a second tap
        // then joins.
        waitFor("the meeting, or the SDK starting", () -> joined(number)
                || "视频启动中，请再试一次...".equals(ShadowToast.getTextOfLatestToast()));
        if (!joined(number)) {
            clickRow(video, R.id.tv_counselor, "咨询师：陈思雨", R.id.tv_button0);
            waitFor("the meeting", () -> joined(number));
        }
        MeetingService meeting = ZoomSDK.getInstance().getMeetingService();
        assertEquals("张三", meeting.getDisplayName());
        assertEquals(booking.get("meetingPassword").getAsString(), meeting.getPassword());
        // The join options turn the invite button off.
        assertTrue(meeting.getJoinMeetingOptions().no_invite);
    }

    @Test
    public void meetingOpensHalfAnHourBeforeOnceTheCounsellorHasOpenedIt() {
        RecyclerView video = videoList();
        Runnable start = () -> clickRow(video, R.id.tv_counselor, "咨询师：陈思雨", R.id.tv_button0);
        // As seeded, booking 5 is too far off, so the time message appears; at 20 minutes away the
        // time passes but no meeting is open yet, so the counsellor message follows. The time
        // check comes before the meeting check.
        assertEquals("尚未到达预约时间，预约前30分钟会话开启，请稍等！", dialogAfter(start));
        server.store.find("bookings", 5).addProperty("startTime", inMinutes(20));
        assertEquals("咨询师还未开启会话，请稍等！", dialogAfter(start));
    }

    @Test
    public void emptyListOffersToBookAndTheQuotaRunsOut() {
        // Bookings 1 and 2 fill the phone list, so flagging them leaves that list empty.
        server.store.find("bookings", 1).addProperty("deleted", true);
        server.store.find("bookings", 2).addProperty("deleted", true);
        // Six new bookings with userId alternating 1 and 2; afterwards the quota line shows none
        // remaining.
        for (int i = 0; i < 6; i++) {
            JsonObject booking = new JsonObject();
            booking.addProperty("userId", i % 2 == 0 ? 1 : 2);
            server.store.insert("bookings", booking);
        }
        MyCounselorActivity mine = mine();
        waitFor("the quota", () -> text(mine, R.id.tv_count).contains("6次，当前剩余0次"));
        RecyclerView phone = list(mine, MyPhoneFragment.class);
        // An empty list shows a single row with the 去预约 link.
        waitFor("no phone sessions", () -> rows(phone, R.id.tv_to_look).size() == 1);
        clickRow(phone, R.id.tv_to_look, "去预约", R.id.tv_to_look);
        assertEquals(ConsultActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
        // 去预约 opens the consult screen and closes 我的咨询.
        assertTrue(mine.isFinishing());
    }

    /** From the app's start: 我的, then 我的咨询. */
    private static MyCounselorActivity mine() {
        MainActivity main = login();
        click(main, R.id.tv_tab_center);
        click(main, R.id.tv_c_consult);
        return next(main, MyCounselorActivity.class);
    }

    private static RecyclerView videoList() {
        MyCounselorActivity mine = mine();
        click(mine, R.id.ll_video);
        RecyclerView video = list(mine, MyVideoFragment.class);
        waitFor("video sessions", () -> rows(video, R.id.tv_counselor).contains("咨询师：陈思雨"));
        return video;
    }

    private static RecyclerView list(MyCounselorActivity mine, Class<? extends Fragment> tab) {
        // Each kind tab's fragment lays out its rows in recyclerView.
        return fragment(mine, tab).getView().findViewById(R.id.recyclerView);
    }

    private static boolean joined(String number) {
        // The SDK must be initialised before its meeting service is asked for the current meeting
        // number.
        return ZoomSDK.getInstance().isInitialized() && number.equals(ZoomSDK.getInstance().getMeetingService().getMeetingNo());
    }

    /** The text of the dialog that the tap's reply brings up. */
    private static String dialogAfter(Runnable tap) {
        // The dialog shown before the tap is kept, so an old one is not taken for the answer.
        Dialog before = ShadowDialog.getLatestDialog();
        tap.run();
        // Waiting for a new dialog that also has content text covers replies that show the dialog
        // before filling it.
        waitFor("a dialog", () -> ShadowDialog.getLatestDialog() != before
                && !texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_content).isEmpty());
        return String.join("", texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_content));
    }

    private static String inMinutes(int minutes) {
        // Times are formatted in the device's local zone in the store's layout; 60000L keeps the
        // product in long arithmetic.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + minutes * 60000L));
    }
}
