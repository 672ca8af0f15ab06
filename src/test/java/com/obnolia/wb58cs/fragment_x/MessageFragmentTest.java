/*
 * Checks the logged-in main screen's message tab by feeding the IM layer simulated deliveries and
 * reading the conversation rows, the tab's red dot, the chat launch and the freeze dialog. receive
 * builds the app's JSON payload and hands it to TIMManager as if the server had sent it. open
 * switches to tab 4, and rows and tap call idle() first so that pending binds have run before the
 * list is read or clicked. The last test hosts MessageFragment_x on its own in Host to read the
 * locally stored message list.
 */
package com.obnolia.wb58cs.fragment_x;

import static com.obnolia.wb58cs.app.AppHarness.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.base.app.util.AppData;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.dialog.FreezeDlg;
import com.miriria.base_self_innovate.model.UserModel;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.obnolia.wb58cs.R;
import com.obnolia.wb58cs.activity_x.ChatActivity_x;
import com.obnolia.wb58cs.activity_x.MainActivity_x;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;

import io.realm.Realm;

/**
 * The tall screen lets every conversation row be laid out at once, so rows() sees them all and
 * findViewHolderForAdapterPosition finds a holder for each position.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class MessageFragmentTest {

    /** Test-only host: nothing in the app hosts MessageFragment_x. */
    public static class Host extends BaseActivity {
        /**
         * commitNow attaches the fragment before onCreate returns, so a test can look up
         * R.id.mRlv_x straight after setupActivity. The container gets a generated id because a
         * fragment transaction needs a real view id.
         */
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout frame = new FrameLayout(this);
            frame.setId(View.generateViewId());
            setContentView(frame);
            getSupportFragmentManager().beginTransaction().add(frame.getId(), new MessageFragment_x()).commitNow();
        }
    }

    /** The IM server delivers the app's JSON message from user `from` to the local user. */
    static void receive(long from, String nick, int messageType, int contentType, String content) {
        TIMCustomElem elem = new TIMCustomElem();
        // toUser is always the local user 20001. content is spliced in unquoted, so callers pass a
        // JSON literal: a quoted string for a text, or an object with its own content field for
        // type 6. nick goes inside quotes without escaping, so it must not contain a quote.
        elem.setData(("{\"toUser\":{\"userId\":20001,\"nick\":\"猪\"},\"chatUser\":{\"userId\":" + from + ",\"nick\":\"" + nick
                + "\"},\"messageType\":" + messageType + ",\"contentType\":" + contentType + ",\"content\":" + content + "}")
                .getBytes(StandardCharsets.UTF_8));
        TIMMessage msg = new TIMMessage();
        msg.addElement(elem);
        TIMManager.getInstance().onReceive("im" + from, msg);
    }

    static MessageFragment open(MainActivity_x main) {
        tab(main, 4).performClick();
        settle();
        // Tab 4 is assumed to hold the message list, and the cast fails if the tab order changes.
        return (MessageFragment) main.fragments.get(4);
    }

    /** The rows' texts less the time label. */
    static String rows(MessageFragment messages) {
        idle();
        // Dropping the time label keeps assertions independent of the clock: "A | hi | 12:30 | 1"
        // becomes "A | hi | 1", and a yyyy-MM-dd label is removed the same way.
        return text(messages.binding.msgRecycler).replaceAll(" \\| (\\d\\d:\\d\\d|\\d{4}-\\d\\d-\\d\\d)", "");
    }

    static void tap(RecyclerView list, int position) {
        idle();
        // A position with no laid-out holder gives null, and this line then throws.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static boolean redDot(MainActivity_x main) {
        return ((ViewGroup) ((ViewGroup) tab(main, 4)).getChildAt(0)).getChildAt(1).getVisibility() == View.VISIBLE;
    }

    @Test
    public void messagesTabListsImConversationsAndOpensChat() {
        MainActivity_x main = login().get();
        receive(20002, "晴天", 0, 0, "\"你好\"");
        receive(20003, "阿杰", 0, 2, "\"\"");
        receive(20004, "小鹿", 0, 3, "\"\"");
        receive(20005, "大海", 0, 6, "{\"content\":\"打个招呼吧\"}");
        receive(20007, "北风", 0, 9, "\"\"");
        MessageFragment messages = open(main);
        // Rows run newest first with one unread each. Content types 2 and 3 show placeholders,
        // type 6 shows its nested content field, and type 9 shows the upgrade prompt.
        assertEquals("北风 | 请升级新版本查看 | 1 | 大海 | 打个招呼吧 | 1 | 小鹿 | [语音] | 1 | 阿杰 | [图片] | 1 | 晴天 | 你好 | 1",
                rows(messages));

        receive(20002, "晴天", 0, 5, "\"在吗\"");
        // A second message moves its sender to the top and raises the count to 2.
        assertTrue(rows(messages).startsWith("晴天 | 在吗 | 2 | 北风"));
        tap(messages.binding.msgRecycler, 0);
        Intent[] chat = new Intent[1];
        // The chat starts only after the tap has resolved the user, so waitFor polls for the
        // started intent.
        waitFor(() -> (chat[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(ChatActivity_x.class.getName(), chat[0].getComponent().getClassName());
        assertEquals(20002L, chat[0].getLongExtra("toUserId", 0));
        assertEquals("晴天", chat[0].getStringExtra("toUserName"));
        assertEquals("im20002", chat[0].getStringExtra("toUserImId"));
        // Opening the chat clears that conversation's unread count, so the number drops out of the
        // row.
        assertTrue(rows(messages).startsWith("晴天 | 在吗 | 北风"));

        receive(29999, "路人", 0, 0, "\"你好\"");
        tap(messages.binding.msgRecycler, 0);
        // A sender the server does not know ends in the not-found toast, and no screen starts.
        waitFor(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void unreadTotalSkipsHiddenConversationsAndDrivesRedDotBeforeTheTabOpens() {
        MainActivity_x main = login().get();
        receive(20008, "糖糖", 1, 7, "\"\"");
        // A messageType 1 payload and a message with no element are both left out of the unread
        // total, so the dot stays off.
        TIMManager.getInstance().onReceive("im20006", new TIMMessage());
        idle();
        assertFalse(redDot(main));

        // still on the first tab
        receive(20002, "晴天", 0, 0, "\"你好\"");
        idle();
        // The dot follows the unread total even though the message tab has not been opened yet.
        assertTrue(redDot(main));
        MessageFragment messages = open(main);
        assertEquals("晴天 | 你好 | 1", rows(messages));
        tap(messages.binding.msgRecycler, 0);
        // Tapping the only conversation clears its unread count, and with it the dot.
        assertFalse(redDot(main));
    }

    @Test
    public void freezeDialogWhenServerSaysFrozenAndKeptLoginDoesNot() {
        MainActivity_x main = login().get();
        UserDetailResponse login = AppData.getLoginData();
        login.userVo.userId = 20006;
        login.freeze = true;
        AppData.setLoginData(login);
        // The local user becomes 20006 with the stored freeze flag set. Opening the tab then shows
        // only the empty text, and no FreezeDlg appears.
        assertEquals("暂无消息", text(open(main).binding.getRoot()));
        assertFalse(ShadowDialog.getLatestDialog() instanceof FreezeDlg);

        login.freeze = false;
        AppData.setLoginData(login);
        receive(20002, "晴天", 0, 0, "\"你好\"");
        // The dialog still comes after the stored flag is cleared, so it follows the server's
        // answer for this user rather than the kept login. Its text starts with the configured
        // freeze hint.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof FreezeDlg);
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .startsWith(AppData.getInitData().getConfigVo().getFreezeHint()));
    }

    @Test
    public void localMessageListHostedInBaseActivity() {
        MainActivity_x main = login().get();
        tab(main, 2).performClick();
        OnlookerFragment_x onlooker = (OnlookerFragment_x) main.fragments.get(2);
        waitFor(() -> onlooker.selectedUserId != -1);
        long peer = onlooker.selectedUserId;
        ChatActivity_x.startChat(main, peer);
        // Sending a text from a real chat screen stores a local conversation with the peer that
        // the onlooker tab chose.
        ChatActivity_x chat = Robolectric.buildActivity(ChatActivity_x.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ((EditText) chat.findViewById(R.id.messageEt)).setText("在吗");
        chat.findViewById(R.id.sendTv).performClick();

        Host host = Robolectric.setupActivity(Host.class);
        RecyclerView list = host.findViewById(R.id.mRlv_x);
        String name = Realm.getDefaultInstance().where(UserModel.class).equalTo("id", peer).findFirst().getName();
        // The first row is the fixed system row. The peer's row shows the stored Realm name, an
        // MM-dd HH:mm time and the last text sent.
        assertTrue(text(list), text(list).matches(
                "系统消息 \\| 欢迎来到这里 \\| " + name + " \\| \\d\\d-\\d\\d \\d\\d:\\d\\d \\| 在吗"));
        tap(list, 0);
        // Row 0 starts a screen with the sm extra set, and row 1 starts one carrying the peer's id
        // in userId.
        assertTrue(shadowOf(host).getNextStartedActivity().getBooleanExtra("sm", false));
        tap(list, 1);
        assertEquals(peer, shadowOf(host).getNextStartedActivity().getLongExtra("userId", 0));
    }
}
