/*
 * Tests adapters and dialogs outside their screens, hosted in BaseActivity_xTest.Screen. list()
 * puts an adapter in a vertical RecyclerView, sets it as the screen's content and runs the looper,
 * so rows exist before the tests read them. Hobby chips and comment rows are checked for bound
 * text, colours, backgrounds and image loading. TxDialog is dragged with synthetic touch events,
 * and TextDialog is measured against its height cap.
 */
package com.obnolia.wb58cs.adapter_x;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.app.util.JsonUtil;

import com.miriria.base_self_innovate.model.CircleCommentsVo;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.obnolia.wb58cs.R;
import com.obnolia.wb58cs.app.AppHarness;
import com.obnolia.wb58cs.base_x.BaseActivity_xTest;
import com.obnolia.wb58cs.update.TxDialog;
import com.obnolia.wb58cs.utils_x.TextDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import de.hdodenhof.circleimageview.CircleImageView;
import shared.app.core.model.Hobby;

@RunWith(RobolectricTestRunner.class)
public class StandaloneViewsTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own host screen and
     * content view.
     */
    private final BaseActivity_xTest.Screen screen = Robolectric.setupActivity(BaseActivity_xTest.Screen.class);

    private RecyclerView list(RecyclerView.Adapter<?> adapter) {
        RecyclerView rv = new RecyclerView(screen);
        rv.setLayoutManager(new LinearLayoutManager(screen));
        rv.setAdapter(adapter);
        // Setting the list as the content attaches it so layout can run; idle then lets the
        // RecyclerView create its child rows.
        screen.setContentView(rv);
        AppHarness.idle();
        return rv;
    }

    @Test
    public void hobbyChipsShowTheirSelectionAndReportTheTap() {
        // The hobbies come from JSON so their selected flags are set directly: the first is
        // selected, the second is not.
        ArrayList<Hobby> hobbies = new ArrayList<>(Arrays.asList(JsonUtil.fromJson(
                "[{\"name\":\"旅行\",\"selected\":true},{\"name\":\"摄影\",\"selected\":false}]", Hobby[].class)));
        List<Integer> tapped = new ArrayList<>();
        // The adapter's callback receives the tapped position, and tapped collects it.
        RecyclerView rv = list(new LG_HobbyAdapter(hobbies, tapped::add));

        TextView on = rv.getChildAt(0).findViewById(R.id.tv_content);
        TextView off = rv.getChildAt(1).findViewById(R.id.tv_content);
        assertEquals("旅行", on.getText().toString());
        // A selected chip uses 0xFFF52A27 on bg_hobby_selected, and an unselected one uses
        // 0xFF333333 on bg_hobby.
        assertEquals(0xFFF52A27, on.getCurrentTextColor());
        assertEquals(R.drawable.bg_hobby_selected, shadowOf(on.getBackground()).getCreatedFromResId());
        assertEquals("摄影", off.getText().toString());
        assertEquals(0xFF333333, off.getCurrentTextColor());
        assertEquals(R.drawable.bg_hobby, shadowOf(off.getBackground()).getCreatedFromResId());

        rv.getChildAt(1).performClick();
        // Tapping the second chip reports position 1, exactly once.
        assertEquals(List.of(1), tapped);
    }

    @Test
    public void commentRowsShowAvatarNickAndText() {
        CircleCommentsVo comment = new CircleCommentsVo();
        comment.userVo = new UserVo();
        comment.userVo.nick = "晴天";
        // The face URL points at the test server, so the image request can succeed and the wait
        // below can end.
        comment.userVo.face = AppHarness.server().baseUrl() + "/upload/face/20002.png";
        comment.content = "拍得真好";
        CommentAdapter adapter = new CommentAdapter(R.layout.item_comment);
        adapter.addData(List.of(comment));
        View row = list(adapter).getChildAt(0);

        assertEquals("晴天", ((TextView) row.findViewById(R.id.nickTv)).getText().toString());
        assertEquals("拍得真好", ((TextView) row.findViewById(R.id.contentTv)).getText().toString());
        CircleImageView face = row.findViewById(R.id.faceCiv);
        AppHarness.waitFor(() -> face.getDrawable() != null);
    }

    @Test
    public void draggedDialogFollowsTheFingerAndStaysOnScreen() {
        TxDialog dialog = new TxDialog(screen, R.style.DialogStyle);
        View bar = new View(screen);
        bar.setMinimumHeight(80);
        dialog.setDragView(bar);
        dialog.setDialogSize(200, 100);
        dialog.show();
        AppHarness.idle();

        // A down at (100, 30) and a move to (130, 70) shift the window by the finger's offset,
        // leaving it at x 30, y 40.
        touch(dialog, MotionEvent.ACTION_DOWN, 100, 30);
        touch(dialog, MotionEvent.ACTION_MOVE, 130, 70);
        WindowManager.LayoutParams at = dialog.getWindow().getAttributes();
        assertEquals(30, at.x);
        assertEquals(40, at.y);

        // far past the edge: held at half the spare width, (screen - dialog) / 2
        touch(dialog, MotionEvent.ACTION_MOVE, 130 + 1000, 70);
        touch(dialog, MotionEvent.ACTION_UP, 130 + 1000, 70);
        // x is held at (screenWidth - 200) / 2, and y stays 40 because the far move changed only
        // x.
        assertEquals((dialog.screenWidth - 200) / 2, dialog.getWindow().getAttributes().x);
        assertEquals(40, dialog.getWindow().getAttributes().y);
    }

    /**
     * Builds one synthetic event at the given point, with the same down time and event time, and
     * dispatches it straight to the dialog.
     */
    private static void touch(TxDialog dialog, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        dialog.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void agreementTextScrollsWithinTwoThirdsOfTheScreen() {
        TextDialog text = new TextDialog(screen);
        // 500 lines are far taller than any cap, so the cap, not the content, decides the scroll
        // height.
        text.setContentStr("条款\n".repeat(500));
        // An exact width of 300 and an unspecified height leave only the dialog's own limit to
        // bound the height.
        text.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        View scroll = (View) text.contentTv.getParent();
        // The text's parent is taken to be the scroll container; it is capped at two thirds of the
        // display height, and the text inside is taller, so it scrolls.
        assertEquals(screen.getResources().getDisplayMetrics().heightPixels * 2 / 3, scroll.getMeasuredHeight());
        assertTrue(text.contentTv.getMeasuredHeight() > scroll.getMeasuredHeight());
    }
}
