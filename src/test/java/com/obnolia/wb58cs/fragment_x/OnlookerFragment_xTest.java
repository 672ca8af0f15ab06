/*
 * Checks the onlooker tab, which shows one user at a time fetched from the server and stored in
 * Realm. It covers the actions on that user, the filter screen whose result reloads the tab, and
 * the interested-users screen with its toggle. openOnlooker finds the tab by type and waits until
 * selectedUserId is set. stored reads a user back from Realm so the tests can compare what the tab
 * saved against what it shows.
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

import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.miriria.base_self_innovate.model.UserModel;
import com.obnolia.wb58cs.R;
import com.obnolia.wb58cs.activity_x.ChatActivity_x;
import com.obnolia.wb58cs.activity_x.ChooseActivity_x;
import com.obnolia.wb58cs.activity_x.InterestedActivity_x;
import com.obnolia.wb58cs.activity_x.MainActivity_x;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;

import io.realm.Realm;
import io.realm.RealmQuery;

@RunWith(RobolectricTestRunner.class)
public class OnlookerFragment_xTest {

    /** Opens the onlooker tab and waits for the first user. */
    static OnlookerFragment_x openOnlooker(MainActivity_x main) {
        int i = 0;
        // The loop has no bound: if the list holds no OnlookerFragment_x, get() throws an index
        // error.
        while (!(main.fragments.get(i) instanceof OnlookerFragment_x)) {
            i++;
        }
        tab(main, i).performClick();
        idle();
        OnlookerFragment_x on = (OnlookerFragment_x) main.fragments.get(i);
        // selectedUserId stays -1 until the first user has loaded.
        waitFor(() -> on.selectedUserId != -1);
        return on;
    }

    public static UserModel stored(long id) {
        RealmQuery<UserModel> query = Realm.getDefaultInstance().where(UserModel.class);
        query.equalTo("id", id);
        // findFirst gives null when no user with that id is stored.
        return query.findFirst();
    }

    private static int background(View view) {
        // Gives the resource id that Robolectric recorded for the view's background drawable.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void showsStoresAndMessagesTheFirstUser() {
        MainActivity_x main = login().get();
        OnlookerFragment_x on = openOnlooker(main);
        // The expected age is counted in the Asia/Shanghai zone, so the birthday boundary falls on
        // the date there.
        int age = Period.between(LocalDate.of(1998, 3, 8), LocalDate.now(ZoneId.of("Asia/Shanghai"))).getYears();
        String seen = text(on.getView());
        assertTrue(seen, seen.startsWith("筛选 | 感兴趣的人 | 晴天 | " + age + " | 上海 | "));
        UserModel user = stored(20002);
        assertEquals(2, user.getSex());
        // Birthdays saved from the server keep the zero-padded form, unlike the unpadded one the
        // edit picker writes.
        assertEquals("1998年03月08日", user.getBirthday());
        assertTrue(seen, seen.contains(user.getSign()));
        assertEquals(R.mipmap.girl_w, background(on.sexX));
        // getLatestDialog must return a dialog here; a null ends the test with an exception rather
        // than a failed assertion.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        on.flowerLlX.performClick();
        idle();
        assertEquals(R.mipmap.flower_s, background(on.showTextX));
        on.jubaoLl.performClick();
        idle(); // lets ButterKnife's click debounce reset
        assertEquals("举报成功！我们会及时进行处理", ShadowToast.getTextOfLatestToast());

        on.chatLlX.performClick();
        // The chat starts asynchronously. peek leaves the intent queued for the get on the next
        // line.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(20002, chat.getLongExtra("toUserId", 0));
        assertEquals("im20002", chat.getStringExtra("toUserImId"));
        ChatActivity_x screen = Robolectric.buildActivity(ChatActivity_x.class, chat).setup().get();
        assertTrue(text(screen).startsWith("返回 | 晴天"));
    }

    @Test
    public void filterReturnsItsChoiceAndTheTabLoadsTheNextPageOfThatSex() {
        MainActivity_x main = login().get();
        OnlookerFragment_x on = openOnlooker(main);
        on.chooseLlX.performClick();
        Intent request = shadowOf(main).getNextStartedActivity();
        ChooseActivity_x choose = Robolectric.buildActivity(ChooseActivity_x.class, request).setup().get();
        choose.findViewById(R.id.boyText_x).performClick();
        idle();
        ((SeekBar) choose.findViewById(R.id.ageSeekBar_x)).setProgress(20);
        assertTrue(text(choose).contains("年龄 | 20+"));
        choose.findViewById(R.id.confirmText_x).performClick();
        assertTrue(choose.isFinishing());
        Intent result = shadowOf(choose).getResultIntent();
        assertEquals(1, result.getIntExtra("sex", 0));
        assertEquals(20, result.getIntExtra("minAge", 0));

        // Handing the result back makes the tab load a user of the chosen sex.
        shadowOf(main).receiveResult(request, shadowOf(choose).getResultCode(), result);
        // page 2 of the men other than the logged-in user
        waitFor(() -> on.selectedUserId == 20005);
        assertTrue(text(on.getView()).contains("大海"));
        assertEquals(1, stored(20005).getSex());
        assertEquals(R.mipmap.boy_w, background(on.sexX));
    }

    @Test
    public void interestsListTheMarkedUsersEachWithAToggle() throws Exception {
        MainActivity_x main = login().get();
        OnlookerFragment_x on = openOnlooker(main);
        on.interestLlX.performClick();
        idle();
        InterestedActivity_x screen = Robolectric.buildActivity(InterestedActivity_x.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        InterestedFragment_x mine = screen.interestedFragment;
        // The empty-state text is removed so only the screen's own labels are compared.
        assertEquals("返回 | 感兴趣 | 我感兴趣的 | 对我感兴趣的", text(screen).replace(" | 暂无内容", ""));

        UserModel user = stored(20002);
        Realm.getDefaultInstance().beginTransaction();
        user.setInterest(true);
        Realm.getDefaultInstance().commitTransaction();
        // pull to refresh
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(mine.iSRLX)).onRefresh();
        idle();
        assertEquals("晴天 | 已感兴趣", text(mine.iRlvX));
        mine.iRlvX.getChildAt(0).findViewById(R.id.interestText_x).performClick();
        idle();
        assertEquals("晴天 | 感兴趣", text(mine.iRlvX));
        // user is a managed Realm object, so the toggle's write shows in it without a new query.
        assertFalse(user.isInterest());

        screen.viewPagerX.setCurrentItem(1);
        idle();
        // Item 1 of the pager is the second list, which has no entries.
        assertEquals("暂无内容", text(screen.interestedNoFragment.getView()));
    }
}
