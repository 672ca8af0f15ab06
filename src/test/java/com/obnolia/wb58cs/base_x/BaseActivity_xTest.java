/*
 * Tests what BaseActivity_x gives each screen: checkUrl probing two API URLs, a modal progress
 * dialog, and hiding the soft keyboard on a tap outside the focused field. Screen is a minimal
 * subclass with a 100-pixel EditText at the top, and other tests reuse it as a host. The listener
 * records either the API URL in force on success or "fail", so each test reads the sequence of
 * outcomes.
 */
package com.obnolia.wb58cs.base_x;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obnolia.wb58cs.R;
import com.obnolia.wb58cs.app.AppHarness;
import com.obnolia.wb58cs.utils_x.UrlValueUtils;
import com.progress.anim.drawable.LoadingDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInputMethodManager;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseActivity_xTest {

    /** A screen as the app's screens use the base: an input field above the rest. */
    public static class Screen extends BaseActivity_x {
        /**
         * Left package-visible so the keyboard test can focus it; it spans y 0 to 100 at the top
         * of the root.
         */
        EditText input;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);
            input = new EditText(this);
            root.addView(input, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 100));
            setContentView(root);
        }
    }

    private final Screen screen = Robolectric.setupActivity(Screen.class);
    private final List<String> outcomes = new ArrayList<>();

    /**
     * On success it records UrlValueUtils' current URL, which shows which of the two URLs checkUrl
     * picked.
     */
    private final BaseActivity_x.RequestListener listener = new BaseActivity_x.RequestListener() {
        @Override
        public void success() {
            outcomes.add(UrlValueUtils.getApiUrl());
        }

        @Override
        public void fail() {
            outcomes.add("fail");
        }
    };

    /**
     * Binds a free local port and closes it on return, which leaves a URL that nothing listens on.
     */
    private static String closedUrl() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return "http://127.0.0.1:" + socket.getLocalPort();
        }
    }

    @Test
    public void urlProbeSetsTheAnsweringUrlAlternatingAtMostFiveTimes() throws Exception {
        String server = AppHarness.server().baseUrl();
        // The first URL refuses the connection, so the second, the server, is set and reported.
        screen.checkUrl(closedUrl(), server, listener);
        AppHarness.waitFor(() -> outcomes.size() == 1);
        assertEquals(server, outcomes.get(0));

        // both answer: the one tried first wins, and the order flips each call
        String other = server + "/api";
        // Calls 2 to 6 pass URLs that both answer. The sixth call is not awaited, because it is
        // expected to give no outcome.
        for (int i = 2; i <= 6; i++) {
            screen.checkUrl(server, other, listener);
            int n = i;
            if (i < 6) {
                AppHarness.waitFor(() -> outcomes.size() == n);
            }
        }
        AppHarness.settle();
        // Call 1 tried its first argument first. Call 2 flips the order and tries other first, so
        // other is recorded; call 3 gives server, call 4 other, call 5 server, and call 6 adds
        // nothing.
        assertEquals(List.of(other, server, other, server), outcomes.subList(1, outcomes.size()));
    }

    @Test
    public void urlProbeFailsWhenNeitherAnswers() throws Exception {
        String before = UrlValueUtils.getApiUrl();
        screen.checkUrl(closedUrl(), closedUrl(), listener);
        AppHarness.waitFor(() -> !outcomes.isEmpty());
        assertEquals(List.of("fail"), outcomes);
        // A probe in which both URLs fail leaves the API URL as it was.
        assertEquals(before, UrlValueUtils.getApiUrl());
    }

    @Test
    public void progressDialogShowsTheSpinnerUntilDismissed() {
        screen.showProgressDlg();
        Dialog dlg = ShadowDialog.getLatestDialog();
        assertTrue(dlg.isShowing());
        ImageView image = dlg.findViewById(R.id.progress_dialog);
        assertTrue(image.getDrawable() instanceof LoadingDrawable);
        assertTrue(((Animatable) image.getDrawable()).isRunning());
        // With both flags off, neither an outside tap nor back can close the dialog.
        assertFalse(shadowOf(dlg).isCancelableOnTouchOutside());
        assertFalse(shadowOf(dlg).isCancelable());

        screen.dissmissProgressDlg();
        assertFalse(dlg.isShowing());
        screen.showProgressDlg();
        // Showing again creates a new dialog rather than reusing the dismissed one.
        assertNotSame(dlg, ShadowDialog.getLatestDialog());
    }

    @Test
    public void tapOutsideTheFieldHidesTheKeyboard() {
        ShadowInputMethodManager ime = shadowOf((InputMethodManager) screen.getSystemService(Context.INPUT_METHOD_SERVICE));
        screen.showSoftInput(screen.input);
        shadowOf(screen).setCurrentFocus(screen.input); // Robolectric keeps the focus apart
        AppHarness.idle();
        assertTrue(ime.isSoftInputVisible());

        // (50, 50) lies inside the field's 100-pixel height, so the keyboard stays; (50, 300) lies
        // below it, so the keyboard hides.
        tap(50, 50);
        assertTrue(ime.isSoftInputVisible());
        tap(50, 300);
        assertFalse(ime.isSoftInputVisible());
    }

    /**
     * Sends a down and up pair through the activity's dispatchTouchEvent, where the base class
     * handles taps.
     */
    private void tap(float x, float y) {
        long now = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }
}
