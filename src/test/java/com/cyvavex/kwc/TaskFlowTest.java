/*
 * Covers three flows around tasks. Start requests that fail must show a toast and open no task
 * screen. Backing out of a task must store no result. An upload the server refuses must offer a
 * retry. The first test gets a task token itself from the login token stored at login, then calls
 * TaskUtil.startTask with experiment ids the store cannot run. The other two tests change the stub
 * server's store in place to produce each case, and restore it where the flow must go on.
 */
package com.cyvavex.kwc;

import android.app.Dialog;
import android.content.Intent;

import com.cyvavex.kwc.task.TaskCognitiveFlexibleActivity;
import com.cyvavex.kwc.task.TaskUtil;
import com.cyvavex.kwc.utils.NetUtil;
import com.cyvavex.kwc.utils.PrefUtil;
import com.cyvavex.kwc.view.activity.MainActivity;
import com.cyvavex.kwc.view.dialog.MyDialog02;
import com.cyvavex.kwc.view.dialog.MyDialog03;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What stops an experiment from starting, leaving a task, and a result that has to be sent again. */
public class TaskFlowTest extends TaskTestBase {

    @Test
    public void experimentsThatCannotRunSayWhy() {
        MainActivity main = login();
        // a task token, as a start button gets it
        String login = JsonParser.parseString(PrefUtil.getString(main, "SP_USER_LOGIN", null)).getAsJsonObject()
                .getAsJsonObject("data").get("token").getAsString();
        NetUtil.getTastToken(login, reply -> PrefUtil.putString(main, "SP_TASK_TOKEN",
                JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("data").get("token").getAsString()));
        waitFor("the task token", () -> PrefUtil.getString(main, "SP_TASK_TOKEN", null) != null);
        // Each pair is an experiment id and the toast it must produce. The empty id is tested
        // first.
        String[][] cases = {{"", "数据异常"}, {"EXP-MISSING", "实验不存在"}, {"EXP-DRAFT", "实验内没有任务"}};
        for (String[] c : cases) {
            TaskUtil.getInstance().startTask(main, c[0], "report");
            waitFor(c[1], () -> ShadowToast.showedToast(c[1]));
        }
        // a picture the task names is missing on the server; a task type the server has no configuration for
        String attention = eid(entry("2", "tests"));
        JsonObject config = server.store.where("taskConfigs", c -> c.get("taskType").getAsInt() == 2).get(0);
        // Editing the returned JsonObject changes the stored config itself. Removing that same
        // object afterwards leaves task type 2 with no configuration at all.
        config.getAsJsonArray("res").get(0).getAsJsonObject().addProperty("imgStr", "/task/attention/star.png,/task/attention/gone.png");
        TaskUtil.getInstance().startTask(main, attention, "report");
        waitFor("数据加载失败，请重试", () -> ShadowToast.showedToast("数据加载失败，请重试"));
        server.store.table("taskConfigs").remove(config);
        TaskUtil.getInstance().startTask(main, attention, "report");
        waitFor("任务尚未配置", () -> ShadowToast.showedToast("任务尚未配置"));
        // nothing opened
        for (Intent i = shadowOf(main).getNextStartedActivity(); i != null; i = shadowOf(main).getNextStartedActivity()) {
            assertFalse(String.valueOf(i.getComponent()).contains(".task."));
        }
    }

    @Test
    public void leavingATaskStoresNothing() {
        TaskCognitiveFlexibleActivity task = startFromAdjust("11", TaskCognitiveFlexibleActivity.class);
        task.onBackPressed();
        Dialog leave = ShadowDialog.getLatestDialog();
        assertTrue(leave instanceof MyDialog02);
        assertEquals("现在离开，您之前所做的努力都将白费，确定要退出吗？", text(leave, R.id.tv_content));
        tap(leave, R.id.tv_yes);                // 取消: stays
        assertFalse(task.isFinishing());
        task.onBackPressed();
        tap(ShadowDialog.getLatestDialog(), R.id.tv_no);   // 确认: leaves
        assertTrue(task.isFinishing());
        // Settling lets any upload that leaving might trigger reach the server before the table is
        // checked.
        settle();
        assertTrue(server.store.table("taskResults").isEmpty());
    }

    @Test
    public void aRefusedResultIsSentAgain() {
        TaskCognitiveFlexibleActivity task = startFromAdjust("11", TaskCognitiveFlexibleActivity.class);
        press(task, "开始");
        // the task server forgets the binding while the trials run out of time
        List<JsonObject> bindings = new ArrayList<>(server.store.table("taskBindings"));
        server.store.table("taskBindings").clear();
        untilUpload();
        waitFor("the retry", () -> ShadowDialog.getLatestDialog() instanceof MyDialog03);
        assertTrue(ShadowToast.showedToast("越权访问"));
        Dialog retry = ShadowDialog.getLatestDialog();
        assertEquals("网络波动，请重新提交！\n", text(retry, R.id.tv_content));
        // A refused upload stores nothing.
        assertTrue(server.store.table("taskResults").isEmpty());
        server.store.table("taskBindings").addAll(bindings);
        tap(retry, R.id.tv_button);             // 重新提交
        JsonObject result = finished(task);
        // With no cell tapped, both trials ran out of time and produced two entries.
        assertEquals(2, result.getAsJsonArray("operationData").get(0).getAsJsonObject().getAsJsonArray("data").size());
    }
}
