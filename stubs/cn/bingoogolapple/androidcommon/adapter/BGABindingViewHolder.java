// Stand-in for BGABaseAdapter's BGABindingViewHolder (named as a type only); not the real library.
package cn.bingoogolapple.androidcommon.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds no binding, unlike the library's generic binding holder.
 */
public class BGABindingViewHolder extends RecyclerView.ViewHolder {
    public BGABindingViewHolder(View itemView) {
        super(itemView);
    }
}
