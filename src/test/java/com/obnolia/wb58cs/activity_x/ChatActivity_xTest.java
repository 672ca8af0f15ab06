/*
 * Robolectric tests of the chat screen: a chat opened through its router path, and the system chat
 * opened twice. Both use AppHarness to log in, to idle the looper and to read screens through
 * text, whose result the assertions compare as visible texts joined by " | ".
 */
package com.obnolia.wb58cs.activity_x;

import static com.obnolia.wb58cs.app.AppHarness.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obnolia.wb58cs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChatActivity_xTest {

    /**
     * Sets the input, taps send, then idles so the toast and the list update before the caller
     * asserts.
     */
    static void send(ChatActivity_x chat, String text) {
        chat.messageEt.setText(text);
        chat.sendTv.performClick();
        idle();
    }

    @Test
    public void chatFromRouteSendsKeepsAndCloses() {
        login();
        // what the messages tab sends for a peer the local store does not hold
        ARouter.getInstance().build("/chat/chat").withLong("toUserId", 20002L)
                .withString("toUserName", "晴天").withString("toUserImId", "im20002").navigation();
        // The router records its navigation as the application's next started activity, and that
        // intent is reused to open the screen twice.
        Intent route = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ChatActivity_x chat = Robolectric.buildActivity(ChatActivity_x.class, route).setup().get();
        // Input of spaces only is refused with a toast and adds no message.
        send(chat, "  ");
        assertEquals("输入不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(0, chat.adapter.getItemCount());

        send(chat, "你好");
        View row = chat.cRlv.getChildAt(0);
        // An own message fills the right bubble only, and sending clears the input.
        assertEquals(View.GONE, row.findViewById(R.id.leftMessage).getVisibility());
        assertEquals("你好", text(row.findViewById(R.id.rightMessage)));
        assertEquals("", chat.messageEt.getText().toString());
        chat.backTv.performClick();
        assertTrue(chat.isFinishing());

        // A fresh screen on the same route shows the sent message again, so the message outlives
        // the first activity.
        ChatActivity_x again = Robolectric.buildActivity(ChatActivity_x.class, route).setup().get();
        assertEquals("返回 | 晴天 | 你好 | 发送", text(again));
    }

    @Test
    public void systemChatShowsWelcomeOnceAndNoInput() {
        MainActivity_x main = login().get();
        // Opening the system chat twice checks that the welcome line is not added a second time
        // and that the input bar stays hidden.
        for (int i = 0; i < 2; i++) {
            ChatActivity_x.startSystemChat(main, true);
            ChatActivity_x chat = Robolectric.buildActivity(ChatActivity_x.class, shadowOf(main).getNextStartedActivity()).setup().get();
            assertEquals("返回 | 系统消息 | 欢迎来到这里", text(chat));
            assertEquals(View.GONE, chat.sendRv.getVisibility());
        }
    }
}
