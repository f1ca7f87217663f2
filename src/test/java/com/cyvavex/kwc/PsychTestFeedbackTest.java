/*
 * Runs the feedback form on a test report: two star bars, a suggestion, storage in the
 * testFeedback table, and refusal of a second feedback for the same report. rate() taps a star by
 * working out a touch x from the bar's size and a 6dp gap, and lastFeedback reads the newest
 * stored row. The first test goes from a report to the form and hands the form's result back to
 * the report, which then refuses a second form. The second starts the form directly with a report
 * id and submits it empty twice.
 */
package com.cyvavex.kwc;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonObject;
import com.cyvavex.kwc.view.activity.EvaluationFeedbackActivity;
import com.cyvavex.kwc.view.activity.PsychTestResultActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Feedback on a report: two star bars and a suggestion. */
public class PsychTestFeedbackTest extends PsychTestBase {

    /** Taps a star bar on its n-th star. */
    static void rate(View bar, int stars) {
        // The gap between stars is 6dp, scaled to pixels by the screen density.
        float pad = 6 * bar.getResources().getDisplayMetrics().density;
        // Five stars share the width after four gaps, capped by the bar's height; e.g. at density
        // 1 a bar 300 wide and 40 high gives pad 6 and size min(276/5 = 55.2, 40) = 40.
        float size = Math.min((bar.getWidth() - 4 * pad) / 5, bar.getHeight());
        // Aims at the middle of the chosen star; with size 40 and pad 6, four stars give x = 46 ×
        // 3.5 = 161.
        float x = (size + pad) * (stars - 0.5f);
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same time and point make one tap.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
    }

    static JsonObject lastFeedback() {
        List<JsonObject> rows = server.store.table("testFeedback");
        // Rows are appended, so the newest feedback is the last one.
        return rows.get(rows.size() - 1);
    }

    @Test
    public void starsAndSuggestionAreStoredAndTheReportKnowsIt() {
        PsychTestResultActivity report = PsychTestReportTest.openSasReport();
        // 反馈 opens the form once the report has said it has no feedback yet
        waitFor("the feedback form", () -> {
            // The tap is retried on each poll, so a tap made before the report's answer does not
            // fail the test.
            report.findViewById(R.id.tv_feedback).performClick();
            return startedIntent(report) != null;
        });
        EvaluationFeedbackActivity form = next(report, EvaluationFeedbackActivity.class);
        // The bars need a real size for rate() to compute its touch point.
        layout(form);
        rate(form.findViewById(R.id.myratingbar_ceping), 4);
        rate(form.findViewById(R.id.myratingbar_baogao), 5);
        assertEquals("4分", text(form, R.id.tv_ceping));
        assertEquals("5分", text(form, R.id.tv_baogao));
        // Surrounding spaces are typed on purpose; the stored suggestion comes back trimmed.
        type(form, R.id.et_suggest, " 报告很详细 ");
        click(form, R.id.tv_submit);
        waitFor("the form to close", form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        JsonObject stored = lastFeedback();
        assertEquals("R20240601A1", stored.get("reportUuid").getAsString());
        assertEquals(4, stored.get("testScore").getAsInt());
        assertEquals(5, stored.get("reportScore").getAsInt());
        assertEquals("报告很详细", stored.get("suggestion").getAsString());

        // Passes the form's OK result to the report, as the system would when the form closes.
        shadowOf(report).receiveResult(form.getIntent(), Activity.RESULT_OK, null);
        // Cleared so the assertion below reads only the toast this tap raises.
        ShadowToast.reset();
        click(report, R.id.tv_feedback);
        assertEquals("当前测评已反馈", ShadowToast.getTextOfLatestToast());
        // No form is started for a report that already has feedback.
        assertNull(startedIntent(report));
    }

    @Test
    public void anEmptyFormIsTakenOnceOnly() {
        login();
        // The form takes the report id in its "ID" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EvaluationFeedbackActivity.class)
                .putExtra("ID", "R20240605B2");
        EvaluationFeedbackActivity form = start(EvaluationFeedbackActivity.class, intent);
        click(form, R.id.tv_submit);
        waitFor("the form to close", form::isFinishing);
        JsonObject stored = lastFeedback();
        // An untouched form is stored with 0 stars and an empty suggestion, not refused.
        assertEquals(0, stored.get("testScore").getAsInt());
        assertEquals("", stored.get("suggestion").getAsString());

        // A second form for the same report is refused, stays open, and leaves a single row.
        EvaluationFeedbackActivity twice = start(EvaluationFeedbackActivity.class, intent);
        click(twice, R.id.tv_submit);
        waitFor("the refusal", () -> toastShown("当前测评已反馈"));
        assertFalse(twice.isFinishing());
        assertEquals(1, server.store.table("testFeedback").size());
    }
}
