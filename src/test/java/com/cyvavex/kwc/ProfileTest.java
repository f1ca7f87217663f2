/*
 * Runs profile editing for a main account (AccountManagerActivity) and a family account
 * (AccountManagerActivity2) against the stub server. pickAvatar drives the album pick and the crop
 * by feeding each started screen its result. It returns the cropped bytes, which
 * assertAvatarStored compares with the file the server stored under the user's headUrl key. Other
 * tests check the validation toasts that stop a save. One test points the app at a second stub
 * server sharing the same store, whose profile route fails, so the form must be filled in by hand.
 */
package com.cyvavex.kwc;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.cyvavex.kwc.utils.PrefUtil;
import com.cyvavex.kwc.view.activity.AccountManagerActivity;
import com.cyvavex.kwc.view.activity.AccountManagerActivity2;
import com.cyvavex.kwc.view.activity.MainActivity;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.imageio.ImageIO;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;
import stubserver.StubServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** My profile and avatar (main account); a family account's own profile. */
public class ProfileTest extends AccountAppTest {

    /** A small JPEG in the app's cache, as the gallery or uCrop would leave it. */
    private static File jpeg(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // A blank 16×16 RGB image; its content does not matter, only that the file is a real JPEG.
        ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "jpg", file);
        return file;
    }

    /** Avatar: gallery pick, then uCrop's result handed back as uCrop would. */
    private static byte[] pickAvatar(Activity screen) throws Exception {
        // Granted before the tap, so the test does not have to answer a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(screen, R.id.iv_avatar);
        // Chooses the album option in the photo dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_picture_album).performClick();
        Intent gallery = shadowOf(screen).getNextStartedActivity();
        assertEquals(MultiImageSelectorActivity.class.getName(), gallery.getComponent().getClassName());
        ArrayList<String> picked = new ArrayList<>();
        picked.add(jpeg("photo.jpg").getPath());
        // Hands back the picked path in the list extra the selector returns, after which the app
        // starts the crop.
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT, picked));
        Intent crop = shadowOf(screen).getNextStartedActivity();
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        // The crop output is a separate file; its bytes are what the server should end up storing.
        File cropped = jpeg("crop.jpg");
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(cropped)));
        return Files.readAllBytes(cropped.toPath());
    }

    private static void assertAvatarStored(int userId, byte[] bytes) throws Exception {
        // headUrl holds the key under which the upload was stored, read back at "/file/" plus that
        // key.
        String key = field(userId, "headUrl");
        assertNotNull(key);
        assertArrayEquals(bytes, server.store.file("/file/" + key));
    }

    @Test
    public void editMyProfileAndAvatar() throws Exception {
        MainActivity main = login();
        click(main, R.id.tv_tab_center);
        click(main, R.id.iv_update);
        AccountManagerActivity manager = next(main, AccountManagerActivity.class);
        // Waits for the loaded nickname so that late loaded values do not overwrite what is typed
        // next.
        waitFor("profile", () -> text(manager, R.id.et_nickname).equals("小张"));
        assertEquals("中级", text(manager, R.id.tv_rank));
        byte[] avatar = pickAvatar(manager);
        type(manager, R.id.et_nickname, "张老师");
        click(manager, R.id.tv_birthday);
        // 1985 and 3 are stored as "1985-03-00 00:00:00", day and time zeroed.
        pickYearMonth(manager, 1985, 3);
        click(manager, R.id.tv_rank);
        // The rank is chosen by tapping its label in the dialog; this label is stored as "4".
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "副高级");
        click(manager, R.id.tv_submit);
        // A successful save closes the screen, so finishing marks the end of the request.
        waitFor("saved", manager::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("张老师", field(1, "nickname"));
        assertEquals("4", field(1, "rank"));
        assertEquals("1985-03-00 00:00:00", field(1, "birthday"));
        assertAvatarStored(1, avatar);
        // The prefs entry joins the stored avatar key and the new nickname with ">".
        assertEquals(field(1, "headUrl") + ">张老师",
                PrefUtil.getString(RuntimeEnvironment.getApplication(), "header&name", null));
    }

    @Test
    public void familyAccountEditsItsProfile() throws Exception {
        // The family account logs in with its phone number.
        MainActivity main = loginAs(loginScreen(), "13800000002", "123456");
        click(main, R.id.tv_tab_center);
        click(main, R.id.iv_update);
        AccountManagerActivity2 profile = next(main, AccountManagerActivity2.class);
        waitFor("profile", () -> text(profile, R.id.et_nickname).equals("小明"));
        assertEquals("子女", text(profile, R.id.tv_relation));
        byte[] avatar = pickAvatar(profile);
        type(profile, R.id.et_company, "示例高中");
        click(profile, R.id.tv_education);
        // This education label is stored as "2".
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "大专");
        click(profile, R.id.tv_submit);
        waitForToast("修改成功");
        assertEquals("示例高中", field(2, "childCompany"));
        assertEquals("2", field(2, "education"));
        assertAvatarStored(2, avatar);
    }

    @Test
    public void checksOfTheProfiles() {
        // This main account has no avatar, so submit is refused before any request.
        MainActivity main = loginAs(loginScreen(), "lisi@univ.example", "654321");
        click(main, R.id.tv_tab_center);
        click(main, R.id.iv_update);
        AccountManagerActivity manager = next(main, AccountManagerActivity.class);
        waitFor("profile", () -> text(manager, R.id.et_nickname).equals("老李"));
        click(manager, R.id.tv_submit);
        assertEquals("请上传头像", ShadowToast.getTextOfLatestToast());

        // Same test, now as the family account, to check that form's own rules.
        main = loginAs(loginScreen(), "13800000002", "123456");
        click(main, R.id.tv_tab_center);
        click(main, R.id.iv_update);
        AccountManagerActivity2 profile = next(main, AccountManagerActivity2.class);
        waitFor("profile", () -> text(profile, R.id.et_nickname).equals("小明"));
        // An empty company is refused as an incomplete profile.
        type(profile, R.id.et_company, "");
        click(profile, R.id.tv_submit);
        assertEquals("请完善账号信息", ShadowToast.getTextOfLatestToast());
        type(profile, R.id.et_company, "示例高中");
        // A name with "!" is refused for its special character.
        type(profile, R.id.et_username, "张小明!");
        click(profile, R.id.tv_submit);
        assertEquals("姓名不能包含特殊符号", ShadowToast.getTextOfLatestToast());
        // The stored company is still the original one, so neither refused submit saved anything.
        assertEquals("示例中学", field(2, "childCompany"));
    }

    @Test
    public void familyProfileFilledInWhenItDidNotLoad() throws Exception {
        MainActivity main = loginAs(loginScreen(), "13800000002", "123456");
        click(main, R.id.tv_tab_center);
        // A second stub server on a free port (0) sharing the first one's store, so only the route
        // overridden below behaves differently.
        StubServer server2 = new StubServer(server.store).start(0);
        try {
            AtomicBoolean refused = new AtomicBoolean();
            // The profile route fails with code 1101; the flag proves the app actually asked.
            server2.route("/getSubUserInfo", req -> {
                refused.set(true);
                return StubServer.fail(1101, "用户不存在");
            });
            // The host is switched before the screen opens, so all of its requests go to the
            // second server.
            PrefUtil.putString(RuntimeEnvironment.getApplication(), PrefUtil.HTTP_HOST, server2.host());
            click(main, R.id.iv_update);
            AccountManagerActivity2 profile = next(main, AccountManagerActivity2.class);
            // Filling in starts only after the refusal, so nothing loaded later can overwrite the
            // form.
            waitFor("profile refused", refused::get);
            // the form is filled in by hand and saved
            pickAvatar(profile);
            type(profile, R.id.et_nickname, "小明");
            type(profile, R.id.et_username, "王小明");
            type(profile, R.id.et_company, "示例高中");
            click(profile, R.id.tv_birthday);
            pickYearMonth(profile, 2008, 9);
            // The two arrays are parallel: index i pairs a field with the option tapped in its
            // dialog.
            int[] fields = {R.id.tv_rank, R.id.tv_post_type, R.id.tv_marriage, R.id.tv_person_id, R.id.tv_child, R.id.tv_education};
            String[] picks = {"员级", "其他", "未婚", "职工家属", "无子女", "本科"};
            for (int i = 0; i < fields.length; i++) {
                click(profile, fields[i]);
                tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), picks[i]);
            }
            click(profile, R.id.tv_submit);
            waitForToast("修改成功");
            assertEquals("示例高中", field(2, "childCompany"));
        } finally {
            // The second server is stopped even when an assertion fails.
            server2.stop();
        }
    }
}
