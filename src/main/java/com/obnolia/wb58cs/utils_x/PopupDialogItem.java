/*
 * Builds one row of the bottom pop-up list: a text view and a divider line inflated from
 * item_popup_dialog into this layout. BottomPopUpDialog creates one row per item, sets its text,
 * colours and divider, and reads the text back when the row is tapped.
 */
package com.obnolia.wb58cs.utils_x;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrorex.liveyet.R;

public class PopupDialogItem extends LinearLayout {
    public TextView textView;
    public View lineView;
    public Context context;
    /**
     * Kept beside the text view so getItemContent returns the string exactly as passed to
     * setContent. It is null until setContent runs.
     */
    public String itemContent;
    
    public PopupDialogItem(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public PopupDialogItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public void setContent(String content) {
        textView.setText(content);
        itemContent = content;
    }

    public final void initView() {
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as root attaches the row's views to this layout, so textView and
        // lineView are found inside it. Both constructors call this before any setter can run.
        View rootView = inflater.inflate(R.layout.item_popup_dialog, this);
        textView = (TextView) rootView.findViewById(R.id.popup_dialog_item);
        lineView = rootView.findViewById(R.id.popup_dialog_line);
    }

    public String getItemContent() {
        return itemContent;
    }
    
    public void setLineColor(int color) {
        lineView.setBackgroundResource(color);
    }

    /**
     * Takes a colour resource id, not a colour value, and resolves it here.
     */
    public void setTextColor(int color) {
        textView.setTextColor(context.getResources().getColor(color));
    }

    public void hideLine() {
        lineView.setVisibility(GONE);
    }
}
