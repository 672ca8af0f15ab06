// Stand-in for the Matisse image picker's selection builder: starts the system picker; not the real library.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.filter.Filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SelectionCreator {
    private final Activity mActivity;
    private final Set<MimeType> mMimeTypes;

    SelectionCreator(Activity activity, Set<MimeType> mimeTypes) {
        mActivity = activity;
        mMimeTypes = mimeTypes;
    }

    /** Numbering in the picker's own grid; the system picker has none. */
    public SelectionCreator countable(boolean countable) {
        return this;
    }

    /** The system picker returns one image. */
    public SelectionCreator maxSelectable(int maxSelectable) {
        return this;
    }

    /** For the picker's own grid; the system picker does not take filters. */
    public SelectionCreator addFilter(Filter filter) {
        return this;
    }

    /** Of the picker's own screen; the system picker sets its own. */
    public SelectionCreator restrictOrientation(int orientation) {
        return this;
    }

    /** Of the picker's own grid; the system picker draws its own. */
    public SelectionCreator thumbnailScale(float scale) {
        return this;
    }

    /** Loads the picker's own grid; the system picker loads its own. */
    public SelectionCreator imageEngine(ImageEngine engine) {
        return this;
    }

    /** Opens the system image picker; read the result with Matisse.obtainResult(Intent). */
    public void forResult(int requestCode) {
        List<String> types = new ArrayList<>();
        for (MimeType type : mMimeTypes) {
            types.add(type.mimeType);
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[0]));
        mActivity.startActivityForResult(intent, requestCode);
    }
}
