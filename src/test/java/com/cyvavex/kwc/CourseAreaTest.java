package com.cyvavex.kwc;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cyvavex.kwc.view.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the course, online-class and activity tests: list rows as the user sees them. */
abstract class CourseAreaTest extends AppTest {

    /** Logs in and opens a screen from an entry of the home page (or, after a tab, of the 我的 page). */
    static <T extends Activity> T open(Class<T> cls, int... ids) {
        MainActivity main = login();
        for (int id : ids) {
            click(main, id);
        }
        return next(main, cls);
    }

    /** The texts of view textId in every row of the list, all rows laid out. */
    static List<String> rows(View root, int listId, int textId) {
        RecyclerView list = root.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 20000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView tv = list.getChildAt(i).findViewById(textId);
            if (tv != null && tv.getVisibility() == View.VISIBLE) {
                texts.add(tv.getText().toString());
            }
        }
        return texts;
    }

    static List<String> rows(Activity activity, int listId, int textId) {
        return rows(activity.getWindow().getDecorView(), listId, textId);
    }

    /** Taps the row of the list whose view textId shows the text (the view itself when it takes taps). */
    static void tapRow(Activity activity, int listId, int textId, String text) {
        rows(activity, listId, textId);
        RecyclerView list = activity.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            View tv = list.getChildAt(i).findViewById(textId);
            if (tv != null && ((TextView) tv).getText().toString().equals(text)) {
                for (View v = tv; ; v = (View) v.getParent()) {
                    if (v.hasOnClickListeners()) {
                        v.performClick();
                        shadowOf(Looper.getMainLooper()).idle();
                        return;
                    }
                }
            }
        }
        fail("no row " + text);
    }
}
