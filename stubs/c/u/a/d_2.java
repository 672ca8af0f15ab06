// Stand-in for the image picker's Filter base type (c.u.a.d_2); not the real library.
package c.u.a;

import android.content.Context;
import android.net.Uri;

public abstract class d_2 {
    /** Why the image at uri may not be picked, or null when it may. */
    public abstract String a(Context context, Uri uri);
}
