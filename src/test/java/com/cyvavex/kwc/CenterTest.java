package com.cyvavex.kwc;

import android.content.Intent;

import com.cyvavex.kwc.view.activity.CounselorReserveActivity3;
import com.cyvavex.kwc.view.activity.MainActivity;
import com.cyvavex.kwc.view.activity.OnlineInfoActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The 我的 page: profile header and the coming classes, activities and consultations. */
public class CenterTest extends CourseAreaTest {

    @Test
    public void myComingItems() {
        server.store.table("bookings").clear();
        booking(3, "2031-06-01 10:00:00");
        booking(4, "2024-06-01 10:00:00");
        MainActivity main = login();
        click(main, R.id.tv_tab_center);
        waitFor("profile", () -> text(main, R.id.tv_nickname).equals("小张"));
        // the approved consultation, the booked class and the activity signed up for that are still to come, soonest first
        // (the rows are gathered on the network thread, then put in the list and sorted on the main thread)
        waitFor("coming items", () -> rows(main, R.id.rv_recent, R.id.tv_name)
                .equals(Arrays.asList("王静怡", "好睡眠从今晚开始", "亲子沙盘游戏日")));
        assertEquals(Arrays.asList("最近咨询", "最近课程", "最近活动"), rows(main, R.id.rv_recent, R.id.tv_title));
        assertEquals("2031-06-12 19:30", rows(main, R.id.rv_recent, R.id.tv_time).get(1));
        tapRow(main, R.id.rv_recent, R.id.tv_name, "好睡眠从今晚开始");
        waitFor("class opened", () -> shadowOf(main).peekNextStartedActivity() != null);
        OnlineInfoActivity info = next(main, OnlineInfoActivity.class);
        assertEquals(2, info.getIntent().getIntExtra("id", 0));
        tapRow(main, R.id.rv_recent, R.id.tv_name, "王静怡");
        waitFor("booking opened", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent booking = shadowOf(main).getNextStartedActivity();
        assertEquals(CounselorReserveActivity3.class.getName(), booking.getComponent().getClassName());
        assertEquals("1", booking.getStringExtra("ID"));
    }

    /** A counselling booking of the user with 王静怡, in the booking area's table. */
    static void booking(int meetingState, String startTime) {
        JsonObject row = new JsonObject();
        row.addProperty("userId", 1);
        row.addProperty("counsellorId", 1);
        row.addProperty("meetingType", 2);
        row.addProperty("meetingState", meetingState);
        row.addProperty("startTime", startTime);
        server.store.insert("bookings", row);
    }

    @Test
    public void comingItemWithdrawn() {
        server.store.table("bookings").clear();
        MainActivity main = login();
        click(main, R.id.tv_tab_center);
        waitFor("coming items", () -> rows(main, R.id.rv_recent, R.id.tv_name).size() == 2);
        server.store.delete("activities", 4);
        tapRow(main, R.id.rv_recent, R.id.tv_name, "亲子沙盘游戏日");
        waitForToast("该数据已经被下线");
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
