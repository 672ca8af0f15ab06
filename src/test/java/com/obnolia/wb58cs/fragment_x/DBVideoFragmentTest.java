/*
 * Tests the video tab, DBVideoFragment at fragment index 1, against the StubServer's 95 videos,
 * served ten per page. firstPage logs in, opens tab 1 and waits for the adapter. scrollToEnd
 * scrolls to the last row and waits until the count grows or a toast appears. The tests cover the
 * random first page and the next page, the end of the list, a failed page request, an unreadable
 * answer and playback in VideoActivity. main is kept in a field so tests can read the activities
 * it started.
 */
package com.obnolia.wb58cs.fragment_x;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.base.app.util.AppData;
import com.obnolia.wb58cs.R;
import com.obnolia.wb58cs.activity_x.MainActivity_x;
import com.obnolia.wb58cs.activity_x.VideoActivity;
import com.obnolia.wb58cs.app.AppHarness;
import com.obnolia.wb58cs.utils_x.UrlValueUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The video tab from the launcher (video switch on: tab 1), against the server stand-in's 95 videos. */
@RunWith(RobolectricTestRunner.class)
public class DBVideoFragmentTest {
    private MainActivity_x main;

    private DBVideoFragment firstPage() {
        main = AppHarness.login().get();
        AppHarness.tab(main, 1).performClick();
        // Fragments are read by index, so position 1 must hold the video fragment.
        DBVideoFragment video = (DBVideoFragment) main.fragments.get(1);
        AppHarness.waitFor(() -> video.adapter != null);
        return video;
    }

    /** Scrolls to the last row and waits for the next page (or the end). */
    private static void scrollToEnd(DBVideoFragment video) {
        int shown = video.adapter.getItemCount();
        video.binding.videoRecycler.scrollToPosition(shown - 1);
        // Any toast also ends the wait, so both the end-of-list and error toasts stop it; callers
        // then check which one appeared.
        AppHarness.waitFor(() -> video.adapter.getItemCount() > shown || ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void showsRandomPageOfTenInTwoColumnsAndAppendsTheNextAtTheEnd() {
        DBVideoFragment video = firstPage();
        int page = video.pageIndex;
        RecyclerView grid = video.binding.videoRecycler;
        // The first page is random between 1 and 9, so a next page always exists.
        assertTrue(page >= 1 && page <= 9);
        assertEquals(10, video.adapter.getItemCount());
        // video n of the server is "<name> (n / 10 + 1)"; a page starts with 城市夜景
        assertTrue(AppHarness.text(grid).startsWith("城市夜景 " + page + " | 海边日落 " + page));
        View first = grid.getChildAt(0), second = grid.getChildAt(1);
        // The same top and a larger left show two rows side by side in two columns.
        assertEquals(first.getTop(), second.getTop());
        assertTrue(second.getLeft() > first.getLeft());
        AppHarness.waitFor(() -> ((ImageView) first.findViewById(R.id.videoImg)).getDrawable() != null);

        scrollToEnd(video);
        // the server's 10th page holds the last 5 videos
        assertEquals(page == 9 ? 15 : 20, video.adapter.getItemCount());
        assertEquals("城市夜景 " + (page + 1), video.adapter.getData().get(10).getVideoVo().getTitle());
    }

    @Test
    public void emptyPageShowsNoMoreAndEndsLoading() {
        DBVideoFragment video = firstPage();
        int first = video.pageIndex;
        while (!"没有更多了".equals(ShadowToast.getTextOfLatestToast())) {
            scrollToEnd(video);
        }
        // pages first..10 (the 10th holds 5), then page 11 was empty
        assertEquals(95 - 10 * (first - 1), video.adapter.getItemCount());
        assertEquals(11, video.pageIndex);
        video.binding.videoRecycler.scrollToPosition(0);
        AppHarness.settle();
        // Scrolling to the end again after the empty page does not raise pageIndex past 11.
        video.binding.videoRecycler.scrollToPosition(video.adapter.getItemCount() - 1);
        AppHarness.settle();
        assertEquals(11, video.pageIndex);
    }

    @Test
    public void failedNextPageShowsWhyAndIsAskedForAgain() {
        DBVideoFragment video = firstPage();
        int page = video.pageIndex;
        String api = UrlValueUtils.getApiUrl();
        // A path under /gone answers 404, which shows in the toast, and the page number stays so
        // the same page is asked for again.
        UrlValueUtils.setApiUrl(AppHarness.server().baseUrl() + "/gone");
        scrollToEnd(video);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("404"));
        assertEquals(page, video.pageIndex);

        UrlValueUtils.setApiUrl(api);
        ShadowToast.reset();
        // no view cache: the last row is bound again when it comes back into view
        video.binding.videoRecycler.setItemViewCacheSize(0);
        video.binding.videoRecycler.scrollToPosition(0);
        AppHarness.settle();
        scrollToEnd(video);
        assertEquals("城市夜景 " + (page + 1), video.adapter.getData().get(10).getVideoVo().getTitle());
    }

    @Test
    public void unreadableAnswerShowsParseError() {
        AppHarness.waitFor(() -> AppData.getInitData() != null && AppData.getLoginData() != null);
        // every request reaches /api/init: an answer with code 1000 but no video list
        UrlValueUtils.setApiUrl(AppHarness.server().baseUrl() + "/api/init?");
        main = AppHarness.login().get();
        DBVideoFragment video = (DBVideoFragment) main.fragments.get(1);
        AppHarness.waitFor(() -> "数据解析错误".equals(ShadowToast.getTextOfLatestToast()));
        // When the answer cannot be read as a video list, the adapter is never created.
        assertNull(video.adapter);
    }

    @Test
    public void tapPlaysThatVideoAndBackReleasesAndCloses() {
        DBVideoFragment video = firstPage();
        video.binding.videoRecycler.getChildAt(1).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<VideoActivity> controller = Robolectric.buildActivity(VideoActivity.class, started).setup();
        VideoActivity player = controller.get();
        // The second row of page p is video 10 × (p - 1) + 2, so page 3 plays 22.mp4.
        assertEquals(AppHarness.server().baseUrl() + "/upload/video/" + (10 * (video.pageIndex - 1) + 2) + ".mp4", player.jzVideo.url);
        player.jzVideo.performClick();
        // Tapping the player starts playback and makes it Jzvd's static playing instance.
        assertEquals(player.jzVideo, Jzvd.playing);
        player.onBackPressed();
        assertTrue(player.isFinishing());
        // Driving the screen through pause, stop and destroy releases the player, which leaves
        // Jzvd.playing null.
        controller.pause().stop().destroy();
        assertNull(Jzvd.playing);
    }
}
