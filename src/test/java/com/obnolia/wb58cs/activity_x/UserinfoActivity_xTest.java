/*
 * Checks the user profile screen, reached both from a plaza avatar and opened directly by id. The
 * first test finds the plaza among the main screen's fragments and locates the row of user 20008.
 * It then compares the profile text with the stored UserModel, toggles interest and starts a chat.
 * The second test opens user 900001, whom the server does not know, and expects the server's
 * message instead of a chat. Ages are computed from the stored birthday, so the expected text
 * follows the current date.
 */
package com.obnolia.wb58cs.activity_x;

import static com.obnolia.wb58cs.app.AppHarness.idle;
import static com.obnolia.wb58cs.app.AppHarness.login;
import static com.obnolia.wb58cs.app.AppHarness.tab;
import static com.obnolia.wb58cs.app.AppHarness.text;
import static com.obnolia.wb58cs.app.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.obnolia.wb58cs.fragment_x.OnlookerFragment_xTest.stored;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.miriria.base_self_innovate.model.UserModel;
import com.obnolia.wb58cs.R;
import com.obnolia.wb58cs.fragment_x.PlazaFragment_x;
import com.obnolia.wb58cs.fragment_x.TabPlazaFragment_x;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;

import common.app.base.util.DataUtil;

@RunWith(RobolectricTestRunner.class)
public class UserinfoActivity_xTest {

    /**
     * Parses a birthday in the pattern yyyy年MM月dd日 and returns whole completed years up to today.
     * A birthday later in the year than today therefore counts one less than the plain difference
     * of years.
     */
    private static int age(UserModel user) {
        LocalDate birth = LocalDate.parse(user.getBirthday(), DateTimeFormatter.ofPattern("yyyy年MM月dd日"));
        return Period.between(birth, LocalDate.now()).getYears();
    }

    /**
     * Builds and fully starts the profile screen with only the "id" extra, the same key the avatar
     * click sends.
     */
    private static UserinfoActivity_x open(long id) {
        return Robolectric.buildActivity(UserinfoActivity_x.class,
                new Intent().putExtra("id", id)).setup().get();
    }

    /**
     * The h3000dp qualifier makes the screen very tall, so many plaza rows are laid out as
     * RecyclerView children for the search below.
     */
    @Test
    @Config(qualifiers = "h3000dp")
    public void avatarOpensTheStoredUserWhoseInterestTogglesAndWhoCanBeMessaged() {
        MainActivity_x main = login().get();
        int i = 0;
        // The plaza's position in the fragment list is searched for rather than hard-coded.
        while (!(main.fragments.get(i) instanceof PlazaFragment_x)) {
            i++;
        }
        tab(main, i).performClick();
        idle();
        TabPlazaFragment_x square = ((PlazaFragment_x) main.fragments.get(i)).plazaTab;
        waitFor(() -> square.adapter != null && square.adapter.getItemCount() > 0);
        // her row: posts published by other tests come first
        int row = 0;
        // Each child view is mapped to its adapter position with getChildLayoutPosition, and the
        // bound model's user id is compared until it is 20008.
        while (square.adapter.getData().get(square.tpRlv.getChildLayoutPosition(square.tpRlv.getChildAt(row))).getUserId() != 20008) {
            row++;
        }
        square.tpRlv.getChildAt(row).findViewById(R.id.headCiv_x).performClick();
        Intent start = shadowOf(main).getNextStartedActivity();
        UserinfoActivity_x page = Robolectric.buildActivity(UserinfoActivity_x.class, start).setup().get();
        UserModel user = stored(20008);
        // The page reads, in view order: name, age, zodiac sign, signature, hobby and the two
        // buttons; the sex badge is checked by the resource its background came from.
        assertEquals("糖糖 | " + age(user) + " | 狮子座 | " + user.getSign() + " | 烘焙 | 感兴趣 | 私聊", text(page));
        assertEquals(R.mipmap.girl, shadowOf(page.sexX.getBackground()).getCreatedFromResId());

        // Interest is saved on the stored user, so a newly opened page for the same id also shows
        // 已感兴趣.
        page.interestLlX.performClick();
        idle();
        assertTrue(text(page).contains("已感兴趣"));
        assertTrue(user.isInterest());
        assertTrue(text(open(20008)).contains("已感兴趣"));

        page.chatCvX.performClick();
        // The chat screen starts only after background work, so the looper is polled until a start
        // is queued; then its id and name extras are checked.
        waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent chat = shadowOf(page).getNextStartedActivity();
        assertEquals(20008, chat.getLongExtra("toUserId", 0));
        assertEquals("糖糖", chat.getStringExtra("toUserName"));
    }

    @Test
    public void aUserUnknownToTheServerShowsTheServerMessage() {
        login();
        DataUtil.init();
        UserinfoActivity_x page = open(900001);
        assertTrue(text(page).startsWith("小鹿 | " + age(stored(900001)) + " | 双鱼座 | "));
        page.chatCvX.performClick();
        // The page text comes from stored data, but the chat click asks the server, which answers
        // 用户不存在, and no screen is started.
        waitFor(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(page).getNextStartedActivity());
    }
}
