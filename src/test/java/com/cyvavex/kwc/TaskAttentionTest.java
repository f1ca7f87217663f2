/*
 * Runs the attention span task, started from program test 2, through three trials and checks the
 * stored result. A create listener on ShadowMediaPlayer records every player the task makes, so
 * the first player's data source shows which sound played. The trials answer 3 correctly, answer 5
 * wrongly where 4 was correct, and leave the third unanswered until it times out. finished gives
 * the uploaded result, whose score counts only the trials that were answered.
 */
package com.cyvavex.kwc;

import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;

import com.cyvavex.kwc.task.TaskAttentionSpanActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Attention span, started from a program test. */
public class TaskAttentionTest extends TaskTestBase {

    @Test
    public void countsTheCellsOfEachTrial() {
        List<MediaPlayer> players = new ArrayList<>();
        // The listener is set before the task starts so that players created while it runs are
        // recorded.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        TaskAttentionSpanActivity task = startFromTest("2", TaskAttentionSpanActivity.class);
        assertEquals("注意广度", text(task, R.id.tv_taskname));
        assertEquals("屏幕上会短暂出现一组图形，请数一数共有几个，然后按对应的数字键。按任意数字键开始。", text(task, R.id.tv_text));
        press(task, "3");                       // leaves the guide
        assertEquals("+", text(task, R.id.tv_text));
        ViewGroup cells = task.findViewById(R.id.ll_content);
        until("trial 1", () -> cells.getVisibility() == View.VISIBLE);
        assertEquals("1/3", text(task, R.id.tv_tasknum));
        waitFor("the cells", () -> cells.getChildCount() == 3);
        press(task, "3");
        assertEquals("正确", text(task, R.id.tv_text));
        assertEquals("3", text(task, R.id.tv_button));
        // the right-answer sound, from the task server
        assertEquals(DataSource.toDataSource(server.host() + "/api/task/sound/right.wav"), shadowOf(players.get(0)).getDataSource());
        until("trial 2", () -> cells.getVisibility() == View.VISIBLE);
        assertEquals("2/3", text(task, R.id.tv_tasknum));
        press(task, "5");
        assertEquals("错误", text(task, R.id.tv_text));
        until("trial 3", () -> cells.getVisibility() == View.VISIBLE);
        assertEquals("3/3", text(task, R.id.tv_tasknum));
        until(task, R.id.tv_text, "共有几个？");   // shown, and gone unanswered
        until(task, R.id.tv_text, "错误");
        until("the closing picture", () -> "结束".equals(text(task, R.id.tv_label)));
        press(task, "3");

        JsonObject result = finished(task);
        // answered trials only: one right of two answers
        assertEquals("0.50", result.getAsJsonObject("endOfExperimentReport").get("n").getAsString());
        JsonArray trials = result.getAsJsonArray("operationData").get(0).getAsJsonObject().getAsJsonArray("data");
        assertEquals(3, trials.size());
        // rightOrNot is 1 for the right answer and 2 for both the wrong answer and the unanswered
        // trial. The unanswered trial's clickButton is empty.
        int[] right = {1, 2, 2};
        String[] clicked = {"3", "5", ""};
        String[] correct = {"3", "4", "5"};
        for (int i = 0; i < 3; i++) {
            JsonObject trial = trials.get(i).getAsJsonObject();
            assertEquals(right[i], trial.get("rightOrNot").getAsInt());
            assertEquals(clicked[i], trial.get("clickButton").getAsString());
            assertEquals(correct[i], trial.get("correctButton").getAsString());
        }
    }
}
