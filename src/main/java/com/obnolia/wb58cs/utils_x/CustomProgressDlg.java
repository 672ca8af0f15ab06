/*
 * Shows a modal progress dialog holding a spinning LoadingDrawable in the dialog_progress layout.
 * Touches outside never close it. Whether the back key can cancel it follows the flag given to the
 * three-argument constructor, which onCreate applies.
 */
package com.obnolia.wb58cs.utils_x;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import com.progress.anim.drawable.LoadingDrawable;

import com.solrorex.liveyet.R;

public class CustomProgressDlg extends Dialog {

    protected CustomProgressDlg() {
        super(null);
    }

    public CustomProgressDlg(Context context, int themeResId, boolean cancelable) {
        super(context, themeResId);
        this.cancelable = cancelable;
    }

    public boolean cancelable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_progress);

        this.setCanceledOnTouchOutside(false);
        this.setCancelable(cancelable);
        ImageView image = (ImageView)this.findViewById(R.id.progress_dialog);
        // A new drawable is built on every onCreate, so each created dialog has its own animation.
        LoadingDrawable animationDrawable = new LoadingDrawable(Color.parseColor("#097CFD"), 5.0f);

        image.setImageDrawable(animationDrawable);
        animationDrawable.start();//立即启动动画
    }

}
