// Stand-in for BGABaseAdapter's BGAOnItemChildClickListener; not the real library.
package cn.bingoogolapple.androidcommon.adapter;

import android.view.View;
import android.view.ViewGroup;

public interface BGAOnItemChildClickListener {
    /** A child view of a row was clicked; position is the data index (headers excluded). */
    void onItemChildClick(ViewGroup parent, View childView, int position);
}
