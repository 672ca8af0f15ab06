// Stand-in for the data binding runtime (androidx.databinding.DataBindingUtil): inflates a layout and makes its binding; not the real library.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    private static final DataBinderMapper MAPPER = new com.obnolia.wb58cs.DataBinderMapperImpl();

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                        boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        // Passes a null component, unlike the real library, which passes its default component.
        return (T) MAPPER.getDataBinder(null, root, layoutId);
    }
}
