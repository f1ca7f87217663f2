/*
 * Drives the app's comment and reply screens under Robolectric against the in-process stub server,
 * checking each step both on screen and in the rows that server.store keeps. Most reply tests
 * reach a ReplyActivity through openReplies, which walks from the article page to the full comment
 * list and then to the reply button of one question, waiting at each screen for its count text.
 * Tests that need more data insert rows into server.store before opening any screen, so the first
 * request already sees them. recordToasts is started just before the action under test, and mine
 * filters a table down to the logged-in account's rows.
 */
package com.cyvavex.kwc;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvavex.kwc.view.LoadMoreRecylerView;
import com.cyvavex.kwc.view.activity.ArticleInfoActivity;
import com.cyvavex.kwc.view.activity.CommentListActivity;
import com.cyvavex.kwc.view.activity.ReplyActivity;
import com.cyvavex.kwc.view.activity.XlpxInfoActivity;
import com.cyvavex.kwc.view.activity.XlpxListActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import static com.cyvavex.kwc.AdjustTest.recordToasts;
import static com.cyvavex.kwc.CourseAreaTest.open;
import static com.cyvavex.kwc.CourseAreaTest.rows;
import static com.cyvavex.kwc.CourseAreaTest.tapRow;
import static com.cyvavex.kwc.SocialTest.openArticle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Post a comment, read all comments, reply to a comment, and what the app and server check. */
public class CommentTest extends AppTest {

    @Test
    public void commentOnAnArticle() {
        ArticleInfoActivity article = openArticle("失眠了怎么办");
        // The count says 5 while the page lists three rows, so the article page shows a short
        // preview and the count covers every comment.
        waitFor("comments", () -> text(article, R.id.tv_comment).equals("评论(5)"));
        assertEquals(Arrays.asList("建议再多讲讲午睡对夜间睡眠的影响。", "失眠的时候越想睡越睡不着，看完轻松了一些。", "文章写得很实在，收藏了。"),
                rows(article, R.id.recycler_comment, R.id.tv_comment_content));
        // Recording starts before sending so that the success toast is captured.
        List<String> toasts = recordToasts();
        send(article, R.id.et_comment, "我也在试固定起床时间。");
        waitFor("sent", () -> toasts.contains("发送成功"));
        // The count going from 5 to 6 shows that the page reloaded its comments after posting.
        waitFor("reloaded", () -> text(article, R.id.tv_comment).equals("评论(6)"));
        // The new comment lands at index 0, so the preview is ordered newest first, and it carries
        // the logged-in user's nickname.
        assertEquals("我也在试固定起床时间。", rows(article, R.id.recycler_comment, R.id.tv_comment_content).get(0));
        assertEquals("小张", rows(article, R.id.recycler_comment, R.id.tv_comment_name).get(0));
        assertEquals("", text(article, R.id.et_comment));
        // Exactly one stored row for user 1 means the single send wrote a single comment.
        assertEquals(1, mine("comments").size());
    }

    @Test
    public void readAllCommentsOfACourse() {
        // open taps the tv_xlpx entry and returns the list screen that it starts.
        XlpxListActivity list = open(XlpxListActivity.class, R.id.tv_xlpx);
        // Seven course rows mark the first load as done before a row is tapped.
        waitFor("courses", () -> rows(list, R.id.recycler_like, R.id.tv_article_title).size() == 7);
        tapRow(list, R.id.recycler_like, R.id.tv_article_title, "心理咨询基本功：倾听与共情");
        XlpxInfoActivity course = next(list, XlpxInfoActivity.class);
        waitFor("course", () -> text(course, R.id.tv_name).equals("心理咨询基本功：倾听与共情"));
        click(course, R.id.ll_comment);
        // Clicking ll_comment shows the course's comment preview of three, although the full list
        // below has four.
        waitFor("newest three", () -> rows(course, R.id.recycler_comment, R.id.tv_comment_content).size() == 3);
        assertEquals("讲师的声音很温和，听着很舒服。", rows(course, R.id.recycler_comment, R.id.tv_comment_content).get(0));

        click(course, R.id.tv_look_more);
        CommentListActivity all = next(course, CommentListActivity.class);
        waitFor("all comments", () -> rows(all, R.id.recycler_comment, R.id.tv_comment_content).size() == 4);
        // The full list starts with the same newest comment as the preview and adds the fourth one
        // at the end.
        assertEquals(Arrays.asList("讲师的声音很温和，听着很舒服。", "希望多一些案例演示。", "倾听练习可以在家里和家人一起做。",
                "课程很系统，共情那一节特别受用。"), rows(all, R.id.recycler_comment, R.id.tv_comment_content));
        // The names come in the same order as the contents, so each row's author matches its text.
        assertEquals(Arrays.asList("木子", "安心", "阿杰", "晴天"), rows(all, R.id.recycler_comment, R.id.tv_comment_name));
    }

    @Test
    public void moreCommentsLoadAfterTheLastOneShown() {
        // Inserts 21 comments (i from 10 to 30 inclusive) by user 1 on module 4 and target 1, with
        // the day of createTime equal to i, so 第30条 is the newest of them.
        for (int i = 10; i < 31; i++) {
            JsonObject c = new JsonObject();
            c.addProperty("userId", 1);
            c.addProperty("module", 4);
            c.addProperty("targetId", 1);
            c.addProperty("message", "第" + i + "条");
            c.addProperty("createTime", "2023-01-" + i + " 10:00:00");
            server.store.insert("comments", c);
        }
        // Logs in before starting the list directly by intent, which skips the screens that would
        // normally lead there.
        login();
        // The extras id 1 and msgType 4 match the inserted rows' targetId and module, so those
        // rows belong to this list.
        CommentListActivity all = start(CommentListActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                CommentListActivity.class).putExtra("id", 1).putExtra("msgType", 4));
        // 25 rows are the 21 inserted plus 4 already seeded for this target. The wait passes only
        // once the later page has been appended.
        waitFor("both pages", () -> rows(all, R.id.recycler_comment, R.id.tv_comment_content).size() == 25);
        List<String> shown = rows(all, R.id.recycler_comment, R.id.tv_comment_content);
        // A HashSet catches a second page that repeats rows of the first, because any duplicate
        // would make the set smaller than 25.
        assertEquals(25, new java.util.HashSet<>(shown).size());
        // The last row is the oldest inserted comment, so the order runs newest first and nothing
        // older follows it.
        assertEquals("第10条", shown.get(24));
    }

    @Test
    public void replyToACommentAndToAReply() {
        // openReplies waits for "全部回复(3)", which is the question's three seeded replies.
        ReplyActivity reply = openReplies(openArticle("失眠了怎么办"), 3);
        assertEquals("木子", text(reply, R.id.tv_comment_name));
        assertEquals("请问睡前一小时不看手机真的有用吗？", text(reply, R.id.tv_comment_content));
        // the second reply answers the first
        assertEquals(Arrays.asList("阿杰", "木子", "晴天"), rows(reply, R.id.recycler_comment_reply, R.id.tv_name_1));
        // Only one row shows a second name: the reply that answers another reply names the author
        // it answers.
        assertEquals(Arrays.asList("阿杰"), rows(reply, R.id.recycler_comment_reply, R.id.tv_name_2));

        List<String> toasts = recordToasts();
        type(reply, R.id.et_reply, "谢谢大家的建议。");
        click(reply, R.id.tv_send);
        // The count rising from 3 to 4 marks the round trip. The toast is checked afterwards, once
        // the count has changed.
        waitFor("sent", () -> text(reply, R.id.tv_reply_all).equals("全部回复(4)"));
        assertTrue(toasts.contains("发送成功"));
        // answering the first reply
        tapReply(reply, "有用的，屏幕的光会影响入睡。");
        assertEquals("回复阿杰:", ((EditText) reply.findViewById(R.id.et_reply)).getHint().toString());
        type(reply, R.id.et_reply, "请问要坚持多久？");
        click(reply, R.id.tv_send);
        waitFor("sent again", () -> text(reply, R.id.tv_reply_all).equals("全部回复(5)"));
        // The new reply is read at index 4, the fifth and last row, so replies are listed oldest
        // first, unlike the newest-first comments.
        assertEquals("请问要坚持多久？", rows(reply, R.id.recycler_comment_reply, R.id.tv_reply_content).get(4));
        assertEquals(Arrays.asList("阿杰", "阿杰"), rows(reply, R.id.recycler_comment_reply, R.id.tv_name_2));
        List<JsonObject> mine = mine("replies");
        // The first stored reply was sent to the comment itself and has a JSON null replyId. The
        // second holds 1, the id of the reply it answered.
        assertTrue(mine.get(0).get("replyId").isJsonNull());
        assertEquals(1, mine.get(1).get("replyId").getAsInt());
    }

    @Test
    public void blankTextAndWithdrawnItems() {
        ArticleInfoActivity article = openArticle("失眠了怎么办");
        List<String> toasts = recordToasts();
        // Three spaces count as blank, and the empty-content toast is the only toast shown.
        send(article, R.id.et_comment, "   ");
        assertEquals(Arrays.asList("内容不能为空"), toasts);
        // The field is empty after the rejected send.
        assertEquals("", text(article, R.id.et_comment));
        ReplyActivity reply = openReplies(article, 3);
        List<String> replyToasts = recordToasts();
        // With nothing typed, the reply screen gives the same empty-content toast.
        click(reply, R.id.tv_send);
        assertEquals(Arrays.asList("内容不能为空"), replyToasts);

        // the comment, then the article, are taken offline while their pages are open
        server.store.delete("comments", 2);
        type(reply, R.id.et_reply, "收到");
        click(reply, R.id.tv_send);
        waitFor("reply refused", () -> replyToasts.contains("该数据已下线"));
        List<String> commentToasts = recordToasts();
        // Article 8 is the article still open behind the reply screen, so commenting on it is
        // refused in the same way.
        server.store.delete("articles", 8);
        send(article, R.id.et_comment, "还在吗？");
        waitFor("comment refused", () -> commentToasts.contains("该数据已下线"));
        // Neither the blank attempts nor the refused sends stored anything for user 1.
        assertTrue(mine("comments").isEmpty());
        assertTrue(mine("replies").isEmpty());
    }

    @Test
    public void replySentAfterTheSecondPageReloadsFromTheFirst() {
        // Inserts 20 replies to comment 2 from user 101 (i from 10 to 29). With the three seeded
        // replies, the thread holds 23.
        for (int i = 10; i < 30; i++) {
            JsonObject r = new JsonObject();
            r.addProperty("commentId", 2);
            r.addProperty("userId", 101);
            r.addProperty("message", "第" + i + "条回复");
            r.addProperty("createTime", "2024-05-" + i + " 10:00:00");
            server.store.insert("replies", r);
        }
        // The first page shows 20, so tv_reply_all counts the rows loaded so far rather than the
        // thread's total.
        ReplyActivity reply = openReplies(openArticle("失眠了怎么办"), 20);
        loadMore(reply);
        // 23 is the first page's 20 plus the remaining 3.
        waitFor("second page", () -> text(reply, R.id.tv_reply_all).equals("全部回复(23)"));
        type(reply, R.id.et_reply, "谢谢大家的建议。");
        click(reply, R.id.tv_send);
        // After a send from the second page, the screen reloads from the first page, so the count
        // falls back to 20 even though the thread now has 24.
        waitFor("first page again", () -> mine("replies").size() == 1 && text(reply, R.id.tv_reply_all).equals("全部回复(20)"));
        loadMore(reply);
        // Loading more again reaches 24, which is the 23 earlier rows plus the new reply.
        waitFor("second page with the new reply", () -> text(reply, R.id.tv_reply_all).equals("全部回复(24)"));
    }

    /**
     * Reads the rows first, then calls onScrolled with a downward dy of 10 directly on the list in
     * place of a swipe. The waits that follow show that this starts the next page.
     */
    private static void loadMore(ReplyActivity reply) {
        rows(reply, R.id.recycler_comment_reply, R.id.tv_reply_content);
        ((LoadMoreRecylerView) reply.findViewById(R.id.recycler_comment_reply)).onScrolled(0, 10);
    }

    /** From an article's comments to all its comments, then to the replies of 木子's question. */
    private static ReplyActivity openReplies(ArticleInfoActivity article, int replies) {
        // The question is not among the article page's three preview rows, so the helper opens the
        // full list and waits for all five.
        waitFor("comments", () -> text(article, R.id.tv_comment).equals("评论(5)"));
        click(article, R.id.tv_look_more);
        CommentListActivity all = next(article, CommentListActivity.class);
        waitFor("all comments", () -> rows(all, R.id.recycler_comment, R.id.tv_comment_content).size() == 5);
        // tv_reply is the reply button inside the question's row.
        tapIn(all, R.id.recycler_comment, R.id.tv_comment_content, "请问睡前一小时不看手机真的有用吗？", R.id.tv_reply);
        ReplyActivity reply = next(all, ReplyActivity.class);
        // replies is the loaded count the caller expects, which can be a first page rather than
        // the whole thread.
        waitFor("replies", () -> text(reply, R.id.tv_reply_all).equals("全部回复(" + replies + ")"));
        return reply;
    }

    private static void tapReply(ReplyActivity reply, String content) {
        tapIn(reply, R.id.recycler_comment_reply, R.id.tv_reply_content, content, R.id.tv_reply_btn);
    }

    /** Taps the view `button` of the row whose view textId shows the text. */
    private static void tapIn(Activity activity, int listId, int textId, String text, int button) {
        // Only the list's attached children are searched, so the row has to be laid out on screen,
        // unlike CounselAreaTest.row.
        rows(activity, listId, textId);
        RecyclerView list = activity.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (text.equals(((TextView) row.findViewById(textId)).getText().toString())) {
                row.findViewById(button).performClick();
                waitFor("tap", () -> true);
                return;
            }
        }
        // If no attached row shows the text, the test fails with that text.
        throw new AssertionError("no row " + text);
    }

    /** Types the text and presses the keyboard's send key. */
    private static void send(Activity activity, int id, String text) {
        EditText input = activity.findViewById(id);
        input.setText(text);
        // onEditorAction with IME_ACTION_SEND reaches the field's editor-action listener the same
        // way the keyboard's send key does, so no send button is involved.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitFor("send", () -> true);
    }

    /** The seeded user's rows of the table. */
    private static List<JsonObject> mine(String table) {
        // Matches userId 1, the account whose rows the tests expect to grow after sending.
        return server.store.where(table, r -> r.get("userId").getAsInt() == 1);
    }
}
