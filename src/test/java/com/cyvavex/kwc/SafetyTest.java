/*
 * Tests the account-safety screens reached after logging in: binding or changing the phone, and
 * changing the password. safety opens the screen from settings. sendCode fills in a phone number,
 * the server's image code and the phone code the server sent for a given purpose value. Success
 * paths check both the user fields the server stores and what the app shows or keeps in
 * preferences. Check paths go through local validation toasts first, then refusals by the server,
 * and confirm that the stored value is unchanged.
 */
package com.cyvavex.kwc;

import android.app.Activity;
import android.content.Intent;

import com.cyvavex.kwc.utils.PrefUtil;
import com.cyvavex.kwc.view.activity.AccountSafetyActivity;
import com.cyvavex.kwc.view.activity.BindingPhoneActivity;
import com.cyvavex.kwc.view.activity.LoginActivity;
import com.cyvavex.kwc.view.activity.SettingActivity;
import com.cyvavex.kwc.view.activity.UpdatePassActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Bind or change the phone; change the password. Reached from settings → 账户安全. */
public class SafetyTest extends AccountAppTest {

    /**
     * Logs in, opens settings and taps tv_safety; every test starts from this screen.
     */
    private static AccountSafetyActivity safety() {
        SettingActivity settings = settings(login());
        click(settings, R.id.tv_safety);
        return next(settings, AccountSafetyActivity.class);
    }

    /**
     * Waits for the image code because the code request needs it; purpose selects which sent code
     * sentCode returns, so it must match the step the screen is on.
     */
    private static void sendCode(Activity screen, String phone, String purpose) {
        waitFor("image code", () -> imageCode() != null);
        type(screen, R.id.et_phone, phone);
        type(screen, R.id.et_verification, imageCode());
        click(screen, R.id.tv_get_code);
        type(screen, R.id.et_code, sentCode(purpose, phone));
    }

    @Test
    public void changeThePhone() {
        AccountSafetyActivity safety = safety();
        // The hint masks the bound number, keeping its first 3 and last 4 digits.
        assertEquals("138****0001", text(safety, R.id.tv_hint));
        click(safety, R.id.rl_binding_phone);
        // The request intent is kept and the binding screen started from it directly, so its
        // result can be fed back to safety later.
        Intent request = shadowOf(safety).getNextStartedActivity();
        BindingPhoneActivity binding = start(BindingPhoneActivity.class, request);
        // Changing the number takes two steps: the current number is verified with purpose 5, then
        // the button becomes 确认绑定 and the new number is sent with purpose 6.
        sendCode(binding, "13800000001", "5");
        click(binding, R.id.tv_submit);
        waitFor("update mode", () -> text(binding, R.id.tv_submit).equals("确认绑定"));
        sendCode(binding, "13700000009", "6");
        click(binding, R.id.tv_submit);
        waitForDialog("换绑手机成功");
        dialogClick(R.id.tv_sure);
        assertTrue(binding.isFinishing());
        // Delivering the binding result to safety updates its hint to the newly masked number.
        shadowOf(safety).receiveResult(request, shadowOf(binding).getResultCode(), shadowOf(binding).getResultIntent());
        assertEquals("137****0009", text(safety, R.id.tv_hint));
        assertEquals("13700000009", field(1, "phoneNumber"));
        // The saved login JSON carries the new number as well.
        assertTrue(PrefUtil.getString(RuntimeEnvironment.getApplication(), "SP_USER_LOGIN", "").contains("13700000009"));
    }

    @Test
    public void bindingChecks() {
        // Clearing the stored phone makes the user start unbound.
        server.store.find("users", 1).add("phoneNumber", null);
        AccountSafetyActivity safety = safety();
        click(safety, R.id.rl_binding_phone);
        BindingPhoneActivity binding = next(safety, BindingPhoneActivity.class);
        click(binding, R.id.tv_submit);
        assertEquals("请输入手机号和验证码", ShadowToast.getTextOfLatestToast());
        // Ten digits fail the format check.
        type(binding, R.id.et_phone, "1370000000");
        type(binding, R.id.et_code, "123456");
        click(binding, R.id.tv_submit);
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        waitFor("image code", () -> imageCode() != null);
        type(binding, R.id.et_phone, "13800000002");
        type(binding, R.id.et_verification, imageCode());
        click(binding, R.id.tv_get_code);
        // 13800000002 already belongs to another account, so the server refuses to send a code.
        waitForToast("此手机号已经绑定了其它账户");
        type(binding, R.id.et_phone, "13700000009");
        click(binding, R.id.tv_submit);
        // A code that was never sent is refused, and the user's phone stays null.
        waitForToast("手机验证码错误");
        assertEquals(null, field(1, "phoneNumber"));
    }

    @Test
    public void changeThePassword() {
        AccountSafetyActivity safety = safety();
        click(safety, R.id.tv_update_pass);
        UpdatePassActivity update = next(safety, UpdatePassActivity.class);
        type(update, R.id.et_pass, "123456");
        type(update, R.id.et_password, "654321");
        type(update, R.id.et_password_2, "654321");
        click(update, R.id.tv_submit);
        waitForDialog("修改成功");
        dialogClick(R.id.tv_sure);
        // After the success dialog the stored password is the new one, and log-in opens with the
        // account filled in.
        assertEquals("654321", field(1, "password"));
        LoginActivity login = next(update, LoginActivity.class);
        assertEquals("zhangsan@demo.example", text(login, R.id.et_account));
        loginAs(login, "zhangsan@demo.example", "654321");
    }

    @Test
    public void passwordChecks() {
        AccountSafetyActivity safety = safety();
        click(safety, R.id.tv_update_pass);
        UpdatePassActivity update = next(safety, UpdatePassActivity.class);
        // Checks run in a fixed order: empty fields, length under 6, new equal to old, mismatched
        // repeat, and then the server's check of the old password.
        click(update, R.id.tv_submit);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(update, R.id.et_pass, "123456");
        type(update, R.id.et_password, "12345");
        type(update, R.id.et_password_2, "12345");
        click(update, R.id.tv_submit);
        assertEquals("密码长度不能少于6位", ShadowToast.getTextOfLatestToast());
        type(update, R.id.et_password, "123456");
        type(update, R.id.et_password_2, "123456");
        click(update, R.id.tv_submit);
        assertEquals("新密码与原密码一样", ShadowToast.getTextOfLatestToast());
        type(update, R.id.et_password, "654321");
        click(update, R.id.tv_submit);
        assertEquals("两次输入的新密码不一样", ShadowToast.getTextOfLatestToast());
        type(update, R.id.et_pass, "000000");
        type(update, R.id.et_password_2, "654321");
        click(update, R.id.tv_submit);
        // With the form valid locally, a wrong old password reaches the server and is refused,
        // leaving 123456 stored.
        waitForToast("原始密码错误");
        assertEquals("123456", field(1, "password"));
    }
}
