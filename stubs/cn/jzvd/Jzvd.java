// Stand-in for JiaoZiVideoPlayer (cn.jzvd.Jzvd): a player view that holds its URL and renders no video; not the real library.
package cn.jzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A tap plays the URL that was set up; release stops it.
 */
public class Jzvd extends FrameLayout {
    // The player that is playing, if any.
    public static Jzvd playing;
    public String url;
    public String title;

    public Jzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (url != null) {
                playing = this;
            }
        });
    }

    // True (handled) only when a player is in full screen, which this stand-in never is.
    public static boolean backPress() {
        return false;
    }

    public static void releaseAllVideos() {
        playing = null;
    }

    /**
     * Only stores both values; the library's setUp also sets the player's state and screen mode.
     */
    public void setUp(String url, String title) {
        this.url = url;
        this.title = title;
    }
}
