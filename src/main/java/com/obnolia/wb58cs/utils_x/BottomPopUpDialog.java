/*
 * Shows a list of tappable text rows above a cancel view, all configured through a
 * PopupDialogBuilder. The builder collects the items, a click listener, per-row colours and the
 * dismiss-on-click flag. build or show then hands it to newInstance, which stores it in a plain
 * field of the fragment. When the view is created, bindViews finds the container and cancel view,
 * and addItems adds one PopupDialogItem per string. setListeners then lets a press around the rows
 * or a tap on cancel close the dialog, while a row tap reports that row's text to the listener.
 */
package com.obnolia.wb58cs.utils_x;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.solrorex.liveyet.R;

public class BottomPopUpDialog extends DialogFragment {
    public LinearLayout contentLayout;
    public TextView cancelView;
    
    public PopupDialogBuilder builder;
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Holo_Light_NoActionBar);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // bindViews fills the list right away, so the builder must already be present here. A
        // dialog the system rebuilt (after rotation) has none, and is closed instead.
        if (builder == null) {
            dismissAllowingStateLoss();
            return null;
        }
        View view = inflater.inflate(R.layout.bottom_pop_up_dialog, null);
        bindViews(view);
        setListeners(view);
        setCancelable(true);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // builder.textColor holds a resource id, by default the transparent_70 colour, and here it
        // becomes the window background.
        getDialog().getWindow().setBackgroundDrawableResource(builder.textColor);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Any exception thrown while showing is printed and not rethrown, so the caller gets no
        // error.
        try {
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void bindViews(View view) {
        contentLayout = (LinearLayout) view.findViewById(R.id.pop_dialog_content_layout);
        cancelView = (TextView) view.findViewById(R.id.cancel);
        addItems();
    }

    public final void setListeners(View view) {
    	// Presses that no child view consumes, such as on the space around the list, reach this
    	// listener and dismiss the dialog at once on ACTION_DOWN.
    	view.setOnTouchListener(new View.OnTouchListener() {
			
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction()==MotionEvent.ACTION_DOWN){
					BottomPopUpDialog.this.dismiss();
				}
				return false;
			}
		});
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public final void addItems() {
        // builder.items must be set before the view is created. An empty array adds no rows,
        // leaving only the cancel view.
        for (int i = 0; i < builder.items.length; i++) {
            final PopupDialogItem item = new PopupDialogItem(getContext());
            item.setContent(builder.items[i]);
            // Only the last row loses its divider, so n rows show n - 1 lines.
            if (i == builder.items.length - 1) {
                item.hideLine();
            }
            // textColors maps a row position to a colour resource id. SparseIntArray.get returns 0
            // for a position with no entry, so 0 keeps the layout colour. With a single entry at
            // position 1, only row 1 is recoloured.
            if (builder.textColors.size() != 0 && builder.textColors.get(i) != 0) {
                item.setTextColor(builder.textColors.get(i));
            }
            // A lineColor of 0, the field default, keeps each divider's layout colour.
            if (builder.lineColor != 0) {
                item.setLineColor(builder.lineColor);
            }
            contentLayout.addView(item);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener gets the row's text, not its index, so rows with equal strings
                    // cannot be told apart. It is called without a null check, so setListener must
                    // be set before any row is tapped.
                    builder.listener.onItemClick(item.getItemContent());
                    if (builder.dismissOnClick) {
                        dismiss();
                    }
                }
            });
        }
    }

    /**
     * The builder lives only in this field and is not saved with fragment state, which is why
     * onCreateView closes a rebuilt dialog that has none.
     */
    public static BottomPopUpDialog newInstance(PopupDialogBuilder builder) {
        BottomPopUpDialog dialog = new BottomPopUpDialog();
        dialog.builder = builder;
        return dialog;
    }

    public static BottomPopUpDialog create(PopupDialogBuilder builder) {
        return newInstance(builder);
    }

    public interface OnItemClickListener {
        void onItemClick(String itemContent);
    }

    public static class PopupDialogBuilder {
        public OnItemClickListener listener;
        public boolean dismissOnClick = false;
        public String[] items;
        /**
         * Keyed by row position and filled directly by callers, since the builder has no method
         * for it.
         */
        public SparseIntArray textColors = new SparseIntArray();
        public int textColor = R.color.transparent_70;
        public int lineColor;

        /**
         * Sets the list item array.
         */
        public PopupDialogBuilder setItems(String[] items) {
            this.items = items;
            return this;
        }

        /**
         * Registers a callback to be invoked when an item has been clicked.
         */
        public PopupDialogBuilder setListener(OnItemClickListener listener) {
            this.listener = listener;
            return this;
        }
        
        public PopupDialogBuilder setDismissOnClick(boolean dismissOnClick) {
            this.dismissOnClick = dismissOnClick;
            return this;
        }

        /**
         * Create the BottomPopUpDialog
         */
        public BottomPopUpDialog build() {
            return create(this);
        }

        /**
         * Creates a BottomPopUpDialog and shows it
         *
         * @return The BottomPopUpDialog
         */
        public BottomPopUpDialog show(FragmentManager manager, String tag) {
            // Creates a new fragment on each call and shows it, returning it so the caller can
            // dismiss it later.
            final BottomPopUpDialog bottomPopUpDialog = build();
            bottomPopUpDialog.show(manager, tag);
            return bottomPopUpDialog;
        }
    }
}
