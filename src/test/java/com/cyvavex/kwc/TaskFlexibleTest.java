/*
 * Runs the cognitive flexibility task from adjustment 11. In the first trial the cells are tapped
 * in the order 1, A, 2, B, with one repeated tap and one wrong tap, and the second trial is left
 * to run out of time. Each recorded click and the timeout become entries in the uploaded result.
 * The helpers find a cell by the text of its tv_num view and idle the main looper after each tap
 * so the task's response has run before the next check.
 */
package com.cyvavex.kwc;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvavex.kwc.task.TaskCognitiveFlexibleActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Cognitive flexibility, started from an experiment adjustment. */
public class TaskFlexibleTest extends TaskTestBase {

    @Test
    public void clicksTheCellsInTurnAndTimesOut() {
        TaskCognitiveFlexibleActivity task = startFromAdjust("11", TaskCognitiveFlexibleActivity.class);
        assertEquals("认知灵活性", text(task, R.id.tv_label));
        press(task, "开始");
        assertEquals("+", text(task, R.id.tv_text));
        ViewGroup cells = task.findViewById(R.id.ll_content);
        until("trial 1", () -> cells.getChildCount() == 4);
        tap(task, "1");
        tap(task, "1");                         // a right cell counts once
        tap(task, "2");                         // A comes before 2
        // The test waits for the wrong mark to disappear before the next tap.
        until("the wrong mark to go", () -> mark(task, "2").getVisibility() != View.VISIBLE);
        tap(task, "A");
        tap(task, "2");
        tap(task, "B");
        until("the end of trial 1", () -> "此次任务完成".equals(ShadowToast.getTextOfLatestToast()));
        until(task, R.id.tv_tasknum, "2/2");
        // Trial 1 ended with a toast of the same text, so toasts are reset before waiting for the
        // end of trial 2.
        ShadowToast.reset();
        until("the end of trial 2", () -> "此次任务完成".equals(ShadowToast.getTextOfLatestToast()));  // out of time
        untilUpload();

        JsonObject result = finished(task);
        // right clicks of all clicks; the timeout counts as a wrong entry but no click
        assertEquals("0.80", result.getAsJsonObject("endOfExperimentReport").get("n").getAsString());
        JsonArray entries = result.getAsJsonArray("operationData").get(0).getAsJsonObject().getAsJsonArray("data");
        // rightOrNot is 1 for right and 2 for wrong. The last entry is the timeout, which has no
        // button.
        int[] right = {1, 2, 1, 1, 1, 2};
        String[] clicked = {"1", "2", "A", "2", "B", ""};
        assertEquals(6, entries.size());
        for (int i = 0; i < 6; i++) {
            assertEquals(right[i], entries.get(i).getAsJsonObject().get("rightOrNot").getAsInt());
            assertEquals(clicked[i], entries.get(i).getAsJsonObject().get("clickButton").getAsString());
        }
    }

    /** Taps the cell that shows the text. */
    private static void tap(TaskCognitiveFlexibleActivity task, String text) {
        cell(task, text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The right/wrong mark of the cell that shows the text. */
    private static View mark(TaskCognitiveFlexibleActivity task, String text) {
        return cell(task, text).findViewById(R.id.iv_judge);
    }

    private static View cell(TaskCognitiveFlexibleActivity task, String text) {
        ViewGroup cells = task.findViewById(R.id.ll_content);
        for (int i = 0; i < cells.getChildCount(); i++) {
            View cell = cells.getChildAt(i);
            if (text.equals(((TextView) cell.findViewById(R.id.tv_num)).getText().toString())) {
                return cell;
            }
        }
        // Fails the test, naming the text, when no cell shows it. Every child is assumed to hold a
        // tv_num TextView.
        throw new AssertionError("no cell " + text);
    }
}
