// Stand-in for BGABaseAdapter's view holder helper (b.a.a.a.k); not the real library.
package b.a.a.a;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class k extends RecyclerView.ViewHolder {
    private final View.OnClickListener childClick;

    public k(View itemView, View.OnClickListener childClick) {
        super(itemView);
        this.childClick = childClick;
    }

    /** getView */
    public <T extends View> T b(int viewId) {
        return itemView.findViewById(viewId);
    }

    /** setText */
    public k a(int viewId, CharSequence text) {
        TextView view = b(viewId);
        view.setText(text);
        return this;
    }

    /** setBackgroundResource */
    public k a(int viewId, int backgroundRes) {
        b(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    /** setTextColor */
    public k b(int viewId, int color) {
        TextView view = b(viewId);
        view.setTextColor(color);
        return this;
    }

    /** setVisibility */
    public k c(int viewId, int visibility) {
        b(viewId).setVisibility(visibility);
        return this;
    }

    /** setItemChildClickListener: clicks on this child go to the adapter's e_2 listener. */
    public k c(int viewId) {
        b(viewId).setOnClickListener(childClick);
        return this;
    }
}
