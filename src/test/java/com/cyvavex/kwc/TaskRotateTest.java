/*
 * Runs three mental-rotation trials of task type "20" from a program test, checking each letter's
 * rotation and its scaleX, where -1 means mirrored. R at 90° is answered 正 correctly, the mirrored
 * F at 180° is answered 正 wrongly, and G is left unanswered until it times out. The stored trials
 * give a score of 0.33 (1 of 3 right), and mirrored letters carry a 反 prefix with 反 as their
 * correct key.
 */
package com.cyvavex.kwc;

import android.view.View;
import android.widget.TextView;

import com.cyvavex.kwc.task.TaskPsycRotateActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Mental rotation, started from a program test. */
public class TaskRotateTest extends TaskTestBase {

    @Test
    public void judgesRotatedLettersAndMirrorsAndTimesOut() {
        TaskPsycRotateActivity task = startFromTest("20", TaskPsycRotateActivity.class);
        assertEquals("心理旋转", text(task, R.id.tv_label));
        // iv_task shows the guide picture only while the guide is up.
        assertEquals(View.VISIBLE, task.findViewById(R.id.iv_task).getVisibility());   // the guide picture
        press(task, "反");                       // leaves the guide
        TextView letter = task.findViewById(R.id.tv_task);
        until(task, R.id.tv_task, "R");
        assertEquals("1/3", text(task, R.id.tv_tasknum));
        // rotation is in degrees; scaleX 1 means the letter is not mirrored.
        assertEquals(90f, letter.getRotation(), 0);
        assertEquals(1f, letter.getScaleX(), 0);
        press(task, "正");
        assertEquals("正确", text(task, R.id.tv_task));
        assertEquals("正", text(task, R.id.tv_button));
        until(task, R.id.tv_task, "F");
        assertEquals(180f, letter.getRotation(), 0);
        assertEquals(-1f, letter.getScaleX(), 0);      // mirrored
        press(task, "正");
        assertEquals("错误", text(task, R.id.tv_task));
        until(task, R.id.tv_task, "G");
        // An empty tv_task is the wait window: the letter is gone but a press would still count.
        until(task, R.id.tv_task, "");            // the wait window: still no answer
        // No press by the end of the window is judged 错误, and the record keeps an empty
        // clickButton.
        until(task, R.id.tv_task, "错误");         // out of time
        until(task, R.id.tv_task, "本任务已完成，谢谢！");
        press(task, "正");

        JsonObject result = finished(task);
        assertEquals("0.33", result.getAsJsonObject("endOfExperimentReport").get("n").getAsString());
        JsonArray trials = result.getAsJsonArray("operationData").get(0).getAsJsonObject().getAsJsonArray("data");
        assertEquals(3, trials.size());
        int[] right = {1, 2, 2};
        // The mirrored F is stored as 反F, and its correctButton is 反.
        String[] shown = {"R", "反F", "G"};
        String[] clicked = {"正", "正", ""};
        String[] correct = {"正", "反", "正"};
        for (int i = 0; i < 3; i++) {
            JsonObject trial = trials.get(i).getAsJsonObject();
            assertEquals(right[i], trial.get("rightOrNot").getAsInt());
            assertEquals(shown[i], trial.get("targetContent").getAsString());
            assertEquals(clicked[i], trial.get("clickButton").getAsString());
            assertEquals(correct[i], trial.get("correctButton").getAsString());
        }
    }
}
