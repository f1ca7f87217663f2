/*
 * Runs the reading-span task from a program test, then checks its report and the 我的 → 心理测试 list.
 * Each sentence is judged sensible or not with 对 or 错. After each set of two sentences, a word
 * from each is typed into et_input, space-separated and in order, and sent with 提交 or the Enter
 * key. The six records, judgements and recalls together, give the N value shown in the report.
 */
package com.cyvavex.kwc;

import android.view.KeyEvent;
import android.view.View;

import com.cyvavex.kwc.task.TaskWorkSpeechActivity;
import com.cyvavex.kwc.view.activity.MyTestActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Reading span, started from a program test. */
public class TaskWorkSpeechTest extends TaskTestBase {

    @Test
    public void judgesSentencesAndRecallsTheirWordsInOrder() throws Exception {
        TaskWorkSpeechActivity task = startFromTest("18", TaskWorkSpeechActivity.class);
        assertEquals("言语广度", text(task, R.id.tv_label));
        press(task, "对");                      // leaves the guide
        until(task, R.id.tv_task, "太阳从东方升起。");
        assertEquals("1", text(task, R.id.tv_tasknum));
        press(task, "对");
        assertEquals("正确", text(task, R.id.tv_task));
        until(task, R.id.tv_task, "鱼在天空中飞翔。");
        // The sentence is false, so 对 is wrong; its correctButton is 2, the key 错.
        press(task, "对");                      // it makes no sense
        assertEquals("错误", text(task, R.id.tv_task));
        View answer = task.findViewById(R.id.ll_input);
        until("the answer", () -> answer.getVisibility() == View.VISIBLE);
        // Spaces around the words are dropped: the record holds 太阳 鱼.
        type(task, R.id.et_input, " 太阳 鱼 ");
        press(task, "提交");
        assertEquals("正确", text(task, R.id.tv_task));
        // the second set of the level
        until(task, R.id.tv_task, "冬天过后是春天。");
        assertEquals("2", text(task, R.id.tv_tasknum));
        // With no judgement the record has an empty clickButton and counts as wrong.
        until(task, R.id.tv_task, "错误");      // not judged in time
        until(task, R.id.tv_task, "石头会在水面上漂浮。");
        press(task, "错");
        assertEquals("正确", text(task, R.id.tv_task));
        until("the answer", () -> answer.getVisibility() == View.VISIBLE);
        type(task, R.id.et_input, "石头 春天");  // out of order
        // Enter on the input field sends the answer as 提交 does; 石头 春天 misses the order 春天 石头.
        task.findViewById(R.id.et_input).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("错误", text(task, R.id.tv_task));
        until(task, R.id.tv_task, "本任务已完成，谢谢！");
        press(task, "对");

        JsonObject result = finished(task);
        // Three of six records are right: 3/6 = 0.50.
        assertEquals("0.50", result.getAsJsonObject("endOfExperimentReport").get("n").getAsString());
        JsonArray records = result.getAsJsonArray("operationData").get(0).getAsJsonObject().getAsJsonArray("data");
        assertEquals(6, records.size());
        int[] right = {1, 2, 1, 2, 1, 2};
        String[] clicked = {"对", "对", "太阳 鱼", "", "错", "石头 春天"};
        String[] correct = {"1", "2", "太阳 鱼", "1", "2", "春天 石头"};   // judgements: the key to press
        for (int i = 0; i < 6; i++) {
            JsonObject record = records.get(i).getAsJsonObject();
            assertEquals(right[i], record.get("rightOrNot").getAsInt());
            assertEquals(clicked[i], record.get("clickButton").getAsString());
            assertEquals(correct[i], record.get("correctButton").getAsString());
        }
        // the test is finished: its report, and 我的 → 心理测试 lists it
        assertTrue(reportPage().contains("言语广度：N值 0.50"));
        MyTestActivity my = PsychTestBase.openMyTests();
        waitFor("the run among my tests", () -> PsychTestRecordsTest.titles(my).contains("言语广度测验"));
    }
}
