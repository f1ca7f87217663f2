/*
 * Tests the home page of MainActivity against the stub server. It covers the top banner's four
 * pages and where their links lead, the news flipper, the course section with 换一批 paging, the
 * online-class and activity sections, and the second banner of recommended tests. One test holds
 * back the news reply until the home activity is destroyed, so the late reply arrives with no
 * screen. pages() and tapBanner() reach into the Banner's first child, a ViewPager, to count pages
 * and tap them.
 */
package com.cyvavex.kwc;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.cyvavex.kwc.utils.PrefUtil;
import com.cyvavex.kwc.view.activity.MainActivity;
import com.cyvavex.kwc.view.activity.NewsInfoActivity;
import com.cyvavex.kwc.view.activity.OnlineInfoActivity;
import com.cyvavex.kwc.view.activity.TestInfoActivity;
import com.cyvavex.kwc.view.activity.ActivityListActivity;
import com.cyvavex.kwc.view.activity.XlzhshListActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The home page: banners, news flipper, sections with 换一批, banner links. */
public class HomeTest extends CourseAreaTest {

    @Test
    public void browseHomePage() {
        MainActivity main = login();
        Banner banner = main.findViewById(R.id.banner);
        waitFor("banner", () -> pages(banner) == 4);
        ViewFlipper flipper = main.findViewById(R.id.vf_news);
        // Twenty news items fill the flipper, and the first one is tapped directly.
        waitFor("news", () -> flipper.getChildCount() == 20);
        TextView firstNews = flipper.getChildAt(0).findViewById(R.id.tv_news);
        assertEquals("心理服务平台春季版上线", firstNews.getText());
        firstNews.performClick();
        assertEquals("心理服务平台春季版上线", text(next(main, NewsInfoActivity.class), R.id.tv_name));
        // four courses a page; 换一批 shows the other three, then wraps to the first page
        waitFor("courses", () -> rows(main, R.id.recycler_peixun, R.id.tv_article_title).size() == 4);
        assertEquals("心理咨询基本功：倾听与共情", rows(main, R.id.recycler_peixun, R.id.tv_article_title).get(0));
        // The section pages through seven courses four at a time. The second page holds the
        // remaining three, and the next tap brings back a full first page.
        click(main, R.id.ll_refresh_peixun);
        waitFor("next courses", () -> rows(main, R.id.recycler_peixun, R.id.tv_article_title)
                .equals(Arrays.asList("亲子沟通的艺术", "职场人际关系与团队协作", "认识焦虑：从理解到应对")));
        click(main, R.id.ll_refresh_peixun);
        waitFor("first courses again", () -> rows(main, R.id.recycler_peixun, R.id.tv_article_title).size() == 4);
        waitFor("online classes", () -> rows(main, R.id.recycler_online, R.id.tv_article_title).size() == 4);
        waitFor("activities", () -> rows(main, R.id.recycler_xlhd, R.id.tv_article_title).size() == 2);
        // the second banner: four recommended tests
        Banner tests = main.findViewById(R.id.banner2);
        waitFor("recommended tests", () -> pages(tests) == 4);
        tapBanner(tests, 0);
        // The first recommended test opens TestInfoActivity with id 3.
        Intent test = shadowOf(main).getNextStartedActivity();
        assertEquals(TestInfoActivity.class.getName(), test.getComponent().getClassName());
        assertEquals(3, test.getIntExtra("id", 0));

        // the banner's links open the screens they name
        tapBanner(banner, 0);
        // The top banner's first link opens the online class with id 2, the second opens the
        // activity list and the third opens a news item.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(OnlineInfoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("id", 0));
        tapBanner(banner, 1);
        next(main, ActivityListActivity.class);
        tapBanner(banner, 2);
        NewsInfoActivity news = next(main, NewsInfoActivity.class);
        waitFor("news item", () -> text(news, R.id.tv_name).equals("睡眠专题讲座将于下周直播"));
    }

    @Test
    public void newsArrivingAfterTheHomeScreenClosed() throws Exception {
        login();
        // The latch holds the route's reply until the activity is gone, and asked shows that the
        // request reached server2 before the activity closes.
        CountDownLatch answer = new CountDownLatch(1);
        AtomicBoolean asked = new AtomicBoolean();
        StubServer server2 = new StubServer(server.store).start(0);
        try {
            server2.route("/getNewsList", req -> {
                asked.set(true);
                answer.await();
                JsonObject data = new JsonObject();
                data.add("list", new JsonArray());
                data.getAsJsonArray("list").add(server.store.find("news", 1));
                return StubServer.ok(data);
            });
            // The host is set before MainActivity is built, so its requests go to server2.
            PrefUtil.putString(RuntimeEnvironment.getApplication(), PrefUtil.HTTP_HOST, server2.host());
            ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
            waitFor("news asked", asked::get);
            // The activity is paused, stopped and destroyed while the request is outstanding, and
            // only then is the reply released. settle lets the late reply run, and the test passes
            // as long as nothing throws.
            home.pause().stop().destroy();
            answer.countDown();
            settle();
        } finally {
            // Runs in finally so the second server stops even when a step fails.
            server2.stop();
        }
    }

    /**
     * Banner rows are rewritten before login, so the home page loads these links. A knowledge-list
     * route opens XlzhshListActivity, a value that is neither route nor address toasts an error,
     * and an unknown route does nothing. ShadowToast.reset clears the earlier toast so the last
     * check can see that no new one appeared.
     */
    @Test
    public void bannerLinksThatLeadNowhere() {
        // a knowledge list link, a link with no route and no address, a route of no screen
        String[] links = {"h5/index.html#/psychKnowledge/list", "banner-2020", "h5/index.html#/about"};
        for (int i = 0; i < links.length; i++) {
            // Only the first three banner rows get new links, and the fourth keeps its seeded one.
            server.store.table("banners").get(i).addProperty("redirectUrl", links[i]);
        }
        MainActivity main = login();
        Banner banner = main.findViewById(R.id.banner);
        waitFor("banner", () -> pages(banner) == 4);
        tapBanner(banner, 0);
        next(main, XlzhshListActivity.class);
        tapBanner(banner, 1);
        assertEquals("图片包含的地址错误", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        tapBanner(banner, 2);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    static int pages(Banner banner) {
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        // Returns 0 while no adapter is set, so a wait can poll before the banner has loaded.
        return pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
    }

    /** Turns the banner to the page and taps it. */
    static void tapBanner(Banner banner, int position) {
        // The page is selected without animation. The pager is then measured and laid out at 720
        // by 300 so its children get positions, and the child whose left edge equals the scroll
        // offset is the page on screen. Its click runs before the main looper is idled.
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        pager.setCurrentItem(position, false);
        pager.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 720, 300);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getScrollX()) {
                page.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Reached only when no laid-out child sits at the scroll offset.
        throw new AssertionError("no banner page " + position);
    }
}
