// Stand-in for BGABaseAdapter's BGAOnRVItemClickListener; not the real library.
package cn.bingoogolapple.androidcommon.adapter;

import android.view.View;
import android.view.ViewGroup;

public interface BGAOnRVItemClickListener {
    /** A row was clicked; position is the data index (headers excluded). */
    void onRVItemClick(ViewGroup parent, View itemView, int position);
}
