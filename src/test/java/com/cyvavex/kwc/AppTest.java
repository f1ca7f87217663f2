package com.cyvavex.kwc;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.cyvavex.kwc.utils.MobileInfoUtil;
import com.cyvavex.kwc.utils.PrefUtil;
import com.cyvavex.kwc.view.activity.LoginActivity;
import com.cyvavex.kwc.view.activity.MainActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.Store;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: the backend replacement runs in-process (one per JVM, on a free port, back to its
 * seed data before each test) and the app's server setting points at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static StubServer server;

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            server = new StubServer(Store.load(new File(Store.DEFAULT_SEED))).start(0);
        } else {
            server.store.reset();
        }
        PrefUtil.putString(RuntimeEnvironment.getApplication(), PrefUtil.HTTP_HOST, server.host());
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            RuntimeException failed = null;
            try {
                if (condition.getAsBoolean()) {
                    return;
                }
            } catch (RuntimeException e) {
                // some screens fill their lists on the network thread: read again once it is done
                failed = e;
            }
            if (System.currentTimeMillis() > end) {
                throw (AssertionError) new AssertionError("timed out waiting for " + what).initCause(failed);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Lets pending replies arrive for a while (for checks that something did not happen). */
    protected static void settle() {
        long end = System.currentTimeMillis() + 500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** The screen that `from` started, started in its turn. */
    protected static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return start(cls, intent);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + id, view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void waitForToast(String text) {
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The first text view below view that shows exactly the text (null: none). */
    protected static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The picker wheels below view, in order. */
    protected static void wheels(View view, List<NumberPicker> found) {
        if (view instanceof NumberPicker) {
            found.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                wheels(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /** Turns a wheel as a finger would: the picker hears of the new value and narrows the wheels after it. */
    protected static void turn(NumberPicker wheel, int value) {
        int old = wheel.getValue();
        wheel.setValue(value);
        NumberPicker.OnValueChangeListener listener = shadowOf(wheel).getOnValueChangeListener();
        if (listener != null) {
            listener.onValueChange(wheel, old, value);
        }
    }

    /** The image code the server made for this device (as a person would read it off the image). */
    protected static String imageCode() {
        return server.store.imageCode(MobileInfoUtil.getIMEI(RuntimeEnvironment.getApplication(), null));
    }

    /** Logs in through the log-in screen with the seeded account and returns the home screen. */
    protected static MainActivity login() {
        return login("zhangsan@demo.example", "123456");
    }

    /** Logs in through the log-in screen with the account and returns the home screen. */
    protected static MainActivity login(String account, String password) {
        LoginActivity login = start(LoginActivity.class);
        waitFor("image code", () -> imageCode() != null);
        type(login, R.id.et_account, account);
        type(login, R.id.et_password, password);
        type(login, R.id.et_verification, imageCode());
        click(login, R.id.btn_login);
        waitFor("home screen", () -> login.isFinishing());
        MainActivity main = next(login, MainActivity.class);
        // the log-in screen's permission request is still queued
        while (shadowOf(main).getNextStartedActivity() != null) {
        }
        return main;
    }
}
