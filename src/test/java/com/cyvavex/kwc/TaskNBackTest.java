/*
 * Runs a 2-back task of task type "5" from an experiment adjustment with the letters A, B, A, C.
 * 相同 is pressed on the B non-target and during the second A's wait window, and nothing is pressed
 * on the other letters. The test then checks the stored trials, the 0.75 score (three of four
 * trials have rightOrNot 1) and the adjustment's report page.
 */
package com.cyvavex.kwc;

import com.cyvavex.kwc.task.TaskWorkNBackActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** N-back working memory, started from an experiment adjustment. */
public class TaskNBackTest extends TaskTestBase {

    @Test
    public void pressesOnlyWhenTheLetterTwoBackMatches() throws Exception {
        TaskWorkNBackActivity task = startFromAdjust("5", TaskWorkNBackActivity.class);
        assertEquals("2-back 工作记忆", text(task, R.id.tv_label));
        press(task, "相同");                    // leaves the guide
        assertEquals("+", text(task, R.id.tv_task));
        until(task, R.id.tv_task, "A");
        assertEquals("1/4", text(task, R.id.tv_tasknum));
        // Letting the first A pass without a press leaves its record right (rightOrNot 1).
        until(task, R.id.tv_task, "B");         // no press on a non-target
        press(task, "相同");                    // B is not a target
        assertEquals("错误", text(task, R.id.tv_task));
        assertEquals("相同", text(task, R.id.tv_button));
        until(task, R.id.tv_task, "A");
        assertEquals("3/4", text(task, R.id.tv_tasknum));
        // The empty tv_task is the gap after the letter. A press there is still credited to this
        // A.
        until(task, R.id.tv_task, "");          // the target's wait window: a press still counts
        press(task, "相同");
        assertEquals("正确", text(task, R.id.tv_task));
        // C differs from B, the letter two back, so holding back is right.
        until(task, R.id.tv_task, "C");         // no press on C
        until(task, R.id.tv_task, "本任务已完成，谢谢！");
        press(task, "相同");

        JsonObject result = finished(task);
        assertEquals("0.75", result.getAsJsonObject("endOfExperimentReport").get("n").getAsString());
        JsonArray trials = result.getAsJsonArray("operationData").get(0).getAsJsonObject().getAsJsonArray("data");
        int[] right = {1, 2, 1, 1};
        String[] shown = {"A", "B", "A", "C"};
        assertEquals(4, trials.size());
        for (int i = 0; i < 4; i++) {
            assertEquals(right[i], trials.get(i).getAsJsonObject().get("rightOrNot").getAsInt());
            assertEquals(shown[i], trials.get(i).getAsJsonObject().get("targetContent").getAsString());
        }
        // the adjustment's report
        assertTrue(reportPage().contains("N值 0.75"));
    }
}
