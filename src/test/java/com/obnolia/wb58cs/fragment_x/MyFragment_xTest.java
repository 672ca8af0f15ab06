/*
 * Checks the profile tab and the screens it opens: the shown user data, the VIP row, profile
 * editing through dialogs, a date picker and an image pick, and account cancellation from
 * settings. Each test logs in through AppHarness, opens the last tab and works on the user stored
 * in Realm and on AppData's login data. Views are reread either by pausing and resuming the main
 * screen or by calling onResume directly. Because of ButterKnife's debounce, every click is
 * followed by idle() before the next one.
 */
package com.obnolia.wb58cs.fragment_x;

import static com.obnolia.wb58cs.app.AppHarness.idle;
import static com.obnolia.wb58cs.app.AppHarness.login;
import static com.obnolia.wb58cs.app.AppHarness.tab;
import static com.obnolia.wb58cs.app.AppHarness.text;
import static com.obnolia.wb58cs.app.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.base.app.util.AppData;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.obnolia.wb58cs.R;
import com.obnolia.wb58cs.activity_x.EditinfoActivity_x;
import com.obnolia.wb58cs.activity_x.MainActivity_x;
import com.obnolia.wb58cs.activity_x.SettingActivity_x;
import com.obnolia.wb58cs.utils_x.UrlValueUtils;
import com.obnolia.wb58cs.utils_x.UserUtil;
import com.ycuwq.datepicker.date.DatePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.Period;
import java.util.GregorianCalendar;

import server.StubServer;

/** Each ButterKnife click is followed by idle(): its debounce lets the next click through from the main looper. */
@RunWith(RobolectricTestRunner.class)
public class MyFragment_xTest {

    /**
     * Counts whole years from the birth date to today, so the expected age tracks the clock; a
     * birthday not yet reached this year is not counted.
     */
    private static int age(int year, int month, int day) {
        return Period.between(LocalDate.of(year, month, day), LocalDate.now()).getYears();
    }

    private static MyFragment_x openMyTab(MainActivity_x main) {
        // The profile tab is taken to be the last tab, whatever the tab count.
        int last = main.fragments.size() - 1;
        tab(main, last).performClick();
        idle();
        return (MyFragment_x) main.fragments.get(last);
    }

    @Test
    public void myTabShowsTheLocalUserAndRefreshesOnResume() {
        ActivityController<MainActivity_x> controller = login();
        MyFragment_x my = openMyTab(controller.get());
        String seen = text(my.getView());
        // The text starts with the name, the age, the constellation, the edit button, the label,
        // the interested-people row and settings, in that order.
        assertTrue(seen, seen.startsWith("猪 | " + age(1997, 1, 7) + " | 摩羯座 | 编辑资料 | 海 | 感兴趣的人 | 设置"));
        assertEquals(R.mipmap.boy, shadowOf(my.sexX.getBackground()).getCreatedFromResId());

        // Realm writes need an open transaction. The pause and resume below make the fragment
        // reread the stored user and show the new sign.
        io.realm.Realm.getDefaultInstance().beginTransaction();
        UserUtil.getUser().setSign("早睡早起");
        io.realm.Realm.getDefaultInstance().commitTransaction();
        controller.pause().resume();
        assertTrue(text(my.getView()).contains("早睡早起"));
    }

    @Test
    public void vipRowFollowsTheSwitchAndLeadsToNoRoute() {
        MainActivity_x main = login().get();
        MyFragment_x my = openMyTab(main);
        // The VIP row stays hidden until the login's switch enables it.
        assertEquals(View.GONE, my.vipRl.getVisibility());

        UserDetailResponse login = AppData.getLoginData();
        login.getSwitchVo().hasVipEntrance = true;
        AppData.setLoginData(login);
        // onResume is called directly so the fragment rereads AppData after each change.
        my.onResume();
        assertTrue(text(my.getView()).contains("会员中心 | 未开通"));
        login.getUserVo().vip = 1;
        // GregorianCalendar months count from zero, so 4 is the fifth month, which the label shows
        // as 05.
        login.getUserVo().vipEndTime = new GregorianCalendar(2030, 4, 1, 12, 0).getTimeInMillis();
        AppData.setLoginData(login);
        my.onResume();
        assertTrue(text(my.getView()).contains("会员中心 | 2030-05-01到期"));

        my.vipRl.performClick();
        idle();
        // The tap reaches ARouter, and the test checks the log line saying that no route matches
        // /vip/vip.
        assertTrue(ShadowLog.getLogsForTag("ARouter").stream()
                .anyMatch(l -> l.msg.contains("There is no route match the path [/vip/vip]")));
    }

    @Test
    public void editInfoSetsNameBirthdayLabelAndAvatarAndTheTabShowsThem() {
        ActivityController<MainActivity_x> main = login();
        MyFragment_x my = openMyTab(main.get());
        my.editInfoLlX.performClick();
        idle();
        Intent started = shadowOf(main.get()).getNextStartedActivity();
        EditinfoActivity_x edit = Robolectric.buildActivity(EditinfoActivity_x.class, started).setup().get();

        edit.nameRlX.performClick();
        idle();
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.contentEdit_x)).setText(" 小猪 ");
        // Finishing stores the text with its surrounding spaces trimmed.
        name.findViewById(R.id.finishBtn_x).performClick();
        assertEquals("小猪", edit.nameTextX.getText().toString());

        edit.ageRlX.performClick();
        idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((DatePicker) picker.findViewById(R.id.datePicker)).setDate(2000, 3, 21);
        // This picker's month counts from one, the same as the age() call at the end of the test.
        picker.findViewById(R.id.okTv).performClick();
        assertEquals("白羊座", edit.constellationTextX.getText().toString());

        edit.labelRlX.performClick();
        idle();
        Dialog label = ShadowDialog.getLatestDialog();
        ((EditText) label.findViewById(R.id.contentEdit_x)).setText("  爱猫 ");
        label.findViewById(R.id.finishBtn_x).performClick();
        assertEquals("爱猫", edit.labelTextX.getText().toString());

        edit.headRlX.performClick();
        idle();
        ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // The avatar row asks for content with request code 122. The file URI fed back is stored
        // on the user as a plain path, without its scheme.
        assertEquals(122, pick.requestCode);
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("file:///sdcard/DCIM/me.png")));
        assertEquals("/sdcard/DCIM/me.png", UserUtil.getUser().getFace());

        // Pausing and resuming makes the profile tab reread the edited user.
        main.pause().resume();
        String seen = text(my.getView());
        assertTrue(seen, seen.startsWith("小猪 | " + age(2000, 3, 21) + " | 白羊座 | 编辑资料 | 爱猫"));
    }

    @Test
    public void editDialogsRefuseBlankTextAndThePickerSavesItsStartDate() {
        login();
        EditinfoActivity_x edit = Robolectric.setupActivity(EditinfoActivity_x.class);
        View[] rows = {edit.nameRlX, edit.labelRlX, edit.signRlX};
        String[] toasts = {"请输入昵称", "请输入个性标签", "请输入个性签名"};
        for (int i = 0; i < rows.length; i++) {
            rows[i].performClick();
            idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.contentEdit_x)).setText("   ");
            dialog.findViewById(R.id.finishBtn_x).performClick();
            // Whitespace-only text keeps the dialog open and shows that row's own toast, so the
            // stored name and label keep their values.
            assertTrue(dialog.isShowing());
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
        assertEquals("猪", UserUtil.getUser().getName());
        assertEquals("海", UserUtil.getUser().getLabel());

        // OK without scrolling keeps the picker's start date (today) in the year年month月day日 form
        edit.constellationRlX.performClick();
        idle();
        // Confirming without scrolling stores today's date with an unpadded month and day, and
        // sets the age to 0.
        ShadowDialog.getLatestDialog().findViewById(R.id.okTv).performClick();
        LocalDate today = LocalDate.now();
        assertEquals(today.getYear() + "年" + today.getMonthValue() + "月" + today.getDayOfMonth() + "日",
                UserUtil.getUser().getBirthday());
        assertEquals("0", edit.ageTextX.getText().toString());
    }

    @Test
    public void settingsCancelsTheAccountSoTheMainScreenEnds() throws Exception {
        ActivityController<MainActivity_x> main = login();
        // a server of its own: the shared one keeps the account
        StubServer own = StubServer.start(0);
        try {
            UrlValueUtils.setApiUrl(own.baseUrl());
            openMyTab(main.get()).settingRlX.performClick();
            idle();
            ShadowActivity.IntentForResult forResult = shadowOf(main.get()).getNextStartedActivityForResult();
            SettingActivity_x setting = Robolectric.buildActivity(SettingActivity_x.class, forResult.intent).setup().get();
            assertEquals("返回 | 设置 | 注销账号", text(setting));
            setting.findViewById(R.id.cancellationTv).performClick();
            // The cancel request answers asynchronously, so waitFor polls until the setting screen
            // finishes. Its RESULT_OK, fed back to the main screen, makes the main screen finish
            // too.
            waitFor(setting::isFinishing);
            assertEquals(Activity.RESULT_OK, shadowOf(setting).getResultCode());
            shadowOf(main.get()).receiveResult(forResult.intent, Activity.RESULT_OK, null);
            assertTrue(main.get().isFinishing());

            // the server holds the account as cancelled: a second try is refused and the screen stays
            SettingActivity_x again = Robolectric.setupActivity(SettingActivity_x.class);
            again.findViewById(R.id.cancellationTv).performClick();
            // The refusal arrives only as a toast. The back button is what finishes the screen,
            // and it does so with RESULT_CANCELED.
            waitFor(() -> "账号不存在或已注销".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(again.isFinishing());
            again.findViewById(R.id.backTv).performClick();
            assertTrue(again.isFinishing());
            assertEquals(Activity.RESULT_CANCELED, shadowOf(again).getResultCode());
        } finally {
            own.stop();
        }
    }
}
