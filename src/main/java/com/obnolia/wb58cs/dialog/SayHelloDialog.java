/*
 * Frame layout that inflates the say-hello content into itself and uses ButterKnife to fill the
 * dismiss and send text fields, which callers then wire up.
 */
package com.obnolia.wb58cs.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrorex.liveyet.R;

/**
 * 打招呼对话框
 */

public class SayHelloDialog extends FrameLayout {

    @BindView(R.id.dismissTv)
    public TextView dismissTv;
    @BindView(R.id.sendTv)
    public TextView sendTv;

    public SayHelloDialog(@NonNull Context context) {
        super(context);
        // With a parent and no attach flag, inflate attaches the content to this frame and returns
        // the frame itself.
        View contentView = LayoutInflater.from(context).inflate(R.layout.say_hello, this);
        ButterKnife.bind(this, contentView);

    }



}
