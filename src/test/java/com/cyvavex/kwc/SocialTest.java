/*
 * Checks the marks a user puts on content: liking and unliking an article, collecting a course,
 * and the server's rules for adding and cancelling marks. The UI tests tap a mark, check the
 * counts and selected states on screen, and then poll the store's collects table through marks
 * until the server holds the row. They then reopen the screen with the same intent to see the
 * marks come back from the server. markRules skips the screens, calls the app's network client
 * through collect, and reads the numeric code of each reply. collect takes (flag, targetId,
 * module), while marks takes (module, targetId, flag).
 */
package com.cyvavex.kwc;


import com.cyvavex.kwc.utils.NetUtil;
import com.cyvavex.kwc.view.activity.ArticleInfoActivity;
import com.cyvavex.kwc.view.activity.XlpxInfoActivity;
import com.cyvavex.kwc.view.activity.XlpxListActivity;
import com.cyvavex.kwc.view.activity.XlzhshListActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import static com.cyvavex.kwc.CourseAreaTest.open;
import static com.cyvavex.kwc.CourseAreaTest.rows;
import static com.cyvavex.kwc.CourseAreaTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Like / unlike, collect, and the rules of these marks on the server. */
public class SocialTest extends AppTest {

    @Test
    public void likeAndUnlikeAnArticle() {
        ArticleInfoActivity article = openArticle("失眠了怎么办");
        // three readers liked it, one did not
        assertEquals("3", text(article, R.id.tv_dznum));
        assertEquals("1", text(article, R.id.tv_unlikenum));
        assertFalse(article.findViewById(R.id.iv_praise).isSelected());

        click(article, R.id.rl_praise);
        // The count changes on screen at once, before the server holds the mark, which is why the
        // store is polled afterwards.
        assertEquals("4", text(article, R.id.tv_dznum));
        assertTrue(article.findViewById(R.id.iv_praise).isSelected());
        waitFor("like stored", () -> marks(2, 8, 2).size() == 1);
        click(article, R.id.rl_unlike);
        assertEquals("2", text(article, R.id.tv_unlikenum));
        // A like and an unlike can exist together: the like is still counted here. So the next tap
        // on praise takes the count from 4 back to 3 and deletes the like row instead of adding
        // one.
        waitFor("unlike stored", () -> marks(2, 8, 4).size() == 1);
        click(article, R.id.rl_praise);
        assertEquals("3", text(article, R.id.tv_dznum));
        waitFor("like taken back", () -> marks(2, 8, 2).isEmpty());

        // opened again, the article shows the user's marks and the counts
        ArticleInfoActivity again = start(ArticleInfoActivity.class, article.getIntent());
        waitFor("article again", () -> text(again, R.id.tv_name).equals("失眠了怎么办"));
        assertTrue(again.findViewById(R.id.iv_unlike).isSelected());
        assertFalse(again.findViewById(R.id.iv_praise).isSelected());
        assertEquals("3", text(again, R.id.tv_dznum));
        assertEquals("2", text(again, R.id.tv_unlikenum));
    }

    @Test
    public void collectACourse() {
        XlpxListActivity list = open(XlpxListActivity.class, R.id.tv_xlpx);
        waitFor("courses", () -> rows(list, R.id.recycler_like, R.id.tv_article_title).size() == 7);
        tapRow(list, R.id.recycler_like, R.id.tv_article_title, "心理咨询基本功：倾听与共情");
        XlpxInfoActivity course = next(list, XlpxInfoActivity.class);
        waitFor("course", () -> text(course, R.id.tv_name).equals("心理咨询基本功：倾听与共情"));
        assertFalse(course.findViewById(R.id.iv_right).isSelected());

        click(course, R.id.iv_right);
        assertTrue(course.findViewById(R.id.iv_right).isSelected());
        // Module 4, target 1 and flag 1 identify the collect mark this tap stores for the course.
        waitFor("collect stored", () -> marks(4, 1, 1).size() == 1);
        XlpxInfoActivity again = start(XlpxInfoActivity.class, course.getIntent());
        waitFor("collected", () -> again.findViewById(R.id.iv_right).isSelected());

        click(again, R.id.iv_right);
        assertFalse(again.findViewById(R.id.iv_right).isSelected());
        waitFor("collect taken back", () -> marks(4, 1, 1).isEmpty());
    }

    @Test
    public void markRules() {
        login();
        String add = MyConstant.getHost() + "/userCollect/add";
        String cancel = MyConstant.getHost() + "/userCollect/cancel";
        // collect(add, 1, 3, 2) is flag 1 on target 3 in module 2, the same mark that marks(2, 3,
        // 1) looks up later. A second identical add or cancel gets a nonzero code, distinct from
        // the first reply's 0.
        assertEquals(0, collect(add, 1, 3, 2));
        assertEquals(1114, collect(add, 1, 3, 2));
        assertEquals(0, collect(cancel, 1, 3, 2));
        assertEquals(1115, collect(cancel, 1, 3, 2));
        // a flag the app does not know
        assertEquals(1001, collect(add, 5, 3, 2));
        // an item taken offline takes no new marks, but gives its old ones back
        assertEquals(0, collect(add, 1, 3, 2));
        // Once the article row is deleted, a new mark on it is refused. Cancelling the flag 1 mark
        // made before the deletion still returns 0 and removes it.
        server.store.delete("articles", 3);
        assertEquals(1501, collect(add, 2, 3, 2));
        assertEquals(0, collect(cancel, 1, 3, 2));
        assertTrue(marks(2, 3, 1).isEmpty());
        assertTrue(marks(2, 3, 2).isEmpty());
    }

    /** The seeded user's marks of the flag on an item. */
    static List<JsonObject> marks(int module, int targetId, int flag) {
        // Filters on userId 1 only, so marks by other users never count.
        return server.store.where("collects", c -> c.get("userId").getAsInt() == 1 && c.get("module").getAsInt() == module
                && c.get("targetId").getAsInt() == targetId && c.get("collectFlag").getAsInt() == flag);
    }

    /** Logs in and opens an article of the knowledge list. */
    static ArticleInfoActivity openArticle(String title) {
        XlzhshListActivity list = open(XlzhshListActivity.class, R.id.tv_xlzhsh);
        // Polls until the title appears among the rows rather than for a fixed count, so a seed
        // with more articles still works.
        waitFor("knowledge", () -> rows(list, R.id.recycler_like, R.id.tv_article_title).contains(title));
        tapRow(list, R.id.recycler_like, R.id.tv_article_title, title);
        ArticleInfoActivity article = next(list, ArticleInfoActivity.class);
        waitFor("article", () -> text(article, R.id.tv_name).equals(title));
        return article;
    }

    /** The code of the server's reply to a mark made through the app's client. */
    private static int collect(String url, int flag, int targetId, int module) {
        // The AtomicReference carries the reply from the client's callback to the polling thread.
        // Its initial null means no reply has arrived yet.
        AtomicReference<String> reply = new AtomicReference<>();
        NetUtil.collect(url, flag, targetId, module, reply::set);
        waitFor("reply", () -> reply.get() != null);
        // The reply is parsed as a JSON object and only its integer code is returned. A reply
        // without a code field fails here.
        return JsonParser.parseString(reply.get()).getAsJsonObject().get("code").getAsInt();
    }
}
