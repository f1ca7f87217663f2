/*
 * Runs the news area against the stub server: paging through the list, opening an item, tapping an
 * item the server has since deleted, and searching. Each test opens the news list from the course
 * area and waits for the first page of 20 titles before acting. It then checks both the screens
 * and the server's store. That store is static and shared, so the view count and the history rows
 * a test reads are the ones the app wrote through its requests. seen counts those history rows for
 * one news id.
 */
package com.cyvavex.kwc;

import android.view.View;

import com.cyvavex.kwc.view.LoadMoreRecylerView;
import com.cyvavex.kwc.view.activity.NewsInfoActivity;
import com.cyvavex.kwc.view.activity.NewsListActivity;
import com.cyvavex.kwc.view.activity.SearchActivity;
import com.cyvavex.kwc.view.fragment.NewsFragment;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The news list, a news item. */
public class NewsTest extends CourseAreaTest {

    @Test
    public void browseNewsPageByPage() {
        NewsListActivity list = open(NewsListActivity.class, R.id.tv_more_zixun);
        // The list loads asynchronously, so nothing is read until the first page is complete. Row
        // 0 then shows the newest item first.
        waitFor("first page", () -> rows(list, R.id.rv_news, R.id.tv_article_title).size() == 20);
        assertEquals("心理服务平台春季版上线", rows(list, R.id.rv_news, R.id.tv_article_title).get(0));
        // scrolled to the end: the last two
        ((LoadMoreRecylerView) list.findViewById(R.id.rv_news)).onScrolled(0, 10);
        // 20 rows from page one plus the last two gives 22, so index 21 is the final item of the
        // second page.
        waitFor("second page", () -> rows(list, R.id.rv_news, R.id.tv_article_title).size() == 22);
        assertEquals("心理服务平台正式开通", rows(list, R.id.rv_news, R.id.tv_article_title).get(21));
    }

    @Test
    public void readNewsItem() {
        NewsListActivity list = open(NewsListActivity.class, R.id.tv_more_zixun);
        waitFor("news", () -> rows(list, R.id.rv_news, R.id.tv_article_title).size() == 20);
        tapRow(list, R.id.rv_news, R.id.tv_article_title, "睡眠专题讲座将于下周直播");
        NewsInfoActivity info = next(list, NewsInfoActivity.class);
        assertEquals("睡眠专题讲座将于下周直播", text(info, R.id.tv_name));
        // 241 is the count the item had before this visit; the server raises it to 242 further
        // down.
        assertEquals("浏览241次", text(info, R.id.tv_look_num));
        assertEquals("2025-02-14", text(info, R.id.tv_date));
        // the latest three
        waitFor("latest news", () -> rows(info, R.id.recycler_like, R.id.tv_article_title).size() == 3);
        assertEquals("心理服务平台春季版上线", rows(info, R.id.recycler_like, R.id.tv_article_title).get(0));
        // the server counted the view and noted it in the history
        waitFor("view counted", () -> server.store.find("news", 3).get("scanCount").getAsInt() == 242);
        // Exactly one history row for item 3 means opening the item wrote one record, not one per
        // load.
        assertEquals(1, seen(3));
    }

    @Test
    public void newsWithdrawnWhileListed() {
        NewsListActivity list = open(NewsListActivity.class, R.id.tv_more_zixun);
        waitFor("news", () -> rows(list, R.id.rv_news, R.id.tv_article_title).size() == 20);
        // The list already shows item 2, so the tap below asks for an item the server no longer
        // has.
        server.store.delete("news", 2);
        // Recording starts before the tap so that a toast raised while the info screen loads is
        // captured.
        List<String> toasts = AdjustTest.recordToasts();
        tapRow(list, R.id.rv_news, R.id.tv_article_title, "三月心理健康月活动安排");
        next(list, NewsInfoActivity.class);
        waitFor("toast", () -> toasts.contains("该数据已下线"));
        // No history row is written for an item that could not be loaded.
        assertEquals(0, seen(2));
    }

    /** The user's history rows of the news item. */
    static int seen(int id) {
        // A row counts only when its type is 1, its content id matches and it belongs to user 1,
        // so history of other kinds or users is ignored.
        return server.store.where("history", h -> h.get("historyType").getAsInt() == 1
                && h.get("contentId").getAsInt() == id && h.get("userId").getAsInt() == 1).size();
    }

    @Test
    public void searchNews() {
        NewsListActivity list = open(NewsListActivity.class, R.id.tv_more_zixun);
        click(list, R.id.iv_right);
        SearchActivity search = next(list, SearchActivity.class);
        type(search, R.id.et_search, "睡眠");
        // Runs the search for the typed word; the results land in the search screen's news
        // fragment.
        click(search, R.id.left_img4);
        waitFor("news found", () -> SearchTest.results(search, NewsFragment.class, R.id.rv_news)
                .equals(Arrays.asList("睡眠专题讲座将于下周直播")));
        // nothing found: the empty view
        type(search, R.id.et_search, "不存在的内容");
        click(search, R.id.left_img4);
        // An unmatched word leaves no rows and shows the empty view instead.
        waitFor("nothing found", () -> search.findViewById(R.id.ll_sousuo).getVisibility() == View.VISIBLE);
    }
}
