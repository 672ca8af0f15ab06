package com.obnolia.wb58cs.utils_x;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class MaxHeightScrollView extends ScrollView {
    public MaxHeightScrollView(Context context) {
        super(context);
    }

    public final int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    // Caps the height at two thirds of the screen
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Context context = this.getContext();
        if (context != null) {
            // The parent's height spec is replaced by at most two thirds of the screen, and the
            // content may be shorter. Example: a 1920 px screen allows at most
            // 1280.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(this.getScreenHeight(context) * 2 / 3, MeasureSpec.AT_MOST);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public MaxHeightScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
