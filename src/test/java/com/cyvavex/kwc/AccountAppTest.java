package com.cyvavex.kwc;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.cyvavex.kwc.utils.PrefUtil;
import com.cyvavex.kwc.view.activity.LoginActivity;
import com.cyvavex.kwc.view.activity.MainActivity;
import com.cyvavex.kwc.view.activity.SettingActivity;
import com.jzxiang.pickerview.TimePickerDialog;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Steps shared by the account area's tests (registering, profile, family accounts, history). */
public abstract class AccountAppTest extends AppTest {

    /** The log-in screen once its image code and unit list have arrived. */
    protected static LoginActivity loginScreen() {
        LoginActivity login = start(LoginActivity.class);
        waitFor("image code and units", () -> imageCode() != null
                && PrefUtil.getString(RuntimeEnvironment.getApplication(), "SP_COMPANY", null) != null);
        return login;
    }

    /** Logs in on the given log-in screen and returns the home screen. */
    protected static MainActivity loginAs(LoginActivity login, String account, String password) {
        waitFor("image code", () -> imageCode() != null);
        type(login, R.id.et_account, account);
        type(login, R.id.et_password, password);
        type(login, R.id.et_verification, imageCode());
        click(login, R.id.btn_login);
        waitFor("home screen", login::isFinishing);
        return next(login, MainActivity.class);
    }

    /** The settings screen, reached from the "me" tab. */
    protected static SettingActivity settings(MainActivity main) {
        click(main, R.id.tv_tab_center);
        click(main, R.id.iv_setting);
        return next(main, SettingActivity.class);
    }

    /** Waits for a dialog showing the text. */
    protected static void waitForDialog(String text) {
        waitFor("dialog " + text, () -> {
            android.app.Dialog d = ShadowDialog.getLatestDialog();
            List<TextView> found = new ArrayList<>();
            if (d != null && d.isShowing()) {
                collect(d.getWindow().getDecorView(), text, found);
            }
            return !found.isEmpty();
        });
    }

    /** Clicks the view of the latest dialog. */
    protected static void dialogClick(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user row the server holds. */
    protected static String field(int userId, String name) {
        return stubserver.Store.str(server.store.find("users", userId), name);
    }

    /** Taps the shown text (a list row, a dialog choice) somewhere under root, or the row holding it. */
    protected static void tap(View root, String text) {
        View target = shown(root, text);
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown TextView with the text under root. */
    protected static TextView shown(View root, String text) {
        List<TextView> found = new ArrayList<>();
        collect(root, text, found);
        assertTrue("no \"" + text + "\" on screen", !found.isEmpty());
        return found.get(0);
    }

    private static void collect(View view, String text, List<TextView> found) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }

    /** Picks year and month in the birthday picker the activity shows and confirms. */
    protected static void pickYearMonth(FragmentActivity activity, int year, int month) {
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog picker = (TimePickerDialog) activity.getSupportFragmentManager().findFragmentByTag("year_month_day");
        assertNotNull("no date picker", picker);
        AlertDialog dialog = (AlertDialog) picker.getDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        wheels(dialog.getWindow().getDecorView(), wheels);
        turn(wheels.get(0), year);
        turn(wheels.get(1), month);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }


    /** The code the server "sent" for the purpose to the address. */
    protected static String sentCode(String purpose, String address) {
        waitFor("code to " + address, () -> server.store.code(purpose, address) != null);
        return server.store.code(purpose, address);
    }
}
