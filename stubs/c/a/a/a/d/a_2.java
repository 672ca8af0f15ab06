// Stand-in for ARouter under a short name (c.a.a.a.d.a_2 = launcher.ARouter): hands on to the ARouter stand-in; not the real library.
package c.a.a.a.d;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

public final class a_2 {
    private static final a_2 INSTANCE = new a_2();

    // getInstance
    public static a_2 b() {
        return INSTANCE;
    }

    // build
    public Postcard a(String path) {
        return ARouter.getInstance().build(path);
    }
}
