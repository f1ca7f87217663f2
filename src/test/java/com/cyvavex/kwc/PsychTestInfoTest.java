/*
 * Drives the test-details screen: one test opens a questionnaire test from the list, checks its
 * header fields, the three-item 热门测评 row and the history row the visit adds. The other opens a
 * program test by id, starts it and compares the task token kept in preferences with the one the
 * server stored. It then opens an id with no live test and expects the offline toast. open builds
 * the intent that both the second test and direct starts use.
 */
package com.cyvavex.kwc;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.cyvavex.kwc.utils.PrefUtil;
import com.cyvavex.kwc.view.activity.TestInfoActivity;
import com.cyvavex.kwc.view.activity.TestListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/** A test's details and the 热门测评 beside it. */
public class PsychTestInfoTest extends PsychTestBase {

    @Test
    public void detailsShowTheTestAndTheMostTakenOthers() {
        TestListActivity list = openTestList();
        // Waiting for all 18 rows makes sure the SAS row is bound before it is clicked.
        waitFor("the tests", () -> PsychTestListTest.titles(list).size() == 18);
        clickText(list.findViewById(R.id.rv_debug), "焦虑自评量表（SAS）");
        TestInfoActivity info = next(list, TestInfoActivity.class);
        waitFor("the details", () -> text(info, R.id.tv_name).equals("焦虑自评量表（SAS）"));
        assertEquals("412人参与测试", text(info, R.id.tv_look_num));
        assertEquals("问卷数：4题", text(info, R.id.tv_question_num));
        assertEquals("预计用时：5分钟", text(info, R.id.tv_time));
        assertEquals("2024-06-12", text(info, R.id.tv_date));
        waitFor("the hot tests", () -> texts(info.findViewById(R.id.recycler_like), R.id.tv_article_title).size() == 3);
        assertEquals(Arrays.asList("大五人格简版", "抑郁自评量表（SDS）", "职业兴趣测评"),
                texts(info.findViewById(R.id.recycler_like), R.id.tv_article_title));
        // The visit appends a history row, so the last row must point at this test (contentId 1)
        // with historyType 11.
        JsonObject seen = server.store.table("history").get(server.store.table("history").size() - 1);
        assertEquals(11, seen.get("historyType").getAsInt());
        assertEquals(1, seen.get("contentId").getAsInt());
    }

    @Test
    public void programTestsCountTasksAndAGoneTestSaysSo() {
        login();
        TestInfoActivity program = start(TestInfoActivity.class, open(9));
        waitFor("the details", () -> text(program, R.id.tv_name).equals("注意广度测验"));
        assertEquals("任务数：1个", text(program, R.id.tv_question_num));
        assertEquals("预计用时：5分钟", text(program, R.id.tv_time));
        // 开始测试 hands the experiment to the task server with a token it can look up
        click(program, R.id.tv_start);
        // The token reaches preferences only after the start request returns, so the check waits
        // for it before comparing it with the first taskTokens row.
        waitFor("the task token", () -> PrefUtil.getString(program, "SP_TASK_TOKEN", null) != null);
        JsonObject token = server.store.table("taskTokens").get(0);
        assertEquals(PrefUtil.getString(program, "SP_TASK_TOKEN", null), token.get("token").getAsString());
        assertEquals(1, token.get("userId").getAsInt());
        // SP_RANDOM_ID must equal the reportUuid of the newest test record, tying the task run to
        // the record the start created.
        assertEquals(PsychTestTakeTest.lastRecord().get("reportUuid").getAsString(),
                PrefUtil.getString(program, "SP_RANDOM_ID", null));

        // Id 99 is expected to have no live test, so the screen reports it as offline instead of
        // showing details.
        start(TestInfoActivity.class, open(99));
        waitFor("the message", () -> toastShown("该数据已下线"));
    }

    /**
     * Carries the test id under the "id" extra, the same key the list puts on the intent when a
     * row is clicked.
     */
    static Intent open(int id) {
        return new Intent(RuntimeEnvironment.getApplication(), TestInfoActivity.class).putExtra("id", id);
    }
}
