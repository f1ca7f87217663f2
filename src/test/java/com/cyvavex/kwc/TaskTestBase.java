package com.cyvavex.kwc;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.cyvavex.kwc.utils.PrefUtil;
import com.cyvavex.kwc.view.activity.AdjustInfoActivity;
import com.cyvavex.kwc.view.activity.PsychTestResultActivity;
import com.cyvavex.kwc.view.activity.TestInfoActivity;
import com.cyvavex.kwc.view.activity.TestListActivity;
import com.cyvavex.kwc.view.dialog.LoadingDialog02;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers of the cognitive-task tests: start an experiment from the start button of a program test
 * (TestInfoActivity) or an experiment adjustment (AdjustInfoActivity) after logging in, let the task's
 * timed steps run, press its keys, and read what the task server stored.
 */
abstract class TaskTestBase extends AppTest {

    /** The device can play the task server's sounds (Robolectric's player needs to be told of each file). */
    @Before
    public void knowSounds() throws Exception {
        try (Stream<Path> files = Files.walk(Paths.get("stubs/server/files/task"))) {
            files.filter(p -> p.toString().endsWith(".wav")).forEach(p -> ShadowMediaPlayer.addMediaInfo(
                    DataSource.toDataSource(server.host() + "/api/" + Paths.get("stubs/server/files").relativize(p)),
                    new ShadowMediaPlayer.MediaInfo(100, 0)));
        }
    }

    /** The first row of the table (tests or adjusts) whose experiment begins with a task of the type. */
    static JsonObject entry(String taskType, String table) {
        for (JsonObject row : server.store.table(table)) {
            JsonArray cells = cells(row);
            if (cells != null && cells.size() > 0 && taskType.equals(cells.get(0).getAsJsonObject().get("taskType").getAsString())) {
                return row;
            }
        }
        throw new AssertionError("no entry in " + table + " for task type " + taskType);
    }

    /** The experiment (eid) of a test or adjustment: the task server's that a test names, or the one an adjustment carries. */
    static String eid(JsonObject entry) {
        return entry.has("eid") ? entry.get("eid").getAsString()
                : entry.getAsJsonObject("expObj").getAsJsonObject("experimentDetailDTO").get("uid").getAsString();
    }

    private static JsonArray cells(JsonObject entry) {
        if (entry.has("eid")) {
            for (JsonObject experiment : server.store.table("taskExperiments")) {
                if (entry.get("eid").getAsString().equals(experiment.get("uid").getAsString())) {
                    return experiment.getAsJsonArray("cells");
                }
            }
            return null;
        }
        JsonElement expObj = entry.get("expObj");
        return expObj != null && expObj.isJsonObject()
                ? expObj.getAsJsonObject().getAsJsonObject("experimentDetailDTO").getAsJsonArray("experimentCellList") : null;
    }

    /** Logs in, opens the program test of the title from the home page's 心理测试 → 认知, and starts it. */
    static <T extends Activity> T startFromList(String title, Class<T> task) {
        TestListActivity list = PsychTestBase.openTestList();
        click(list, R.id.ll_specialty_test);
        waitFor(title, () -> PsychTestListTest.titles(list).contains(title));
        PsychTestBase.clickText(list.findViewById(R.id.rv_debug), title);
        return startFrom(next(list, TestInfoActivity.class), task);
    }

    /** Logs in, opens the program test whose experiment begins with the task type (as its list would) and starts it. */
    static <T extends Activity> T startFromTest(String taskType, Class<T> task) {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestInfoActivity.class)
                .putExtra("id", entry(taskType, "tests").get("id").getAsInt());
        return startFrom(start(TestInfoActivity.class, intent), task);
    }

    /** Logs in, opens the experiment adjustment whose experiment begins with the task type (as its list would) and starts it. */
    static <T extends Activity> T startFromAdjust(String taskType, Class<T> task) {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdjustInfoActivity.class)
                .putExtra("id", entry(taskType, "adjusts").get("id").getAsInt());
        return startFrom(start(AdjustInfoActivity.class, intent), task);
    }

    private static <T extends Activity> T startFrom(Activity detail, Class<T> task) {
        waitFor("detail", () -> !text(detail, R.id.tv_name).isEmpty());
        click(detail, R.id.tv_start);
        T screen = start(task, started(detail, task));
        waitFor("task config", () -> !text(screen, R.id.tv_label).isEmpty());
        return screen;
    }

    /** The intent by which from started a screen of the class (other intents, e.g. permission requests, are passed over). */
    static Intent started(Activity from, Class<?> cls) {
        Intent[] found = {null};
        waitFor(cls.getSimpleName(), () -> {
            for (Intent i = shadowOf(from).getNextStartedActivity(); i != null && found[0] == null; i = shadowOf(from).getNextStartedActivity()) {
                if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Lets the task's timed steps run one by one until the condition holds (within a minute of task time). */
    static void until(String what, BooleanSupplier condition) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = SystemClock.uptimeMillis() + 60000;
        looper.idle();
        while (!condition.getAsBoolean()) {
            long next = looper.getNextScheduledTaskTime().toMillis();
            if (next == 0 || next > end) {
                fail("the task never reached " + what + " (next " + next + ", now " + SystemClock.uptimeMillis() + ")");
            }
            looper.idleFor(Duration.ofMillis(Math.max(0, next - SystemClock.uptimeMillis())));
        }
    }

    /** Lets the task run until it sends its result (its loading dialog shows). */
    static void untilUpload() {
        until("the upload", () -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof LoadingDialog02));
    }

    /** Lets the task run until the view shows the text. */
    static void until(Activity task, int id, String shown) {
        until(shown, () -> shown.equals(text(task, id)));
    }

    /** Presses the visible key of the key column that reads name. */
    static void press(Activity task, String name) {
        int[] ids = {R.id.tv_button0, R.id.tv_button1, R.id.tv_button2, R.id.tv_button3, R.id.tv_button4, R.id.tv_button5,
                R.id.tv_button6, R.id.tv_button7, R.id.tv_button8, R.id.tv_button9, R.id.tv_button10, R.id.tv_button11};
        for (int id : ids) {
            TextView key = task.findViewById(id);
            if (key.getVisibility() == View.VISIBLE && name.equals(key.getText().toString())) {
                click(task, id);
                return;
            }
        }
        fail("no key " + name);
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Taps a button of the dialog. */
    static void tap(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The report screen the last finished task opened. */
    private static Intent report;

    /** Waits for the report screen the task opens after its upload and returns the stored result of the run. */
    static JsonObject finished(Activity task) {
        report = started(task, PsychTestResultActivity.class);
        String random = report.getStringExtra("ID");
        assertEquals(2, report.getIntExtra("type", 0));
        assertEquals(0, report.getIntExtra("TEST_ID", -1));
        List<JsonObject> results = server.store.where("taskResults", r -> random.equals(r.get("random").getAsString()));
        assertEquals(1, results.size());
        assertEquals(1, server.store.where("taskExperimentTimes", t -> random.equals(t.get("random").getAsString())).size());
        JsonObject result = JsonParser.parseString(results.get(0).get("result").getAsString()).getAsJsonObject();
        assertEquals(results.get(0).get("taskUid").getAsString(), result.getAsJsonObject("basicInformation").get("experimentId").getAsString());
        // the report page of the run: jumpUrl?token=<login token>&random=<run>&uid=<testee>
        String login = PrefUtil.getString(task, "SP_USER_LOGIN", null);
        String token = JsonParser.parseString(login).getAsJsonObject().getAsJsonObject("data").get("token").getAsString();
        String testee = result.getAsJsonObject("basicInformation").get("testedPerson").getAsString();
        assertTrue(report.getStringExtra("URL").endsWith("?token=" + token + "&random=" + random + "&uid=" + testee));
        assertTrue(task.isFinishing());
        return result;
    }

    /** Opens the report screen of the finished run: it finds the report; the page it shows. */
    static String reportPage() throws Exception {
        PsychTestResultActivity screen = start(PsychTestResultActivity.class, report);
        settle();
        assertFalse(PsychTestBase.toastShown("该报告不存在"));
        return PsychTestBase.http(shadowOf((WebView) screen.findViewById(R.id.webView)).getLastLoadedUrl(), null);
    }
}
