// Stand-in for BRVAH 3.x viewholder.BaseViewHolder (here a subclass of the 2.x one); not the real library.
package com.chad.library.adapter.base.viewholder;

import android.view.View;

/**
 * Inherits the 2.x setGone, where true shows; in BRVAH 3.x, true hides.
 */
public class BaseViewHolder extends com.chad.library.adapter.base.BaseViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }
}
