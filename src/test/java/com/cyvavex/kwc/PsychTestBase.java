package com.cyvavex.kwc;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.cyvavex.kwc.view.activity.MainActivity;
import com.cyvavex.kwc.view.activity.MyTestActivity;
import com.cyvavex.kwc.view.activity.TestListActivity;

import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;


import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the psychological-test jobs' tests. */
abstract class PsychTestBase extends AppTest {

    /** 我的 → 心理测试: my test records. */
    static MyTestActivity openMyTests() {
        MainActivity main = login();
        click(main, R.id.tv_tab_center);
        click(main, R.id.tv_c_test);
        return started(main, MyTestActivity.class);
    }

    /** Lays the screen out (on a tall screen), as a frame would. */
    static void layout(Activity activity) {
        View root = root(activity);
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 8000);
    }

    /** Home page → 心理测试. */
    static TestListActivity openTestList() {
        MainActivity main = login();
        click(main, R.id.tv_xlcsh);
        return next(main, TestListActivity.class);
    }

    /** The next screen `from` started, passing over permission requests (null: none yet). */
    static Intent startedIntent(Activity from) {
        Intent intent = shadowOf(from).peekNextStartedActivity();
        while (intent != null && intent.getComponent() == null) {
            shadowOf(from).getNextStartedActivity();
            intent = shadowOf(from).peekNextStartedActivity();
        }
        return intent;
    }

    /** Waits until `from` has started a screen, and starts it: cls. */
    static <T extends Activity> T started(Activity from, Class<T> cls) {
        waitFor(cls.getSimpleName(), () -> startedIntent(from) != null);
        return next(from, cls);
    }

    /** The rows a list shows (laid out on a tall screen). */
    static List<View> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 4000, 8000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** The texts of one view id in the rows of a list. */
    static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (View row : rows(list)) {
            TextView text = row.findViewById(id);
            if (text != null) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    /** Taps the view showing the text (the nearest one that listens for taps). */
    static void clickText(View root, String text) {
        View view = find(root, text);
        assertNotNull("nothing shows " + text, view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        waitFor("the tap", () -> true);
    }

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    static boolean toastShown(String text) {
        return ShadowToast.showedToast(text);
    }

    static JsonObject record(String reportUuid) {
        for (JsonObject r : server.store.table("testRecords")) {
            if (reportUuid.equals(r.get("reportUuid").getAsString())) {
                return r;
            }
        }
        return null;
    }

    /** What a WebView would get for the address (GET), or for a form posted to it. */
    static String http(String url, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                bytes.write(buf, 0, n);
            }
            return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    /** The form of a page: its action (absolute) and hidden fields, with the answers added. */
    static String submit(String base, String page, String answers) throws Exception {
        Matcher action = Pattern.compile("action=\"([^\"]+)\"").matcher(page);
        action.find();
        StringBuilder form = new StringBuilder(answers);
        Matcher hidden = Pattern.compile("type=\"hidden\" name=\"(\\w+)\" value=\"([^\"]*)\"").matcher(page);
        while (hidden.find()) {
            form.append('&').append(hidden.group(1)).append('=')
                    .append(java.net.URLEncoder.encode(unescape(hidden.group(2)), "UTF-8"));
        }
        return http(base + action.group(1), form.toString());
    }

    /** Where a "submitted" page goes on to (its link). */
    static String nextUrl(String page) {
        Matcher m = Pattern.compile("id=\"next\" href=\"([^\"]+)\"").matcher(page);
        return m.find() ? unescape(m.group(1)) : null;
    }

    static String unescape(String s) {
        return s.replace("&quot;", "\"").replace("&gt;", ">").replace("&lt;", "<").replace("&amp;", "&");
    }
}
