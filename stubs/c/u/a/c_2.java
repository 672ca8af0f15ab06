// Stand-in for the image picker's selection builder (c.u.a.c_2): starts the system picker; not the real library.
package c.u.a;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class c_2 {
    private final Activity mActivity;
    private final Set<b_2> mMimeTypes;

    c_2(Activity activity, Set<b_2> mimeTypes) {
        mActivity = activity;
        mMimeTypes = mimeTypes;
    }

    /** countable: numbering in the picker's own grid; the system picker has none. */
    public c_2 a(boolean countable) {
        return this;
    }

    /** maxSelectable: the system picker returns one image. */
    public c_2 b(int maxSelectable) {
        return this;
    }

    /** addFilter: for the picker's own grid; the system picker does not take filters. */
    public c_2 a(d_2 filter) {
        return this;
    }

    /** restrictOrientation: of the picker's own screen; the system picker sets its own. */
    public c_2 c(int orientation) {
        return this;
    }

    /** thumbnailScale: of the picker's own grid; the system picker draws its own. */
    public c_2 a(float scale) {
        return this;
    }

    /** imageEngine: loads the picker's own grid; the system picker loads its own. */
    public c_2 a(e_2 engine) {
        return this;
    }

    /** forResult: opens the system image picker; read the result with a_2.a(Intent). */
    public void a(int requestCode) {
        List<String> types = new ArrayList<>();
        for (b_2 type : mMimeTypes) {
            types.add(type.mimeType);
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[0]));
        mActivity.startActivityForResult(intent, requestCode);
    }
}
