/*
 * Covers the multi-dimensional test launched from the list's 多维 category. chooseMulti waits until
 * the list holds its account data, read by reflection, before it clicks the category, because
 * starting the test needs the profile. The first test follows a complete profile to a new test
 * record, the page served for it, an answer submission and the report. The second checks the
 * prompt to complete the profile and a refusal by the server that adds no record.
 */
package com.cyvavex.kwc;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.cyvavex.kwc.view.activity.AccountManagerActivity;
import com.cyvavex.kwc.view.activity.Html5Activity;
import com.cyvavex.kwc.view.activity.TestListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The multi-dimensional test: the profile goes RSA-encrypted to the test server, which opens a test. */
public class PsychTestMultiTest extends PsychTestBase {

    /** The 多维 category of a test list whose account data has arrived. */
    static void chooseMulti(TestListActivity list) throws Exception {
        // mAccountInfo is private, so it is read through reflection with setAccessible.
        Field account = TestListActivity.class.getDeclaredField("mAccountInfo");
        account.setAccessible(true);
        // IllegalAccessException is rethrown unchecked because the wait condition cannot throw
        // checked exceptions.
        waitFor("the account data", () -> {
            try {
                return account.get(list) != null;
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        });
        click(list, R.id.ll_diversify_test);
        waitFor("the intro", () -> text(list, R.id.tv_test_title).equals("多维心理健康测评"));
    }

    @Test
    public void theProfileGoesEncryptedAndTheTestOpens() throws Exception {
        TestListActivity list = openTestList();
        chooseMulti(list);
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_duoyuan_content).getVisibility());
        assertTrue(text(list, R.id.tv_test_content).contains("多维测评从情绪、压力、睡眠、人际等多个维度"));
        // Counting records first lets the new record be found by index right after the start
        // click.
        int records = server.store.table("testRecords").size();
        click(list, R.id.tv_starttest);
        Html5Activity html = started(list, Html5Activity.class);

        JsonObject record = server.store.table("testRecords").get(records);
        // The new record carries the seeded user's profile as sent on start: age 34 and marital 2.
        assertEquals("34", record.get("age").getAsString());
        assertEquals("2", record.get("marital").getAsString());
        String url = shadowOf((WebView) html.findViewById(R.id.webView)).getLastLoadedUrl();
        // The WebView loads the server's page keyed by the new record's reportUuid, passed as sid.
        assertEquals(server.host() + "/duoyuan/page?sid=" + record.get("reportUuid").getAsString(), url);
        String page = http(url, null);
        assertTrue(page.contains("最近两周我睡得很好"));
        // Answers are posted against the fetched page and the response leads to the report URL; by
        // then the record's status is 1.
        String report = nextUrl(submit(server.host(), page, "q1=2&q2=2&q3=2"));
        assertEquals(1, record.get("status").getAsInt());
        assertTrue(http(report, null).contains("整体心理状态良好，压力与睡眠方面需要多加关注。"));
    }

    @Test
    public void anIncompleteProfileIsSentToBeCompleted() throws Exception {
        login();
        // An empty maritalStatus makes the profile incomplete, so the app asks for it instead of
        // starting.
        server.store.find("users", 1).addProperty("maritalStatus", "");
        TestListActivity list = start(TestListActivity.class);
        chooseMulti(list);
        click(list, R.id.tv_starttest);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("您的信息不完善，请完善信息后进行测试", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        dialog.findViewById(R.id.tv_sure).performClick();
        Intent intent = startedIntent(list);
        assertEquals(AccountManagerActivity.class.getName(), intent.getComponent().getClassName());
        // Confirming opens account management for user id 1.
        assertEquals(1, intent.getIntExtra("id", 0));

        // a sex the app does not check (0, never set) is refused by the test server
        server.store.find("users", 1).addProperty("maritalStatus", "2");
        server.store.find("users", 1).addProperty("sex", 0);
        // Counting records before the retry proves that the refused start stores nothing.
        int records = server.store.table("testRecords").size();
        // A fresh list activity loads the changed account data.
        TestListActivity again = start(TestListActivity.class);
        chooseMulti(again);
        click(again, R.id.tv_starttest);
        waitFor("the refusal", () -> toastShown("个人信息不完善"));
        assertEquals(records, server.store.table("testRecords").size());
    }
}
