/*
 * Follows the first start. The agreement dialog appears over LoginActivity, and declining it
 * leaves the box unchecked, so login is refused with a toast. The privacy link's dialog can then
 * check the box, after which login finishes the screen, stores the local user and opens
 * MainActivity_x with six tabs.
 */
package com.obnolia.wb58cs.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;

import com.miriria.base_self_innovate.model.UserModel;
import com.obnolia.wb58cs.R;
import com.obnolia.wb58cs.activity_x.LoginActivity;
import com.obnolia.wb58cs.activity_x.MainActivity_x;
import com.obnolia.wb58cs.utils_x.UserUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The start: the launcher's agreement dialog, then the local login into the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void agreementThenLoginOpensMainScreenWithTheLocalUser() {
        // Only the start data is awaited here, while AppHarness.login also waits for the login
        // data.
        AppHarness.waitFor(() -> com.base.app.util.AppData.getInitData() != null);
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        assertTrue(AppHarness.text(agreement.getWindow().getDecorView()).contains("《隐私政策》"));

        agreement.findViewById(R.id.dismissTv).performClick();
        assertFalse(agreement.isShowing());
        assertFalse(((CheckBox) login.findViewById(R.id.checkbox)).isChecked());
        // declined: login waits for the box
        login.findViewById(R.id.loginTv).performClick();
        // No screen is started and the login screen stays open, so the toast is the click's only
        // result.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());
        // Idling lets the click debounce reset, so the privacy link's click is handled.
        AppHarness.idle();

        // the privacy link opens the full text; agreeing there checks the box
        login.findViewById(R.id.privacyPolicy).performClick();
        Dialog policy = ShadowDialog.getLatestDialog();
        // The policy dialog's text begins with its title, and agreeing there checks the login box
        // as well as closing the dialog.
        assertTrue(AppHarness.text(policy.getWindow().getDecorView()).startsWith("隐私政策"));
        policy.findViewById(R.id.agreeTv).performClick();
        assertTrue(((CheckBox) login.findViewById(R.id.checkbox)).isChecked());

        AppHarness.idle(); // ButterKnife lets the next click through once the looper ran
        login.findViewById(R.id.loginTv).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity_x.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
        // Login stores the user locally; its name and face path are read back from UserUtil.
        UserModel user = UserUtil.getUser();
        assertEquals("猪", user.getName());
        assertTrue(user.getFace().endsWith("upload/100-30/15966181460254346.png"));

        MainActivity_x main = Robolectric.buildActivity(MainActivity_x.class, next).setup().get();
        // Idling lets the main screen build its bottom bar before its items are counted.
        AppHarness.idle();
        assertEquals(6, main.easyBar.getNormalIconItems().length);
    }
}
