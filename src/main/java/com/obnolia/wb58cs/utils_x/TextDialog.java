package com.obnolia.wb58cs.utils_x;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnolia.wb58cs.R;

/**
 * Full agreement text with agree and disagree buttons.
 */
public class TextDialog extends FrameLayout {
    @BindView(R.id.titleTv)
    public TextView titleTv;
    @BindView(R.id.contentTv)
    public TextView contentTv;
    @BindView(R.id.disagreeTv)
    public TextView disagreeTv;
    @BindView(R.id.agreeTv)
    public TextView agreeTv;

    public TextDialog(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.dialog_text, this);
        ButterKnife.bind(this);
    }

    public void setTitle(String title) {
        titleTv.setText(title);
    }

    public void setContentStr(String content) {
        contentTv.setText(content);
    }
}
