/*
 * Takes the SAS questionnaire from start to finish. startSas goes from the list to the details to
 * 开始测试 and returns the questionnaire screen. lastRecord gives the newest test record, and token
 * reads the login token from the saved login JSON; other test classes use all three helpers. One
 * test answers every question and follows the report URL back into the app, checking the record's
 * score and status and the test's participant count. The other leaves a question out and checks
 * that the record stays unfinished and that reports are shown only to the owner's token.
 */
package com.cyvavex.kwc;

import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.cyvavex.kwc.utils.PrefUtil;
import com.cyvavex.kwc.utils.URIEncodingUtil;
import com.cyvavex.kwc.view.activity.PsychTestActivity;
import com.cyvavex.kwc.view.activity.PsychTestResultActivity;
import com.cyvavex.kwc.view.activity.TestInfoActivity;
import com.cyvavex.kwc.view.activity.TestListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Take a questionnaire test; its page hands over to the report. */
public class PsychTestTakeTest extends PsychTestBase {

    /** Test list → 焦虑自评量表 → 开始测试: the questionnaire screen. */
    static PsychTestActivity startSas() {
        TestListActivity list = openTestList();
        waitFor("the tests", () -> PsychTestListTest.titles(list).size() == 18);
        clickText(list.findViewById(R.id.rv_debug), "焦虑自评量表（SAS）");
        TestInfoActivity info = next(list, TestInfoActivity.class);
        // Waiting for the question count makes sure the details have loaded before 开始测试 is tapped.
        waitFor("the details", () -> text(info, R.id.tv_question_num).equals("问卷数：4题"));
        click(info, R.id.tv_start);
        return started(info, PsychTestActivity.class);
    }

    /**
     * Relies on records being appended in order, so the last one belongs to the latest start; an
     * empty table makes get(-1) throw.
     */
    static JsonObject lastRecord() {
        List<JsonObject> records = server.store.table("testRecords");
        return records.get(records.size() - 1);
    }

    /**
     * Parses the SP_USER_LOGIN preference as JSON and reads data.token.
     */
    static String token() {
        String login = PrefUtil.getString(RuntimeEnvironment.getApplication(), "SP_USER_LOGIN", null);
        return com.google.gson.JsonParser.parseString(login).getAsJsonObject().getAsJsonObject("data").get("token").getAsString();
    }

    @Test
    public void answeringTheQuestionnaireMakesTheReport() throws Exception {
        PsychTestActivity test = startSas();
        String random = lastRecord().get("reportUuid").getAsString();
        // The expected report URL embeds the login token and the record's reportUuid.
        String reportUrl = server.host() + "/psyTest/report?token=" + token() + "&random=" + random;
        WebView web = test.findViewById(R.id.webView);
        String url = shadowOf(web).getLastLoadedUrl();
        // The answer page gets the report URL, percent-encoded, as jumpUrl, so finishing the
        // questionnaire leads to that report.
        assertEquals(server.host() + "/psyTest/answer?random=" + random + "&jumpUrl="
                + URIEncodingUtil.encodeURIComponent(reportUrl), url);

        String page = http(url, null);
        assertTrue(page.contains("我无缘无故地感到害怕"));
        // Answers 2, 1, 1 and 1 add up to the score of 5 checked below.
        String done = submit(server.host(), page, "q1=2&q2=1&q3=1&q4=1");
        assertEquals(reportUrl, nextUrl(done));
        // A true return shows the screen intercepts the report URL and opens the result screen
        // instead of loading it inline.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, reportUrl));

        PsychTestResultActivity result = next(test, PsychTestResultActivity.class);
        assertEquals(random, result.getIntent().getStringExtra("ID"));
        assertEquals(1, result.getIntent().getIntExtra("TEST_ID", 0));
        assertEquals(reportUrl, shadowOf((WebView) result.findViewById(R.id.webView)).getLastLoadedUrl());
        JsonObject record = record(random);
        assertEquals(1, record.get("status").getAsInt());
        assertEquals(5, record.get("score").getAsInt());
        assertTrue(http(reportUrl, null).contains("存在轻度焦虑，建议适当放松，多与亲友交流。"));
        // Finishing raises the SAS participant count from the 412 shown on its details to 413.
        assertEquals(413, server.store.find("tests", 1).get("testCount").getAsInt());
    }

    @Test
    public void aMissingAnswerKeepsTheQuestionnaireAndReportsAreTheOwners() throws Exception {
        PsychTestActivity test = startSas();
        String random = lastRecord().get("reportUuid").getAsString();
        String page = http(shadowOf((WebView) test.findViewById(R.id.webView)).getLastLoadedUrl(), null);
        // q3 is left out, so the server answers with 请回答全部题目 and gives no next URL.
        String refused = submit(server.host(), page, "q1=2&q2=1&q4=1");
        assertTrue(refused.contains("请回答全部题目"));
        assertNull(nextUrl(refused));
        // The record keeps status 0, and its report without a token says the test is unfinished.
        assertEquals(0, record(random).get("status").getAsInt());
        assertTrue(http(server.host() + "/psyTest/report?random=" + random, null).contains("测评尚未完成"));
        // A token other than the owner's is refused.
        assertTrue(http(server.host() + "/psyTest/report?token=someone-else&random=" + random, null)
                .contains("无权查看该报告"));
    }
}
