package com.cyvavex.kwc;

import com.cyvavex.kwc.view.activity.MainActivity;
import com.cyvavex.kwc.view.activity.OnlineInfoActivity;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** J60 the 我的 page: profile header and the coming classes, activities and consultations. */
public class CenterTest extends CourseAreaTest {

    @Test
    public void myComingItems() {
        MainActivity main = login();
        click(main, R.id.tv_tab_center);
        waitFor("profile", () -> text(main, R.id.tv_nickname).equals("小张"));
        // the booked class and the activity signed up for that are still to come, soonest first
        waitFor("coming items", () -> rows(main, R.id.rv_recent, R.id.tv_name).size() == 2);
        assertEquals(Arrays.asList("好睡眠从今晚开始", "亲子沙盘游戏日"), rows(main, R.id.rv_recent, R.id.tv_name));
        assertEquals(Arrays.asList("最近课程", "最近活动"), rows(main, R.id.rv_recent, R.id.tv_title));
        assertEquals("2031-06-12 19:30", rows(main, R.id.rv_recent, R.id.tv_time).get(0));
        tapRow(main, R.id.rv_recent, R.id.tv_name, "好睡眠从今晚开始");
        waitFor("class opened", () -> shadowOf(main).peekNextStartedActivity() != null);
        OnlineInfoActivity info = next(main, OnlineInfoActivity.class);
        assertEquals(2, info.getIntent().getIntExtra("id", 0));
    }

    @Test
    public void comingItemWithdrawn() {
        MainActivity main = login();
        click(main, R.id.tv_tab_center);
        waitFor("coming items", () -> rows(main, R.id.rv_recent, R.id.tv_name).size() == 2);
        server.store.delete("activities", 4);
        tapRow(main, R.id.rv_recent, R.id.tv_name, "亲子沙盘游戏日");
        waitForToast("该数据已经被下线");
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
