/*
 * Gives every list item the same offsets, whatever its position.
 */
package com.miriria.base_self_innovate.util;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing around list items: horizontal on the left and right, vertical above each item.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontal;
    private final int vertical;

    public SpacesItemDecoration(int horizontal, int vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // With horizontal 10 and vertical 8, each item gets 10 on the left and right, 8 on top and
        // 0 below. Neighbouring columns therefore sit 20 apart, and rows sit 8 apart.
        outRect.set(horizontal, vertical, horizontal, 0);
    }
}
