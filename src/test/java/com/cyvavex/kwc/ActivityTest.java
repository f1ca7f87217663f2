/*
 * Robolectric tests of the offline-activity area, run against the stub server. They open screens,
 * wait for lists to fill, tap rows and buttons, and then check both what the screens show and the
 * sign-up rows the server stored. Helpers reach the sign-up form through a detail screen and type
 * values into its field rows by position. The counts, titles and ids asserted come from the data
 * held in the server's store.
 */
package com.cyvavex.kwc;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cyvavex.kwc.view.activity.ActivityApply;
import com.cyvavex.kwc.view.activity.ActivityInfoActivity;
import com.cyvavex.kwc.view.activity.ActivityListActivity;
import com.cyvavex.kwc.view.activity.MyActivityListActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Browse offline activities, sign up (with or without a form), my sign-ups. */
public class ActivityTest extends CourseAreaTest {

    /**
     * Returns the sign-ups stored for user id 1 and the given activity; the tests read them to see
     * whether the app actually sent a sign-up.
     */
    private List<JsonObject> signUps(int activityId) {
        return server.store.where("signUps", s -> s.get("userId").getAsInt() == 1
                && s.get("activityId").getAsInt() == activityId);
    }

    /** The sign-up form of the activity, reached from its detail screen. */
    private static ActivityApply form(ActivityInfoActivity info, int fields) {
        // The button is hidden for activities already joined (see browseActivitiesByTag), so
        // waiting for VISIBLE keeps the click from landing too early.
        waitFor("sign-up button", () -> info.findViewById(R.id.tv_subscribe).getVisibility() == View.VISIBLE);
        click(info, R.id.tv_subscribe);
        // next needs a started intent, so this wait makes sure the tap has opened the form first.
        waitFor("form opened", () -> shadowOf(info).peekNextStartedActivity() != null);
        ActivityApply apply = next(info, ActivityApply.class);
        // fields is the expected number of form rows; waiting on it makes sure the form definition
        // has loaded before fill runs.
        waitFor("form fields", () -> rows(apply, R.id.rv_apply, R.id.tv_name).size() == fields);
        return apply;
    }

    private static void fill(ActivityApply apply, String... values) {
        RecyclerView fields = apply.findViewById(R.id.rv_apply);
        // Values go to rows in order of child index, and rows beyond the given values stay empty.
        for (int i = 0; i < values.length; i++) {
            ((TextView) fields.getChildAt(i).findViewById(R.id.et_value)).setText(values[i]);
        }
    }

    /**
     * Opens the detail screen directly by activity id, skipping the list.
     */
    private static ActivityInfoActivity info(int id) {
        return start(ActivityInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivityInfoActivity.class).putExtra("id", id));
    }

    @Test
    public void browseActivitiesByTag() {
        ActivityListActivity list = open(ActivityListActivity.class, R.id.tv_xlhd);
        waitFor("activities", () -> rows(list, R.id.recycler_like, R.id.tv_article_title).size() == 6);
        waitFor("tags", () -> rows(list, R.id.recycler_leibie, R.id.tv_tag).contains("亲子活动"));
        tapRow(list, R.id.recycler_leibie, R.id.tv_tag, "亲子活动");
        // the user has signed up for it: a marker before the title
        waitFor("activities of the tag", () -> rows(list, R.id.recycler_like, R.id.tv_article_title)
                .equals(Arrays.asList("  亲子沙盘游戏日")));
        assertEquals(Arrays.asList("北京市 海淀区"), rows(list, R.id.recycler_like, R.id.tv_site));
        tapRow(list, R.id.recycler_like, R.id.tv_article_title, "  亲子沙盘游戏日");
        ActivityInfoActivity info = next(list, ActivityInfoActivity.class);
        // A visible iv_tag and a hidden sign-up button together mark an activity the user has
        // already joined.
        waitFor("details", () -> info.getDataBean() != null);
        assertEquals(View.VISIBLE, info.findViewById(R.id.iv_tag).getVisibility());
        assertEquals(View.GONE, info.findViewById(R.id.tv_subscribe).getVisibility());
    }

    @Test
    public void signUpWithEntryForm() {
        ActivityListActivity list = open(ActivityListActivity.class, R.id.tv_xlhd);
        waitFor("activities", () -> rows(list, R.id.recycler_like, R.id.tv_article_title).size() == 6);
        tapRow(list, R.id.recycler_like, R.id.tv_article_title, "“遇见更好的自己”团体辅导");
        ActivityInfoActivity info = next(list, ActivityInfoActivity.class);
        // The button text carries the current sign-up count, here zero.
        waitFor("sign-up button", () -> text(info, R.id.tv_subscribe).equals("立即报名 (0人已报名)"));
        ActivityApply apply = form(info, 3);
        assertEquals(Arrays.asList("姓名", "手机号", "备注"), rows(apply, R.id.rv_apply, R.id.tv_name));
        // There are only two values for three rows, so 备注 stays empty and is stored as an empty
        // string, as checked at the end.
        fill(apply, "张三", "13800000001");
        click(apply, R.id.btn_finish);
        waitFor("signed up", apply::isFinishing);
        waitForToast("报名成功");
        // The form finishes with result code 1 on success.
        assertEquals(1, shadowOf(apply).getResultCode());
        // entryForm is stored as a JSON string keyed by field label, so it is parsed before each
        // field is read.
        JsonObject form = com.google.gson.JsonParser.parseString(signUps(1).get(0).get("entryForm").getAsString())
                .getAsJsonObject();
        assertEquals("张三", form.get("姓名").getAsString());
        assertEquals("13800000001", form.get("手机号").getAsString());
        assertEquals("", form.get("备注").getAsString());
    }

    @Test
    public void signUpWithoutForm() {
        login();
        ActivityInfoActivity info = info(2);
        waitFor("sign-up button", () -> text(info, R.id.tv_subscribe).equals("立即报名 (0人已报名)"));
        click(info, R.id.tv_subscribe);
        waitForToast("报名成功");
        assertEquals(View.GONE, info.findViewById(R.id.tv_subscribe).getVisibility());
        assertEquals(1, signUps(2).size());
    }

    @Test
    public void signUpRules() {
        login();
        // a required field left empty: nothing is sent
        ActivityApply apply = form(info(1), 3);
        // The second field holds only a space, and the form rejects it like an empty one.
        fill(apply, "张三", " ");
        click(apply, R.id.btn_finish);
        assertEquals("请将信息填写完整", ShadowToast.getTextOfLatestToast());
        // Settling first lets any work the click started run, so the checks below show that
        // nothing was sent or finished.
        settle();
        assertFalse(apply.isFinishing());
        assertTrue(signUps(1).isEmpty());
        // an activity with all places taken
        ActivityApply full = form(info(3), 2);
        fill(full, "张三");
        click(full, R.id.btn_finish);
        waitForToast("报名人数已满");
        assertFalse(full.isFinishing());
        assertTrue(signUps(3).isEmpty());
    }

    @Test
    public void mySignUpsDeleteAndOpen() {
        // Reached through the centre tab and its activity entry.
        MyActivityListActivity mine = open(MyActivityListActivity.class, R.id.tv_tab_center, R.id.tv_c_activity);
        waitFor("sign-ups", () -> rows(mine, R.id.recycler, R.id.tv_name).equals(Arrays.asList("亲子沙盘游戏日", "压力管理工作坊")));
        assertEquals(Arrays.asList("报名中", "已结束"), rows(mine, R.id.recycler, R.id.tv_state));
        tapRow(mine, R.id.recycler, R.id.tv_button, "删除记录");
        // The confirm dialog of the delete; tv_sure accepts it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_sure).performClick();
        waitFor("deleted", () -> rows(mine, R.id.recycler, R.id.tv_name).equals(Arrays.asList("亲子沙盘游戏日")));
        // The removed row is the ended one, and its server record for activity 5 is gone too.
        assertTrue(signUps(5).isEmpty());
        tapRow(mine, R.id.recycler, R.id.tv_name, "亲子沙盘游戏日");
        waitFor("activity opened", () -> shadowOf(mine).peekNextStartedActivity() != null);
        ActivityInfoActivity info = next(mine, ActivityInfoActivity.class);
        waitFor("details", () -> text(info, R.id.tv_name).equals("亲子沙盘游戏日"));
        // The site joins its parts with spaces, including a trailing one.
        assertEquals("北京市 海淀区 中关村南四街4号 沙盘室 ", text(info, R.id.tv_site));
    }
}
