/*
 * Tests the family sub-accounts of the logged-in user, which the account manager lists on its
 * second tab. The manager is reached from the 我的 tab's update icon. One test views and deletes the
 * seeded member and checks the store's users table. Another adds a member using the image code and
 * the SMS code read back from the stub server, then logs in as the new account. The last drives
 * the add form into each of its refusals in turn.
 */
package com.cyvavex.kwc;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cyvavex.kwc.view.activity.AccountInfoActivity;
import com.cyvavex.kwc.view.activity.AccountManagerActivity;
import com.cyvavex.kwc.view.activity.AddAccountActivity;
import com.cyvavex.kwc.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Family accounts: list, view, delete, add one (which can then log in). */
public class FamilyTest extends AccountAppTest {

    /**
     * Logs in, opens 我的 and then the manager, and switches to the family tab, where both the list
     * and the add button live.
     */
    private static AccountManagerActivity familyTab() {
        MainActivity main = login();
        click(main, R.id.tv_tab_center);
        click(main, R.id.iv_update);
        AccountManagerActivity manager = next(main, AccountManagerActivity.class);
        click(manager, R.id.ll_account_2);
        return manager;
    }

    @Test
    public void viewAndDeleteAFamilyAccount() {
        AccountManagerActivity manager = familyTab();
        RecyclerView list = manager.findViewById(R.id.rv_account);
        // The seeded family has one member.
        waitFor("family list", () -> list.getChildCount() == 1);
        tap(manager.findViewById(R.id.rv_account), "张小明");
        AccountInfoActivity info = next(manager, AccountInfoActivity.class);
        waitFor("details", () -> text(info, R.id.tv_relation).equals("子女"));
        assertEquals("张小明", text(info, R.id.tv_name));
        assertEquals("男", text(info, R.id.tv_sex));
        assertEquals("0次", text(info, R.id.tv_consult));
        click(info, R.id.iv_right);
        // Deletion asks for confirmation, and confirming finishes the info screen and removes user
        // 2 from the store.
        dialogClick(R.id.tv_sure);
        waitFor("deleted", info::isFinishing);
        assertNull(server.store.find("users", 2));
        // Switching to the first tab and back reloads the family tab, which now shows its empty
        // view ll_zhhgl.
        click(manager, R.id.ll_account_1);
        click(manager, R.id.ll_account_2);
        waitFor("empty family tab", () -> manager.findViewById(R.id.ll_zhhgl).getVisibility() == View.VISIBLE);
    }

    @Test
    public void addAFamilyAccountThatCanLogIn() {
        AccountManagerActivity manager = familyTab();
        assertTrue(manager.findViewById(R.id.tv_right).isShown());
        click(manager, R.id.tv_right);
        AddAccountActivity add = next(manager, AddAccountActivity.class);
        type(add, R.id.et_username, "李芳");
        click(add, R.id.tv_relation);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "配偶");
        // The image code must exist before it can be typed. The SMS code is then read back with
        // sentCode for purpose "3" and the same phone the form sent.
        waitFor("image code", () -> imageCode() != null);
        type(add, R.id.et_phone, "13600000006");
        type(add, R.id.et_verification, imageCode());
        click(add, R.id.tv_get_code);
        type(add, R.id.et_code, sentCode("3", "13600000006"));
        type(add, R.id.et_password, "family1");
        click(add, R.id.tv_submit);
        waitFor("added", add::isFinishing);
        // The new user gets id 4. pid 1 links it to the logged-in user, and the 配偶 choice is
        // stored as relation 1.
        assertEquals("1", field(4, "pid"));
        assertEquals("1", field(4, "relation"));
        loginAs(loginScreen(), "13600000006", "family1");
    }

    /**
     * Each step corrects one field and submits again, so the toasts follow the form's order of
     * checks: phone format when asking for a code, missing relation, special characters in the
     * name, then the phone check on submit. A phone already bound to another account is refused by
     * the server, and no user 4 is created.
     */
    @Test
    public void checksOfAdding() {
        AccountManagerActivity manager = familyTab();
        click(manager, R.id.tv_right);
        AddAccountActivity add = next(manager, AddAccountActivity.class);
        type(add, R.id.et_verification, "ABCD");
        type(add, R.id.et_phone, "1360000000");
        click(add, R.id.tv_get_code);
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_username, "李芳");
        type(add, R.id.et_code, "123456");
        type(add, R.id.et_password, "family1");
        click(add, R.id.tv_submit);
        assertEquals("请将信息补充完整", ShadowToast.getTextOfLatestToast());
        click(add, R.id.tv_relation);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "配偶");
        type(add, R.id.et_username, "李芳*");
        click(add, R.id.tv_submit);
        assertEquals("姓名不能包含特殊符号", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_username, "李芳");
        type(add, R.id.et_phone, "23600000006");
        click(add, R.id.tv_submit);
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_phone, "13800000002");
        click(add, R.id.tv_submit);
        waitForToast("此手机号已经绑定了其它账户");
        assertNull(server.store.find("users", 4));
    }
}
