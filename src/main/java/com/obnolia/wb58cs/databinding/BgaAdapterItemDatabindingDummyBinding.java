/*
 * Abstract data-binding base for an adapter item layout that exposes no view fields, passing only
 * the binding component, root and local field count upward.
 */
package com.obnolia.wb58cs.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BgaAdapterItemDatabindingDummyBinding extends ViewDataBinding {

    public BgaAdapterItemDatabindingDummyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
