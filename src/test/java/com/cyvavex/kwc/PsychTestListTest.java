/*
 * Exercises the test list screen: its 18 seeded tests, the category buttons that narrow the rows
 * and load a tag bar, the three sort buttons, and paging through LoadMoreRecylerView. Each check
 * clicks a control and then waits for the row titles to reach the expected state, because the rows
 * change only after the request completes. titles reads the row titles in display order, and other
 * test classes use it to wait on this list.
 */
package com.cyvavex.kwc;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cyvavex.kwc.view.LoadMoreRecylerView;
import com.cyvavex.kwc.view.activity.TestInfoActivity;
import com.cyvavex.kwc.view.activity.TestListActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The test list, its categories, tags and sorts. */
public class PsychTestListTest extends PsychTestBase {

    /**
     * Returns titles in display order, so callers can check both the count of rows and which test
     * sits at a given position.
     */
    static List<String> titles(TestListActivity list) {
        return texts(list.findViewById(R.id.rv_debug), R.id.tv_article_title);
    }

    @Test
    public void categoryAndTagNarrowTheListAndARowOpensItsTest() {
        TestListActivity list = openTestList();
        waitFor("18 tests", () -> titles(list).size() == 18);
        assertEquals("焦虑自评量表（SAS）", titles(list).get(0));

        click(list, R.id.ll_health_test);
        // The health category holds 4 of the 18 tests; its tag bar fills separately, so its
        // contents get their own wait.
        waitFor("the health tests", () -> titles(list).size() == 4);
        RecyclerView tags = list.findViewById(R.id.recycler_leibie);
        waitFor("the health tags", () -> texts(tags, R.id.tv_tag).contains("睡眠"));
        assertEquals(Arrays.asList("全部", "情绪", "压力", "睡眠", "性格"), texts(tags, R.id.tv_tag));

        clickText(tags, "睡眠");
        // Within health, 睡眠 leaves one test, whose row also shows its participant count of 198.
        waitFor("the sleep test", () -> titles(list).equals(Arrays.asList("匹兹堡睡眠质量指数")));
        assertEquals("198人参与测试", texts(list.findViewById(R.id.rv_debug), R.id.tv_num).get(0));

        clickText(list.findViewById(R.id.rv_debug), "匹兹堡睡眠质量指数");
        // Clicking the row passes the test's id, 3, to the details screen under the id extra.
        assertEquals(3, next(list, TestInfoActivity.class).getIntent().getIntExtra("id", 0));
    }

    @Test
    public void sortsAndAnEmptyFilter() {
        login();
        TestListActivity list = start(TestListActivity.class);
        waitFor("18 tests", () -> titles(list).size() == 18);
        click(list, R.id.rl_paixu2);
        // rl_paixu2 sorts by fewest participants, putting 停止信号任务 first; rl_paixu3 turns it to most
        // taken, and rl_paixu1 returns to newest first.
        waitFor("fewest taken first", () -> titles(list).get(0).equals("停止信号任务"));
        click(list, R.id.rl_paixu3);
        waitFor("most taken first", () -> titles(list).get(0).equals("焦虑自评量表（SAS）"));
        assertEquals("抑郁自评量表（SDS）", titles(list).get(2));
        click(list, R.id.rl_paixu1);
        waitFor("newest first", () -> titles(list).get(2).equals("匹兹堡睡眠质量指数"));

        // 认知 tests carry no 性格 tag: nothing to show, and the tag bar goes
        click(list, R.id.ll_specialty_test);
        // The cognitive category lists 10 tests, and its tag set has 性格 but not 情绪.
        waitFor("the cognitive tests", () -> titles(list).size() == 10);
        RecyclerView tags = list.findViewById(R.id.recycler_leibie);
        waitFor("the cognitive tags", () -> texts(tags, R.id.tv_tag).contains("性格"));
        assertFalse(texts(tags, R.id.tv_tag).contains("情绪"));
        clickText(tags, "性格");
        // Choosing 性格 here matches no row, so the list ends empty and rl_label is hidden.
        waitFor("an empty list", () -> titles(list).isEmpty());
        assertEquals(View.GONE, list.findViewById(R.id.rl_label).getVisibility());
    }

    @Test
    public void aSortOrATagAfterPagingStartsAgainFromPageOne() {
        // Four copies of test 6 bring the table to 22 rows: the first page shows 20, and one
        // scroll brings the last 2.
        for (int i = 0; i < 4; i++) {
            // more tests than one page
            server.store.insert("tests", server.store.find("tests", 6).deepCopy());
        }
        TestListActivity list = openTestList();
        LoadMoreRecylerView rows = list.findViewById(R.id.rv_debug);
        waitFor("one page", () -> titles(list).size() == 20);
        // Calls onScrolled directly with a downward dy of 10 to ask for the next page.
        rows.onScrolled(0, 10);
        waitFor("two pages", () -> titles(list).size() == 22);
        click(list, R.id.rl_paixu2);
        waitFor("fewest taken first", () -> titles(list).get(0).equals("停止信号任务"));
        // A sort after paging must start again from page one: 20 rows, not 22, and a second scroll
        // reaches 22 again.
        assertEquals(20, titles(list).size());
        rows.onScrolled(0, 10);
        waitFor("two pages", () -> titles(list).size() == 22);
        // A tag chosen after paging also replaces the rows instead of appending to them, leaving
        // only the sleep test.
        clickText(list.findViewById(R.id.recycler_leibie), "睡眠");
        waitFor("the sleep test", () -> titles(list).equals(Arrays.asList("匹兹堡睡眠质量指数")));
    }
}
