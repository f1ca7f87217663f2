/*
 * Exercises a counsellor's profile screen, its expertise and question tabs, posting a question and
 * a question's thread, using the list and navigation helpers of CounselAreaTest. Each test checks
 * the screen and also the stub server's tables: consults, consultReplies, history, bookings,
 * messages and users. questions switches a profile to its question tab and waits for a known
 * newest question, and thread goes on from there into one question's detail. reserve keeps tapping
 * the booking button until it either starts a screen or shows a new dialog.
 * CounselApi.counsellorReply writes the counsellor's answer into the store from outside the app.
 */
package com.cyvavex.kwc;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cyvavex.kwc.view.activity.AccountManagerActivity;
import com.cyvavex.kwc.view.activity.AddConsultActivity;
import com.cyvavex.kwc.view.activity.ConsultDetailActivity2;
import com.cyvavex.kwc.view.activity.CounselorDetailActivity;
import com.cyvavex.kwc.view.activity.CounselorReserveActivity;
import com.cyvavex.kwc.view.activity.MainActivity;
import com.cyvavex.kwc.view.fragment.ExpertAreaFragment;
import com.cyvavex.kwc.view.fragment.PersonalProfileFragment;
import com.cyvavex.kwc.view.fragment.ReplyQuestionFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import stubserver.CounselApi;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A counsellor's profile, expertise and questions, posting a question, a question's thread. */
public class ConsultTest extends CounselAreaTest {

    /** The 问答 tab of a counsellor's profile, once its first page is there. */
    private static RecyclerView questions(CounselorDetailActivity detail, String newest) {
        // Switches to the 问答 tab, finds the list inside ReplyQuestionFragment, and waits for the
        // given newest question as proof that the first page has loaded.
        click(detail, R.id.ll_reply);
        RecyclerView list = fragment(detail, ReplyQuestionFragment.class).getView().findViewById(R.id.recyclerView);
        waitFor("questions", () -> rows(list, R.id.tv_content).contains(newest));
        return list;
    }

    private static List<JsonObject> consults(String title) {
        // Finds consults by their msgTitle, so tests can locate the rows they created.
        return server.store.where("consults", c -> title.equals(Store.str(c, "msgTitle")));
    }

    @Test
    public void profileExpertiseAndQuestions() {
        MainActivity main = login();
        CounselorDetailActivity detail = openCounsellor(main, "王静怡");
        assertEquals("女 · 副高级", text(detail, R.id.tv_info));
        assertEquals("北京市 北京市 海淀区", text(detail, R.id.tv_location));
        assertEquals("12", text(detail, R.id.tv_yearnum));
        assertEquals("326", text(detail, R.id.tv_countnum));
        TextView profile = fragment(detail, PersonalProfileFragment.class).getView().findViewById(R.id.tv_content);
        assertTrue(profile.getText().toString().startsWith("国家二级心理咨询师"));
        click(detail, R.id.ll_field);
        TextView fields = fragment(detail, ExpertAreaFragment.class).getView().findViewById(R.id.tv_content);
        assertEquals("情绪管理，压力调适，睡眠问题", fields.getText().toString());
        // Opening the profile writes one history row of type 7 whose contentId is this
        // counsellor's id, 1.
        assertEquals(1, server.store.where("history", h -> h.get("historyType").getAsInt() == 7
                && h.get("contentId").getAsInt() == 1).size());

        RecyclerView list = questions(detail, "总是拖延怎么办");
        // The first page holds five questions, and the fourth is the logged-in user's own.
        assertEquals(Arrays.asList("匿名提问", "匿名提问", "匿名提问", "我的提问", "匿名提问"), rows(list, R.id.tv_name));
        // my question carries the button that adds to its thread
        assertEquals(Arrays.asList("追问"), rows(list, R.id.tv_reply));
        // An id of 0 clicks the whole row, and for someone else's question no screen starts.
        clickRow(list, R.id.tv_content, "总是拖延怎么办", 0);
        assertNull("others' questions do not open", shadowOf(detail).getNextStartedActivity());
        // the button under the list loads older questions, then says there are none
        row(list, 5).performClick();
        waitFor("older questions", () -> rows(list, R.id.tv_content).contains("最近总是焦虑，晚上睡不着"));
        // Two older questions were added, so the footer moves to position 7, and this time it
        // reports that there is no more data.
        assertEquals(7, rows(list, R.id.tv_content).size());
        row(list, 7).performClick();
        waitForToast("没有更多数据了");

        clickRow(list, R.id.tv_content, "最近总是焦虑，晚上睡不着", 0);
        Intent thread = shadowOf(detail).getNextStartedActivity();
        assertEquals(ConsultDetailActivity2.class.getName(), thread.getComponent().getClassName());
        // The thread is opened with string extras, ID "1" and TYPE "1".
        assertEquals("1", thread.getStringExtra("ID"));
        assertEquals("1", thread.getStringExtra("TYPE"));
    }

    @Test
    public void bookingFollowsTheQualificationRules() {
        login();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CounselorDetailActivity.class).putExtra("ID", "1");
        // The test edits this stored user in place between reopenings and relies on the server
        // reading the same object, so each new profile sees the change.
        JsonObject user = server.store.find("users", 1);

        // With the seeded user nothing blocks the booking, so 预约 starts CounselorReserveActivity.
        assertEquals(CounselorReserveActivity.class.getName(), reserve(start(CounselorDetailActivity.class, open)));
        user.addProperty("age", 16);
        assertEquals("您的年龄未满18岁，请在家长的陪同下进行咨询！", reserve(start(CounselorDetailActivity.class, open)));
        // The age goes back to 34 so the age check passes again. The six bookings then reach the
        // yearly free limit that the dialog names.
        user.addProperty("age", 34);
        for (int i = 0; i < 6; i++) {
            JsonObject booking = new JsonObject();
            booking.addProperty("userId", 1);
            server.store.insert("bookings", booking);
        }
        assertTrue(reserve(start(CounselorDetailActivity.class, open)).contains("一年可免费咨询6次"));
        // With the phone number removed, the tap goes to AccountManagerActivity even though the
        // six bookings remain, so the phone check comes before the booking limit.
        user.add("phoneNumber", null);
        assertEquals(AccountManagerActivity.class.getName(), reserve(start(CounselorDetailActivity.class, open)));
    }

    /** Taps 预约 until the qualification has come: the screen it starts, or the text of the dialog it shows. */
    private static String reserve(CounselorDetailActivity detail) {
        waitFor("the profile", () -> text(detail, R.id.tv_name).equals("王静怡"));
        while (shadowOf(detail).getNextStartedActivity() != null) {
            // earlier screens' requests (the log-in screen's permission request)
        }
        // The dialog shown before tapping is remembered so that an older dialog is not taken for
        // the answer.
        Dialog before = ShadowDialog.getLatestDialog();
        // This is a one-element array because the lambda cannot assign to a local variable.
        String[] shown = new String[1];
        waitFor("the qualification", () -> {
            // The button is clicked on every poll, because an early click may find no
            // qualification loaded yet and show nothing.
            click(detail, R.id.tv_reverse);
            Intent started = shadowOf(detail).getNextStartedActivity();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (started != null) {
                shown[0] = started.getComponent().getClassName();
            } else if (dialog != null && dialog != before) {
                // The dialog's text is joined from all of its tv_content views.
                shown[0] = String.join("", texts(dialog.getWindow().getDecorView(), R.id.tv_content));
            }
            return shown[0] != null;
        });
        return shown[0];
    }

    @Test
    public void postedQuestionJoinsTheQuestions() {
        MainActivity main = login();
        CounselorDetailActivity detail = openCounsellor(main, "李明远");
        // Waiting for this counsellor's questions first lets the later refresh of the same list be
        // seen.
        RecyclerView list = questions(detail, "老人帮忙带孩子，教育观念不一致");
        click(detail, R.id.tv_request);
        AddConsultActivity add = next(detail, AddConsultActivity.class);
        type(add, R.id.et_title, "孩子开学前总是哭闹");
        type(add, R.id.et_content, "女儿五岁，马上上幼儿园大班，这几天一提开学就哭，我们该怎么安抚？");
        click(add, R.id.tv_send);
        waitForToast("提交成功");
        assertTrue(add.isFinishing());
        JsonObject stored = consults("孩子开学前总是哭闹").get(0);
        // cid 2 is the counsellor the question was posted to, the same one
        // questionNeedsTitleAndContent opens with ID "2". userId 1 is the asker.
        assertEquals(2, stored.get("cid").getAsInt());
        assertEquals(1, stored.get("userId").getAsInt());
        // The profile's list shows the new question at the top, labelled as the user's own.
        waitFor("the new question first", () -> rows(list, R.id.tv_content).get(0).equals("孩子开学前总是哭闹"));
        assertEquals("我的提问", rows(list, R.id.tv_name).get(0));
    }

    @Test
    public void questionNeedsTitleAndContent() {
        login();
        AddConsultActivity add = start(AddConsultActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddConsultActivity.class).putExtra("ID", "2"));
        // The title is checked before the content: with only content typed, the title toast
        // appears.
        type(add, R.id.et_content, "这几天总是睡不好");
        click(add, R.id.tv_send);
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_title, "睡眠问题");
        // Content made only of spaces is treated as empty.
        type(add, R.id.et_content, "  ");
        click(add, R.id.tv_send);
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        // settle lets pending work finish, so any request sent by mistake would already have
        // stored its row before the check.
        settle();
        assertTrue(consults("睡眠问题").isEmpty());
    }

    /** From a counsellor's questions, the thread of one's own question. */
    private static ConsultDetailActivity2 thread(MainActivity main, String counsellor, String newest, String title, int button) {
        CounselorDetailActivity detail = openCounsellor(main, counsellor);
        // A button value of 0 clicks the row itself, and any other id clicks that view inside the
        // row.
        clickRow(questions(detail, newest), R.id.tv_content, title, button);
        ConsultDetailActivity2 thread = next(detail, ConsultDetailActivity2.class);
        RecyclerView rows = thread.findViewById(R.id.recyclerView);
        waitFor("the thread", () -> rows(rows, R.id.tv_title).contains(title));
        return thread;
    }

    @Test
    public void threadFollowUpAndDelete() {
        MainActivity main = login();
        // Tapping the row of one's own answered question opens its thread.
        ConsultDetailActivity2 thread = thread(main, "李明远", "老人帮忙带孩子，教育观念不一致", "夫妻之间为家务分工争吵", 0);
        RecyclerView rows = thread.findViewById(R.id.recyclerView);
        assertEquals("李老师的回复", rows(rows, R.id.tv_replyname).get(0));
        assertTrue(rows(rows, R.id.tv_replycontent).get(0).startsWith("争吵的往往不是家务本身"));
        // The question already carries one follow-up.
        assertEquals(Arrays.asList("我的追问"), rows(rows, R.id.tv_name2));

        // tv_ask in the question's row shows the input area.
        clickRow(rows, R.id.tv_title, "夫妻之间为家务分工争吵", R.id.tv_ask);
        assertEquals(View.VISIBLE, thread.findViewById(R.id.ll_input).getVisibility());
        type(thread, R.id.et_reply, "这周我们排了值日表，争吵少多了。");
        click(thread, R.id.tv_send);
        waitForToast("追评成功");
        waitFor("the follow-up shown", () -> rows(rows, R.id.tv_content2).contains("这周我们排了值日表，争吵少多了。"));
        // There are two replies on consult 8, the earlier follow-up and this one, so consult 8 is
        // this question.
        assertEquals(2, server.store.where("consultReplies", r -> r.get("consultId").getAsInt() == 8).size());

        // tv_reply2 in the follow-up's row deletes that follow-up. The store count drops back to 1
        // and the row leaves the list.
        clickRow(rows, R.id.tv_content2, "这周我们排了值日表，争吵少多了。", R.id.tv_reply2);
        waitFor("the follow-up deleted", () -> server.store.where("consultReplies", r -> r.get("consultId").getAsInt() == 8).size() == 1);
        waitFor("the follow-up gone", () -> !rows(rows, R.id.tv_content2).contains("这周我们排了值日表，争吵少多了。"));

        // tv_delete removes the question itself: the screen finishes, and both the consult and its
        // replies are gone from the store.
        clickRow(rows, R.id.tv_title, "夫妻之间为家务分工争吵", R.id.tv_delete);
        waitForToast("删除成功");
        assertTrue(thread.isFinishing());
        assertNull(server.store.find("consults", 8));
        assertTrue(server.store.where("consultReplies", r -> r.get("consultId").getAsInt() == 8).isEmpty());
    }

    @Test
    public void followUpChecksAndTheCounsellorsAnswer() {
        MainActivity main = login();
        // 追问 on one's own question that has no answer yet opens the input at once
        ConsultDetailActivity2 thread = thread(main, "王静怡", "总是拖延怎么办", "午休后心慌是怎么回事", R.id.tv_reply);
        assertEquals(View.VISIBLE, thread.findViewById(R.id.ll_input).getVisibility());
        // An empty send is refused on the screen with the content toast.
        click(thread, R.id.tv_send);
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        type(thread, R.id.et_reply, "还有一个问题想请教");
        click(thread, R.id.tv_send);
        // The server refuses a follow-up on a question that has no answer yet, and nothing is
        // stored for consult 4.
        waitForToast("未回复不可追评");
        assertTrue(server.store.where("consultReplies", r -> r.get("consultId").getAsInt() == 4).isEmpty());

        // the counsellor's answer becomes the question's reply, and the asker gets a consultation message
        CounselApi.counsellorReply(server.store, 4, "可以先记录心慌出现的时间和当时在想什么，下次面谈时一起看看。");
        // The message points at consult 4 through mapId and goes to user 1, with msgType 3 and
        // mapType 7.
        JsonObject message = server.store.where("messages", m -> m.get("mapId").getAsInt() == 4).get(0);
        assertEquals(1, message.get("userId").getAsInt());
        assertEquals(3, message.get("msgType").getAsInt());
        assertEquals(7, message.get("mapType").getAsInt());
        assertTrue(Store.str(message, "message").contains("王静怡老师回复了您的提问"));
        // The answer is also stored on the consult itself, as replyMsg.
        assertTrue(Store.str(server.store.find("consults", 4), "replyMsg").startsWith("可以先记录心慌"));
    }
}
