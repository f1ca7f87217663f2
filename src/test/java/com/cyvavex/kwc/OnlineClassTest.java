/*
 * Runs the online classes against the stub server: sorting the list, playing a live class,
 * toggling fullscreen, booking a class and refusing a second booking. It also covers the bookings
 * list (cancel, open, delete) and a class withdrawn from under it. list() opens the class list and
 * waits for its eight rows; info(title) goes through that list so the class screen is started by
 * the list's own tap. bookings() reads user 1's rows straight from the store's onlineBookings
 * table, which is how the tests check what each tap saved. Some tests also delete store rows to
 * mimic changes made on the server.
 */
package com.cyvavex.kwc;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import com.cyvavex.kwc.view.activity.MyOnlineListActivity;
import com.cyvavex.kwc.view.activity.OnlineClassListActivity;
import com.cyvavex.kwc.view.activity.OnlineInfoActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Browse online classes, watch a live class, book one, my bookings. */
public class OnlineClassTest extends CourseAreaTest {

    private static OnlineClassListActivity list() {
        OnlineClassListActivity list = open(OnlineClassListActivity.class, R.id.tv_zxkt);
        // Taps and sorts only act on a fully loaded list, so every caller waits for all eight rows
        // here.
        waitFor("classes", () -> rows(list, R.id.recycler_like, R.id.tv_article_title).size() == 8);
        return list;
    }

    private static OnlineInfoActivity info(String title) {
        OnlineClassListActivity list = list();
        tapRow(list, R.id.recycler_like, R.id.tv_article_title, title);
        return next(list, OnlineInfoActivity.class);
    }

    /**
     * Only user 1's rows count, so bookings by other users in the table never change these sizes.
     */
    private List<JsonObject> bookings() {
        return server.store.where("onlineBookings", b -> b.get("userId").getAsInt() == 1);
    }

    @Test
    public void browseClassesMostViewedFirst() {
        OnlineClassListActivity list = list();
        // Opens the sort menu; the third option orders the rows by views, as the expected titles
        // below show.
        click(list, R.id.iv_paixu);
        click(list, R.id.rl_paixu3);
        // a class the user booked shows a marker before its title
        waitFor("sorted", () -> rows(list, R.id.recycler_like, R.id.tv_article_title).subList(0, 3)
                .equals(Arrays.asList("全天候心理援助直播间", "  春季情绪调适讲座", "告别拖延")));
        tapRow(list, R.id.recycler_like, R.id.tv_article_title, "告别拖延");
        // Pops the intent the tap started and checks that the class travels in the "data" extra
        // rather than as an id.
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(OnlineInfoActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getSerializableExtra("data") != null);
    }

    @Test
    public void watchLiveClassAndReadLecturer() {
        OnlineInfoActivity info = info("全天候心理援助直播间");
        View player = info.findViewById(R.id.ijk_video);
        // The player is revealed only once the class has loaded, so its child is not read before
        // then.
        waitFor("live stream", () -> player.getVisibility() == View.VISIBLE);
        VideoView video = (VideoView) ((ViewGroup) player).getChildAt(0);
        // The stream address is the server host joined with the class's file path, so it follows
        // whatever host the app was given.
        assertEquals(server.host() + "/file/online/live1.mp4", shadowOf(video).getVideoPath());
        // A live class has no booking button.
        assertEquals(View.GONE, info.findViewById(R.id.tv_subscribe).getVisibility());
        click(info, R.id.ll_teacher_info);
        // The lecturer panel exists only after the teacher row is tapped, so the wait polls until
        // the view can be found.
        waitFor("lecturer", () -> info.findViewById(R.id.tv_lecturer_name) != null);
        assertEquals("王静", text(info, R.id.tv_lecturer_name));
    }

    @Test
    public void fullscreenAndBackToPortrait() {
        OnlineInfoActivity info = info("全天候心理援助直播间");
        waitFor("live stream", () -> info.findViewById(R.id.ijk_video).getVisibility() == View.VISIBLE);
        click(info, R.id.ll_comment);
        View top = info.findViewById(R.id.rl_top);
        // Height is saved before going fullscreen so the return to portrait can be checked against
        // it.
        int height = top.getLayoutParams().height;
        click(info, R.id.iv_fullscreen);
        // The click alone does not deliver a turn here, so the test hands the new configuration to
        // the screen itself.
        info.onConfigurationChanged(orientation(info, Configuration.ORIENTATION_LANDSCAPE));
        assertEquals(View.GONE, info.findViewById(R.id.title_bar_root).getVisibility());
        click(info, R.id.iv_fullscreen);
        info.onConfigurationChanged(orientation(info, Configuration.ORIENTATION_PORTRAIT));
        assertEquals(height, top.getLayoutParams().height);
        assertEquals(View.VISIBLE, info.findViewById(R.id.title_bar_root).getVisibility());
        assertEquals(View.VISIBLE, info.findViewById(R.id.ll_bottom).getVisibility());
    }

    /** The screen's configuration turned to the orientation, as the system hands it to a screen that handles turns itself. */
    private static Configuration orientation(OnlineInfoActivity info, int orientation) {
        // Copying the current configuration means only the orientation differs, and the resources'
        // own object stays untouched.
        Configuration config = new Configuration(info.getResources().getConfiguration());
        config.orientation = orientation;
        return config;
    }

    @Test
    public void bookUpcomingClass() {
        OnlineInfoActivity info = info("与同事好好相处：职场人际沟通");
        // Before booking the button shows a count of 0.
        waitFor("booking button", () -> text(info, R.id.tv_subscribe).equals("立即预约 (0人已预约)"));
        click(info, R.id.tv_subscribe);
        // Once booked, the button hides and the booked tag appears in its place.
        waitFor("booked", () -> info.findViewById(R.id.tv_subscribe).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, info.findViewById(R.id.iv_tag).getVisibility());
        assertEquals(3, bookings().get(bookings().size() - 1).get("courseId").getAsInt());
        // The newest message row must point at class 3; mapType 5 is the value the booking writes.
        JsonObject message = server.store.table("messages").get(server.store.table("messages").size() - 1);
        assertEquals(5, message.get("mapType").getAsInt());
        assertEquals(3, message.get("mapId").getAsInt());
    }

    @Test
    public void secondBookingIsRefused() {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OnlineInfoActivity.class).putExtra("id", 3);
        // Two screens for the same class (id 3 in the "id" extra), to book it twice from stale
        // state.
        OnlineInfoActivity first = start(OnlineInfoActivity.class, intent);
        OnlineInfoActivity second = start(OnlineInfoActivity.class, intent);
        // Both must finish loading before either books, so the second still shows its booking
        // button.
        waitFor("both loaded", () -> first.getDataBean() != null && second.getDataBean() != null);
        click(first, R.id.tv_subscribe);
        // The user's bookings grow to 3 with this one.
        waitFor("booked", () -> bookings().size() == 3);
        click(second, R.id.tv_subscribe);
        // The server refuses the second booking; the count stays at 3 and the second screen keeps
        // its button.
        waitForToast("已经预约过");
        assertEquals(3, bookings().size());
        assertEquals(View.VISIBLE, second.findViewById(R.id.tv_subscribe).getVisibility());
    }

    @Test
    public void myBookingsCancelOpenAndDelete() {
        MyOnlineListActivity mine = open(MyOnlineListActivity.class, R.id.tv_tab_center, R.id.tv_c_online);
        waitFor("bookings", () -> rows(mine, R.id.recycler, R.id.tv_name)
                .equals(Arrays.asList("好睡眠从今晚开始", "春季情绪调适讲座")));
        // Row states follow the same order as the names: one still booked, one ended.
        assertEquals(Arrays.asList("预约中", "已结束"), rows(mine, R.id.recycler, R.id.tv_state));
        // Only the booked row carries the cancel button; tapping it asks for confirmation first.
        tapRow(mine, R.id.recycler, R.id.tv_button, "取消预约");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确定取消预约?", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        dialog.findViewById(R.id.tv_sure).performClick();
        waitFor("cancelled", () -> rows(mine, R.id.recycler, R.id.tv_name).equals(Arrays.asList("春季情绪调适讲座")));
        // With the cancelled row gone, the user's remaining booking is class 6.
        assertEquals(6, bookings().get(0).get("courseId").getAsInt());
        tapRow(mine, R.id.recycler, R.id.tv_name, "春季情绪调适讲座");
        // Opening a row starts the class screen only after a request, so the test polls for it;
        // the withdrawn test covers the refusal.
        waitFor("class opened", () -> shadowOf(mine).peekNextStartedActivity() != null);
        // The class screen is given the class by id 6, not by a serialized object.
        assertEquals(6, next(mine, OnlineInfoActivity.class).getIntent().getIntExtra("id", 0));
        tapRow(mine, R.id.recycler, R.id.tv_button, "删除记录");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        // After the last delete the store is empty and the list shows its single empty-state row.
        waitFor("no bookings left", () -> bookings().isEmpty() && rows(mine, R.id.recycler, R.id.tv_to_look).size() == 1);
        ((RecyclerView) mine.findViewById(R.id.recycler)).findViewById(R.id.tv_to_look).performClick();
        next(mine, OnlineClassListActivity.class);
    }

    @Test
    public void withdrawnClassDoesNotOpen() {
        MyOnlineListActivity mine = open(MyOnlineListActivity.class, R.id.tv_tab_center, R.id.tv_c_online);
        waitFor("bookings", () -> rows(mine, R.id.recycler, R.id.tv_name).size() == 2);
        // Removes the class behind the first row after the list loaded, so tapping it must be
        // refused.
        server.store.delete("onlineClasses", 2);
        tapRow(mine, R.id.recycler, R.id.tv_name, "好睡眠从今晚开始");
        waitForToast("该数据已下线");
        assertNull(shadowOf(mine).getNextStartedActivity());
    }
}
