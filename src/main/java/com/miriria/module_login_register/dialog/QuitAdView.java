/*
 * Builds in code a white vertical panel with an advert message, a download button and a quit
 * button. Both buttons only call back, so the host decides what downloading and quitting do and
 * when the panel goes away.
 */
package com.miriria.module_login_register.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The advert shown when the user leaves the app: quit, or download the advertised app.
 */
public class QuitAdView extends LinearLayout {

    public interface Callback {
        void onQuit();

        void onDownload();
    }

    public QuitAdView(Context context, Callback callback) {
        super(context);
        // Converts 20dp of padding to pixels, giving for example 40 at density 2.
        int pad = Math.round(20 * context.getResources().getDisplayMetrics().density);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setPadding(pad, pad, pad, pad);
        setBackgroundColor(Color.WHITE);
        TextView messageTv = new TextView(context);
        messageTv.setText("推荐应用，下载后即可体验。");
        Button downloadBtn = new Button(context);
        downloadBtn.setText("下载");
        // A null callback is accepted here and throws only on the first tap.
        downloadBtn.setOnClickListener(v -> callback.onDownload());
        Button quitBtn = new Button(context);
        quitBtn.setText("退出");
        quitBtn.setOnClickListener(v -> callback.onQuit());
        addView(messageTv);
        addView(downloadBtn);
        addView(quitBtn);
    }
}
