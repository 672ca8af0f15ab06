// Stand-in for the image picker's ImageEngine type (c.u.a.e_2); not the real library.
package c.u.a;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

public interface e_2 {
    /** Loads the image at uri into view. */
    void a(Context context, ImageView view, Uri uri);
}
