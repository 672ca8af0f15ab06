/*
 * Builds in code a dialog with 20dp padding that holds the given hint and an OK button which
 * dismisses it.
 */
package com.miriria.base_self_innovate.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Tells the user the account is frozen: the server's hint and an OK button.
 */
public class FreezeDlg extends Dialog {

    public FreezeDlg(Context context, String hint) {
        super(context);
        int pad = Math.round(20 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(pad, pad, pad, pad);
        TextView hintTv = new TextView(context);
        // A null hint shows as empty text.
        hintTv.setText(hint);
        Button okBtn = new Button(context);
        okBtn.setText("确定");
        okBtn.setOnClickListener(v -> dismiss());
        root.addView(hintTv);
        root.addView(okBtn);
        setContentView(root);
        // Taps outside the dialog no longer close it, but the back key still cancels because
        // setCancelable is left unchanged.
        setCanceledOnTouchOutside(false);
    }
}
