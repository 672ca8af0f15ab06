// Stand-in for the image picker entry (c.u.a.a_2): hands on to the system picker; not the real library.
package c.u.a;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class a_2 {
    private final Activity mActivity;

    private a_2(Activity activity) {
        mActivity = activity;
    }

    /** from */
    public static a_2 a(Activity activity) {
        return new a_2(activity);
    }

    /** choose */
    public c_2 a(Set<b_2> mimeTypes) {
        return new c_2(mActivity, mimeTypes);
    }

    /** obtainResult: the picked image(s) of a picker result. */
    public static List<Uri> a(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data != null && data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }
}
