// Stand-in for BGABaseAdapter's BGAViewHolderHelper (here the row's view holder itself); not the real library.
package cn.bingoogolapple.androidcommon.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class BGAViewHolderHelper extends RecyclerView.ViewHolder {
    private final View.OnClickListener childClick;

    public BGAViewHolderHelper(View itemView, View.OnClickListener childClick) {
        super(itemView);
        this.childClick = childClick;
    }

    public <T extends View> T getView(int viewId) {
        // Looks the view up again on every call; the library caches the views it finds by id.
        return itemView.findViewById(viewId);
    }

    public BGAViewHolderHelper setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public BGAViewHolderHelper setBackgroundRes(int viewId, int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    public BGAViewHolderHelper setTextColor(int viewId, int color) {
        TextView view = getView(viewId);
        view.setTextColor(color);
        return this;
    }

    public BGAViewHolderHelper setVisibility(int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
        return this;
    }

    /** Clicks on this child go to the adapter's BGAOnItemChildClickListener. */
    public BGAViewHolderHelper setItemChildClickListener(int viewId) {
        getView(viewId).setOnClickListener(childClick);
        return this;
    }
}
