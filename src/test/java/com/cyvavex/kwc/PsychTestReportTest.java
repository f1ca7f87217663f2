/*
 * Checks the questionnaire report screen. openSasReport reaches the seeded SAS report through the
 * test records, and both tests use it. The first test reads the report URL and page text, drives
 * the WebView's progress to 100 so the screen loads its recommendations, checks which entries
 * appear for the SAS's tags and that a course opens its details. The second checks that a program
 * report hides tv_testagain and that an unknown report id shows a toast. It then retakes the SAS
 * and reaches a new report with a new score.
 */
package com.cyvavex.kwc;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.cyvavex.kwc.view.activity.MyTestActivity;
import com.cyvavex.kwc.view.activity.PsychTestActivity;
import com.cyvavex.kwc.view.activity.PsychTestResultActivity;
import com.cyvavex.kwc.view.activity.XlpxInfoActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A report with what the store holds under the test's tags. */
public class PsychTestReportTest extends PsychTestBase {

    /** 我的 → 心理测试 → the SAS record's report. */
    static PsychTestResultActivity openSasReport() {
        MyTestActivity my = openMyTests();
        // All three records must be shown before the SAS row can be clicked.
        waitFor("the records", () -> PsychTestRecordsTest.titles(my).size() == 3);
        clickText(my.findViewById(R.id.recycler), "焦虑自评量表（SAS）");
        return started(my, PsychTestResultActivity.class);
    }

    @Test
    public void theReportRecommendsWhatSharesTheTestsTags() throws Exception {
        PsychTestResultActivity report = openSasReport();
        WebView web = report.findViewById(R.id.webView);
        String url = shadowOf(web).getLastLoadedUrl();
        // The report URL joins the server host, the logged-in token and the SAS record's random
        // id.
        assertEquals(server.host() + "/psyTest/report?token=" + PsychTestTakeTest.token() + "&random=R20240601A1", url);
        assertTrue(http(url, null).contains("焦虑水平在正常范围，请继续保持规律的作息。"));

        // Reporting progress 100 through the chrome client is what makes the screen fetch and show
        // its recommendations.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        View list = report.findViewById(R.id.ll_list);
        waitFor("the recommendations", () -> find(list, "推荐调适") != null);
        layout(report);
        // the SAS is tagged 情绪 and 压力
        for (String shown : new String[]{"推荐知识", "如何与焦虑和平相处", "推荐课程", "科研工作者的压力管理", "压力应对：正念呼吸"}) {
            assertNotNull(shown, find(list, shown));
        }
        // Entries outside the SAS's tags, such as 失眠了怎么办, stay out, and so does the counselor
        // section.
        assertNull(find(list, "失眠了怎么办"));
        assertNull(find(list, "推荐咨询师"));
        // a recommended course opens the course
        clickText(list, "科研工作者的压力管理");
        assertEquals(3, started(report, XlpxInfoActivity.class).getIntent().getIntExtra("id", 0));
    }

    @Test
    public void programReportsCannotBeRetakenAndARetakeReachesANewReport() throws Exception {
        login();
        // A hand-built intent with type 2 and URL about:blank opens a program report directly, and
        // such a report hides tv_testagain.
        Intent program = new Intent(RuntimeEnvironment.getApplication(), PsychTestResultActivity.class)
                .putExtra("TEST_ID", 0).putExtra("ID", "R20240605B2").putExtra("URL", "about:blank").putExtra("type", 2);
        assertEquals(View.GONE, start(PsychTestResultActivity.class, program).findViewById(R.id.tv_testagain).getVisibility());
        // The same intent with an unknown ID makes the screen report that the report does not
        // exist.
        start(PsychTestResultActivity.class, new Intent(program).putExtra("ID", "no-such-report"));
        waitFor("the message", () -> toastShown("该报告不存在"));

        PsychTestResultActivity report = openSasReport();
        click(report, R.id.tv_testagain);
        PsychTestActivity again = started(report, PsychTestActivity.class);
        WebView web = again.findViewById(R.id.webView);
        String page = http(shadowOf(web).getLastLoadedUrl(), null);
        // Four answers of 3 add up to the score of 12 checked below, and that score yields the
        // stronger-anxiety text.
        String reportUrl = nextUrl(submit(server.host(), page, "q1=3&q2=3&q3=3&q4=3"));
        // A true return means the screen takes over the report URL and opens a new result screen
        // instead of loading it in the WebView.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, reportUrl));
        PsychTestResultActivity second = started(again, PsychTestResultActivity.class);
        String random = second.getIntent().getStringExtra("ID");
        assertEquals(12, record(random).get("score").getAsInt());
        assertTrue(http(reportUrl, null).contains("焦虑较明显，建议寻求专业咨询师的帮助。"));
    }
}
