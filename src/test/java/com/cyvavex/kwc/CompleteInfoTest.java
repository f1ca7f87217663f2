/*
 * Fills in CompleteInformationActivity the way a newly registered user would, then checks the
 * screen and the users rows it writes, which are read back through field(id, column). open logs in
 * the default account, user 1, and then calls start. keepsTheStoredSexAndBirthday instead logs in
 * another account and calls start alone.
 */
package com.cyvavex.kwc;

import android.content.Intent;

import com.cyvavex.kwc.view.activity.CompleteInformationActivity;
import com.cyvavex.kwc.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Complete the profile after registering (started as RegisterActivity.onLogin would). */
public class CompleteInfoTest extends AccountAppTest {

    private CompleteInformationActivity open() {
        login();
        return start();
    }

    /**
     * The "class" extra marks the screen as reached from registration, and checksAndSkip relies on
     * this for the hidden back arrow.
     */
    private CompleteInformationActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompleteInformationActivity.class);
        intent.putExtra("class", "RegisterActivity");
        return start(CompleteInformationActivity.class, intent);
    }

    @Test
    public void completeTheProfile() {
        CompleteInformationActivity info = open();
        type(info, R.id.et_nickname, "三哥");
        type(info, R.id.et_name, "张三丰");
        click(info, R.id.tv_birthday);
        // Month 7 is shown zero-padded, as 07.
        pickYearMonth(info, 1988, 7);
        assertEquals("1988年07月", text(info, R.id.tv_birthday));
        click(info, R.id.tv_unit);
        tap(info.findViewById(R.id.rv_unit), "示例大学");
        click(info, R.id.tv_nation);
        tap(info.findViewById(R.id.rv_nation), "回族");
        click(info, R.id.rb_woman);
        click(info, R.id.btn_finish);
        // The screen finishing signals a successful save, and MainActivity must be the screen it
        // started.
        waitFor("home screen", info::isFinishing);
        next(info, MainActivity.class);
        assertEquals("三哥", field(1, "nickname"));
        assertEquals("张三丰", field(1, "realname"));
        assertEquals("示例大学", field(1, "company"));
        // Picking the listed nation and the woman radio button stores "2" in each of those
        // columns.
        assertEquals("2", field(1, "nation"));
        assertEquals("2", field(1, "sex"));
        // Only the year and month are compared, because the picker sets no day.
        assertEquals("1988-07", field(1, "birthday").substring(0, 7));
    }

    @Test
    public void keepsTheStoredSexAndBirthday() {
        login("lisi@univ.example", "654321");
        CompleteInformationActivity info = start();
        // Only the ID card is filled in. The sex and birthday already stored for user 3 must
        // survive the save, including the birthday's 00 day.
        type(info, R.id.et_id_card, "110105198511010024");
        click(info, R.id.btn_finish);
        waitFor("home screen", info::isFinishing);
        assertEquals("2", field(3, "sex"));
        assertEquals("1985-11-00 00:00:00", field(3, "birthday"));
    }

    @Test
    public void checksAndSkip() {
        CompleteInformationActivity info = open();
        // A blank nickname triggers the incomplete-info toast.
        type(info, R.id.et_nickname, "");
        click(info, R.id.btn_finish);
        assertEquals("请完善账号信息", ShadowToast.getTextOfLatestToast());
        type(info, R.id.et_nickname, "三哥");
        click(info, R.id.tv_birthday);
        pickYearMonth(info, 1988, 7);
        type(info, R.id.et_id_card, "110105199005070011");
        click(info, R.id.btn_finish);
        // With the nickname restored, this ID card is rejected. The unchanged stored nickname then
        // proves that nothing was saved.
        assertEquals("请检查身份证号是否正确", ShadowToast.getTextOfLatestToast());
        assertEquals("小张", field(1, "nickname"));
        // tv_right skips to the home screen without saving.
        click(info, R.id.tv_right);
        next(info, MainActivity.class);
        // When opened from registration, the screen shows no back arrow.
        assertFalse(info.findViewById(R.id.iv_left).isShown());
    }
}
