/*
 * Concrete binding for the video fragment layout, which maps the inflated tree into an array and
 * hands the banner frame and recycler to the base class. No variables or observable fields are
 * declared, so binding work reduces to a dirty flag: the constructor calls invalidateAll, which
 * sets the flag and requests a rebind, and executeBindings clears it again. hasPendingBindings
 * only reports whether that flag is still set.
 */
package com.obnolia.wb58cs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrorex.liveyet.R;

public class BbFragmentVideoBindingImpl extends BbFragmentVideoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Starts at -1, with all bits set, so the binding counts as pending from the start; the
     * constructor's invalidateAll then narrows it to 0x1.
     */
    public long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // The two tagged views get array slots 1 and 2; slot 0 is left for the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_banner, 1);
        sViewsWithIds.put(R.id.videoRCV, 2);
    }


    public BbFragmentVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 for the root, 1 and 2 for the ids in sViewsWithIds, which is the layout
        // the array constructor below reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id and stores nothing.
        boolean variableSet = true;

        return variableSet;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    public BbFragmentVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (RecyclerView) bindings[2]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the root layout's tag and then tagging the root with this binding lets the
        // data-binding library find the binding from the view again.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
