/*
 * Drives the three booking screens through Robolectric against the in-process stub server. The
 * first test goes from a counsellor's detail page through step one (method, date, start time,
 * notice) and step two (tag, contacts, extra details, region) to the booking page, then checks the
 * rows the server stored. The other two tests start one step directly and tap 下一步 after each
 * missing field, expecting the toast that names it and no new screen. The helpers set the date
 * wheels, confirm the start-time sheet and tap tags once they load. DATE links the chosen date to
 * every expected text.
 */
package com.cyvavex.kwc;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.NumberPicker;

import com.cyvavex.kwc.model.CounselorReverseBean;
import com.cyvavex.kwc.view.activity.CounselorDetailActivity;
import com.cyvavex.kwc.view.activity.CounselorReserveActivity;
import com.cyvavex.kwc.view.activity.CounselorReserveActivity2;
import com.cyvavex.kwc.view.activity.CounselorReserveActivity3;
import com.cyvavex.kwc.view.activity.MainActivity;
import com.jzxiang.pickerview.TimePickerDialog;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Booking a counsellor in three steps, and the checks of each step. */
public class BookingTest extends CounselAreaTest {

    /** Next year's date the tests book on (every hour of it is still to come). */
    private static final String DATE = (Calendar.getInstance().get(Calendar.YEAR) + 1)
            + String.format("-%1$tm-%1$td", Calendar.getInstance());

    @Test
    public void bookingInThreeStepsIsStoredAndShown() {
        MainActivity main = login();
        CounselorDetailActivity detail = openCounsellor(main, "王静怡");
        // The tap is repeated on each round until the detail screen has started a screen, as the
        // label says it waits on the qualification. Peek rather than get leaves the intent queued
        // for next() to take.
        waitFor("the qualification", () -> {
            click(detail, R.id.tv_reverse);
            return shadowOf(detail).peekNextStartedActivity() != null;
        });
        CounselorReserveActivity step1 = next(detail, CounselorReserveActivity.class);
        assertEquals("王静怡", text(step1, R.id.tv_name));
        click(step1, R.id.rb_video);
        pickDate(step1);
        pickFirstStartTime(step1);
        // The sheet is confirmed as it opens, so the start is the first hour on the hour.
        assertEquals("08:00", text(step1, R.id.tv_starttime));
        click(step1, R.id.iv_read);
        click(step1, R.id.tv_next);

        CounselorReserveActivity2 step2 = next(step1, CounselorReserveActivity2.class);
        tag(step2, "睡眠问题");
        type(step2, R.id.et_detail, "最近总是凌晨三点醒来，白天很疲惫。");
        type(step2, R.id.et_name, "张三");
        type(step2, R.id.et_phone1, "13800000001");
        type(step2, R.id.et_name2, "李娜");
        type(step2, R.id.et_phone2, "13700000001");
        click(step2, R.id.rl_moreinfo);
        click(step2, R.id.tv_education);
        clickRow(step2.findViewById(R.id.rv_wenhua), R.id.tv_unit, "硕士", R.id.tv_unit);
        // The region dialog shows only after the regions arrive, so the wait compares the latest
        // dialog with the one open before the tap.
        Dialog before = ShadowDialog.getLatestDialog();
        click(step2, R.id.tv_location);
        waitFor("the regions", () -> ShadowDialog.getLatestDialog() != before);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("北京市,北京市,东城区", text(step2, R.id.tv_location));
        click(step2, R.id.tv_next);

        // the network thread starts the next step, then closes the first two
        waitFor("the booking", step2::isFinishing);
        // Step one is closed as well, by the same reply that closed step two.
        assertTrue(step1.isFinishing());
        CounselorReserveActivity3 booking = next(step2, CounselorReserveActivity3.class);
        waitFor("the booking's page", () -> text(booking, R.id.tv_status).equals("您的预约正在审核中"));
        // The booked slot is one hour from the chosen start. With DATE "2026-03-07" the text is
        // "2026-03-07 08:00-09:00".
        assertEquals(DATE + " 08:00-09:00", text(booking, R.id.tv_time));
        assertEquals("视频", text(booking, R.id.tv_method));
        assertEquals("睡眠问题", text(booking, R.id.tv_type));
        assertEquals("硕士", text(booking, R.id.tv_education));
        // The booking page joins the same three regions with spaces where step two used commas.
        assertEquals("北京市 北京市 东城区", text(booking, R.id.tv_location));

        // User 1 is the seeded log-in account and counsellor 1 is 王静怡. A meetingState of 1 goes
        // with the 审核中 status shown above.
        JsonObject stored = last("bookings");
        assertEquals(1, stored.get("userId").getAsInt());
        assertEquals(1, stored.get("counsellorId").getAsInt());
        assertEquals("张三", stored.get("patientName").getAsString());
        assertEquals(1, stored.get("meetingState").getAsInt());
        assertEquals(DATE + " 08:00:00", stored.get("startTime").getAsString());
        // The message the booking created points back to the new booking row through mapId.
        assertEquals(stored.get("id").getAsInt(), last("messages").get("mapId").getAsInt());
        assertEquals(8, last("messages").get("mapType").getAsInt());
    }

    @Test
    public void stepOneAsksForEachChoice() {
        login();
        // Started directly with counsellor 2's extras, so no network is needed to show step one.
        CounselorReserveActivity step1 = start(CounselorReserveActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                CounselorReserveActivity.class).putExtra("ID", "2").putExtra("REAL_NAME", "李明远").putExtra("HEAD_URL", ""));
        while (shadowOf(step1).getNextStartedActivity() != null) {
            // the log-in screen's permission request
        }
        // Choosing someone other than the user makes the relation the first thing asked for.
        // Choosing in person later gives counselorType "2", where stepTwo uses "1" for video.
        click(step1, R.id.rb_false);
        click(step1, R.id.rb_meet);
        nextSays(step1, "请选择关系");
        click(step1, R.id.tv_relation);
        clickRow(step1.findViewById(R.id.rv_relation), R.id.tv_unit, "配偶", R.id.tv_unit);
        nextSays(step1, "请选择日期");
        pickDate(step1);
        nextSays(step1, "请选择开始时间");
        pickFirstStartTime(step1);
        nextSays(step1, "请先阅读预约须知");
        click(step1, R.id.iv_read);
        click(step1, R.id.tv_next);
        // Step one hands its choices to step two as a serializable bean in the intent, so they can
        // be read without starting step two.
        CounselorReverseBean bean = (CounselorReverseBean) shadowOf(step1).getNextStartedActivity()
                .getSerializableExtra("CounselorReverseBean");
        assertFalse(bean.isSelf());
        // The 配偶 row stands as relation id "1".
        assertEquals("1", bean.getRelationId());
        assertEquals("2", bean.getCounselorType());
        assertEquals(DATE, bean.getDate());
    }

    @Test
    public void stepTwoChecksTheFormThenTheCounsellorsFreeTime() {
        login();
        // 陈思雨 has an approved video session on 2031-06-25 at 15:00
        CounselorReserveActivity2 step2 = stepTwo("3", "2031-06-25", "15:30");
        nextSays(step2, "请选择标签");
        tag(step2, "自我探索");
        nextSays(step2, "请输入描述");
        type(step2, R.id.et_detail, "想聊聊职业选择。");
        nextSays(step2, "请输入姓名");
        type(step2, R.id.et_name, "张三");
        nextSays(step2, "请输入联系电话");
        type(step2, R.id.et_phone1, "1380000");
        nextSays(step2, "电话格式不正确");
        type(step2, R.id.et_phone1, "13800000001");
        nextSays(step2, "请输入紧急联系人姓名");
        type(step2, R.id.et_name2, "李娜");
        nextSays(step2, "请输入紧急联系人电话");
        type(step2, R.id.et_phone2, "1370000000");
        nextSays(step2, "电话格式不正确");
        type(step2, R.id.et_phone2, "13700000001");
        // The count is taken before the tap, so the check below shows the server refused the
        // booking rather than storing it.
        int before = server.store.table("bookings").size();
        click(step2, R.id.tv_next);

        // 15:30 falls inside the approved 15:00 session, so the server answers with this message.
        waitForToast("该时段咨询师已有预约，请选择其他时间");
        assertEquals(before, server.store.table("bookings").size());
        // The button is clickable again after the refusal, so the user can pick another time and
        // retry.
        assertTrue(step2.findViewById(R.id.tv_next).isClickable());
        assertNull(shadowOf(step2).getNextStartedActivity());
    }

    /** Step 2 for the counsellor, with step 1's choices: myself, by video, on the date at the time. */
    private static CounselorReserveActivity2 stepTwo(String counsellorId, String date, String time) {
        // Builds the bean step one would send, so step two can be tested without going through
        // step one.
        CounselorReverseBean bean = new CounselorReverseBean();
        bean.setTeacherId(counsellorId);
        bean.setSelf(true);
        bean.setCounselorType("1");
        bean.setDate(date);
        bean.setTime(time);
        Bundle extras = new Bundle();
        extras.putSerializable("CounselorReverseBean", bean);
        return start(CounselorReserveActivity2.class,
                new Intent(RuntimeEnvironment.getApplication(), CounselorReserveActivity2.class).putExtras(extras));
    }

    /** Taps 下一步 and expects the check's message (and no next screen). */
    private static void nextSays(android.app.Activity step, String message) {
        // The reset keeps an older toast from passing as this check's message. The form checks run
        // on the main thread during the click, so the toast can be read at once.
        ShadowToast.reset();
        click(step, R.id.tv_next);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(step).getNextStartedActivity());
    }

    /** Picks today's month and day of next year in the date picker. */
    private static void pickDate(FragmentActivity step1) {
        click(step1, R.id.tv_date);
        // The date picker is the fragment shown under the tag "year_month_day".
        TimePickerDialog picker = (TimePickerDialog) step1.getSupportFragmentManager().findFragmentByTag("year_month_day");
        AlertDialog dialog = (AlertDialog) picker.getDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        // The wheels are gathered in layout order: year, month, day.
        wheels(dialog.getWindow().getDecorView(), wheels);
        // The order matters because turning a wheel narrows the ranges of the wheels after it.
        // With DATE "2026-03-07" the wheels get 2026, 3 and 7.
        turn(wheels.get(0), Integer.parseInt(DATE.substring(0, 4)));
        turn(wheels.get(1), Integer.parseInt(DATE.substring(5, 7)));
        turn(wheels.get(2), Integer.parseInt(DATE.substring(8)));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DATE, text(step1, R.id.tv_date));
    }

    /** Confirms the start-time sheet as it opens (the first hour, on the hour). */
    private static void pickFirstStartTime(android.app.Activity step1) {
        click(step1, R.id.tv_starttime);
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.tv_dialog_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the booking tag once the tags have loaded. */
    private static void tag(CounselorReserveActivity2 step2, String name) {
        GridView grid = step2.findViewById(R.id.gridView);
        // Tags load from the server, so the wait repeats until a cell shows the name.
        waitFor("the tags", () -> texts(grid, R.id.tv_tag).contains(name));
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Every cell showing the name is tapped, not only the first one.
            if (texts(grid.getChildAt(i), R.id.tv_tag).contains(name)) {
                grid.getChildAt(i).findViewById(R.id.tv_tag).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }


    /**
     * Takes the table's final row as the one just added. It throws if the table is empty.
     */
    private static JsonObject last(String table) {
        List<JsonObject> rows = server.store.table(table);
        return rows.get(rows.size() - 1);
    }
}
