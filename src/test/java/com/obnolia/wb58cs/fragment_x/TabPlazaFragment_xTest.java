/*
 * Checks the plaza tab's square list: the circles loaded from the server, the per-row like,
 * comment, report, block and profile actions, a rebuild of the tab's view, and a failed load.
 * plaza opens the tab by finding PlazaFragment_x among the main screen's fragments. more drives
 * the per-row popup menu. Rows are looked up again through tpRlv after each action because an
 * action can rebind or remove them.
 */
package com.obnolia.wb58cs.fragment_x;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.miriria.base_self_innovate.model.TopicCircleModel;
import com.miriria.base_self_innovate.model.UserModel;
import com.obnolia.wb58cs.R;
import com.obnolia.wb58cs.activity_x.MainActivity_x;
import com.obnolia.wb58cs.app.AppHarness;
import com.obnolia.wb58cs.utils_x.BottomPopUpDialog;
import com.obnolia.wb58cs.utils_x.PopupDialogItem;
import com.obnolia.wb58cs.utils_x.UrlValueUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
public class TabPlazaFragment_xTest {
    /** Opens the main screen's 广场 tab from the launcher. */
    public static PlazaFragment_x plaza(MainActivity_x main) {
        for (int i = 0; i < main.fragments.size(); i++) {
            Fragment f = main.fragments.get(i);
            if (f instanceof PlazaFragment_x) {
                AppHarness.tab(main, i).performClick();
                AppHarness.idle();
                return (PlazaFragment_x) f;
            }
        }
        throw new AssertionError("no plaza tab");
    }

    /** Opens the row's 更多 list and taps the item with this label. */
    public static void more(FragmentActivity activity, View row, String label) {
        row.findViewById(R.id.moreText_x).performClick();
        AppHarness.idle();
        // The popup is a BottomPopUpDialog added under the tag "tag". If none was added, pop is
        // null and the loop throws.
        BottomPopUpDialog pop = (BottomPopUpDialog) activity.getSupportFragmentManager().findFragmentByTag("tag");
        for (int i = 0; i < pop.contentLayout.getChildCount(); i++) {
            PopupDialogItem item = (PopupDialogItem) pop.contentLayout.getChildAt(i);
            // Every item with the label is clicked, since there is no break after the first match.
            if (label.equals(item.getItemContent())) {
                item.performClick();
            }
        }
        AppHarness.idle();
    }

    @Test
    public void squareStoresServerCirclesAndActsOnThem() {
        MainActivity_x main = AppHarness.login().get();
        TabPlazaFragment_x square = plaza(main).plazaTab;
        // waitFor lets the server's six circles arrive. Each must carry topic 2222 and have its
        // author stored in Realm.
        AppHarness.waitFor(() -> square.adapter.getItemCount() == 6);
        for (TopicCircleModel circle : square.adapter.getData()) {
            assertEquals(2222, circle.getTopicId());
            assertNotNull(Realm.getDefaultInstance().where(UserModel.class).equalTo("id", circle.getUserId()).findFirst());
        }
        View row = square.tpRlv.getChildAt(0);
        // The author's age is matched as \d+, so the pattern does not depend on today's date.
        assertTrue(AppHarness.text(row), AppHarness.text(row).matches("糖糖 \\| \\d+\\|狮子座 \\| 更多 \\| 今天烤的蛋糕，好看吗？ \\| 赞 \\| 17 \\| 评论"));
        TopicCircleModel first = square.adapter.getData().get(0);

        row.findViewById(R.id.likeCv_x).performClick();
        AppHarness.idle();
        // Liking raises the shown count from 17 to 18.
        assertTrue(AppHarness.text(square.tpRlv.getChildAt(0)).contains("赞 | 18"));

        square.tpRlv.getChildAt(0).findViewById(R.id.plCv_x).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.finishBtn_x).performClick();
        // An empty comment is refused with a toast and the dialog stays open. A non-empty one is
        // sent and closes the dialog.
        assertEquals("不能发送空内容！", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.contentEdit_x)).setText("好看");
        dialog.findViewById(R.id.finishBtn_x).performClick();
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());

        more(main, square.tpRlv.getChildAt(0), "举报");
        assertEquals("举报成功！我们会及时进行处理", ShadowToast.getTextOfLatestToast());
        more(main, square.tpRlv.getChildAt(0), "拉黑");
        // Blocking drops the circle from the list, from six rows to five, while its Realm record
        // stays with the blacklist flag set.
        assertEquals(5, square.adapter.getItemCount());
        assertFalse(square.adapter.getData().contains(first));
        assertTrue(Realm.getDefaultInstance().where(TopicCircleModel.class).equalTo("id", first.getId()).findFirst().isBlackList());

        square.tpRlv.getChildAt(0).findViewById(R.id.headCiv_x).performClick();
        Intent user = shadowOf(main).getNextStartedActivity();
        assertTrue(user.getComponent().getClassName().endsWith(".UserinfoActivity_x"));
        // The head tap starts UserinfoActivity_x with the author of the new first row in the id
        // extra.
        assertEquals(square.adapter.getData().get(0).getUserId(), user.getLongExtra("id", -1));
    }

    @Test
    public void rebuiltPlazaViewShowsItsTwoTabsAndTheSquareAgain() {
        MainActivity_x main = AppHarness.login().get();
        PlazaFragment_x plaza = plaza(main);
        AppHarness.waitFor(() -> plaza.plazaTab.adapter.getItemCount() == 6);
        // Detaching and then attaching destroys and recreates the fragment's view, which must
        // rebuild both tabs and load the square again.
        main.getSupportFragmentManager().beginTransaction().detach(plaza).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(plaza).commitNow();
        assertEquals(2, plaza.pTabLayoutX.getTabCount());
        AppHarness.waitFor(() -> AppHarness.text(plaza.pViewPagerX).contains("今天烤的蛋糕，好看吗？"));
    }

    @Test
    public void squareShowsWhyTheListFailed() {
        MainActivity_x main = AppHarness.login().get();
        // Pointing the API at a path the server does not serve makes the list call fail with 404.
        UrlValueUtils.setApiUrl(AppHarness.server().baseUrl() + "/gone");
        // The toast count is taken before the tab opens, so any later toast is the failure's.
        int toasts = ShadowToast.shownToastCount();
        TabPlazaFragment_x square = plaza(main).plazaTab;
        AppHarness.waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("404"));
        assertEquals(0, square.adapter.getItemCount());
    }
}
