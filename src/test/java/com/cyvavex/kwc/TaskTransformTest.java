/*
 * Runs the task-switching activity from the program list to its uploaded result. The guide video
 * plays first. Its end opens a dialog, and 再看一次 replays the video. After the second end a new
 * dialog offers only 开始测试, which hides the video. Each trial shows a clue naming the rule (奇偶 or
 * 大小), then a digit. Only the two keys of that rule answer, a press after the digit has gone still
 * counts, and no press counts as wrong. The stored trials and the N value are then read back from
 * the finished result.
 */
package com.cyvavex.kwc;

import android.app.Dialog;
import android.view.View;
import android.widget.VideoView;

import com.cyvavex.kwc.task.TaskTransformActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Task switching, started from a program test. */
public class TaskTransformTest extends TaskTestBase {

    @Test
    public void answersByTheRuleTheClueNames() {
        TaskTransformActivity task = startFromList("任务转换测验", TaskTransformActivity.class);
        assertEquals("转换性测验", text(task, R.id.tv_label));
        // the guide is a video from the task server; watched twice, then the test starts
        VideoView video = task.findViewById(R.id.videoView);
        assertEquals(View.VISIBLE, video.getVisibility());
        assertEquals(server.host() + "/api/task/guide/transform.mp4", shadowOf(video).getVideoURIString());
        // Robolectric's VideoView plays nothing, so the test calls the completion listener itself
        // to end playback.
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        Dialog played = ShadowDialog.getLatestDialog();
        assertEquals("指导视频已播放完毕，你可以选择再看一次或者开始测试。", text(played, R.id.tv_content));
        tap(played, R.id.tv_no);                // 再看一次
        assertFalse(played.isShowing());
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        assertFalse(played.isShowing());        // after a replay only 开始测试 is offered
        Dialog replayed = ShadowDialog.getLatestDialog();
        assertEquals("第2次指导视频已播放完毕，请您直接点击开始测试。", text(replayed, R.id.tv_content));
        tap(replayed, R.id.tv_button);          // 开始测试
        assertEquals(View.GONE, video.getVisibility());
        until(task, R.id.tv_task, "奇偶");
        until(task, R.id.tv_task, "7");
        press(task, "大");                      // a key of the other rule is no answer
        assertEquals("7", text(task, R.id.tv_task));
        press(task, "奇");
        assertEquals("正确", text(task, R.id.tv_task));
        // The pressed key is echoed in tv_button while tv_task shows 正确.
        assertEquals("奇", text(task, R.id.tv_button));
        until(task, R.id.tv_task, "大小");
        until(task, R.id.tv_task, "3");
        until(task, R.id.tv_task, "");          // 3 has gone; answered in the wait window
        press(task, "大");
        assertEquals("错误", text(task, R.id.tv_task));
        until(task, R.id.tv_task, "8");
        until(task, R.id.tv_task, "错误");      // no answer at all
        until(task, R.id.tv_task, "本任务已完成，谢谢！");
        // This press after the closing text adds no trial: the data below holds three.
        press(task, "奇");

        JsonObject result = finished(task);
        // One right trial of three: 1/3 = 0.333, given to two places as 0.33.
        assertEquals("0.33", result.getAsJsonObject("endOfExperimentReport").get("n").getAsString());
        JsonArray trials = result.getAsJsonArray("operationData").get(0).getAsJsonObject().getAsJsonArray("data");
        // rightOrNot is 1 for a right answer and 2 for a wrong one or none; the unanswered third
        // trial records an empty clickButton.
        int[] right = {1, 2, 2};
        String[] clue = {"奇偶", "大小", "奇偶"};
        String[] clicked = {"奇", "大", ""};
        assertEquals(3, trials.size());
        for (int i = 0; i < 3; i++) {
            JsonObject trial = trials.get(i).getAsJsonObject();
            assertEquals(right[i], trial.get("rightOrNot").getAsInt());
            assertEquals(clue[i], trial.get("clueContent").getAsString());
            assertEquals(clicked[i], trial.get("clickButton").getAsString());
        }
    }
}
