package com.cyvavex.kwc;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.cyvavex.kwc.view.activity.MyTestActivity;
import com.cyvavex.kwc.view.activity.PsychTestActivity;
import com.cyvavex.kwc.view.activity.PsychTestResultActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J26: a report with what the store holds under the test's tags. */
public class PsychTestReportTest extends PsychTestBase {

    static void add(String table, String... fields) {
        JsonObject row = new JsonObject();
        for (int i = 0; i < fields.length; i += 2) {
            row.addProperty(fields[i], fields[i + 1]);
        }
        server.store.insert(table, row);
    }

    /** 我的 → 心理测试 → the SAS record's report. */
    static PsychTestResultActivity openSasReport() {
        MyTestActivity my = openMyTests();
        waitFor("the records", () -> PsychTestRecordsTest.titles(my).size() == 3);
        clickText(my.findViewById(R.id.recycler), "焦虑自评量表（SAS）");
        return started(my, PsychTestResultActivity.class);
    }

    @Test
    public void theReportRecommendsWhatSharesTheTestsTags() throws Exception {
        for (String table : new String[]{"articles", "courses", "counsellors", "adjusts"}) {
            server.store.table(table).clear();
        }
        add("articles", "articleTitle", "认识焦虑情绪", "articleCover", "a.png", "tagName", "情绪");
        add("articles", "articleTitle", "亲子沟通的艺术", "articleCover", "b.png", "tagName", "亲子");
        add("courses", "courseTitle", "压力管理八讲", "courseCover", "c.png", "tagName", "压力");
        add("counsellors", "realName", "李明", "headUrl", "h.png", "introduction", "擅长情绪调适", "tagName", "情绪");
        add("adjusts", "psycTitle", "正念放松练习", "psycCover", "d.png", "psycAbstract", "十分钟", "tagName", "压力");

        PsychTestResultActivity report = openSasReport();
        WebView web = report.findViewById(R.id.webView);
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals(server.host() + "/psyTest/report?token=" + PsychTestTakeTest.token() + "&random=R20240601A1", url);
        assertTrue(http(url, null).contains("焦虑水平在正常范围，请继续保持规律的作息。"));

        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        View list = report.findViewById(R.id.ll_list);
        waitFor("the recommendations", () -> find(list, "推荐调适") != null);
        layout(report);
        for (String shown : new String[]{"推荐知识", "认识焦虑情绪", "推荐课程", "压力管理八讲", "推荐咨询师", "李明", "正念放松练习"}) {
            assertNotNull(shown, find(list, shown));
        }
        assertNull(find(list, "亲子沟通的艺术"));
    }

    @Test
    public void programReportsCannotBeRetakenAndARetakeReachesANewReport() throws Exception {
        login();
        Intent program = new Intent(RuntimeEnvironment.getApplication(), PsychTestResultActivity.class)
                .putExtra("TEST_ID", 0).putExtra("ID", "R20240605B2").putExtra("URL", "about:blank").putExtra("type", 2);
        assertEquals(View.GONE, start(PsychTestResultActivity.class, program).findViewById(R.id.tv_testagain).getVisibility());
        start(PsychTestResultActivity.class, new Intent(program).putExtra("ID", "no-such-report"));
        waitFor("the message", () -> toastShown("该报告不存在"));

        PsychTestResultActivity report = openSasReport();
        click(report, R.id.tv_testagain);
        PsychTestActivity again = started(report, PsychTestActivity.class);
        WebView web = again.findViewById(R.id.webView);
        String page = http(shadowOf(web).getLastLoadedUrl(), null);
        String reportUrl = nextUrl(submit(server.host(), page, "q1=3&q2=3&q3=3&q4=3"));
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, reportUrl));
        PsychTestResultActivity second = started(again, PsychTestResultActivity.class);
        String random = second.getIntent().getStringExtra("ID");
        assertEquals(12, record(random).get("score").getAsInt());
        assertTrue(http(reportUrl, null).contains("焦虑较明显，建议寻求专业咨询师的帮助。"));
    }
}
