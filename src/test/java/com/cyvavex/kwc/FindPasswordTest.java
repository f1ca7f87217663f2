/*
 * Tests the forgotten-password screen opened from the log-in screen. The same et_email field takes
 * an e-mail or, after the phone switch, a phone number. reset() runs the whole flow: the image
 * code, a code sent through the stub server and read back with sentCode, a new password, and
 * submission. The screen then finishes and the log-in screen follows, so next() can take it with
 * the account already filled in.
 */
package com.cyvavex.kwc;

import com.cyvavex.kwc.view.activity.FindPasswordActivity;
import com.cyvavex.kwc.view.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** Find the password by e-mail or by phone, then log in with the new one. */
public class FindPasswordTest extends AccountAppTest {

    private FindPasswordActivity open() {
        LoginActivity login = loginScreen();
        click(login, R.id.tv_forget_pass);
        return next(login, FindPasswordActivity.class);
    }

    /**
     * purpose has to name the kind of code the server recorded for the account: the tests pass
     * "email" for mail and "2" for a phone.
     */
    private static void reset(FindPasswordActivity find, String account, String purpose) {
        type(find, R.id.et_email, account);
        type(find, R.id.et_verification, imageCode());
        click(find, R.id.tv_get_code);
        // Waiting for the success toast makes sure the code has been sent before sentCode reads it
        // back.
        waitForToast("验证码发送成功");
        type(find, R.id.et_code, sentCode(purpose, account));
        type(find, R.id.et_password, "newpass1");
        click(find, R.id.btn_sure);
        waitFor("log-in screen", find::isFinishing);
    }

    @Test
    public void byEmail() {
        FindPasswordActivity find = open();
        waitFor("image code", () -> imageCode() != null);
        reset(find, "zhangsan@demo.example", "email");
        assertEquals("newpass1", field(1, "password"));
        LoginActivity login = next(find, LoginActivity.class);
        assertEquals("zhangsan@demo.example", text(login, R.id.et_account));
        loginAs(login, "zhangsan@demo.example", "newpass1");
    }

    /**
     * Switching to phone loads a new image code, so the wait compares against the first one to
     * avoid typing a stale code.
     */
    @Test
    public void byPhone() {
        FindPasswordActivity find = open();
        waitFor("image code", () -> imageCode() != null);
        String first = imageCode();
        click(find, R.id.tv_find_phone);
        waitFor("new image code", () -> !first.equals(imageCode()));
        reset(find, "13800000001", "2");
        loginAs(next(find, LoginActivity.class), "13800000001", "newpass1");
    }

    /**
     * Client-side checks toast at once, while an unknown user and a wrong phone code need the
     * server's reply. After a wrong code, the stored password stays as seeded.
     */
    @Test
    public void checksOfTheForms() {
        FindPasswordActivity find = open();
        click(find, R.id.tv_get_code);
        assertEquals("请输入图形验证码", ShadowToast.getTextOfLatestToast());
        type(find, R.id.et_verification, "ABCD");
        type(find, R.id.et_email, "zhangsan");
        click(find, R.id.tv_get_code);
        assertEquals("邮箱格式不正确", ShadowToast.getTextOfLatestToast());
        type(find, R.id.et_password, "newpass1");
        click(find, R.id.btn_sure);
        assertEquals("请将信息填写完整", ShadowToast.getTextOfLatestToast());
        type(find, R.id.et_email, "nobody@demo.example");
        type(find, R.id.et_code, "123456");
        click(find, R.id.btn_sure);
        waitForToast("用户不存在");

        click(find, R.id.tv_find_phone);
        type(find, R.id.et_verification, "ABCD");
        type(find, R.id.et_email, "1380000000");
        click(find, R.id.tv_get_code);
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        type(find, R.id.et_email, "13800000001");
        type(find, R.id.et_code, "123456");
        type(find, R.id.et_password, "short");
        click(find, R.id.btn_sure);
        assertEquals("密码长度不能少于6位", ShadowToast.getTextOfLatestToast());
        type(find, R.id.et_password, "newpass1");
        click(find, R.id.btn_sure);
        waitForToast("手机验证码错误");
        assertEquals("123456", field(1, "password"));
    }
}
