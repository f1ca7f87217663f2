/*
 * Robolectric tests of the psychological adjustment area: the list screen with its category tabs,
 * tag filter, sort and training tab, the search screen, and an adjustment's detail screen and
 * start. Each test logs in, opens the list from the home screen and waits for its ten rows. It
 * then acts through clicks and checks screen text together with the stub server's stored tables
 * and the app's preferences. Shared helpers read a RecyclerView's rows by laying it out on a tall
 * surface, click rows by their text, and record every toast by swapping ToastUtil's shared toast
 * through reflection.
 */
package com.cyvavex.kwc;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.cyvavex.kwc.utils.PrefUtil;
import com.cyvavex.kwc.utils.ToastUtil;
import com.cyvavex.kwc.view.activity.AdjustInfoActivity;
import com.cyvavex.kwc.view.activity.AdjustListActivity;
import com.cyvavex.kwc.view.activity.MainActivity;
import com.cyvavex.kwc.view.activity.SearchActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The adjustment list (categories, tags, sort, training tab, search) and an adjustment's details and start. */
public class AdjustTest extends AppTest {

    @Test
    public void browseAdjustmentsByCategoryTagAndSort() {
        AdjustListActivity list = openList();
        assertEquals("心理调适", text(list, R.id.tv_title));
        assertEquals(10, titles(list, R.id.rv_debug).size());

        click(list, R.id.ll_cognize);
        // Switching category reloads the list; waiting on the count avoids reading rows before the
        // reply arrives.
        waitFor("cognitive adjustments", () -> titles(list, R.id.rv_debug).size() == 4);
        assertEquals(Arrays.asList("专注力提升训练", "工作记忆训练", "抑制控制训练", "认知灵活性训练"), titles(list, R.id.rv_debug));
        // the tags of the category: common ones and those of cognitive adjustments
        waitFor("tags", () -> titles(list, R.id.recycler_leibie2).contains("记忆力"));
        assertFalse(titles(list, R.id.recycler_leibie2).contains("睡眠改善"));
        // The tag list is opened with iv_tag before a tag row is tapped.
        click(list, R.id.iv_tag);
        clickRow(list.findViewById(R.id.recycler_leibie2), "记忆力");
        // The tag filter applies within the cognitive category, leaving two of its four rows.
        waitFor("tagged", () -> titles(list, R.id.rv_debug).equals(Arrays.asList("工作记忆训练", "认知灵活性训练")));

        click(list, R.id.ll_self_help);
        // iv_paixu opens the sort choices and rl_paixu2 picks the second one, which the wait below
        // shows to be ascending participant count.
        click(list, R.id.iv_paixu);
        click(list, R.id.rl_paixu2);
        waitFor("self-help, fewest participants first", () -> titles(list, R.id.rv_debug).equals(Arrays.asList("情绪急救：STOP 技术",
                "办公室肩颈放松操", "情绪日记：记录与觉察", "睡前放松：渐进式肌肉放松", "改善睡眠的十个习惯", "压力应对：正念呼吸")));

        // the training tab: text from the server
        click(list, R.id.ll_xunlian);
        // The training tab swaps the list for the scroll view sv.
        assertEquals(View.VISIBLE, list.findViewById(R.id.sv).getVisibility());
        assertEquals("心理训练营", text(list, R.id.tv_title2));
        assertTrue(text(list, R.id.tv_content).contains("每期八周"));
        // long-press the QR code to save it
        List<String> toasts = recordToasts();
        list.findViewById(R.id.iv_qr_code).performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("是否保存二维码", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        // tv_right confirms the save dialog.
        dialog.findViewById(R.id.tv_right).performClick();
        assertTrue(toasts.contains("保存成功"));
        // The image is written under a code folder on external storage; exactly one non-empty file
        // is expected, so the folder must hold no earlier file.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "code").listFiles();
        assertTrue(saved != null && saved.length == 1 && saved[0].length() > 0);

        // search (AdjustFragment in the search screen)
        click(list, R.id.iv_right);
        SearchActivity search = next(list, SearchActivity.class);
        type(search, R.id.et_search, "睡眠");
        // left_img4 starts the search, and the search screen lists only the matching adjustments
        // in its own rv_debug.
        click(search, R.id.left_img4);
        waitFor("found", () -> titles(search, R.id.rv_debug).equals(Arrays.asList("睡前放松：渐进式肌肉放松", "改善睡眠的十个习惯")));
    }

    @Test
    public void viewAdjustmentAndStartIt() {
        AdjustListActivity list = openList();
        // the first one is a video
        clickRow(list.findViewById(R.id.rv_debug), "睡前放松：渐进式肌肉放松");
        AdjustInfoActivity info = next(list, AdjustInfoActivity.class);
        waitFor("details", () -> text(info, R.id.tv_name).equals("睡前放松：渐进式肌肉放松"));
        // The view count and the date come from the server's record for the adjustment.
        assertEquals("357人浏览", text(info, R.id.tv_look_num));
        assertEquals("2024-05-20", text(info, R.id.tv_date));
        // Opening the details stores exactly one history row matching historyType 12 and contentId
        // 12.
        assertEquals(1, server.store.where("history", h -> h.get("historyType").getAsInt() == 12
                && h.get("contentId").getAsInt() == 12).size());
        // Earlier started intents are cleared, so the next one read comes from the start button.
        drainStarted(info);
        click(info, R.id.tv_start);
        Intent video = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals("video/*", video.getType());
        assertEquals(MyConstant.FILE_Path + "/adjust/relax.mp4", video.getData().toString());

        // "热门测评": the most taken others; the first is a cognitive task
        waitFor("hot", () -> titles(info, R.id.recycler_like).size() == 3);
        assertEquals(Arrays.asList("压力应对：正念呼吸", "专注力提升训练", "改善睡眠的十个习惯"), titles(info, R.id.recycler_like));
        clickRow(info.findViewById(R.id.recycler_like), "专注力提升训练");
        AdjustInfoActivity task = next(info, AdjustInfoActivity.class);
        // A cognitive task shows a task count and an expected duration instead of a view count.
        waitFor("task details", () -> text(task, R.id.tv_question_num).equals("任务数：1个"));
        assertEquals("128人参与调适", text(task, R.id.tv_look_num));
        assertEquals("预计用时：5分钟", text(task, R.id.tv_time));

        // start: the server records the run and names the experiment; the app keeps the run's ids and hands
        // over to the cognitive-task flow: the task token (another area's path), then TaskUtil until it settles
        click(task, R.id.tv_start);
        // Passes either once the app logs that the stub server has no /getTastToken route, or once
        // isShowReport is set and no progress dialog is still showing.
        waitFor("hand-over to the task flow", () -> logged("no path /getTastToken")
                || ((MyApplication) task.getApplication()).isShowReport()
                && ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
        // Starting stores exactly one run row, tagged EXP-ADJ-11, and its reportUuid equals the
        // SP_RANDOM_ID preference the app saved.
        List<JsonObject> runs = server.store.table("adjustRecords");
        assertEquals(1, runs.size());
        assertEquals("EXP-ADJ-11", runs.get(0).get("eid").getAsString());
        assertEquals(pref("SP_RANDOM_ID"), runs.get(0).get("reportUuid").getAsString());
        assertEquals("U10001", pref("SP_TASK_PERSON"));
        // The participant count, shown as 128 before the start, rises by one on the server.
        assertEquals(129, server.store.find("adjusts", 11).get("testCount").getAsInt());
    }

    @Test
    public void adjustmentTakenOfflineShowsServerMessage() {
        AdjustListActivity list = openList();
        // The row is deleted after the list has loaded, so the detail request gets the server's
        // offline message, which the app shows as a toast.
        server.store.delete("adjusts", 12);
        List<String> toasts = recordToasts();
        clickRow(list.findViewById(R.id.rv_debug), "睡前放松：渐进式肌肉放松");
        AdjustInfoActivity info = next(list, AdjustInfoActivity.class);
        waitFor("message", () -> toasts.contains("该数据已下线"));
        drainStarted(info);
        click(info, R.id.tv_start);
        // With no details loaded, tapping start opens nothing and the name stays empty.
        assertEquals(null, shadowOf(info).getNextStartedActivity());
        assertEquals("", text(info, R.id.tv_name));
    }

    @Test
    public void sortAnsweredWithNoListClearsTheArticles() throws Exception {
        AdjustListActivity list = openList();
        // A second stub server, started with port 0 on the same store, differs only in the routes
        // set on it.
        StubServer server2 = new StubServer(server.store).start(0);
        try {
            // It replies ok with an empty object that has no list field at all.
            server2.route("/adjustList", req -> StubServer.ok(new JsonObject()));
            // Pointing HTTP_HOST at the second server sends the app's next requests there, here
            // the reload after the sort.
            PrefUtil.putString(RuntimeEnvironment.getApplication(), PrefUtil.HTTP_HOST, server2.host());
            click(list, R.id.iv_paixu);
            click(list, R.id.rl_paixu2);
            waitFor("no articles", () -> titles(list, R.id.rv_debug).isEmpty());
        } finally {
            // Stopped in finally, so a failed wait does not leave it running.
            server2.stop();
        }
    }

    /** Every text toasted from now on (the app reuses one toast, so a later text would hide an earlier one). */
    static List<String> recordToasts() {
        List<String> texts = Collections.synchronizedList(new ArrayList<>());
        try {
            Field toast = ToastUtil.class.getDeclaredField("toast");
            toast.setAccessible(true);
            // Replaces ToastUtil's static toast with one that records each text passed to setText
            // and then behaves as usual.
            toast.set(null, new Toast(RuntimeEnvironment.getApplication()) {
                @Override
                public void setText(CharSequence s) {
                    texts.add(s.toString());
                    super.setText(s);
                }
            });
            // Both fields are static, so the swap and the cleared oldMsg stay in place beyond this
            // call.
            Field old = ToastUtil.class.getDeclaredField("oldMsg");
            old.setAccessible(true);
            old.set(null, null);
        } catch (ReflectiveOperationException e) {
            // A missing field becomes a test failure instead of a checked exception.
            throw new AssertionError(e);
        }
        return texts;
    }

    /** Forgets the screens started so far (the log-in screen's permission request). */
    private static void drainStarted(android.app.Activity activity) {
        // Robolectric's getNextStartedActivity removes each intent as it returns it, so looping
        // until null empties the queue.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            continue;
        }
    }

    private static boolean logged(String text) {
        // Searches every log line captured by ShadowLog for the text.
        return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains(text));
    }

    private static String pref(String key) {
        return PrefUtil.getString(RuntimeEnvironment.getApplication(), key, null);
    }

    private static AdjustListActivity openList() {
        MainActivity main = login();
        click(main, R.id.tv_xltsh);
        AdjustListActivity list = next(main, AdjustListActivity.class);
        // openList returns only after the first ten rows are shown.
        waitFor("adjustments", () -> titles(list, R.id.rv_debug).size() == 10);
        return list;
    }

    /** The rows of a list as the user sees them scrolling through it: the texts of their titles (or the row's own text). */
    static List<String> titles(android.app.Activity activity, int listId) {
        List<String> titles = new ArrayList<>();
        for (View row : rows(activity.findViewById(listId))) {
            // The title is looked up as tv_article_title, then tv_tag, then the row itself if it
            // is a TextView; rows with none of these are skipped.
            View title = row.findViewById(R.id.tv_article_title);
            if (title == null) {
                title = row.findViewById(R.id.tv_tag);
            }
            if (title == null && row instanceof TextView) {
                title = row;
            }
            if (title != null) {
                titles.add(((TextView) title).getText().toString());
            }
        }
        return titles;
    }

    static List<View> rows(RecyclerView list) {
        // Measuring and laying out at 1080 by 50000 pixels lets the RecyclerView create far more
        // rows than a phone screen would, so getChildAt sees them all; anything beyond that height
        // is not seen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(50000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 50000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** Clicks the row showing the text (the view of the row that takes the click). */
    static void clickRow(RecyclerView list, String text) {
        for (View row : rows(list)) {
            View found = find(row, text);
            // Walks from the matched view up through its parents to the row and clicks the first
            // view that has a listener; if found is null, the loop body never runs.
            for (View v = found; v != null; v = v == row ? null : (View) v.getParent()) {
                if (v.hasOnClickListeners()) {
                    v.performClick();
                    waitFor("click", () -> true);
                    return;
                }
            }
        }
        // Reached when no laid-out row both holds the text and has a view with a click listener on
        // the path to it.
        throw new AssertionError("no row " + text);
    }
}
