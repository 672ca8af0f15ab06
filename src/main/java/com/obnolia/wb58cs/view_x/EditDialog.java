/*
 * Builds an editing panel, a FrameLayout rather than a window, from dialog_edit_x, with a title, a
 * text field and a finish button.
 */
package com.obnolia.wb58cs.view_x;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrorex.liveyet.R;

public class EditDialog extends FrameLayout {
    @BindView(R.id.titleText_x)
    public TextView titleTextX;
    @BindView(R.id.contentEdit_x)
    public EditText contentEditX;
    @BindView(R.id.finishBtn_x)
    public Button finishBtnX;
    public EditDialog(@NonNull Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_edit_x, this);
        // Binding runs in the constructor, so the three fields are set before any caller can reach
        // them.
        ButterKnife.bind(this,view);
    }
}
