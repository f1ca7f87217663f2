/*
 * Starts the stub backend on its default port from the default seed file, launches the login
 * activity under Robolectric, and prints a flat text dump of the visible screen and any dialog
 * that is showing. When the login system property holds account:password, it fills in the form,
 * using the image verification code the store holds for this device's IMEI. It then submits, and
 * builds and prints whichever activity the login started. The finally block stops the server even
 * when a step throws.
 */
package com.cyvavex.kwc;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvavex.kwc.utils.MobileInfoUtil;
import com.cyvavex.kwc.view.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import stubserver.Store;
import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start on its host here (Robolectric): runs the backend replacement on the app's default address,
 * starts the Application from the manifest and its launcher activity, and prints what the screen shows.
 * With -Dlogin=account:password it also logs in and prints the screen that follows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        StubServer server = new StubServer(Store.load(new File(Store.DEFAULT_SEED))).start(StubServer.DEFAULT_PORT);
        try {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            settle();
            print(login);
            String account = System.getProperty("login");
            // The value is split on every colon and only the first two parts are used: a:b:c logs
            // in as a with password b.
            if (account != null && account.contains(":")) {
                ((TextView) login.findViewById(R.id.et_account)).setText(account.split(":")[0]);
                ((TextView) login.findViewById(R.id.et_password)).setText(account.split(":")[1]);
                ((TextView) login.findViewById(R.id.et_verification)).setText(server.store.imageCode(MobileInfoUtil.getIMEI(login, login)));
                login.findViewById(R.id.btn_login).performClick();
                settle();
                android.content.Intent next = shadowOf(login).getNextStartedActivity();
                // If login started no activity, only the login screen is printed.
                if (next != null) {
                    print(Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get());
                    settle();
                }
            }
        } finally {
            server.stop();
        }
    }

    private static void settle() throws InterruptedException {
        // Fifty rounds of idling the main looper with 20 ms pauses give roughly one second for
        // replies from background threads to be posted and run.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static void print(Activity activity) {
        System.out.println("==== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView(), "");
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("---- dialog");
            print(dialog.getWindow().getDecorView(), "");
        }
    }

    private static void print(View view, String indent) {
        // An INVISIBLE or GONE view hides its whole subtree from the dump.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            String text = tv.getText().toString();
            // An empty EditText prints its hint in brackets, so empty fields still appear in the
            // dump.
            if (text.isEmpty() && tv instanceof EditText && tv.getHint() != null) {
                text = "[" + tv.getHint() + "]";
            }
            if (!text.isEmpty()) {
                // EditTexts get the prefix input and other clickable TextViews get button. The
                // indent is passed down unchanged, so every line has the same prefix.
                System.out.println(indent + (view instanceof EditText ? "input " : view.isClickable() ? "button " : "") + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent);
            }
        }
    }
}
