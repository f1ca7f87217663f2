/*
 * Works through the screen that lists my test records: three seeded records, edit mode toggled by
 * tv_right, the selection count shown in tv_delete's label, and a confirm dialog before the server
 * deletes anything. titles reads the row titles. confirm reads the latest dialog's message, clicks
 * sure or cancel and returns the message so the caller can tell which prompt appeared.
 */
package com.cyvavex.kwc;

import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.cyvavex.kwc.view.activity.Html5Activity;
import com.cyvavex.kwc.view.activity.MyTestActivity;
import com.cyvavex.kwc.view.activity.TestListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** My test records; select and delete some. */
public class PsychTestRecordsTest extends PsychTestBase {

    static List<String> titles(MyTestActivity my) {
        return texts(my.findViewById(R.id.recycler), R.id.tv_title);
    }

    /**
     * Acts on the most recent dialog only, so it must be called right after the click that opens
     * it.
     */
    static String confirm(boolean yes) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        String text = ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString();
        dialog.findViewById(yes ? R.id.tv_sure : R.id.tv_cancel).performClick();
        return text;
    }

    @Test
    public void aSelectedRecordIsDeletedAfterConfirming() {
        MyTestActivity my = openMyTests();
        waitFor("the records", () -> titles(my).size() == 3);
        assertEquals(Arrays.asList("多维心理健康测评", "大五人格简版", "焦虑自评量表（SAS）"), titles(my));
        assertEquals(Arrays.asList("测试类别：多维测试", "测试类别：职业测试", "测试类别：健康测试"),
                texts(my.findViewById(R.id.recycler), R.id.tv_type));

        // tv_right switches to edit mode and relabels itself 取消; a row tap then selects the row
        // instead of opening it.
        click(my, R.id.tv_right);
        assertEquals("取消", text(my, R.id.tv_right));
        clickText(my.findViewById(R.id.recycler), "大五人格简版");
        assertEquals("删除(1)", text(my, R.id.tv_delete));
        click(my, R.id.tv_delete);
        assertEquals("确定删除历史记录？", confirm(true));
        waitFor("the rest", () -> titles(my).size() == 2);
        // Only the selected record, id 2, is gone from the store; record 1 stays.
        assertNull(server.store.find("testRecords", 2));
        assertNotNull(server.store.find("testRecords", 1));
    }

    @Test
    public void multiDimensionalReportsOpenAsPagesAndDeletingAllCanBeCancelled() {
        MyTestActivity my = openMyTests();
        waitFor("the records", () -> titles(my).size() == 3);
        // A multi-dimensional record opens its report in Html5Activity, with the record's report
        // id as sid.
        clickText(my.findViewById(R.id.recycler), "多维心理健康测评");
        Html5Activity page = started(my, Html5Activity.class);
        assertEquals(server.host() + "/duoyuan/report?sid=R20240610C3",
                shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());

        click(my, R.id.tv_right);
        click(my, R.id.tv_all);
        // tv_all selects every row, so the button reads 删除(3), and the prompt changes to the
        // delete-all wording.
        assertEquals("删除(3)", text(my, R.id.tv_delete));
        click(my, R.id.tv_delete);
        assertEquals("确定删除全部历史记录？", confirm(false));
        // settle lets pending work finish, so the unchanged count of 3 shows that cancelling
        // deleted nothing.
        settle();
        assertEquals(3, server.store.table("testRecords").size());

        click(my, R.id.tv_delete);
        confirm(true);
        // Deleting every record shows ll_default and leaves edit mode, resetting tv_right to 编辑;
        // tv_go then leads to the test list.
        waitFor("the empty view", () -> my.findViewById(R.id.ll_default).getVisibility() == View.VISIBLE);
        assertEquals("编辑", text(my, R.id.tv_right));
        assertEquals(0, server.store.table("testRecords").size());
        click(my, R.id.tv_go);
        started(my, TestListActivity.class);
    }
}
