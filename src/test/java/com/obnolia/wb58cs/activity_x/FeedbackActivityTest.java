/*
 * Robolectric tests of the feedback screen against the test server held by AppHarness. A valid
 * entry is posted and the screen closes, while blank text or a refused phone number posts nothing.
 * Each case counts the server's stored feedbacks before and after, so entries left by earlier
 * tests do not matter.
 */
package com.obnolia.wb58cs.activity_x;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.JsonObject;
import com.obnolia.wb58cs.app.AppHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The feedback screen, started directly, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    private FeedbackActivity send(String text, String phone) {
        // The login data loads asynchronously, so the screen is opened only once that data is
        // present.
        AppHarness.waitFor(() -> com.base.app.util.AppData.getLoginData() != null);
        FeedbackActivity feedback = Robolectric.setupActivity(FeedbackActivity.class);
        feedback.feedbackEt.setText(text);
        feedback.phoneEt.setText(phone);
        feedback.sendTv.performClick();
        return feedback;
    }

    @Test
    public void sendsTextAndPhoneThenThanksAndCloses() {
        int before = AppHarness.server().feedbacks().size();
        FeedbackActivity feedback = send(" 视频加载太慢 ", "13812345678");
        // Posting is asynchronous, so the test waits for the screen to finish before it checks the
        // toast and the stored entry.
        AppHarness.waitFor(feedback::isFinishing);
        assertEquals("反馈成功，我们将跟进处理", ShadowToast.getTextOfLatestToast());
        List<JsonObject> got = AppHarness.server().feedbacks();
        assertEquals(before + 1, got.size());
        JsonObject last = got.get(got.size() - 1);
        // Surrounding spaces are trimmed before sending, and the entry carries the logged-in
        // user's id.
        assertEquals("视频加载太慢", last.get("feedback").getAsString());
        assertEquals("13812345678", last.get("contact").getAsString());
        assertEquals(20001, last.get("userId").getAsLong());
    }

    @Test
    public void blankTextOrWrongPhoneIsRefusedAndNothingSent() {
        int before = AppHarness.server().feedbacks().size();
        FeedbackActivity blank = send("   ", "13812345678");
        assertEquals("请输入反馈意见", ShadowToast.getTextOfLatestToast());
        FeedbackActivity wrongPhone = send("很好用", "12812345678");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // settle lets any pending request finish first, so an unchanged count means nothing was
        // sent.
        AppHarness.settle();
        assertFalse(blank.isFinishing() || wrongPhone.isFinishing());
        assertEquals(before, AppHarness.server().feedbacks().size());
    }
}
