/*
 * Shared helpers for the Robolectric tests. They start one StubServer per JVM on first use, run
 * the main looper until background work has posted back, log in from the launcher into
 * MainActivity_x, and flatten a view tree into text for assertions. Tests use them in a fixed
 * pattern: login, then clicks on tabs or views, then idle or waitFor before reading views with
 * text.
 */
package com.obnolia.wb58cs.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.base.app.util.AppData;
import com.obnolia.wb58cs.R;
import com.obnolia.wb58cs.activity_x.LoginActivity;
import com.obnolia.wb58cs.activity_x.MainActivity_x;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.function.BooleanSupplier;

import server.StubServer;

/** Shared test steps: the server stand-in, waiting for the app's background work, the start. */
public class AppHarness {
    /**
     * Started once and kept for the JVM's life, so every test and the test application share one
     * base URL.
     */
    private static StubServer server;

    /**
     * synchronized so that two callers cannot start two servers; port 0 lets the system pick a
     * free port. A failure to start becomes an unchecked exception.
     */
    public static synchronized StubServer server() {
        if (server == null) {
            try {
                server = StubServer.start(0);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    /** Runs the main looper until the condition holds (background requests post back to it). */
    public static void waitFor(BooleanSupplier done) {
        // Gives up after ten seconds of wall time with an AssertionError, so a test fails instead
        // of hanging.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // The looper is idled before each check, because replies from background requests are
            // posted to it and run only when it is idled.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                // A short sleep between polls gives background threads time to make progress.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets requests in flight answer: runs the main looper for a short while. */
    public static void settle() {
        // Always lasts about half a second, since the condition looks only at the clock, and the
        // looper keeps running meanwhile.
        long end = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** The main screen's bottom tab at that index. */
    public static View tab(MainActivity_x main, int index) {
        // Child 1 of easyBar is taken as the row of tab buttons, in tab order.
        return ((ViewGroup) main.easyBar.getChildAt(1)).getChildAt(index);
    }

    /** The launcher: agree in the agreement dialog, log in, and open the main screen. */
    public static ActivityController<MainActivity_x> login() {
        // Waits until the start data and login data have loaded, because the login steps below
        // depend on them.
        waitFor(() -> AppData.getInitData() != null && AppData.getLoginData() != null);
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        AlertDialog agreement = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        agreement.findViewById(R.id.confirmTv).performClick();
        login.findViewById(R.id.loginTv).performClick();
        Intent main = shadowOf(login).getNextStartedActivity();
        // The main screen is built from the intent the login click recorded, then idled so its
        // first content can load.
        ActivityController<MainActivity_x> controller = Robolectric.buildActivity(MainActivity_x.class, main).setup();
        idle();
        return controller;
    }

    /** The texts a person sees in a view tree, in order, joined by " | ". */
    public static String text(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    public static String text(Activity activity) {
        return text(activity.getWindow().getDecorView());
    }

    private static void collect(View view, StringBuilder out) {
        // A view that is not VISIBLE is skipped together with all its children, so only what is
        // shown is collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews add nothing, and the separator goes only between entries. For example, a
        // row with the texts 小鹿 and 赞 gives "小鹿 | 赞".
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(out.length() > 0 ? " | " : "").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
