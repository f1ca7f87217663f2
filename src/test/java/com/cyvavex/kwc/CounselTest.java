/*
 * Drives the counselling tab against the stub server. The guide dialog picks or skips a domain,
 * the bar items' filter popups narrow the counsellor list, and tapping a row starts the detail
 * screen with the counsellor's id. Other tests start the self-help program and fetch the page it
 * loads, and follow a counsellor, checking both the stored collects rows and the 我的 follows list.
 * The last test calls NetUtil.collect directly to read the reply codes for repeated adds and
 * cancels. All tests share the static server and its store, which the app writes and followed()
 * reads.
 */
package com.cyvavex.kwc;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.cyvavex.kwc.impl.NetRequest;
import com.cyvavex.kwc.utils.NetUtil;
import com.cyvavex.kwc.view.activity.AttentionActivity;
import com.cyvavex.kwc.view.activity.ConsultActivity;
import com.cyvavex.kwc.view.activity.CounselorDetailActivity;
import com.cyvavex.kwc.view.activity.Html5Activity;
import com.cyvavex.kwc.view.activity.MainActivity;
import com.cyvavex.kwc.view.dialog.ZiXunXuZhiDialog;
import com.cyvavex.kwc.view.fragment.HostFragment_2;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Counsellor list and filters, the intelligent self-help program, follow and my follows. */
public class CounselTest extends CounselAreaTest {

    /** Picks an entry of the filter popup that the bar item opens. */
    private static void filter(HostFragment_2 tab, int barItem, String entry) {
        // Clicking the bar item opens the popup, and the application shadow's latest popup window
        // is taken to be that one, so no other popup may open between these two lines.
        tab.getView().findViewById(barItem).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The popup comes either as a grid of tags or as a recycler of dropdown rows. The wait
        // ends when the entry shows as a tag or when a recycler exists, which covers both layouts.
        waitFor(entry + " offered", () -> texts(popup.getContentView(), R.id.tv_tag).contains(entry)
                || popup.getContentView().findViewById(R.id.recyclerView) != null);
        View content = popup.getContentView();
        // The recycler layout is tried first. Its row is tapped with 0 as the last argument, as in
        // the row tap that opens the detail screen below.
        if (content.findViewById(R.id.recyclerView) != null) {
            clickRow(content.findViewById(R.id.recyclerView), R.id.tv_dropdown1, entry, 0);
        } else {
            GridView grid = content.findViewById(R.id.gridView);
            // contains tests the texts found under each grid cell for an exact match. The loop
            // keeps going after a hit, so every matching cell is clicked.
            for (int i = 0; i < grid.getChildCount(); i++) {
                if (texts(grid.getChildAt(i), R.id.tv_tag).contains(entry)) {
                    grid.getChildAt(i).findViewById(R.id.tv_tag).performClick();
                }
            }
        }
        // Gives the tap's follow-up work a chance to run before the caller reads the list.
        settle();
    }

    /**
     * The domain cell is clicked by position: indexOf finds it, and that index serves as both
     * position and id. With 婚姻家庭 chosen, one counsellor is expected, because the other of that
     * domain is on leave. 全部 then lifts the domain filter. The age and sex filters combine to two
     * rows, and the second row's info line holds city, district and consultation count.
     */
    @Test
    public void guideDomainThenFiltersNarrowTheList() {
        MainActivity main = login();
        HostFragment_2 tab = consultTab(main);
        ZiXunXuZhiDialog guide = guide();
        GridView domains = guide.findViewById(R.id.gridView);
        int family = texts(domains, R.id.tv_tag).indexOf("婚姻家庭");
        domains.performItemClick(domains.getChildAt(family), family, family);
        clickIn(guide, R.id.tv_ok);
        assertFalse(guide.isShowing());
        RecyclerView list = tab.getView().findViewById(R.id.recyclerView);
        // 吴海涛 also works on marriage and family but is on leave
        waitFor("婚姻家庭 counsellors", () -> rows(list, R.id.tv_name).equals(Arrays.asList("李明远")));

        filter(tab, R.id.rl_lingyu, "全部");
        // A first page of the unfiltered list has five rows.
        waitFor("a first page of all", () -> rows(list, R.id.tv_name).size() == 5);
        filter(tab, R.id.rl_nianling, "31-45岁");
        filter(tab, R.id.rl_xingbie, "女");
        waitFor("women of 31 to 45", () -> rows(list, R.id.tv_name).equals(Arrays.asList("王静怡", "刘晓楠")));
        assertTrue(rows(list, R.id.tv_info2).get(1).contains("广州市 天河区 · 205人咨询"));

        clickRow(list, R.id.tv_name, "刘晓楠", 0);
        // The tap records the started intent. The counsellor id travels as the string extra ID,
        // "5" for the second row of the filtered list.
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(CounselorDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("5", detail.getStringExtra("ID"));
    }

    /**
     * Inside ConsultActivity the tab shows a back arrow. Confirming the guide with no tag only
     * toasts and keeps the dialog open, skipping closes it and leaves the list unfiltered, and the
     * arrow finishes the activity.
     */
    @Test
    public void guideAsksForADomainOrASkip() {
        // this time from the home page's 心理咨询, whose screen has a back arrow
        MainActivity main = login();
        click(main, R.id.tv_xlzx);
        ConsultActivity consult = next(main, ConsultActivity.class);
        HostFragment_2 tab = fragment(consult, HostFragment_2.class);
        assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.left_img).getVisibility());
        ZiXunXuZhiDialog guide = guide();
        clickIn(guide, R.id.tv_ok);
        assertEquals("请选择您想预约的标签", ShadowToast.getTextOfLatestToast());
        assertTrue(guide.isShowing());
        clickIn(guide, R.id.tv_skip);
        assertFalse(guide.isShowing());
        RecyclerView list = tab.getView().findViewById(R.id.recyclerView);
        waitFor("unfiltered first page", () -> rows(list, R.id.tv_name).size() == 5);
        click(consult, R.id.left_img);
        assertTrue(consult.isFinishing());
    }

    /**
     * Uses a second seeded account with no picture. The program's description shows first. The
     * profile arrives later, and until then a click on 开始测试 only toasts, so the click is repeated
     * inside the wait. peekNextStartedActivity leaves the intent in place for next() to take. The
     * loaded URL carries the profile in its info parameter, and fetching that URL yields a
     * greeting and the unit.
     */
    @Test
    public void selfHelpOpensTheProgramWithTheEncryptedProfile() throws Exception {
        // an account without a picture
        MainActivity main = login("lisi@univ.example", "654321");
        HostFragment_2 tab = consultTab(main);
        clickIn(guide(), R.id.tv_skip);
        tab.getView().findViewById(R.id.ll_self).performClick();
        waitFor("program description", () -> text(main, R.id.tv_test_title).equals("心理健康智能自助")
                && text(main, R.id.tv_test_content).contains("推荐适合的自评量表"));
        // the profile arrives on its own; until then 开始测试 only says it is loading
        waitFor("the program started", () -> {
            click(main, R.id.tv_starttest);
            return shadowOf(main).peekNextStartedActivity() != null;
        });
        Html5Activity page = next(main, Html5Activity.class);
        String url = shadowOf((android.webkit.WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.host() + "/intelligent?info="));
        String html = get(url);
        assertTrue(html, html.contains("老李，您好！") && html.contains("单位：示例大学"));
    }

    /**
     * Right after the guide is skipped, no profile has arrived yet, so 开始测试 only gives the loading
     * toast and starts nothing.
     */
    @Test
    public void selfHelpChecks() throws Exception {
        MainActivity main = login();
        consultTab(main);
        clickIn(guide(), R.id.tv_skip);
        click(main, R.id.tv_starttest);
        assertEquals("数据加载中，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        // the page refuses a profile that its key does not open
        assertTrue(get(server.host() + "/intelligent?info=bm90IGVuY3J5cHRlZA%3D%3D").contains("身份信息无效"));
    }

    /**
     * Following flips the label at once and stores a collects row for target 1. The follows list
     * puts the newest follow first, and the row's cancel button removes both the stored row and
     * the list row.
     */
    @Test
    public void followShowsInMyFollowsAndUnfollows() {
        MainActivity main = login();
        CounselorDetailActivity detail = openCounsellor(main, "王静怡");
        assertEquals("关注TA", text(detail, R.id.tv_attention));
        click(detail, R.id.tv_attention);
        assertEquals("已关注", text(detail, R.id.tv_attention));
        waitFor("the follow stored", () -> followed().contains(1));

        click(main, R.id.tv_tab_center);
        click(main, R.id.tv_c_concern);
        AttentionActivity mine = next(main, AttentionActivity.class);
        RecyclerView list = mine.findViewById(R.id.recycler);
        waitFor("my follows, newest first", () -> rows(list, R.id.tv_name).equals(Arrays.asList("王静怡", "李明远", "吴海涛")));
        assertEquals(Arrays.asList("女", "男", "男"), rows(list, R.id.tv_sex));
        clickRow(list, R.id.tv_name, "王静怡", R.id.tv_cancel);
        waitFor("the follow removed", () -> !followed().contains(1));
        assertEquals(Arrays.asList("李明远", "吴海涛"), rows(list, R.id.tv_name));
    }

    /**
     * A followed counsellor who is on leave stays in the list, but tapping the row only toasts and
     * starts nothing.
     */
    @Test
    public void followChecks() {
        MainActivity main = login();
        click(main, R.id.tv_tab_center);
        click(main, R.id.tv_c_concern);
        AttentionActivity mine = next(main, AttentionActivity.class);
        RecyclerView list = mine.findViewById(R.id.recycler);
        waitFor("my follows", () -> rows(list, R.id.tv_name).contains("吴海涛"));
        clickRow(list, R.id.tv_name, "吴海涛", 0);
        waitForToast("该咨询师已休息");
        assertNull(shadowOf(mine).getNextStartedActivity());

        // the follow URLs serve every module and flag: a second add is refused, so is cancelling what is not there
        String add = MyConstant.getHost() + "/userCollect/add", cancel = MyConstant.getHost() + "/userCollect/cancel";
        // The arguments are flag, target and module. The first add of 1, 3, 4 returns 0, and
        // repeating it returns 1114.
        assertEquals(0, collect(add, 1, 3, 4));
        assertEquals(1114, collect(add, 1, 3, 4));
        // Flag 3 on module 7, the kind followed() counts, is refused with 1114 for target 2, so
        // that follow already exists in the store.
        assertEquals(1114, collect(add, 3, 2, 7));
        // Cancelling the add made above returns 0, and a second cancel finds nothing and returns
        // 1115.
        assertEquals(0, collect(cancel, 1, 3, 4));
        assertEquals(1115, collect(cancel, 1, 3, 4));
    }

    /** The counsellors the seeded user follows, as stored. */
    private static List<Integer> followed() {
        // Scans the collects table and keeps the targetId of every row with userId 1, module 7 and
        // collectFlag 3, in table order.
        List<Integer> ids = new ArrayList<>();
        for (JsonObject c : server.store.table("collects")) {
            if (c.get("userId").getAsInt() == 1 && c.get("module").getAsInt() == 7 && c.get("collectFlag").getAsInt() == 3) {
                ids.add(c.get("targetId").getAsInt());
            }
        }
        return ids;
    }

    /** The reply code of the app's collect call. */
    private static int collect(String url, int flag, int target, int module) {
        // A one-element array lets the anonymous callback hand the reply out. Only onSuccess is
        // overridden, so the wait ends only once a success reply fills the holder. The reply is
        // then parsed as JSON and its code field is returned.
        String[] reply = new String[1];
        NetUtil.collect(url, flag, target, module, new NetRequest() {
            @Override
            public void onSuccess(String result) {
                reply[0] = result;
            }
        });
        waitFor("reply of " + url, () -> reply[0] != null);
        return JsonParser.parseString(reply[0]).getAsJsonObject().get("code").getAsInt();
    }

    private static String get(String url) throws Exception {
        // Reads the whole body as UTF-8. The \A delimiter matches only at the start of input, so
        // next() returns everything, and an empty body makes next() throw NoSuchElementException.
        // Try-with-resources closes the scanner and the stream.
        try (InputStream in = new URL(url).openStream(); Scanner s = new Scanner(in, StandardCharsets.UTF_8.name())) {
            return s.useDelimiter("\\A").next();
        }
    }
}
