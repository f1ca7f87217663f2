/*
 * Covers the screens reached from settings: the about page and user agreement, cache clearing with
 * a real file in Glide's photo cache, logging out, the share sheet, feedback submission and
 * validation, and the FAQ list. settings() logs in, goes through the 我的 tab, and keeps the main
 * activity in a field so the log-out test can check that it finishes too. Server-side effects are
 * read from the stub server's store tables, and toasts and dialogs through Robolectric shadows.
 * clickIn settles after each dialog click so the work the click posts has run before the next
 * assertion.
 */
package com.cyvavex.kwc;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyvavex.kwc.utils.PrefUtil;
import com.cyvavex.kwc.view.activity.AbouUsActivity;
import com.cyvavex.kwc.view.activity.FaqListActivity;
import com.cyvavex.kwc.view.activity.FeedbackActivity;
import com.cyvavex.kwc.view.activity.LoginActivity;
import com.cyvavex.kwc.view.activity.MainActivity;
import com.cyvavex.kwc.view.activity.SettingActivity;
import com.cyvavex.kwc.view.activity.UserProtocol;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** About us and the user agreement, settings (cache, share, log out), feedback, FAQ. */
public class SettingsTest extends AppTest {

    /**
     * Set by each call to settings(). It stays null in tests that never call it.
     */
    private MainActivity main;

    /** Logs in and opens 设置 from the 我的 tab. */
    private SettingActivity settings() {
        main = login();
        click(main, R.id.tv_tab_center);
        click(main, R.id.iv_setting);
        return next(main, SettingActivity.class);
    }

    /**
     * The view is looked up in the dialog, not the activity, because dialog buttons live in the
     * dialog's own window.
     */
    private static void clickIn(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        settle();
    }

    @Test
    public void aboutShowsVersionCopyrightAndAgreement() {
        SettingActivity settings = settings();
        click(settings, R.id.tv_about);
        AbouUsActivity about = next(settings, AbouUsActivity.class);
        assertEquals("版本: 1.0.0", text(about, R.id.tv_version));
        assertEquals("1.0.0", text(about, R.id.tv_version2));
        waitFor("copyright", () -> text(about, R.id.tv_copyright).contains("版权所有"));
        assertEquals("京ICP备00000000号-1", text(about, R.id.tv_number));
        click(about, R.id.tv_about);
        UserProtocol protocol = next(about, UserProtocol.class);
        assertEquals("用户协议", text(protocol, R.id.tv_title));
        assertTrue(text(protocol, R.id.tv_protocol).contains("隐私"));
    }

    @Test
    public void settingsClearCacheAndLogOut() throws Exception {
        Glide.tearDown(); // Glide is static: drop the instance an earlier test made on its own data folder
        // The file is written before settings() opens the screen, so the size shown on entry
        // already includes it.
        File cache = Glide.getPhotoCacheDir(RuntimeEnvironment.getApplication());
        try (FileOutputStream out = new FileOutputStream(new File(cache, "cover.0"))) {
            out.write(new byte[2048]);
        }
        SettingActivity settings = settings();
        // the 2 KB file, and whatever the home page's images added meanwhile
        assertTrue(text(settings, R.id.tv_cache).matches("[2-9]\\.\\d\\dKB"));
        click(settings, R.id.rl_cache);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("确定要清理缓存吗？", ((TextView) ask.findViewById(R.id.tv_title)).getText().toString());
        clickIn(ask, R.id.tv_sure);
        assertEquals("清除缓存成功", ShadowToast.getTextOfLatestToast());
        // The label resets as soon as the dialog is confirmed, but the file only disappears later,
        // so the test waits on the file separately.
        assertEquals("0.0B", text(settings, R.id.tv_cache));
        waitFor("cache emptied", () -> !new File(cache, "cover.0").exists());

        click(settings, R.id.tv_logout);
        clickIn(ShadowDialog.getLatestDialog(), R.id.tv_sure);
        // Logging out overwrites the stored login entry with the text logout instead of removing
        // it.
        assertEquals("logout", PrefUtil.getString(settings, PrefUtil.SP_USER_LOGIN, null));
        assertTrue(main.isFinishing());
        assertTrue(settings.isFinishing());
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        // Together with both activities finishing, the FLAG_ACTIVITY_CLEAR_TASK flag on the login
        // intent is what the test relies on to leave the login screen alone in its task.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void shareToWeChatWithoutWeChatAndCopyLink() {
        SettingActivity settings = settings();
        click(settings, R.id.tv_share);
        // Each share option closes the sheet, so the test reopens it and fetches the latest dialog
        // again before trying the next option.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // WeChat is not installed here: the SDK refuses the request, the screen just closes the sheet.
        clickIn(sheet, R.id.tv_wechat);
        assertFalse(sheet.isShowing());
        click(settings, R.id.tv_share);
        sheet = ShadowDialog.getLatestDialog();
        clickIn(sheet, R.id.tv_moment);
        assertFalse(sheet.isShowing());
        click(settings, R.id.tv_share);
        clickIn(ShadowDialog.getLatestDialog(), R.id.tv_copy);
        assertEquals("复制成功！", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) settings.getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the ending of the copied text is checked, so any text the app puts before the
        // download address is allowed.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString()
                .endsWith("下载地址https://download.example/app/download.html"));
        // Copying the link does not close the settings screen.
        assertFalse(settings.isFinishing());
    }

    /** Settings → about → feedback. */
    private FeedbackActivity feedback() {
        SettingActivity settings = settings();
        click(settings, R.id.tv_about);
        AbouUsActivity about = next(settings, AbouUsActivity.class);
        click(about, R.id.tv_feedback);
        return next(about, FeedbackActivity.class);
    }

    @Test
    public void feedbackIsStored() {
        FeedbackActivity feedback = feedback();
        click(feedback, R.id.iv_pf4);
        click(feedback, R.id.tv_xlcsh);
        click(feedback, R.id.tv_gnyc);
        type(feedback, R.id.et_describe, "测评报告页面打不开");
        type(feedback, R.id.et_phone, "13800000001");
        click(feedback, R.id.tv_submit);
        // A successful submit shows a toast and closes the feedback screen.
        waitForToast("提交成功");
        assertTrue(feedback.isFinishing());
        List<JsonObject> rows = server.store.table("feedbacks");
        assertEquals(1, rows.size());
        JsonObject row = rows.get(0);
        // The row is checked field by field. Score 4 matches the fourth rating view tapped above,
        // and userId 1 is the seeded user who logged in.
        assertEquals(1, row.get("userId").getAsInt());
        assertEquals(11, row.get("contentType").getAsInt());
        assertEquals(2, row.get("questionType").getAsInt());
        assertEquals(4, row.get("score").getAsInt());
        assertEquals("测评报告页面打不开", row.get("description").getAsString());
        assertEquals("13800000001", row.get("phone").getAsString());
    }

    @Test
    public void feedbackChecksTypeDescriptionAndPhone() {
        FeedbackActivity feedback = feedback();
        click(feedback, R.id.tv_submit);
        assertEquals("请选择问题类型", ShadowToast.getTextOfLatestToast());
        // Tapping the same type twice toggles it off, so the next submit still asks for a type. A
        // third tap selects it again.
        click(feedback, R.id.tv_other);
        click(feedback, R.id.tv_other);
        click(feedback, R.id.tv_submit);
        assertEquals("请选择问题类型", ShadowToast.getTextOfLatestToast());
        click(feedback, R.id.tv_other);
        click(feedback, R.id.tv_submit);
        assertEquals("请输入问题描述", ShadowToast.getTextOfLatestToast());
        type(feedback, R.id.et_describe, "建议增加夜间模式");
        // This number has ten digits, one short of the eleven-digit number accepted in
        // feedbackIsStored, so it is rejected.
        type(feedback, R.id.et_phone, "1380000000");
        click(feedback, R.id.tv_submit);
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        // Settling lets any request the submits might have sent reach the server before the table
        // is checked for emptiness.
        settle();
        assertTrue(server.store.table("feedbacks").isEmpty());
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void faqListsSeededQuestions() {
        SettingActivity settings = settings();
        click(settings, R.id.tv_faq);
        FaqListActivity faq = next(settings, FaqListActivity.class);
        RecyclerView list = faq.findViewById(R.id.recycler);
        waitFor("questions", () -> list.getAdapter().getItemCount() > 1);
        assertEquals(10 + 1, list.getAdapter().getItemCount()); // and the load-more footer
        // A RecyclerView creates child views only during layout, so the list is measured and laid
        // out by hand in a tall frame. Without this, getChildAt(0) would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        View first = list.getChildAt(0);
        assertEquals("如何注册账号？", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        View answer = first.findViewById(R.id.tv_content);
        assertEquals(View.GONE, answer.getVisibility());
        // The answer starts collapsed, and tapping the title expands it.
        first.findViewById(R.id.tv_title).performClick();
        assertEquals(View.VISIBLE, answer.getVisibility());
    }
}
