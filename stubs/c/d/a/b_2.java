// Stand-in for Glide's entry under its obfuscated name (c.d.a.b_2): hands on to the real Glide.
package c.d.a;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;

public final class b_2 {
    private b_2() {
    }

    /** with(Activity) */
    public static j_2 a(Activity activity) {
        return new j_2(Glide.with(activity));
    }

    /** with(View) */
    public static j_2 a(View view) {
        return new j_2(Glide.with(view));
    }

    /** with(Context) */
    public static j_2 d(Context context) {
        return new j_2(Glide.with(context));
    }
}
