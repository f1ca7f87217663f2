/*
 * Runs the tailing-effect task picked by title from the test list, with two trials. In each, words
 * show in tv_words, then the ll_response_txt answer field appears for typing. In the first trial
 * an extra character is typed, 删除 removes it, and 提交 is judged 正确. The second trial gets no answer
 * and times out as 错误. The stored trials give a score of 0.50.
 */
package com.cyvavex.kwc;

import android.view.View;
import android.view.ViewGroup;

import com.cyvavex.kwc.task.TaskTailAfterActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Tailing effect, started from a program test. */
public class TaskTailAfterTest extends TaskTestBase {

    @Test
    public void typesTheLastWordOfEachClass() {
        // startFromList opens the list from the home page and clicks the entry whose text is this
        // title.
        TaskTailAfterActivity task = startFromList("尾随效应测验", TaskTailAfterActivity.class);
        assertEquals("尾随效应", text(task, R.id.tv_label));
        press(task, "提交");                    // leaves the guide
        until(task, R.id.tv_words, "猫");
        // ll_irr holds three children while the first word shows.
        assertEquals(3, ((ViewGroup) task.findViewById(R.id.ll_irr)).getChildCount());
        until(task, R.id.tv_words, "苹果");
        View answer = task.findViewById(R.id.ll_response_txt);
        until("the answer", () -> answer.getVisibility() == View.VISIBLE);
        assertEquals("香蕉", text(task, R.id.tv_words));
        type(task, R.id.et_input, "狗 香蕉 红色色");
        press(task, "删除");
        // 删除 removes one character from the end of the input: 红色色 becomes 红色.
        assertEquals("狗 香蕉 红色", text(task, R.id.et_input));
        press(task, "提交");
        assertEquals("正确", text(task, R.id.tv_task));
        until(task, R.id.tv_words, "蓝色");
        until("the answer", () -> answer.getVisibility() == View.VISIBLE);
        until(task, R.id.tv_task, "错误");      // no answer in time
        until(task, R.id.tv_task, "本任务已完成，谢谢！");
        press(task, "删除");

        JsonObject result = finished(task);
        assertEquals("0.50", result.getAsJsonObject("endOfExperimentReport").get("n").getAsString());
        JsonArray trials = result.getAsJsonArray("operationData").get(0).getAsJsonObject().getAsJsonArray("data");
        assertEquals(2, trials.size());
        JsonObject first = trials.get(0).getAsJsonObject();
        assertEquals(1, first.get("rightOrNot").getAsInt());
        // clickButton keeps the answer as typed, spaces included.
        assertEquals("狗 香蕉 红色", first.get("clickButton").getAsString());
        // targetContent lists every word the trial showed, in order.
        assertEquals("[猫, 苹果, 红色, 狗, 香蕉]", first.get("targetContent").getAsString());
        assertEquals(2, trials.get(1).getAsJsonObject().get("rightOrNot").getAsInt());
        // correctButton joins the expected words with no separators.
        assertEquals("马梨绿色", trials.get(1).getAsJsonObject().get("correctButton").getAsString());
    }
}
