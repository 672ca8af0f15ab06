// Stand-in for Glide's RequestManager under an obfuscated name (c.d.a.j_2): hands on to the real one.
package c.d.a;

import com.bumptech.glide.RequestManager;

public final class j_2 {
    private final RequestManager mManager;

    j_2(RequestManager manager) {
        mManager = manager;
    }

    /** load(String) */
    public i_2 a(String url) {
        return new i_2(mManager.load(url));
    }

    /** asDrawable() */
    public i_2 d() {
        return new i_2(mManager.asDrawable());
    }
}
