package com.cyvavex.kwc;

import android.os.Looper;
import android.os.SystemClock;

import com.cyvavex.kwc.task.TaskStopSignal2Activity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Stop signal, started from an experiment adjustment. */
public class TaskStopSignalTest extends TaskTestBase {

    @Test
    public void holdsBackOnTheStopSignalWhoseDelayFollowsTheAnswers() {
        TaskStopSignal2Activity task = startFromAdjust("34", TaskStopSignal2Activity.class);
        assertEquals("停止信号", text(task, R.id.tv_label));
        press(task, "→");                       // leaves the guide
        assertEquals("+", text(task, R.id.tv_task));
        until(task, R.id.tv_task, "←");
        assertEquals("1/4", text(task, R.id.tv_tasknum));
        press(task, "←");
        assertEquals("正确", text(task, R.id.tv_task));
        assertEquals("←", text(task, R.id.tv_button));
        // the stop signal comes 200 ms after the arrow; a press all the same is wrong
        stopsAfter(task, "→", 200);
        press(task, "→");
        assertEquals("错误", text(task, R.id.tv_task));
        // so the next one comes 50 ms later; held back, that is right
        stopsAfter(task, "←", 250);
        until(task, R.id.tv_task, "正确");
        until(task, R.id.tv_task, "→");
        until(task, R.id.tv_task, "错误");      // a go trial left unanswered
        until(task, R.id.tv_task, "本任务已完成，谢谢！");
        press(task, "←");

        JsonObject result = finished(task);
        assertEquals("0.50", result.getAsJsonObject("endOfExperimentReport").get("n").getAsString());
        JsonArray trials = result.getAsJsonArray("operationData").get(0).getAsJsonObject().getAsJsonArray("data");
        assertEquals(4, trials.size());
        int[] right = {1, 2, 1, 2};
        String[] correct = {"←", "", "", "→"};
        for (int i = 0; i < 4; i++) {
            assertEquals(right[i], trials.get(i).getAsJsonObject().get("rightOrNot").getAsInt());
            assertEquals(correct[i], trials.get(i).getAsJsonObject().get("correctButton").getAsString());
        }
        assertEquals("", trials.get(0).getAsJsonObject().get("stopStartTime").getAsString());
        assertFalse(trials.get(2).getAsJsonObject().get("stopStartTime").getAsString().isEmpty());
    }

    /** The stop signal replaces the arrow after about ms of task time (a screen update takes some 16 ms). */
    private static void stopsAfter(TaskStopSignal2Activity task, String arrow, long ms) {
        until(task, R.id.tv_task, arrow);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms - 20));
        assertEquals(arrow, text(task, R.id.tv_task));
        long before = SystemClock.uptimeMillis();
        until(task, R.id.tv_task, "■");
        assertTrue(SystemClock.uptimeMillis() - before <= 40);
    }
}
