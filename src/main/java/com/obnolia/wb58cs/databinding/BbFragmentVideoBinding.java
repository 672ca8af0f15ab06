/*
 * Abstract data-binding base for the video fragment layout: it keeps the layout's grid recycler as
 * a non-null final field, which the concrete binding passes in after mapping the inflated views.
 */
package com.obnolia.wb58cs.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 初始化videoFragment布局数据结构
 */
public abstract class BbFragmentVideoBinding extends ViewDataBinding{

    public BbFragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     FrameLayout flBanner, @NonNull RecyclerView videoRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoRecycler = videoRecycler;
    }
    @NonNull
    public final RecyclerView videoRecycler;

}
