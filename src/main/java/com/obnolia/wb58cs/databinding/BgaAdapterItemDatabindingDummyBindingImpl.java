/*
 * Concrete binding for the item layout: it maps only the root view and routes three variable ids
 * to setters for handler, model and view holder. Those setters store nothing, so executeBindings
 * only clears the dirty flag that invalidateAll sets during construction, and hasPendingBindings
 * reads that flag.
 */
package com.obnolia.wb58cs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.androidcommon.adapter.BGABindingViewHolder;

public class BgaAdapterItemDatabindingDummyBindingImpl extends BgaAdapterItemDatabindingDummyBinding   {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final View rootView;

    /**
     * Begins with all bits set, so the binding already counts as pending before invalidateAll
     * narrows the flags.
     */
    public long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // With no id table, mapBindings records only the root, which lands in slot 0 of the
        // one-element array.
        sViewsWithIds = null;
    }


    public BgaAdapterItemDatabindingDummyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 3, 2 and 1 select handler, model and view holder; any other id returns false so the
        // caller knows this binding does not take it. A value that is not a BGABindingViewHolder
        // for id 1 fails the cast with ClassCastException.
        if (3 == variableId) {
            setHandler((java.lang.Object) variable);
        }
        else if (2 == variableId) {
            setModel((java.lang.Object) variable);
        }
        else if (1 == variableId) {
            setViewHolder((BGABindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewHolder(@Nullable BGABindingViewHolder ViewHolder) {
    }
    public void setModel(@Nullable java.lang.Object Model) {
    }
    public void setHandler(@Nullable java.lang.Object Handler) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
            // Setting bit 0x8 is enough to make hasPendingBindings return true until
            // executeBindings resets the flags to 0.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    public BgaAdapterItemDatabindingDummyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                );
        this.rootView = (View) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
