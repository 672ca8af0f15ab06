// Stand-in for JiaoZiVideoPlayer (cn.jzvd.JzvdStd): the standard player view, see Jzvd; not the real library.
package cn.jzvd;

import android.content.Context;
import android.util.AttributeSet;

public class JzvdStd extends Jzvd {

    public JzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
