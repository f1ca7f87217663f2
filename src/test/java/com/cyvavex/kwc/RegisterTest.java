/*
 * Runs registration from the log-in screen. Picking a unit in rv_unit sets the domain shown next
 * to the e-mail field, so only the part before @ is typed. The server's image code must be filled
 * in before an e-mail code is sent, and the code the server sent completes the form. The first
 * test registers, lands back on log-in with the full address filled in, checks the new user's
 * companyId and logs in. The second walks the form's checks, from empty fields to refusals by the
 * server.
 */
package com.cyvavex.kwc;

import com.cyvavex.kwc.view.activity.LoginActivity;
import com.cyvavex.kwc.view.activity.RegisterActivity;
import com.cyvavex.kwc.view.activity.UserProtocol;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Register with the unit's e-mail and an e-mail code, then log in with the new account. */
public class RegisterTest extends AccountAppTest {

    @Test
    public void registerThenLogIn() {
        LoginActivity login = loginScreen();
        click(login, R.id.tv_register);
        RegisterActivity register = next(login, RegisterActivity.class);
        // The image code comes from the server, and asking for an e-mail code needs it.
        waitFor("image code", () -> imageCode() != null);
        click(register, R.id.rl_unit);
        tap(register.findViewById(R.id.rv_unit), "示例大学");
        // The chosen unit fixes the domain, so et_email takes only the local part.
        assertEquals("@univ.example", text(register, R.id.tv_email_));
        type(register, R.id.et_email, "wangwu");
        type(register, R.id.et_verification, imageCode());
        click(register, R.id.tv_get_code);
        waitForToast("验证码发送成功");
        // sentCode finds the code sent to the full address made from the typed name and the unit's
        // domain.
        type(register, R.id.et_code, sentCode("email", "wangwu@univ.example"));
        type(register, R.id.et_password, "abc123");
        click(register, R.id.btn_register);
        // Success finishes the register screen and opens log-in with the new account filled in.
        waitFor("log-in screen", register::isFinishing);
        LoginActivity again = next(register, LoginActivity.class);
        assertEquals("wangwu@univ.example", text(again, R.id.et_account));
        // The new user, id 4, belongs to the chosen unit's companyId 2.
        assertEquals("2", field(4, "companyId"));
        loginAs(again, "wangwu@univ.example", "abc123");
    }

    @Test
    public void checksOfTheForm() {
        LoginActivity login = loginScreen();
        click(login, R.id.tv_register);
        RegisterActivity register = next(login, RegisterActivity.class);
        click(register, R.id.tv_agreement);
        next(register, UserProtocol.class);
        // Local checks run in order, image code first and then e-mail, and their toasts can be
        // read at once; refusals by the server are waited for.
        click(register, R.id.tv_get_code);
        assertEquals("请输入图形验证码", ShadowToast.getTextOfLatestToast());
        type(register, R.id.et_verification, "ABCD");
        click(register, R.id.tv_get_code);
        assertEquals("请输入邮箱", ShadowToast.getTextOfLatestToast());
        type(register, R.id.et_email, "wangwu");
        type(register, R.id.et_code, "123456");
        type(register, R.id.et_password, "abc123");
        click(register, R.id.btn_register);
        // Without a chosen unit the form counts as incomplete, whatever else is filled in.
        assertEquals("请完善注册信息", ShadowToast.getTextOfLatestToast());
        click(register, R.id.rl_unit);
        tap(register.findViewById(R.id.rv_unit), "示例研究院");
        type(register, R.id.et_password, "abc12");
        click(register, R.id.btn_register);
        // Five characters fail the minimum length of 6.
        assertEquals("密码长度不能少于6位", ShadowToast.getTextOfLatestToast());
        // the seeded user's address is taken; a wrong code is refused too
        type(register, R.id.et_email, "zhangsan");
        type(register, R.id.et_password, "abc123");
        click(register, R.id.btn_register);
        waitForToast("该邮箱已经被注册");
        type(register, R.id.et_email, "wangwu");
        click(register, R.id.btn_register);
        waitForToast("邮箱验证码错误");
        // A refused registration keeps the screen open.
        assertFalse(register.isFinishing());
    }
}
