/*
 * Each test adds a row to the server's versions table and reads the dialogs, toasts, saved
 * preference and DownloadManager requests that follow. With version 1.1.0 and minVersion 1.0.0 the
 * app offers an optional 是否更新 dialog. Once tv_left has stored 1.1.0 under IGNORE_UPDATE, that
 * version is not offered again. When minVersion is raised to 1.1.0, a dialog that cannot be
 * cancelled demands the update. The download tests cover the install intents, cancelling the
 * request and an empty address.
 */
package com.cyvavex.kwc;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import com.cyvavex.kwc.utils.PrefUtil;
import com.cyvavex.kwc.utils.download.DownloadDialog;
import com.cyvavex.kwc.view.activity.AbouUsActivity;
import com.cyvavex.kwc.view.activity.LoginActivity;
import com.cyvavex.kwc.view.activity.MainActivity;
import com.cyvavex.kwc.view.activity.SettingActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The version check at start-up and on 关于我们, the update dialog, the download handed to the system
 * DownloadManager and the install on completion. The host's DownloadManager downloads nothing: the test
 * reads the request the app made and sets its status as the system service would.
 */
public class UpdateTest extends AppTest {

    /**
     * Adds one version row; a relative downloadUrl is served under the host's /file/ path, as the
     * first test checks.
     */
    private static void publish(String version, String minVersion, String url) {
        JsonObject row = new JsonObject();
        row.addProperty("version", version);
        row.addProperty("minVersion", minVersion);
        row.addProperty("downloadUrl", url);
        server.store.table("versions").add(row);
    }

    private static ShadowDownloadManager downloads() {
        return shadowOf((DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE));
    }

    /** The text of the update dialog on screen, or null. */
    private static String updateDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null also when the latest dialog is closed or has no tv_content.
        TextView content = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.tv_content);
        return content == null ? null : content.getText().toString();
    }

    private static void clickIn(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        settle();
    }

    /**
     * Reaches 关于我们 through a login, the tv_tab_center tab, the settings icon and tv_about.
     */
    private static AbouUsActivity about() {
        MainActivity main = login();
        click(main, R.id.tv_tab_center);
        click(main, R.id.iv_setting);
        SettingActivity settings = next(main, SettingActivity.class);
        click(settings, R.id.tv_about);
        return next(settings, AbouUsActivity.class);
    }

    @Test
    public void startUpOffersUpdateAndInstallsTheDownload() throws Exception {
        publish("1.1.0", "1.0.0", "app/kwc.apk");
        LoginActivity login = start(LoginActivity.class);
        waitFor("update dialog", () -> "发现新版本，是否更新？".equals(updateDialog()));
        clickIn(ShadowDialog.getLatestDialog(), R.id.tv_right);
        // tv_right accepts, and the latest dialog is now the download progress dialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof DownloadDialog);
        waitFor("download handed over", () -> downloads().getRequestCount() == 1);
        DownloadManager.Request request = downloads().getRequest(0);
        String url = shadowOf(request).getUri().toString();
        assertEquals(server.host() + "/file/app/kwc.apk", url);
        try (InputStream apk = new URL(url).openStream()) {
            // An APK is a ZIP archive, whose first byte is 'P'.
            assertEquals('P', apk.read()); // the server serves the package there
        }
        // Setting the status as the system would lets the app's completion handling run: it closes
        // the progress dialog, finishes the login page and starts the install.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        waitFor("install", () -> login.isFinishing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The install intent was started last; the unknown-sources settings screen, started before
        // it, comes out second.
        Intent install = shadowOf(login).getNextStartedActivity(); // the latest first
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(login).getNextStartedActivity().getAction());
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The package is handed over as a content URI of the app's FileProvider.
        assertEquals("com.cyvavex.kwc.fileprovider", install.getData().getAuthority());
        assertTrue(install.getData().getPath().endsWith(".apk"));
    }

    @Test
    public void ignoredVersionIsNotOfferedAgainUnlessForced() {
        publish("1.1.0", "1.0.0", "app/kwc.apk");
        start(LoginActivity.class);
        waitFor("update dialog", () -> "发现新版本，是否更新？".equals(updateDialog()));
        // tv_left declines and stores the offered version under IGNORE_UPDATE.
        clickIn(ShadowDialog.getLatestDialog(), R.id.tv_left);
        assertEquals("1.1.0", PrefUtil.getString(RuntimeEnvironment.getApplication(), PrefUtil.IGNORE_UPDATE, null));
        start(LoginActivity.class);
        settle();
        // A fresh start finds the stored 1.1.0 and shows no update dialog.
        assertNull(updateDialog());
        // The row published at the start of this test is at index 1; raising its minVersion to
        // 1.1.0 makes the update compulsory despite the stored choice.
        server.store.table("versions").get(1).addProperty("minVersion", "1.1.0");
        start(LoginActivity.class);
        waitFor("forced update dialog", () -> "发现新版本，请更新，如不更新，将无法使用".equals(updateDialog()));
        Dialog forced = ShadowDialog.getLatestDialog();
        assertEquals("退出", ((TextView) forced.findViewById(R.id.tv_left)).getText().toString());
        // The compulsory dialog offers 退出 on tv_left and cannot be cancelled.
        assertFalse(shadowOf(forced).isCancelable());
    }

    @Test
    public void aboutChecksByHandAndDownloadCanBeCancelled() {
        AbouUsActivity about = about();
        click(about, R.id.rl_update);
        // Before any newer row is published, the check by hand reports the current version as the
        // latest.
        waitForToast("当前已是最新版");
        publish("1.1.0", "1.0.0", "app/kwc.apk");
        click(about, R.id.rl_update);
        waitFor("update dialog", () -> "发现新版本，是否更新？".equals(updateDialog()));
        clickIn(ShadowDialog.getLatestDialog(), R.id.tv_right);
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor("download handed over", () -> downloads().getRequestCount() == 1);
        // Cancelling removes the request from the DownloadManager, so the count drops back to 0.
        clickIn(progress, R.id.tv_download_cancel);
        assertEquals("下载已取消", ShadowToast.getTextOfLatestToast());
        assertFalse(progress.isShowing());
        assertEquals(0, downloads().getRequestCount());
    }

    @Test
    public void emptyDownloadAddressIsReported() {
        AbouUsActivity about = about();
        publish("1.1.0", "1.0.0", "");
        click(about, R.id.rl_update);
        waitFor("update dialog", () -> "发现新版本，是否更新？".equals(updateDialog()));
        clickIn(ShadowDialog.getLatestDialog(), R.id.tv_right);
        // An empty downloadUrl stops before any request and raises a toast.
        assertEquals("更新地址错误", ShadowToast.getTextOfLatestToast());
        assertEquals(0, downloads().getRequestCount());
    }
}
