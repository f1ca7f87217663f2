/*
 * Plays one memory-span run of task type "14" started from a program test. It walks level 2 and
 * level 3 by waiting for each lit grid cell, judging the dot sum shown with it, and then tapping
 * the remembered cells and submitting. Three helpers read the screen. lit lists the adapter
 * positions of the cells painted LIT, lines records the segments a nine-point view draws, and dots
 * builds the expected segments from dot centres so both compare as strings. After the failed level
 * 3 the test checks the uploaded score and seven records.
 */
package com.cyvavex.kwc;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cyvavex.kwc.task.TaskMemorySpanActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Memory span, started from a program test. */
public class TaskMemorySpanTest extends TaskTestBase {

    /**
     * Colour that marks a cell as lit. lit() compares each cell's ColorDrawable to it exactly, so
     * any other drawable or colour counts as unlit.
     */
    private static final int LIT = 0xFFF5A623;

    @Test
    public void remembersTheLitCellsWhileJudgingDotSums() {
        // startFromTest logs in, picks the first tests row whose experiment's first cell has task
        // type "14", and returns only once the task label is filled.
        TaskMemorySpanActivity task = startFromTest("14", TaskMemorySpanActivity.class);
        assertEquals("记忆广度", text(task, R.id.tv_label));
        // The guide's key press is not among the seven records checked at the end: three belong to
        // level 2 and four to level 3.
        press(task, "错误");                    // leaves the guide
        assertEquals("+", text(task, R.id.tv_task));
        assertEquals("1/3", text(task, R.id.tv_tasknum));
        // level 2: two lit cells, each with a dot sum to judge
        until("cell 4", () -> lit(task).equals("[4]"));
        assertEquals(View.VISIBLE, task.findViewById(R.id.ll_nine_point).getVisibility());
        assertEquals("+", text(task, R.id.tv_operation));
        // (0,0)-(1,1) + (1,1)-(2,2) = (0,0)-(1,1)-(2,2), the dots counted from the bottom left
        assertEquals(dots(task, R.id.rv_1, 6, 4), lines(task, R.id.np_1));
        assertEquals(dots(task, R.id.rv_2, 4, 2), lines(task, R.id.np_2));
        assertEquals(dots(task, R.id.rv_3, 6, 4, 2), lines(task, R.id.np_3));
        // Becomes record 0: rightOrNot 1, clickButton 正确, dataType true.
        press(task, "正确");
        until(task, R.id.tv_task, "正确");
        // tv_button shows the last key pressed.
        assertEquals("正确", text(task, R.id.tv_button));
        until("cell 0", () -> lit(task).equals("[0]"));
        assertEquals("-", text(task, R.id.tv_operation));
        // Becomes record 1: the judgement 正确 is wrong, so rightOrNot is 2.
        press(task, "正确");                    // the sum is wrong
        until(task, R.id.tv_task, "错误");
        View submit = task.findViewById(R.id.tv_submit);
        // The submit button appears only after the last sum of the level, with the grid cleared.
        until("the cells to tap", () -> submit.getVisibility() == View.VISIBLE);
        assertEquals("[]", lit(task));
        tap(task, 4);
        tap(task, 0);
        // lit reports cells in child order, so the result reads [0, 4] although 4 was tapped
        // first.
        assertEquals("[0, 4]", lit(task));
        click(task, R.id.tv_submit);
        assertEquals(View.VISIBLE, submit.getVisibility());
        // Record count stays at three for level 2, so this second submit adds no record.
        click(task, R.id.tv_submit);            // a second tap in the wait window changes nothing
        until(task, R.id.tv_task, "正确");
        // level 3: a sum left unjudged, a right and a wrong judgement, and the cells in the wrong order
        until("cell 8", () -> lit(task).equals("[8]"));
        assertEquals("2/3", text(task, R.id.tv_tasknum));
        // No key is pressed for cell 8's sum; its record has an empty clickButton and rightOrNot
        // 2.
        until(task, R.id.tv_task, "错误");
        until("cell 2", () -> lit(task).equals("[2]"));
        press(task, "正确");
        until("cell 6", () -> lit(task).equals("[6]"));
        press(task, "错误");
        until("the cells to tap", () -> submit.getVisibility() == View.VISIBLE);
        // Tapped 8, 6, 2 against the shown order 8, 2, 6, which fails the level.
        tap(task, 8);
        tap(task, 6);
        tap(task, 2);
        click(task, R.id.tv_submit);
        until(task, R.id.tv_task, "错误");
        // a failed level ends the task: no level 4, no closing text
        untilUpload();

        JsonObject result = finished(task);
        // In this run 3 of the 7 records have rightOrNot 1, and 3/7 gives 0.43.
        assertEquals("0.43", result.getAsJsonObject("endOfExperimentReport").get("n").getAsString());
        JsonArray records = result.getAsJsonArray("operationData").get(0).getAsJsonObject().getAsJsonArray("data");
        assertEquals(7, records.size());
        int[] right = {1, 2, 1, 2, 1, 2, 2};
        String[] clicked = {"正确", "正确", "提交", "", "正确", "错误", "提交"};
        // dataType is true for sum judgements and false for the two submit records.
        boolean[] sum = {true, true, false, true, true, true, false};
        for (int i = 0; i < 7; i++) {
            JsonObject record = records.get(i).getAsJsonObject();
            assertEquals(right[i], record.get("rightOrNot").getAsInt());
            assertEquals(clicked[i], record.get("clickButton").getAsString());
            assertEquals(sum[i], record.get("dataType").getAsBoolean());
        }
        // Each operand is written as its dots' [x,y] pairs, counted from the bottom left of the
        // nine-point grid.
        assertEquals("[0,0][1,1]+[1,1][2,2]=[0,0][1,1][2,2]", records.get(0).getAsJsonObject().get("targetContent").getAsString());
        assertEquals("[0,2][1,2][2,2]-[1,2][2,2]=[1,2][0,0]", records.get(1).getAsJsonObject().get("targetContent").getAsString());
        // correctButton lists the cells in the order they were lit.
        assertEquals("[4, 0]", records.get(2).getAsJsonObject().get("correctButton").getAsString());
        assertEquals("[8, 2, 6]", records.get(6).getAsJsonObject().get("correctButton").getAsString());
        assertEquals("3", records.get(6).getAsJsonObject().get("currentDifficulty").getAsString());
    }

    /** The lit cells of the square grid. */
    private static String lit(TaskMemorySpanActivity task) {
        RecyclerView grid = task.findViewById(R.id.rv_main);
        List<Integer> cells = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i).findViewById(R.id.tv);
            // Cells whose background is not a ColorDrawable are skipped rather than cast.
            if (cell.getBackground() instanceof ColorDrawable && ((ColorDrawable) cell.getBackground()).getColor() == LIT) {
                cells.add(grid.getChildAdapterPosition(grid.getChildAt(i)));
            }
        }
        return cells.toString();
    }

    /** The segments a nine-point view draws. */
    private static List<String> lines(TaskMemorySpanActivity task, int id) {
        List<String> lines = new ArrayList<>();
        ((View) task.findViewById(id)).draw(new Canvas() {
            @Override
            public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
                lines.add(startX + "," + startY + "-" + stopX + "," + stopY);
            }
        });
        return lines;
    }

    /** The segments joining the centres of the dots of a nine-point grid in turn. */
    private static List<String> dots(TaskMemorySpanActivity task, int id, int... dots) {
        RecyclerView grid = task.findViewById(id);
        List<String> lines = new ArrayList<>();
        // Starting at 1 pairs each dot with the one before it; a single dot yields an empty list.
        for (int i = 1; i < dots.length; i++) {
            // Dots are looked up by child index, not adapter position.
            View from = grid.getChildAt(dots[i - 1]);
            View to = grid.getChildAt(dots[i]);
            // width / 2 is integer division added to a float. For example, x 0 and width 101 give
            // a centre of 50.0.
            lines.add((from.getX() + from.getWidth() / 2) + "," + (from.getY() + from.getHeight() / 2) + "-"
                    + (to.getX() + to.getWidth() / 2) + "," + (to.getY() + to.getHeight() / 2));
        }
        return lines;
    }

    private static void tap(TaskMemorySpanActivity task, int position) {
        RecyclerView grid = task.findViewById(R.id.rv_main);
        // The cell must already be bound to a view holder at that adapter position.
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv).performClick();
        // Runs the work the click posted before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
