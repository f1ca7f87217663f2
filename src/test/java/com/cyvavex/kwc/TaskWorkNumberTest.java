/*
 * Runs the operation-span task from a program test. Each sum is judged true or false with 对 or 错.
 * Then the numbers shown after the = signs of the level are typed in order on the on-screen keypad
 * and sent with 提交. Level 2 holds two sums and level 3 three. A failed recall ends the task, so
 * the test waits for the upload instead of a closing text. Every judgement and every recall
 * becomes one record: 2 + 1 + 3 + 1 = 7.
 */
package com.cyvavex.kwc;

import android.view.View;

import com.cyvavex.kwc.task.TaskWorkNumberActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Operation span, started from a program test. */
public class TaskWorkNumberTest extends TaskTestBase {

    @Test
    public void judgesSumsRemembersTheirResultsAndStopsAfterAFailedLevel() {
        TaskWorkNumberActivity task = startFromTest("17", TaskWorkNumberActivity.class);
        assertEquals("算术广度", text(task, R.id.tv_label));
        press(task, "对");                      // leaves the guide
        // level 2: two sums, then their results
        until(task, R.id.tv_task, "2+3=5");
        // tv_tasknum counts sets from 1, so level 2 shows 1 and level 3 shows 2.
        assertEquals("1", text(task, R.id.tv_tasknum));
        press(task, "对");
        assertEquals("正确", text(task, R.id.tv_task));
        assertEquals("对", text(task, R.id.tv_button));
        until(task, R.id.tv_task, "6-2=3");
        until(task, R.id.tv_task, "");          // gone: a press still counts
        press(task, "错");
        assertEquals("正确", text(task, R.id.tv_task));
        View answer = task.findViewById(R.id.ll_input);
        until("the answer", () -> answer.getVisibility() == View.VISIBLE);
        // 删除 removes the last digit: 5, 3, 3 then 删除 leaves 53, the shown results 5 and 3 in
        // order.
        for (String key : new String[]{"5", "3", "3", "删除"}) {
            press(task, key);
        }
        assertEquals("53", text(task, R.id.tv_input));
        press(task, "提交");
        assertEquals("正确", text(task, R.id.tv_task));
        // level 3: a wrong judgement, none, a right one, and an answer left unsent
        until(task, R.id.tv_task, "4+4=8");
        assertEquals("2", text(task, R.id.tv_tasknum));
        // 4+4=8 holds, so 错 is wrong.
        press(task, "错");
        assertEquals("错误", text(task, R.id.tv_task));
        until(task, R.id.tv_task, "9-3=7");
        until(task, R.id.tv_task, "错误");
        until(task, R.id.tv_task, "1+5=6");
        press(task, "对");
        until("the answer", () -> answer.getVisibility() == View.VISIBLE);
        // The results to recall are 8, 7 and 6; only 87 is in when time runs out.
        press(task, "8");
        press(task, "7");
        until(task, R.id.tv_task, "错误");      // out of time with a part of it
        // one failed answer of a level ends the task: no level 4, no closing text
        untilUpload();

        JsonObject result = finished(task);
        // Four of seven records are right: 4/7 = 0.571, given as 0.57.
        assertEquals("0.57", result.getAsJsonObject("endOfExperimentReport").get("n").getAsString());
        JsonArray records = result.getAsJsonArray("operationData").get(0).getAsJsonObject().getAsJsonArray("data");
        assertEquals(7, records.size());
        int[] right = {1, 1, 1, 2, 2, 1, 2};
        String[] clicked = {"对", "错", "53", "错", "", "对", "87"};
        String[] correct = {"对", "错", "53", "对", "错", "对", "876"};
        // dataType is true for a judgement record and false for a recall record.
        boolean[] judgement = {true, true, false, true, true, true, false};
        for (int i = 0; i < 7; i++) {
            JsonObject record = records.get(i).getAsJsonObject();
            assertEquals(right[i], record.get("rightOrNot").getAsInt());
            assertEquals(clicked[i], record.get("clickButton").getAsString());
            assertEquals(correct[i], record.get("correctButton").getAsString());
            assertEquals(judgement[i], record.get("dataType").getAsBoolean());
        }
        assertEquals("3", records.get(6).getAsJsonObject().get("currentDifficulty").getAsString());
    }
}
