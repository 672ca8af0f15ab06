/*
 * Launches LoginActivity, prints the agreement dialog's text and logs in through AppHarness. It
 * then clicks each bottom tab, lets requests answer for half a second, and prints the tab's label
 * with the text of easyBar's content area. It asserts nothing; the output is meant for reading.
 */
package com.obnolia.wb58cs.app;

import com.obnolia.wb58cs.activity_x.LoginActivity;
import com.obnolia.wb58cs.activity_x.MainActivity_x;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start command (README): runs the app in Robolectric from the launcher against the server
 * stand-in and prints what each screen shows. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        AppHarness.waitFor(() -> com.base.app.util.AppData.getInitData() != null);
        Robolectric.setupActivity(LoginActivity.class);
        System.out.println("[agreement dialog] " + AppHarness.text(ShadowAlertDialog.getLatestDialog().getWindow().getDecorView()));
        MainActivity_x main = AppHarness.login().get();
        // The loop bound is the bar's own icon item count, so every tab is visited.
        for (int i = 0; i < main.easyBar.getNormalIconItems().length; i++) {
            AppHarness.tab(main, i).performClick();
            AppHarness.settle();
            System.out.println("[main screen, tab " + AppHarness.text(AppHarness.tab(main, i)) + "] "
                    + AppHarness.text(main.easyBar.getChildAt(0)));
        }
    }
}
