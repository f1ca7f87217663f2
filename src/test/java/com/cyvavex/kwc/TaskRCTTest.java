/*
 * Plays two rounds of the wheel task of task type "28" from a program test. Round one spins the
 * experimental wheel (iv_start2) and round two spins the comparison wheel (iv_start1). Each round
 * waits for rl_score to show and then presses tv_next, which reads 继续 after round one and 结束 after
 * the last round. The stored rounds carry the wheel name in waitWindowStartTime, the round's score
 * in clickOperationTime and the running total in clickButton. Both wheels' slot values go in round
 * 1's irritantStartTime.
 */
package com.cyvavex.kwc;

import android.view.View;

import com.cyvavex.kwc.task.TaskRCTActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** RCT: one of two wheels a round, started from a program test. */
public class TaskRCTTest extends TaskTestBase {

    @Test
    public void eachRoundSpinsOneWheelAndAddsItsScore() {
        TaskRCTActivity task = startFromTest("28", TaskRCTActivity.class);
        assertEquals("风险决策转盘", text(task, R.id.tv_label));
        press(task, "开始");                     // leaves the guide
        assertEquals("+", text(task, R.id.tv_task));
        View wheels = task.findViewById(R.id.rl_irritant);
        View score = task.findViewById(R.id.rl_score);
        until("round 1", () -> wheels.getVisibility() == View.VISIBLE);
        assertEquals("1/2", text(task, R.id.tv_tasknum));
        click(task, R.id.iv_start2);            // the experimental wheel
        // Starting one wheel disables the other wheel's start button for that round.
        assertFalse(task.findViewById(R.id.iv_start1).isEnabled());
        until("the wheel to stop", () -> score.getVisibility() == View.VISIBLE);
        // it stops with its third slot (the sixth value, 40) under the pointer at the top
        assertEquals(270f, task.findViewById(R.id.rotate_pan2).getRotation() % 360, 0.01);
        assertEquals("40", text(task, R.id.tv_score));
        assertEquals("继续", text(task, R.id.tv_next));
        click(task, R.id.tv_next);
        until("round 2", () -> wheels.getVisibility() == View.VISIBLE);
        assertEquals("2/2", text(task, R.id.tv_tasknum));
        // A new round resets the experimental wheel's rotation to 0.
        assertEquals(0f, task.findViewById(R.id.rotate_pan2).getRotation(), 0);
        click(task, R.id.iv_start1);            // the comparison wheel
        until("the wheel to stop", () -> score.getVisibility() == View.VISIBLE);
        assertEquals("10", text(task, R.id.tv_score));
        assertEquals("结束", text(task, R.id.tv_next));
        // last, this and total score
        assertEquals(Arrays.asList("40", "10", "50"),
                Arrays.asList(text(task, R.id.tv_score1), text(task, R.id.tv_score2), text(task, R.id.tv_score3)));
        click(task, R.id.tv_next);
        until(task, R.id.tv_task, "本任务已完成，谢谢！");
        press(task, "开始");

        JsonObject result = finished(task);
        JsonArray rounds = result.getAsJsonArray("operationData").get(0).getAsJsonObject().getAsJsonArray("data");
        assertEquals(2, rounds.size());
        // Each row holds the wheel spun, its score and the running total.
        String[][] expected = {{"实验轮", "40", "40"}, {"对比轮", "10", "50"}};
        for (int i = 0; i < 2; i++) {
            JsonObject round = rounds.get(i).getAsJsonObject();
            assertEquals(expected[i][0], round.get("waitWindowStartTime").getAsString());   // the wheel spun
            assertEquals(expected[i][1], round.get("clickOperationTime").getAsString());    // its score
            assertEquals(expected[i][2], round.get("clickButton").getAsString());           // the total so far
            assertEquals("左,5,右,10", round.get("targetContent").getAsString());
        }
        // Each wheel's label is followed by its eight slot values; 40 is the sixth value in the 左
        // list.
        assertEquals("左,50,-30,0,20,-20,40,-50,30,右,10,-10,10,-10,10,-10,10,-10",
                rounds.get(0).getAsJsonObject().get("irritantStartTime").getAsString());
    }
}
