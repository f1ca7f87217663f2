/*
 * Tests the three lists under the home screen's 消息 tab: subscriptions, notices and consultation
 * replies. list logs in once per test, keeps the home screen in a field, switches the sub-tab and
 * returns the view of the child fragment that is showing. rows forces a full layout so every
 * loaded row exists as a child view. Taps on rows start screens from the home screen, and started
 * takes those intents one at a time. The server store is checked directly for read marks and
 * deletions.
 */
package com.cyvavex.kwc;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.cyvavex.kwc.view.LoadMoreRecylerView;
import com.cyvavex.kwc.view.activity.ArticleInfoActivity;
import com.cyvavex.kwc.view.activity.ConsultDetailActivity2;
import com.cyvavex.kwc.view.activity.MainActivity;
import com.cyvavex.kwc.view.activity.MessageInfoActivity;
import com.cyvavex.kwc.view.activity.OnlineInfoActivity;
import com.cyvavex.kwc.view.fragment.MessageFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The three message lists (mark read, delete), read a message and open what it points to. */
public class MessageTest extends AppTest {

    /**
     * JUnit makes a new instance for each test, so this is null at the start of every test and set
     * by the first list call.
     */
    private MainActivity main;

    /** Logs in, opens the 消息 tab and the list of the given tab (tv_subscribe / tv_notice / tv_consult). */
    private View list(int tab, int count) {
        if (main == null) {
            main = login();
            click(main, R.id.tv_tab_message);
        }
        click(main, tab);
        // The message page is found among the home screen's fragments, and its child fragment
        // manager holds one fragment per sub-tab.
        Fragment messages = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MessageFragment).findFirst().get();
        // Hidden tabs stay attached, so the tab that is shown is the first child that is not
        // hidden.
        Fragment shown = messages.getChildFragmentManager().getFragments().stream().filter(f -> !f.isHidden())
                .findFirst().get();
        View view = shown.getView();
        LoadMoreRecylerView rv = view.findViewById(R.id.rv_message);
        // The adapter adds one load-more footer after the messages, so 9 messages give 10 items.
        waitFor(count + " messages", () -> rv.getAdapter().getItemCount() == count + 1); // and the footer
        return view;
    }

    /** The rows of a list as laid out on a tall screen. */
    private static List<View> rows(View list) {
        LoadMoreRecylerView rv = list.findViewById(R.id.rv_message);
        // Measuring 20000 pixels high lets the RecyclerView create a child for every loaded row,
        // not just the ones that fit a normal screen.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Only message rows contain ll_parent, which leaves the footer out.
            if (rv.getChildAt(i).findViewById(R.id.ll_parent) != null) {
                rows.add(rv.getChildAt(i));
            }
        }
        return rows;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** A tap on a view of a list (ButterKnife takes a tap only after the last one was handled). */
    private static void tap(View list, int id) {
        list.findViewById(id).performClick();
        // Running the main looper after the click lets the handled tap finish, so the next tap is
        // accepted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen the home screen started (a list starts it when the server's check comes back). */
    private Intent started(Class<?> cls) {
        // Rows start their screen only after a server reply, so this waits for the intent;
        // getNextStartedActivity then takes it off the queue, so each call consumes one intent.
        waitFor(cls.getSimpleName(), () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static JsonObject message(int id) {
        return server.store.find("messages", id);
    }

    @Test
    public void listsShowMarkReadAndDelete() {
        View subscribe = list(R.id.tv_subscribe, 9);
        List<View> rows = rows(subscribe);
        assertEquals("心理测试", text(rows.get(0), R.id.tv_title));
        assertTrue(text(rows.get(0), R.id.tv_content).startsWith("心理测试栏目上线了新测评"));
        assertEquals("2025-03-18", text(rows.get(0), R.id.tv_time));
        assertEquals("心理调适", text(rows.get(1), R.id.tv_title));
        // The unread badge shows on the first row and is hidden on the third, which is already
        // read.
        assertEquals(View.VISIBLE, rows.get(0).findViewById(R.id.tv_num).getVisibility());
        assertEquals(View.GONE, rows.get(2).findViewById(R.id.tv_num).getVisibility());

        View notice = list(R.id.tv_notice, 5);
        assertEquals("平台公告", text(rows(notice).get(0), R.id.tv_title));
        View consult = list(R.id.tv_consult, 2);
        assertEquals("答疑解惑", text(rows(consult).get(1), R.id.tv_title));
        // A consultation reply opens its thread with the id passed as the string "1" and marks
        // message 15 read on the server.
        rows(consult).get(0).performClick(); // a reply: the thread opens
        Intent thread = started(ConsultDetailActivity2.class);
        assertEquals("1", thread.getStringExtra("ID"));
        waitFor("read mark", () -> message(15).get("isRead").getAsInt() == 1);

        // tap: marked read, the message screen opens
        list(R.id.tv_subscribe, 9);
        rows(subscribe).get(0).performClick();
        Intent intent = started(MessageInfoActivity.class);
        // The message screen gets mapType 11 from this row.
        assertEquals(11, intent.getIntExtra("mapType", 0));
        waitFor("read mark", () -> message(1).get("isRead").getAsInt() == 1);
        // After the tap the row's badge is gone as well as the server's flag being set.
        assertEquals(View.GONE, rows(subscribe).get(0).findViewById(R.id.tv_num).getVisibility());

        // 编辑, tick two, delete
        click(main, R.id.tv_edit);
        assertEquals("取消", text(main, R.id.tv_edit));
        rows = rows(subscribe);
        rows.get(1).performClick();
        rows.get(3).performClick();
        // The delete label counts the ticked rows.
        assertEquals("删除(2)", text(subscribe, R.id.tv_delete));
        tap(subscribe, R.id.tv_delete);
        // 9 rows less 2 deleted leaves 7.
        waitFor("two deleted", () -> rows(subscribe).size() == 7);
        assertNull(message(2));
        assertNull(message(4));
        // The seeded table holds 9 + 5 + 2 = 16 messages across the three lists, so 14 are left
        // after the two deletions.
        assertEquals(14, server.store.table("messages").size());
        assertEquals("删除", text(subscribe, R.id.tv_delete));
        // With messages 2 and 4 gone, the row that was third moves up to index 1.
        assertEquals("心理知识", text(rows(subscribe).get(1), R.id.tv_title));
    }

    @Test
    public void selectAllEmptiesTheListAndGoneItemsAreReported() {
        View notice = list(R.id.tv_notice, 5);
        click(main, R.id.tv_edit);
        // tv_all selects every row and changes its own label to the undo text.
        tap(notice, R.id.tv_all);
        assertEquals("取消全选", text(notice, R.id.tv_all));
        assertEquals("删除(5)", text(notice, R.id.tv_delete));
        tap(notice, R.id.tv_delete);
        waitFor("all deleted", () -> rows(notice).isEmpty());
        // Once the list is empty the select-and-delete bar is hidden and edit mode ends.
        assertEquals(View.GONE, notice.findViewById(R.id.ll_select_delete).getVisibility());
        assertEquals("编辑", text(main, R.id.tv_edit));
        // Every notice (msgType 2) was deleted on the server, not just on screen.
        assertTrue(server.store.where("messages", m -> m.get("msgType").getAsInt() == 2).isEmpty());
        // nothing left to edit: 编辑 is refused
        click(main, R.id.tv_edit);
        assertEquals("编辑", text(main, R.id.tv_edit));

        // a message deleted elsewhere after the list was loaded
        View subscribe = list(R.id.tv_subscribe, 9);
        // The row for message 4 is still shown, but the server no longer has it when the tap
        // checks it.
        server.store.delete("messages", 4);
        rows(subscribe).get(3).performClick();
        waitForToast("该数据已经被下线");
        View consult = list(R.id.tv_consult, 2);
        server.store.delete("consults", 8);
        // A consultation reply whose question was deleted reports its own message.
        rows(consult).get(1).performClick();
        waitForToast("该提问已被删除");
        // Once pending work has run, neither tap has started a screen.
        settle();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void olderMessagesLoadByTheLastCreateTime() {
        // Twenty more notices dated 2024-12-01 to 2024-12-20 join the 5 seeded ones, making 25.
        for (int day = 1; day <= 20; day++) {
            JsonObject row = server.store.message(1, 2, 0, 0, "平台公告", "第" + day + "期心理健康月报已发布。");
            row.addProperty("createTime", String.format("2024-12-%02d 10:00:00", day));
        }
        // The first page holds 20 notices, the seeded 5 and then the 15 newest added ones.
        View notice = list(R.id.tv_notice, 20);
        // This layout brings the footer into view, which triggers loading the older page.
        rows(notice); // the load-more footer comes into view
        waitFor("the older page", () -> rows(notice).size() == 25);
        List<View> rows = rows(notice);
        assertTrue(text(rows.get(0), R.id.tv_content).startsWith("平台将于本周六"));
        // Newest first: rows 0 to 4 are seeded, rows 5 to 19 are days 20 down to 6, and the older
        // page adds days 5 down to 1 as rows 20 to 24.
        assertEquals("第20期心理健康月报已发布。", text(rows.get(5), R.id.tv_content));
        assertEquals("第6期心理健康月报已发布。", text(rows.get(19), R.id.tv_content));
        assertEquals("第5期心理健康月报已发布。", text(rows.get(20), R.id.tv_content));
        assertEquals("第1期心理健康月报已发布。", text(rows.get(24), R.id.tv_content));
    }

    /** Opens the message in the given row of the 订阅消息 list. */
    private MessageInfoActivity open(int row) {
        View subscribe = list(R.id.tv_subscribe, 9);
        rows(subscribe).get(row).performClick();
        // The intent the row started is used to build and launch the message screen.
        return start(MessageInfoActivity.class, started(MessageInfoActivity.class));
    }

    @Test
    public void readMessageAndOpenWhatItPointsTo() {
        // Row 5 is message 6, which opening it marks read.
        MessageInfoActivity info = open(5);
        waitFor("the message", () -> text(info, R.id.tv_content).startsWith("您预约的在线课程《好睡眠从今晚开始》"));
        assertEquals("系统消息详情", text(info, R.id.tv_title));
        assertEquals("在线课程提醒", text(info, R.id.tv_name));
        assertEquals("2025-03-13 19:00", text(info, R.id.tv_time));
        assertEquals(1, message(6).get("isRead").getAsInt());
        // tv_start_lesson opens the item the message points to, here the online class.
        click(info, R.id.tv_start_lesson);
        OnlineInfoActivity online = next(info, OnlineInfoActivity.class);
        waitFor("the class", () -> online.getDataBean() != null);
        assertEquals("好睡眠从今晚开始", online.getDataBean().getCourseTitle());
    }

    @Test
    public void targetsOpenByKindRemovedOnesAreOfflineNoticesHaveNone() {
        MessageInfoActivity article = open(2); // a text article: its type picks the screen
        waitFor("the message", () -> text(article, R.id.tv_name).equals("心理知识更新"));
        click(article, R.id.tv_start_lesson);
        Intent intent = shadowOf(article).getNextStartedActivity();
        assertEquals(ArticleInfoActivity.class.getName(), intent.getComponent().getClassName());
        // An article target passes its content id 14 under "id".
        assertEquals(14, intent.getIntExtra("id", 0));

        // The item row 7 points to has been removed, so the button only shows a toast and starts
        // nothing.
        MessageInfoActivity info = open(7);
        waitFor("the message", () -> text(info, R.id.tv_name).equals("线下活动取消通知"));
        click(info, R.id.tv_start_lesson);
        assertEquals("该数据已经被下线", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(info).getNextStartedActivity());

        View notice = list(R.id.tv_notice, 5);
        rows(notice).get(0).performClick();
        MessageInfoActivity notes = start(MessageInfoActivity.class, started(MessageInfoActivity.class));
        waitFor("the notice", () -> text(notes, R.id.tv_name).equals("系统维护通知"));
        assertEquals("平台公告详情", text(notes, R.id.tv_title));
        // A notice points to nothing, so its button is hidden.
        assertEquals(View.GONE, notes.findViewById(R.id.tv_start_lesson).getVisibility());
        assertEquals(1, message(10).get("isRead").getAsInt());
    }
}
