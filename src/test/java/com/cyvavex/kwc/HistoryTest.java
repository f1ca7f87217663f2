/*
 * Tests the browsing-history screen reached from settings, using the count of user 1's history
 * rows in the store to see which deletions reached the server. tv_right toggles edit mode, in
 * which rows can be ticked. tv_delete shows the ticked count and asks for confirmation, with a
 * different text when every entry is ticked. User 1 has eight seeded entries, and one test adds a
 * ninth.
 */
package com.cyvavex.kwc;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvavex.kwc.view.activity.LookHistoryListActivity;
import com.cyvavex.kwc.view.activity.NewsInfoActivity;
import com.cyvavex.kwc.view.activity.SettingActivity;
import com.cyvavex.kwc.view.activity.TestInfoActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Browsing history, newest first, and deleting entries. */
public class HistoryTest extends AccountAppTest {

    private static int rows() {
        // Counts what the server keeps for user 1, not what the screen shows.
        return server.store.where("history", h -> h.get("userId").getAsInt() == 1).size();
    }

    private static LookHistoryListActivity history() {
        SettingActivity settings = settings(login());
        click(settings, R.id.tv_history);
        LookHistoryListActivity history = next(settings, LookHistoryListActivity.class);
        // The header text appearing marks the list as loaded.
        waitFor("history", () -> text(history, R.id.tv_head).length() > 0);
        return history;
    }

    @Test
    public void viewAndDeleteAnEntry() {
        // A fresh view is added, so the list's first group is headed 今天 and this entry leads it.
        // Nine rows then drop to eight after one deletion.
        server.store.viewed(server.store.find("users", 1), 2, 9, 1, "走出拖延的五个方法", "拖延背后的情绪与应对。", "article/cover1.png");
        LookHistoryListActivity history = history();
        assertTrue(text(history, R.id.tv_head).startsWith("今天"));
        View first = ((ViewGroup) history.findViewById(R.id.rv_look_history)).getChildAt(0);
        assertEquals("走出拖延的五个方法", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        click(history, R.id.tv_right);
        assertEquals("取消", text(history, R.id.tv_right));
        tap(history.findViewById(R.id.rv_look_history), "工作压力的自我调节");
        assertEquals("删除(1)", text(history, R.id.tv_delete));
        click(history, R.id.tv_delete);
        waitForDialog("确定删除历史记录？");
        dialogClick(R.id.tv_sure);
        // the server deletes before its reply reaches the screen
        waitFor("deleted", () -> rows() == 8 && text(history, R.id.tv_delete).equals("删除"));
    }

    @Test
    public void aSeededEntryOpensTheItemItNames() {
        LookHistoryListActivity history = history();
        tap(history.findViewById(R.id.rv_look_history), "心理服务热线服务时间公告");
        // The history screen starts a screen that fits the entry's kind: a news entry opens
        // NewsInfoActivity and a test entry opens TestInfoActivity.
        NewsInfoActivity news = PsychTestBase.started(history, NewsInfoActivity.class);
        waitFor("the news", () -> text(news, R.id.tv_name).equals("心理服务热线服务时间公告"));
        tap(history.findViewById(R.id.rv_look_history), "焦虑自评量表（SAS）");
        TestInfoActivity test = PsychTestBase.started(history, TestInfoActivity.class);
        waitFor("the test", () -> text(test, R.id.tv_name).equals("焦虑自评量表（SAS）"));
    }

    /**
     * Ticking an entry, then choosing select-all, then unticking the same entry leaves seven of
     * eight ticked, so only that entry stays in the store.
     */
    @Test
    public void anEntryUntickedAfterSelectAllIsKept() {
        LookHistoryListActivity history = history();
        click(history, R.id.tv_right);
        tap(history.findViewById(R.id.rv_look_history), "工作压力的自我调节");
        click(history, R.id.tv_all);
        tap(history.findViewById(R.id.rv_look_history), "工作压力的自我调节");
        assertEquals("删除(7)", text(history, R.id.tv_delete));
        click(history, R.id.tv_delete);
        waitForDialog("确定删除历史记录？");
        dialogClick(R.id.tv_sure);
        waitFor("deleted", () -> rows() == 1);
        assertEquals("工作压力的自我调节", server.store.where("history", h -> h.get("userId").getAsInt() == 1)
                .get(0).get("historyTitle").getAsString());
    }

    @Test
    public void deleteAll() {
        LookHistoryListActivity history = history();
        // A delete click outside edit mode, with nothing ticked, comes first and must not upset
        // the steps that follow.
        click(history, R.id.tv_delete);
        click(history, R.id.tv_right);
        click(history, R.id.tv_all);
        assertEquals("删除(8)", text(history, R.id.tv_delete));
        click(history, R.id.tv_delete);
        waitForDialog("确定删除全部历史记录？");
        dialogClick(R.id.tv_sure);
        // Once everything is deleted, the button reads 编辑 again, and clicking it with no entries
        // left keeps that label.
        waitFor("all deleted", () -> rows() == 0 && text(history, R.id.tv_right).equals("编辑"));
        click(history, R.id.tv_right);
        assertEquals("编辑", text(history, R.id.tv_right));
    }
}
