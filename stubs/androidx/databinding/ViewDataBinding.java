// Stand-in for the data binding runtime (androidx.databinding.ViewDataBinding): the base the generated bindings call; not the real library.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    private final View mRoot;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        // Both other arguments are ignored; the real base keeps the component and watches that
        // many observable fields.
        mRoot = root;
    }

    // Layouts included with <include>; none of the app's layouts binds one.
    public static class IncludedLayouts {
    }

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public View getRoot() {
        return mRoot;
    }

    protected void setRootTag(View view) {
        view.setTag(this);
    }

    // Rebinds at once rather than on the next frame.
    protected void requestRebind() {
        executeBindings();
    }

    /**
     * Slot 0 holds the root; each view below it whose id is a key of viewsWithIds goes in the
     * slot that id maps to.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        // Maps by id only; includes and the binding tags the real one also reads are ignored.
        if (viewsWithIds != null) {
            mapChildren(root, viewsWithIds, bindings);
        }
        return bindings;
    }

    private static void mapChildren(View view, SparseIntArray viewsWithIds, Object[] bindings) {
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int slot = viewsWithIds.get(child.getId(), -1);
            if (slot >= 0 && bindings[slot] == null) {
                bindings[slot] = child;
            }
            mapChildren(child, viewsWithIds, bindings);
        }
    }
}
