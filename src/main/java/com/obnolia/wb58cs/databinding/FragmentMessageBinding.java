/*
 * Abstract data-binding base for the message fragment layout, keeping its list recycler as a
 * non-null final field that the concrete binding supplies after mapping the views.
 */
package com.obnolia.wb58cs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

//初始化messageFragment中的布局
public abstract class FragmentMessageBinding extends ViewDataBinding {

    public FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     @NonNull RecyclerView msgRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.msgRecycler = msgRecycler;
    }
    @NonNull
    public final RecyclerView msgRecycler;

}
