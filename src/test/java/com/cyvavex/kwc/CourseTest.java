/*
 * Walks the training-course screens against the stub server. The list screen has a tag filter, and
 * the info screen shows chapters, a video player and a lecturer tab. The third test covers the
 * catalogue toggle when chapter loading is refused. Each test logs in and opens the list through
 * the home entry with open(), then reads rows through the CourseAreaTest helpers, which lay the
 * list out before reading it. In the refused case the app's host points at a second StubServer on
 * the same store, where only /videoList differs.
 */
package com.cyvavex.kwc;

import android.content.Intent;

import com.cyvavex.kwc.utils.PrefUtil;
import com.cyvavex.kwc.view.activity.XlpxInfoActivity;
import com.cyvavex.kwc.view.activity.XlpxListActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

import java.util.Arrays;

import cn.jzvd.JzvdStd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Browse training courses, study one (chapters, info, lecturer). */
public class CourseTest extends CourseAreaTest {

    @Test
    public void browseCoursesByTagAndOpenOne() {
        XlpxListActivity list = open(XlpxListActivity.class, R.id.tv_xlpx);
        // Seven courses in all, with the pinned ones leading the list.
        waitFor("courses", () -> rows(list, R.id.recycler_like, R.id.tv_article_title).size() == 7);
        // the pinned courses come first
        assertEquals("心理咨询基本功：倾听与共情", rows(list, R.id.recycler_like, R.id.tv_article_title).get(0));
        waitFor("tags", () -> rows(list, R.id.recycler_leibie, R.id.tv_tag).contains("情绪管理"));
        // tapRow idles the main looper, so the tag's reload has been asked for before the wait
        // checks the narrowed list.
        tapRow(list, R.id.recycler_leibie, R.id.tv_tag, "情绪管理");
        waitFor("courses of the tag", () -> rows(list, R.id.recycler_like, R.id.tv_article_title)
                .equals(Arrays.asList("情绪的认识与调节", "认识焦虑：从理解到应对")));
        tapRow(list, R.id.recycler_like, R.id.tv_article_title, "认识焦虑：从理解到应对");
        // The course id goes out as the int extra id, 6 for this course.
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(XlpxInfoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(6, intent.getIntExtra("id", 0));
    }

    @Test
    public void studyCourseChapters() {
        XlpxListActivity list = open(XlpxListActivity.class, R.id.tv_xlpx);
        waitFor("courses", () -> rows(list, R.id.recycler_like, R.id.tv_article_title).size() == 7);
        tapRow(list, R.id.recycler_like, R.id.tv_article_title, "心理咨询基本功：倾听与共情");
        XlpxInfoActivity info = next(list, XlpxInfoActivity.class);
        waitFor("course", () -> text(info, R.id.tv_name).equals("心理咨询基本功：倾听与共情"));
        assertEquals("浏览327次", text(info, R.id.tv_look_num));
        // Opening a course stores one history row of type 4 for content 1.
        assertEquals(1, server.store.where("history", h -> h.get("historyType").getAsInt() == 4
                && h.get("contentId").getAsInt() == 1).size());
        // seven chapters: five shown until the catalogue is opened; the first is ready to play
        waitFor("chapters", () -> rows(info, R.id.recycler_schedule, R.id.tv_name).size() == 5);
        // The player already holds the first chapter's video before any tap.
        JzvdStd player = info.findViewById(R.id.jzvideo);
        assertTrue(player.jzDataSource.getCurrentUrl().toString().endsWith("/file/course/video/c1_1.mp4"));
        // tv_bottom toggles the catalogue. Opened, it lists all seven chapters and shows the
        // collapse label.
        click(info, R.id.tv_bottom);
        assertEquals("收起完整目录", text(info, R.id.tv_bottom));
        assertEquals("第7讲 综合练习：一次完整的初次访谈", rows(info, R.id.recycler_schedule, R.id.tv_name).get(6));
        // Tapping a chapter row swaps the player's source to that chapter's video.
        tapRow(info, R.id.recycler_schedule, R.id.tv_name, "第6讲 面质与自我暴露");
        assertTrue(player.jzDataSource.getCurrentUrl().toString().endsWith("/file/course/video/c1_6.mp4"));
        // a course has no lecturer of its own
        click(info, R.id.ll_teacher_info);
        waitFor("lecturer tab", () -> info.findViewById(R.id.tv_lecturer_name) != null);
        assertEquals("暂无讲师简介", text(info, R.id.tv_lecturer_name));
    }

    @Test
    public void catalogueToggleWithoutChapters() throws Exception {
        XlpxListActivity list = open(XlpxListActivity.class, R.id.tv_xlpx);
        waitFor("courses", () -> rows(list, R.id.recycler_like, R.id.tv_article_title).size() == 7);
        // the course goes offline as it opens: its chapters are refused
        StubServer server2 = new StubServer(server.store).start(0);
        try {
            server2.route("/videoList", req -> StubServer.fail(1501, "该数据已下线"));
            // The host is switched after the list has loaded from the first server, so only the
            // info screen's requests reach server2.
            PrefUtil.putString(RuntimeEnvironment.getApplication(), PrefUtil.HTTP_HOST, server2.host());
            tapRow(list, R.id.recycler_like, R.id.tv_article_title, "心理咨询基本功：倾听与共情");
            XlpxInfoActivity info = next(list, XlpxInfoActivity.class);
            waitForToast("该数据已下线");
            // With no chapters loaded, tapping the toggle leaves it on the expand label.
            click(info, R.id.tv_bottom);
            assertEquals("展开完整目录", text(info, R.id.tv_bottom));
        } finally {
            // Runs in finally so server2 stops even when an assertion fails.
            server2.stop();
        }
    }
}
