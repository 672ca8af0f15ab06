// Stand-in for BGABaseAdapter's item-child click listener (b.a.a.a.e_2); not the real library.
package b.a.a.a;

import android.view.View;
import android.view.ViewGroup;

public interface e_2 {
    /** A child view of a row was clicked; position is the data index (headers excluded). */
    void a(ViewGroup parent, View childView, int position);
}
