/*
 * Drives the plaza's topic tab and the topic screen end to end in Robolectric. The first test logs
 * in through AppHarness and picks the second plaza tab. It then opens the first topic, likes a
 * circle, opens a profile, blocks a circle, recreates the screen and binds a bare model. The
 * second test follows the post button into IssueActivity_x for blank, real and cancelled posts.
 * Each step runs the main looper with AppHarness.idle or waitFor, so posted work and image loads
 * finish before assertions read the views.
 */
package com.obnolia.wb58cs.activity_x;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.miriria.base_self_innovate.model.TopicCircleModel;
import com.obnolia.wb58cs.R;
import com.obnolia.wb58cs.app.AppHarness;
import com.obnolia.wb58cs.fragment_x.PlazaFragment_x;
import com.obnolia.wb58cs.fragment_x.TabPlazaFragment_xTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TopicActivity_xTest {
    @Test
    public void topicsTabListsLocalTopicsAndOpensOne() {
        MainActivity_x main = AppHarness.login().get();
        PlazaFragment_x plaza = TabPlazaFragment_xTest.plaza(main);
        // Index 1 is the topics tab; idle lets the tab switch and the list layout run before the
        // adapter and its rows are read.
        plaza.pTabLayoutX.getTabAt(1).select();
        AppHarness.idle();
        RecyclerView topics = plaza.topicTab.ttRlv;
        assertEquals(4, plaza.topicTab.adapter.getItemCount());
        View row = topics.getChildAt(0);
        assertEquals("1 | 周末去哪儿", AppHarness.text(row));
        assertEquals(View.GONE, row.findViewById(R.id.tIv3).getVisibility());
        ImageView picture = row.findViewById(R.id.tIv2);
        // The picture is loaded in the background, so the looper is polled until a drawable is set
        // instead of asserting at once.
        AppHarness.waitFor(() -> picture.getDrawable() != null);

        row.performClick();
        // performClick only records the start on the shadow; the topic screen is then built by
        // hand from that intent, so it gets exactly the extras the row sent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        ActivityController<TopicActivity_x> controller = Robolectric.buildActivity(TopicActivity_x.class, intent).setup();
        TopicActivity_x topic = controller.get();
        assertEquals("#周末去哪儿#", topic.titleTextX.getText().toString());
        assertEquals(2, topic.adapter.getItemCount());
        View circle = topic.tRlvX.getChildAt(0);
        // The number after the name is matched with \d+ rather than fixed, while the like count is
        // expected to start at 12.
        assertTrue(AppHarness.text(circle).matches("小鹿 \\| \\d+\\|双鱼座 \\| 更多 \\| 周末去了海边，风很大，心情很好。 \\| 周末去哪儿 \\| 赞 \\| 12 \\| 评论"));

        circle.findViewById(R.id.likeCv_x).performClick();
        AppHarness.idle();
        // One tap raises the count by one, 12 to 13; the row is fetched again afterwards because
        // the rebind may put a different child view there.
        assertTrue(AppHarness.text(topic.tRlvX.getChildAt(0)).contains("赞 | 13"));
        circle = topic.tRlvX.getChildAt(0);
        circle.findViewById(R.id.headCiv_x).performClick();
        // The avatar starts a profile screen with the circle's user id as a long extra; -1 is only
        // the default read when the extra is absent.
        assertEquals(900001, shadowOf(topic).getNextStartedActivity().getLongExtra("id", -1));
        TopicCircleModel first = topic.adapter.getData().get(0);
        // first is kept before blocking, so its id can still be looked up in Realm after its row
        // leaves the list (2 rows down to 1).
        TabPlazaFragment_xTest.more(topic, circle, "拉黑");
        assertEquals(1, topic.adapter.getItemCount());
        assertTrue(Realm.getDefaultInstance().where(TopicCircleModel.class).equalTo("id", first.getId()).findFirst().isBlackList());

        // 更多 open while the screen is rebuilt (rotation): the list closes
        topic.tRlvX.getChildAt(0).findViewById(R.id.moreText_x).performClick();
        AppHarness.idle();
        // recreate rebuilds the activity with the 更多 list open; the rebuilt screen must hold no
        // fragment under the tag "tag".
        topic = controller.recreate().get();
        AppHarness.idle();
        assertNull(topic.getSupportFragmentManager().findFragmentByTag("tag"));

        // a circle of no topic (topicId 0) shows without a topic label
        TopicCircleModel plain = new TopicCircleModel();
        plain.setUserId(first.getUserId());
        // A fresh model keeps topicId at 0; only the user id is copied so the row can still bind
        // an author.
        topic.adapter.setData(new ArrayList<>(List.of(plain)));
        AppHarness.idle();
        assertEquals(View.GONE, topic.tRlvX.getChildAt(0).findViewById(R.id.topicText_x).getVisibility());
    }

    @Test
    public void postButtonOpensIssueScreen() {
        MainActivity_x main = AppHarness.login().get();
        // The plaza's issue button starts IssueActivity_x, which is then built from the recorded
        // intent.
        TabPlazaFragment_xTest.plaza(main).issueTextX.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        IssueActivity_x issue = Robolectric.buildActivity(IssueActivity_x.class, intent).setup().get();
        issue.issueEditX.setText("  ");
        issue.issueTextX.performClick();
        assertEquals("不能发布空白内容", ShadowToast.getTextOfLatestToast());
        assertFalse(issue.isFinishing());
        // Idling between the two clicks lets ButterKnife's click debounce reset, so the second
        // click is handled.
        AppHarness.idle();
        issue.issueEditX.setText("今天天气不错");
        issue.issueTextX.performClick();
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // Two spaces count as blank and keep the screen open, while real text shows a success
        // toast and finishes it.
        assertTrue(issue.isFinishing());

        // The same intent builds a second screen so that cancel alone can be checked to finish it.
        IssueActivity_x again = Robolectric.buildActivity(IssueActivity_x.class, intent).setup().get();
        again.cancelTextX.performClick();
        assertTrue(again.isFinishing());
    }
}
