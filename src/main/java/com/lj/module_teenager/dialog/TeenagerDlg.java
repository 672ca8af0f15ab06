/*
 * Builds in code a dialog with the teenager-mode notice, an enter button and a close button.
 * Entering calls Callback.onEnterTeenagerMode and then dismisses; closing only dismisses. The
 * caller decides when to show the dialog and what entering does.
 */
package com.lj.module_teenager.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Daily prompt offering teenager mode.
 */
public class TeenagerDlg extends Dialog {

    public interface Callback {
        void onEnterTeenagerMode();
    }

    public TeenagerDlg(Context context, Callback callback) {
        super(context);
        // Converts 20dp of padding to pixels, giving for example 55 at density 2.75.
        int pad = Math.round(20 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(pad, pad, pad, pad);
        TextView messageTv = new TextView(context);
        messageTv.setText("为呵护未成年人健康成长，我们推出了青少年模式。开启后部分功能将受到限制。");
        Button enterBtn = new Button(context);
        enterBtn.setText("进入青少年模式");
        enterBtn.setOnClickListener(v -> {
            // The callback runs before dismiss, while the dialog is still showing. A null callback
            // throws only when this button is tapped.
            callback.onEnterTeenagerMode();
            dismiss();
        });
        Button closeBtn = new Button(context);
        closeBtn.setText("我知道了");
        closeBtn.setOnClickListener(v -> dismiss());
        root.addView(messageTv);
        root.addView(enterBtn);
        root.addView(closeBtn);
        setContentView(root);
    }
}
