/*
 * Opens 我的收藏 from the 我的 tab and checks the seeded favourites module by module. Choosing a tab or
 * a module in the panel reloads the list. Tapping a row has the app check the item with the server
 * and then open the detail screen for its kind. A removed item gives a toast and opens nothing. A
 * module with no favourites shows an empty view whose button leads to that module's list.
 */
package com.cyvavex.kwc;

import android.view.View;

import com.cyvavex.kwc.view.activity.AdjustInfoActivity;
import com.cyvavex.kwc.view.activity.ArticleInfoActivity;
import com.cyvavex.kwc.view.activity.CollectListActivity;
import com.cyvavex.kwc.view.activity.NewsInfoActivity;
import com.cyvavex.kwc.view.activity.OnlineClassListActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static com.cyvavex.kwc.AdjustTest.recordToasts;
import static com.cyvavex.kwc.CourseAreaTest.open;
import static com.cyvavex.kwc.CourseAreaTest.rows;
import static com.cyvavex.kwc.CourseAreaTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** My favourites, by module, from the 我的 tab. */
public class CollectTest extends AppTest {

    @Test
    public void myFavouritesByModule() {
        CollectListActivity mine = openFavourites();
        // tests first, the last collected on top, marked program or questionnaire
        waitFor("tests", () -> titles(mine).equals(Arrays.asList("注意广度测验", "匹兹堡睡眠质量指数")));
        // Each row carries its kind as a label, in the same order as the titles.
        assertEquals(Arrays.asList("程序", "问卷"), rows(mine, R.id.rv_collect, R.id.tv_icon));
        tab(mine, "心理调适");
        waitFor("adjustments", () -> titles(mine).equals(Arrays.asList("情绪日记：记录与觉察", "睡前放松：渐进式肌肉放松")));
        tapRow(mine, R.id.rv_collect, R.id.tv_article_title, "情绪日记：记录与觉察");
        // The detail screen starts only after the server's reply, so the wait peeks and leaves the
        // intent for next().
        waitFor("checked", () -> shadowOf(mine).peekNextStartedActivity() != null);
        AdjustInfoActivity adjust = next(mine, AdjustInfoActivity.class);
        waitFor("adjustment", () -> text(adjust, R.id.tv_name).equals("情绪日记：记录与觉察"));

        // knowledge: the kind of item chooses the screen
        tab(mine, "心理知识");
        waitFor("knowledge", () -> titles(mine).equals(Arrays.asList("睡前冥想引导", "如何与焦虑和平相处")));
        tapRow(mine, R.id.rv_collect, R.id.tv_article_title, "如何与焦虑和平相处");
        waitFor("checked", () -> shadowOf(mine).peekNextStartedActivity() != null);
        ArticleInfoActivity article = next(mine, ArticleInfoActivity.class);
        waitFor("article", () -> text(article, R.id.tv_name).equals("如何与焦虑和平相处"));

        // news, from the panel of all modules
        click(mine, R.id.iv_module);
        // The panel of all modules opens on the icon and closes once a module is chosen from it.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.ll_module).getVisibility());
        tapRow(mine, R.id.rv_module2, R.id.tv_tag, "资讯");
        assertEquals(View.GONE, mine.findViewById(R.id.ll_module).getVisibility());
        waitFor("news", () -> titles(mine).equals(Arrays.asList("如何识别身边人的情绪求助信号")));
        tapRow(mine, R.id.rv_collect, R.id.tv_article_title, "如何识别身边人的情绪求助信号");
        waitFor("checked", () -> shadowOf(mine).peekNextStartedActivity() != null);
        NewsInfoActivity news = next(mine, NewsInfoActivity.class);
        waitFor("news item", () -> text(news, R.id.tv_name).equals("如何识别身边人的情绪求助信号"));
    }

    @Test
    public void withdrawnItemAndEmptyModule() {
        CollectListActivity mine = openFavourites();
        tab(mine, "慕课学习");
        waitFor("courses", () -> titles(mine).equals(Arrays.asList("情绪的认识与调节")));
        // The row is removed after the list has loaded, so it still shows while the server no
        // longer has it.
        server.store.delete("courses", 2);
        // The toasts are collected so the wait can find the message among them.
        List<String> toasts = recordToasts();
        tapRow(mine, R.id.rv_collect, R.id.tv_article_title, "情绪的认识与调节");
        waitFor("message", () -> toasts.contains("该数据已经被下线"));
        assertNull(shadowOf(mine).getNextStartedActivity());

        // nothing collected among the online classes: the empty view leads to their list
        tab(mine, "在线课堂");
        waitFor("empty", () -> mine.findViewById(R.id.ll_default).getVisibility() == View.VISIBLE);
        click(mine, R.id.tv_go);
        // next() checks that the started screen is the online class list.
        next(mine, OnlineClassListActivity.class);
    }

    private static CollectListActivity openFavourites() {
        // Reached through the 我的 tab and its favourites entry, and checked by its title.
        CollectListActivity mine = open(CollectListActivity.class, R.id.tv_tab_center, R.id.tv_c_collect);
        assertEquals("我的收藏", text(mine, R.id.tv_title));
        return mine;
    }

    private static void tab(CollectListActivity mine, String name) {
        tapRow(mine, R.id.rv_module, R.id.tv_tag, name);
    }

    private static List<String> titles(CollectListActivity mine) {
        return rows(mine, R.id.rv_collect, R.id.tv_article_title);
    }
}
