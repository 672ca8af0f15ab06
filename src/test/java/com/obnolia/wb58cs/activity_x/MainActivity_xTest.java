/*
 * Robolectric tests of the main screen: its tabs, dialogs, back handling, quit advert, background
 * toast and unread dot, each driven by values the test server serves. serve swaps a value in the
 * server's data and queues the old one, and restore puts every value back after each test. login
 * reloads the start data before logging in, so a value served just before it applies to the next
 * screen. ShadowDialog, ShadowToast and the ARouter log hold what the tests assert.
 */
package com.obnolia.wb58cs.activity_x;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.base.app.util.AppData;
import com.google.gson.JsonElement;
import com.lj.module_teenager.dialog.TeenagerDlg;
import com.miriria.base_self_innovate.dialog.FreezeDlg;
import com.obnolia.wb58cs.app.AppHarness;
import com.obnolia.wb58cs.base_x.BaseApplication_x;
import com.obnolia.wb58cs.fragment_x.MessageFragment;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** The main screen from the launcher, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainActivity_xTest {
    /**
     * Restores are inserted at the front, so they run newest first. When the same path is served
     * twice, the last restore brings back the value from before the test.
     */
    private final List<Runnable> undo = new ArrayList<>();

    /** Serves another data.json value until the test ends. */
    private void serve(String path, Object value) {
        JsonElement old = AppHarness.server().set(path, value);
        undo.add(0, () -> AppHarness.server().set(path, old));
    }

    @After
    public void restore() {
        undo.forEach(Runnable::run);
    }

    /** Loads the start data again (after serve). */
    private static void reload() {
        // The first wait lets a load still in flight land before the data is cleared, so it cannot
        // overwrite the cleared values afterwards; the second wait is for the new load.
        AppHarness.waitFor(() -> AppData.getInitData() != null && AppData.getLoginData() != null);
        AppData.setInitData(null);
        AppData.setLoginData(null);
        BaseApplication_x.loadStartData();
        AppHarness.waitFor(() -> AppData.getInitData() != null && AppData.getLoginData() != null);
    }

    private static ActivityController<MainActivity_x> login() {
        reload();
        return AppHarness.login();
    }

    private static List<Dialog> shown(Class<?> type) {
        // Lists the dialogs shown so far in this test, closed ones included, filtered to one type.
        return ShadowDialog.getShownDialogs().stream().filter(type::isInstance).collect(Collectors.toList());
    }

    /** Taps the view showing that text in a dialog. */
    private static void tap(Dialog dialog, String text) {
        ArrayList<View> found = new ArrayList<>();
        // The text search also matches views that only contain the text, so the exact comparison
        // below picks the right view; get throws when nothing matches.
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.stream().filter(v -> text.equals(((TextView) v).getText().toString())).findFirst().get().performClick();
        AppHarness.idle();
    }

    private static boolean noRoute(String path) {
        // An unregistered path is detected through ARouter's log line for it.
        return ShadowLog.getLogsForTag("ARouter").stream()
                .anyMatch(log -> log.msg.equals("There is no route match the path [" + path + "]"));
    }

    private static void back(MainActivity_x main) {
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Idling after the key lets any toast or dialog it causes appear before the assertions.
        AppHarness.idle();
    }

    private static View dot(MainActivity_x main, int tab) {
        return ((ViewGroup) ((ViewGroup) AppHarness.tab(main, tab)).getChildAt(0)).getChildAt(1);
    }

    @Test
    public void tabsFollowTheSwitchesAndEachShowsItsFragment() {
        MainActivity_x main = login().get();
        // With the switches as served, all six tabs are listed.
        assertEquals("匹配 | 视频 | 围观 | 广场 | 消息 | 我的", AppHarness.text(main.easyBar.getChildAt(1)));
        for (int i = 0; i < 6; i++) {
            AppHarness.tab(main, i).performClick();
            for (int j = 0; j < 6; j++) {
                // Clicking tab i must show fragment i and hide the other five.
                assertEquals(i == j, main.fragments.get(j).isVisible());
            }
        }
        serve("switches.hasMatchEntrance", false);
        serve("switches.hasVideoEntrance", false);
        // Turning off the match and video entrances drops those two tabs, so index 3 is now the
        // last tab, whose page holds the edit-profile text.
        MainActivity_x four = login().get();
        assertEquals("围观 | 广场 | 消息 | 我的", AppHarness.text(four.easyBar.getChildAt(1)));
        AppHarness.tab(four, 3).performClick();
        assertTrue(AppHarness.text(four.easyBar.getChildAt(0)).contains("编辑资料"));
    }

    @Test
    public void greetingCancelClosesAndSendGreetsOnce() throws Exception {
        MainActivity_x cancelled = login().get();
        tap(cancelled.sayHelloDialog, "取消");
        assertFalse(cancelled.sayHelloDialog.isShowing());
        serve("localUserId", 20003);
        MainActivity_x main = login().get();
        assertTrue(main.sayHelloDialog.isShowing());
        tap(main.sayHelloDialog, "发送");
        AppHarness.waitFor(() -> !main.sayHelloDialog.isShowing());
        assertEquals("系统已成功为您发出多条搭讪消息", ShadowToast.getTextOfLatestToast());
        URL info = new URL(AppHarness.server().baseUrl() + "/api/user/info?userId=20003");
        // The user info endpoint reporting greetState 1 shows the server recorded the greeting.
        // The next login then creates no greeting dialog at all.
        assertTrue(new String(info.openStream().readAllBytes(), StandardCharsets.UTF_8).contains("\"greetState\":1"));
        assertNull(login().get().sayHelloDialog);
    }

    @Test
    public void teenagerPromptOnceADayAndItsRoutesReportNoRoute() {
        serve("config.teenagerState", 1);
        login();
        // Serving teenagerState 1 brings up the teenager prompt on login.
        Dialog prompt = shown(TeenagerDlg.class).get(0);
        tap(prompt, "进入青少年模式");
        assertFalse(prompt.isShowing());
        // The teenager route is not registered, so entering the mode logs a missing route.
        assertTrue(noRoute("/teenager/teenager"));
        login();
        // The list of shown dialogs spans the whole test, so a count still at 1 after a second
        // login means the prompt did not appear again.
        assertEquals(1, shown(TeenagerDlg.class).size());

        // A saved teenager password sends login to the quit route instead, which is unregistered
        // as well.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_data", 0).edit()
                .putString("teenagerPassword", "1234").commit();
        login();
        assertTrue(noRoute("/teenager/quitteenager"));
    }

    @Test
    public void frozenLoginShowsTheFreezeHint() {
        serve("localUserId", 20006);
        login();
        // The freeze dialog's text is the freeze hint from the served config, followed by its
        // confirm button.
        assertEquals(AppData.getInitData().getConfigVo().getFreezeHint() + " | 确定",
                AppHarness.text(shown(FreezeDlg.class).get(0).getWindow().getDecorView()));
    }

    @Test
    public void backAsksFirstAndExitsOnASecondPressWithinTwoSecondsAndOtherKeysGoOn() {
        // With advertState 0 no quit advert appears, so back falls through to the double-press
        // exit.
        serve("quitAd.advertState", 0);
        MainActivity_x main = login().get();
        // a volume key is left to the system
        assertFalse(main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertNull(ShadowToast.getTextOfLatestToast());
        back(main);
        assertEquals("再点击一次退出应用程序", ShadowToast.getTextOfLatestToast());
        main.exitTime -= 2100; // the first press was 2.1 s ago
        // Resetting the toasts shows that the hint really appears again. The press 2.1 s after the
        // first counts as a first press, and only the third press, made at once, exits.
        ShadowToast.reset();
        back(main);
        assertEquals("再点击一次退出应用程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        back(main);
        assertTrue(main.isFinishing());
    }

    @Test
    public void quitAdQuitExits() {
        MainActivity_x main = login().get();
        back(main);
        // With the quit advert as served, back opens the quit advert dialog instead of the hint.
        assertTrue(main.quitAdDialog.isShowing());
        tap(main.quitAdDialog, "退出");
        assertTrue(main.isFinishing());
    }

    @Test
    public void quitAdDownloadOpensTheUnpackedFileAndResumeClearsTheCache() {
        ActivityController<MainActivity_x> controller = login();
        MainActivity_x main = controller.get();
        back(main);
        tap(main.quitAdDialog, "下载");
        assertEquals("已转至后台下载", ShadowToast.getTextOfLatestToast());
        assertTrue(main.isFinishing());
        Intent[] opened = new Intent[1];
        // Download and unpacking run in the background; once the file is ready, it is opened with
        // an ACTION_VIEW intent.
        AppHarness.waitFor(() -> (opened[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, opened[0].getAction());
        File cache = new File(main.getCacheDir(), "myCache");
        assertEquals(new File(cache, "quit_ad.png").getPath(), opened[0].getData().getPath());
        assertTrue(new File(cache, "quit_ad.png").length() > 0);
        // Pausing and resuming the screen empties myCache.
        controller.pause().resume();
        assertEquals(0, cache.list().length);
    }

    @Test
    public void backStateOneTellsWhenTheAppGoesToTheBackground() {
        serve("initData.backState", 1);
        ActivityController<MainActivity_x> controller = login();
        // With backState 1 there is no toast on login; the toast comes only once the screen stops.
        assertNull(ShadowToast.getTextOfLatestToast());
        controller.pause().stop();
        assertEquals("交友已进入后台运行", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void messagesTabRedDotFollowsUnread() {
        MainActivity_x main = login().get();
        AppHarness.tab(main, 4).performClick();
        AppHarness.idle();
        assertEquals(View.GONE, dot(main, 4).getVisibility());
        // A custom element carrying a chat user and content is delivered as coming from the peer's
        // IM id, and that makes it count as unread.
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData("{\"chatUser\":{\"userId\":20002,\"nick\":\"晴天\"},\"content\":\"你好\"}".getBytes(StandardCharsets.UTF_8));
        TIMMessage msg = new TIMMessage();
        msg.addElement(elem);
        TIMManager.getInstance().onReceive("im20002", msg);
        AppHarness.idle();
        assertEquals(View.VISIBLE, dot(main, 4).getVisibility());
        ((MessageFragment) main.fragments.get(4)).binding.msgRecycler.getChildAt(0).performClick();
        assertEquals(View.GONE, dot(main, 4).getVisibility());
    }

    @Test
    public void withNoLocalUserTheLoginUserIsStoredForTheUserScreens() {
        serve("localUserId", 20002);
        reload();
        // The screen is built right after reload, without AppHarness.login, so the user on the
        // last tab must come from the stored login user.
        MainActivity_x main = Robolectric.buildActivity(MainActivity_x.class).setup().get();
        AppHarness.tab(main, 5).performClick();
        // The header reads name, a numeric age, the constellation and then the rest.
        assertTrue(AppHarness.text(main.easyBar.getChildAt(0)).matches("晴天 \\| \\d+ \\| 双鱼座 \\| .*"));
    }
}
