/*
 * Tests the login screen. The seeded account reaches the home screen and leaves a stored login
 * holding a token. Empty fields are refused locally, the account and password first, then the
 * image code. A wrong image code shows the server's message, brings a new image, keeps the screen
 * open and stores nothing.
 */
package com.cyvavex.kwc;

import com.cyvavex.kwc.utils.PrefUtil;
import com.cyvavex.kwc.view.activity.LoginActivity;
import com.cyvavex.kwc.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Log in with account, password and image code. */
public class LoginTest extends AppTest {

    @Test
    public void seededAccountReachesHome() {
        MainActivity main = login();
        assertNotNull(main.findViewById(R.id.fl_main));
        // The stored login is a JSON string under SP_USER_LOGIN, so a plain contains check finds
        // the token key.
        String stored = PrefUtil.getString(RuntimeEnvironment.getApplication(), "SP_USER_LOGIN", null);
        assertTrue(stored.contains("\"token\""));
    }

    @Test
    public void emptyFieldsAreRefused() {
        LoginActivity login = start(LoginActivity.class);
        // With every field empty the account and password message comes first; the image code is
        // checked only once both are filled.
        click(login, R.id.btn_login);
        assertTrue("请填写账号和密码".equals(ShadowToast.getTextOfLatestToast()));
        type(login, R.id.et_account, "zhangsan@demo.example");
        type(login, R.id.et_password, "123456");
        click(login, R.id.btn_login);
        assertTrue("请填写图形验证码".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void wrongImageCodeShowsServerMessageAndNewImage() {
        LoginActivity login = start(LoginActivity.class);
        // The first image code is awaited so there is a value to compare the replacement against.
        waitFor("image code", () -> imageCode() != null);
        String first = imageCode();
        type(login, R.id.et_account, "zhangsan@demo.example");
        type(login, R.id.et_password, "123456");
        type(login, R.id.et_verification, "0000");
        click(login, R.id.btn_login);
        waitForToast("图形验证码错误");
        // A refused code must bring a different image, not just the same one again.
        waitFor("a new image code", () -> imageCode() != null && !imageCode().equals(first));
        assertFalse(login.isFinishing());
        // A failed login leaves SP_USER_LOGIN unset, so the default null comes back.
        assertNull(PrefUtil.getString(RuntimeEnvironment.getApplication(), "SP_USER_LOGIN", null));
    }
}
